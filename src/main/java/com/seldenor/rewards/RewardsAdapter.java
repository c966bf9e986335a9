/*
 * Outer RecyclerView adapter for the rewards screen, where each SnapHelp passed to addSnap becomes
 * one row. A row is either an empty-slot placeholder (slot "SLOT_EMPTY", compared ignoring case)
 * or a titled section that holds a vertical nested list. Binding picks that list by list type (1
 * reads the rewards list, 2 the availed list) and builds a RewardsRowAdapter for it. The row
 * adapter of the last bound type-1 row is kept, so start and stop calls for the offer expiry timer
 * reach that row through this adapter.
 */
package com.seldenor.rewards;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.SnapHelper.GravitySnapHelper;
import com.seldenor.ViewInflater;
import com.seldenor.dashboard.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ViewHolder> implements GravitySnapHelper.SnapListener {
    /**
     * View type codes; EMPTY_VIEW only needs to differ from HORIZONTAL so onCreateViewHolder can
     * tell the two layouts apart.
     */
    private static final int HORIZONTAL = 1;
    private static final int EMPTY_VIEW = 100;
    private final RewardsActivity mActivity;
    private final ArrayList<SnapHelp> mSnaps;
    /**
     * Set only while binding a row whose list type is 1, and replaced each time such a row is
     * bound; it stays null until then.
     */
    private RewardsRowAdapter mRewardAdapter;

    public RewardsAdapter(RewardsActivity activity) {
        mActivity = activity;
        mSnaps = new ArrayList<>();

    }

    /**
     * Appends without notifying the RecyclerView, so the caller must trigger a refresh for new
     * rows to appear.
     */
    public void addSnap(SnapHelp snap) {
        mSnaps.add(snap);
    }

    @Override
    public int getItemCount() {
        return mSnaps.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            SnapHelp snapHelper = mSnaps.get(position);
            if (snapHelper.getSlot().equalsIgnoreCase("SLOT_EMPTY")) {
                return EMPTY_VIEW;
            }
            snapHelper.getGravity();
        } catch (Exception ignored) {
        }
        return HORIZONTAL;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            View view = ViewInflater.inflateView(parent, R.layout.dash_empty_slot, parent, false);
            return new ViewHolder(view);
        } else {
            View view = ViewInflater.inflateView(parent, R.layout.adapter_rewards, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * These timer calls do nothing until a type-1 row has been bound and has stored its adapter.
     */
    public void startOfferExpiryTimer() {
        if (mRewardAdapter != null) {
            mRewardAdapter.startOfferExpiryTimer();
        }
    }
    public void stopOfferExpiryTimer() {
        if (mRewardAdapter != null) {
            mRewardAdapter.stopOfferExpiryTimer();
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        TextView titletextview;

        public ViewHolder(View itemView) {
            super(itemView);
            titletextview = itemView.findViewById(R.id.titletextview);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RewardsAdapter.ViewHolder holder, int position) {

        try {

            RewardsRowAdapter adapter;

            SnapHelp snaps = mSnaps.get(position);

            // Empty slots bind nothing; the placeholder layout is shown as inflated.
            if (!snaps.getSlot().equalsIgnoreCase("SLOT_EMPTY")) {

                // An empty or missing title hides the header.
                if (snaps.getText() != null && !snaps.getText().equals("")) {
                    holder.titletextview.setText(snaps.getText());
                    holder.titletextview.setVisibility(View.VISIBLE);
                } else {
                    holder.titletextview.setVisibility(View.GONE);
                }
                // A list type other than 1 or 2 keeps this empty list, so the nested list shows no
                // rows.
                List<?> sectionsList = new ArrayList<>();

                switch (snaps.getListType()) {
                    case 1:
                        sectionsList = snaps.getRewardslist();
                        break;
                    case 2:
                        sectionsList = snaps.getAvailedlist();
                        break;
                }

                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

                try {
                    StartSnapHelper mStartSnapHelper = new StartSnapHelper();
                    mStartSnapHelper.attachToRecyclerView(holder.recyclerView);
                } catch (Exception ignored) {}

                // The second argument is true only when the snap's gravity equals Gravity.START.
                adapter = new RewardsRowAdapter(mActivity, (snaps.getGravity() == Gravity.START), sectionsList, snaps.getSlot(), snaps.getListType());

                holder.recyclerView.setAdapter(adapter);
                if(snaps.getListType() == 1){
                    mRewardAdapter = adapter;
                }
            }

        } catch (Exception e) {
            holder.titletextview.setVisibility(View.GONE);
            holder.recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onSnap(int position) {

    }

}
