/*
 * Shows a restriction popup in one of two modes, chosen by the "From_page" intent extra: "PHOTO",
 * or any other value, which gets the horoscope layout. The upgrade button logs an analytics event,
 * opens UpgradeMain and finishes. In photo mode, continue only finishes. In the other mode,
 * continue also returns result code 1514 so the caller can go on.
 */
package com.seldenor.newviewprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

public class Ui_Restrict_Activity extends Activity implements View.OnClickListener {
    private TextView usr_rst_txt_header, usr_rst_txt_btn_continue, usr_rst_txt_btn_view_remaining;
    private ImageView usr_rst_iv;
    private Button usr_rst_txt_btn_upgrade;
    /**
     * Filled from the "From_page" extra in onCreate and read by onClick to pick the analytics
     * labels and the continue behaviour.
     */
    private String intent_val_from = "";


    @Override
    public void onClick(View v) {
        // Only the upgrade and continue buttons register this listener, so the default branch does
        // nothing.
        switch (v.getId()) {

            case R.id.usr_rst_txt_btn_upgrade: {
                if (intent_val_from.equals("PHOTO")) {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "ViewPhoto", "Reg30DBef-ViewPhotoUpgClick");
                } else {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "ViewHoro", "ViewHoroUpgClick");
                }
                // finish runs right after launching UpgradeMain, so this popup is not left under
                // the upgrade screen.
                startActivity(new Intent(this, UpgradeMain.class));
                finish();
                break;
            }
            case R.id.usr_rst_txt_btn_continue: {
                if (intent_val_from.equals("PHOTO")) {
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "ViewPhoto", "Reg30DBef-ViewPhotoContFreeClick");
                    finish();
                } else {
                    /*
                     * Post restrict horo
                     * */
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "ViewHoro", "Reg30DBef-ViewHoroContFreeClick");
                    Intent intent = new Intent();
                    // Only this path sets a result. The upgrade path and the photo path finish
                    // without one, so the caller gets the default cancelled result.
                    setResult(1514, intent);
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_resti_popup);

        usr_rst_txt_header = findViewById(R.id.usr_rst_txt_header);
        usr_rst_txt_btn_continue = findViewById(R.id.usr_rst_txt_btn_continue);
        usr_rst_txt_btn_view_remaining = findViewById(R.id.usr_rst_txt_btn_view_remaining);
        usr_rst_iv = findViewById(R.id.usr_rst_iv);

        usr_rst_txt_btn_upgrade = findViewById(R.id.usr_rst_txt_btn_upgrade);

        usr_rst_txt_btn_upgrade.setOnClickListener(this);
        usr_rst_txt_btn_continue.setOnClickListener(this);

        // Any failure while reading extras or binding views is logged, and the popup keeps the
        // layout's default content.
        try {

            if (getIntent() != null) {

                intent_val_from = getIntent().getStringExtra("From_page");

                // Photo mode sets the header only when "content_1" is non-empty, hides the extra
                // note and shows the photo icon.
                if (intent_val_from.equals("PHOTO")) {

                    String header_content = getIntent().getStringExtra("content_1");
                    if (header_content != null && !header_content.equals("")) {
                        usr_rst_txt_header.setText(Constants.fromAppHtml(header_content));
                    }
                    usr_rst_txt_btn_view_remaining.setVisibility(View.GONE);
                    usr_rst_iv.setImageResource(R.drawable.ic_ui_rst_photo);

                } else {
                    // Horoscope mode binds "content_1" and "content_note" without checking them
                    // and makes the note visible.
                    String header_content = getIntent().getStringExtra("content_1");
                    String content_btm_note = getIntent().getStringExtra("content_note");

                    usr_rst_txt_header.setText(Constants.fromAppHtml(header_content));
                    usr_rst_txt_btn_view_remaining.setText(Constants.fromAppHtml(content_btm_note));
                    usr_rst_txt_btn_view_remaining.setVisibility(View.VISIBLE);
                    usr_rst_iv.setImageResource(R.drawable.ic_ui_rst_horoscope);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
