/*
 * View holder for a LinearLayout whose one required child is a promotion RecyclerView. bind finds
 * that child or throws a NullPointerException naming its resource, and inflate creates the layout
 * and binds its root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DiscoverPromotionBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView discoverPromoRecycler;

    private DiscoverPromotionBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView discoverPromoRecycler) {
        this.rootView = rootView;
        this.discoverPromoRecycler = discoverPromoRecycler;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverPromotionBinding bind(@NonNull View view) {
        // Holds the looked-up ID so the error path can name it.
        int id;
        missingId:
        {
            // With a single lookup, this is the only ID the error path can report.
            id = R.id.discover_promo_recycler;
            RecyclerView discoverPromoRecycler = ViewBindings.findChildViewById(view, id);
            if (discoverPromoRecycler == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup, so a missing recycler is
            // reported before a wrong root type.
            return new DiscoverPromotionBinding((LinearLayout) view, discoverPromoRecycler);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiscoverPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is bound; attaching afterwards by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.discover_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
