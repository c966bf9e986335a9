/*
 * Binds the own-profile screen, whose root is a CoordinatorLayout, to typed references for its
 * header, top section, view pager, scroll view, register frame, three action text views and a top
 * view. inflate reads the own_profile layout, optionally appends it to a parent, and passes the
 * root to bind. bind resolves eleven ids in a fixed order. Two of them, the progress bar and the
 * toolbar, are included layouts that are kept as their own ProgressBarBinding and
 * MyToolbarBinding. A missing id ends bind with a NullPointerException naming the first one not
 * found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

public final class OwnProfileBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final LinearLayout edTopLayout;

  @NonNull
  public final ViewPager edViewPager;

  @NonNull
  public final NestedScrollView editscroll;

  /**
   * Holds the binding of the included progress bar layout, not the bar view itself.
   */
  @NonNull
  public final ProgressBarBinding ownprofileProgressbar;

  @NonNull
  public final FrameLayout registerFrame;

  /**
   * Holds the nested toolbar binding built from the toolbar child.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddHoro;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvEditContact;

  @NonNull
  public final LinearLayout viewTop;

  private OwnProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout HeaderLayout, @NonNull LinearLayout edTopLayout,
      @NonNull ViewPager edViewPager, @NonNull NestedScrollView editscroll,
      @NonNull ProgressBarBinding ownprofileProgressbar, @NonNull FrameLayout registerFrame,
      @NonNull MyToolbarBinding toolbar, @NonNull AppCompatTextView tvAddHoro,
      @NonNull AppCompatTextView tvAddPhoto, @NonNull AppCompatTextView tvEditContact,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.edTopLayout = edTopLayout;
    this.edViewPager = edViewPager;
    this.editscroll = editscroll;
    this.ownprofileProgressbar = ownprofileProgressbar;
    this.registerFrame = registerFrame;
    this.toolbar = toolbar;
    this.tvAddHoro = tvAddHoro;
    this.tvAddPhoto = tvAddPhoto;
    this.tvEditContact = tvEditContact;
    this.viewTop = viewTop;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the CoordinatorLayout rather than the parent. addView
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.own_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id set to that
    // resource. That skips construction and falls through to the throw.
    missingId: {
      id = R.id.Header_Layout;
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.ed_top_layout;
      LinearLayout edTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (edTopLayout == null) {
        break missingId;
      }

      id = R.id.ed_view_pager;
      ViewPager edViewPager = ViewBindings.findChildViewById(rootView, id);
      if (edViewPager == null) {
        break missingId;
      }

      id = R.id.editscroll;
      NestedScrollView editscroll = ViewBindings.findChildViewById(rootView, id);
      if (editscroll == null) {
        break missingId;
      }

      id = R.id.ownprofile_progressbar;
      // Looked up as a plain View because only its binding is kept. ProgressBarBinding.bind runs
      // at once, so its own checks happen before register_frame and the later ids are looked up.
      View ownprofileProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ownprofileProgressbar == null) {
        break missingId;
      }
      ProgressBarBinding binding_ownprofileProgressbar = ProgressBarBinding.bind(ownprofileProgressbar);

      id = R.id.register_frame;
      FrameLayout registerFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the progress bar, the nested toolbar bind runs before the three text views and
      // view_top are checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.tvAddHoro;
      AppCompatTextView tvAddHoro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHoro == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      AppCompatTextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvEditContact;
      AppCompatTextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new OwnProfileBinding((CoordinatorLayout) rootView, HeaderLayout, edTopLayout,
          edViewPager, editscroll, binding_ownprofileProgressbar, registerFrame, binding_toolbar,
          tvAddHoro, tvAddPhoto, tvEditContact, viewTop);
    }
    // For example, if only tvEditContact is missing, the nine earlier lookups succeed and id holds
    // R.id.tvEditContact. view_top is never checked, so it is not reported even if it is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
