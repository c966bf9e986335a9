/*
 * Binds the shortlist_to_eipromo layout, whose root is a CardView, to a Button, two TextViews and
 * a CircleImageView from the Util package. inflate builds the tree and delegates to bind. bind
 * finds each id among the card's descendants and throws NullPointerException with the resource
 * name of the first one missing. getRootLayout returns the card typed as CardView, and getRoot
 * returns the same object as a View.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ShortlistToEipromoBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button icnAction;

    @NonNull
    public final TextView icnCentercontent;

    /**
     * The lookup result is cast to CircleImageView on assignment, so the view with id icn_mem must
     * be that class or a subclass.
     */
    @NonNull
    public final CircleImageView icnMem;

    @NonNull
    public final TextView icnTopcontent;

    private ShortlistToEipromoBinding(@NonNull CardView rootView, @NonNull Button icnAction,
        @NonNull TextView icnCentercontent, @NonNull CircleImageView icnMem,
        @NonNull TextView icnTopcontent) {
        this.rootView = rootView;
        this.icnAction = icnAction;
        this.icnCentercontent = icnCentercontent;
        this.icnMem = icnMem;
        this.icnTopcontent = icnTopcontent;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public CardView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ShortlistToEipromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistToEipromoBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shortlist_to_eipromo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistToEipromoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go icn_action, icn_centercontent, icn_mem, icn_topcontent. A missing earlier id
        // stops the search before the later ones are checked.
        missingId: {
            id = R.id.icn_action;
            Button icnAction = ViewBindings.findChildViewById(rootView, id);
            if (icnAction == null) {
                break missingId;
            }

            id = R.id.icn_centercontent;
            TextView icnCentercontent = ViewBindings.findChildViewById(rootView, id);
            if (icnCentercontent == null) {
                break missingId;
            }

            id = R.id.icn_mem;
            CircleImageView icnMem = ViewBindings.findChildViewById(rootView, id);
            if (icnMem == null) {
                break missingId;
            }

            id = R.id.icn_topcontent;
            TextView icnTopcontent = ViewBindings.findChildViewById(rootView, id);
            if (icnTopcontent == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a CardView, even though every
            // child was found.
            return new ShortlistToEipromoBinding((CardView) rootView, icnAction, icnCentercontent,
                icnMem, icnTopcontent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
