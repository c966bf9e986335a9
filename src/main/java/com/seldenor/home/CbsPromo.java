/*
 * Shows a promotional popup built from a JSON response passed in the "cbspromo" bundle under
 * "APIResults", parsed into ProfileResponse with the shared Gson. The popup is filled only when
 * RESPONSECODE is 1 and ERRORCODE is 0; any other result finishes the activity at once. It shows
 * up to two photos with a "+N more" label. The action button and that label both open AUTOLOGINURL
 * and then close, while the close icon only closes.
 */
package com.seldenor.home;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;

import parser.ProfileResponse;

public class CbsPromo extends Activity implements View.OnClickListener {
    @SuppressWarnings("UnusedDeclaration")
    public static final String TAG = LogBuilder.makeLogTag("CBSActivation");

    private String cbsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // The transition and the no-title feature are set before setContentView, because
        // requestWindowFeature must come before content is added.
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cbs_promo_popup);
        Bundle intentData = this.getIntent().getBundleExtra("cbspromo");
        // Without the bundle, nothing is parsed or bound, and the bare layout stays on screen.
        if (intentData != null) {
            String res = intentData.getString("APIResults");
            ProfileResponse pptdata = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(res, ProfileResponse.class);
            if (pptdata != null && pptdata.RESPONSECODE == 1 && pptdata.ERRORCODE == 0) {
                String cbsMessage = pptdata.CONTENT;

                cbsUrl = pptdata.AUTOLOGINURL;

                TextView btnAct = findViewById(R.id.activate_now);
                TextView cbstxt = findViewById(R.id.cbs_txt);
                ImageView popclose = findViewById(R.id.pop_close);
                CircleImageView circleImageView1 = findViewById(R.id.circleImageView1);
                CircleImageView circleImageView2 = findViewById(R.id.circleImageView2);
                TextView circleTxt = findViewById(R.id.circleTxt);
                circleTxt.setOnClickListener(this);
                TextView cbs = findViewById(R.id.titlecbs);
                LinearLayout centerImgHolder = findViewById(R.id.centerimgholder);

                if (pptdata.MODULE.equals("Matches")) {
                    cbs.setVisibility(View.GONE);
                }

                // With one photo the second circle is hidden. With two or more, only the first two
                // are loaded. With none, the whole image holder is hidden and the count label is
                // left untouched.
                if (pptdata.PHOTOS.size() > 0) {
                    if (pptdata.PHOTOS.size() == 1) {
                        Constants.loadGlideImage(this, pptdata.PHOTOS.get(0), circleImageView1, -1, -1, 4);
                        circleImageView2.setVisibility(View.GONE);
                    } else {
                        Constants.loadGlideImage(this, pptdata.PHOTOS.get(0), circleImageView1, -1, -1, 4);
                        Constants.loadGlideImage(this, pptdata.PHOTOS.get(1), circleImageView2, -1, -1, 4);
                    }
                    if(pptdata.MATCHCOUNT > 0)
                    {
                        // For a MATCHCOUNT of 5 this builds "+5<br>more", where the HTML break
                        // puts "more" under the count.
                        String countstr = "+" + pptdata.MATCHCOUNT + "<br>more";
                        circleTxt.setText(Constants.fromAppHtml(countstr));
                    }else{
                        circleTxt.setVisibility(View.GONE);
                    }
                } else {
                    centerImgHolder.setVisibility(View.GONE);
                }
                cbstxt.setText(Constants.fromAppHtml(cbsMessage));
                // MULTIPLY tints the close icon with the subtitle colour.
                popclose.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                btnAct.setOnClickListener(this);
                popclose.setOnClickListener(this);
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_close:
                finish();
                break;
            case R.id.activate_now:
            case R.id.circleTxt: {
                // Both views open the URL only when one was received, and the popup closes either
                // way.
                if (cbsUrl != null)
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cbsUrl)));
                this.finish();
                break;
            }
        }
    }
}
