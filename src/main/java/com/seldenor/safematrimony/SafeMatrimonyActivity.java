/*
 * Sets up the safety screen: the toolbar title and back button, the shown care number, and taps
 * that open the dialer, the fraud and abuse screens, and the privacy policy in WebViewActivity.
 * Every action starts another screen, and none returns a result here.
 */
package com.seldenor.safematrimony;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivitySafeMatrimonyBinding;

/**
 * Safe matrimony: the safety page of the menu, with the customer care number, fraud and abuse
 * reports and the privacy policy.
 */
public class SafeMatrimonyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySafeMatrimonyBinding binding = ActivitySafeMatrimonyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText(R.string.lp_safe_matrimony);
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.txtContactusphone.setText(R.string.mobile);
        binding.linearContactphone.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the member still places
            // the call, so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + getString(R.string.mobile)));
            startActivity(callIntent);
        });
        binding.relIdentifyfraud.setOnClickListener(v -> startActivity(new Intent(this, IdentifyFraudActivity.class)));
        binding.linearContactReportus.setOnClickListener(v -> startActivity(new Intent(this, ReportAbuseActivity.class)));
        binding.privacyPolicy.setOnClickListener(v -> {
            Intent privacyIntent = new Intent(this, WebViewActivity.class);
            // The address is built at tap time from Constants.PACKAGE_NAME, the current AppState
            // country code CN and Constants.APPTYPE.
            privacyIntent.putExtra("HoroUrlData", "https://www." + Constants.PACKAGE_NAME + ".com" + "/privacy.php?COUNTRYCODE="
                    + AppState.getInstance().CN + "&APPTYPE=" + Constants.APPTYPE);
            privacyIntent.putExtra("WebViewTymlivepe", 1120);
            startActivity(privacyIntent);
        });
    }
}
