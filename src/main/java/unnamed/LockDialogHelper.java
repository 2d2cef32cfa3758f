package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * A plain dialog shown on the lock activity; the activity dismisses it in onDestroy.
 */
public final class LockDialogHelper
{
	public Dialog dialog;

	public final void showDialog(Activity activity)
	{
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}
}
