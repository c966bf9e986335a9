/*
 * Binds R.layout.chat_need_more_layout, whose whole layout is one TextView serving as both the
 * root and needMoreId; bind does no ID lookups, only a null check and a cast.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class ChatNeedMoreLayoutBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView needMoreId;

  private ChatNeedMoreLayoutBinding(@NonNull TextView rootView, @NonNull TextView needMoreId) {
    this.rootView = rootView;
    this.needMoreId = needMoreId;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_need_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNeedMoreLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored, since casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView throws ClassCastException here.
    TextView needMoreId = (TextView) rootView;

    return new ChatNeedMoreLayoutBinding((TextView) rootView, needMoreId);
  }
}
