/*
 * Interstitial screen shown before the rewards flow. It draws behind a transparent status bar and
 * blocks screenshots. It fills its text from two stored preferences, the reward points and the
 * user type. It also sends analytics events when it is served and when either button is tapped.
 * "Continue" only closes this screen, while the claim area closes it and opens RewardsActivity
 * with a slide transition.
 */
package com.seldenor.rewards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;
import storage.PreferenceStore;

public class RewardsIntermediate extends BaseActivityNew implements View.OnClickListener {

    private TextView reward_main_content, continue_match, rewards_claim_cta;
    private RelativeLayout rewards_claim_lay;

    /**
     * Sets the given bits in the window's layout flags when on is true and clears them otherwise.
     * For example, bits = FLAG_TRANSLUCENT_STATUS with on = false removes only that bit and keeps
     * every other flag. Any exception is swallowed.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lets content lay out under the status bar. The translucent-status flag is cleared because
     * the window only applies the transparent status bar color while that flag is off.
     */
    private void statusbartransparent() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setWindowFlag(RewardsIntermediate.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.continue_match:
                finish();
                AnalyticsManager.sendEvent("MatrimonyRewardSource", "rewardintermediate", "continuematches");
                break;
            case R.id.rewards_claim_lay:
                // finish() only schedules the close, so the following startActivity still runs
                // from this activity.
                finish();
                startActivity(new Intent(RewardsIntermediate.this, RewardsActivity.class));
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("MatrimonyRewardSource", "rewardintermediate", "getmyrewardpoints-click");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screenshots are disabled before the layout is set.
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_rewards_intermediate);
        statusbartransparent();

        reward_main_content = findViewById(R.id.reward_main_content);
        continue_match = findViewById(R.id.continue_match);
        rewards_claim_lay = findViewById(R.id.rewards_claim_lay);
        rewards_claim_cta = findViewById(R.id.rewards_claim_cta);


        continue_match = findViewById(R.id.continue_match);

        continue_match.setOnClickListener(this);
        rewards_claim_lay.setOnClickListener(this);

        PreferenceStore.getInstance();
        String rewardnumber = (String) PreferenceStore.getValue("", "RewardPoints");
        PreferenceStore.getInstance();
        String rewards_user = (String) PreferenceStore.getValue("", "RewardUserType");

        // A missing points value leaves the claim button with its layout text.
        if (rewardnumber != null) {
            rewards_claim_cta.setText(getResources().getString(R.string.rewards_get_my_reward_points, rewardnumber));

        }
        // User type "B" gets the B text, "C" gets the C text, and anything else, including null or
        // empty, gets the A text. For example, "C" fails the first equals check and passes the
        // second, so it lands in the user_c branch.
        if (rewards_user == null || rewards_user.equals("") || !rewards_user.equals("B")) {
            if (rewards_user == null || rewards_user.equals("") || !rewards_user.equals("C")) {
                reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_a));
            } else {
                reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_c));
            }
        } else {
            reward_main_content.setText(getResources().getString(R.string.rewards_get_my_reward_user_b));
        }
        // Logged on every onCreate, so it also fires again when the activity is recreated.
        AnalyticsManager.sendEvent("MatrimonyRewardSource", "rewardintermediate", "Served");

    }
}
