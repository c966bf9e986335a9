/*
 * Binds the views of the missedcallnotify layout to typed fields so callers can use them without
 * their own lookups. Both inflate overloads create the layout detached from any parent, optionally
 * attach it, and then pass it to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. The root RelativeLayout and the
 * eight children are fixed in the constructor, so one binding always matches one inflated view
 * tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MissedcallnotifyBinding {
    @NonNull
    public final LinearLayout cnslProfileDetails;
    @NonNull
    public final ImageView ivProfilePic;
    /**
     * Private; callers read it through getRootLayout, or as a plain View through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCallback;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoContent;
    @NonNull
    public final TextView tvViewProfile;
    @NonNull
    public final TextView tvVoiceContent;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MissedcallnotifyBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = relativeLayout;
        this.cnslProfileDetails = linearLayout;
        this.ivProfilePic = imageView;
        this.tvCallback = textView;
        this.tvName = textView2;
        this.tvTitle = textView3;
        this.tvVideoContent = textView4;
        this.tvViewProfile = textView5;
        this.tvVoiceContent = textView6;
    }

    @NonNull
    public static MissedcallnotifyBinding bind(@NonNull View view) {
        // i always holds the id being searched, so a failed lookup leaves the right id for the
        // exception. For example, if tvCallback is absent, i is R.id.tvCallback when control falls
        // through.
        int i = R.id.cnslProfileDetails;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.cnslProfileDetails);
        if (linearLayout != null) {
            i = R.id.ivProfilePic;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivProfilePic);
            if (imageView != null) {
                i = R.id.tvCallback;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvCallback);
                if (textView != null) {
                    i = R.id.tvName;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvName);
                    if (textView2 != null) {
                        i = R.id.tvTitle;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView3 != null) {
                            i = R.id.tvVideoContent;
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvVideoContent);
                            if (textView4 != null) {
                                i = R.id.tvViewProfile;
                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvViewProfile);
                                if (textView5 != null) {
                                    i = R.id.tvVoiceContent;
                                    TextView textView6 = ViewBindings.findChildViewById(view, R.id.tvVoiceContent);
                                    if (textView6 != null) {
                                        // The root itself is cast, so bind throws
                                        // ClassCastException if it is given a view that is not a
                                        // RelativeLayout.
                                        return new MissedcallnotifyBinding((RelativeLayout) view, linearLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the int id into its
        // readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MissedcallnotifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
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

    @NonNull
    public static MissedcallnotifyBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater uses viewGroup only to build layout params and
        // returns the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.missedcallnotify, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null or addView throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
