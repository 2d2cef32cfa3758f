/*
 * Runnable that ends the whole process with status zero when run; the activity it holds is never
 * read.
 */
package unnamed;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;

public final class ExitAppTask implements Runnable
{
	private UnlockPassCodeActivity activity;
	
	public ExitAppTask(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		System.exit(0);
	}
}
