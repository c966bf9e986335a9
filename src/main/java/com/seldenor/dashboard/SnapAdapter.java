/*
 * Feeds the dashboard's outer RecyclerView from a list of Snap sections: each Snap becomes either
 * an empty-slot placeholder or a titled row holding a nested RecyclerView driven by its own
 * SnapRowAdapter. Snaps are appended with addSnap or replaced with setSnap, and onBindViewHolder
 * derives the row's orientation, data list, title text, badges and styling from the Snap's slot
 * string and numeric request type. Clicks inside nested rows come back through the
 * AdapterItemClickListener callbacks and go either to DashboardFragment methods chosen by slot or
 * to the registered OnSnapListItemClickListener. Row adapters for some request types are kept in
 * fields so the daily-recommendation timer can be started and stopped after binding.
 */
package com.seldenor.dashboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.CircleProgress;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.util.backgroundspan;

import java.util.ArrayList;
import java.util.List;

public class SnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SnapRowAdapter.AdapterItemClickListener {

    private final Activity mActivity;
    private final DashboardFragment mfragment;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder only tells EMPTY_VIEW apart,
     * so VERTICAL and HORIZONTAL rows get the same adapter_snap layout.
     */
    private static final int EMPTY_VIEW = 100;
    private static final int VERTICAL =0;
    private static final int HORIZONTAL =1;
    /**
     * One Snap per outer list position; the adapter reads it on every bind.
     */
    public ArrayList<Snap> mSnaps;
    /**
     * Set through setOnSnapListItemClickListener; title-arrow clicks are ignored while it is null.
     */
    private OnSnapListItemClickListener mListener;
    /**
     * Row adapters kept from the latest bind of particular request types (1385 here, 1270/1274 and
     * -5 below); each is replaced whenever a matching snap is bound again.
     */
    private SnapRowAdapter mDailyRecomAdapter;
    public SnapRowAdapter mCommunicationAdapter;
    public SnapRowAdapter mPcsAdapter;
    /**
     * Holder of the most recently bound snap with request type -5.
     */
    private ViewHolder pcsHolder = null;


    public SnapAdapter(DashboardFragment fragment, Activity activity) {
        mfragment = fragment;
        mActivity = activity;
        mSnaps = new ArrayList<>();
    }

    /**
     * Does not notify the RecyclerView, so the caller must signal the change (for example with
     * notifyDataSetChanged) before the new item shows.
     */
    public void addSnap(Snap snap) {
        mSnaps.add(snap);
    }

    @Override
    public int getItemCount() {
        return mSnaps.size();
    }

