package com.seldenor.generated.callback;

/**
 * Click listener that forwards clicks to a Listener together with a source id.
 */
public final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * Both fields are fixed at construction, so one instance always reports the same source id.
     */
    final Listener mListener; final int mSourceId;

    /**
     * onclick listener
     * @param listener receiver of the forwarded clicks
     * @param sourceId id passed along with each click
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    /**
     * click events
     * @param view parameter of type view
     */
    @Override
    public void onClick(android.view.View view) {
        // The view is forwarded as is, so the receiver can tell the source apart both by id and by
        // view.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    /**
     * Listener
     */
    public interface Listener {
        /**
         * Internal Callback OnClick
         * @param sourceId id of the clicked source
         * @param callbackArg_0 the clicked view
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
