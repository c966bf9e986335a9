/*
 * Shows an offer screen with a close icon. A tap on the offer area opens UpgradeMain only when
 * MemberTypeChecker.isMemberType("F") returns true; otherwise the tap does nothing. The close icon
 * just finishes the screen.
 */
package com.seldenor.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldenor.R;

import renlenor.renlenor.MemberTypeChecker;

public class UpgradeMemberDialog extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_member_dialog);
        RelativeLayout layout_footer = findViewById(R.id.offer_layout);
        ImageView scratch_close = findViewById(R.id.iv_close);
        scratch_close.setOnClickListener(this);
        layout_footer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.offer_layout:
                // finish() only marks this activity to close, so the startActivity after it still
                // runs. For other member types the screen stays open.
                if (MemberTypeChecker.isMemberType("F")) {
                    finish();
                    startActivity(new Intent(this, UpgradeMain.class));
                }
                break;

            case R.id.iv_close:
                finish();
                break;
        }
    }
}
