package unnamed;

/**
 * Where the unlock pattern is kept: the preferences file and the key inside it.
 */
public final class PatternPreferenceKeys {
    public static final String FILE_NAME = "pattern_prefs";
    public static final String PATTERN_KEY = "pattern";
}
