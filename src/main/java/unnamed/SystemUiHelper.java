/*
 * The constructor reads the window's flags once; for each translucent flag that is set, it adds a
 * strip to the decor view, at the top for the status bar or at the bottom for the navigation bar,
 * as tall as the platform's size for that bar. The strips start hidden, so a caller has to make
 * them visible.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tint views behind a translucent status bar and navigation bar (below API 21). Each view is
 * made only when its bar is translucent in the activity's window, and starts hidden.
 */
public final class SystemUiHelper
{
	public boolean statusBarAvailable;
	public boolean navigationBarAvailable;
	/**
	 * Never set here; both stay false until a caller changes them.
	 */
	public boolean statusBarTintEnabled;
	public boolean navigationBarTintEnabled;
	/**
	 * Null when its bar's flag was clear at construction.
	 */
	public View statusBarTintView;
	public View navigationBarTintView;

	public SystemUiHelper(Activity activity)
	{
		Window window = activity.getWindow();
		ViewGroup decorView = (ViewGroup) window.getDecorView();
		int flags = window.getAttributes().flags;
		statusBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
		navigationBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;

		if (statusBarAvailable)
		{
			statusBarTintView = addTintView(activity, decorView, "status_bar_height", Gravity.TOP);
		}
		if (navigationBarAvailable)
		{
			navigationBarTintView = addTintView(activity, decorView, "navigation_bar_height", Gravity.BOTTOM);
		}
	}

	private static View addTintView(Activity activity, ViewGroup decorView, String heightName, int gravity)
	{
		Resources res = activity.getResources();
		// Looks up the named dimen in the android package at run time; an unknown name yields id
		// 0, and the strip then gets height 0.
		int id = res.getIdentifier(heightName, "dimen", "android");
		int height = id > 0 ? res.getDimensionPixelSize(id) : 0;

		View view = new View(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
		params.gravity = gravity;
		view.setLayoutParams(params);
		view.setBackgroundColor(0x99000000);
		view.setVisibility(View.GONE);
		decorView.addView(view);
		return view;
	}
}
