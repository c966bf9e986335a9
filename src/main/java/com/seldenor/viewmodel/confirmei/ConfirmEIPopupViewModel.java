/*
 * Backs a yes/cancel confirmation popup. The view binds profileName and profileDetails for
 * display, and PopupActions receives the button clicks and passes them on to whichever
 * ConfirmEICallback was registered.
 */
package com.seldenor.viewmodel.confirmei;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.seldenor.R;
import com.seldenor.view.confirmEI.ConfirmEIPopup;

public class ConfirmEIPopupViewModel extends Observable.OnPropertyChangedCallback {

    public ObservableField<String> profileName = new ObservableField<>();
    public ObservableField<String> profileDetails = new ObservableField<>();

    private final ConfirmEIPopup activity;
    private ConfirmEICallback callback;

    public interface ConfirmEICallback {
        void confirm();
        void cancel();
    }

    public ConfirmEIPopupViewModel(ConfirmEIPopup activity) {
        this.activity = activity;
    }

    /**
     * Dispatches by the clicked view's id, and any id other than the yes or cancel button is
     * ignored. The callback is dereferenced directly, so setConfirmEICallback must be called
     * before either button can be clicked.
     */
    public void PopupActions(View view) {
        switch (view.getId()) {
            case R.id.popup_btn_yes: {
                callback.confirm();
                break;
            }
            case R.id.popup_btn_cancel: {
                callback.cancel();
                break;
            }
        }
    }

    public void setConfirmEICallback(ConfirmEICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

    }
}
