package com.dorvetor.photokeypadlockscreen.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An {@link EditText} that never brings up the soft keyboard.
 */
public class EditTextNoKeyBoard extends EditText {

	/**
	 * Default class constractor.
	 * @param context Context object that might this class for initialization.
	 * @param attrs Attributes value of xml views.
	 * @param defStyle Value view style.
	 */
	public EditTextNoKeyBoard(Context context, AttributeSet attrs, int defStyle) {

		// All constructors only pass through to EditText. The keyboard is kept away solely by
		// onCheckIsTextEditor returning false, which tells the input method framework this view is
		// not a text editor.
		super(context, attrs, defStyle);  
	}
	/**
	 * Default class constractor.
	 * @param context Context object that might this class for initialization.
	 * @param attrs Attributes value of xml views.
	 */
	public EditTextNoKeyBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Default class constractor.
	 * @param context Context object that might this class for initialization.
	 * 
	 */
	public EditTextNoKeyBoard(Context context) {
		super(context);

	}

	/**
	 * This class method overriden for disable key board.
	 * @return TRUE if want to keyboard show, otherwise false.
	 */
	@Override
	public boolean onCheckIsTextEditor() {
		//we don't want to the keyboard showing up
		return false;
	}
}
