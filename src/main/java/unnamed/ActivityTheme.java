package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

public final class ActivityTheme {

    /**
     * Gives activity the layout, inflated with context's theme.
     */
    public static void apply(Activity activity, int layout, Context context) {
        activity.setContentView(LayoutInflater.from(context).inflate(layout, null));
    }
}
