/*
 * Shows the outcome of a profile edit: a tick or error image chosen by the "successFailure" extra,
 * the "editcontent" message, and either an add-photo prompt or a close button depending on the
 * member stat "PHOTOAVAILABLE". Closing returns RESULT_OK and, when the edit context extras all
 * arrived, opens BulkAcceptActivity with them. Tapping add photo sets takepic and opens
 * AddPhotoScreen; when this activity resumes afterwards, onResume closes it with RESULT_OK.
 */
package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.dashboard.FrameEventRelay;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.photo.AddPhotoScreen;

public class EditSuccessPopup extends BaseExtendActivity implements View.OnClickListener {
    /**
     * Overwritten from intent extras in onCreate, so they may become null; onClick treats null and
     * empty alike as missing.
     */
    private String EditType = "", FromPage = "", ReqType = "", ReqTitle = "";
    /**
     * Set only by the add-photo tap, and read in onResume to close the popup once the photo screen
     * returns.
     */
    private boolean takepic = false;
    private RelativeLayout close_layout, add_photo_lyt;
    private TextView add_photo_button;

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned result closes the popup with RESULT_OK (-1), whatever the request or result
        // code.
        setResult(-1);
        finish();
    }

    //**********onClick Listener
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_cancel:
                // Forwarding to BulkAcceptActivity needs all three of EditType, FromPage and
                // ReqType; ReqTitle is optional and only added when present.
                if (EditType != null && !EditType.equals("") && FromPage != null && !FromPage.equals("") && ReqType != null && !ReqType.equals("") ) {
                    setResult(-1);
                    finish();
                    // Extras are renamed on the way: ReqType goes as "reqType", EditType as
                    // "reqDetail" and FromPage as "FromSource".
                    Intent retIntent = new Intent(this, BulkAcceptActivity.class);
                    retIntent.putExtra("reqType", ReqType);
                    retIntent.putExtra("reqDetail", EditType);
                    retIntent.putExtra("FromSource", FromPage);
                    if (ReqTitle != null && !ReqTitle.equals(""))
                        retIntent.putExtra("ReqTitle", ReqTitle);
                    startActivityForResult(retIntent, -1);
                }else
                {
                    setResult(-1);
                    finish();
                }
                break;
            case R.id.add_photo_button:
                // Must be set before launching, because onResume runs when the user comes back and
                // uses this flag to close the popup.
                takepic = true;
                Intent addPhotoIntent = new Intent(EditSuccessPopup.this, AddPhotoScreen.class);
                addPhotoIntent.putExtra("AddPhotoPageSource","EditSuccessPopup");
                startActivity(addPhotoIntent);
                break;
        }
    }

    //**************on Create Method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editsuccessmsglayout);
        ImageView sucessimg = findViewById(R.id.status_img);
        TextView edit_succ_info = findViewById(R.id.edit_succ_info);
        TextView success_cancel = findViewById(R.id.success_cancel);
        close_layout = findViewById(R.id.close_layout);
        add_photo_lyt = findViewById(R.id.add_photo_lyt);
        EditType = getIntent().getStringExtra("EditType");
        FromPage = getIntent().getStringExtra("FromPage");
        ReqType = getIntent().getStringExtra("ReqType");
        ReqTitle = getIntent().getStringExtra("ReqTitle");
        success_cancel.setOnClickListener(this);
        add_photo_button = findViewById(R.id.add_photo_button);
        add_photo_button.setOnClickListener(this);
        // With no member stats the close button is shown; with stats, "Y" for PHOTOAVAILABLE shows
        // the close button, and any other value shows the add-photo layout instead.
        if (AppState.getInstance().getMemberStats() != null) {
            String photoStatus = (String) FrameEventRelay.getMemberStat("PHOTOAVAILABLE");
            if (photoStatus.equals("Y")) {
                add_photo_lyt.setVisibility(View.GONE);
                close_layout.setVisibility(View.VISIBLE);
            } else {
                add_photo_lyt.setVisibility(View.VISIBLE);
                close_layout.setVisibility(View.GONE);
            }
        } else {
            add_photo_lyt.setVisibility(View.GONE);
            close_layout.setVisibility(View.VISIBLE);
        }

        String ShowMsg = getIntent().getStringExtra("editcontent");
        // true shows the tick image; false or a missing extra shows the error image.
        if (getIntent().getBooleanExtra("successFailure", false)) {
            sucessimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.edit_tick));
        } else {
            sucessimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.edit_error));
        }
        edit_succ_info.setText(ShowMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setResult(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, but takepic is still false then, so the popup stays
        // open until the photo screen has been opened.
        if (takepic) {
            setResult(-1);
            finish();
        }
    }
}
