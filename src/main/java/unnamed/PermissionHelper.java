/*
 * Tests whether this running process holds a named permission by passing its own pid and uid to
 * Context.checkPermission.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionHelper
{
	/**
	 * PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED for this process.
	 */
	public static int checkPermission(Context context, String permission)
	{
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
