/*
 * Gives typed access to the views of the profcontactinfo_textinputlyt layout, whose root is a
 * RelativeLayout. Both inflate methods build the tree and pass it to bind. bind finds each
 * required child by id in a fixed order, wraps the toolbar child in a MyToolbarBinding, and calls
 * the private constructor only after all thirteen lookups succeed. Binding stops at the first
 * missing id with a NullPointerException that names it. The finished object holds only final
 * references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ProfcontactinfoTextinputlytBinding {
  /**
   * No public field points at the root here, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText alternatePhoneNum;

  @NonNull
  public final TextInputEditText cEmailId;

  @NonNull
  public final TextInputEditText cPhoneNum;

  @NonNull
  public final TextInputEditText descContact;

  @NonNull
  public final RelativeLayout mailHeadLayout;

  @NonNull
  public final RelativeLayout mobilHeadLayout;

  @NonNull
  public final LinearLayout myInfoFrame;

  @NonNull
  public final TextInputEditText parentPhoneNum;

  @NonNull
  public final TextInputEditText perName;

  @NonNull
  public final RelativeLayout prefHeadLayout;

  @NonNull
  public final TextInputEditText timeCall;

  /**
   * A nested binding over the toolbar child, made by MyToolbarBinding.bind, rather than the raw
   * view.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText whomToC;

  /**
   * Stores the references without checking them; bind has already ensured that each one is
   * non-null.
   */
  private ProfcontactinfoTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText alternatePhoneNum, @NonNull TextInputEditText cEmailId,
      @NonNull TextInputEditText cPhoneNum, @NonNull TextInputEditText descContact,
      @NonNull RelativeLayout mailHeadLayout, @NonNull RelativeLayout mobilHeadLayout,
      @NonNull LinearLayout myInfoFrame, @NonNull TextInputEditText parentPhoneNum,
      @NonNull TextInputEditText perName, @NonNull RelativeLayout prefHeadLayout,
      @NonNull TextInputEditText timeCall, @NonNull MyToolbarBinding toolbar,
      @NonNull TextInputEditText whomToC) {
    this.rootView = rootView;
    this.alternatePhoneNum = alternatePhoneNum;
    this.cEmailId = cEmailId;
    this.cPhoneNum = cPhoneNum;
    this.descContact = descContact;
    this.mailHeadLayout = mailHeadLayout;
    this.mobilHeadLayout = mobilHeadLayout;
    this.myInfoFrame = myInfoFrame;
    this.parentPhoneNum = parentPhoneNum;
    this.perName = perName;
    this.prefHeadLayout = prefHeadLayout;
    this.timeCall = timeCall;
    this.toolbar = toolbar;
    this.whomToC = whomToC;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must add getRoot to a container and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ProfcontactinfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfcontactinfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profcontactinfo_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfcontactinfoTextinputlytBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed id after a break.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null. Example: if
    // mail_head_Layout is missing, id keeps R.id.mail_head_Layout and every lookup from
    // mobil_head_Layout on is skipped.
    missingId: {
      id = R.id.alternate_phone_num;
      TextInputEditText alternatePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (alternatePhoneNum == null) {
        break missingId;
      }

      id = R.id.c_email_id;
      TextInputEditText cEmailId = ViewBindings.findChildViewById(rootView, id);
      if (cEmailId == null) {
        break missingId;
      }

      id = R.id.c_phone_num;
      TextInputEditText cPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (cPhoneNum == null) {
        break missingId;
      }

      id = R.id.desc_contact;
      TextInputEditText descContact = ViewBindings.findChildViewById(rootView, id);
      if (descContact == null) {
        break missingId;
      }

      id = R.id.mail_head_Layout;
      RelativeLayout mailHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailHeadLayout == null) {
        break missingId;
      }

      id = R.id.mobil_head_Layout;
      RelativeLayout mobilHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilHeadLayout == null) {
        break missingId;
      }

      id = R.id.my_info_frame;
      LinearLayout myInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (myInfoFrame == null) {
        break missingId;
      }

      id = R.id.parent_phone_num;
      TextInputEditText parentPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (parentPhoneNum == null) {
        break missingId;
      }

      id = R.id.per_name;
      TextInputEditText perName = ViewBindings.findChildViewById(rootView, id);
      if (perName == null) {
        break missingId;
      }

      id = R.id.pref_head_Layout;
      RelativeLayout prefHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefHeadLayout == null) {
        break missingId;
      }

      id = R.id.time_call;
      TextInputEditText timeCall = ViewBindings.findChildViewById(rootView, id);
      if (timeCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and passed to MyToolbarBinding.bind, which binds the toolbar's own
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.whom_to_c;
      TextInputEditText whomToC = ViewBindings.findChildViewById(rootView, id);
      if (whomToC == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup has passed; a root of
      // another type fails with ClassCastException at this point.
      return new ProfcontactinfoTextinputlytBinding((RelativeLayout) rootView, alternatePhoneNum,
          cEmailId, cPhoneNum, descContact, mailHeadLayout, mobilHeadLayout, myInfoFrame,
          parentPhoneNum, perName, prefHeadLayout, timeCall, binding_toolbar, whomToC);
    }
    // getResourceName turns the id left over from the break into its package:type/entry name, so
    // the exception message ends in something like id/mail_head_Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
