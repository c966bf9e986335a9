/*
 * Declares the typed view fields and the view-model slot for the receive_video_call_edit_layout
 * data-binding layout, and leaves change tracking to a concrete subclass that implements
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. Both bind overloads end in ViewDataBinding.bind. Overloads that take no component use the
 * library's default component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.callhistory.CallHistoryViewModel;

public abstract class ReceiveVideoCallEditLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar deviceListLoader;

  @NonNull
  public final LinearLayout deviceListMasterLayout;

  @NonNull
  public final RadioGroup deviceListRG;

  @NonNull
  public final LinearLayout deviceSelectionBgHolder;

  @NonNull
  public final TextView deviceSelectionSubmitTv;

  @NonNull
  public final ImageView editReceiveVideoCallCloseIv;

  @NonNull
  public final ScrollView vcScrollView;

  /**
   * Holds the model last stored by the subclass's setViewModel. getViewModel returns it, and it
   * stays null until something is stored.
   */
  protected CallHistoryViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments are kept as given.
   */
  public ReceiveVideoCallEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar deviceListLoader, LinearLayout deviceListMasterLayout,
      RadioGroup deviceListRG, LinearLayout deviceSelectionBgHolder,
      TextView deviceSelectionSubmitTv, ImageView editReceiveVideoCallCloseIv,
      ScrollView vcScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListLoader = deviceListLoader;
    this.deviceListMasterLayout = deviceListMasterLayout;
    this.deviceListRG = deviceListRG;
    this.deviceSelectionBgHolder = deviceSelectionBgHolder;
    this.deviceSelectionSubmitTv = deviceSelectionSubmitTv;
    this.editReceiveVideoCallCloseIv = editReceiveVideoCallCloseIv;
    this.vcScrollView = vcScrollView;
  }

  public abstract void setViewModel(CallHistoryViewModel viewModel);

  public CallHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component parameter use the default binding component.
   */
  @NonNull
  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed to inflateInternal unchanged, together with this layout's id, so
    // every inflate path builds the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.receive_video_call_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.receive_video_call_edit_layout, null, false, component);
  }

  public static ReceiveVideoCallEditLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveVideoCallEditLayoutBinding bind(@NonNull View view, Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ReceiveVideoCallEditLayoutBinding)bind(component, view, R.layout.receive_video_call_edit_layout);
  }
}
