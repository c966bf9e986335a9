/*
 * Binds every view that the prof_contactinfoeditdetails_textinputlyt layout needs to a typed final
 * field, so callers reach each child without their own lookups. Both inflate methods build the
 * view tree and hand it to bind. bind looks up each required child by id, wraps the toolbar child
 * in its own MyToolbarBinding, and only then calls the private constructor. The root must be a
 * DrawerLayout and every listed id must exist below it; otherwise bind throws before any binding
 * object exists. The finished object only holds references and keeps no other state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances never change: every field is final and set once by the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class ProfContactinfoeditdetailsTextinputlytBinding {
  /**
   * The top of the bound tree. It is kept private and handed out through getRoot, and it is the
   * same object that draHead holds.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextInputEditText cEditEmailId;

  @NonNull
  public final TextInputEditText cEditMobile;

  @NonNull
  public final TextInputEditText descContactEdit;

  /**
   * draHead is not looked up by id. bind fills it with the root view itself, so this field and
   * getRoot return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout draHead;

  @NonNull
  public final LinearLayout emailEditInfo;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutParentMobile;

  @NonNull
  public final LinearLayout layoutPrefre;

  @NonNull
  public final TextView mobileHeadCurrent;

  @NonNull
  public final TextInputEditText newEditEmailId;

  @NonNull
  public final TextInputLayout newEditEmailIdHint;

  /**
   * Typed as a plain EditText, unlike the neighbouring TextInputEditText fields, so callers get
   * only EditText members on it without a cast.
   */
  @NonNull
  public final EditText newEditMobile;

  @NonNull
  public final TextInputEditText newEditMobileCode;

  @NonNull
  public final TextInputLayout newEditMobileCodeHint;

  @NonNull
  public final TextInputLayout newEditMobileHint;

  @NonNull
  public final TextInputEditText newEditParentMobile;

  @NonNull
  public final TextInputEditText newEditParentMobileCode;

  @NonNull
  public final TextInputLayout newEditParentMobileCodeHint;

  @NonNull
  public final TextInputLayout newEditParentMobileHint;

  @NonNull
  public final TextView parentMobileHeadCurrent;

  @NonNull
  public final TextInputEditText perNameEdit;

  @NonNull
  public final FrameLayout rightMenuFrameContact;

  @NonNull
  public final TextView saveContactInfo;

  @NonNull
  public final TextView saveEmail;

  @NonNull
  public final TextView saveMobileNum;

  @NonNull
  public final TextView saveParentMobileNum;

  @NonNull
  public final TextInputEditText timeCall;

  /**
   * Not a raw view but a nested binding over the toolbar child, built in bind by
   * MyToolbarBinding.bind; the toolbar's own children are reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText whomToCEdit;

  /**
   * Only stores the references and does no lookups or checks of its own, so the non-null promise
   * on each field rests on bind having checked every view first.
   */
  private ProfContactinfoeditdetailsTextinputlytBinding(@NonNull DrawerLayout rootView,
      @NonNull TextInputEditText cEditEmailId, @NonNull TextInputEditText cEditMobile,
      @NonNull TextInputEditText descContactEdit, @NonNull DrawerLayout draHead,
      @NonNull LinearLayout emailEditInfo, @NonNull LinearLayout layoutMobile,
      @NonNull LinearLayout layoutParentMobile, @NonNull LinearLayout layoutPrefre,
      @NonNull TextView mobileHeadCurrent, @NonNull TextInputEditText newEditEmailId,
      @NonNull TextInputLayout newEditEmailIdHint, @NonNull EditText newEditMobile,
      @NonNull TextInputEditText newEditMobileCode,
      @NonNull TextInputLayout newEditMobileCodeHint, @NonNull TextInputLayout newEditMobileHint,
      @NonNull TextInputEditText newEditParentMobile,
      @NonNull TextInputEditText newEditParentMobileCode,
      @NonNull TextInputLayout newEditParentMobileCodeHint,
      @NonNull TextInputLayout newEditParentMobileHint,
      @NonNull TextView parentMobileHeadCurrent, @NonNull TextInputEditText perNameEdit,
      @NonNull FrameLayout rightMenuFrameContact, @NonNull TextView saveContactInfo,
      @NonNull TextView saveEmail, @NonNull TextView saveMobileNum,
      @NonNull TextView saveParentMobileNum, @NonNull TextInputEditText timeCall,
      @NonNull MyToolbarBinding toolbar, @NonNull TextInputEditText whomToCEdit) {
    this.rootView = rootView;
    this.cEditEmailId = cEditEmailId;
    this.cEditMobile = cEditMobile;
    this.descContactEdit = descContactEdit;
    this.draHead = draHead;
    this.emailEditInfo = emailEditInfo;
    this.layoutMobile = layoutMobile;
    this.layoutParentMobile = layoutParentMobile;
    this.layoutPrefre = layoutPrefre;
    this.mobileHeadCurrent = mobileHeadCurrent;
    this.newEditEmailId = newEditEmailId;
    this.newEditEmailIdHint = newEditEmailIdHint;
    this.newEditMobile = newEditMobile;
    this.newEditMobileCode = newEditMobileCode;
    this.newEditMobileCodeHint = newEditMobileCodeHint;
    this.newEditMobileHint = newEditMobileHint;
    this.newEditParentMobile = newEditParentMobile;
    this.newEditParentMobileCode = newEditParentMobileCode;
    this.newEditParentMobileCodeHint = newEditParentMobileCodeHint;
    this.newEditParentMobileHint = newEditParentMobileHint;
    this.parentMobileHeadCurrent = parentMobileHeadCurrent;
    this.perNameEdit = perNameEdit;
    this.rightMenuFrameContact = rightMenuFrameContact;
    this.saveContactInfo = saveContactInfo;
    this.saveEmail = saveEmail;
    this.saveMobileNum = saveMobileNum;
    this.saveParentMobileNum = saveParentMobileNum;
    this.timeCall = timeCall;
    this.toolbar = toolbar;
    this.whomToCEdit = whomToCEdit;
  }

  /**
   * Returns the top of the bound tree; callers that inflated without a parent use it to place the
   * layout in a container themselves.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ProfContactinfoeditdetailsTextinputlytBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfContactinfoeditdetailsTextinputlytBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent, and the attaching, if asked for, is done just after with addView.
    View root = inflater.inflate(R.layout.prof_contactinfoeditdetails_textinputlyt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a DrawerLayout and which holds every id checked below; both
   * inflate methods end here, and this is the only path to the constructor.
   */
  @NonNull
  public static ProfContactinfoeditdetailsTextinputlytBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed and can be named in the error.
    int id;
    // Each step sets id first, then breaks out on null, so reaching the end of the block means
    // every required view was found. Example: if c_edit_mobile is absent, id stays
    // R.id.c_edit_mobile, the block is left at that check, and none of the later lookups run.
    missingId: {
      id = R.id.c_edit_email_id;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is not there.
      TextInputEditText cEditEmailId = ViewBindings.findChildViewById(rootView, id);
      if (cEditEmailId == null) {
        break missingId;
      }

      id = R.id.c_edit_mobile;
      TextInputEditText cEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (cEditMobile == null) {
        break missingId;
      }

      id = R.id.desc_contact_edit;
      TextInputEditText descContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (descContactEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type fails here with
      // ClassCastException, and only after the three lookups above have passed.
      DrawerLayout draHead = (DrawerLayout) rootView;

      id = R.id.email_edit_info;
      LinearLayout emailEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailEditInfo == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_parent_mobile;
      LinearLayout layoutParentMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentMobile == null) {
        break missingId;
      }

      id = R.id.layout_prefre;
      LinearLayout layoutPrefre = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrefre == null) {
        break missingId;
      }

      id = R.id.mobile_head_current;
      TextView mobileHeadCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mobileHeadCurrent == null) {
        break missingId;
      }

      id = R.id.new_edit_email_id;
      TextInputEditText newEditEmailId = ViewBindings.findChildViewById(rootView, id);
      if (newEditEmailId == null) {
        break missingId;
      }

      id = R.id.new_edit_email_id_hint;
      TextInputLayout newEditEmailIdHint = ViewBindings.findChildViewById(rootView, id);
      if (newEditEmailIdHint == null) {
        break missingId;
      }

      id = R.id.new_edit_mobile;
      // Looked up as EditText to match the field. A TextInputEditText in the layout would also
      // fit, since it extends EditText.
      EditText newEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (newEditMobile == null) {
        break missingId;
      }

      id = R.id.new_edit_mobile_code;
      TextInputEditText newEditMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (newEditMobileCode == null) {
        break missingId;
      }

      id = R.id.new_edit_mobile_code_hint;
      TextInputLayout newEditMobileCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (newEditMobileCodeHint == null) {
        break missingId;
      }

      id = R.id.new_edit_mobile_hint;
      TextInputLayout newEditMobileHint = ViewBindings.findChildViewById(rootView, id);
      if (newEditMobileHint == null) {
        break missingId;
      }

      id = R.id.new_edit_parent_mobile;
      TextInputEditText newEditParentMobile = ViewBindings.findChildViewById(rootView, id);
      if (newEditParentMobile == null) {
        break missingId;
      }

      id = R.id.new_edit_parent_mobile_code;
      TextInputEditText newEditParentMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (newEditParentMobileCode == null) {
        break missingId;
      }

      id = R.id.new_edit_parent_mobile_code_hint;
      TextInputLayout newEditParentMobileCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (newEditParentMobileCodeHint == null) {
        break missingId;
      }

      id = R.id.new_edit_parent_mobile_hint;
      TextInputLayout newEditParentMobileHint = ViewBindings.findChildViewById(rootView, id);
      if (newEditParentMobileHint == null) {
        break missingId;
      }

      id = R.id.parent_mobile_head_current;
      TextView parentMobileHeadCurrent = ViewBindings.findChildViewById(rootView, id);
      if (parentMobileHeadCurrent == null) {
        break missingId;
      }

      id = R.id.per_name_edit;
      TextInputEditText perNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (perNameEdit == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_contact;
      FrameLayout rightMenuFrameContact = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameContact == null) {
        break missingId;
      }

      id = R.id.save_contact_info;
      TextView saveContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveContactInfo == null) {
        break missingId;
      }

      id = R.id.save_email;
      TextView saveEmail = ViewBindings.findChildViewById(rootView, id);
      if (saveEmail == null) {
        break missingId;
      }

      id = R.id.save_mobile_num;
      TextView saveMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (saveMobileNum == null) {
        break missingId;
      }

      id = R.id.save_parent_mobile_num;
      TextView saveParentMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (saveParentMobileNum == null) {
        break missingId;
      }

      id = R.id.time_call;
      TextInputEditText timeCall = ViewBindings.findChildViewById(rootView, id);
      if (timeCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed on to MyToolbarBinding.bind, which binds
      // the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the last lookup, so anything thrown inside
      // MyToolbarBinding.bind surfaces before whom_to_c_edit is checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.whom_to_c_edit;
      TextInputEditText whomToCEdit = ViewBindings.findChildViewById(rootView, id);
      if (whomToCEdit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as draHead.
      return new ProfContactinfoeditdetailsTextinputlytBinding((DrawerLayout) rootView,
          cEditEmailId, cEditMobile, descContactEdit, draHead, emailEditInfo, layoutMobile,
          layoutParentMobile, layoutPrefre, mobileHeadCurrent, newEditEmailId, newEditEmailIdHint,
          newEditMobile, newEditMobileCode, newEditMobileCodeHint, newEditMobileHint,
          newEditParentMobile, newEditParentMobileCode, newEditParentMobileCodeHint,
          newEditParentMobileHint, parentMobileHeadCurrent, perNameEdit, rightMenuFrameContact,
          saveContactInfo, saveEmail, saveMobileNum, saveParentMobileNum, timeCall,
          binding_toolbar, whomToCEdit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so for the example above the message ends in id/c_edit_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout that lacks a required id
    // fails at bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
