/*
 * Holds typed references to the views of the activity_reg_mtongue_changes layout, whose root is a
 * RelativeLayout, including a nested MyToolbarBinding for the toolbar. inflate builds the tree and
 * passes its root to bind. bind looks up eight child views by id, stopping at the first one
 * missing and throwing with that id's name. The holder is created only when all eight are found,
 * and it does not change afterwards.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRegMtongueChangesBinding {

    /**
     * Private and exposed through getRootRelativeLayout; bind fills it by casting, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView Update;

    @NonNull
    public final ImageView checkSign;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final LinearLayout lid;

    @NonNull
    public final TextView mtextView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView textView2;

    /**
     * Holds a binding for the toolbar rather than its view, built by passing the found view to
     * MyToolbarBinding.bind.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view.
     */
    private ActivityRegMtongueChangesBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView Update, @NonNull ImageView checkSign, @NonNull ImageView closeBtn,
            @NonNull LinearLayout lid, @NonNull TextView mtextView, @NonNull Spinner spinner,
            @NonNull TextView textView2, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.Update = Update;
        this.checkSign = checkSign;
        this.closeBtn = closeBtn;
        this.lid = lid;
        this.mtextView = mtextView;
        this.spinner = spinner;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as getRootRelativeLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootRelativeLayout();
    }

    // Root view with its concrete type.
    @NonNull
    public RelativeLayout getRootRelativeLayout() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and the caller must attach it.
     */
    @NonNull
    public static ActivityRegMtongueChangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityRegMtongueChangesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, since attach stays false; the addView below
        // attaches the root when asked.
        View root = inflater.inflate(R.layout.activity_reg_mtongue_changes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a required view is absent, instead of returning null.
     */
    @NonNull
    public static ActivityRegMtongueChangesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is updated before each lookup, so a break carries the id that failed; if closeBtn and
        // spinner were both absent, only closeBtn would be named, because checks run in the order
        // written.
        missingId: {
            id = R.id.Update;
            TextView Update = ViewBindings.findChildViewById(rootView, id);
            if (Update == null) {
                break missingId;
            }

            id = R.id.checkSign;
            ImageView checkSign = ViewBindings.findChildViewById(rootView, id);
            if (checkSign == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.lid;
            LinearLayout lid = ViewBindings.findChildViewById(rootView, id);
            if (lid == null) {
                break missingId;
            }

            id = R.id.mtextView;
            TextView mtextView = ViewBindings.findChildViewById(rootView, id);
            if (mtextView == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is only handed to MyToolbarBinding.bind, not
            // stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view was found, so bind never receives null here;
            // whatever it throws for a malformed toolbar propagates to the caller.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // Reached only when all eight lookups succeeded; the root is cast to RelativeLayout
            // only at this point.
            return new ActivityRegMtongueChangesBinding((RelativeLayout) rootView, Update,
                    checkSign, closeBtn, lid, mtextView, spinner, textView2, binding_toolbar);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
