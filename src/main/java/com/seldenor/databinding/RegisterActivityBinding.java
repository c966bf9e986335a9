/*
 * Inflates or wraps the register_activity layout around a DrawerLayout root, exposing two
 * FrameLayout children and a nested MyToolbarBinding built from the child with id toolbar. The
 * inflate overloads end in bind after optional attaching. bind casts the root first, then looks up
 * three children in order. A missing child stops the work with a NullPointerException that names
 * its id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RegisterActivityBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as the private root.
   */
  @NonNull
  public final DrawerLayout registerDrawerLayout;

  @NonNull
  public final FrameLayout registerFrame;

  @NonNull
  public final FrameLayout registerRightMenuFrame;

  /**
   * A nested binding object, not a View; its views are reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private RegisterActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout registerDrawerLayout, @NonNull FrameLayout registerFrame,
      @NonNull FrameLayout registerRightMenuFrame, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.registerDrawerLayout = registerDrawerLayout;
    this.registerFrame = registerFrame;
    this.registerRightMenuFrame = registerRightMenuFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public DrawerLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The root cast comes before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException before any child is checked. Each later step stores its id first, so a
    // missing register_right_menu_frame leaves id on that child at the break.
    missingId: {
      DrawerLayout registerDrawerLayout = (DrawerLayout) rootView;

      id = R.id.register_frame;
      FrameLayout registerFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerFrame == null) {
        break missingId;
      }

      id = R.id.register_right_menu_frame;
      FrameLayout registerRightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is handed on whole rather than used as a typed widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed; any exception from MyToolbarBinding.bind passes
      // straight out, since only breaks lead to the missing-id message.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new RegisterActivityBinding((DrawerLayout) rootView, registerDrawerLayout,
          registerFrame, registerRightMenuFrame, binding_toolbar);
    }
    // Every break follows an assignment to id, so it is set here even though the root cast assigns
    // none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
