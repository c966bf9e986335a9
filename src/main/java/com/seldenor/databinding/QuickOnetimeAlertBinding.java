/*
 * Binds the quick_onetime_alert layout, a RelativeLayout root with four text views. bind looks
 * them up in the order alert_cancel, alert_note, alert_ok, alert_title and builds the object only
 * when all four exist. Otherwise it throws with the resource name of the first one absent. Both
 * inflate overloads share one path: inflate detached, optionally add the view to the parent, then
 * bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class QuickOnetimeAlertBinding {
    @NonNull
    public final TextView alertCancel;
    @NonNull
    public final TextView alertNote;
    @NonNull
    public final TextView alertOk;
    @NonNull
    public final TextView alertTitle;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four text views arrive in bind's lookup order and map one-to-one onto the fields in the
     * same order: cancel, note, OK, title.
     */
    private QuickOnetimeAlertBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.alertCancel = textView;
        this.alertNote = textView2;
        this.alertOk = textView3;
        this.alertTitle = textView4;
    }

    @NonNull
    public static QuickOnetimeAlertBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only supplies layout parameters here. A true attachToParent needs viewGroup to
        // be non-null for the addView below.
        View viewInflate = layoutInflater.inflate(R.layout.quick_onetime_alert, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static QuickOnetimeAlertBinding bind(@NonNull View view) {
        // id follows each lookup so the exception names the missing view. If alert_ok is the first
        // one absent, the message gives alert_ok's resource name and alert_title is never checked.
        int id = R.id.alert_cancel;
        TextView textView = ViewBindings.findChildViewById(view, R.id.alert_cancel);
        if (textView != null) {
            id = R.id.alert_note;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.alert_note);
            if (textView2 != null) {
                id = R.id.alert_ok;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.alert_ok);
                if (textView3 != null) {
                    id = R.id.alert_title;
                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.alert_title);
                    if (textView4 != null) {
                        // The root is cast to RelativeLayout only once all four text views are
                        // present.
                        return new QuickOnetimeAlertBinding((RelativeLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static QuickOnetimeAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
