/*
 * Gives typed access to the views of the demoview layout: a ViewPager, a CirclePageIndicator,
 * several text views, a back image button, a button and a title view. The inflate overloads load
 * the layout and pass its LinearLayout root to bind. bind checks eight required ids one after
 * another and throws a NullPointerException that names the first one absent. Only when all eight
 * are found does the private constructor run, so each public field holds a view from this layout.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

public final class DemoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator1;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView previous;

  @NonNull
  public final ImageButton quicktourBack;

  @NonNull
  public final Button quicktourSkipButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager1;

  /**
   * Private, so instances exist only through bind.
   */
  private DemoviewBinding(@NonNull LinearLayout rootView, @NonNull CirclePageIndicator indicator1,
      @NonNull TextView next, @NonNull TextView previous, @NonNull ImageButton quicktourBack,
      @NonNull Button quicktourSkipButton, @NonNull TextView skip, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.next = next;
    this.previous = previous;
    this.quicktourBack = quicktourBack;
    this.quicktourSkipButton = quicktourSkipButton;
    this.skip = skip;
    this.toolbarTitle = toolbarTitle;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated layout. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.demoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoviewBinding bind(@NonNull View rootView) {
    // Keeps the id under test so the error path can report it.
    int id;
    // Any break out of this block skips the constructor and goes to the throw.
    missingId: {
      id = R.id.indicator1;
      // A view found under this id but of another class fails here with a ClassCastException
      // rather than being reported missing.
      CirclePageIndicator indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.quicktour_back;
      ImageButton quicktourBack = ViewBindings.findChildViewById(rootView, id);
      if (quicktourBack == null) {
        break missingId;
      }

      id = R.id.quicktour_skip_button;
      Button quicktourSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (quicktourSkipButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager1;
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DemoviewBinding((LinearLayout) rootView, indicator1, next, previous, quicktourBack,
          quicktourSkipButton, skip, toolbarTitle, viewPager1);
    }
    // Reached only by a break, while id still holds the missing view's id. For example, a layout
    // without view_pager1 reports the name ending in id/view_pager1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
