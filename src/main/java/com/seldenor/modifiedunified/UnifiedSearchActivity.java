/*
 * Runs a keyword search screen and reflects each stage of the search by switching between a
 * loader, a search prompt, a no-result message and the result list. Typing and the keyboard's
 * search key feed the view model, which calls back into this activity when a request starts,
 * succeeds or fails. The activity, adapter and view model share one list object, so after the view
 * model refills it the adapter only needs a change notification. Tapping a row opens a
 * conversation screen and passes many fields of that record as extras.
 */
package com.seldenor.modifiedunified;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityUnifiedSearchBinding;
import com.seldenor.home.BaseActivityNew;

import parser.ProfileListResponse;

public class UnifiedSearchActivity extends BaseActivityNew implements
        UnifiedSearchViewModel.UnifiedSearchCallback,
        UnifiedSearchAdapter.UnifiedSearchItemClickListener {

    /**
     * Intent extra key. Its value is only used as the analytics label when a search starts.
     */
    public static final String KEY_MAIL_BOX_TYPE = "MailBoxType";
    private ActivityUnifiedSearchBinding mBinding;
    private UnifiedSearchViewModel mViewModel;
    private UnifiedSearchAdapter mAdapter;

    private String mailBoxType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Constants.disableScreenshot(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unified_search);
        mViewModel = new UnifiedSearchViewModel(this);
        // The callback is set right after construction because the view model calls it without a
        // null check on every click and response.
        mViewModel.setUnifiedSearchCallback(this);
        mBinding.setViewModel(mViewModel);

        // This can be null when the launching intent lacks the extra, and onSearchClick guards
        // against that.
        mailBoxType = getIntent().getStringExtra(KEY_MAIL_BOX_TYPE);

        setEditTextChangeListener();
        setEditTextActionListener();
        mBinding.rvProfiles.setLayoutManager(new LinearLayoutManager(UnifiedSearchActivity.this));
        // The view model refills this list in place with clear and addAll, so the adapter sees new
        // results once it is notified.
        mAdapter = new UnifiedSearchAdapter(UnifiedSearchActivity.this, mViewModel.profilesList);
        mAdapter.setOnUnifiedSearchItemClickListener(this);
        mBinding.rvProfiles.setAdapter(mAdapter);
    }

    private void setEditTextActionListener() {
        mBinding.etSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.onSearchClick();
                    return true;
                }
                return false;
            }
        });
    }

    private void setEditTextChangeListener() {
        mBinding.etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the old results and the no-result text, so results never stay on
                // screen beside a keyword they no longer match.
                mBinding.tvNoResult.setVisibility(View.GONE);
                mBinding.rvProfiles.setVisibility(View.GONE);
                // The prompt appears only when the trimmed keyword has more than two characters,
                // the same rule the view model applies before sending. For example, " ab " trims
                // to 2 characters and stays hidden, while "abc" shows the prompt.
                if (mViewModel.searchKeyword.get() != null && mViewModel.searchKeyword.get().trim().length() > 2)
                    mBinding.tvSearch.setVisibility(View.VISIBLE);
                else mBinding.tvSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The view model calls this only after the keyword length and network checks pass, just before
     * the request is enqueued.
     */
    @Override
    public void onSearchClick() {
        // The analytics event is sent only when the mailbox type is present and not blank.
        if (null != mailBoxType && !mailBoxType.trim().equals(""))
            AnalyticsManager.sendEvent("SearchById", mailBoxType, "Search");
        mBinding.pbLoader.setVisibility(View.VISIBLE);
        mBinding.tvSearch.setVisibility(View.GONE);
        mBinding.rvProfiles.setVisibility(View.GONE);
    }

    @Override
    public void onSearchResult() {
        mBinding.pbLoader.setVisibility(View.GONE);
        // An empty list here means either the server returned no records or it returned an error
        // code, in which case the view model has set noResultMsg.
        if (mViewModel.profilesList.size() > 0) {
            mBinding.tvNoResult.setVisibility(View.GONE);
            mBinding.rvProfiles.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvNoResult.setVisibility(View.VISIBLE);
            mBinding.rvProfiles.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchError() {
        mBinding.pbLoader.setVisibility(View.GONE);
        mBinding.rvProfiles.setVisibility(View.GONE);
        // Restores the search prompt under the same more-than-two-characters rule, so the user can
        // retry after a failure.
        if (mViewModel.searchKeyword.get() != null && mViewModel.searchKeyword.get().trim().length() > 2)
            mBinding.tvSearch.setVisibility(View.VISIBLE);
        else mBinding.tvSearch.setVisibility(View.GONE);
    }

    @Override
    public void onSearchItemClick(int position) {
        // Taps are ignored while offline, and no message is shown.
        if (Config.getInstance().isNetworkAvailable()) invokeThreadedView(position);
    }

    private void invokeThreadedView(int position) {
        ProfileListResponse.CommunicationRecord record = mViewModel.profilesList.get(position);
        Intent intent = new Intent(getApplicationContext(), UniMoreConversationActivity.class);
        intent.putExtra("MatriId", record.PROFILE.MATRIID);
        intent.putExtra("position", position);
        intent.putExtra("Member_Name", record.PROFILE.NAME);
        intent.putExtra("fromWhichActivity", 1030);

        // Photo protection is forwarded only when PHOTOAVAILABLE is "Y". A null or any other value
        // sends "NO".
        if (record.PROFILE.PHOTOAVAILABLE != null && record.PROFILE.PHOTOAVAILABLE.equals("Y"))
            intent.putExtra("UnifiedPhotoProtected", record.PROFILE.PHOTOPROTECTED);
        else
            intent.putExtra("UnifiedPhotoProtected", "NO");
        // When PHONEHIDDEN is null the extra is left out entirely, so the receiver sees it as
        // absent rather than null.
        if(record.PROFILE.PHONEHIDDEN != null)
            intent.putExtra("phonehidden",record.PROFILE.PHONEHIDDEN);
        intent.putExtra("viewphonecomstatus",record.VIEWPHONECOMSTATUS);
        intent.putExtra("Blocked",record.PROFILE.BLOCKED);
        intent.putExtra("Ignored",record.PROFILE.IGNORED);
        intent.putExtra("Horo_Check",record.PROFILE.HOROSCOPEAVAILABLE);
        intent.putExtra("Horo_Protected",record.PROFILE.HOROPROTECTED);
        intent.putExtra("viewprofilegender",record.PROFILE.GENDER);
        intent.putExtra("horoavilable",record.PROFILE.HOROTYPE);
        // SKIPPRIVPWDSENT is passed as its string form.
        intent.putExtra("PHOTOPROTECTED_STATUS",String.valueOf(record.SKIPPRIVPWDSENT));
        intent.putExtra("PrimaryId", mViewModel.profilesList.get(position).COMMUNICATIONACTION.PRIMARYACTION.ID);
        // Only the first secondary action's ID is passed, so that list must hold at least one
        // entry.
        intent.putExtra("SecondaryId", mViewModel.profilesList.get(position).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID);
        intent.putExtra("MEMBER_PHOTO",record.PROFILE.THUMBNAME);
        intent.putExtra("Country",record.PROFILE.COUNTRY);
        intent.putExtra("State",record.PROFILE.STATE);
        intent.putExtra("City",record.PROFILE.CITY);
        intent.putExtra("Height",record.PROFILE.HEIGHT);
        intent.putExtra("Age",record.PROFILE.AGE);
        intent.putExtra("Photo_available",record.PROFILE.PHOTOAVAILABLE);
        intent.putExtra("FromUnifiedSearch",true);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    @Override
    public void onCloseClick() {
        finish();
    }
}
