/*
 * Holds typed references to the fourteen child views of the popup_callpatching layout, whose root
 * is a RelativeLayout. Both inflate methods create the view tree and delegate to bind. bind looks
 * up the children by id in a fixed order and only then calls the private constructor, so every
 * public field is non-null once a binding exists. The first id that cannot be found ends bind with
 * a NullPointerException that names it, and the ids after it are not checked.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupCallpatchingBinding {
    /**
     * Private and exposed through getRoot as View and through getRootView as RelativeLayout; both
     * return this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button connectHerBtn;

    @NonNull
    public final TextView firstInst;

    @NonNull
    public final TextView instructionTxt;

    @NonNull
    public final TextView noteTxt;

    @NonNull
    public final TextView phoneNumTxt;

    @NonNull
    public final TextView remainingCountTxt;

    @NonNull
    public final TextView secondInst;

    @NonNull
    public final TextView securetxt;

    /**
     * Held as a plain View, so it offers only View methods without a cast.
     */
    @NonNull
    public final View seperator;

    @NonNull
    public final TextView subInstTxt;

    @NonNull
    public final TextView thirdInst;

    /**
     * CircleImageView comes from the Util package; the lookup in bind must yield that class, or
     * the assignment there fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView userImg;

    @NonNull
    public final TextView userNameTxt;

    @NonNull
    public final LinearLayout vpPhoneNoDetailsLayout;

    /**
     * Stores each argument as given; only bind calls it, after all fourteen lookups have
     * succeeded.
     */
    private PopupCallpatchingBinding(@NonNull RelativeLayout rootView, @NonNull Button connectHerBtn,
            @NonNull TextView firstInst, @NonNull TextView instructionTxt, @NonNull TextView noteTxt,
            @NonNull TextView phoneNumTxt, @NonNull TextView remainingCountTxt,
            @NonNull TextView secondInst, @NonNull TextView securetxt, @NonNull View seperator,
            @NonNull TextView subInstTxt, @NonNull TextView thirdInst, @NonNull CircleImageView userImg,
            @NonNull TextView userNameTxt, @NonNull LinearLayout vpPhoneNoDetailsLayout) {
        this.rootView = rootView;
        this.connectHerBtn = connectHerBtn;
        this.firstInst = firstInst;
        this.instructionTxt = instructionTxt;
        this.noteTxt = noteTxt;
        this.phoneNumTxt = phoneNumTxt;
        this.remainingCountTxt = remainingCountTxt;
        this.secondInst = secondInst;
        this.securetxt = securetxt;
        this.seperator = seperator;
        this.subInstTxt = subInstTxt;
        this.thirdInst = thirdInst;
        this.userImg = userImg;
        this.userNameTxt = userNameTxt;
        this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
    }

    /**
     * Same object as getRootView, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the inflater has no parent to build layout parameters
     * for the root, and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static PopupCallpatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCallpatchingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; parent only supplies layout parameters, and
        // attaching is done on the next lines.
        View root = inflater.inflate(R.layout.popup_callpatching, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for a root from either inflate method or one inflated elsewhere, as long as it is a
     * RelativeLayout holding all fourteen ids. A root of another class passes every lookup and
     * then fails at the cast in the return statement.
     */
    @NonNull
    public static PopupCallpatchingBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.connect_her_btn;
            // findChildViewById is generic, so the Button type is enforced by the cast at this
            // assignment. A view with this id but another class throws ClassCastException instead
            // of taking the missing-view path.
            Button connectHerBtn = ViewBindings.findChildViewById(rootView, id);
            if (connectHerBtn == null) {
                break missingId;
            }

            id = R.id.first_inst;
            TextView firstInst = ViewBindings.findChildViewById(rootView, id);
            if (firstInst == null) {
                break missingId;
            }

            id = R.id.instruction_txt;
            TextView instructionTxt = ViewBindings.findChildViewById(rootView, id);
            if (instructionTxt == null) {
                break missingId;
            }

            id = R.id.note_txt;
            TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
            if (noteTxt == null) {
                break missingId;
            }

            id = R.id.phone_num_txt;
            TextView phoneNumTxt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTxt == null) {
                break missingId;
            }

            id = R.id.remaining_count_txt;
            TextView remainingCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (remainingCountTxt == null) {
                break missingId;
            }

            id = R.id.second_inst;
            TextView secondInst = ViewBindings.findChildViewById(rootView, id);
            if (secondInst == null) {
                break missingId;
            }

            id = R.id.securetxt;
            TextView securetxt = ViewBindings.findChildViewById(rootView, id);
            if (securetxt == null) {
                break missingId;
            }

            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.sub_inst_txt;
            TextView subInstTxt = ViewBindings.findChildViewById(rootView, id);
            if (subInstTxt == null) {
                break missingId;
            }

            id = R.id.third_inst;
            TextView thirdInst = ViewBindings.findChildViewById(rootView, id);
            if (thirdInst == null) {
                break missingId;
            }

            id = R.id.user_img;
            CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_name_txt;
            TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (userNameTxt == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_details_layout;
            LinearLayout vpPhoneNoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoDetailsLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters one for one; most of them are
            // TextViews, so a swap would still compile and bind the wrong views.
            return new PopupCallpatchingBinding((RelativeLayout) rootView, connectHerBtn, firstInst,
                    instructionTxt, noteTxt, phoneNumTxt, remainingCountTxt, secondInst, securetxt,
                    seperator, subInstTxt, thirdInst, userImg, userNameTxt, vpPhoneNoDetailsLayout);
        }
        // getResourceName turns the numeric id back into its full resource name; for example, the
        // message ends in id/note_txt when note_txt is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
