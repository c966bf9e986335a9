/*
 * Holds typed references to the views of the communication_popup layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id and only then calls the private constructor. If any required view is
 * absent, bind throws instead of returning a partial object, so each public field of a returned
 * instance refers to a view in that hierarchy. The root must be a LinearLayout, and the same root
 * object is returned by getRoot and also stored in commOuterLayout.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is final and assigned once in the constructor, and no setters exist, so a binding
 * keeps pointing at the views of the hierarchy it was built from. To get references into a new
 * hierarchy, inflate or bind again.
 */
public final class CommunicationPopupBinding implements ViewBinding {
  /**
   * The blankview fields are typed only as View, so any widget class under their ids satisfies
   * bind, and callers must cast to use subclass methods.
   */
  @NonNull
  public final View blankview1;

  @NonNull
  public final View blankview2;

  @NonNull
  public final View blankview3;

  @NonNull
  public final View blankview4;

  @NonNull
  public final View blankview5;

  @NonNull
  public final View blankview7;

  /**
   * Filled from R.id.bm_text. Field names drop the underscores of their resource ids and switch to
   * camel case, so trace a field back to the layout by its snake_case id.
   */
  @NonNull
  public final TextView bmText;

  @NonNull
  public final RelativeLayout bottomLine;

  @NonNull
  public final RelativeLayout bottomLine1;

  @NonNull
  public final RelativeLayout bottomOption;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final TextView calltoservice;

  @NonNull
  public final TextView calltoservice1;

  @NonNull
  public final TextView cancelDecline;

  /**
   * CircleImageView comes from the app's Util package. For this and the other image fields, bind's
   * null check only proves the id exists; the class is enforced by the cast at the assignment.
   */
  @NonNull
  public final CircleImageView commImage;

  @NonNull
  public final CircleImageView commImage11;

  @NonNull
  public final CircleImageView commImageCall;

  @NonNull
  public final LinearLayout commLayout;

  @NonNull
  public final LinearLayout commLayout1;

  @NonNull
  public final TextView commLeftAction;

  @NonNull
  public final TextView commLeftAction1;

  @NonNull
  public final TextView commLeftActionClose;

  @NonNull
  public final TextView commMsgDet;

  @NonNull
  public final TextView commMsgDet1;

  /**
   * Not searched for like the other fields: bind fills it with the root view itself. It is
   * therefore the same object that getRoot returns and that the private rootView field holds.
   */
  @NonNull
  public final LinearLayout commOuterLayout;

  @NonNull
  public final LinearLayout commPaidDetLay;

  @NonNull
  public final LinearLayout commPaidDetLay1;

  /**
   * Typed as a LinearLayout, so the view under R.id.comm_progressBar must be a LinearLayout or a
   * subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final TextView commRightAction;

  @NonNull
  public final TextView connName;

  @NonNull
  public final TextView declineActionClose;

  @NonNull
  public final TextView declineSendReason;

  @NonNull
  public final TextView declineTitle;

  @NonNull
  public final LinearLayout declineWithReason;

  /**
   * The only FrameLayout field, filled from R.id.dialog_acceptInterest, an id that mixes
   * underscores with camel case.
   */
  @NonNull
  public final FrameLayout dialogAcceptInterest;

  @NonNull
  public final LinearLayout doNotCommLayout;

  @NonNull
  public final TextView doNotCommmText;

  /**
   * The checked state lives in the CheckBox itself, not in the binding, so it is read from the
   * view each time rather than cached here.
   */
  @NonNull
  public final CheckBox doNotCommunicateFurther;

  @NonNull
  public final TextView eiContact;

  @NonNull
  public final TextView eiContactCall;

  @NonNull
  public final TextView eiMobileno;

  @NonNull
  public final TextView eiMobilenoCall;

  @NonNull
  public final TextView eiUpgrademsg;

  @NonNull
  public final TextView eiUpgrademsgCall;

  @NonNull
  public final Button eiViewpackge;

  @NonNull
  public final Button eiViewpackgeCall;

  @NonNull
  public final ImageView horoPaidPromo;

  @NonNull
  public final CircleImageView imageAddAssisted1;

  @NonNull
  public final Button interestCall;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView interestMsg;

  @NonNull
  public final TextView interestSent;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final LinearLayout linearDialogCall;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final RelativeLayout offerLayout1;

  @NonNull
  public final TextView offerTxt;

