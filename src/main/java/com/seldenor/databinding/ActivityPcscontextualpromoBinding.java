/*
 * View binding for a promo card layout with two text views, an image and a submit text view. bind
 * checks the four children by id in a fixed order and constructs the holder only when every one is
 * present. A missing child ends in a NullPointerException that names the first id not found.
 * inflate always inflates unattached, then adds the view to the parent itself when asked.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityPcscontextualpromoBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView PCSContent;
    @NonNull
    public final TextView PCSContent2;
    @NonNull
    public final ImageView PcsImage;
    @NonNull
    public final TextView submit;

    private ActivityPcscontextualpromoBinding(@NonNull CardView rootView,
      @NonNull TextView PCSContent, @NonNull TextView PCSContent2, @NonNull ImageView PcsImage,
      @NonNull TextView submit) {
        this.rootView = rootView;
        this.PCSContent = PCSContent;
        this.PCSContent2 = PCSContent2;
        this.PcsImage = PcsImage;
        this.submit = submit;
    }
    @NonNull
    public View getRoot() {
        // Same object as getRootCard, typed as a plain View.
        return getRootCard();
    }

    @NonNull
    public CardView getRootCard() {
        return rootView;
    }

    @NonNull
    public static ActivityPcscontextualpromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPcscontextualpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the CardView root that bind casts. A
        // true attachToParent needs a non-null parent.
        final View view = inflater.inflate(R.layout.activity_pcscontextualpromo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPcscontextualpromoBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so after any failed lookup id names that view. For
        // example, if the first three views exist but submit does not, the message names
        // R.id.submit.
        int id;
        missingId: {
            id = R.id.PCSContent;
            TextView PCSContent = ViewBindings.findChildViewById(rootView, R.id.PCSContent);
            if (PCSContent != null) {
                id = R.id.PCSContent2;
                TextView PCSContent2 = ViewBindings.findChildViewById(rootView, R.id.PCSContent2);
                if (PCSContent2 != null) {
                    id = R.id.PcsImage;
                    ImageView PcsImage = ViewBindings.findChildViewById(rootView, R.id.PcsImage);
                    if (PcsImage != null) {
                        // submit is checked last. Its absence, like any earlier one, falls out of
                        // the nested ifs to the throw below.
                        id = R.id.submit;
                        TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
                        if (submit != null) {
                            // The root is cast to CardView, so the layout's root element must be a
                            // CardView.
                            return new ActivityPcscontextualpromoBinding((CardView) rootView,
                                PCSContent, PCSContent2, PcsImage, submit);
                        }
                    }
                }
            }
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
