/*
 * Gives typed access to a call layout rooted in a RelativeLayout: an image, a caller image and
 * name, an id text, accept and decline containers with their labels, and an arrow container.
 * inflate creates the view tree detached, adds it to the parent if asked, and passes it to bind.
 * bind resolves all nine child views by id in a fixed order, builds the holder only when each one
 * is found, and otherwise raises a NullPointerException that carries the first missing resource
 * name. The fields are final and set once, so a holder never refers to a partly resolved tree.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VideoCallLayBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView UserImg;

    @NonNull
    public final LinearLayout acceptBtn;

    @NonNull
    public final AppCompatTextView acceptText;

    @NonNull
    public final CircleImageView callerImg;

    @NonNull
    public final AppCompatTextView callerNameTxt;

    @NonNull
    public final LinearLayout declineBtn;

    @NonNull
    public final AppCompatTextView declineTxt;

    @NonNull
    public final TextView idTxt;

    @NonNull
    public final LinearLayout upArrowLay;

    /**
     * Only bind calls this, after checking every view for null, which is what keeps the NonNull
     * annotations true.
     */
    private VideoCallLayBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView UserImg,
            @NonNull LinearLayout acceptBtn, @NonNull AppCompatTextView acceptText,
            @NonNull CircleImageView callerImg, @NonNull AppCompatTextView callerNameTxt,
            @NonNull LinearLayout declineBtn, @NonNull AppCompatTextView declineTxt,
            @NonNull TextView idTxt, @NonNull LinearLayout upArrowLay) {
        this.rootView = rootView;
        this.UserImg = UserImg;
        this.acceptBtn = acceptBtn;
        this.acceptText = acceptText;
        this.callerImg = callerImg;
        this.callerNameTxt = callerNameTxt;
        this.declineBtn = declineBtn;
        this.declineTxt = declineTxt;
        this.idTxt = idTxt;
        this.upArrowLay = upArrowLay;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCallLayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCallLayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation returns the layout's own root rather than the parent, so bind receives the
        // RelativeLayout.
        View root = inflater.inflate(R.layout.video_call_lay, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCallLayBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order matters only for the error message: the first absent id in this
        // sequence is reported even if later ones are absent too. If caller_img and id_txt are
        // both missing, the message names caller_img.
        missingId: {
            id = R.id.UserImg;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // the id. The typed assignment casts the result, so a view of another class throws
            // ClassCastException.
            AppCompatImageView UserImg = ViewBindings.findChildViewById(rootView, id);
            if (UserImg == null) {
                break missingId;
            }

            id = R.id.accept_btn;
            LinearLayout acceptBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptBtn == null) {
                break missingId;
            }

            id = R.id.acceptText;
            AppCompatTextView acceptText = ViewBindings.findChildViewById(rootView, id);
            if (acceptText == null) {
                break missingId;
            }

            id = R.id.caller_img;
            CircleImageView callerImg = ViewBindings.findChildViewById(rootView, id);
            if (callerImg == null) {
                break missingId;
            }

            id = R.id.callerName_Txt;
            AppCompatTextView callerNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (callerNameTxt == null) {
                break missingId;
            }

            id = R.id.decline_btn;
            LinearLayout declineBtn = ViewBindings.findChildViewById(rootView, id);
            if (declineBtn == null) {
                break missingId;
            }

            id = R.id.declineTxt;
            AppCompatTextView declineTxt = ViewBindings.findChildViewById(rootView, id);
            if (declineTxt == null) {
                break missingId;
            }

            id = R.id.id_txt;
            TextView idTxt = ViewBindings.findChildViewById(rootView, id);
            if (idTxt == null) {
                break missingId;
            }

            id = R.id.upArrowLay;
            LinearLayout upArrowLay = ViewBindings.findChildViewById(rootView, id);
            if (upArrowLay == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new VideoCallLayBinding((RelativeLayout) rootView, UserImg, acceptBtn,
                    acceptText, callerImg, callerNameTxt, declineBtn, declineTxt, idTxt,
                    upArrowLay);
        }
        // At this point id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
