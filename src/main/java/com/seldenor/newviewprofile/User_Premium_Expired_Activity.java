/*
 * Shows a promotion screen after membership expiry, filled from strings held in AppState.
 * Screenshots are blocked before the layout is set. The close icon finishes the screen. The
 * continue control logs an analytics event and opens UpgradeMain. Each photo, horoscope and
 * institution row is hidden when its string is null or empty, while the header, sub-header and
 * promo text keep their layout defaults in that case.
 */
package com.seldenor.newviewprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

public class User_Premium_Expired_Activity extends AppCompatActivity implements View.OnClickListener {

    private android.widget.TextView text_header, text_s_header, ds_rst_text_payment_promo, ds_rst_text_photo, ds_rst_text_horo, ds_rst_text_inst;
    private android.widget.TextView usr_rst_txt_btn_continue, usr_rst_txt_btn_view_remaining;
    private android.widget.ImageView usr_rst_iv_header;
    private ImageView usr_rst_iv_close;
    private android.widget.Button usr_rst_txt_btn_upgrade;
    private android.widget.LinearLayout ds_rst_linear_photo, ds_rst_linear_horo, ds_rst_linear_inst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the block applies from the first frame.
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_user__premium__expired_);

        text_header = (TextView) findViewById(R.id.text_header);

        usr_rst_txt_btn_continue = (TextView) findViewById(R.id.usr_rst_txt_btn_continue);
        usr_rst_txt_btn_view_remaining = (TextView) findViewById(R.id.usr_rst_txt_btn_view_remaining);
        usr_rst_iv_header = (ImageView) findViewById(R.id.usr_rst_iv_header);
        usr_rst_iv_close = findViewById(R.id.usr_rst_iv_close);
        usr_rst_txt_btn_upgrade = (Button) findViewById(R.id.usr_rst_txt_btn_upgrade);
        ds_rst_linear_photo = (LinearLayout)findViewById(R.id.ds_rst_linear_photo);
        ds_rst_linear_horo = (LinearLayout)findViewById(R.id.ds_rst_linear_horo);
        ds_rst_linear_inst = (LinearLayout)findViewById(R.id.ds_rst_linear_inst);

        text_s_header = (TextView) findViewById(R.id.text_s_header);
        ds_rst_text_payment_promo = (TextView) findViewById(R.id.ds_rst_text_payment_promo);
        ds_rst_text_photo = (TextView) findViewById(R.id.ds_rst_text_photo);
        ds_rst_text_horo = (TextView) findViewById(R.id.ds_rst_text_horo);
        ds_rst_text_inst = (TextView) findViewById(R.id.ds_rst_text_inst);

        // Only the close icon and the continue control get click handling; other views such as the
        // upgrade button get no listener here.
        usr_rst_iv_close.setOnClickListener(this);
        usr_rst_txt_btn_continue.setOnClickListener(this);

        // All AppState reads and bindings share one try block, so an exception skips the remaining
        // bindings but leaves the screen open.
        try {
            String app_image_url = AppState.getInstance().RESTRICTION_PROMO_IMAGE;
            String app_header = AppState.getInstance().EXPIRED_HEADER;
            String app_sub_header = AppState.getInstance().EXPIRED_SUB_TITLE;
            String app_photo_content = AppState.getInstance().EXPIRED_PHOTO_CONTENT;
            String app_horo_content = AppState.getInstance().EXPIRED_HORO_CONTENT;
            String app_inst_content = AppState.getInstance().EXPIRED_INSTITUTION_CONTENT;
            String app_payment_promo_content = AppState.getInstance().EXPIRED_PROMO_CONTENT;

            // The promo image is loaded whatever value RESTRICTION_PROMO_IMAGE holds.
            Constants.loadGlideImage(this, app_image_url, usr_rst_iv_header, -1,
                    -1, 4);


            // The header, sub-header and payment promo are set only when non-empty; otherwise the
            // layout text stays.
            if (app_header != null && !app_header.equals("")) {
                text_header.setText(Constants.fromAppHtml(app_header));
            }

            if (app_sub_header != null && !app_sub_header.equals("")) {
                text_s_header.setText(Constants.fromAppHtml(app_sub_header));
            }

            // Each of the three content rows is hidden as a whole when its text is missing, so an
            // empty row never shows.
            if (app_photo_content != null && !app_photo_content.equals("")) {
                ds_rst_text_photo.setText(Constants.fromAppHtml(app_photo_content));
            } else {
                ds_rst_linear_photo.setVisibility(View.GONE);
            }
            if (app_horo_content != null && !app_horo_content.equals("")) {
                ds_rst_text_horo.setText(Constants.fromAppHtml(app_horo_content));
            } else {
                ds_rst_linear_horo.setVisibility(View.GONE);
            }
            if (app_inst_content != null && !app_inst_content.equals("")) {
                ds_rst_text_inst.setText(Constants.fromAppHtml(app_inst_content));
            } else  {
                ds_rst_linear_inst.setVisibility(View.GONE);
            }
            if (app_payment_promo_content != null && !app_payment_promo_content.equals("")) {
                ds_rst_text_payment_promo.setText(Constants.fromAppHtml(app_payment_promo_content));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the two views registered in onCreate reach
        // here.
        switch (v.getId()) {

            case R.id.usr_rst_iv_close: {
                finish();
                break;
            }

            // Unlike close, this path does not finish, so this screen stays under UpgradeMain and
            // is shown again on back.
            case R.id.usr_rst_txt_btn_continue: {
                /*
                 * Analytics
                 */
                AnalyticsManager.sendEvent("PaymentPromo_Popup_BM", "IntermediateReg30DAft", "UpgradeClick");
                Intent intu = new Intent(this, UpgradeMain.class);
                startActivity(intu);
                break;
            }
            default:
                break;
        }
    }
}
