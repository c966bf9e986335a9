/*
 * Relays the privacy tab's save action to whichever PrivacyTabCallback was registered through
 * setPrivacyTabCallback.
 */
package com.seldenor.viewmodel.privacy;

import com.seldenor.databinding.PrivacyTabFragmentBinding;
import com.seldenor.view.privacy.PrivacyTabFragment;

public class PrivacyTabViewModel {

    private final PrivacyTabFragmentBinding mBinding;
    private final PrivacyTabFragment activity;
    private PrivacyTabCallback callback;

    public interface PrivacyTabCallback {
        void onSaveClick();
    }

    public PrivacyTabViewModel(PrivacyTabFragment activity, PrivacyTabFragmentBinding mBinding){
        this.activity = activity;
        this.mBinding = mBinding;
    }

    /**
     * The callback is called directly, so setPrivacyTabCallback must run before the save action
     * can fire.
     */
    public void onSaveClick() {
        callback.onSaveClick();
    }

    public void setPrivacyTabCallback(PrivacyTabCallback callback){
        this.callback=callback;
    }

}
