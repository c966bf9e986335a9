/*
 * Shows one member's profile in a single ViewProfileNewFragment and updates a tapped request row
 * when the request screen returns. onCreate reads the parcel, sets the toolbar to the member's
 * name and passes the parcel's fields to the fragment as arguments. setTextView stores the row,
 * and onActivityResult writes the returned text into it.
 */
package com.seldenor.newviewprofile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.seldenor.databinding.ActivityViewProfileBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

/**
 * One member's profile without paging (from the mailbox, a conversation or call history): the
 * "parcelVpData" of the "vpdetails" bundle opens a ViewProfileNewFragment for its MatriId.
 */
public class ViewProfileActivity extends BaseActivityNew implements ViewProfileNewFragment.OnFragmentInteractionListener {
    private TextView clickedTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewProfileBinding binding = ActivityViewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra("vpdetails");
        ViewProfileIntentData data = bundle != null ? bundle.getParcelable("parcelVpData") : null;
        // Without the bundle or parcel there is no member to show, so the screen closes before it
        // inflates a fragment.
        if (data == null) {
            finish();
            return;
        }
        binding.toolbarTitle.setText(data.Member_Name);
        // On recreation the fragment manager restores the fragment itself, so adding one here
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("MatriId", data.MatriId);
            args.putString("Member_Name", data.Member_Name);
            args.putString("Member_Photo", data.PHOTOURL);
            args.putString("FROMPAGE", data.FromPage);
            args.putInt("position", data.position);
            args.putInt("page_type", data.page_type);
            args.putInt("InterestPromo", data.InterestPromo);
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.vpViewContainer.getId(), ViewProfileNewFragment.newInstance(args), ViewProfileNewFragment.TAG)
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
        // The row changes only when all hold: result code 111, ACTIONTAKEN true, a non-null
        // ActualTextValue and a row stored by setTextView. Otherwise the row keeps its text.
        if (resultCode == 111 && data != null && clickedTextView != null && data.getBooleanExtra("ACTIONTAKEN", false)
                && data.getStringExtra("ActualTextValue") != null) {
            clickedTextView.setText(data.getStringExtra("ActualTextValue"));
        }
    }
}
