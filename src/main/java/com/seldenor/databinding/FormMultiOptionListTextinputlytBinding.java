/*
 * Binds the views of the form_multi_option_list_textinputlyt layout to typed, final fields so
 * callers can reach them without doing their own lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by id, wraps the included
 * progress bar view in its own ProgressbarLinearBinding, and hands everything to the private
 * constructor. The root must be a LinearLayout. It is kept both as the private root returned by
 * getRoot and as the public generalMulti field. bind returns a binding only when every lookup
 * succeeds; otherwise it throws.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FormMultiOptionListTextinputlytBinding {

  @NonNull
  public final RelativeLayout ApplyFilter;

  @NonNull
  public final RelativeLayout buttonLay;

  @NonNull
  public final EditText cmnListEditTxt;

  @NonNull
  public final LinearLayout editProgressbar;

  @NonNull
  public final EditText etSearchLbl;

  /**
   * Same object as the root returned by getRoot, because bind fills both from the one cast root
   * view.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibSearch;

  @NonNull
  public final RecyclerView multiListView;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ProgressbarLinearBinding multiselcetProgressbar;

  @NonNull
  public final TextView noMultiFoundView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarOccu;

  @NonNull
  public final RelativeLayout searchSubmit;

  @NonNull
  public final RelativeLayout selectlistContainer;

  /**
   * Exposed only through getRoot, and never reassigned after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned a non-null view.
   */
  private FormMultiOptionListTextinputlytBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ApplyFilter, @NonNull RelativeLayout buttonLay,
      @NonNull EditText cmnListEditTxt, @NonNull LinearLayout editProgressbar,
      @NonNull EditText etSearchLbl, @NonNull LinearLayout generalMulti,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageButton ibSearch,
      @NonNull RecyclerView multiListView, @NonNull ImageView multiSearchBackButton,
      @NonNull ImageView multiSearchButton, @NonNull ProgressbarLinearBinding multiselcetProgressbar,
      @NonNull TextView noMultiFoundView, @NonNull RelativeLayout searchBar,
      @NonNull RelativeLayout searchBarOccu, @NonNull RelativeLayout searchSubmit,
      @NonNull RelativeLayout selectlistContainer) {
    this.rootView = rootView;
    this.ApplyFilter = ApplyFilter;
    this.buttonLay = buttonLay;
    this.cmnListEditTxt = cmnListEditTxt;
    this.editProgressbar = editProgressbar;
    this.etSearchLbl = etSearchLbl;
    this.generalMulti = generalMulti;
    this.ibClose = ibClose;
    this.ibSearch = ibSearch;
    this.multiListView = multiListView;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.multiselcetProgressbar = multiselcetProgressbar;
    this.noMultiFoundView = noMultiFoundView;
    this.searchBar = searchBar;
    this.searchBarOccu = searchBarOccu;
    this.searchSubmit = searchSubmit;
    this.selectlistContainer = selectlistContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not generated for any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters, and the addView below does any attaching. When attachToParent is true, parent
    // must not be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.form_multi_option_list_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMultiOptionListTextinputlytBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path after the block. At that point id still holds the id that failed.
    missingId: {
      id = R.id.ApplyFilter;
      RelativeLayout ApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (ApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonLay;
      RelativeLayout buttonLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonLay == null) {
        break missingId;
      }

      id = R.id.cmn_list_edit_txt;
      EditText cmnListEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (cmnListEditTxt == null) {
        break missingId;
      }

      id = R.id.edit_progressbar;
      LinearLayout editProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (editProgressbar == null) {
        break missingId;
      }

      id = R.id.etSearchLbl;
      EditText etSearchLbl = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLbl == null) {
        break missingId;
      }

      // The root itself, not a child, so no lookup happens and id is left unchanged. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout generalMulti = (LinearLayout) rootView;

      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      AppCompatImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.multi_list_view;
      RecyclerView multiListView = ViewBindings.findChildViewById(rootView, id);
      if (multiListView == null) {
        break missingId;
      }

      id = R.id.multi_search_back_button;
      ImageView multiSearchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchBackButton == null) {
        break missingId;
      }

      id = R.id.multi_search_button;
      ImageView multiSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchButton == null) {
        break missingId;
      }

      id = R.id.multiselcet_progressbar;
      // Looked up as a plain View because the next step only needs the included layout's root to
      // build its nested binding.
      View multiselcetProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (multiselcetProgressbar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by this nested bind call
      // propagates as is and does not go through the missingId path below.
      ProgressbarLinearBinding binding_multiselcetProgressbar = ProgressbarLinearBinding.bind(multiselcetProgressbar);

      id = R.id.no_multi_found_view;
      TextView noMultiFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noMultiFoundView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarOccu;
      RelativeLayout searchBarOccu = ViewBindings.findChildViewById(rootView, id);
      if (searchBarOccu == null) {
        break missingId;
      }

      id = R.id.search_submit;
      RelativeLayout searchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.selectlist_container;
      RelativeLayout selectlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectlistContainer == null) {
        break missingId;
      }

      // The root is cast again for the private field. This succeeds whenever the earlier
      // generalMulti cast did.
      return new FormMultiOptionListTextinputlytBinding((LinearLayout) rootView, ApplyFilter,
          buttonLay, cmnListEditTxt, editProgressbar, etSearchLbl, generalMulti, ibClose, ibSearch,
          multiListView, multiSearchBackButton, multiSearchButton, binding_multiselcetProgressbar,
          noMultiFoundView, searchBar, searchBarOccu, searchSubmit, selectlistContainer);
    }
    // Reached only through a break. For example, if ibClose is absent, id is R.id.ibClose and
    // getResourceName returns a package:type/entry name ending in id/ibClose, which is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
