/*
 * Shows a post-payment screen listing plan benefits taken from SplashScreen's static fields, with
 * an optional title, and plays a particle explosion of an image over the content. The benefit text
 * and the icon keys are both split on "~" and paired by position. Each benefit becomes a text row
 * whose left drawable is chosen by its icon key. A full-screen ExplosionField overlay is added in
 * onCreate, and onClick later registers explosions on it. When there is no benefit text the screen
 * finishes at once; otherwise the getstart button closes it and sends an analytics event.
 */
package com.seldenor.registration;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import animation.ExplosionAnimatorListener;
import animation.ExplosionField;
import animation.ParticleAnimator;
import animation.ViewBitmapUtils;
import animation.ViewUpdateListener;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.login.SplashScreen;

public class PaymentPaid extends Activity implements View.OnClickListener {

    private ImageView capa, capa1;
    private AppCompatTextView getstart;
    /**
     * Overlay created in onCreate and read by the delayed click runnable, which adds each new
     * explosion to it.
     */
    private ExplosionField mExplosionField;
    /**
     * Raw "~"-separated strings copied from SplashScreen; the icon string's i-th token picks the
     * icon for the i-th benefit.
     */
    private String classic_benifitsimg, classic_benifits;
    private TextView tvTitle;
    private LinearLayout benefits_list_icons, benifits_details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the platform throws
        // when content already exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.paymentsuccess);
        // Overlay that draws the explosion animation above the content
        ViewGroup contentView = findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(this);
        // Added to the content frame after the layout, so it draws on top of every screen view and
        // fills the whole area.
        contentView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mExplosionField = explosionField;
        capa = findViewById(R.id.capa);
        capa1 = findViewById(R.id.capa1);
        getstart = findViewById(R.id.getstart);
        tvTitle = findViewById(R.id.tvTitle);


