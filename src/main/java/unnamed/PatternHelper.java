package unnamed;

import java.util.List;

public final class PatternHelper {

    /**
     * A pattern's level: its number of cells, so 1 to 9 (PatternColorMap's length) for any
     * non-empty pattern; longer patterns are harder to guess.
     */
    public int complexityLevel(List<PatternCell> cells) {
        return cells.size();
    }
}
