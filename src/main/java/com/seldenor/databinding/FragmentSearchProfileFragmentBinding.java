/*
 * Binds a layout whose only referenced view is its FrameLayout root, so no child lookups are done:
 * inflate creates the layout and optionally attaches it, then bind wraps the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

public final class FragmentSearchProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSearchProfileFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search__profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProfileFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what keeps a null root out of the
    // binding; a null would otherwise pass the cast unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentSearchProfileFragmentBinding((FrameLayout) rootView);
  }
}
