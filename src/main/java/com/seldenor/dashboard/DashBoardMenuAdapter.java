/*
 * Binds a list of DashBoradGroupClass entries to dash_menu_layout rows: every entry but the last
 * becomes a menu row, and the last position is a footer showing the app version and an update
 * link. Divider, badge, arrow and row visibility are chosen by comparing each entry's string
 * resource id against fixed ids, with some rows gated on PreferenceStore values and AppState
 * counts. An expanded entry gets a nested DashBoardSubMenuAdapter over its subgroupList. Row taps
 * go to the OnclickListener by layout position, and the footer bind hands its update TextView to
 * the OnclicUpdatekListener, so both listeners must be set beforehand.
 */
package com.seldenor.dashboard;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import storage.PreferenceStore;

import java.util.List;

class DashBoardMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in; the element at the last position is fetched but its fields are never
     * read, since that row is the footer.
     */
    private final List<DashBoradGroupClass> groupList;
    private OnclickListener onclickListener;
    private final Activity activity;
    /**
     * Receives the footer's update TextView each time the last row is bound, not on a user tap.
     */
    private OnclicUpdatekListener onclicUpdatekListener;
    public DashBoardMenuAdapter(Activity activity, List<DashBoradGroupClass> groupList) {
        this.activity = activity;
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // onCreateViewHolder only ever returns LeftMenuHolder, so this cast succeeds for every
            // holder.
            LeftMenuHolder viewHolder = (LeftMenuHolder) holder;
            final DashBoradGroupClass dbgc = groupList.get(position);
            // Holders are recycled, so text and tag are cleared before the row kind decides what
            // to show.
            viewHolder.menuName.setText("");
            viewHolder.menuName.setTag("");
            // With 12 entries, positions 0 to 10 become menu rows and position 11 becomes the
            // footer.
            if (position != groupList.size() - 1) {
                viewHolder.linear_detail.setVisibility(View.VISIBLE);
                viewHolder.versionTxt.setVisibility(View.GONE);
                viewHolder.text_update_action.setVisibility(View.GONE);
                viewHolder.menuName.setText(dbgc.menuName);
                viewHolder.left_menu_image.setImageResource(dbgc.menuImgId);
                viewHolder.menuName.setText(dbgc.menuName);
                viewHolder.menuName.setTag(dbgc.menuName);
                // Each badge flag defaults to 0 when nothing is stored; the result is cast through
                // Object to int, so a stored value that is not an Integer throws
                // ClassCastException and lands in the catch below.
                int deleteTag = 0;
                PreferenceStore.getInstance();
                deleteTag = (int) (Object) PreferenceStore.getValue(deleteTag, "DashMenuNewTagTrust");
                int deleteTagRward = 0;
                PreferenceStore.getInstance();
                deleteTagRward = (int) (Object) PreferenceStore.getValue(deleteTagRward, "DashMenuNewTagReward");
                // In each of the three branches the badge ends GONE; the first two only also set
                // its background to dash_menu_new.
                if (deleteTag == 1 && (dbgc.menuName == R.string.view_trust_badge || dbgc.menuName == R.string.get_trust_badge)) {
                    viewHolder.new_txt_img.setVisibility(View.GONE);
                    viewHolder.new_txt_img.setBackgroundResource(R.drawable.dash_menu_new);
                } else if (deleteTagRward == 1 && dbgc.menuName == R.string.lp_getrewards) {
                    viewHolder.new_txt_img.setVisibility(View.GONE);
                    viewHolder.new_txt_img.setBackgroundResource(R.drawable.dash_menu_new);
                } else {
                    viewHolder.new_txt_img.setVisibility(View.GONE);
                }
                // These five items draw a divider below them; the dash_notes and lp_matches checks
                // further down may hide it again.
                if (dbgc.menuName == R.string.daily_recomendation || dbgc.menuName == R.string.lp_edit_preference || dbgc.menuName == R.string.lp_sucstry || dbgc.menuName == R.string.dash_notes || dbgc.menuName == R.string.lp_matches) {
                    viewHolder.end_divider.setVisibility(View.VISIBLE);
                } else
                    viewHolder.end_divider.setVisibility(View.GONE);
                // Only the help and wedding-partner rows show the expand arrow.
                if (dbgc.menuName == R.string.lp_help || dbgc.menuName == R.string.lp_weddingservice_partner)
                    viewHolder.moreArrow.setVisibility(View.VISIBLE);
                else
                    viewHolder.moreArrow.setVisibility(View.GONE);
                // divider true means the entry is expanded: the arrow becomes a minus and a fresh
                // sub-adapter with its own LinearLayoutManager is built on every bind; collapsed
                // entries show a plus and hide the nested list.
                if (dbgc.divider) {
                    viewHolder.moreArrow.setImageResource(R.drawable.ic_mn_minus);
                    DashBoardSubMenuAdapter dbsma = new DashBoardSubMenuAdapter(activity, dbgc.subgroupList);
                    LinearLayoutManager MyLayoutManager = new LinearLayoutManager(activity);
                    viewHolder.submenuRecycleView.setLayoutManager(MyLayoutManager);
                    viewHolder.submenuRecycleView.setAdapter(dbsma);
                    viewHolder.submenuRecycleView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.moreArrow.setImageResource(R.drawable.ic_mn_add);
                    viewHolder.submenuRecycleView.setVisibility(View.GONE);
                }
                // The safety-guide row replaces the badge background chosen above with right_small
                // and keeps the badge hidden.
                if (dbgc.menuName == R.string.learn_how_to_safe_with_us) {
                    viewHolder.new_txt_img.setBackgroundResource(0);
                    viewHolder.new_txt_img.setBackgroundResource(R.drawable.right_small);
                    viewHolder.new_txt_img.setVisibility(View.GONE);
                }
                if (dbgc.menuName == R.string.calls) {
                    viewHolder.linear_detail.setVisibility(View.VISIBLE);
                }
                // The notes row stays visible only when the stored DASH_NOTES_COUNT is above 0; a
                // missing value defaults to 0, hiding the row and its divider.
                if (dbgc.menuName == R.string.dash_notes) {
                    PreferenceStore.getInstance();
                    if (((int) (Object) (PreferenceStore.getValue(0, "DASH_NOTES_COUNT"))) > 0) {
                        viewHolder.linear_detail.setVisibility(View.VISIBLE);
                    }
                    else {
                        viewHolder.linear_detail.setVisibility(View.GONE);
                        viewHolder.end_divider.setVisibility(View.GONE);
                    }
                }
                // lp_matches is a format string taking CBSMATCHINGCOUNT; the row is visible only when
                // that count is non-empty.
                if(dbgc.menuName == R.string.lp_matches){
                    if(AppState.getInstance().CBSMATCHINGCOUNT != null && !AppState.getInstance().CBSMATCHINGCOUNT.equals("")) {
                        viewHolder.menuName.setText(activity.getString(R.string.lp_matches, AppState.getInstance().CBSMATCHINGCOUNT));
                        // The tag keeps the unformatted lp_matches string while the visible text
                        // carries the count.
                        viewHolder.menuName.setTag(activity.getString(R.string.lp_matches));
                        viewHolder.linear_detail.setVisibility(View.VISIBLE);
                        viewHolder.end_divider.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.menuName.setText(activity.getString(R.string.lp_matches, AppState.getInstance().CBSMATCHINGCOUNT));
                        viewHolder.menuName.setTag(activity.getString(R.string.lp_matches));
                        viewHolder.linear_detail.setVisibility(View.GONE);
                        viewHolder.end_divider.setVisibility(View.GONE);
                    }
                }
            } else {
                // Footer row: the menu content is hidden and only the version line and update link
                // remain.
                viewHolder.menuName.setText("");
                viewHolder.linear_detail.setVisibility(View.GONE);
                viewHolder.versionTxt.setVisibility(View.VISIBLE);
                PreferenceStore.getInstance();
                // IN_APP_UPDATE_COUNT defaults to the String "2", and the check compares against
                // the String "0", so only a stored "0" matches.
                Object inAppCnt = PreferenceStore.getValue("2", "IN_APP_UPDATE_COUNT");
                if (inAppCnt.equals("0")) {
                    viewHolder.text_update_action.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.text_update_action.setVisibility(View.GONE);
                }
                viewHolder.text_update_action.setVisibility(View.VISIBLE);
                viewHolder.text_update_action.setText(Html.fromHtml(activity.getString(R.string.inapp_update_download)));
                // With no update listener set this call throws, and the catch below only logs it,
                // leaving the version text unset.
                onclicUpdatekListener.onClick(viewHolder.text_update_action);
                viewHolder.end_divider.setVisibility(View.GONE);
                // The update suffix is added only when AppState has update content and either
                // UPGRADE or FORCEUPGRADE is stored true; both default to false, and FORCEUPGRADE
                // is read only if UPGRADE is false.
                if (AppState.getInstance().update_content != null && AppState.getInstance().update_content.size() > 0) {
                    PreferenceStore.getInstance();
                    boolean isMandatoryUpdate = (boolean) (PreferenceStore.getValue(false, "UPGRADE"));
                    if (!isMandatoryUpdate) {
                        PreferenceStore.getInstance();
                        isMandatoryUpdate = (boolean) (PreferenceStore.getValue(false, "FORCEUPGRADE"));
                    }
                    if (isMandatoryUpdate) {
                        // With APPVERSION "5.1" and APPVERSIONCODE 42 the format argument is
                        // "5.1.42 - " followed by the update string, rendered as HTML; the other
                        // two branches format plain text without the suffix.
                        viewHolder.versionTxt.setText(Constants.fromAppHtml(String.format(activity.getResources().getString(R.string.version), Constants.APPVERSION + "." + Constants.APPVERSIONCODE + " - " + activity.getResources().getString(R.string.update))));
                    } else {
                        viewHolder.versionTxt.setText(String.format(activity.getResources().getString(R.string.version), Constants.APPVERSION + "." + Constants.APPVERSIONCODE));
                    }
                } else {
                    viewHolder.versionTxt.setText(String.format(activity.getResources().getString(R.string.version), Constants.APPVERSION + "." + Constants.APPVERSIONCODE));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Menu rows and the footer share one layout and one view type; the footer is told apart
        // only by position.
        View row = ViewInflater.inflateView(parent, R.layout.dash_menu_layout, parent, false);
        return new LeftMenuHolder(row);

    }

    public interface OnclickListener {
        void onClick(int position, View v);
    }

    public interface OnclicUpdatekListener {
        void onClick(TextView updateTextView);
    }

    /**
     * Looks up the row's views once per holder and makes the whole row tappable.
     */
    public class LeftMenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View end_divider;
        TextView menuName;
        TextView versionTxt;
        ImageView new_txt_img;
        ImageView moreArrow;
        ImageView left_menu_image;

        RelativeLayout linear_detail;

        RecyclerView submenuRecycleView;
        TextView text_update_action;


        public LeftMenuHolder(View itemView) {
            super(itemView);
            end_divider = itemView.findViewById(R.id.end_divider);
            menuName = itemView.findViewById(R.id.left_menu_item_name);
            versionTxt = itemView.findViewById(R.id.versionTxt);
            new_txt_img = itemView.findViewById(R.id.new_txt_img);
            moreArrow = itemView.findViewById(R.id.Left_menu_item_more_arrow);
            submenuRecycleView = itemView.findViewById(R.id.submenuRecycleView);

            linear_detail = itemView.findViewById(R.id.linear_detail);
            text_update_action=itemView.findViewById(R.id.text_update_action);

            left_menu_image = itemView.findViewById(R.id.left_menu_image);
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position as currently laid out;
            // setOnItemClickListener must already have been called, since this has no null check.
            onclickListener.onClick(getLayoutPosition(), v);
        }

    }

    public void setOnItemClickListener(OnclickListener onItemClickListener) {
        this.onclickListener = onItemClickListener;
    }
    public void setonclicUpdatekListener(OnclicUpdatekListener onclicUpdatekListener) {
        this.onclicUpdatekListener = onclicUpdatekListener;
    }

}
