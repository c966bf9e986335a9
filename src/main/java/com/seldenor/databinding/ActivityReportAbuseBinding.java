/*
 * Binds the activity_report_abuse layout, whose root is a DrawerLayout, to typed references for
 * its buttons, text inputs, containers and an included toolbar. Callers either inflate the layout
 * or hand an existing root to bind, and both paths end in bind. bind looks up each required child
 * by ID in a fixed order, stops at the first one that is absent and throws with that ID's resource
 * name. Once built, the binding only holds final references and performs no updates, so reading
 * and changing the views is up to the caller.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReportAbuseBinding {
  /**
   * This is the same object as abuseDrawer, because bind casts the one root view for both; getRoot
   * and abuseDrawer therefore return the same DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout abuseDrawer;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextInputEditText comments;

  @NonNull
  public final TextInputLayout commentsHint;

  @NonNull
  public final TextView contactusReportus;

  @NonNull
  public final TextInputEditText edtAbuse;

  @NonNull
  public final TextInputLayout edtAbuseHint;

  @NonNull
  public final LinearLayout linearContactReportus;

  @NonNull
  public final LinearLayout linearContactphone;

  @NonNull
  public final TextInputEditText reportText;

  @NonNull
  public final TextInputLayout reportTextHint;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  @NonNull
  public final LinearLayout safematri;

  /**
   * Wraps the included toolbar layout; the views inside it are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactusphone;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * parameters follow the field order, which is also the order bind passes them in.
   */
  private ActivityReportAbuseBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout abuseDrawer, @NonNull Button btnReport,
      @NonNull TextInputEditText comments, @NonNull TextInputLayout commentsHint,
      @NonNull TextView contactusReportus, @NonNull TextInputEditText edtAbuse,
      @NonNull TextInputLayout edtAbuseHint, @NonNull LinearLayout linearContactReportus,
      @NonNull LinearLayout linearContactphone, @NonNull TextInputEditText reportText,
      @NonNull TextInputLayout reportTextHint, @NonNull FrameLayout rightMenuFrameAbuse,
      @NonNull LinearLayout safematri, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView txtContactusphone) {
    this.rootView = rootView;
    this.abuseDrawer = abuseDrawer;
    this.btnReport = btnReport;
    this.comments = comments;
    this.commentsHint = commentsHint;
    this.contactusReportus = contactusReportus;
    this.edtAbuse = edtAbuse;
    this.edtAbuseHint = edtAbuseHint;
    this.linearContactReportus = linearContactReportus;
    this.linearContactphone = linearContactphone;
    this.reportText = reportText;
    this.reportTextHint = reportTextHint;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.safematri = safematri;
    this.toolbar = toolbar;
    this.txtContactusphone = txtContactusphone;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attaching; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_abuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAbuseBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, because findChildViewById searches only below the
    // root; a root that is not a DrawerLayout throws ClassCastException here, before any ID is
    // checked.
    DrawerLayout abuseDrawer = (DrawerLayout) rootView;
    // Holds the ID being checked; each step assigns it before its lookup, so after a break it
    // names the view that was missing.
    int id;
    // Leaving this block early with break means a required view was absent; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.comments;
      TextInputEditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_hint;
      TextInputLayout commentsHint = ViewBindings.findChildViewById(rootView, id);
      if (commentsHint == null) {
        break missingId;
      }

      id = R.id.contactus_reportus;
      TextView contactusReportus = ViewBindings.findChildViewById(rootView, id);
      if (contactusReportus == null) {
        break missingId;
      }

      id = R.id.edt_abuse;
      TextInputEditText edtAbuse = ViewBindings.findChildViewById(rootView, id);
      if (edtAbuse == null) {
        break missingId;
      }

      id = R.id.edt_abuse_hint;
      TextInputLayout edtAbuseHint = ViewBindings.findChildViewById(rootView, id);
      if (edtAbuseHint == null) {
        break missingId;
      }

      id = R.id.linear_contact_reportus;
      LinearLayout linearContactReportus = ViewBindings.findChildViewById(rootView, id);
      if (linearContactReportus == null) {
        break missingId;
      }

      id = R.id.linear_contactphone;
      LinearLayout linearContactphone = ViewBindings.findChildViewById(rootView, id);
      if (linearContactphone == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextInputEditText reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_text_hint;
      TextInputLayout reportTextHint = ViewBindings.findChildViewById(rootView, id);
      if (reportTextHint == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_abuse;
      FrameLayout rightMenuFrameAbuse = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameAbuse == null) {
        break missingId;
      }

      id = R.id.safematri;
      LinearLayout safematri = ViewBindings.findChildViewById(rootView, id);
      if (safematri == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an include, so it is found as a plain View and then handed to
      // MyToolbarBinding.bind to reach its inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.txt_contactusphone;
      TextView txtContactusphone = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusphone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, once as the
      // root and once as abuseDrawer.
      return new ActivityReportAbuseBinding((DrawerLayout) rootView, abuseDrawer, btnReport,
          comments, commentsHint, contactusReportus, edtAbuse, edtAbuseHint, linearContactReportus,
          linearContactphone, reportText, reportTextHint, rightMenuFrameAbuse, safematri,
          binding_toolbar, txtContactusphone);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if comments
    // and report_text are both absent, only comments is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
