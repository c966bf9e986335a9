/*
 * Rate-the-app screen. The user picks stars on a RatingBar, and the submit link then sends ratings
 * below 4 to the FeedBack screen and ratings of 4 or more to the app's store listing. Intent
 * extras choose the title, the labels of both links, and whether the later link is hidden.
 * onRatingChanged keeps rating_value and the label in step with the bar, and onClick reads that
 * value. Creating the screen stores the current time under LastRateUsShownTime.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.seldenor.AppRate;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.StringHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.login.contextwrapper;
import storage.PreferenceStore;

import retrofit2.Response;

public class RateBar extends BaseExtendActivity implements
        RetrofitBase.ApiResponseListener, RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("RateBar");
    private TextView rating_txt;
    private RelativeLayout rating_action_layout;
    /**
     * Last rating read from the bar, 0 until the user rates. Only its integer part gates
     * submission, so a value below 1 counts as no rating, while the below-4 test uses the full
     * value, so 3.5 goes to feedback.
     */
    private double rating_value;

    @Override
    public void attachBaseContext(Context newBase) {
        PreferenceStore.getInstance();
        String lang = (String) PreferenceStore.getValue("en", "Language_selected");
        super.attachBaseContext(contextwrapper.wrap(newBase, lang));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        // This must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_app_experience);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        RatingBar rating_bar = findViewById(R.id.rating_bar);
        rating_txt = findViewById(R.id.rating_txt);
        TextView rate_btn_link = findViewById(R.id.rating_submit);
        TextView remind_later = findViewById(R.id.rating_later);
        rating_action_layout = findViewById(R.id.rating_action_layout);
        TextView rate_app_text = findViewById(R.id.Rateustitle);
        // Layer 2 of the platform RatingBar's layer drawable is the filled progress, so only the
        // selected stars take the star colour.
        LayerDrawable stars = (LayerDrawable) rating_bar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star), PorterDuff.Mode.SRC_ATOP);
        // Content 1–4 picks a context-specific title, 0 or a missing extra uses the menu's rate-us
        // title, and any other value keeps the layout's text.
        int content = getIntent().getIntExtra("Content",0);
        if(content != 0) {
            switch (content) {
                case 1:
                    rate_app_text.setText(R.string.rateusAfter15Day);
                    break;
                case 2:
                    rate_app_text.setText(R.string.rateusVP);
                    break;
                case 3:
                    rate_app_text.setText(R.string.rateusEI);
                    break;
                case 4:
                    rate_app_text.setText(R.string.rateusPN);
                    break;
            }
        }
        else
            rate_app_text.setText(R.string.leftMenuRateus);
        // Both link labels come from the intent, and a missing extra leaves a link with empty
        // text.
        remind_later.setText(getIntent().getStringExtra("latertext"));
        rate_btn_link.setText(getIntent().getStringExtra("submittext"));
        // A visibility extra of 1 hides the later link, leaving submit as the only action.
        int visibility = getIntent().getIntExtra("visibility",0);
        if(visibility == 1) {
            remind_later.setVisibility(View.GONE);

        }
        rate_btn_link.setOnClickListener(this);
        remind_later.setOnClickListener(this);
        rating_bar.setOnRatingBarChangeListener(this);
        PreferenceStore.getInstance();
        PreferenceStore.putValue(StringHelper.toKey(new StringBuilder("LastRateUsShownTime")), System.currentTimeMillis());

    }

    @Override
    public void onClick(View v) {
        // Sets the shared GAVariables fields for both actions before branching.
        GAVariables.EVENT_ACTION = "Rate Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (v.getId()) {
            case R.id.rating_submit:
                // Logs the rating with the member ID, even when no star has been chosen.
                AnalyticsManager.sendEvent("RateUs", "Rating Submit", rating_value + "-" + AppState.getInstance().getMemberMatriID());
                // The activity finishes before the next screen starts. With a zero rating it stays
                // open and shows a toast instead.
                if ((int)rating_value > 0) {
                    finish();
                    // Example: 3.0 sets Constants.FeedBackHeader and opens FeedBack with ratevalue
                    // 3.0, PageType "2" and LowRating true. A rating of 4.0 goes to the store
                    // instead.
                    if (rating_value < 4.0) {
                        Constants.FeedBackHeader = "isratebar";
                        Intent feed = new Intent(this, FeedBack.class);
                        feed.putExtra("ratevalue", rating_value);
                        feed.putExtra("PageType", "2");
                        feed.putExtra("LowRating",true);
                        startActivity(feed);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The store screen opens in a new task and is kept out of this app's
                        // history.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=com."+Constants.PACKAGE_NAME));
                        // The market: URI is tried first. The https URL is opened only when no
                        // store app handles it.
                        boolean marketFound = AppRate.MyStartActivity(this, intent);
                        if (!marketFound) {
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com."+Constants.PACKAGE_NAME));
                            AppRate.MyStartActivity(this, intent);
                        }

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Choose Star for Rating", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rating_later:
                AnalyticsManager.sendEvent("RateUs", "Later", "Clicked");
                finish();
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        rating_value = ratingBar.getRating();
        // Zero hides the action row and clears the label. Each whole value from 1 to 5 then maps
        // to a label, from terrible up to awesome.
        if (((int) rating_value) > 0) {
            rating_action_layout.setVisibility(View.VISIBLE);
        } else {
            rating_action_layout.setVisibility(View.GONE);
            rating_txt.setText("");
        }
        switch ((int) rating_value) {
            case 1:
                rating_txt.setText(getResources().getString(R.string.terrible));
                break;
            case 2:
                rating_txt.setText(getResources().getString(R.string.poor));
                break;
            case 3:
                rating_txt.setText(getResources().getString(R.string.average));
                break;
            case 4:
                rating_txt.setText(getResources().getString(R.string.good));
                break;
            case 5:
                rating_txt.setText(getResources().getString(R.string.awesome));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(RateBar.this,"Rate Screen");
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen, and the event is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both callbacks are empty, so any response delivered to this listener is dropped.
     */
    @Override
    public void onReceiveResult(int command, Response response, String url) {
    }

    @Override
    public void onReceiveError(int command, String msg) {
    }
}
