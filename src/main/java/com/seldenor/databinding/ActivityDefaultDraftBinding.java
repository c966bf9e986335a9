/*
 * View binding for activity_default_draft. inflate creates the layout, and bind collects four
 * required views plus the included toolbar, wrapped in MyToolbarBinding, below a LinearLayout
 * root, then returns them in one holder. Lookups run in a fixed order, and the first absent id
 * stops binding with a NullPointerException that names that id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityDefaultDraftBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnVpSaveDefaultDraft;

    @NonNull
    public final EditText editTextMail;

    @NonNull
    public final RelativeLayout sendmailBottomview;

    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final View topdivider;

    /**
     * The same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout vpXprsintMailOuterLayout;

    private ActivityDefaultDraftBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnVpSaveDefaultDraft, @NonNull EditText editTextMail,
            @NonNull RelativeLayout sendmailBottomview, @NonNull MyToolbarBinding toolbar,
            @NonNull View topdivider, @NonNull LinearLayout vpXprsintMailOuterLayout) {
        this.rootView = rootView;
        this.btnVpSaveDefaultDraft = btnVpSaveDefaultDraft;
        this.editTextMail = editTextMail;
        this.sendmailBottomview = sendmailBottomview;
        this.toolbar = toolbar;
        this.topdivider = topdivider;
        this.vpXprsintMailOuterLayout = vpXprsintMailOuterLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDefaultDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefaultDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view to parent only when asked, so bind always receives
        // the layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_default_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDefaultDraftBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the missing view, reaching
        // the throw after it.
        missingId: {
            id = R.id.btn_vp_save_default_draft;
            TextView btnVpSaveDefaultDraft = ViewBindings.findChildViewById(rootView, id);
            if (btnVpSaveDefaultDraft == null) {
                break missingId;
            }

            id = R.id.editText_mail;
            EditText editTextMail = ViewBindings.findChildViewById(rootView, id);
            if (editTextMail == null) {
                break missingId;
            }

            id = R.id.sendmail_bottomview;
            RelativeLayout sendmailBottomview = ViewBindings.findChildViewById(rootView, id);
            if (sendmailBottomview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because it roots an included layout; MyToolbarBinding.bind
            // resolves its children and can throw on its own missing ids.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.topdivider;
            // Typed as View, so any widget with this id is accepted.
            View topdivider = ViewBindings.findChildViewById(rootView, id);
            if (topdivider == null) {
                break missingId;
            }

            // No lookup is needed: the outer layout is the root itself, so it cannot be missing.
            LinearLayout vpXprsintMailOuterLayout = (LinearLayout) rootView;

            return new ActivityDefaultDraftBinding((LinearLayout) rootView, btnVpSaveDefaultDraft,
                    editTextMail, sendmailBottomview, binding_toolbar, topdivider,
                    vpXprsintMailOuterLayout);
        }
        // The exception message carries the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
