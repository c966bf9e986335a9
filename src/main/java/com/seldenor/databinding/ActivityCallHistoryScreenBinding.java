/*
 * Wraps the activity_call_history_screen layout in a class of final view references, each looked
 * up once by id. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and then hands the tree to bind. bind looks up each required view in a fixed order inside
 * a labeled block. The first view that is absent breaks out with its id, which is turned into a
 * resource name and thrown as a NullPointerException. The included toolbar is bound through
 * MyToolbarBinding, and the root view is cast to RelativeLayout and stored in two fields.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityCallHistoryScreenBinding {

    /**
     * Backs getRoot; bind passes the same object for the public rootView field, so both always
     * refer to the root.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RecyclerView callHistoryList;

    @NonNull
    public final TextView knowMore;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    @NonNull
    public final RelativeLayout mainLay;

    @NonNull
    public final LinearLayout noRecordLay;

    @NonNull
    public final TextView noRecordsTxt;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar startProgress;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Binding for the included toolbar layout, not the toolbar view itself.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private ActivityCallHistoryScreenBinding(@NonNull RelativeLayout rootView_,
            @NonNull RecyclerView callHistoryList, @NonNull TextView knowMore,
            @NonNull ProgressBar loadMoreProgressBar, @NonNull RelativeLayout mainLay,
            @NonNull LinearLayout noRecordLay, @NonNull TextView noRecordsTxt,
            @NonNull RelativeLayout rootView, @NonNull ProgressBar startProgress,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull MyToolbarBinding toolbar) {
        this.rootView_ = rootView_;
        this.callHistoryList = callHistoryList;
        this.knowMore = knowMore;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.mainLay = mainLay;
        this.noRecordLay = noRecordLay;
        this.noRecordsTxt = noRecordsTxt;
        this.rootView = rootView;
        this.startProgress = startProgress;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityCallHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the addView below is the only attach, while
        // parent still supplies layout params. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_call_history_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallHistoryScreenBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any missing view breaks out of this labeled block to the throw below; the block can only
        // end normally through its return.
        missingId: {
            id = R.id.call_history_list;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id.
            RecyclerView callHistoryList = ViewBindings.findChildViewById(rootView, id);
            if (callHistoryList == null) {
                break missingId;
            }
            id = R.id.know_more;
            TextView knowMore = ViewBindings.findChildViewById(rootView, id);
            if (knowMore == null) {
                break missingId;
            }
            id = R.id.load_more_progressBar;
            ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreProgressBar == null) {
                break missingId;
            }
            id = R.id.main_lay;
            RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
            if (mainLay == null) {
                break missingId;
            }
            id = R.id.no_record_lay;
            LinearLayout noRecordLay = ViewBindings.findChildViewById(rootView, id);
            if (noRecordLay == null) {
                break missingId;
            }
            id = R.id.no_records_txt;
            TextView noRecordsTxt = ViewBindings.findChildViewById(rootView, id);
            if (noRecordsTxt == null) {
                break missingId;
            }
            // This cast does not check the type: a root of another type throws ClassCastException
            // instead of the missing-id error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.start_progress;
            ProgressBar startProgress = ViewBindings.findChildViewById(rootView, id);
            if (startProgress == null) {
                break missingId;
            }
            id = R.id.swipe_container;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View because it is the root of an included layout;
            // MyToolbarBinding.bind then looks up that layout's own children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            return new ActivityCallHistoryScreenBinding(rootLayout, callHistoryList,
                    knowMore, loadMoreProgressBar, mainLay, noRecordLay, noRecordsTxt, rootLayout,
                    startProgress, swipeContainer, binding_toolbar);
        }
        // For example, if no_record_lay is absent, id still equals R.id.no_record_lay, so the
        // message gives that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
