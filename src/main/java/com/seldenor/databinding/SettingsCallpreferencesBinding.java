/*
 * Holds direct references to the views of the settings_callpreferences layout, so callers need not
 * search for them again. Both inflate overloads build the view tree from that layout and pass its
 * root to bind, which looks up each required child by id and stores it in a final field. bind
 * throws if the root is not a LinearLayout or if any required id is absent, so a binding is never
 * left partly filled.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SettingsCallpreferencesBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup callme15Days;

    @NonNull
    public final ProgressBar settingsProgress;

    /**
     * This is a nested binding built from the view with id toolbar, not the raw view, so callers
     * reach the toolbar's parts through it.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private SettingsCallpreferencesBinding(@NonNull LinearLayout rootView,
        @NonNull RadioGroup callme15Days, @NonNull ProgressBar settingsProgress,
        @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.callme15Days = callme15Days;
        this.settingsProgress = settingsProgress;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SettingsCallpreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsCallpreferencesBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the parent supplies layout parameters
        // while inflate still returns the layout root. Attaching is done by hand below, so a
        // non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.settings_callpreferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsCallpreferencesBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a break reports the first missing view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.callme_15_days;
            RadioGroup callme15Days = ViewBindings.findChildViewById(rootView, id);
            if (callme15Days == null) {
                break missingId;
            }

            id = R.id.settings_progress;
            ProgressBar settingsProgress = ViewBindings.findChildViewById(rootView, id);
            if (settingsProgress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped only after its view was found, so MyToolbarBinding.bind never
            // receives null.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            return new SettingsCallpreferencesBinding((LinearLayout) rootView, callme15Days,
                settingsProgress, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