  /**
   * option1 to option6 come from R.id.option_1 through R.id.option_6, and bind checks them in that
   * order. If several are absent, the error names the lowest-numbered one.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final TextView phoneProtected;

  @NonNull
  public final LinearLayout photoAccessContainer;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final LinearLayout reasonsLayout;

  @NonNull
  public final TextView remainingChars;

  /**
   * The typed text belongs to the EditText. The binding only keeps the reference, so the text
   * survives as long as this view does.
   */
  @NonNull
  public final EditText sendCustomDecline;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final LinearLayout sendMessgContainer;

  @NonNull
  public final TextView titleDecline;

  /**
   * The view under R.id.toggle_photo_access must be the appcompat SwitchCompat class or a subclass
   * of it, not the framework Switch, or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat togglePhotoAccess;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final RelativeLayout upgradeMailAccept;

  /**
   * Filled from R.id.viewTypeGroup. Like declineTitle, this id is written in camel case in the
   * layout, so the field name matches the id exactly.
   */
  @NonNull
  public final RadioGroup viewTypeGroup;

  @NonNull
  public final TextView yesDecline;

  /**
   * Exposed only through getRoot. It is the same LinearLayout instance as commOuterLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to get an instance. The constructor only copies references
   * and checks nothing; it relies on bind having already found every view. The arguments are
   * positional, and many share a type. When a view is added or reordered, the parameter list, the
   * assignments and the call in bind must stay in the same order, or views land in the wrong
   * fields with no compile error.
   */
  private CommunicationPopupBinding(@NonNull LinearLayout rootView, @NonNull View blankview1,
      @NonNull View blankview2, @NonNull View blankview3, @NonNull View blankview4,
      @NonNull View blankview5, @NonNull View blankview7, @NonNull TextView bmText,
      @NonNull RelativeLayout bottomLine, @NonNull RelativeLayout bottomLine1,
      @NonNull RelativeLayout bottomOption, @NonNull LinearLayout callLayout,
      @NonNull TextView calltoservice, @NonNull TextView calltoservice1,
      @NonNull TextView cancelDecline, @NonNull CircleImageView commImage,
      @NonNull CircleImageView commImage11, @NonNull CircleImageView commImageCall,
      @NonNull LinearLayout commLayout, @NonNull LinearLayout commLayout1,
      @NonNull TextView commLeftAction, @NonNull TextView commLeftAction1,
      @NonNull TextView commLeftActionClose, @NonNull TextView commMsgDet,
      @NonNull TextView commMsgDet1, @NonNull LinearLayout commOuterLayout,
      @NonNull LinearLayout commPaidDetLay, @NonNull LinearLayout commPaidDetLay1,
      @NonNull LinearLayout commProgressBar, @NonNull TextView commRightAction,
      @NonNull TextView connName, @NonNull TextView declineActionClose,
      @NonNull TextView declineSendReason, @NonNull TextView declineTitle,
      @NonNull LinearLayout declineWithReason, @NonNull FrameLayout dialogAcceptInterest,
      @NonNull LinearLayout doNotCommLayout, @NonNull TextView doNotCommmText,
      @NonNull CheckBox doNotCommunicateFurther, @NonNull TextView eiContact,
      @NonNull TextView eiContactCall, @NonNull TextView eiMobileno,
      @NonNull TextView eiMobilenoCall, @NonNull TextView eiUpgrademsg,
      @NonNull TextView eiUpgrademsgCall, @NonNull Button eiViewpackge,
      @NonNull Button eiViewpackgeCall, @NonNull ImageView horoPaidPromo,
      @NonNull CircleImageView imageAddAssisted1, @NonNull Button interestCall,
      @NonNull LinearLayout interestLayout, @NonNull TextView interestMsg,
      @NonNull TextView interestSent, @NonNull LinearLayout linearDialog,
      @NonNull LinearLayout linearDialogCall, @NonNull RelativeLayout offerLayout,
      @NonNull RelativeLayout offerLayout1, @NonNull TextView offerTxt, @NonNull RadioButton option1,
      @NonNull RadioButton option2, @NonNull RadioButton option3, @NonNull RadioButton option4,
      @NonNull RadioButton option5, @NonNull RadioButton option6, @NonNull TextView phoneProtected,
      @NonNull LinearLayout photoAccessContainer, @NonNull TextView progressMsg,
      @NonNull LinearLayout reasonsLayout, @NonNull TextView remainingChars,
      @NonNull EditText sendCustomDecline, @NonNull RelativeLayout sendLayout,
      @NonNull LinearLayout sendMessgContainer, @NonNull TextView titleDecline,
      @NonNull SwitchCompat togglePhotoAccess, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout topLayout1, @NonNull RelativeLayout upgradeMailAccept,
      @NonNull RadioGroup viewTypeGroup, @NonNull TextView yesDecline) {
    // Plain reference copies. The order of these assignments has no effect, because nothing here
    // reads a field.
    this.rootView = rootView;
    this.blankview1 = blankview1;
    this.blankview2 = blankview2;
    this.blankview3 = blankview3;
    this.blankview4 = blankview4;
    this.blankview5 = blankview5;
    this.blankview7 = blankview7;
    this.bmText = bmText;
    this.bottomLine = bottomLine;
    this.bottomLine1 = bottomLine1;
    this.bottomOption = bottomOption;
    this.callLayout = callLayout;
    this.calltoservice = calltoservice;
    this.calltoservice1 = calltoservice1;
    this.cancelDecline = cancelDecline;
    this.commImage = commImage;
    this.commImage11 = commImage11;
    this.commImageCall = commImageCall;
    this.commLayout = commLayout;
    this.commLayout1 = commLayout1;
    this.commLeftAction = commLeftAction;
    this.commLeftAction1 = commLeftAction1;
    this.commLeftActionClose = commLeftActionClose;
    this.commMsgDet = commMsgDet;
    this.commMsgDet1 = commMsgDet1;
    this.commOuterLayout = commOuterLayout;
    this.commPaidDetLay = commPaidDetLay;
    this.commPaidDetLay1 = commPaidDetLay1;
    this.commProgressBar = commProgressBar;
    this.commRightAction = commRightAction;
    this.connName = connName;
    this.declineActionClose = declineActionClose;
    this.declineSendReason = declineSendReason;
    this.declineTitle = declineTitle;
    this.declineWithReason = declineWithReason;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.doNotCommLayout = doNotCommLayout;
    this.doNotCommmText = doNotCommmText;
    this.doNotCommunicateFurther = doNotCommunicateFurther;
    this.eiContact = eiContact;
    this.eiContactCall = eiContactCall;
    this.eiMobileno = eiMobileno;
    this.eiMobilenoCall = eiMobilenoCall;
    this.eiUpgrademsg = eiUpgrademsg;
    this.eiUpgrademsgCall = eiUpgrademsgCall;
    this.eiViewpackge = eiViewpackge;
    this.eiViewpackgeCall = eiViewpackgeCall;
    this.horoPaidPromo = horoPaidPromo;
    this.imageAddAssisted1 = imageAddAssisted1;
    this.interestCall = interestCall;
    this.interestLayout = interestLayout;
    this.interestMsg = interestMsg;
    this.interestSent = interestSent;
    this.linearDialog = linearDialog;
    this.linearDialogCall = linearDialogCall;
    this.offerLayout = offerLayout;
    this.offerLayout1 = offerLayout1;
    this.offerTxt = offerTxt;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.phoneProtected = phoneProtected;
    this.photoAccessContainer = photoAccessContainer;
    this.progressMsg = progressMsg;
    this.reasonsLayout = reasonsLayout;
    this.remainingChars = remainingChars;
    this.sendCustomDecline = sendCustomDecline;
    this.sendLayout = sendLayout;
    this.sendMessgContainer = sendMessgContainer;
    this.titleDecline = titleDecline;
    this.togglePhotoAccess = togglePhotoAccess;
    this.topLayout = topLayout;
    this.topLayout1 = topLayout1;
    this.upgradeMailAccept = upgradeMailAccept;
    this.viewTypeGroup = viewTypeGroup;
    this.yesDecline = yesDecline;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get layout
   * methods without a cast. It returns the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no container. It yields a detached root that the caller
   * must place in a window, dialog or parent itself.
   */
  @NonNull
  public static CommunicationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height attributes are not turned into LayoutParams until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the popup layout and binds it in one step. The returned binding is rooted at the
   * popup's LinearLayout whether or not it was attached.
   */
  @NonNull
  public static CommunicationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than the parent. The parent is still passed so
    // the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.communication_popup, parent, false);
    // Attaching by hand keeps bind working on the popup root instead of the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout makes bind throw here, and the root stays
    // attached to the parent if it was added above.
    return bind(root);
  }

