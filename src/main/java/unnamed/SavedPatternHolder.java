package unnamed;

import java.util.List;

/**
 * The saved unlock pattern, in the order its cells were drawn.
 */
public final class SavedPatternHolder {
    public List<PatternCell> cells;

    public SavedPatternHolder(List<PatternCell> cells) {
        this.cells = cells;
    }
}
