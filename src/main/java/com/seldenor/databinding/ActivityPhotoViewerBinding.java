/*
 * Gives typed, final references to the views of the activity_photo_viewer layout so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind, the single place where instances are made. bind looks up each
 * required id in a fixed order under the root. It stops at the first id that is absent and throws
 * a NullPointerException carrying that id's resource name. The included toolbar is wrapped in its
 * own MyToolbarBinding, and the root itself must be a LinearLayout because bind casts it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

/**
 * Instances are immutable holders: every field is final and assigned once, and the class keeps no
 * listeners or other state.
 */
public final class ActivityPhotoViewerBinding {
  /**
   * Top view of the layout, returned by getRoot; it is private so callers reach it only through
   * that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field matches one id in the layout and holds the type bind casts it to. It is
   * non-null once construction succeeds, because bind rejects any missing id before the
   * constructor runs.
   */
  @NonNull
  public final TextView PhotoInfo;

  @NonNull
  public final Button PhotoTabToRetry;

  @NonNull
  public final TextView addPhotoOwnProfile;

  @NonNull
  public final TextView backicon;

  @NonNull
  public final LinearLayout daily6ActionPhotoviewer;

  @NonNull
  public final LinearLayout einew;

  @NonNull
  public final LinearLayout imagelayout;

  @NonNull
  public final LinearLayout imagelayout1;

  @NonNull
  public final AppCompatTextView indicator;

  @NonNull
  public final AppCompatTextView indicator1;

  @NonNull
  public final ImageView ivAssistCall;

  @NonNull
  public final LinearLayout linearchat;

  @NonNull
  public final LinearLayout llCallFree;

  @NonNull
  public final Button loadmorephotos;

  @NonNull
  public final LinearLayout oldEi;

  @NonNull
  public final RelativeLayout ownViewOptions;

  @NonNull
  public final RelativeLayout ownViewOptions2;

  @NonNull
  public final RelativeLayout ownViewOptionsAddPhoto;

  @NonNull
  public final ImageView photoBasicExpAction;

  @NonNull
  public final ImageView photoBasicShrtAction;

  @NonNull
  public final TextView photoBasicShrtActionText;

  @NonNull
  public final ImageView photoChat;

  @NonNull
  public final TextView photoChatText;

  @NonNull
  public final TextView photoDelete;

  @NonNull
  public final TextView photoExpText;

  @NonNull
  public final TextView photoExpTextnew;

  @NonNull
  public final TextView photoMakMain;

  @NonNull
  public final LinearLayout photoRoot;

  @NonNull
  public final LinearLayout photoViewActionExprShrt;

  @NonNull
  public final LinearLayout photoViewActionExprShrt1;