    @Override
    public int getItemViewType(int position) {
        Snap snap = mSnaps.get(position);
        if(snap.getSlot().equalsIgnoreCase("SLOT_EMPTY"))
            return EMPTY_VIEW;
        else if(snap.getGravity() == Gravity.CENTER_VERTICAL || snap.getGravity() == Gravity.TOP || snap.getGravity() == Gravity.BOTTOM)
            return VERTICAL;
        else
            return HORIZONTAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder VHolder, int position) {

        Snap snap = mSnaps.get(position);
        RecyclerView recyclerView;
        Context context;

        // Empty-slot snaps get no binding; only the other snaps reach the cast below, which
        // matches the holder type onCreateViewHolder created for them.
        if(!snap.getSlot().equalsIgnoreCase("SLOT_EMPTY")){
            final ViewHolder holder = (ViewHolder) VHolder;
            // Request types 1270, 1274 and 1389 lay their row out vertically; every other
            // type scrolls horizontally.
            if(snap.getRequestType()==1270 ||snap.getRequestType()==1274 || snap.getRequestType() == 1389) {
                recyclerView = holder.recyclerView;
                context = recyclerView.getContext();
               recyclerView.setLayoutManager(new LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false));

            } else {
                recyclerView = holder.recyclerView;
                context = recyclerView.getContext();
                // A layout manager is set on every bind because a recycled holder may last have
                // shown a row with the other orientation.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            }

            // Runs on every bind, recycled holders included; any exception is swallowed so the
            // rest of the bind still runs.
            try {
                new StartSnapHelper().attachToRecyclerView(holder.recyclerView);
            } catch (Exception ignore) {
            }
            // getText() must not be null here; an empty title hides both the text and its title
            // bar.
            if (!snap.getText().equals("")) {
                holder.snapTextView.setVisibility(View.VISIBLE);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is
                // applied without further scaling.
                holder.snapTextView.setTextSize(0,mActivity.getResources().getDimension(R.dimen._16sdp));
                holder.rlTitle.setVisibility(View.VISIBLE);
                // These request types show the total result count before the title
                if ((snap.getRequestType() == 1386) ||
                        (snap.getRequestType() == 1389) ||
                        (snap.getRequestType() == 1501) ||
                        (snap.getRequestType() == 1287) ||
                        (snap.getRequestType() == 1387) ||
                        (snap.getRequestType() == 1388) ||
                        (snap.getRequestType() == 1500) ||
                        (snap.getRequestType() == 1016) ||
                        (snap.getRequestType() == 1300) ||
                        (snap.getRequestType() == 1403)) {

                    // With totalResults 0 or below no prefix is added; otherwise the formatted
                    // count and one space go before the title.
                    String count = snap.getTotalResults() > 0 ? AppState.getInstance().formatMatchCount(snap.getTotalResults()) + " " : "";
                    holder.snapTextView.setText(count + snap.getText());
                }else{
                    holder.snapTextView.setText(snap.getText());
                }
            } else {
                holder.snapTextView.setVisibility(View.GONE);
                holder.rlTitle.setVisibility(View.GONE);
            }
            // Starts as an empty list so a listType outside 1 to 9 still hands the row adapter a
            // list rather than null.
            List<?> data = new ArrayList<>();
            switch (snap.getListType()) {
                case 1:
                {data = snap.getMatchesList();break;}
                case 2:
                {data = snap.getApps();break;}
                case 3:
                {data = snap.getMailboxList();break;}
                case 4:
                {data = snap.getDailyRecomList();break;}
                case 5:
                {data = snap.getsuggestmatchesList();break;}
                case 6:
                {data = snap.getPromoList();break;}
                case 7:
                {data = snap.getMatchCountList();break;}
                case 8:
                {data = snap.getFreeMember();break;}
                case 9:
                {data = snap.getExplore();break;}
                default:
                    break;
            }
            Activity activity = mActivity;
            DashboardFragment fragment = mfragment;
            boolean isStartGravity = snap.getGravity() == Gravity.START;
            boolean isCenter = snap.getGravity() == Gravity.CENTER;
            String slot = snap.getSlot();
            int listType = snap.getListType();
            int type = snap.getRequestType();

            int totalResults = snap.getTotalResults();

            // A fresh row adapter is built on each bind, so nested row state is not carried over
            // when a holder is rebound.
            SnapRowAdapter mRowAdapter = new SnapRowAdapter(activity, fragment, isStartGravity, isCenter, data, slot, listType, type, totalResults);
            // Routes nested clicks back to onItemClicked and onViewAllClicked on this adapter.
            mRowAdapter.setAdapterItemClickListener(this);
            holder.recyclerView.setAdapter(mRowAdapter);

            // Kept so startDailyRecomTimer and stopDailyRecomTimer can reach this row later.
            if (snap.getRequestType() == 1385) {
                mDailyRecomAdapter = mRowAdapter;
            }
            switch (snap.getRequestType()) {
                case -5: {
                    // The -5 holder and its row adapter are remembered; the same request type also
                    // gets the SLOT3 styling further down.
                    pcsHolder = holder;
                    mPcsAdapter = mRowAdapter;
                    break;
                }
                case 1270:
                case 1274:{
                    mCommunicationAdapter = mRowAdapter;
                    break;
                }
                default: break;
            }
            if (snap.isTitleClickable()) {
                // getBindingAdapterPosition is read at click time, so the reported position stays
                // correct if items move after binding. Visibility is not restored here; the slot
                // checks below decide it.
                holder.snapMoreView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onTitleClicked(holder.getBindingAdapterPosition(), "Arrow icon");
                        }
                    }
                });
            } else {
                holder.snapMoreView.setVisibility(View.GONE);
                holder.snapMoreView.setOnClickListener(null);
            }
            int newProfilesCount = snap.getNewProfileCount();
            // Same request types as the count prefix above plus 1390; only these can show a
            // new-profiles badge after the title.
            if(snap.getRequestType() == 1386 || snap.getRequestType() == 1389
                    || snap.getRequestType() == 1390 || snap.getRequestType() == 1501 ||
                    snap.getRequestType() == 1387 || snap.getRequestType() == 1388 ||
                    snap.getRequestType() == 1500 || snap.getRequestType() == 1016 ||
                    snap.getRequestType() == 1300 || snap.getRequestType() == 1403) {
                if(newProfilesCount > 0) {
                    // The count goes in as a String argument; the title is followed by five
                    // spaces, the badge text and three trailing spaces.
                    String finalText = holder.snapTextView.getText()+"     " + String.format(mActivity.getString(R.string.new_profile_count), newProfilesCount + "") + "   ";
                    SpannableString spannableString = new SpannableString(finalText);
                    int textSize = (int) mActivity.getResources().getDimension(R.dimen._16sdp);
                    spannableString.setSpan(new AbsoluteSizeSpan(textSize, false), 0, holder.snapTextView.getText().length(), 0);
                    int textSizenew = (int) mActivity.getResources().getDimension(R.dimen._10sdp);
                    // Spans are measured from the title length L: 0 to L uses the 16sdp size, and
                    // L+2 to the end uses the 10sdp size and the background span. With a
                    // 10-character title, the badge styling covers index 12 to the end, taking in
                    // three of the five separating spaces so the badge is padded.
                    spannableString.setSpan(new AbsoluteSizeSpan(textSizenew, false), holder.snapTextView.getText().length()+2, spannableString.length(), 0);
                    int bgColor = ContextCompat.getColor(mActivity, R.color.newbg);
                    backgroundspan span = new backgroundspan(bgColor, Color.BLACK, 15);
                    spannableString.setSpan(span, holder.snapTextView.getText().length()+2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.snapTextView.setText(spannableString);
                }
            }
            // Slot styling is wrapped in a try so a failure here only prints a stack trace instead
            // of breaking the bind.
            try {
                // SLOT3 with request type -5 gets the gradient card and the profile-completeness
                // ring, shown only when the title is clickable; a completeness of 75 reads "75%".
                if ((snap.getSlot().equals("SLOT3") && snap.getRequestType() == -5)) {
                    holder.snapParent.setBackgroundResource(R.drawable.app_gradient);
                    holder.snapTextView.setTextColor(mActivity.getResources().getColor(R.color.white));
                    holder.circularProgressBar.setProgress(AppState.getInstance().getMemberProfileCompleteness());
                    holder.percentage_text.setText(AppState.getInstance().getMemberProfileCompleteness() + "%");
                    holder.snapMoreView.setVisibility(View.GONE);
                    holder.view_empty_top.setVisibility(View.VISIBLE);
                    holder.view_empty_botom.setVisibility(View.VISIBLE);
                    if (snap.isTitleClickable()) {
                        holder.circularProgressBar.setVisibility(View.VISIBLE);
                        holder.relative_progress.setVisibility(View.VISIBLE);
                    } else {
                        holder.circularProgressBar.setVisibility(View.GONE);
                        holder.relative_progress.setVisibility(View.GONE);
                    }
                } else if (snap.getSlot().equals("SLOT6")) {
                    // SLOT6 uses the same gradient and white title but never shows the progress
                    // ring.
                    holder.snapParent.setBackgroundResource(R.drawable.app_gradient);
                    holder.snapTextView.setTextColor(mActivity.getResources().getColor(R.color.white));
                    holder.snapTextView.setVisibility(View.VISIBLE);
                    holder.snapMoreView.setVisibility(View.GONE);
                    holder.circularProgressBar.setVisibility(View.GONE);
                    holder.relative_progress.setVisibility(View.GONE);
                    holder.view_empty_top.setVisibility(View.VISIBLE);
                    holder.view_empty_botom.setVisibility(View.VISIBLE);
                } else {
                    // Every view the special slots change is reset here because holders are
                    // recycled between slots.
                    holder.snapParent.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    holder.snapTextView.setTextColor(mActivity.getResources().getColor(R.color.bm_black));
                    holder.circularProgressBar.setVisibility(View.GONE);
                    holder.relative_progress.setVisibility(View.GONE);
                    holder.view_empty_top.setVisibility(View.GONE);
                    holder.view_empty_botom.setVisibility(View.GONE);
                }
                holder.snapMoreView.setText(mActivity.getString(R.string.see_all));
                // These slots never show the "see all" link; other slots show it only when the
                // title is not blank after trimming.
                if (snap.getSlot().equals("SLOT0") || snap.getSlot().equals("SLOT1") ||
                        snap.getSlot().equals("SLOT3") || snap.getSlot().equals("SLOT6")
                        || snap.getSlot().equals("SLOT4")
                        || snap.getSlot().equals("SLOT14")
                        || snap.getSlot().equals("SLOT15")
                        || snap.getSlot().equals("SLOT18")
                        || snap.getSlot().equals("SLOT19")
                        || snap.getSlot().equals("SLOT16")
                        || snap.getSlot().equals("SLOT20")
                ) {
                    holder.snapMoreView.setVisibility(View.GONE);
                }
                else {
                    holder.snapMoreView.setVisibility(View.VISIBLE);
                    if(holder.snapTextView.getText().toString().trim().isEmpty()){
                        holder.snapMoreView.setVisibility(View.GONE);
                    }
                }
                // SLOT20 gets a 16sdp top padding; others get back the padding captured when the
                // holder was created, undoing a SLOT20 padding left on a recycled holder.
                if(snap.getSlot().equalsIgnoreCase("SLOT20")) {
                    holder.snap_parent_linear.setPadding(0,(int) mActivity.getResources().getDimension(R.dimen._16sdp),0,0);
                } else {
                    holder.snap_parent_linear.setPadding(0, holder.defaultTopPadding, 0, 0);
                }

            } catch (Exception e) { e.printStackTrace();}
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Empty slots inflate through data binding; all other view types share adapter_snap.
        if (viewType == EMPTY_VIEW) {
            DashEmptySlotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dash_empty_slot, parent, false);
            return new VhEmptySlot(binding);
        } else {
            View snapView = ViewInflater.inflateView(parent, R.layout.adapter_snap, parent, false);
            return new ViewHolder(snapView);
        }
    }


    /**
     * Looks up every child view once per holder so binds do not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView snapTextView;
        TextView snapMoreView;
        RecyclerView recyclerView;
        LinearLayout snapParent,snap_parent_linear;
        int defaultTopPadding;
        View snapDivider;
        RelativeLayout rlTitle;
        View view_empty_top,view_empty_botom;
        CircleProgress circularProgressBar;
        RelativeLayout relative_progress;
        TextView percentage_text;

        public ViewHolder(View itemView) {
            super(itemView);
            snapTextView = itemView.findViewById(R.id.snapTextView);
            snapMoreView = itemView.findViewById(R.id.snapRightView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            snapParent = itemView.findViewById(R.id.snap_parent);
            snap_parent_linear = itemView.findViewById(R.id.snap_parent_linear);
            // Read from the freshly inflated layout before any bind changes it, so
            // onBindViewHolder can restore it.
            defaultTopPadding = snap_parent_linear.getPaddingTop();
            snapDivider = itemView.findViewById(R.id.snap_divider);
            rlTitle = itemView.findViewById(R.id.rlTitle);
            view_empty_top = itemView.findViewById(R.id.view_empty_top);
            view_empty_botom = itemView.findViewById(R.id.view_empty_botom);
            circularProgressBar = itemView.findViewById(R.id.circularProgressBar);
            relative_progress = itemView.findViewById(R.id.relative_progress);
            percentage_text = itemView.findViewById(R.id.percentage_text);

        }

    }
    /**
     * Holds only the binding's root view; onBindViewHolder never binds anything into it.
     */
    public class VhEmptySlot extends RecyclerView.ViewHolder {
        public VhEmptySlot(DashEmptySlotBinding view) {
            super(view.getRoot());
        }
    }

    @Override
    public void onItemClicked(String slot, int position) {
        if (slot.equalsIgnoreCase("SLOT13")) {
            mfragment.call_DashAssis_Service();
        } else if (slot.equalsIgnoreCase("SLOT16")) {
            mfragment.weddingserviceslist(position);
        } else if (slot.equalsIgnoreCase("SLOT6")) {
            mfragment.productPromotionClickAction(position);
        } else if (slot.equalsIgnoreCase("SLOT9")) {
            mfragment.autorenewal_nriuser("");
        } else if(slot.equalsIgnoreCase("ADDON")) {
            mfragment.autorenewal_nriuser("ADDON");
        }
    }

    @Override
    public void onViewAllClicked(int pos, String name) {
        mListener.onViewAllClicked(pos, name);
    }

    public interface OnSnapListItemClickListener {
        void onTitleClicked(int position, String message);
        void onViewAllClicked(int pos, String name);
    }

    public void setOnSnapListItemClickListener(OnSnapListItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Positions at or beyond the current size are ignored: with 3 snaps, pos 3 changes nothing and
     * sends no notification.
     */
    public void setSnap(int pos, Snap snap) {
        if(mSnaps.size() > pos) {
            mSnaps.set(pos, snap);
            notifyItemChanged(pos);
        }
    }

    /**
     * Only reaches the 1385 row adapter from the latest bind; does nothing until such a row has
     * been bound.
     */
    public void startDailyRecomTimer() {
        if(mDailyRecomAdapter != null)
            mDailyRecomAdapter.startDailyRecomTimer();
    }

    public void stopDailyRecomTimer() {
        if(mDailyRecomAdapter != null)
            mDailyRecomAdapter.stopDailyRecomTimer();
    }

}
