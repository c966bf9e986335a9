/*
 * Lists the member's trust badges. onCreate makes this activity the callback of
 * TrustBadgesViewModel, shows the loader and requests the badge status. When the status arrives,
 * the loader hides and a BadgeAdapter is built on the view model's badgesList. A tapped badge
 * opens TrustImagePickerActivity for a document, and an OK result from it requests the status
 * again. Other callbacks open the photo screen or the profile editor, or refresh the list after a
 * social badge is added.
 */
package com.seldenor.trustbadge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.databinding.ActivityTrustBadgeScreenBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.photo.AddPhotoScreen;

/**
 * The list of the member's trust badges with their status (TrustBadgesViewModel); a badge's
 * document is taken with the document camera, a photo or location badge opens its own screen.
 */
public class TrustBadgesActivity extends AppCompatActivity implements TrustBadgesViewModel.TrustBadgesCallback, BadgeAdapter.BadgeItemClickListener {
    private static final int DOCUMENT_REQUEST_CODE = 140;
    private ActivityTrustBadgeScreenBinding mBinding;
    private TrustBadgesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_screen);
        viewModel = new TrustBadgesViewModel(this);
        // The callback is set before the first request below so the reply reaches this activity.
        viewModel.setTrustBadgesCallback(this);
        mBinding.setViewModel(viewModel);
        mBinding.badgesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The loader stays visible until onBadgesStatusReceived or onReceiveError hides it.
        mBinding.pbLoader.setVisibility(View.VISIBLE);
        viewModel.getTrustBadgeStatus();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onAddSocialBadgeReceived() {
        viewModel.getTrustBadgeStatus();
    }

    @Override
    public void onBadgesStatusReceived() {
        mBinding.pbLoader.setVisibility(View.GONE);
        // A fresh adapter is attached on each status reply, so every refresh replaces the whole
        // list.
        mBinding.badgesRecyclerview.setAdapter(new BadgeAdapter(this, viewModel.badgesList, this));
    }

    @Override
    public void onReceiveError(int reqCode, String response) {
        mBinding.pbLoader.setVisibility(View.GONE);
        Config.getInstance().reportNetworkProblem(this, response);
    }

    @Override
    public void onBadgeItemClick(String item, String value) {
        Intent intent = new Intent(this, TrustImagePickerActivity.class);
        // Item and value are passed through as the picker's document type and page type.
        intent.putExtra(TrustImagePickerActivity.KEY_DOCUMENT_TYPE, item);
        intent.putExtra(TrustImagePickerActivity.KEY_DOCUMENT_PAGE_TYPE, value);
        startActivityForResult(intent, DOCUMENT_REQUEST_CODE);
    }

    /** A document uploaded: the badges are asked for again, so its badge shows what was received. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the list as it is.
        if (requestCode == DOCUMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.getTrustBadgeStatus();
        }
    }

    @Override
    public void onAddPhotoClick() {
        startActivity(new Intent(this, AddPhotoScreen.class));
    }

    @Override
    public void onEditLocationClick() {
        startActivity(new Intent(this, ActivityEditProfile.class).putExtra("editpart", 4));
    }
}
