/*
 * Exposes typed references to the seven views of the try_again_screen layout: an error image,
 * three text views, a button and two linear layouts. One of the layouts, tryAgainLayout, is the
 * root in TryAgainScreenBindingImpl. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed on R.layout.try_again_screen. The
 * view fields are set once in the constructor and never reassigned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TryAgainScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final LinearLayout tryAgainLayout;

  @NonNull
  public final TextView tryAgainTextView1;

  @NonNull
  public final TextView tryAgainTextView2;

  @NonNull
  public final LinearLayout tryAgainWindow;

  @NonNull
  public final Button tryagain;

  @NonNull
  public final TextView whoViewed;

  /**
   * TryAgainScreenBindingImpl matches this parameter order when it casts slots of its bindings
   * array, so reordering the parameters means reordering those casts as well.
   */
  public TryAgainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImg, LinearLayout tryAgainLayout, TextView tryAgainTextView1,
      TextView tryAgainTextView2, LinearLayout tryAgainWindow, Button tryagain,
      TextView whoViewed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImg = errorImg;
    this.tryAgainLayout = tryAgainLayout;
    this.tryAgainTextView1 = tryAgainTextView1;
    this.tryAgainTextView2 = tryAgainTextView2;
    this.tryAgainWindow = tryAgainWindow;
    this.tryagain = tryagain;
    this.whoViewed = whoViewed;
  }

  @NonNull
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; attachToRoot true adds the inflated layout to root, while
    // false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.try_again_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call picks the (inflater, Object) overload, which gives root null and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.try_again_screen, null, false, component);
  }

  @Nullable
  public static TryAgainScreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static TryAgainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as the try_again_screen layout; the cast throws
    // ClassCastException if the object returned is of another binding type.
    return (TryAgainScreenBinding) ViewDataBinding.bind(component, view, R.layout.try_again_screen);
  }
}
