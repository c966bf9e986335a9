/*
 * Shows a partner-preference rating card, either as a five-star picker (when not opened from home)
 * or as a pre-filled top row of up to three stars (when fromHome is set and starCount is nonzero).
 * onClick drives the flow. Ratings 4 and 5 are submitted at once and the activity exits. Ratings
 * 1–3 run SlideToAbove, which collapses the picker to the chosen stars and reveals the
 * edit-preference button and feedback link. The shared count field holds the chosen rating, and
 * close, back, edit and feedback submission read it to decide what to pass to
 * Config.callSubmitRatingAPI. After each submission, saveSubmitDate records it in PreferenceStore
 * and backToHome picks the exit route and toast.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.StringHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;
import storage.PreferenceStore;

import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Response;

/**
 * Acts as its own click listener and API response listener, and mListener is this same object,
 * handed to every rating submission.
 */
public class PPAwarenessPage extends AppCompatActivity implements View.OnClickListener, ApiResponseListener {

    private RelativeLayout container;
    private LinearLayout star_layout_container, edit_preference_container, feedback_container;
    private LinearLayout stars_layout;
    private TextView feedback_link, edit_preference_btn, submit_btn;
    private EditText editText_feedback;
    private ImageView enabled_star1, enabled_star2, enabled_star3, star1, star2, star3, star4, star5;
    private ImageView close;
    private TextView content;
    private LinearLayout top_container;
    /**
     * Built in onCreate before initView runs, so it exists before any click can submit a rating.
     */
    private BmApiInterface RetroApiCall_lt;
    /**
     * Chosen rating, 0 until a star is picked or a starCount is applied. enabletopStar only sets
     * 1–3, while enableStar sets 1–5. With 0, close and back skip submission, and backToHome just
     * finishes without a toast.
     */
    private int count = 0;
    private final ApiResponseListener mListener = this;
    /**
     * Read from the intent. False shows the full picker and, on exit with a rating, starts
     * HomeScreen; true shows the stored top stars instead.
     */
    private boolean fromHome = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppawareness);
        RetroApiCall_lt = ApiClient.getInstance().getLtRetrofit().create(BmApiInterface.class);
        initView();
    }
    private void initView()
    {
        // Defaults to 0 when the extra is absent. Values outside 1–3 still reveal the containers
        // below when fromHome is set, but leave count at 0.
        final int starCount = getIntent().getIntExtra("starCount", 0);
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        container = findViewById(R.id.container);
        star_layout_container = findViewById(R.id.star_layout_container);
        edit_preference_container = findViewById(R.id.edit_preference_container);
        feedback_container = findViewById(R.id.feedback_container);
        top_container = findViewById(R.id.top_container);
        stars_layout = findViewById(R.id.stars_layout);
        feedback_link = findViewById(R.id.feedbacklink);
        edit_preference_btn = findViewById(R.id.edit_preference_btn);
        submit_btn = findViewById(R.id.submit_pp_feedback);
        editText_feedback = findViewById(R.id.editText_pp_feedback);
        close = findViewById(R.id.pp_close);
        content = findViewById(R.id.content);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        enabled_star1 = findViewById(R.id.enabled_star1);
        enabled_star2 = findViewById(R.id.enabled_star2);
        enabled_star3 = findViewById(R.id.enabled_star3);

        close.setOnClickListener(this);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        close.setOnClickListener(this);
        edit_preference_btn.setOnClickListener(this);
        feedback_link.setOnClickListener(this);
        submit_btn.setOnClickListener(this);

        // Opened from somewhere other than home: show the five-star picker, hide the top row, and
        // log the rating screen view.
        if(!fromHome) {
            star_layout_container.setVisibility(View.VISIBLE);
            top_container.setVisibility(View.GONE);
            AnalyticsManager.sendScreenViewFA(PPAwarenessPage.this, "PartnerPrefRatingScreen");
        }
        // Opened from home with a known rating: skip the picker step and show the stored stars
        // with the edit button and feedback link at once. With fromHome true and starCount 0,
        // neither block runs and the layout's default visibility stays.
        if (fromHome && starCount != 0)
        {
            enabletopStar(starCount);
            top_container.setVisibility(View.VISIBLE);
            edit_preference_container.setVisibility(View.VISIBLE);
            feedback_link.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs a 600 ms animation on the picker container. When it ends, the container is re-anchored
     * to the top of its RelativeLayout parent with a 40sdp margin, the content text shrinks,
     * setLayoutParams collapses the stars to the chosen count, and the edit button and feedback
     * link appear. It is called only right after enableStar(1–3), so count is already set when the
     * end callback reads it.
     */
    private void SlideToAbove() {
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slide.setDuration(600);

        star_layout_container.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                star_layout_container.clearAnimation();
                // The new params copy the container's current measured width and height, so its
                // size stays the same. Any earlier RelativeLayout rules are dropped along with the
                // old params object.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(star_layout_container.getWidth(), star_layout_container.getHeight());
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen._40sdp);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                star_layout_container.setLayoutParams(layoutParams);
                // getDimensionPixelSize gives pixels, so setTextSize is told the unit is px.
                // The final size therefore scales once with density.
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._7sdp));
                // Passes the field count, which enableStar set just before the slide began.
                setLayoutParams(count);
                edit_preference_container.setVisibility(View.VISIBLE);
                feedback_link.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Shows the first starCount of the three top-row stars and stores the value in count. Example:
     * 2 hides enabled_star3 and shows enabled_star1 and enabled_star2. Any value outside 1–3
     * changes neither the stars nor count.
     */
    private void enabletopStar(int starCount) {
        switch (starCount) {
            case 1:
                count = 1;
                enabled_star3.setVisibility(View.GONE);
                enabled_star2.setVisibility(View.GONE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;

            case 2:
                count = 2;
                enabled_star3.setVisibility(View.GONE);
                enabled_star2.setVisibility(View.VISIBLE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;
            case 3:
                count = 3;
                enabled_star3.setVisibility(View.VISIBLE);
                enabled_star2.setVisibility(View.VISIBLE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }
    /**
     * Locks the picker and gives the star row full width with a 20sdp top margin. It then keeps
     * only the first count stars visible, each sized 25sdp square with a 10sdp right margin, and
     * all of them share one params object. Counts outside 1–3 leave star visibility unchanged, but
     * the row margin and the disabled state still apply.
     */
    private void setLayoutParams(int count) {
        disableClick();
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.topMargin = getResources().getDimensionPixelSize(R.dimen._20sdp);
        stars_layout.setLayoutParams(params1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen._25sdp), getResources().getDimensionPixelSize(R.dimen._25sdp));
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen._10sdp);
        switch (count) {
            case 1:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(params);
                star2.setVisibility(View.GONE);
                star3.setVisibility(View.GONE);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
            case 2:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(params);
                star2.setVisibility(View.VISIBLE);
                star2.setLayoutParams(params);
                star3.setVisibility(View.GONE);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
            case 3:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(params);
                star2.setVisibility(View.VISIBLE);
                star2.setLayoutParams(params);
                star3.setVisibility(View.VISIBLE);
                star3.setLayoutParams(params);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Turns off clicks on all five picker stars. enableStar and setLayoutParams both call it
     * first, so a second star tap after a choice does nothing.
     */
    private void disableClick() {
        star1.setEnabled(false);
        star2.setEnabled(false);
        star3.setEnabled(false);
        star4.setEnabled(false);
        star5.setEnabled(false);
    }
    /**
     * Locks the picker, records starCount in count, and tints stars 1..starCount yellow and the
     * rest star_gray. Star1 is tinted directly with setColorFilter, while the others go through
     * RatingBundleCreator.applyColorFilter. Example: 3 gives yellow for stars 1–3 and gray for
     * stars 4–5. Values outside 1–5 still disable the stars but leave count and the tints
     * untouched.
     */
    private void enableStar(int starCount) {
        disableClick();
        switch (starCount) {
            case 1:
                count = 1;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star2,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star3,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star4,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star5,PorterDuff.Mode.SRC_IN);
                break;

            case 2:
                count = 2;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star2,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star3,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star4,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star5,PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                count = 3;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star2,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star3,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star4,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star5,PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                count = 4;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star2,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star3,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star4,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.star_gray,star5,PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                count = 5;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star2,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star3,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star4,PorterDuff.Mode.SRC_IN);
                RatingBundleCreator.applyColorFilter(this,R.color.yellow,star5,PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pp_close:
                // Close submits only a rating of 1–3, whether picked here or set from starCount.
                // Ratings 4 and 5 were already submitted when tapped, and 0 means nothing was
                // chosen.
                if (count == 1 || count == 2 || count == 3) {
                    Config.getInstance().callSubmitRatingAPI(fromHome,RetroApiCall_lt,count,mListener);
                    saveSubmitDate();
                }
                backToHome();
                break;

            // Low ratings are not submitted yet. The picker slides up and the user then edits
            // preferences, gives feedback or closes, and each of those submits count.
            case R.id.star1:
                enableStar(1);
                SlideToAbove();

                break;
            case R.id.star2:
                enableStar(2);
                SlideToAbove();

                break;
            case R.id.star3:
                enableStar(3);
                SlideToAbove();

                break;
            // High ratings are submitted immediately with a literal value, then the date is saved
            // and the activity exits with the matches toast.
            case R.id.star4:
                enableStar(4);
                Config.getInstance().callSubmitRatingAPI(fromHome,RetroApiCall_lt,4,mListener);
                saveSubmitDate();
                backToHome();

                break;
            case R.id.star5:
                enableStar(5);
                Config.getInstance().callSubmitRatingAPI(fromHome,RetroApiCall_lt,5,mListener);
                saveSubmitDate();
                backToHome();
                break;
            // Hides the whole rating container and shows the feedback form in its place. The
            // actual submission waits for submit_pp_feedback.
            case R.id.feedbacklink:
                container.setVisibility(View.GONE);
                feedback_container.setVisibility(View.VISIBLE);
                AnalyticsManager.sendScreenViewFA(this,"PartnerPrefNotUseful");
                break;
            case R.id.edit_preference_btn:
                // Submits the current count before handing off to the profile editor, then
                // finishes so that Back from the editor does not return to this card.
                Config.getInstance().callSubmitRatingAPI(fromHome,RetroApiCall_lt,count,mListener);
                saveSubmitDate();
                // The bundle opens the member's own-profile editor with SCROLLTO set to PP, using
                // the logged-in member's name and upper-cased matri ID.
                Bundle bundle = new Bundle();
                bundle.putInt("OwnProfile", 1048);
                bundle.putInt("page_type", 1048);
                bundle.putString("SCROLLTO", "PP");
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                Intent EditPrefint = new Intent(getApplicationContext(), OwnProfileEdit.class);
                EditPrefint.putExtra("OwnProfileBundle", bundle);
                EditPrefint.putExtra("fromEditPreference", 1);
                EditPrefint.putExtra("fromRatingCard",true);
                startActivity(EditPrefint);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                finish();
                break;
            case R.id.submit_pp_feedback:
                // Empty text is refused with a toast and the activity stays open. Otherwise the
                // text goes with count through the five-argument overload.
                if(editText_feedback.getText().length()!=0) {
                    Config.getInstance().callSubmitRatingAPI(fromHome,RetroApiCall_lt,count,mListener,editText_feedback.getText().toString());
                    saveSubmitDate();
                    backToHome();
                }else {
                    Toast.makeText(getApplicationContext(), "Please enter feedback to submit", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and, by default, finishes the activity. The submission
        // and backToHome still run after it, matching the close button.
        super.onBackPressed();
        if (count == 1 || count == 2 || count == 3) {
            Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, count, mListener);
            saveSubmitDate();
        }
        backToHome();
    }

    /**
     * When opened from somewhere other than home with a rating chosen, this resets
     * HomeScreen.tab_selected to 0 and starts HomeScreen with FromDailySwipe. Otherwise it only
     * finishes. The toast is chosen after finishing: 1–3 get the feedback-noted message, 4–5 the
     * relevant-matches message, and 0 gets none. Application context lets the toast outlive the
     * activity.
     */
    private void backToHome() {
        if (!fromHome && count != 0) {
            HomeScreen.tab_selected = 0;
            Intent homeIntent = new Intent(BmAppstate.getInstance().getContext(), HomeScreen.class);
            homeIntent.putExtra("FromDailySwipe", true);
            startActivity(homeIntent);
            finish();
        } else {
            finish();
        }
        switch (count)
        {
            case 1:
            case 2:
            case 3:
                Toast.makeText(getApplicationContext(), Constants.fromAppHtml("Your feedback has been noted."), Toast.LENGTH_LONG).show();
                break;
            case 4:
            case 5:
                Toast.makeText(getApplicationContext(), Constants.fromAppHtml("Happy to show you relevant matches."), Toast.LENGTH_LONG).show();
                break;
        }
    }
    /**
     * Stores a flag of 1 under the prefixed RatingSubmit key and the current time under
     * RatingSubmitDate. The GMT calendar does not change that number, because getTimeInMillis is
     * always milliseconds since the epoch.
     */
    private void saveSubmitDate() {
        String key = "RatingSubmit";
        PreferenceStore.putValue(StringHelper.toKey(Util.PreferenceKeyPrefix.startWith(key)), 1);
        PreferenceStore.getInstance();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        PreferenceStore.putValue(StringHelper.toKey(new StringBuilder("RatingSubmitDate")), calendar.getTimeInMillis());
    }

    /**
     * Submission results and errors arrive here through mListener and are ignored. Every path that
     * submits finishes the activity right after the call.
     */
    @Override
    public void onReceiveResult(int command, Response response, String url) {
    }

    @Override
    public void onReceiveError(int command, String msg) {
    }
}
