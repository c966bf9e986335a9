package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data-binding base for the identity banner layout. It exposes only the banner image and takes no
 * variables.
 */
public abstract class AdapIdentityNotificationBannerBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component to use to map the merged
     *                         bindings.
     * @param root             The root view to which binding will be attached.
     * @param localFieldCount  The number of local fields the binding observes.
     * @param identityBannerImg The banner image view.
     */
      public AdapIdentityNotificationBannerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView identityBannerImg) {
        // localFieldCount is the number of observable fields this binding tracks. The generated
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.identityBannerImg = identityBannerImg;
    }
  @NonNull
  public final ImageView identityBannerImg;


      /**
    * Inflates the views in the layout.
    *
    * @param inflater The LayoutInflater used to inflate the views.
    * @return The binding.
    */
      @NonNull
  public static AdapIdentityNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null);
      }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The root view will be used as the parent of the inflated views.
   * @param attachToRoot true to attach the root view to the inflated views as a
   *                     parent, false otherwise
   * @return The binding.
    */
      @NonNull
  public static AdapIdentityNotificationBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, null);
      }

  /**
   * Inflates the view in the layout with the specified binder component.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root A view root that will be used as the parent of the inflated views.
   * @param attachToRoot true to attach the root view to the inflated views as a
   *                     parent, false otherwise
   * @param bindingComponent The binding component to use to map the merged
   *                         bindings.
   * @return The binding.
   */
      @Deprecated
  @NonNull
  public static AdapIdentityNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
      return (AdapIdentityNotificationBannerBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.adap_identity_notification_banner, root, attachToRoot, bindingComponent);
      }

  /**
   * Inflates a view in a layout with the specified binder component.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component to use to map the merged
   *                         bindings.
   * @return The binding.
   */
      @Deprecated
  @NonNull
  public static AdapIdentityNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      Object bindingComponent) {
      return (AdapIdentityNotificationBannerBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.adap_identity_notification_banner, null, false, bindingComponent);
      }
  /**
   * Binds the given view to a layout with the specified binder component.
   *
   * @param view The views in the layout.
   * @param bindingComponent The binding component to use to map the merged
   *                         bindings.
   * @return The binding.
   */
      @Deprecated
  public static AdapIdentityNotificationBannerBinding bind(@NonNull View view,
                                                   Object bindingComponent) {
      return (AdapIdentityNotificationBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adap_identity_notification_banner);
      }
    /**
     * This is the view-only bind. It passes a null binding component.
     */
    public static AdapIdentityNotificationBannerBinding bind(@NonNull View view) {
        return bind(view, null);
    }

}
