/*
 * Ad listener for the unlock activity's banner. It shows the banner when an ad loads and destroys
 * it when loading fails. When the ad is opened, it records the current time in milliseconds under
 * recent_open_banner_ms in the lock-screen preferences, then destroys the banner.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dorvetor.photokeypadlockscreen.passcode.UnlockPassCodeActivity;
import com.google.android.gms.ads.AdListener;

public final class UnlockBannerAdListener extends AdListener
{
	private UnlockPassCodeActivity activity;
	
	public UnlockBannerAdListener(UnlockPassCodeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAdLoaded()
	{
		activity.adView.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
	
	@Override
	public final void onAdFailedToLoad()
	{
		if (activity.adView != null)
		{
			activity.adView.destroy();
		}
	}
	
	@Override
	public final void onAdOpened()
	{
		if (activity.adView != null)
		{			
			UnlockPassCodeActivity.setLockPrefs(activity, activity.getSharedPreferences("com.securesolution.app.lockscreen_preferences",
																				        Context.MODE_PRIVATE));
			
			SharedPreferences.Editor editor = UnlockPassCodeActivity.getLockPrefs(activity).edit();
			editor.putLong("recent_open_banner_ms", System.currentTimeMillis());
			// commit writes synchronously, so the timestamp is stored before the banner is
			// destroyed.
			editor.commit();

			activity.adView.destroy();
		}
	}
}
