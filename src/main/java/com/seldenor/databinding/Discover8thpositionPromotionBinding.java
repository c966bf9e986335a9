/*
 * View holder for a promotion block: a LinearLayout root holding a title text and a RecyclerView.
 * bind looks up both children under the root and throws NullPointerException naming the first one
 * it cannot find. inflate builds the layout and passes its root to bind. discover8thposContainer
 * and getRoot both return the root itself.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class Discover8thpositionPromotionBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The same view as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout discover8thposContainer;

    @NonNull
    public final TextView discoverPromoTitle;

    @NonNull
    public final RecyclerView discoverSectionPromoRecycler;

    private Discover8thpositionPromotionBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout discover8thposContainer,
                                                @NonNull TextView discoverPromoTitle,
                                                @NonNull RecyclerView discoverSectionPromoRecycler) {
        this.rootView = rootView;
        this.discover8thposContainer = discover8thposContainer;
        this.discoverPromoTitle = discoverPromoTitle;
        this.discoverSectionPromoRecycler = discoverSectionPromoRecycler;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Discover8thpositionPromotionBinding bind(@NonNull View view) {
        // Assigned before each lookup, so after a break it names the child that failed; the title
        // is checked before the recycler, so when both are absent the title is the one reported.
        int id;
        missingId:
        {
            // The root serves as the container without a lookup, so it cannot trigger the
            // missing-ID path; a root of another type fails this cast before any child is checked.
            LinearLayout discover8thposContainer = (LinearLayout) view;

            id = R.id.discover_promo_title;
            TextView discoverPromoTitle = ViewBindings.findChildViewById(view, id);
            if (discoverPromoTitle == null) {
                break missingId;
            }

            id = R.id.discover_section_promo_recycler;
            RecyclerView discoverSectionPromoRecycler = ViewBindings.findChildViewById(view, id);
            if (discoverSectionPromoRecycler == null) {
                break missingId;
            }

            return new Discover8thpositionPromotionBinding((LinearLayout) view,
                    discover8thposContainer, discoverPromoTitle, discoverSectionPromoRecycler);
        }
        // The message carries the full resource name of the child that failed, for example one
        // ending in discover_section_promo_recycler when only the list is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Discover8thpositionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Discover8thpositionPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means the layout root, not the parent, gets bound;
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.discover_8thposition_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
