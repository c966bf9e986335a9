/*
 * Typed holder for the views of the activity_trust_badge_gallery layout, which declares no binding
 * variables. The static inflate and bind methods get an instance through ViewDataBinding, which
 * builds the concrete subclass registered for this layout. That subclass finds each view and
 * passes it to the constructor, which stores it in a public final field. Callers then use the
 * views directly, for example gvGallery for the grid or btnEnableStorage for the storage button.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTrustBadgeGalleryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnEnableStorage;

  @NonNull
  public final GridView gvGallery;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlStoragePermission;

  @NonNull
  public final AppCompatTextView tvDocTitle;

  @NonNull
  public final AppCompatTextView tvTakePic;

  @NonNull
  public final AppCompatTextView tvUploadPdf;

  /**
   * Each field is assigned once here from views the subclass found. _localFieldCount is the number
   * of observed fields, and the subclass passes 0.
   */
  public ActivityTrustBadgeGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnableStorage, GridView gvGallery,
      ImageButton ibBack, ProgressBar pbLoader, RelativeLayout rlGallery,
      RelativeLayout rlStoragePermission, AppCompatTextView tvDocTitle, AppCompatTextView tvTakePic,
      AppCompatTextView tvUploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableStorage = btnEnableStorage;
    this.gvGallery = gvGallery;
    this.ibBack = ibBack;
    this.pbLoader = pbLoader;
    this.rlGallery = rlGallery;
    this.rlStoragePermission = rlStoragePermission;
    this.tvDocTitle = tvDocTitle;
    this.tvTakePic = tvTakePic;
    this.tvUploadPdf = tvUploadPdf;
  }

  /**
   * Convenience overload that passes a null component.
   */
  @NonNull
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. The component
    // is passed through unchanged, and attachToRoot decides whether the view joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above but with a null root and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_gallery, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, passing a null component.
   */
  public static ActivityTrustBadgeGalleryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeGalleryBinding bind(@NonNull View view,
      Object component) {
    // Looks up the binding for this layout id and casts it.
    return (ActivityTrustBadgeGalleryBinding)bind(component, view, R.layout.activity_trust_badge_gallery);
  }
}
