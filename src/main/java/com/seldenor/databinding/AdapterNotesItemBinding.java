/*
 * Data-binding holder for the adapter_notes_item layout. It keeps final references to six child
 * views and two bindable variables, a NotesFromAPI note and a NotesItemViewModel. It also offers
 * static factories that either inflate the layout or attach to an existing view. The overloads
 * without a component, and bind(View), pass DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_notes_item. Subclasses implement the two setters and so decide how a new value
 * reaches the views.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.NotesFromAPI;
import com.seldenor.viewmodel.notes.NotesItemViewModel;

public abstract class AdapterNotesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameContainer;

  @NonNull
  public final ImageView notesArrow;

  @NonNull
  public final ConstraintLayout notesItemCont;

  @NonNull
  public final CircleImageView notesProfile;

  @NonNull
  public final TextView otherInfoContainer;

  @NonNull
  public final ConstraintLayout profileInfoContainer;

  /**
   * Holds the note last given to setNoteresult; the getter returns it unchanged, null included.
   */
  @Bindable
  protected NotesFromAPI mNoteresult;

  /**
   * Holds the view model last given to setViewmodel; the getter returns it as stored.
   */
  @Bindable
  protected NotesItemViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored exactly as passed, so
   * callers must give them in the declared order.
   */
  public AdapterNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameContainer, ImageView notesArrow, ConstraintLayout notesItemCont,
      CircleImageView notesProfile, TextView otherInfoContainer,
      ConstraintLayout profileInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameContainer = nameContainer;
    this.notesArrow = notesArrow;
    this.notesItemCont = notesItemCont;
    this.notesProfile = notesProfile;
    this.otherInfoContainer = otherInfoContainer;
    this.profileInfoContainer = profileInfoContainer;
  }

  public abstract void setNoteresult(@Nullable NotesFromAPI noteresult);

  @Nullable
  public NotesFromAPI getNoteresult() {
    return mNoteresult;
  }

  public abstract void setViewmodel(@Nullable NotesItemViewModel viewmodel);

  @Nullable
  public NotesItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this call behave like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotesItemBinding>inflateInternal(inflater, R.layout.adapter_notes_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AdapterNotesItemBinding>inflateInternal(inflater, R.layout.adapter_notes_item, null, false, component);
  }

  public static AdapterNotesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call gets R.layout.adapter_notes_item as the layout id, and its result is cast
    // to this type.
    return (AdapterNotesItemBinding)bind(component, view, R.layout.adapter_notes_item);
  }
}
