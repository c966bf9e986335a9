/*
 * Lists CommunicationRecord profiles as checkable rows with name, id and thumbnail. Ticking a row
 * adds its MATRIID to selectedMatriIds and sets the record's selected flag; unticking removes the
 * id and clears the flag. The list is static, so every adapter instance shares it, and each
 * constructor call empties it.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import parser.ProfileListResponse;

public class BulkRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity activity;
    private final ArrayList<ProfileListResponse.CommunicationRecord> DataSet;
    /**
     * Shared by all instances and kept after an adapter is discarded; getSelectedMatriIds exposes
     * this same object.
     */
    public static ArrayList<String> selectedMatriIds = new ArrayList<>();

    public BulkRequestAdapter(ArrayList<ProfileListResponse.CommunicationRecord> DataSet,Activity activity){
        this.DataSet = DataSet;
        this.activity = activity;
        // Creating a new adapter wipes ids selected through any earlier one.
        selectedMatriIds.clear();
    }
    @Override
    public int getItemCount() {
        return DataSet.size();
    }

    public ArrayList<String> getSelectedMatriIds(){
        // Returns the live static list, so changes made by the caller alter the adapter's
        // selection.
        return selectedMatriIds;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Any exception while binding is swallowed, leaving that row partly bound.
        try {
            if (viewHolder instanceof ViewHolder) {
                final ViewHolder holderListItem = (ViewHolder) viewHolder;
                final ProfileListResponse.CommunicationRecord profile;
                profile = this.DataSet.get(position);

                holderListItem.bulk_member_layout.setVisibility(View.VISIBLE);
                holderListItem.bulk_member_divider.setVisibility(View.VISIBLE);

                holderListItem.bulk_member_name.setText(profile.PROFILE.NAME);
                holderListItem.bulk_member_id.setText(profile.PROFILE.MATRIID);

                // A null PHOTOAVAILABLE falls through to the placeholder avatar.
                if ("Y".equals(profile.PROFILE.PHOTOAVAILABLE) && profile.PROFILE.THUMBNAME != null) {
                    // A photo flagged without a thumbnail also gets the placeholder, replacing
                    // whatever a recycled holder last showed.
                    Constants.loadGlideImage(activity.getApplicationContext(), profile.PROFILE.THUMBNAME, holderListItem.bulk_member_image, -1, -1, 1);
                }else {
                    // A member whose gender is "M" gets the f avatar resource; any other value
                    // gets the m one.
                    int defaultProfile = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
                    holderListItem.bulk_member_image.setImageDrawable(
                           ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), defaultProfile));
                }

                // The old listener is detached first so that restoring the checked state of a
                // recycled row does not fire it and add or remove another profile's id.
                holderListItem.bulk_member_checkbox.setOnCheckedChangeListener(null);

                // The checkbox shows the record's stored flag, so selections survive scrolling and
                // recycling.
                holderListItem.bulk_member_checkbox.setChecked(this.DataSet.get(position).isSelected());

                holderListItem.bulk_member_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            selectedMatriIds.add(profile.PROFILE.MATRIID);
                        } else {
                            selectedMatriIds.remove(profile.PROFILE.MATRIID);
                        }
                        // The holder's current binding position is read at click time, so the flag
                        // lands on the record shown now even if items moved since binding.
                        BulkRequestAdapter.this.DataSet.get(holderListItem.getBindingAdapterPosition()).setSelected(isChecked);
                    }
                });
            }
            }catch (Exception ignored){}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        final int resourceId = R.layout.bulk_request_listitem;

        final View view = ViewInflater.inflateView(parent, resourceId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row's six views once at creation, so binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView bulk_member_name;
        private final CheckBox bulk_member_checkbox;
        private final ImageView bulk_member_image;
        private final TextView bulk_member_id;
        private final RelativeLayout bulk_member_layout;
        private final View bulk_member_divider;


        public ViewHolder(View itemView) {
            super(itemView);
            bulk_member_name = itemView.findViewById(R.id.member_name);
            bulk_member_checkbox = itemView.findViewById(R.id.member_checkbox);
            bulk_member_image = itemView.findViewById(R.id.member_image);
            bulk_member_id = itemView.findViewById(R.id.member_id);
            bulk_member_layout = itemView.findViewById(R.id.layout_parent);
            bulk_member_divider = itemView.findViewById(R.id.layout_divider);
        }
    }

}
