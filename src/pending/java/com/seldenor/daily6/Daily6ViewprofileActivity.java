package com.seldenor.daily6;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.seldenor.databinding.Daily6ViewprofileBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * The profile of a daily recommendation card: the MatriId, Member_Name, Member_Photo and position
 * extras of the daily swipe open a ViewProfileNewFragment.
 */
public class Daily6ViewprofileActivity extends BaseActivityNew implements ViewProfileNewFragment.OnFragmentInteractionListener {
    private TextView clickedTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Daily6ViewprofileBinding binding = Daily6ViewprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.toolbarTitle.setText(intent.getStringExtra("Member_Name"));
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("MatriId", intent.getStringExtra("MatriId"));
            args.putString("Member_Name", intent.getStringExtra("Member_Name"));
            args.putString("Member_Photo", intent.getStringExtra("Member_Photo"));
            args.putInt("position", intent.getIntExtra("position", 0));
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
        if (resultCode == 111 && data != null && clickedTextView != null && data.getBooleanExtra("ACTIONTAKEN", false)
                && data.getStringExtra("ActualTextValue") != null) {
            clickedTextView.setText(data.getStringExtra("ActualTextValue"));
        }
    }
}
