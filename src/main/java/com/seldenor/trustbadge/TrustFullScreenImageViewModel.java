/*
 * Close finishes the activity directly. Upload goes to the callback, which must be set first
 * because it is used without a null check.
 */
package com.seldenor.trustbadge;

public class TrustFullScreenImageViewModel {
    private TrustFullScreenImageCallback mCallback;
    private final TrustFullScreenImageActivity mActivity;

    public TrustFullScreenImageViewModel(TrustFullScreenImageActivity activity) {
        mActivity = activity;
    }


    public interface TrustFullScreenImageCallback {
        void onUploadClick();
    }

    public void onCloseClick() {
        mActivity.finish();
    }

    public void onUploadClick() {
        mCallback.onUploadClick();
    }

    public void setTrustFullScreenImageCallback(TrustFullScreenImageCallback callback) {
        mCallback = callback;
    }
}