  /**
   * Checks the required ids one after another against rootView and builds the binding only when
   * all of them are present. The root may come from inflate or from a caller that inflated it
   * another way. If it is not a ViewGroup, the first lookup already fails.
   */
  @NonNull
  public static CommunicationPopupBinding bind(@NonNull View rootView) {
    // Written before every lookup, so when a lookup fails it still holds the id of the view that
    // was not found. The message after the block depends on this.
    int id;
    // A labeled block used as a jump target. Any failed lookup breaks out of it, which skips the
    // constructor call and falls through to the throw. The only way out without an exception is
    // the return at its end.
    missingId: {
      id = R.id.blankview1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when rootView is not a ViewGroup.
      View blankview1 = ViewBindings.findChildViewById(rootView, id);
      if (blankview1 == null) {
        break missingId;
      }

      id = R.id.blankview2;
      View blankview2 = ViewBindings.findChildViewById(rootView, id);
      if (blankview2 == null) {
        break missingId;
      }

      id = R.id.blankview3;
      View blankview3 = ViewBindings.findChildViewById(rootView, id);
      if (blankview3 == null) {
        break missingId;
      }

      id = R.id.blankview4;
      View blankview4 = ViewBindings.findChildViewById(rootView, id);
      if (blankview4 == null) {
        break missingId;
      }

      id = R.id.blankview5;
      View blankview5 = ViewBindings.findChildViewById(rootView, id);
      if (blankview5 == null) {
        break missingId;
      }

      id = R.id.blankview7;
      View blankview7 = ViewBindings.findChildViewById(rootView, id);
      if (blankview7 == null) {
        break missingId;
      }

      id = R.id.bm_text;
      // The lookup returns a generic type inferred from this variable. A view of the wrong class
      // is therefore not caught by the null check but by a ClassCastException at this assignment.
      TextView bmText = ViewBindings.findChildViewById(rootView, id);
      if (bmText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      RelativeLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Example: if bottom_line is present but bottom_line1 is absent, id becomes
      // R.id.bottom_line1, the lookup returns null, and the break skips every later lookup. The
      // exception then names bottom_line1's resource entry.
      id = R.id.bottom_line1;
      RelativeLayout bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_option;
      RelativeLayout bottomOption = ViewBindings.findChildViewById(rootView, id);
      if (bottomOption == null) {
        break missingId;
      }

      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.calltoservice;
      TextView calltoservice = ViewBindings.findChildViewById(rootView, id);
      if (calltoservice == null) {
        break missingId;
      }

      id = R.id.calltoservice1;
      TextView calltoservice1 = ViewBindings.findChildViewById(rootView, id);
      if (calltoservice1 == null) {
        break missingId;
      }

      id = R.id.cancel_decline;
      TextView cancelDecline = ViewBindings.findChildViewById(rootView, id);
      if (cancelDecline == null) {
        break missingId;
      }

      id = R.id.comm_image;
      CircleImageView commImage = ViewBindings.findChildViewById(rootView, id);
      if (commImage == null) {
        break missingId;
      }

      id = R.id.comm_image11;
      CircleImageView commImage11 = ViewBindings.findChildViewById(rootView, id);
      if (commImage11 == null) {
        break missingId;
      }

      id = R.id.comm_image_call;
      CircleImageView commImageCall = ViewBindings.findChildViewById(rootView, id);
      if (commImageCall == null) {
        break missingId;
      }

      id = R.id.comm_layout;
      LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      id = R.id.comm_layout1;
      LinearLayout commLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commLayout1 == null) {
        break missingId;
      }

      id = R.id.comm_left_action;
      TextView commLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (commLeftAction == null) {
        break missingId;
      }

      id = R.id.comm_left_action1;
      TextView commLeftAction1 = ViewBindings.findChildViewById(rootView, id);
      if (commLeftAction1 == null) {
        break missingId;
      }

      id = R.id.comm_left_action_close;
      TextView commLeftActionClose = ViewBindings.findChildViewById(rootView, id);
      if (commLeftActionClose == null) {
        break missingId;
      }

      id = R.id.comm_msg_det;
      TextView commMsgDet = ViewBindings.findChildViewById(rootView, id);
      if (commMsgDet == null) {
        break missingId;
      }

      id = R.id.comm_msg_det1;
      TextView commMsgDet1 = ViewBindings.findChildViewById(rootView, id);
      if (commMsgDet1 == null) {
        break missingId;
      }

      // The root is used as is, with no lookup and no null check. The cast fails only when the
      // root is a ViewGroup but not a LinearLayout, because a non-group root has already failed
      // the first lookup.
      LinearLayout commOuterLayout = (LinearLayout) rootView;

      id = R.id.comm_paid_det_lay;
      LinearLayout commPaidDetLay = ViewBindings.findChildViewById(rootView, id);
      if (commPaidDetLay == null) {
        break missingId;
      }

      id = R.id.comm_paid_det_lay1;
      LinearLayout commPaidDetLay1 = ViewBindings.findChildViewById(rootView, id);
      if (commPaidDetLay1 == null) {
        break missingId;
      }

      // This lookup only checks the id; a non-LinearLayout under it passes the null check and then
      // throws at the assignment.
      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.comm_right_action;
      TextView commRightAction = ViewBindings.findChildViewById(rootView, id);
      if (commRightAction == null) {
        break missingId;
      }

      id = R.id.conn_name;
      TextView connName = ViewBindings.findChildViewById(rootView, id);
      if (connName == null) {
        break missingId;
      }

      id = R.id.decline_action_close;
      TextView declineActionClose = ViewBindings.findChildViewById(rootView, id);
      if (declineActionClose == null) {
        break missingId;
      }

      id = R.id.decline_send_reason;
      TextView declineSendReason = ViewBindings.findChildViewById(rootView, id);
      if (declineSendReason == null) {
        break missingId;
      }

      id = R.id.declineTitle;
      TextView declineTitle = ViewBindings.findChildViewById(rootView, id);
      if (declineTitle == null) {
        break missingId;
      }

      id = R.id.decline_with_reason;
      LinearLayout declineWithReason = ViewBindings.findChildViewById(rootView, id);
      if (declineWithReason == null) {
        break missingId;
      }

      // The lookups run in the order of the fields, not the order of the views in the layout. That
      // order decides which missing id is reported when more than one is gone.
      id = R.id.dialog_acceptInterest;
      FrameLayout dialogAcceptInterest = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptInterest == null) {
        break missingId;
      }

      id = R.id.do_not_comm_layout;
      LinearLayout doNotCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommLayout == null) {
        break missingId;
      }

