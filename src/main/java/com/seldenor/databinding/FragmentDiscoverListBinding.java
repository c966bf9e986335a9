/*
 * View binding for the discover list layout, with no observable state, dirty tracking or
 * rebinding. It keeps the root LinearLayout and fifteen child views. inflate always inflates
 * detached and then, if asked, adds the root to the parent; both paths end in bind, which looks up
 * every required child by id in a fixed order. If any lookup returns null, bind throws with the
 * resource name of the first missing id, so a binding that is returned has every field non-null.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FragmentDiscoverListBinding {

    /**
     * The layout root, exposed only through getRoot; bind fills it by casting the passed view to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Name1;

    @NonNull
    public final TextView Name2;

    @NonNull
    public final TextView Name3;

    @NonNull
    public final TextView Name4;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView discoverLogo;

    /**
     * CircleImageView comes from the Util package, and like the other fields it is found by id
     * under the root.
     */
    @NonNull
    public final CircleImageView discoverProfile1;

    @NonNull
    public final CircleImageView discoverProfile2;

    @NonNull
    public final CircleImageView discoverProfile3;

    @NonNull
    public final TextView discoverTitle;

    @NonNull
    public final LinearLayout discoverTitleCont;

    @NonNull
    public final LinearLayout discoverTitleContainer;

    @NonNull
    public final TextView discoverViewMore;

    @NonNull
    public final LinearLayout profileContainer;

    @NonNull
    public final LinearLayout profileNameContainer;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private FragmentDiscoverListBinding(@NonNull LinearLayout rootView, @NonNull TextView Name1,
            @NonNull TextView Name2, @NonNull TextView Name3, @NonNull TextView Name4,
            @NonNull CardView card, @NonNull ImageView discoverLogo,
            @NonNull CircleImageView discoverProfile1, @NonNull CircleImageView discoverProfile2,
            @NonNull CircleImageView discoverProfile3, @NonNull TextView discoverTitle,
            @NonNull LinearLayout discoverTitleCont, @NonNull LinearLayout discoverTitleContainer,
            @NonNull TextView discoverViewMore, @NonNull LinearLayout profileContainer,
            @NonNull LinearLayout profileNameContainer) {
        this.rootView = rootView;
        this.Name1 = Name1;
        this.Name2 = Name2;
        this.Name3 = Name3;
        this.Name4 = Name4;
        this.card = card;
        this.discoverLogo = discoverLogo;
        this.discoverProfile1 = discoverProfile1;
        this.discoverProfile2 = discoverProfile2;
        this.discoverProfile3 = discoverProfile3;
        this.discoverTitle = discoverTitle;
        this.discoverTitleCont = discoverTitleCont;
        this.discoverTitleContainer = discoverTitleContainer;
        this.discoverViewMore = discoverViewMore;
        this.profileContainer = profileContainer;
        this.profileNameContainer = profileNameContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned View as the layout root. With true,
        // LayoutInflater would return parent instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_discover_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverListBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the block is left early it names the
        // view that was missing.
        int id;
        // Each break leaves this labeled block and skips the return, falling through to the throw
        // below.
        missingId:
        {
            id = R.id.Name_1;
            // findChildViewById returns null when no view with this id exists under rootView; the
            // same check repeats for each of the fifteen views.
            TextView Name1 = ViewBindings.findChildViewById(rootView, id);
            if (Name1 == null) {
                break missingId;
            }

            id = R.id.Name_2;
            TextView Name2 = ViewBindings.findChildViewById(rootView, id);
            if (Name2 == null) {
                break missingId;
            }

            id = R.id.Name_3;
            TextView Name3 = ViewBindings.findChildViewById(rootView, id);
            if (Name3 == null) {
                break missingId;
            }

            id = R.id.Name_4;
            TextView Name4 = ViewBindings.findChildViewById(rootView, id);
            if (Name4 == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.discover_logo;
            ImageView discoverLogo = ViewBindings.findChildViewById(rootView, id);
            if (discoverLogo == null) {
                break missingId;
            }

            id = R.id.discover_profile1;
            CircleImageView discoverProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (discoverProfile1 == null) {
                break missingId;
            }

            id = R.id.discover_profile2;
            CircleImageView discoverProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (discoverProfile2 == null) {
                break missingId;
            }

            id = R.id.discover_profile3;
            CircleImageView discoverProfile3 = ViewBindings.findChildViewById(rootView, id);
            if (discoverProfile3 == null) {
                break missingId;
            }

            id = R.id.discover_title;
            TextView discoverTitle = ViewBindings.findChildViewById(rootView, id);
            if (discoverTitle == null) {
                break missingId;
            }

            id = R.id.discover_title_cont;
            LinearLayout discoverTitleCont = ViewBindings.findChildViewById(rootView, id);
            if (discoverTitleCont == null) {
                break missingId;
            }

            id = R.id.discover_title_container;
            LinearLayout discoverTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (discoverTitleContainer == null) {
                break missingId;
            }

            id = R.id.discover_view_more;
            TextView discoverViewMore = ViewBindings.findChildViewById(rootView, id);
            if (discoverViewMore == null) {
                break missingId;
            }

            id = R.id.profile_container;
            LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profile_name_container;
            LinearLayout profileNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileNameContainer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new FragmentDiscoverListBinding((LinearLayout) rootView, Name1, Name2, Name3, Name4,
                    card, discoverLogo, discoverProfile1, discoverProfile2, discoverProfile3,
                    discoverTitle, discoverTitleCont, discoverTitleContainer, discoverViewMore,
                    profileContainer, profileNameContainer);
        }
        // For example, if discover_logo is absent, the five lookups before it succeed, id here is
        // R.id.discover_logo, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
