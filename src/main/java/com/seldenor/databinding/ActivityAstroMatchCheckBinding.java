/*
 * Holds typed references to the views of the activity_astro__match__check layout, which holds
 * several spinners, hint and action texts, and an included toolbar. inflate builds the tree and
 * passes it to bind. bind resolves the child views in order and wraps the included toolbar in its
 * own MyToolbarBinding. The root LinearLayout is stored twice, as the root and as vpMainheader.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Built only by bind, so a returned instance has every field filled.
 */
public final class ActivityAstroMatchCheckBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ChartFormat;

  @NonNull
  public final Spinner DasaSandhi;

  @NonNull
  public final TextView Indepthviewclick;

  @NonNull
  public final Spinner KujaDosha;

  @NonNull
  public final Spinner Method;

  @NonNull
  public final Spinner PapaSamya;

  @NonNull
  public final TextView PapaSamyaHint;

  @NonNull
  public final Spinner ReportLanguage;

  @NonNull
  public final Spinner ReportType;

  @NonNull
  public final TextView generateAstroMatch;

  @NonNull
  public final LinearLayout showDepthOptions;

  /**
   * A nested binding for the included toolbar rather than a single view; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Same object as the root, set from rootView in bind instead of found by a lookup.
   */
  @NonNull
  public final LinearLayout vpMainheader;

  private ActivityAstroMatchCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner ChartFormat, @NonNull Spinner DasaSandhi, @NonNull TextView Indepthviewclick,
      @NonNull Spinner KujaDosha, @NonNull Spinner Method, @NonNull Spinner PapaSamya,
      @NonNull TextView PapaSamyaHint, @NonNull Spinner ReportLanguage,
      @NonNull Spinner ReportType, @NonNull TextView generateAstroMatch,
      @NonNull LinearLayout showDepthOptions, @NonNull MyToolbarBinding toolbar,
      @NonNull LinearLayout vpMainheader) {
    this.rootView = rootView;
    this.ChartFormat = ChartFormat;
    this.DasaSandhi = DasaSandhi;
    this.Indepthviewclick = Indepthviewclick;
    this.KujaDosha = KujaDosha;
    this.Method = Method;
    this.PapaSamya = PapaSamya;
    this.PapaSamyaHint = PapaSamyaHint;
    this.ReportLanguage = ReportLanguage;
    this.ReportType = ReportType;
    this.generateAstroMatch = generateAstroMatch;
    this.showDepthOptions = showDepthOptions;
    this.toolbar = toolbar;
    this.vpMainheader = vpMainheader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; a non-null parent is required when
    // attachToParent is true because of the addView call.
    View root = inflater.inflate(R.layout.activity_astro__match__check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Exits with id set to the first id whose lookup returned null; for example, a missing Method
    // spinner reports R.id.Method and skips every later lookup.
    missingId: {
      id = R.id.Chart_Format;
      // findChildViewById looks only below rootView and yields null when the id is absent; a view
      // of the wrong class throws ClassCastException at this assignment.
      Spinner ChartFormat = ViewBindings.findChildViewById(rootView, id);
      if (ChartFormat == null) {
        break missingId;
      }

      id = R.id.Dasa_Sandhi;
      Spinner DasaSandhi = ViewBindings.findChildViewById(rootView, id);
      if (DasaSandhi == null) {
        break missingId;
      }

      id = R.id.Indepthviewclick;
      TextView Indepthviewclick = ViewBindings.findChildViewById(rootView, id);
      if (Indepthviewclick == null) {
        break missingId;
      }

      id = R.id.Kuja_Dosha;
      Spinner KujaDosha = ViewBindings.findChildViewById(rootView, id);
      if (KujaDosha == null) {
        break missingId;
      }

      id = R.id.Method;
      Spinner Method = ViewBindings.findChildViewById(rootView, id);
      if (Method == null) {
        break missingId;
      }

      id = R.id.Papa_Samya;
      Spinner PapaSamya = ViewBindings.findChildViewById(rootView, id);
      if (PapaSamya == null) {
        break missingId;
      }

      id = R.id.Papa_Samya_hint;
      TextView PapaSamyaHint = ViewBindings.findChildViewById(rootView, id);
      if (PapaSamyaHint == null) {
        break missingId;
      }

      id = R.id.Report_Language;
      Spinner ReportLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ReportLanguage == null) {
        break missingId;
      }

      id = R.id.Report_type;
      Spinner ReportType = ViewBindings.findChildViewById(rootView, id);
      if (ReportType == null) {
        break missingId;
      }

      id = R.id.generate_astro_match;
      TextView generateAstroMatch = ViewBindings.findChildViewById(rootView, id);
      if (generateAstroMatch == null) {
        break missingId;
      }

      id = R.id.show_depth_options;
      LinearLayout showDepthOptions = ViewBindings.findChildViewById(rootView, id);
      if (showDepthOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first found as a plain View under the id toolbar, so a missing include is
      // reported like any other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from MyToolbarBinding.bind is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root is cast rather than searched for, because findChildViewById never returns
      // rootView itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout vpMainheader = (LinearLayout) rootView;

      // The same LinearLayout is passed as both rootView and vpMainheader, so getRoot() and
      // vpMainheader return one object.
      return new ActivityAstroMatchCheckBinding((LinearLayout) rootView, ChartFormat, DasaSandhi,
          Indepthviewclick, KujaDosha, Method, PapaSamya, PapaSamyaHint, ReportLanguage, ReportType,
          generateAstroMatch, showDepthOptions, binding_toolbar, vpMainheader);
    }
    // Turns the failing id into its package:type/entry name for the message; an id these resources
    // do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
