/*
 * Binds the reply_msg_view layout to typed fields, so callers reach its views without repeated id
 * lookups. An instance comes from either inflate overload, which builds the view tree and hands it
 * to bind, or from bind called directly on a tree inflated elsewhere. bind resolves every child id
 * once and wraps the toolbar and progress bar views in their own binding objects. It then passes
 * all results to the private constructor, so every field of a returned instance is set. If any
 * required child is absent, no instance is made and a NullPointerException names the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances do not change after creation: every field is final and is assigned once in the private
 * constructor, which only bind calls.
 */
public final class ReplyMsgViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout only after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout UnifiedSingleProfileThread;

  @NonNull
  public final TextView afterReplyRecTime;

  @NonNull
  public final TextView btnVpDraft;

  @NonNull
  public final TextView btnVpSaveMailOk;

  @NonNull
  public final CheckBox grantPhotoAccess;

  @NonNull
  public final LinearLayout grantPhotoAccessCont;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final LinearLayout newReplyEdit;

  @NonNull
  public final RelativeLayout newReplyEditAfterResult;

  @NonNull
  public final TextView newReplySeparator;

  @NonNull
  public final TextView newReplyTxt;

  @NonNull
  public final TextView newReplyTxtResult;

  @NonNull
  public final TextView newReplyWrote;

  @NonNull
  public final TextView newVcmmnNotInterest;

  @NonNull
  public final TextView newVcmmnReply;

  @NonNull
  public final TextInputEditText newViewcmmnMsgDet;

  @NonNull
  public final TextView photoShareTxt;

  @NonNull
  public final LinearLayout replyMainLayout;

  @NonNull
  public final LinearLayout threadedViewContentLayout;

  @NonNull
  public final TextView threadedViewContentTxt;

  /**
   * Holds the MyToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView tvMatriId;

  @NonNull
  public final TextView tvVpEiPmErrMsg;

  @NonNull
  public final TextView unifiedAfterReply;

  @NonNull
  public final TextView unifiedAfterReplyTitle;

  /**
   * Holds the ProgressBarBinding built from the view with id unified_basic_progressBar, not that
   * view itself.
   */
  @NonNull
  public final ProgressBarBinding unifiedBasicProgressBar;

  @NonNull
  public final TextView unifiedReplyNewTitle;

  /**
   * Only stores references; bind has already checked each lookup for null before calling this, so
   * every argument is non-null here.
   */
  private ReplyMsgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout UnifiedSingleProfileThread, @NonNull TextView afterReplyRecTime,
      @NonNull TextView btnVpDraft, @NonNull TextView btnVpSaveMailOk,
      @NonNull CheckBox grantPhotoAccess, @NonNull LinearLayout grantPhotoAccessCont,
      @NonNull LinearLayout msgLayout, @NonNull LinearLayout newReplyEdit,
      @NonNull RelativeLayout newReplyEditAfterResult, @NonNull TextView newReplySeparator,
      @NonNull TextView newReplyTxt, @NonNull TextView newReplyTxtResult,
      @NonNull TextView newReplyWrote, @NonNull TextView newVcmmnNotInterest,
      @NonNull TextView newVcmmnReply, @NonNull TextInputEditText newViewcmmnMsgDet,
      @NonNull TextView photoShareTxt, @NonNull LinearLayout replyMainLayout,
      @NonNull LinearLayout threadedViewContentLayout, @NonNull TextView threadedViewContentTxt,
      @NonNull MyToolbarBinding toolbar, @NonNull TextView tvMatriId,
      @NonNull TextView tvVpEiPmErrMsg, @NonNull TextView unifiedAfterReply,
      @NonNull TextView unifiedAfterReplyTitle,
      @NonNull ProgressBarBinding unifiedBasicProgressBar,
      @NonNull TextView unifiedReplyNewTitle) {
    this.rootView = rootView;
    this.UnifiedSingleProfileThread = UnifiedSingleProfileThread;
    this.afterReplyRecTime = afterReplyRecTime;
    this.btnVpDraft = btnVpDraft;
    this.btnVpSaveMailOk = btnVpSaveMailOk;
    this.grantPhotoAccess = grantPhotoAccess;
    this.grantPhotoAccessCont = grantPhotoAccessCont;
    this.msgLayout = msgLayout;
    this.newReplyEdit = newReplyEdit;
    this.newReplyEditAfterResult = newReplyEditAfterResult;
    this.newReplySeparator = newReplySeparator;
    this.newReplyTxt = newReplyTxt;
    this.newReplyTxtResult = newReplyTxtResult;
    this.newReplyWrote = newReplyWrote;
    this.newVcmmnNotInterest = newVcmmnNotInterest;
    this.newVcmmnReply = newVcmmnReply;
    this.newViewcmmnMsgDet = newViewcmmnMsgDet;
    this.photoShareTxt = photoShareTxt;
    this.replyMainLayout = replyMainLayout;
    this.threadedViewContentLayout = threadedViewContentLayout;
    this.threadedViewContentTxt = threadedViewContentTxt;
    this.toolbar = toolbar;
    this.tvMatriId = tvMatriId;
    this.tvVpEiPmErrMsg = tvVpEiPmErrMsg;
    this.unifiedAfterReply = unifiedAfterReply;
    this.unifiedAfterReplyTitle = unifiedAfterReplyTitle;
    this.unifiedBasicProgressBar = unifiedBasicProgressBar;
    this.unifiedReplyNewTitle = unifiedReplyNewTitle;
  }

  /**
   * Returns the same object that was passed to bind, which is the view a caller attaches to a
   * window or a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached; use the three-argument overload when the parent's layout params matter.
   */
  @NonNull
  public static ReplyMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so bind receives the
   * layout's own root and not the parent that inflate returns when it attaches. Passing parent
   * still lets the inflater build the root's layout params from it.
   */
  @NonNull
  public static ReplyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_msg_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the expected ids. findChildViewById searches only the root's
   * descendants, so the root's own id is never matched.
   */
  @NonNull
  public static ReplyMsgViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path below, with id still holding the value from the lookup that failed.
    missingId: {
      // Each step assigns id before it searches, which lets the error message name the right view;
      // assigning it after the lookup would report the previous step's id instead.
      id = R.id.Unified_SingleProfile_Thread;
      LinearLayout UnifiedSingleProfileThread = ViewBindings.findChildViewById(rootView, id);
      if (UnifiedSingleProfileThread == null) {
        break missingId;
      }

      id = R.id.after_reply_rec_time;
      TextView afterReplyRecTime = ViewBindings.findChildViewById(rootView, id);
      if (afterReplyRecTime == null) {
        break missingId;
      }

      // Example: if this view is absent, the two lookups above succeed, id equals
      // R.id.btn_vp_draft when the break runs, and the message ends in id/btn_vp_draft, even if
      // later views are also missing.
      id = R.id.btn_vp_draft;
      TextView btnVpDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnVpDraft == null) {
        break missingId;
      }

      id = R.id.btn_vp_save_mail_ok;
      TextView btnVpSaveMailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVpSaveMailOk == null) {
        break missingId;
      }

      id = R.id.grant_photo_access;
      CheckBox grantPhotoAccess = ViewBindings.findChildViewById(rootView, id);
      if (grantPhotoAccess == null) {
        break missingId;
      }

      id = R.id.grant_photo_access_cont;
      LinearLayout grantPhotoAccessCont = ViewBindings.findChildViewById(rootView, id);
      if (grantPhotoAccessCont == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.new_reply_edit;
      LinearLayout newReplyEdit = ViewBindings.findChildViewById(rootView, id);
      if (newReplyEdit == null) {
        break missingId;
      }

      id = R.id.new_reply_edit_after_result;
      RelativeLayout newReplyEditAfterResult = ViewBindings.findChildViewById(rootView, id);
      if (newReplyEditAfterResult == null) {
        break missingId;
      }

      id = R.id.new_reply_separator;
      TextView newReplySeparator = ViewBindings.findChildViewById(rootView, id);
      if (newReplySeparator == null) {
        break missingId;
      }

      id = R.id.new_reply_txt;
      TextView newReplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (newReplyTxt == null) {
        break missingId;
      }

      id = R.id.new_reply_txt_result;
      TextView newReplyTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (newReplyTxtResult == null) {
        break missingId;
      }

      id = R.id.new_reply_wrote;
      TextView newReplyWrote = ViewBindings.findChildViewById(rootView, id);
      if (newReplyWrote == null) {
        break missingId;
      }

      id = R.id.new_vcmmn_not_interest;
      TextView newVcmmnNotInterest = ViewBindings.findChildViewById(rootView, id);
      if (newVcmmnNotInterest == null) {
        break missingId;
      }

      id = R.id.new_vcmmn_reply;
      TextView newVcmmnReply = ViewBindings.findChildViewById(rootView, id);
      if (newVcmmnReply == null) {
        break missingId;
      }

      id = R.id.new_viewcmmn_msg_det;
      TextInputEditText newViewcmmnMsgDet = ViewBindings.findChildViewById(rootView, id);
      if (newViewcmmnMsgDet == null) {
        break missingId;
      }

      id = R.id.photo_share_txt;
      TextView photoShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoShareTxt == null) {
        break missingId;
      }

      id = R.id.reply_main_layout;
      LinearLayout replyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyMainLayout == null) {
        break missingId;
      }

      id = R.id.threaded_view_content_layout;
      LinearLayout threadedViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (threadedViewContentLayout == null) {
        break missingId;
      }

      id = R.id.threaded_view_content_txt;
      TextView threadedViewContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (threadedViewContentTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding is stored; a missing toolbar
      // breaks out here, before MyToolbarBinding.bind is reached.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything thrown by the nested bind leaves this method
      // directly instead of going through the missingId path.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.tv_matri_id;
      TextView tvMatriId = ViewBindings.findChildViewById(rootView, id);
      if (tvMatriId == null) {
        break missingId;
      }

      id = R.id.tv_vp_ei_pm_err_msg;
      TextView tvVpEiPmErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVpEiPmErrMsg == null) {
        break missingId;
      }

      id = R.id.unified_after_reply;
      TextView unifiedAfterReply = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAfterReply == null) {
        break missingId;
      }

      id = R.id.unified_after_reply_title;
      TextView unifiedAfterReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAfterReplyTitle == null) {
        break missingId;
      }

      id = R.id.unified_basic_progressBar;
      // Also typed as a plain View, since the field keeps the ProgressBarBinding made from it
      // rather than the view.
      View unifiedBasicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (unifiedBasicProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_unifiedBasicProgressBar = ProgressBarBinding.bind(unifiedBasicProgressBar);

      id = R.id.unified_reply_new_title;
      TextView unifiedReplyNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (unifiedReplyNewTitle == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // here, even when every child was found.
      return new ReplyMsgViewBinding((LinearLayout) rootView, UnifiedSingleProfileThread,
          afterReplyRecTime, btnVpDraft, btnVpSaveMailOk, grantPhotoAccess, grantPhotoAccessCont,
          msgLayout, newReplyEdit, newReplyEditAfterResult, newReplySeparator, newReplyTxt,
          newReplyTxtResult, newReplyWrote, newVcmmnNotInterest, newVcmmnReply, newViewcmmnMsgDet,
          photoShareTxt, replyMainLayout, threadedViewContentLayout, threadedViewContentTxt,
          binding_toolbar, tvMatriId, tvVpEiPmErrMsg, unifiedAfterReply, unifiedAfterReplyTitle,
          binding_unifiedBasicProgressBar, unifiedReplyNewTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
