/*
 * An ImageView that paints a filled, anti-aliased circle with a soft shadow behind its image.
 * Colors come from the cb_color and cb_shadow_color XML attributes or from the setters.
 * onSizeChanged derives the center and radius, then re-applies the shadow, because the blur width
 * depends on the radius.
 */
package com.dorvetor.photokeypadlockscreen.passcode;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dorvetor.photokeypadlockscreen.R;

import unnamed.CircularButtonStyleable;

public class CircularButton extends ImageView {

	/**
	 * This share of the radius is used both as the shadow blur and as the circle inset. For radius
	 * 100, the circle is drawn at 85 with a blur of 15.
	 */
	private static float SHADOW_RATIO = 0.15f;

	private int buttonColor = Color.WHITE;
	private int shadowColor = Color.GRAY;

	private float centerX;
	private float centerY;
	private int radius;

	private Paint paint;

	/**
	 * @see android.view.View#View(android.content.Context)
	 */
	public CircularButton(Context context) {
		super(context);
		initAttributes(context, null);
	}

	/**
	 * @see android.view.View#View(android.content.Context, android.util.AttributeSet)
	 */
	public CircularButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	/**
	 * @see android.view.View#View(android.content.Context, android.util.AttributeSet, int)
	 */
	public CircularButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initAttributes(Context context, AttributeSet attributeSet) {
		setScaleType(ScaleType.CENTER_INSIDE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Paint shadow layers on shapes are not drawn by hardware-accelerated rendering on
			// older platform versions, so the view uses a software layer.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);

		if (attributeSet != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attributeSet, CircularButtonStyleable.CircularButton);

			buttonColor = typedArray.getColor(R.styleable.CircularButton_cb_color, buttonColor);
			shadowColor = typedArray.getColor(R.styleable.CircularButton_cb_shadow_color, shadowColor);

			typedArray.recycle();
		}

		setButtonColor(buttonColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The circle is drawn before super so the image lands on top of it, and the inset keeps
		// the blur inside the view.
		canvas.drawCircle(centerX, centerY, radius - (radius * SHADOW_RATIO), paint);

		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// These use integer division. A width of 101 and a height of 80 give centerX 50.0, centerY
		// 40.0 and radius 40.
		centerX = w / 2;
		centerY = h / 2;
		radius = Math.min(w, h) / 2;

		// radius is 0 until the first size pass, so any earlier setShadowColor call sets a zero
		// blur. This call restores the real one.
		setShadowColor(shadowColor);
	}

	/**
	 * Sets color of the view.
	 *
	 * @param color Color value.
	 */
	public void setButtonColor(int color) {
		this.buttonColor = color;
		paint.setColor(this.buttonColor);

		invalidate();
	}

	/**
	 * Sets shadow color of the view.
	 *
	 * @param color Shadow color value.
	 */
	public void setShadowColor(int color) {
		this.shadowColor = color;
		paint.setShadowLayer(radius * SHADOW_RATIO, 0, 0, shadowColor);

		invalidate();
	}
}
