package unnamed;

/**
 * A pattern level's colour code (1 red, 2 orange, 3 yellow, 4 green), indexed at level - 1.
 */
public final class PatternColorMap {
    public static final int[] colorMap = {1, 1, 1, 2, 2, 3, 3, 4, 4};
}