      id = R.id.do_not_commm_text;
      TextView doNotCommmText = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommmText == null) {
        break missingId;
      }

      id = R.id.do_not_communicate_further;
      CheckBox doNotCommunicateFurther = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommunicateFurther == null) {
        break missingId;
      }

      id = R.id.ei_contact;
      TextView eiContact = ViewBindings.findChildViewById(rootView, id);
      if (eiContact == null) {
        break missingId;
      }

      id = R.id.ei_contact_call;
      TextView eiContactCall = ViewBindings.findChildViewById(rootView, id);
      if (eiContactCall == null) {
        break missingId;
      }

      id = R.id.ei_mobileno;
      TextView eiMobileno = ViewBindings.findChildViewById(rootView, id);
      if (eiMobileno == null) {
        break missingId;
      }

      id = R.id.ei_mobileno_call;
      TextView eiMobilenoCall = ViewBindings.findChildViewById(rootView, id);
      if (eiMobilenoCall == null) {
        break missingId;
      }

      id = R.id.ei_upgrademsg;
      TextView eiUpgrademsg = ViewBindings.findChildViewById(rootView, id);
      if (eiUpgrademsg == null) {
        break missingId;
      }

      id = R.id.ei_upgrademsg_call;
      TextView eiUpgrademsgCall = ViewBindings.findChildViewById(rootView, id);
      if (eiUpgrademsgCall == null) {
        break missingId;
      }

      id = R.id.ei_viewpackge;
      Button eiViewpackge = ViewBindings.findChildViewById(rootView, id);
      if (eiViewpackge == null) {
        break missingId;
      }

      id = R.id.ei_viewpackge_call;
      Button eiViewpackgeCall = ViewBindings.findChildViewById(rootView, id);
      if (eiViewpackgeCall == null) {
        break missingId;
      }

      id = R.id.horo_paid_promo;
      ImageView horoPaidPromo = ViewBindings.findChildViewById(rootView, id);
      if (horoPaidPromo == null) {
        break missingId;
      }

      id = R.id.image_add_assisted1;
      CircleImageView imageAddAssisted1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAddAssisted1 == null) {
        break missingId;
      }

      id = R.id.interest_call;
      Button interestCall = ViewBindings.findChildViewById(rootView, id);
      if (interestCall == null) {
        break missingId;
      }

      id = R.id.interest_layout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.interest_msg;
      TextView interestMsg = ViewBindings.findChildViewById(rootView, id);
      if (interestMsg == null) {
        break missingId;
      }

      id = R.id.interest_sent;
      TextView interestSent = ViewBindings.findChildViewById(rootView, id);
      if (interestSent == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.linear_dialog_call;
      LinearLayout linearDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogCall == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_layout1;
      RelativeLayout offerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout1 == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      // The six option lookups repeat the same pattern. Removing any one of them from the layout
      // stops bind at that option, whatever follows it.
      id = R.id.option_1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_6;
      RadioButton option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.phone_protected;
      TextView phoneProtected = ViewBindings.findChildViewById(rootView, id);
      if (phoneProtected == null) {
        break missingId;
      }

      id = R.id.photo_access_container;
      LinearLayout photoAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoAccessContainer == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.reasons_layout;
      LinearLayout reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.remaining_chars;
      TextView remainingChars = ViewBindings.findChildViewById(rootView, id);
      if (remainingChars == null) {
        break missingId;
      }

      // The view under this id must be an EditText or a subclass of it; the cast at this
      // assignment enforces that.
      id = R.id.send_custom_decline;
      EditText sendCustomDecline = ViewBindings.findChildViewById(rootView, id);
      if (sendCustomDecline == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_messg_container;
      LinearLayout sendMessgContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessgContainer == null) {
        break missingId;
      }

      id = R.id.title_decline;
      TextView titleDecline = ViewBindings.findChildViewById(rootView, id);
      if (titleDecline == null) {
        break missingId;
      }

      // The cast here needs the appcompat class, so a layout that declares a plain Switch under
      // this id fails at this line.
      id = R.id.toggle_photo_access;
      SwitchCompat togglePhotoAccess = ViewBindings.findChildViewById(rootView, id);
      if (togglePhotoAccess == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.upgrade_mail_accept;
      RelativeLayout upgradeMailAccept = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMailAccept == null) {
        break missingId;
      }

      id = R.id.viewTypeGroup;
      RadioGroup viewTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGroup == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every view that the constructor needs has
      // been found.
      id = R.id.yes_decline;
      TextView yesDecline = ViewBindings.findChildViewById(rootView, id);
      if (yesDecline == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast again for the rootView
      // parameter; this cast cannot fail, since the same cast into commOuterLayout already
      // succeeded.
      return new CommunicationPopupBinding((LinearLayout) rootView, blankview1, blankview2,
          blankview3, blankview4, blankview5, blankview7, bmText, bottomLine, bottomLine1,
          bottomOption, callLayout, calltoservice, calltoservice1, cancelDecline, commImage,
          commImage11, commImageCall, commLayout, commLayout1, commLeftAction, commLeftAction1,
          commLeftActionClose, commMsgDet, commMsgDet1, commOuterLayout, commPaidDetLay,
          commPaidDetLay1, commProgressBar, commRightAction, connName, declineActionClose,
          declineSendReason, declineTitle, declineWithReason, dialogAcceptInterest, doNotCommLayout,
          doNotCommmText, doNotCommunicateFurther, eiContact, eiContactCall, eiMobileno,
          eiMobilenoCall, eiUpgrademsg, eiUpgrademsgCall, eiViewpackge, eiViewpackgeCall,
          horoPaidPromo, imageAddAssisted1, interestCall, interestLayout, interestMsg, interestSent,
          linearDialog, linearDialogCall, offerLayout, offerLayout1, offerTxt, option1, option2,
          option3, option4, option5, option6, phoneProtected, photoAccessContainer, progressMsg,
          reasonsLayout, remainingChars, sendCustomDecline, sendLayout, sendMessgContainer,
          titleDecline, togglePhotoAccess, topLayout, topLayout1, upgradeMailAccept, viewTypeGroup,
          yesDecline);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name, made of
    // package, type and entry, so the message names the view. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, because views after it are never checked.
    // Restoring one missing view can therefore surface the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