        capa.setOnClickListener(this);
        capa1.setOnClickListener(this);
        getstart.setOnClickListener(this);
        classic_benifitsimg = SplashScreen.PKGBENIFITIMG;
        classic_benifits = SplashScreen.PKGBENIFIT;
        // The title view is only shown and filled when the title is non-empty; otherwise it keeps
        // the visibility from the layout.
        if (SplashScreen.PKGBENIFITTITLE != null && !SplashScreen.PKGBENIFITTITLE.equals("")) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(SplashScreen.PKGBENIFITTITLE);
        }

        benefits_list_icons = findViewById(R.id.benefits_list_icons);
        benifits_details = findViewById(R.id.benifits_details);
        // Clears any children declared in the layout, so only the rows generated below remain in
        // both columns.
        benefits_list_icons.removeAllViews();
        benifits_details.removeAllViews();
        if (classic_benifits != null && !classic_benifits.equalsIgnoreCase(""))
        {
            // String.split drops trailing empty tokens, so "A~B~" yields two rows, not three.
            String[] benifitsAry = classic_benifits.split("~");
            // Position of the current benefit, used to read the matching token from the icon list.
            int i = 0;
            for (String ben : benifitsAry) {
                View view = new TextView(PaymentPaid.this);

                float px = 32 * (getResources().getDisplayMetrics().density);
                // Converts 32dp to pixels with rounding; at density 2.0 this is 32*2+0.5 = 64.5,
                // truncated to 64, which takes the second branch.
                int paddingPixel = (int) (px + 0.5F);

                if (paddingPixel <= 50) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                } else if (paddingPixel > 50) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                }

                ((TextView) view).setText(Constants.fromAppHtml(ben));
                ((TextView) view).setTextColor(ContextCompat.getColor(PaymentPaid.this, R.color.mat_font_subtitle));
                ((TextView) view).setGravity(Gravity.CENTER_VERTICAL);
                benifits_details.addView(view);
                // One image view is added to the icon column per benefit, so both columns get the
                // same number of children.
                ImageView iconView = new ImageView(PaymentPaid.this);

                // Lookup table indexed by the switch below; index 9 is the fallback used for
                // unknown or missing keys.
                int[] imageIcons = {R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3,
                        R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7, R.drawable.img_plan8,
                        R.drawable.img_plan9, R.drawable.img_plan10, R.drawable.iimg_bullet,
                        R.drawable.astro_match_circle, R.drawable.img_add_match, R.drawable.ic_pay_sms_icon,
                        R.drawable.ic_video};
                // Without an icon string, every row gets the fallback drawable at index 9.
                if(classic_benifitsimg != null && !classic_benifitsimg.equalsIgnoreCase("")) {
                    String[] value = classic_benifitsimg.split("~");
                    // Switch on a String compares with equals, so keys are case-sensitive; for
                    // "mobileicon~chaticon", the second benefit gets imageIcons[2].
                    switch (value[i]) {
                        case "mobileicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[0], 0, 0, 0);
                            break;
                        case "messageicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[1], 0, 0, 0);
                            break;
                        case "executiveicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[7], 0, 0, 0);
                            break;
                        case "matchesicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[2], 0, 0, 0);
                            break;
                        case "highlightericon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[4], 0, 0, 0);
                            break;
                        case "benefiticon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[6], 0, 0, 0);
                            break;
                        case "phoneicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[0], 0, 0, 0);
                            break;
                        case "premiumicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[3], 0, 0, 0);
                            break;
                        case "messagesicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[1], 0, 0, 0);
                            break;
                        case "chaticon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[2], 0, 0, 0);
                            break;
                        case "horoscopeicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[5], 0, 0, 0);
                            break;
                        case "videocallicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[13], 0, 0, 0);
                            break;
                        case "visibilityicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[8], 0, 0, 0);
                            break;
                        case "smsicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[12], 0, 0, 0);
                            break;
                        case "addmatchicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[11], 0, 0, 0);
                            break;
                        case "astroicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[10], 0, 0, 0);
                            break;
                        case "uninterruptedicon":
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[6], 0, 0, 0);
                            break;

                        default:
                            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[9], 0, 0, 0);
                            break;
                    }
                }else
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(imageIcons[9], 0, 0, 0);
                benefits_list_icons.addView(iconView);
                i++;
            }

            // performClick calls onClick synchronously, and each call posts its own delayed
            // runnable, so two explosions of capa1 are scheduled.
            capa1.performClick();
            capa1.performClick();


        } else {
            // With no benefits to show, the activity closes during creation.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only capa1 and getstart are handled; clicks on capa match no case and do nothing.
        switch (v.getId()) {

            case R.id.capa1:
                // Delays the work 200 ms on the current thread's looper. This lets the view be
                // laid out first; before layout, its width, height and visible rect are zero.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExplosionField field = mExplosionField;
                        ImageView view = capa1;
                        // Area of the view relative to the explosion overlay, widened by its inset
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        int[] location = new int[2];
                        field.getLocationOnScreen(location);
                        // getGlobalVisibleRect gives window coordinates; subtracting the overlay's
                        // screen position converts them to the overlay's own coordinates.
                        rect.offset(-location[0], -location[1]);
                        int[] inset = field.expandInset;
                        // A negative inset grows the rect by expandInset on each side, so
                        // particles can start outside the view's bounds.
                        rect.inset(-inset[0], -inset[1]);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
                        // Drives ViewUpdateListener on the view over 150 ms, from 0 to 1.
                        animator.addUpdateListener(new ViewUpdateListener(view));
                        animator.start();
                        ViewPropertyAnimator propertyAnimator = view.animate().setDuration(150L);
                        long startDelay = 100;
                        // After 100 ms, shrinks and fades the view to nothing over 150 ms. The
                        // particle animator uses the same 100 ms delay, so the image vanishes as
                        // the particles start.
                        propertyAnimator.setStartDelay(startDelay).scaleX(0.0F).scaleY(0.0F).alpha(0.0F).start();
                        Drawable drawable = view.getDrawable();
                        Bitmap bitmap;
                        // A BitmapDrawable's bitmap is used directly; any other drawable is
                        // rendered by drawing the whole view into a new ARGB_8888 bitmap.
                        if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        } else {
                            view.clearFocus();
                            bitmap = ViewBitmapUtils.createBitmapSafely(view.getWidth(), view.getHeight(),
                                    Bitmap.Config.ARGB_8888, 1);
                            if (bitmap != null) {
                                Canvas canvas = ViewBitmapUtils.CANVAS;
                                // The shared static canvas is locked while its bitmap is swapped
                                // in and drawn into. It is then detached so the canvas holds no
                                // reference to this bitmap.
                                synchronized (canvas) {
                                    canvas.setBitmap(bitmap);
                                    view.draw(canvas);
                                    canvas.setBitmap(null);
                                }
                            }
                        }
                        ParticleAnimator explosion = new ParticleAnimator(field, bitmap, rect);
                        explosion.addListener(new ExplosionAnimatorListener(field));
                        explosion.setStartDelay(startDelay);
                        explosion.setDuration(4608L);
                        // Registered in the overlay's explosion list before it starts; the
                        // listener receives the same field.
                        field.explosions.add(explosion);
                        explosion.start();
                    }
                }, 200L);
                break;
            case R.id.getstart: {
                // finish only schedules the close, so the analytics event on the next line is
                // still sent.
                finish();
                AnalyticsManager.sendEvent("Payment-Success", "PaymentSuccessCongratsPopup","Clicked");
            }
            break;

        }

    }
}
