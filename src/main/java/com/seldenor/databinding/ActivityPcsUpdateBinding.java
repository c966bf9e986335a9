/*
 * View binding for a card layout with two text views and an image. bind looks up each child by id
 * in a fixed order and builds the holder only when all three are found; otherwise it throws,
 * naming the first id it could not find. inflate always inflates without attaching, so it gets
 * back the layout's own root, and then adds that view to the parent itself if asked.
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

public final class ActivityPcsUpdateBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView PCSContent;
    @NonNull
    public final TextView PCSContent2;
    @NonNull
    public final ImageView PcsImage;

    private ActivityPcsUpdateBinding(@NonNull CardView rootView,
      @NonNull TextView PCSContent, @NonNull TextView PCSContent2, @NonNull ImageView PcsImage) {
        this.rootView = rootView;
        this.PCSContent = PCSContent;
        this.PCSContent2 = PCSContent2;
        this.PcsImage = PcsImage;
    }
    @NonNull
    public View getRoot() {
        // getRoot returns the same object as getRootCard, typed as a plain View.
        return getRootCard();
    }

    @NonNull
    public CardView getRootCard() {
        return rootView;
    }

    @NonNull
    public static ActivityPcsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPcsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind casts to CardView,
        // rather than the parent. The parent still supplies layout parameters. Passing
        // attachToParent true requires a non-null parent.
        final View view = inflater.inflate(R.layout.activity_pcs_update, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPcsUpdateBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so on failure it names the missing
        // view. For example, if PCSContent is found but PCSContent2 is not, id is R.id.PCSContent2
        // when control reaches the throw.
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
                        // The root is cast to CardView, so the layout's root element must be a
                        // CardView.
                        return new ActivityPcsUpdateBinding((CardView) rootView, PCSContent,
                            PCSContent2, PcsImage);
                    }
                    // Leaves the labelled block for the error path when PcsImage is missing. An
                    // earlier missing view reaches the same path by falling out of the nested ifs.
                    break missingId;
                }
            }
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
