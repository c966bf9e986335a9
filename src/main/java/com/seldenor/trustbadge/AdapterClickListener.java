/*
 * Routes a row click to one of two adapters' static click handlers, chosen by the case index fixed
 * at construction. The adapter and row position are captured when the listener is built, so each
 * row needs its own instance.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.ui.videocallhistory.CallHistroyAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int caseIndex;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 goes to the call-history adapter, so the adapter passed in must
        // match the index.
        switch (this.caseIndex) {
            case 0:
                PdfActivity.PdfAdapter.dispatchItemClick((PdfActivity.PdfAdapter) this.adapter, this.position, view);
                return;
            default:
                CallHistroyAdapter.onItemClick((CallHistroyAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
