/*
 * Binds a list of ProfileSummary items to inflated cells, one per item in list order, setting the
 * name, ID and photo on each bind. The list is held by reference, so changes made to it appear
 * only after the adapter is notified.
 */
package com.seldenor.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.DailyrecommendSingleItemBinding;

import java.util.ArrayList;

import parser.ProfileSummary;

/**
 * Horizontal strip of the day's recommended profiles shown as a row of the result list: photo,
 * name and ID of each profile.
 */
public class DailyrecommendPromotionAdapter extends RecyclerView.Adapter<DailyrecommendPromotionAdapter.ItemHolder> {
    private final Context context;
    private final ArrayList<ProfileSummary> items;

    public DailyrecommendPromotionAdapter(Context context, ArrayList<ProfileSummary> items) {
        this.context = context;
        this.items = items;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final DailyrecommendSingleItemBinding binding;

        ItemHolder(DailyrecommendSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new ItemHolder(DailyrecommendSingleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ProfileSummary item = items.get(position);
        holder.binding.dailyrecommendName.setText(item.NAME);
        holder.binding.dailyrecommendId.setText(item.ID);
        // Unless PHOTOAVAILABLE equals "Y", an empty address is passed in place of PHOTOURL, along
        // with the two drawables.
        Constants.loadGlideImage(context, "Y".equals(item.PHOTOAVAILABLE) ? item.PHOTOURL : "", holder.binding.dailyrecommendImg, R.drawable.add_photo_m_75x75_avatar, R.drawable.list_photo_bg, 5);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }
}
