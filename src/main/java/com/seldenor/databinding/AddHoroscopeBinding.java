/*
 * View-binding holder for the add_horoscope layout, whose root is a RelativeLayout. It exposes
 * fifteen child views: seven EditTexts, a Button, a RelativeLayout, a TableRow and five TextViews.
 * inflate creates the tree, optionally adds it to the parent, and hands it to bind. bind finds
 * each child by id in a fixed order, checks each result for null and builds the holder only when
 * all fifteen are present. If one is missing, it stops at that id and throws NullPointerException
 * with the id's resource name. The holder only keeps references and does not read or change any
 * view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AddHoroscopeBinding {
  /**
   * The inflated root; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addHoroChartStyle;

  @NonNull
  public final EditText addHoroCityOfBirth;

  @NonNull
  public final EditText addHoroCountryOfBirth;

  @NonNull
  public final EditText addHoroDateOfBirth;

  /**
   * Must be a Button in the layout; the typed lookup in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final Button addHoroGen;

  /**
   * A RelativeLayout found by id, separate from the root view.
   */
  @NonNull
  public final RelativeLayout addHoroGenLay;

  @NonNull
  public final TextView addHoroGenNew;

  @NonNull
  public final EditText addHoroLanguage;

  @NonNull
  public final EditText addHoroSateOfBirth;

  @NonNull
  public final EditText addHoroTimeCorrection;

  @NonNull
  public final EditText addHoroTimeOfBirth;

  @NonNull
  public final TextView horoHint;

  @NonNull
  public final TextView horoNoteContent;

  /**
   * Typed as TableRow, so the view under this id must be a TableRow or a subclass of it.
   */
  @NonNull
  public final TableRow horoTimeCorec;

  @NonNull
  public final TextView uploadHoroscopeImage;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private AddHoroscopeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addHoroChartStyle, @NonNull EditText addHoroCityOfBirth,
      @NonNull EditText addHoroCountryOfBirth, @NonNull EditText addHoroDateOfBirth,
      @NonNull Button addHoroGen, @NonNull RelativeLayout addHoroGenLay,
      @NonNull TextView addHoroGenNew, @NonNull EditText addHoroLanguage,
      @NonNull EditText addHoroSateOfBirth, @NonNull EditText addHoroTimeCorrection,
      @NonNull EditText addHoroTimeOfBirth, @NonNull TextView horoHint,
      @NonNull TextView horoNoteContent, @NonNull TableRow horoTimeCorec,
      @NonNull TextView uploadHoroscopeImage) {
    this.rootView = rootView;
    this.addHoroChartStyle = addHoroChartStyle;
    this.addHoroCityOfBirth = addHoroCityOfBirth;
    this.addHoroCountryOfBirth = addHoroCountryOfBirth;
    this.addHoroDateOfBirth = addHoroDateOfBirth;
    this.addHoroGen = addHoroGen;
    this.addHoroGenLay = addHoroGenLay;
    this.addHoroGenNew = addHoroGenNew;
    this.addHoroLanguage = addHoroLanguage;
    this.addHoroSateOfBirth = addHoroSateOfBirth;
    this.addHoroTimeCorrection = addHoroTimeCorrection;
    this.addHoroTimeOfBirth = addHoroTimeOfBirth;
    this.horoHint = horoHint;
    this.horoNoteContent = horoNoteContent;
    this.horoTimeCorec = horoTimeCorec;
    this.uploadHoroscopeImage = uploadHoroscopeImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the root is this layout's own root. addView then
    // attaches it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.add_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflate paths end in bind, so the same id checks apply to every holder.
    return bind(root);
  }

  @NonNull
  public static AddHoroscopeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found. Only
      // the first missing view is reported, in the order used here.
      id = R.id.add_horo_chart_style;
      // findChildViewById returns the type of the receiving variable. A view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      EditText addHoroChartStyle = ViewBindings.findChildViewById(rootView, id);
      if (addHoroChartStyle == null) {
        break missingId;
      }

      id = R.id.add_horo_city_of_birth;
      EditText addHoroCityOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroCityOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_country_of_birth;
      EditText addHoroCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_date_of_birth;
      EditText addHoroDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroDateOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_gen;
      // The view under this id must be a Button or one of its subclasses.
      Button addHoroGen = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGen == null) {
        break missingId;
      }

      id = R.id.add_horo_gen_lay;
      RelativeLayout addHoroGenLay = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGenLay == null) {
        break missingId;
      }

      id = R.id.add_horo_gen_new;
      TextView addHoroGenNew = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGenNew == null) {
        break missingId;
      }

      id = R.id.add_horo_language;
      EditText addHoroLanguage = ViewBindings.findChildViewById(rootView, id);
      if (addHoroLanguage == null) {
        break missingId;
      }

      id = R.id.add_horo_sate_of_birth;
      EditText addHoroSateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroSateOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_time_correction;
      EditText addHoroTimeCorrection = ViewBindings.findChildViewById(rootView, id);
      if (addHoroTimeCorrection == null) {
        break missingId;
      }

      id = R.id.add_horo_time_of_birth;
      EditText addHoroTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.horo_hint;
      TextView horoHint = ViewBindings.findChildViewById(rootView, id);
      if (horoHint == null) {
        break missingId;
      }

      id = R.id.horo_note_content;
      TextView horoNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (horoNoteContent == null) {
        break missingId;
      }

      id = R.id.horo_time_corec;
      // A view under this id that is not a TableRow fails here with ClassCastException.
      TableRow horoTimeCorec = ViewBindings.findChildViewById(rootView, id);
      if (horoTimeCorec == null) {
        break missingId;
      }

      id = R.id.upload_horoscope_image;
      // This is the last check, so reaching the constructor means all fifteen children were found.
      TextView uploadHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadHoroscopeImage == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // after all the lookups have succeeded.
      return new AddHoroscopeBinding((RelativeLayout) rootView, addHoroChartStyle,
          addHoroCityOfBirth, addHoroCountryOfBirth, addHoroDateOfBirth, addHoroGen, addHoroGenLay,
          addHoroGenNew, addHoroLanguage, addHoroSateOfBirth, addHoroTimeCorrection,
          addHoroTimeOfBirth, horoHint, horoNoteContent, horoTimeCorec, uploadHoroscopeImage);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
