/*
 * Renders search records as rows with a name, a thumbnail and a divider, and reports row taps by
 * position to one listener. It reads the caller's list object directly, so the item count and each
 * bind reflect that list's contents at the moment of the call. Each row shows a placeholder unless
 * the profile status and phone-verification checks allow its thumbnail to load.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.VhUnifiedSearchBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import parser.ProfileListResponse;

public class UnifiedSearchAdapter extends RecyclerView.Adapter<UnifiedSearchAdapter.VhUnifiedSearch> {

    private final Activity activity;
    private final ArrayList<ProfileListResponse.CommunicationRecord> profilesList;
    /**
     * Optional. While it is unset, row taps are dropped.
     */
    private UnifiedSearchItemClickListener listener;

    public UnifiedSearchAdapter(Activity activity, ArrayList<ProfileListResponse.CommunicationRecord> profilesList) {
        this.activity = activity;
        this.profilesList = profilesList;
    }

    @Override
    public int getItemCount() {
        return profilesList.size();
    }

    public void setOnUnifiedSearchItemClickListener(UnifiedSearchItemClickListener listener) {
        this.listener = listener;
    }

    public interface UnifiedSearchItemClickListener {
        void onSearchItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull VhUnifiedSearch holder, int position) {
        ProfileListResponse.CommunicationRecord record = profilesList.get(position);

        holder.binding.tvName.setText(record.PROFILE.NAME);

        int defaultPlaceHolder = R.drawable.add_photo_m_75x75_avatar;
        // A member whose gender is "M" gets the other avatar drawable, and any other value keeps
        // the first one.
        if (AppState.getInstance().getMemberGender().equals("M"))
            defaultPlaceHolder = R.drawable.add_photo_f_75x75_avatar;

        // Only profiles with status <= 0, 3 or 6 may show their photo
        if (record.PROFILE.PROFILESTATUS > 0 && record.PROFILE.PROFILESTATUS != 6 && record.PROFILE.PROFILESTATUS != 3) {
            Glide.with(activity).load(defaultPlaceHolder).into(holder.binding.ivProfilePic);
        } else if (record.PROFILE.PHONEVERIFIED != null && record.PROFILE.PHONEVERIFIED.equals("N") && record.PROFILE.BLOCKED != null && !record.PROFILE.BLOCKED.equalsIgnoreCase("Y")) {
            // Even with an allowed status, a record with PHONEVERIFIED "N" and a BLOCKED value
            // present and not "Y" shows the placeholder. If either field is null, the thumbnail
            // loads instead.
            Glide.with(activity).load(defaultPlaceHolder).into(holder.binding.ivProfilePic);
        } else {
            // The placeholder serves as both the loading image and the failure image for the
            // thumbnail.
            Constants.loadGlideImage(activity, record.PROFILE.THUMBNAME, holder.binding.ivProfilePic, defaultPlaceHolder, defaultPlaceHolder,1);
        }
        // The divider is hidden on the last row only. For example, with 5 items, position 4 hides
        // it.
        if (profilesList.size() == position + 1) holder.binding.divider.setVisibility(View.GONE);
        else holder.binding.divider.setVisibility(View.VISIBLE);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bound value, so it
                // matches the row's current place in the adapter.
                if (listener != null)
                    listener.onSearchItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public VhUnifiedSearch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        VhUnifiedSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity)
                , R.layout.vh_unified_search, parent, false, null);
        return new VhUnifiedSearch(binding);
    }

    public class VhUnifiedSearch extends RecyclerView.ViewHolder {
        public VhUnifiedSearchBinding binding;

        public VhUnifiedSearch(@NonNull VhUnifiedSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
