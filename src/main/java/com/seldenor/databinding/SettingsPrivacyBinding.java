/*
 * Holds direct references to the views of the settings_privacy layout, so callers skip repeated
 * findViewById calls. Either inflate overload creates the tree and passes its root to bind, and
 * bind alone can also wrap a tree built elsewhere. bind checks the required ids one after another,
 * stops at the first absent one and throws with its resource name, so every public field of a
 * returned instance is non-null. The toolbar entry is wrapped in MyToolbarBinding, while each
 * other entry is the found view itself.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SettingsPrivacyBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView PhonePermisson;

    @NonNull
    public final RelativeLayout confirmeiLayout;

    @NonNull
    public final TextView privacyActionConfirm;

    @NonNull
    public final TextView privacyBlocked;

    @NonNull
    public final TextView privacyCall;

    @NonNull
    public final TextView privacyContact;

    @NonNull
    public final TextView privacyIgnored;

    /**
     * Typed as SwitchCompat, so if the view with this id is of an unrelated class, the assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat toggleButtonConfirmEi;

    @NonNull
    public final MyToolbarBinding toolbar;

    private SettingsPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView PhonePermisson,
        @NonNull RelativeLayout confirmeiLayout, @NonNull TextView privacyActionConfirm,
        @NonNull TextView privacyBlocked, @NonNull TextView privacyCall,
        @NonNull TextView privacyContact, @NonNull TextView privacyIgnored,
        @NonNull SwitchCompat toggleButtonConfirmEi, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.PhonePermisson = PhonePermisson;
        this.confirmeiLayout = confirmeiLayout;
        this.privacyActionConfirm = privacyActionConfirm;
        this.privacyBlocked = privacyBlocked;
        this.privacyCall = privacyCall;
        this.privacyContact = privacyContact;
        this.privacyIgnored = privacyIgnored;
        this.toggleButtonConfirmEi = toggleButtonConfirmEi;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same object as getRootLayout, widened to View for code that handles any
     * binding's root.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks to the throw after it and skips all later
        // lookups. For example, if privacy_call is absent but the views before it exist, id equals
        // R.id.privacy_call at the break, and the message names it in the form
        // package:id/privacy_call.
        missingId: {
            id = R.id.PhonePermisson;
            TextView PhonePermisson = ViewBindings.findChildViewById(rootView, id);
            if (PhonePermisson == null) {
                break missingId;
            }

            id = R.id.confirmei_layout;
            RelativeLayout confirmeiLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmeiLayout == null) {
                break missingId;
            }

            id = R.id.privacy_action_confirm;
            TextView privacyActionConfirm = ViewBindings.findChildViewById(rootView, id);
            if (privacyActionConfirm == null) {
                break missingId;
            }

            id = R.id.privacy_blocked;
            TextView privacyBlocked = ViewBindings.findChildViewById(rootView, id);
            if (privacyBlocked == null) {
                break missingId;
            }

            id = R.id.privacy_call;
            TextView privacyCall = ViewBindings.findChildViewById(rootView, id);
            if (privacyCall == null) {
                break missingId;
            }

            id = R.id.privacy_contact;
            TextView privacyContact = ViewBindings.findChildViewById(rootView, id);
            if (privacyContact == null) {
                break missingId;
            }

            id = R.id.privacy_ignored;
            TextView privacyIgnored = ViewBindings.findChildViewById(rootView, id);
            if (privacyIgnored == null) {
                break missingId;
            }

            id = R.id.toggle_button_confirm_ei;
            SwitchCompat toggleButtonConfirmEi = ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonConfirmEi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created only after the toolbar view was found.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The cast throws ClassCastException if the layout root is not a LinearLayout, and it
            // runs only after every child lookup has succeeded.
            return new SettingsPrivacyBinding((LinearLayout) rootView, PhonePermisson,
                confirmeiLayout, privacyActionConfirm, privacyBlocked, privacyCall, privacyContact,
                privacyIgnored, toggleButtonConfirmEi, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
