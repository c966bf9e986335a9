/*
 * Wraps the survey_template layout so callers reach its close image and start-survey text without
 * repeated lookups. Either inflate the layout through an inflate method, which hands the new root
 * to bind, or call bind on a view already inflated from that layout. Both paths fail fast with a
 * NullPointerException that names the first absent child id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SurveyTemplateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView startSurvey;

  private SurveyTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView startSurvey) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.startSurvey = startSurvey;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards by hand. The parent must therefore be
    // non-null whenever attachToParent is true, while the one-argument overload passes false and
    // needs no parent.
    View root = inflater.inflate(R.layout.survey_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_Btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.start_survey;
      TextView startSurvey = ViewBindings.findChildViewById(rootView, id);
      if (startSurvey == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to RelativeLayout, so a root of
      // any other type throws ClassCastException here.
      return new SurveyTemplateBinding((RelativeLayout) rootView, closeBtn, startSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
