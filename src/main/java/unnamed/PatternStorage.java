package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a pattern in SharedPreferences as a string of cell indices (row * 3 + column), in drawn
 * order.
 */
public final class PatternStorage {
    private SharedPreferences prefs;

    private PatternStorage(SharedPreferences sharedpreferences) {
        prefs = sharedpreferences;
    }

    public static PatternStorage open(Context context, String name, int mode) {
        return new PatternStorage(context.getSharedPreferences(name, mode));
    }

    /**
     * @return the pattern saved under key, or null if none is stored
     */
    public SavedPatternHolder get(String key, Class<SavedPatternHolder> type) {
        String s = prefs.getString(key, null);
        if (s == null) {
            return null;
        }
        List<PatternCell> cells = new ArrayList<>();
        for (int i = 0; i < s.length(); i++) {
            int index = s.charAt(i) - '0';
            cells.add(new PatternCell(index / 3, index % 3));
        }
        return new SavedPatternHolder(cells);
    }

    public void put(String key, SavedPatternHolder holder) {
        StringBuilder sb = new StringBuilder();
        for (PatternCell cell : holder.cells) {
            sb.append(cell.row * 3 + cell.column);
        }
        prefs.edit().putString(key, sb.toString()).commit();
    }
}
