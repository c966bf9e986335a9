/*
 * Binds one shared row layout for every kind of row and, on each bind, shows only the views that
 * belong to the row's viewType. The adapter reads the caller's list in place, so rows follow
 * whatever that list holds when RecyclerView binds them. Taps on the checkboxes and the expand
 * button all pass through one handler, and the listener tells them apart by the view it receives.
 */
package com.seldenor.editprof;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.EducationFilterDAO;
import com.seldenor.databinding.VhEducationFilterBinding;

import java.util.ArrayList;

/**
 * Rows of the education filter: a group heading (view type 1), a degree branch with its checkbox,
 * count and expand button (2), and a degree shown while its branch is expanded (3). Taps go to
 * the listener with the tapped view and the row's position.
 */
class EducationFilterAdapter extends RecyclerView.Adapter<EducationFilterAdapter.VhEducation> {

    interface OnRecyclerViewClickListener {
        void onItemClick(View view, int position);
    }

    private final Context mContext;
    /**
     * Kept as the caller's own list rather than a copy, so the caller's edits show up once it
     * notifies this adapter.
     */
    private final ArrayList<EducationFilterDAO> educationList;
    /**
     * Null until setOnRecyclerViewClickListener is called; taps before then are dropped.
     */
    private OnRecyclerViewClickListener listener;

    static class VhEducation extends RecyclerView.ViewHolder {
        final VhEducationFilterBinding binding;

        VhEducation(VhEducationFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    EducationFilterAdapter(Context context, ArrayList<EducationFilterDAO> educationList) {
        this.mContext = context;
        this.educationList = educationList;
    }

    void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VhEducation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VhEducation(VhEducationFilterBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VhEducation holder, int position) {
        EducationFilterDAO data = educationList.get(position);
        VhEducationFilterBinding b = holder.binding;
        // Every view's visibility is set on each bind because holders are recycled, and a holder
        // last used for another row type would otherwise keep that row's views showing.
        b.tvHeader.setVisibility(data.viewType == 1 ? View.VISIBLE : View.GONE);
        b.cbDegreeBranch.setVisibility(data.viewType == 2 ? View.VISIBLE : View.GONE);
        b.ibEdit.setVisibility(data.viewType == 2 ? View.VISIBLE : View.GONE);
        // The count appears only on branch rows that have at least one checked entry; a count of 0
        // hides it.
        b.tvEduCount.setVisibility(data.viewType == 2 && data.checkedCount > 0 ? View.VISIBLE : View.GONE);
        // A degree row is visible when its branch is expanded or its key is 0; otherwise it is
        // GONE and takes no space.
        b.rlChild.setVisibility(data.viewType == 3 && (data.isExpanded || data.key == 0) ? View.VISIBLE : View.GONE);
        // All texts and checked states are written even on hidden views, so no value from a
        // recycled row carries over.
        b.tvHeader.setText(data.name);
        b.cbDegreeBranch.setText(data.name);
        b.cbDegreeBranch.setChecked(data.isChecked);
        b.tvEduCount.setText(String.valueOf(data.checkedCount));
        b.cbDegreeName.setText(data.name);
        b.cbDegreeName.setChecked(data.isChecked);
        View.OnClickListener click = v -> {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has moved since binding reports where it is now.
            if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
        };
        b.cbDegreeBranch.setOnClickListener(click);
        b.cbDegreeName.setOnClickListener(click);
        b.ibEdit.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return educationList.size();
    }
}
