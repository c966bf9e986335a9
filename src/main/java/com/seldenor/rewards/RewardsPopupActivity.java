/*
 * Popup that shows a reward result message parsed from the JSON string under "APIResults" in the
 * "REWARDRESPONSEDATA" bundle extra. The landing type from that response decides both buttons'
 * behaviour and the CTA text. Type "1" restarts the app at the splash screen on a cleared task.
 * Any other type returns result code 2 with the original bundle and a BACKPRESSED flag. The flag
 * reads "1" after a back press and "0" after the CTA tap.
 */
package com.seldenor.rewards;

import RetrofitBase.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;

import parser.RewardsResponse;

public class RewardsPopupActivity extends BaseExtendActivity implements View.OnClickListener {
    /**
     * rewardLandType stays null when no response was parsed, which routes back and CTA to the
     * result-returning branch.
     */
    private String Result, rewardLandType, success_msg;
    private TextView success_content, success_pop_cta, continue_view_matches;
    private RelativeLayout success_pop_cta_lay;
    private Bundle bundle_data;

    @Override
    public void onBackPressed() {
        if (rewardLandType != null && rewardLandType.equals("1")) {
            Intent intent = new Intent(RewardsPopupActivity.this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("REWARDRESPONSEDATA", bundle_data);
            intent.putExtra("BACKPRESSED", "1");
            // Result code 2 carries the unchanged bundle back together with BACKPRESSED "1", so
            // the caller can tell a back press from a CTA tap.
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.success_pop_cta_lay:
                    if (rewardLandType != null && rewardLandType.equals("1")) {
                        Intent intent = new Intent(RewardsPopupActivity.this, SplashScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("REWARDRESPONSEDATA", bundle_data);
                        // "0" marks a CTA tap, as opposed to the "1" set on back press.
                        intent.putExtra("BACKPRESSED", "0");
                        setResult(2, intent);
                        finish();
                    }
                    break;
                // This view is hidden in onCreate, and nothing in this class makes it visible
                // again.
                case R.id.continue_view_matches:
                    finish();
                    Intent intent = new Intent(RewardsPopupActivity.this, HomeScreen.class);
                    // setFlags replaces any flags already on the intent with NEW_TASK and
                    // CLEAR_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // addFlags keeps the flags set on the line above and adds CLEAR_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rewards_popup);

        success_content = findViewById(R.id.success_content);
        success_pop_cta = findViewById(R.id.success_pop_cta);
        success_pop_cta_lay = findViewById(R.id.success_pop_cta_lay);
        continue_view_matches = findViewById(R.id.continue_view_matches);


        success_pop_cta_lay.setOnClickListener(this);
        continue_view_matches.setOnClickListener(this);
        continue_view_matches.setVisibility(View.GONE);

        // If the bundle extra is missing, getString throws on the null bundle. The exception is
        // swallowed and Result stays null, so the message and CTA keep their layout state.
        try {
            if (getIntent() != null) {
                bundle_data = getIntent().getBundleExtra("REWARDRESPONSEDATA");
                Result = bundle_data.getString("APIResults");
            }

            if (Result != null) {
                // Gson maps the JSON into RewardsResponse. Only the landing type and message are
                // read from it.
                RewardsResponse response = ApiClient.getInstance().buildGson().fromJson(Result, RewardsResponse.class);

                rewardLandType = response.REWARDLANDINGTYPE;
                success_msg = response.MESSAGE;
                success_content.setText(success_msg);
                success_pop_cta_lay.setVisibility(View.VISIBLE);
                success_content.setVisibility(View.VISIBLE);
                // Landing type "1" uses the view-matches label, and any other value, including
                // null, uses the discount-voucher label.
                if (rewardLandType != null && rewardLandType.equals("1")) {
                    success_pop_cta.setText(getResources().getString(R.string.rewards_view_your_matches));
                } else {
                    success_pop_cta.setText(getResources().getString(R.string.rewards_discount_voucher));
                }
            }
        } catch (Exception ignored) {
        }

    }
}
