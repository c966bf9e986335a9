/*
 * Shows a short text banner over an Activity. The constructor measures and builds a FrameLayout
 * holding a padded RelativeLayout with a white, centered TextView, sized and colored from a Style
 * and a type code. show() attaches the banner to the activity's content with fixed dp margins
 * through onAnimationStart. For some type codes it also posts a delayed ResetCommonwarn that
 * collapses and detaches the banner. Failures while detaching it or computing margins are reported
 * through the shared ExceptionTrack singleton.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.animations.BMAnimation;

public class CustomizedDisplay implements AnimationListener {
	private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

	private final Activity activity;
	private final CharSequence text;
	private final Style style;
	/**
	 * AT_MOST measure spec built from the decor view's measured height in measureCroutonView;
	 * show() passes it to BMAnimation.
	 */
	private int heightSpec;
	/**
	 * Type code that picks the background color in initializeCroutonViewGroup and the auto-dismiss
	 * delay in show().
	 */
	private final int type;
	/**
	 * Root of the banner; built during construction and detached from its parent by removeview.
	 */
	private FrameLayout croutonView;

	/**
	 * style is read without a null check while building the view, so it must be non-null as well.
	 * Construction both measures and builds, so croutonView and heightSpec are ready before show()
	 * is called.
	 */
	private CustomizedDisplay(Activity activity, CharSequence text, Style style, int type) {
		if (activity == null || text == null) {
			throw new IllegalArgumentException("Null parameters are not accepted");
		}

		this.activity = activity;
		this.text = text;
		this.style = style;
		this.type = type;

		measureCroutonView();
		initializeCroutonView();
	}

	public void show() {
		// Kept GONE while onAnimationStart adds it to the content view, then made VISIBLE once it
		// is attached.
		croutonView.setVisibility(View.GONE);

		Animation animationzoom = new BMAnimation(croutonView, heightSpec);
		animationzoom.setInterpolator(new DecelerateInterpolator());
		animationzoom.setDuration(500);

		// Called directly rather than as a listener callback; this call is what adds croutonView
		// to the activity with its margins.
		this.onAnimationStart(animationzoom);

		croutonView.setVisibility(View.VISIBLE);

		// Types 1, 2 and 5 dismiss after 3000 ms and type 6 after 6000 ms; any other type
		// schedules no dismissal here. new Handler() binds to the calling thread's Looper, so
		// show() must run on a thread that has one, such as the main thread.
		if (type == 1 || type == 2 || type == 5) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					ResetCommonwarn();
				}
			}, 3000);
		} else if (type == 6) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					ResetCommonwarn();
				}
			}, 6000);
		}

	}

	private boolean IsDisplay() {
		return croutonView != null && croutonView.isShown();

	}

	/**
	 * Sets the view GONE right after starting the collapse, then removeview detaches it from its
	 * parent.
	 */
	private void ResetCommonwarn() {
		Animation animationzoom = new BMAnimation(croutonView, 0);
		animationzoom.setInterpolator(new AccelerateInterpolator());
		animationzoom.setDuration(500);

		croutonView.startAnimation(animationzoom);
		croutonView.setVisibility(View.GONE);
		removeview();
	}

	/**
	 * Builds croutonView on first use; measureCroutonView relies on this because it runs before
	 * initializeCroutonView in the constructor.
	 */
	private View getView() {
		if (croutonView == null) {
			initializeCroutonView();
		}
		return croutonView;
	}

	private void initializeCroutonView() {
		final Resources resources = activity.getResources();

		croutonView = initializeCroutonViewGroup(resources);
		final RelativeLayout croutonLayout = initializeContentView(resources);
		croutonView.addView(croutonLayout);
	}

	private RelativeLayout initializeContentView(Resources resources) {
		final RelativeLayout croutonLayout = new RelativeLayout(activity);

		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		croutonLayout.setLayoutParams(layoutParams);

		// A positive dimension resource id overrides the raw pixel padding, and the same value is
		// applied to all four sides.
		int padding = style.paddingInPixels;
		if (style.paddingDimensionResId > 0) {
			padding = resources.getDimensionPixelSize(style.paddingDimensionResId);
		}

		croutonLayout.setPadding(padding, padding, padding, padding);

		TextView message = new TextView(activity);
		message.setText(text);
		// The text color is always white, whatever the Style says.
		message.setTextColor(ContextCompat.getColor(activity.getApplicationContext(),R.color.white));
		message.setGravity(Gravity.CENTER_HORIZONTAL);

		final RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		croutonLayout.addView(message, textParams);
		return croutonLayout;
	}

	private FrameLayout initializeCroutonViewGroup(Resources resources) {
		final FrameLayout croutonViewGroup = new FrameLayout(activity);

		// Height and width each prefer a positive dimension resource id over the pixel value from
		// Style.
		int height = style.heightInPixels;
		if (style.heightDimensionResId > 0) {
			height = resources.getDimensionPixelSize(style.heightDimensionResId);
		}

		int width = style.widthInPixels;
		if (style.widthDimensionResId > 0) {
			width = resources.getDimensionPixelSize(style.widthDimensionResId);
		}


		// A width of 0 from both sources becomes MATCH_PARENT, so the banner spans its parent;
		// height has no such fallback and stays 0 if unset.
		if (width == 0) 
			width = LayoutParams.MATCH_PARENT;

		final LayoutParams layoutParams = new LayoutParams(width, height);


		croutonViewGroup.setLayoutParams(layoutParams);
		// Type 5 gets the green background and every other type gets the grey one.
		if (type != 5) {
            croutonViewGroup.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(),R.color.bm_font_grey_background));
		} else {
			croutonViewGroup.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(),R.color.bm_green));
		}

		// A nonzero drawable id replaces the color set above with the decoded bitmap, tiled in
		// both directions when isTileEnabled is true.
		if (0 != style.backgroundDrawableResourceId) {
			Bitmap bitmap = BitmapFactory.decodeResource(resources, style.backgroundDrawableResourceId);
			@SuppressWarnings("deprecation")
			Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
			if (!style.isTileEnabled) {
			} else {
				((BitmapDrawable) drawable).setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
			}

            croutonViewGroup.setBackground(drawable);
		}

		return croutonViewGroup;
	}

	/**
	 * The only way to create an instance; it throws IllegalArgumentException for a null activity
	 * or text.
	 */
	public static CustomizedDisplay makeText(Activity activity, CharSequence text, Style style, int type) {
		return new CustomizedDisplay(activity, text, style, type);
	}

	private void measureCroutonView() {
		View croutonview = getView();
		// Both specs are AT_MOST the decor view's measured size, which is 0 if the window has not
		// been laid out yet. The view's height is measured UNSPECIFIED so the content decides it,
		// while heightSpec is kept for show().
		int widthSpec = MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getMeasuredWidth(), MeasureSpec.AT_MOST);
		heightSpec = MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getMeasuredHeight(), MeasureSpec.AT_MOST);
		croutonview.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	}

	private void removeview() {
		if (croutonView != null) {
			// Detaches only when the view has a parent; any exception from removeView is reported
			// through ExceptionTrack instead of propagating.
			final ViewGroup currentParent = (ViewGroup) croutonView.getParent();
			try {
				if (currentParent != null) {
					currentParent.removeView(croutonView);
				}
			} catch (Exception e) {
				exe_track.TrackLog(e);
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {

		// Margins are 40 dp left and right and 320 dp top, converted with the display density: at
		// density 2.0 that is 80 px and 640 px. If reading the density throws, the same numbers
		// are used as raw pixels.
		final LayoutParams croutonViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		try {
			final float scale = activity.getResources().getDisplayMetrics().density;
			int dpl = (int) (40 * scale);
			int dpt = (int) (320 * scale);
			croutonViewLayoutParams.setMargins(dpl, dpt, dpl, 0);
		} catch (Exception e) {
			croutonViewLayoutParams.setMargins(40, 320, 40, 0);
			exe_track.TrackLog(e);
		}

		// addContentView places the banner on top of the activity's existing content.
		activity.addContentView(croutonView, croutonViewLayoutParams);
	}

}
