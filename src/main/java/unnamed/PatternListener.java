package unnamed;

import java.util.List;

/**
 * Told by LockPatternView as a pattern is drawn.
 */
public interface PatternListener {
    void onPatternStart();

    void onPatternProgress(List<PatternCell> pattern);

    void onPatternComplete(List<PatternCell> pattern);

    void onPatternCleared();
}
