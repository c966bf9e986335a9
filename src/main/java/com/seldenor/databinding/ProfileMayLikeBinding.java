/*
 * Holds typed references to the 22 child views of the profile_may_like layout, whose root is a
 * CardView, so callers read fields instead of searching by ID. The children include text views,
 * image views, a CircleImageView from the Util package, several LinearLayout containers, a
 * ScrollView and a RelativeLayout. Both inflate methods end in bind, which looks up every child
 * and only then calls the private constructor. A missing child stops construction with a
 * NullPointerException, so every field of a returned binding is set, and the class keeps no state
 * beyond these references.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ProfileMayLikeBinding {
    /**
     * Root view of the layout. bind casts its argument to CardView when building the binding, so
     * the layout root must be a CardView or a subclass of it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView basicDetails;

    @NonNull
    public final LinearLayout bottomAction;

    @NonNull
    public final LinearLayout bottomActionCom;

    @NonNull
    public final TextView comContent;

    @NonNull
    public final TextView comDate;

    @NonNull
    public final LinearLayout comHolder;

    @NonNull
    public final TextView comTitle;

    /**
     * Typed as CircleImageView, so the view with ID icn_relate must be that class or a subclass.
     * findChildViewById returns it through a generic type, so a view of another class fails with
     * ClassCastException at the assignment in bind rather than inside the lookup.
     */
    @NonNull
    public final CircleImageView icnRelate;

    /**
     * Field names are camelCase even where the layout ID is snake_case, as with interested_txt.
     * bind is the one place where each field is paired with its ID.
     */
    @NonNull
    public final TextView interestedTxt;

    @NonNull
    public final LinearLayout linearBottomAction;

    @NonNull
    public final ImageView mainPic;

    @NonNull
    public final TextView matriId;

    @NonNull
    public final LinearLayout memberBasicDetails;

    @NonNull
    public final TextView memberLocation;

    @NonNull
    public final TextView memberName;

    /**
     * noBtn and yesBtn are typed as LinearLayout, so only LinearLayout and View methods are
     * reachable through these fields.
     */
    @NonNull
    public final LinearLayout noBtn;

    @NonNull
    public final ScrollView pageScroll;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final TextView photocount;

    @NonNull
    public final ImageView premiumTag;

    @NonNull
    public final RelativeLayout vpPage;

    @NonNull
    public final LinearLayout yesBtn;

    /**
     * Private and called only from bind, once all 22 lookups have succeeded. Arguments follow the
     * field declaration order.
     */
    private ProfileMayLikeBinding(@NonNull CardView rootView, @NonNull TextView basicDetails,
            @NonNull LinearLayout bottomAction, @NonNull LinearLayout bottomActionCom,
            @NonNull TextView comContent, @NonNull TextView comDate,
            @NonNull LinearLayout comHolder, @NonNull TextView comTitle,
            @NonNull CircleImageView icnRelate, @NonNull TextView interestedTxt,
            @NonNull LinearLayout linearBottomAction, @NonNull ImageView mainPic,
            @NonNull TextView matriId, @NonNull LinearLayout memberBasicDetails,
            @NonNull TextView memberLocation, @NonNull TextView memberName,
            @NonNull LinearLayout noBtn, @NonNull ScrollView pageScroll,
            @NonNull TextView pageTitle, @NonNull TextView photocount,
            @NonNull ImageView premiumTag, @NonNull RelativeLayout vpPage,
            @NonNull LinearLayout yesBtn) {
        this.rootView = rootView;
        this.basicDetails = basicDetails;
        this.bottomAction = bottomAction;
        this.bottomActionCom = bottomActionCom;
        this.comContent = comContent;
        this.comDate = comDate;
        this.comHolder = comHolder;
        this.comTitle = comTitle;
        this.icnRelate = icnRelate;
        this.interestedTxt = interestedTxt;
        this.linearBottomAction = linearBottomAction;
        this.mainPic = mainPic;
        this.matriId = matriId;
        this.memberBasicDetails = memberBasicDetails;
        this.memberLocation = memberLocation;
        this.memberName = memberName;
        this.noBtn = noBtn;
        this.pageScroll = pageScroll;
        this.pageTitle = pageTitle;
        this.photocount = photocount;
        this.premiumTag = premiumTag;
        this.vpPage = vpPage;
        this.yesBtn = yesBtn;
    }

    /**
     * Returns the CardView that was passed to bind. Use it when the card as a whole is needed,
     * such as adding it to a container after the one-argument inflate.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the card gets no layout parameters from
     * a container until the caller adds it somewhere.
     */
    @NonNull
    public static ProfileMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null; the inflater uses it only to build the
     * root's layout parameters.
     */
    @NonNull
    public static ProfileMayLikeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card itself, which is what bind must receive.
        // Attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.profile_may_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 22 children of rootView in declaration order and returns a binding that holds
     * them. The first ID with no matching view is reported in a NullPointerException. For example,
     * a layout lacking only noBtn passes the first 15 checks and fails on the sixteenth.
     */
    @NonNull
    public static ProfileMayLikeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets each failed check jump straight to the error code below, with id
        // already set to the ID that failed. The success path returns from inside the block.
        missingId: {
            id = R.id.basicDetails;
            TextView basicDetails = ViewBindings.findChildViewById(rootView, R.id.basicDetails);
            if (basicDetails == null) {
                break missingId;
            }

            id = R.id.bottomAction;
            LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, R.id.bottomAction);
            if (bottomAction == null) {
                break missingId;
            }

            id = R.id.bottomActionCom;
            LinearLayout bottomActionCom = ViewBindings.findChildViewById(rootView, R.id.bottomActionCom);
            if (bottomActionCom == null) {
                break missingId;
            }

            id = R.id.comContent;
            TextView comContent = ViewBindings.findChildViewById(rootView, R.id.comContent);
            if (comContent == null) {
                break missingId;
            }

            id = R.id.comDate;
            TextView comDate = ViewBindings.findChildViewById(rootView, R.id.comDate);
            if (comDate == null) {
                break missingId;
            }

            id = R.id.comHolder;
            LinearLayout comHolder = ViewBindings.findChildViewById(rootView, R.id.comHolder);
            if (comHolder == null) {
                break missingId;
            }

            id = R.id.comTitle;
            TextView comTitle = ViewBindings.findChildViewById(rootView, R.id.comTitle);
            if (comTitle == null) {
                break missingId;
            }

            id = R.id.icn_relate;
            CircleImageView icnRelate = ViewBindings.findChildViewById(rootView, R.id.icn_relate);
            if (icnRelate == null) {
                break missingId;
            }

            id = R.id.interested_txt;
            TextView interestedTxt = ViewBindings.findChildViewById(rootView, R.id.interested_txt);
            if (interestedTxt == null) {
                break missingId;
            }

            id = R.id.linear_bottom_action;
            LinearLayout linearBottomAction = ViewBindings.findChildViewById(rootView, R.id.linear_bottom_action);
            if (linearBottomAction == null) {
                break missingId;
            }

            id = R.id.mainPic;
            ImageView mainPic = ViewBindings.findChildViewById(rootView, R.id.mainPic);
            if (mainPic == null) {
                break missingId;
            }

            id = R.id.matriId;
            TextView matriId = ViewBindings.findChildViewById(rootView, R.id.matriId);
            if (matriId == null) {
                break missingId;
            }

            id = R.id.memberBasicDetails;
            LinearLayout memberBasicDetails = ViewBindings.findChildViewById(rootView, R.id.memberBasicDetails);
            if (memberBasicDetails == null) {
                break missingId;
            }

            id = R.id.memberLocation;
            TextView memberLocation = ViewBindings.findChildViewById(rootView, R.id.memberLocation);
            if (memberLocation == null) {
                break missingId;
            }

            id = R.id.memberName;
            TextView memberName = ViewBindings.findChildViewById(rootView, R.id.memberName);
            if (memberName == null) {
                break missingId;
            }

            id = R.id.noBtn;
            LinearLayout noBtn = ViewBindings.findChildViewById(rootView, R.id.noBtn);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.pageScroll;
            ScrollView pageScroll = ViewBindings.findChildViewById(rootView, R.id.pageScroll);
            if (pageScroll == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.pageTitle);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.photocount;
            TextView photocount = ViewBindings.findChildViewById(rootView, R.id.photocount);
            if (photocount == null) {
                break missingId;
            }

            id = R.id.premiumTag;
            ImageView premiumTag = ViewBindings.findChildViewById(rootView, R.id.premiumTag);
            if (premiumTag == null) {
                break missingId;
            }

            id = R.id.vpPage;
            RelativeLayout vpPage = ViewBindings.findChildViewById(rootView, R.id.vpPage);
            if (vpPage == null) {
                break missingId;
            }

            id = R.id.yesBtn;
            LinearLayout yesBtn = ViewBindings.findChildViewById(rootView, R.id.yesBtn);
            if (yesBtn == null) {
                break missingId;
            }

            // The CardView cast runs only after every child has been found. So a layout with every
            // ID present but a different root class fails here with ClassCastException, not with
            // the missing-view message.
            return new ProfileMayLikeBinding((CardView) rootView, basicDetails, bottomAction,
                    bottomActionCom, comContent, comDate, comHolder, comTitle, icnRelate,
                    interestedTxt, linearBottomAction, mainPic, matriId, memberBasicDetails,
                    memberLocation, memberName, noBtn, pageScroll, pageTitle, photocount,
                    premiumTag, vpPage, yesBtn);
        }
        // getResourceName turns the int ID into its full resource name, so the message shows a
        // readable name such as one ending in id/premiumTag rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
