/*
 * Hosts the profile page for one daily recommendation. The title shows the member name from the
 * intent. On first creation, the intent's values and a fixed source tag go to a new
 * ViewProfileNewFragment. A row handed in through setTextView has its text replaced when a later
 * activity result reports an action.
 */
package com.seldenor.daily6;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.seldenor.databinding.Daily6ViewprofileBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * The profile of one daily recommendation (from the daily swipe): "MatriId", "Member_Name",
 * "Member_Photo" and "position" open a ViewProfileNewFragment in daily6_content_frame.
 */
public class Daily6ViewprofileActivity extends BaseActivityNew implements ViewProfileNewFragment.OnFragmentInteractionListener {
    private TextView clickedTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Daily6ViewprofileBinding binding = Daily6ViewprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(getIntent().getStringExtra("Member_Name"));
        // The fragment is added only on first creation. After a restore, the fragment manager
        // brings back the existing fragment, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("MatriId", getIntent().getStringExtra("MatriId"));
            args.putString("Member_Name", getIntent().getStringExtra("Member_Name"));
            args.putString("Member_Photo", getIntent().getStringExtra("Member_Photo"));
            args.putInt("position", getIntent().getIntExtra("position", 0));
            args.putString("FROMPAGE", "DAILY6");
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.daily6ContentFrame.getId(), ViewProfileNewFragment.newInstance(args), ViewProfileNewFragment.TAG)
                    .commit();
        }
    }

    /** The profile row the member tapped to send a request; its text is updated on the result. */
    public void setTextView(TextView textView) {
        clickedTextView = textView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This needs result code 111, data with ACTIONTAKEN set to true, a non-null
        // ActualTextValue and a row set earlier. Any other result leaves the row unchanged.
        if (resultCode == 111 && data != null && clickedTextView != null && data.getBooleanExtra("ACTIONTAKEN", false)
                && data.getStringExtra("ActualTextValue") != null) {
            clickedTextView.setText(data.getStringExtra("ActualTextValue"));
        }
    }
}
