package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

/**
 * Data-binding base for the mailbox identity badge row. Subclasses hold the MailBoxRecord and bind
 * it to these views.
 */
public abstract class AdapMailboxIdentityBadgeBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component to use to map the merged
     *                         bindings.
     * @param root             The root view to which binding will be attached.
     * @param localFieldCount  The number of local fields the binding observes.
     */
      public AdapMailboxIdentityBadgeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView buttonTxt
        , TextView domainNameTxt
        , TextView identityActionTag
        , TextView identityBadgeTime
        , TextView identityMessageTxt
        , ConstraintLayout identityParentRow
        , CircleImageView mbProfileImage) {
        super(bindingComponent, root, localFieldCount);
        this.buttonTxt = buttonTxt;
        this.domainNameTxt = domainNameTxt;
        this.identityActionTag = identityActionTag;
        this.identityBadgeTime = identityBadgeTime;
        this.identityMessageTxt = identityMessageTxt;
        this.identityParentRow = identityParentRow;
        this.mbProfileImage = mbProfileImage;
    }
  @NonNull
  public final TextView buttonTxt;
  @NonNull
  public final TextView domainNameTxt;
  @NonNull
  public final TextView identityActionTag;
  @NonNull
  public final TextView identityBadgeTime;
  @NonNull
  public final TextView identityMessageTxt;
  @NonNull
  public final ConstraintLayout identityParentRow;
  @NonNull
  public final CircleImageView mbProfileImage;
  /**
   * This is written through setRowData in a subclass. Until then it is null, and getRowData
   * returns null.
   */
  protected MailBoxRecord mRowData;


      /**
    * Inflates the views in the layout.
    *
    * @param inflater The LayoutInflater used to inflate the views.
    * @return The binding.
    */
      @NonNull
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
      return (AdapMailboxIdentityBadgeBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.adap_mailbox_identity_badge, root, attachToRoot, bindingComponent);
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
  public static AdapMailboxIdentityBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                      Object bindingComponent) {
      return (AdapMailboxIdentityBadgeBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.adap_mailbox_identity_badge, null, false, bindingComponent);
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
  public static AdapMailboxIdentityBadgeBinding bind(@NonNull View view,
                                                   Object bindingComponent) {
      return (AdapMailboxIdentityBadgeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adap_mailbox_identity_badge);
      }
    /**
     * This is the view-only bind. It uses a null binding component.
     */
    public static AdapMailboxIdentityBadgeBinding bind(@NonNull View view) {
        return bind(view, null);
    }


  /**
   * Subclasses store the record and schedule a rebind. A null record is allowed.
   */
  public abstract void setRowData(@Nullable MailBoxRecord rowData);

    public MailBoxRecord getRowData() {
        return mRowData;
    }

}
