/*
 * Gives typed access to the same seven views as the try_again_screen binding, but for the
 * try_again_screen_new layout, and adds a NotesViewModel slot. Callers inflate or bind through the
 * static factories, which resolve through ViewDataBinding with R.layout.try_again_screen_new, and
 * then hand a view model to setViewmodel. mViewmodel is protected so that a subclass's setter can
 * write it, while getViewmodel here only reads it back.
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
import com.seldenor.viewmodel.notes.NotesViewModel;

public abstract class TryAgainScreenNewBinding extends ViewDataBinding {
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
   * Holds the last view model passed to setViewmodel; it is null until that call is made.
   */
  protected NotesViewModel mViewmodel;

  /**
   * Sets only the view fields; the view model starts unset and has to be supplied afterwards.
   */
  public TryAgainScreenNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means no binding component reaches inflateInternal; attachToRoot decides
    // whether root becomes the parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.try_again_screen_new, root, attachToRoot, component);
  }

  @NonNull
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload: root null, attachToRoot false, component null.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.try_again_screen_new, null, false, component);
  }

  @Nullable
  public static TryAgainScreenNewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @Nullable
  public static TryAgainScreenNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view as try_again_screen_new and casts it to this type.
    return (TryAgainScreenNewBinding) ViewDataBinding.bind(component, view, R.layout.try_again_screen_new);
  }

  /**
   * Implementations decide what setting the view model triggers; getViewmodel returns whatever
   * they store in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable NotesViewModel viewmodel);

  @Nullable
  public NotesViewModel getViewmodel() {
    // Returns null when no view model has been set.
    return mViewmodel;
  }
}
