/*
 * Binds the network_error_layout resource, whose RelativeLayout root is exposed both through
 * getRoot and as networkLayout, alongside a TextView and a plain View found below it. bind casts
 * the root, then checks the two child ids in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NetworkErrorLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout networkLayout;

  @NonNull
  public final TextView networkSend;

  /**
   * Typed only as View, so any view class at toast_divider satisfies the lookup.
   */
  @NonNull
  public final View toastDivider;

  private NetworkErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout networkLayout, @NonNull TextView networkSend,
      @NonNull View toastDivider) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.networkSend = networkSend;
    this.toastDivider = toastDivider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root is taken directly because the child lookup never matches rootView itself; a root
      // that is not a RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout networkLayout = (RelativeLayout) rootView;

      id = R.id.network_send;
      TextView networkSend = ViewBindings.findChildViewById(rootView, id);
      if (networkSend == null) {
        break missingId;
      }

      id = R.id.toast_divider;
      // Checked after network_send, so when both are missing the message names network_send.
      View toastDivider = ViewBindings.findChildViewById(rootView, id);
      if (toastDivider == null) {
        break missingId;
      }

      return new NetworkErrorLayoutBinding((RelativeLayout) rootView, networkLayout, networkSend,
          toastDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
