/*
 * Gives typed access to the views of the unified_basic_threadview layout. The root LinearLayout
 * doubles as UnifiedSingleProfileThread, and six children are found by id. inflate creates the
 * layout, optionally adds it to a parent, and calls bind. bind checks the children in a fixed
 * order and throws NullPointerException naming the first one missing, so every field of a returned
 * binding is non-null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UnifiedBasicThreadviewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout UnifiedSingleProfileThread;

    @NonNull
    public final LinearLayout basicThreadViewSingle;

    @NonNull
    public final ImageView unifiedThreadDelete;

    @NonNull
    public final TextView unifiedThreadedContentTxt;

    @NonNull
    public final TextView unifiedbasicSentRec;

    @NonNull
    public final TextView unifiedbasicSentRecTime;

    @NonNull
    public final TextView unifiedbasicSentRecTxt;

    private UnifiedBasicThreadviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout UnifiedSingleProfileThread,
            @NonNull LinearLayout basicThreadViewSingle, @NonNull ImageView unifiedThreadDelete,
            @NonNull TextView unifiedThreadedContentTxt, @NonNull TextView unifiedbasicSentRec,
            @NonNull TextView unifiedbasicSentRecTime, @NonNull TextView unifiedbasicSentRecTxt) {
        this.rootView = rootView;
        this.UnifiedSingleProfileThread = UnifiedSingleProfileThread;
        this.basicThreadViewSingle = basicThreadViewSingle;
        this.unifiedThreadDelete = unifiedThreadDelete;
        this.unifiedThreadedContentTxt = unifiedThreadedContentTxt;
        this.unifiedbasicSentRec = unifiedbasicSentRec;
        this.unifiedbasicSentRecTime = unifiedbasicSentRecTime;
        this.unifiedbasicSentRecTxt = unifiedbasicSentRecTxt;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedBasicThreadviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by hand below.
        View root = inflater.inflate(R.layout.unified_basic_threadview, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedBasicThreadviewBinding bind(@NonNull View rootView) {
        int id;
        // The root cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any id is checked.
        missingId: {
            // the root view itself is the thread layout
            LinearLayout UnifiedSingleProfileThread = (LinearLayout) rootView;

            id = R.id.basic_thread_view_single;
            LinearLayout basicThreadViewSingle = ViewBindings.findChildViewById(rootView, id);
            if (basicThreadViewSingle == null) {
                break missingId;
            }

            // The ids are checked in this order, which decides which missing id the exception
            // names when several are absent.
            id = R.id.unifiedThread_Delete;
            ImageView unifiedThreadDelete = ViewBindings.findChildViewById(rootView, id);
            if (unifiedThreadDelete == null) {
                break missingId;
            }

            id = R.id.unified_threaded_content_txt;
            TextView unifiedThreadedContentTxt = ViewBindings.findChildViewById(rootView, id);
            if (unifiedThreadedContentTxt == null) {
                break missingId;
            }

            id = R.id.unifiedbasic_sent_rec;
            TextView unifiedbasicSentRec = ViewBindings.findChildViewById(rootView, id);
            if (unifiedbasicSentRec == null) {
                break missingId;
            }

            id = R.id.unifiedbasic_sent_rec_time;
            TextView unifiedbasicSentRecTime = ViewBindings.findChildViewById(rootView, id);
            if (unifiedbasicSentRecTime == null) {
                break missingId;
            }

            id = R.id.unifiedbasic_sent_rec_txt;
            TextView unifiedbasicSentRecTxt = ViewBindings.findChildViewById(rootView, id);
            if (unifiedbasicSentRecTxt == null) {
                break missingId;
            }

            // UnifiedSingleProfileThread and getRoot therefore return the same object.
            return new UnifiedBasicThreadviewBinding((LinearLayout) rootView,
                    UnifiedSingleProfileThread, basicThreadViewSingle, unifiedThreadDelete,
                    unifiedThreadedContentTxt, unifiedbasicSentRec, unifiedbasicSentRecTime,
                    unifiedbasicSentRecTxt);
        }
        // id holds the lookup that broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnifiedBasicThreadviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }
}