  /**
   * Not a view but the binding of the included toolbar layout, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * The two pagers are separate ids in the layout, view_pager and view_pager1, and are looked up
   * independently.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final TextView viewprofileBt;

  @NonNull
  public final TextView viewprofileUpgrade;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been found; the body only copies the arguments to fields.
   */
  private ActivityPhotoViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView PhotoInfo,
      @NonNull Button PhotoTabToRetry, @NonNull TextView addPhotoOwnProfile,
      @NonNull TextView backicon, @NonNull LinearLayout daily6ActionPhotoviewer,
      @NonNull LinearLayout einew, @NonNull LinearLayout imagelayout,
      @NonNull LinearLayout imagelayout1, @NonNull AppCompatTextView indicator,
      @NonNull AppCompatTextView indicator1, @NonNull ImageView ivAssistCall,
      @NonNull LinearLayout linearchat, @NonNull LinearLayout llCallFree,
      @NonNull Button loadmorephotos, @NonNull LinearLayout oldEi,
      @NonNull RelativeLayout ownViewOptions, @NonNull RelativeLayout ownViewOptions2,
      @NonNull RelativeLayout ownViewOptionsAddPhoto, @NonNull ImageView photoBasicExpAction,
      @NonNull ImageView photoBasicShrtAction, @NonNull TextView photoBasicShrtActionText,
      @NonNull ImageView photoChat, @NonNull TextView photoChatText, @NonNull TextView photoDelete,
      @NonNull TextView photoExpText, @NonNull TextView photoExpTextnew,
      @NonNull TextView photoMakMain, @NonNull LinearLayout photoRoot,
      @NonNull LinearLayout photoViewActionExprShrt, @NonNull LinearLayout photoViewActionExprShrt1,
      @NonNull MyToolbarBinding toolbar, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPager1, @NonNull TextView viewprofileBt,
      @NonNull TextView viewprofileUpgrade) {
    this.rootView = rootView;
    this.PhotoInfo = PhotoInfo;
    this.PhotoTabToRetry = PhotoTabToRetry;
    this.addPhotoOwnProfile = addPhotoOwnProfile;
    this.backicon = backicon;
    this.daily6ActionPhotoviewer = daily6ActionPhotoviewer;
    this.einew = einew;
    this.imagelayout = imagelayout;
    this.imagelayout1 = imagelayout1;
    this.indicator = indicator;
    this.indicator1 = indicator1;
    this.ivAssistCall = ivAssistCall;
    this.linearchat = linearchat;
    this.llCallFree = llCallFree;
    this.loadmorephotos = loadmorephotos;
    this.oldEi = oldEi;
    this.ownViewOptions = ownViewOptions;
    this.ownViewOptions2 = ownViewOptions2;
    this.ownViewOptionsAddPhoto = ownViewOptionsAddPhoto;
    this.photoBasicExpAction = photoBasicExpAction;
    this.photoBasicShrtAction = photoBasicShrtAction;
    this.photoBasicShrtActionText = photoBasicShrtActionText;
    this.photoChat = photoChat;
    this.photoChatText = photoChatText;
    this.photoDelete = photoDelete;
    this.photoExpText = photoExpText;
    this.photoExpTextnew = photoExpTextnew;
    this.photoMakMain = photoMakMain;
    this.photoRoot = photoRoot;
    this.photoViewActionExprShrt = photoViewActionExprShrt;
    this.photoViewActionExprShrt1 = photoViewActionExprShrt1;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
    this.viewprofileBt = viewprofileBt;
    this.viewprofileUpgrade = viewprofileUpgrade;
  }

  /**
   * Returns the root passed to bind, which stays the same for the life of this object.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no parent to build layout params from, so the root's layout_* attributes are not turned into
   * params.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the real parent so the root's layout params are resolved from it, but always
   * with attach false, then attaches by hand only when asked. A caller passing attachToParent true
   * must supply a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it came from this layout. Lookups
   * run in a fixed order, so when several ids are missing only the first in that order is
   * reported.
   */
  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it names exactly the view that
    // failed.
    int id;
    // Every successful path ends in the return at the bottom of this labeled block. Any break
    // skips past that return to the throw below, which lets one error path serve all lookups.
    missingId: {
      id = R.id.PhotoInfo;
      // findChildViewById searches the root's descendants and returns the view with that id, or
      // null. Its result is generically typed, so a view of another class under this id fails here
      // with ClassCastException rather than returning null.
      TextView PhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (PhotoInfo == null) {
        break missingId;
      }

      id = R.id.Photo_tab_to_retry;
      Button PhotoTabToRetry = ViewBindings.findChildViewById(rootView, id);
      if (PhotoTabToRetry == null) {
        break missingId;
      }

      id = R.id.add_photo_ownProfile;
      TextView addPhotoOwnProfile = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoOwnProfile == null) {
        break missingId;
      }

      id = R.id.backicon;
      TextView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.daily6_action_photoviewer;
      LinearLayout daily6ActionPhotoviewer = ViewBindings.findChildViewById(rootView, id);
      if (daily6ActionPhotoviewer == null) {
        break missingId;
      }

      id = R.id.einew;
      LinearLayout einew = ViewBindings.findChildViewById(rootView, id);
      if (einew == null) {
        break missingId;
      }

      id = R.id.imagelayout;
      LinearLayout imagelayout = ViewBindings.findChildViewById(rootView, id);
      if (imagelayout == null) {
        break missingId;
      }

      id = R.id.imagelayout1;
      LinearLayout imagelayout1 = ViewBindings.findChildViewById(rootView, id);
      if (imagelayout1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatTextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator1;
      AppCompatTextView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.ivAssistCall;
      ImageView ivAssistCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistCall == null) {
        break missingId;
      }

      id = R.id.linearchat;
      LinearLayout linearchat = ViewBindings.findChildViewById(rootView, id);
      if (linearchat == null) {
        break missingId;
      }

      id = R.id.llCallFree;
      LinearLayout llCallFree = ViewBindings.findChildViewById(rootView, id);
      if (llCallFree == null) {
        break missingId;
      }

      id = R.id.loadmorephotos;
      Button loadmorephotos = ViewBindings.findChildViewById(rootView, id);
      if (loadmorephotos == null) {
        break missingId;
      }

      id = R.id.oldEi;
      LinearLayout oldEi = ViewBindings.findChildViewById(rootView, id);
      if (oldEi == null) {
        break missingId;
      }

      id = R.id.own_view_options;
      RelativeLayout ownViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (ownViewOptions == null) {
        break missingId;
      }

      id = R.id.own_view_options2;
      RelativeLayout ownViewOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (ownViewOptions2 == null) {
        break missingId;
      }

      id = R.id.own_view_options_addPhoto;
      RelativeLayout ownViewOptionsAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ownViewOptionsAddPhoto == null) {
        break missingId;
      }

      id = R.id.photo_basic_exp_action;
      ImageView photoBasicExpAction = ViewBindings.findChildViewById(rootView, id);
      if (photoBasicExpAction == null) {
        break missingId;
      }

      id = R.id.photo_basic_shrt_action;
      ImageView photoBasicShrtAction = ViewBindings.findChildViewById(rootView, id);
      if (photoBasicShrtAction == null) {
        break missingId;
      }

      id = R.id.photo_basic_shrt_action_text;
      TextView photoBasicShrtActionText = ViewBindings.findChildViewById(rootView, id);
      if (photoBasicShrtActionText == null) {
        break missingId;
      }

      id = R.id.photo_chat;
      ImageView photoChat = ViewBindings.findChildViewById(rootView, id);
      if (photoChat == null) {
        break missingId;
      }

      id = R.id.photo_chat_text;
      TextView photoChatText = ViewBindings.findChildViewById(rootView, id);
      if (photoChatText == null) {
        break missingId;
      }

      id = R.id.photo_delete;
      TextView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      id = R.id.photo_exp_text;
      TextView photoExpText = ViewBindings.findChildViewById(rootView, id);
      if (photoExpText == null) {
        break missingId;
      }

      id = R.id.photo_exp_textnew;
      TextView photoExpTextnew = ViewBindings.findChildViewById(rootView, id);
      if (photoExpTextnew == null) {
        break missingId;
      }

      id = R.id.photo_mak_main;
      TextView photoMakMain = ViewBindings.findChildViewById(rootView, id);
      if (photoMakMain == null) {
        break missingId;
      }

      id = R.id.photo_root;
      LinearLayout photoRoot = ViewBindings.findChildViewById(rootView, id);
      if (photoRoot == null) {
        break missingId;
      }

      id = R.id.photo_view_action_expr_shrt;
      LinearLayout photoViewActionExprShrt = ViewBindings.findChildViewById(rootView, id);
      if (photoViewActionExprShrt == null) {
        break missingId;
      }

      id = R.id.photo_view_action_expr_shrt1;
      LinearLayout photoViewActionExprShrt1 = ViewBindings.findChildViewById(rootView, id);
      if (photoViewActionExprShrt1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout, whose children are
      // bound by the nested binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // MyToolbarBinding.bind does its own lookups on the included tree, so any failure inside it
      // comes from that call rather than from this method's throw below.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager1;
      // Example: if the layout had no view_pager1, every earlier lookup succeeds and this one
      // returns null. id is left as R.id.view_pager1, and the throw below reports a name of the
      // form package:id/view_pager1.
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.id.viewprofile_bt;
      TextView viewprofileBt = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileBt == null) {
        break missingId;
      }

      id = R.id.viewprofile_upgrade;
      TextView viewprofileUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileUpgrade == null) {
        break missingId;
      }

      // The cast ties the root to LinearLayout: a layout whose top element is another class would
      // pass every lookup and still fail here with ClassCastException.
      return new ActivityPhotoViewerBinding((LinearLayout) rootView, PhotoInfo, PhotoTabToRetry,
          addPhotoOwnProfile, backicon, daily6ActionPhotoviewer, einew, imagelayout, imagelayout1,
          indicator, indicator1, ivAssistCall, linearchat, llCallFree, loadmorephotos, oldEi,
          ownViewOptions, ownViewOptions2, ownViewOptionsAddPhoto, photoBasicExpAction,
          photoBasicShrtAction, photoBasicShrtActionText, photoChat, photoChatText, photoDelete,
          photoExpText, photoExpTextnew, photoMakMain, photoRoot, photoViewActionExprShrt,
          photoViewActionExprShrt1, binding_toolbar, viewPager, viewPager1, viewprofileBt,
          viewprofileUpgrade);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error names the
    // view rather than a number. Reusing the label's name for this local is legal because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
