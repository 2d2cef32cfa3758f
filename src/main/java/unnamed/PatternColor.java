package unnamed;

/**
 * The colours a pattern can be drawn in, with their ARGB values.
 */
public enum PatternColor {
    RED(0xFFE53935),
    ORANGE(0xFFFB8C00),
    YELLOW(0xFFFDD835),
    GREEN(0xFF43A047);

    public final int argb;

    PatternColor(int argb) {
        this.argb = argb;
    }
}
