/*
 * Backspace click listener for the image-keypad unlock activity. When the entry is not empty, it
 * lowers the entered count, deletes the last character and copies the remaining text into the
 * password field. checkEntry then runs on every click, even when the entry is empty.
 */
package unnamed;

import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeIMGActivity;

public final class UnlockPasscodeIMGBackspaceListener implements View.OnClickListener
{
	private UnlockPassCodeIMGActivity activity;

	public UnlockPasscodeIMGBackspaceListener(UnlockPassCodeIMGActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		if (UnlockPassCodeIMGActivity.getEnteredPassCode(activity).length() > 0)
		{
			UnlockPassCodeIMGActivity.decrementEnteredCount(activity);

			UnlockPassCodeIMGActivity.getEnteredPassCode(activity)
			                         .deleteCharAt(UnlockPassCodeIMGActivity.getEnteredPassCode(activity).length() - 1);

			UnlockPassCodeIMGActivity.getPasswordField(activity)
			                       .setText(UnlockPassCodeIMGActivity.getEnteredPassCode(activity).toString());
		}

		activity.checkEntry();
	}

}
