/*
 * Declares the view holder for the adap_mailbox_row layout: thirty view references captured once
 * at construction, plus one bindable MailBoxRecord. The static inflate and bind methods pass that
 * layout id to ViewDataBinding, which builds the concrete subclass and returns it cast to this
 * type. The subclass supplies setItemBinding and decides which views react to the record. Callers
 * keep the returned object, reach views through the final fields, and set the record to trigger a
 * rebind.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

public abstract class AdapMailboxRowBinding extends ViewDataBinding {

    /**
     * Holds the last record passed to setItemBinding. It is null until one is set, and the
     * subclass reads it during its binding pass.
     */
    protected MailBoxRecord mItemBinding;

    @NonNull
    public final ConstraintLayout cnslRMView;

    @NonNull
    public final CircleImageView ivAssistedLogo;

    @NonNull
    public final TextView mbBlockDelTxt;

    @NonNull
    public final ConstraintLayout mbBottomBtnLay;
    /**
     * mbParentLay is declared here among the other layouts, but the constructor takes it after
     * mbNameTxt, so field order and parameter order differ.
     */
    @NonNull
    public final ConstraintLayout mbParentLay;

    @NonNull
    public final ConstraintLayout mbChildParentLay;

    @NonNull
    public final TextView mbComHeadingTxt;

    @NonNull
    public final ConstraintLayout mbContentLay;

    @NonNull
    public final View mbDateSepartorLine;

    @NonNull
    public final TextView mbDateTxt;

    @NonNull
    public final TextView mbMatriIDTxt;

    @NonNull
    public final TextView mbMessageTxt;

    @NonNull
    public final TextView mbMoreConTxt;

    @NonNull
    public final ConstraintLayout mbNameLay;

    @NonNull
    public final TextView mbNameTxt;

    @NonNull
    public final TextView mbPendingPrimaryAction;

    @NonNull
    public final TextView mbPendingSecondaryAction;

    @NonNull
    public final TextView mbPrimaryAction;

    @NonNull
    public final CircleImageView mbProfileImage;

    @NonNull
    public final AppCompatTextView mbSecondTag;

    @NonNull
    public final TextView mbSecondaryAction;

    @NonNull
    public final AppCompatImageView mbSeenImg;

    @NonNull
    public final TextView mbSeenTxt;

    @NonNull
    public final TextView mbStatusTxt;

    @NonNull
    public final AppCompatImageView mbTickImg;

    @NonNull
    public final TextView mbUnBlock;

    @NonNull
    public final AppCompatTextView mbVerifyTag;

    @NonNull
    public final AppCompatTextView tvAssistedTitle;

    @NonNull
    public final AppCompatTextView tvPrimeLbl;

    @NonNull
    public final AppCompatTextView tvRMContact;

    /**
     * Parameters are positional. A subclass must pass each view in exactly this order, because
     * many share a type, such as the TextViews, and a swap would still compile but wire the wrong
     * view.
     */
    public AdapMailboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cnslRMView, CircleImageView ivAssistedLogo, TextView mbBlockDelTxt,
        ConstraintLayout mbBottomBtnLay,
        ConstraintLayout mbChildParentLay, TextView mbComHeadingTxt,
        ConstraintLayout mbContentLay, View mbDateSepartorLine,
        TextView mbDateTxt, TextView mbMatriIDTxt, TextView mbMessageTxt, TextView mbMoreConTxt,
        ConstraintLayout mbNameLay, TextView mbNameTxt, ConstraintLayout mbParentLay,
        TextView mbPendingPrimaryAction, TextView mbPendingSecondaryAction,
        TextView mbPrimaryAction, CircleImageView mbProfileImage, AppCompatTextView mbSecondTag, TextView mbSecondaryAction,
        AppCompatImageView mbSeenImg, TextView mbSeenTxt, TextView mbStatusTxt,
        AppCompatImageView mbTickImg, TextView mbUnBlock, AppCompatTextView mbVerifyTag,
        AppCompatTextView tvAssistedTitle, AppCompatTextView tvPrimeLbl,
        AppCompatTextView tvRMContact) {
        // _localFieldCount is the number of observable fields the subclass tracks; the mailbox row
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cnslRMView = cnslRMView;
        this.ivAssistedLogo = ivAssistedLogo;
        this.mbBlockDelTxt = mbBlockDelTxt;
        this.mbBottomBtnLay = mbBottomBtnLay;
        this.mbChildParentLay = mbChildParentLay;
        this.mbComHeadingTxt = mbComHeadingTxt;
        this.mbContentLay = mbContentLay;
        this.mbDateSepartorLine = mbDateSepartorLine;
        this.mbDateTxt = mbDateTxt;
        this.mbMatriIDTxt = mbMatriIDTxt;
        this.mbMessageTxt = mbMessageTxt;
        this.mbMoreConTxt = mbMoreConTxt;
        this.mbNameLay = mbNameLay;
        this.mbNameTxt = mbNameTxt;
        this.mbParentLay = mbParentLay;
        this.mbPendingPrimaryAction = mbPendingPrimaryAction;
        this.mbPendingSecondaryAction = mbPendingSecondaryAction;
        this.mbPrimaryAction = mbPrimaryAction;
        this.mbProfileImage = mbProfileImage;
        this.mbSecondTag = mbSecondTag;
        this.mbSecondaryAction = mbSecondaryAction;
        this.mbSeenImg = mbSeenImg;
        this.mbSeenTxt = mbSeenTxt;
        this.mbStatusTxt = mbStatusTxt;
        this.mbTickImg = mbTickImg;
        this.mbUnBlock = mbUnBlock;
        this.mbVerifyTag = mbVerifyTag;
        this.tvAssistedTitle = tvAssistedTitle;
        this.tvPrimeLbl = tvPrimeLbl;
        this.tvRMContact = tvRMContact;
    }

    /**
     * The subclass implements this by storing the record, marking it dirty and scheduling a
     * rebind.
     */
    public abstract void setItemBinding(@Nullable MailBoxRecord ItemBinding);

    @Nullable
    public MailBoxRecord getItemBinding() {
        return mItemBinding;
    }

    @NonNull
    public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.adap_mailbox_row is the only layout this type binds. inflateInternal inflates
        // it and returns the matching generated binding.
        return ViewDataBinding.<AdapMailboxRowBinding>inflateInternal(inflater, R.layout.adap_mailbox_row, root, attachToRoot, component);
    }

    @NonNull
    public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated component overload, which inflates with no parent and
        // attachToRoot false, so the caller must place the root view itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AdapMailboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapMailboxRowBinding>inflateInternal(inflater, R.layout.adap_mailbox_row, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from adap_mailbox_row, passing a null component.
     */
    public static AdapMailboxRowBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static AdapMailboxRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adap_mailbox_row, since ViewDataBinding.bind looks
        // up the binding for that layout id.
        return (AdapMailboxRowBinding)bind(component, view, R.layout.adap_mailbox_row);
    }
}
