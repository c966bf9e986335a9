/*
 * Binds an adapter and a row position into one click listener that serves two adapters: kind 0
 * sends the click to OnlineUsersAdapter.onItemClick and any other kind to ChipAdapter.onChipClick,
 * each receiving the adapter, the position and the view.
 */
package com.seldenor.ui.onlinemembers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.view.mailbox.ChipAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    /**
     * Fixed when the listener is built, so it is the row position at bind time, not after later
     * inserts or moves.
     */
    public final int position;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OnlineUsersAdapter.onItemClick((OnlineUsersAdapter) adapter, position, view);
                return;
            default:
                ChipAdapter.onChipClick((ChipAdapter) adapter, position, view);
                return;
        }
    }
}
