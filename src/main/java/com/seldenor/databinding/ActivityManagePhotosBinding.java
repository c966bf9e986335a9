/*
 * Binds the activity_manage_photos layout, rooted in a LinearLayout, to typed fields. inflate
 * builds the view tree and passes its root to bind, which looks up fourteen children by id in a
 * fixed order. The first lookup that returns null ends the search and leads to a
 * NullPointerException naming that id. The child with id R.id.toolbar is wrapped in a
 * MyToolbarBinding, and the constructor stores every result as given, so the fields stay tied to
 * the tree that getRoot returns.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Created only through bind, so every public field is non-null once an instance exists.
 */
public final class ActivityManagePhotosBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton fabButton;

    @NonNull
    public final FrameLayout flWepApps;

    @NonNull
    public final ImageView ivFemalesafety;

    /**
     * Parameter order follows the lookup order in bind, not the order the fields are declared in;
     * changing one list means changing the constructor call in bind to match.
     */
    private ActivityManagePhotosBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView enlargepic, @NonNull RelativeLayout errorLyt,
            @NonNull FloatingActionButton fabButton, @NonNull FrameLayout flWepApps,
            @NonNull ImageView ivFemalesafety, @NonNull GridView managePhotoGrid,
            @NonNull ViewFlipper managePhotoViewflipper, @NonNull LinearLayout messagetxt,
            @NonNull TextView noPhotoError, @NonNull ImageView profilePicCurrent,
            @NonNull AppCompatTextView textViewAge, @NonNull AppCompatTextView textViewName,
            @NonNull MyToolbarBinding toolbar, @NonNull AppCompatTextView totalPhotoCount) {
        this.rootView = rootView;
        this.enlargepic = enlargepic;
        this.errorLyt = errorLyt;
        this.fabButton = fabButton;
        this.flWepApps = flWepApps;
        this.ivFemalesafety = ivFemalesafety;
        this.managePhotoGrid = managePhotoGrid;
        this.managePhotoViewflipper = managePhotoViewflipper;
        this.messagetxt = messagetxt;
        this.noPhotoError = noPhotoError;
        this.profilePicCurrent = profilePicCurrent;
        this.textViewAge = textViewAge;
        this.textViewName = textViewName;
        this.toolbar = toolbar;
        this.totalPhotoCount = totalPhotoCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManagePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManagePhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters suited to parent
        // without attaching it; attaching happens only in the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_manage_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManagePhotosBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        // id holds the last id tried, so a break reports that one: with enlargepic and error_lyt
        // present but fab_button absent, the third lookup breaks and the message names
        // R.id.fab_button.
        missingId: {
            id = R.id.enlargepic;
            ImageView enlargepic = ViewBindings.findChildViewById(rootView, id);
            if (enlargepic == null) {
                break missingId;
            }

            id = R.id.error_lyt;
            RelativeLayout errorLyt = ViewBindings.findChildViewById(rootView, id);
            if (errorLyt == null) {
                break missingId;
            }

            id = R.id.fab_button;
            FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
            if (fabButton == null) {
                break missingId;
            }

            id = R.id.flWepApps;
            FrameLayout flWepApps = ViewBindings.findChildViewById(rootView, id);
            if (flWepApps == null) {
                break missingId;
            }

            id = R.id.iv_femalesafety;
            ImageView ivFemalesafety = ViewBindings.findChildViewById(rootView, id);
            if (ivFemalesafety == null) {
                break missingId;
            }

            id = R.id.manage_photo_grid;
            GridView managePhotoGrid = ViewBindings.findChildViewById(rootView, id);
            if (managePhotoGrid == null) {
                break missingId;
            }

            id = R.id.manage_photo_viewflipper;
            ViewFlipper managePhotoViewflipper = ViewBindings.findChildViewById(rootView, id);
            if (managePhotoViewflipper == null) {
                break missingId;
            }

            id = R.id.messagetxt;
            // Declared as LinearLayout, so the view with id R.id.messagetxt must be a LinearLayout
            // or a subclass; any other class throws ClassCastException at this assignment instead
            // of the missing-view exception.
            LinearLayout messagetxt = ViewBindings.findChildViewById(rootView, id);
            if (messagetxt == null) {
                break missingId;
            }

            id = R.id.no_photo_error;
            TextView noPhotoError = ViewBindings.findChildViewById(rootView, id);
            if (noPhotoError == null) {
                break missingId;
            }

            id = R.id.profilePic_current;
            ImageView profilePicCurrent = ViewBindings.findChildViewById(rootView, id);
            if (profilePicCurrent == null) {
                break missingId;
            }

            id = R.id.textViewAge;
            AppCompatTextView textViewAge = ViewBindings.findChildViewById(rootView, id);
            if (textViewAge == null) {
                break missingId;
            }

            id = R.id.textViewName;
            AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // MyToolbarBinding.bind runs here, before total_photo_count is checked, so any failure
            // inside it surfaces ahead of a missing total_photo_count.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // Looked up last; if it is missing, the exception names R.id.total_photo_count and the
            // toolbar binding just built is dropped.
            id = R.id.total_photo_count;
            AppCompatTextView totalPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (totalPhotoCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type passes every
            // lookup and fails with ClassCastException at this point.
            return new ActivityManagePhotosBinding((LinearLayout) rootView, enlargepic, errorLyt,
                    fabButton, flWepApps, ivFemalesafety, managePhotoGrid, managePhotoViewflipper,
                    messagetxt, noPhotoError, profilePicCurrent, textViewAge, textViewName,
                    binding_toolbar, totalPhotoCount);
        }
        // Reached only through a break; id then names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView enlargepic;

    @NonNull
    public final RelativeLayout errorLyt;

    @NonNull
    public final GridView managePhotoGrid;

    @NonNull
    public final ViewFlipper managePhotoViewflipper;

    @NonNull
    public final LinearLayout messagetxt;

    @NonNull
    public final TextView noPhotoError;

    @NonNull
    public final ImageView profilePicCurrent;

    @NonNull
    public final AppCompatTextView textViewAge;

    @NonNull
    public final AppCompatTextView textViewName;

    /**
     * A MyToolbarBinding, not a View; it wraps the child found under R.id.toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView totalPhotoCount;
}
