/*
 * Wraps the views of the activity_contactfilter layout in one object so callers reach each child
 * through a typed final field instead of repeated lookups. A caller either inflates the layout
 * with one of the inflate methods, which then call bind, or passes an already inflated root
 * straight to bind. bind finds each required child by its id, binds the nested toolbar layout, and
 * builds the object only when every lookup has succeeded. After construction the fields never
 * change, so the object holds fixed references to a single view tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of missing-view checks.
 */
public final class ActivityContactfilterBinding {

    /**
     * The tree's root, returned by both getRoot and getRootDrawerLayout; bind casts the root it is
     * given to DrawerLayout to fill this field.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final TextView FilterHead;

    @NonNull
    public final TextView Filtersubtitle;

    @NonNull
    public final TextView actionDone;

    @NonNull
    public final RelativeLayout actionlayout;

    @NonNull
    public final TextView agetxtfilter;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final TextView castefilter;

    @NonNull
    public final LinearLayout commProgressBar;

    @NonNull
    public final LinearLayout contactFilterbtn;

    @NonNull
    public final TextView countryfilter;

    /**
     * Refers to the same DrawerLayout object as rootView, because bind passes the cast root for
     * both, so opening or closing the drawer through either reference acts on one view.
     */
    @NonNull
    public final DrawerLayout filterDrawerLayout;

    @NonNull
    public final TextView filtermore;

    @NonNull
    public final ImageButton ibRightArrow;

    @NonNull
    public final TextView martialstatusfilter;

    @NonNull
    public final TextView matchesViewHead;

    @NonNull
    public final LinearLayout middleView;

    @NonNull
    public final TextView mtonguefilter;

    @NonNull
    public final RadioButton privacy1;

    @NonNull
    public final RadioButton privacy2;

    @NonNull
    public final TextView progressMsg;

    @NonNull
    public final TextView religionfilter;

    @NonNull
    public final FrameLayout rightMenuFrameAbuse;

    @NonNull
    public final RelativeLayout rlEducationFilter;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Holds a nested binding rather than a raw view, so the toolbar's own children are reached as
     * toolbar's fields.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TextView tvEducationFilter;

    @NonNull
    public final RadioGroup viewTypeGroup;

    /**
     * Stores each argument unchanged; the null checks happen earlier in bind, not here.
     */
    private ActivityContactfilterBinding(@NonNull DrawerLayout rootView,
        @NonNull TextView FilterHead, @NonNull TextView Filtersubtitle,
        @NonNull TextView actionDone, @NonNull RelativeLayout actionlayout,
        @NonNull TextView agetxtfilter, @NonNull LinearLayout bottomView,
        @NonNull TextView castefilter, @NonNull LinearLayout commProgressBar,
        @NonNull LinearLayout contactFilterbtn, @NonNull TextView countryfilter,
        @NonNull DrawerLayout filterDrawerLayout, @NonNull TextView filtermore,
        @NonNull ImageButton ibRightArrow, @NonNull TextView martialstatusfilter,
        @NonNull TextView matchesViewHead, @NonNull LinearLayout middleView,
        @NonNull TextView mtonguefilter, @NonNull RadioButton privacy1,
        @NonNull RadioButton privacy2, @NonNull TextView progressMsg,
        @NonNull TextView religionfilter, @NonNull FrameLayout rightMenuFrameAbuse,
        @NonNull RelativeLayout rlEducationFilter, @NonNull ScrollView scrollView,
        @NonNull MyToolbarBinding toolbar, @NonNull TextView tvEducationFilter,
        @NonNull RadioGroup viewTypeGroup) {
      this.rootView = rootView;
      this.FilterHead = FilterHead;
      this.Filtersubtitle = Filtersubtitle;
      this.actionDone = actionDone;
      this.actionlayout = actionlayout;
      this.agetxtfilter = agetxtfilter;
      this.bottomView = bottomView;
      this.castefilter = castefilter;
      this.commProgressBar = commProgressBar;
      this.contactFilterbtn = contactFilterbtn;
      this.countryfilter = countryfilter;
      this.filterDrawerLayout = filterDrawerLayout;
      this.filtermore = filtermore;
      this.ibRightArrow = ibRightArrow;
      this.martialstatusfilter = martialstatusfilter;
      this.matchesViewHead = matchesViewHead;
      this.middleView = middleView;
      this.mtonguefilter = mtonguefilter;
      this.privacy1 = privacy1;
      this.privacy2 = privacy2;
      this.progressMsg = progressMsg;
      this.religionfilter = religionfilter;
      this.rightMenuFrameAbuse = rightMenuFrameAbuse;
      this.rlEducationFilter = rlEducationFilter;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
      this.tvEducationFilter = tvEducationFilter;
      this.viewTypeGroup = viewTypeGroup;
    }

    /**
     * Returns the same object as getRootDrawerLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
      return getRootDrawerLayout();
    }

    @NonNull
    public DrawerLayout getRootDrawerLayout() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout parameters that depend on a parent are
     * not resolved for the root.
     */
    @NonNull
    public static ActivityContactfilterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is then called on
     * it directly.
     */
    @NonNull
    public static ActivityContactfilterBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // Always passes false so the inflater itself never attaches; the root returned is then the
      // layout's own root, not the parent, which is what bind needs to cast and search.
      View root = inflater.inflate(R.layout.activity_contactfilter, parent, false);
      // Attaching by hand after inflation puts the root under parent while the binding still wraps
      // the root itself.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child it cannot find, and
     * ClassCastException if rootView is not a DrawerLayout.
     */
    @NonNull
    public static ActivityContactfilterBinding bind(@NonNull View rootView) {
      // Set before each lookup, so when a lookup fails it still holds the id that failed, and the
      // error after the block can name it.
      int id;
      // A failed lookup breaks out of this labeled block and skips the constructor call, landing
      // on the error code below. Lookups run in the order written, so if both FilterHead and
      // viewTypeGroup are absent, the error names FilterHead.
      missingId: {
        id = R.id.FilterHead;
        TextView FilterHead = ViewBindings.findChildViewById(rootView, id);
        if (FilterHead == null) {
          break missingId;
        }

        id = R.id.Filtersubtitle;
        TextView Filtersubtitle = ViewBindings.findChildViewById(rootView, id);
        if (Filtersubtitle == null) {
          break missingId;
        }

        id = R.id.actionDone;
        TextView actionDone = ViewBindings.findChildViewById(rootView, id);
        if (actionDone == null) {
          break missingId;
        }

        id = R.id.actionlayout;
        RelativeLayout actionlayout = ViewBindings.findChildViewById(rootView, id);
        if (actionlayout == null) {
          break missingId;
        }

        id = R.id.agetxtfilter;
        TextView agetxtfilter = ViewBindings.findChildViewById(rootView, id);
        if (agetxtfilter == null) {
          break missingId;
        }

        id = R.id.bottom_view;
        LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
        if (bottomView == null) {
          break missingId;
        }

        id = R.id.castefilter;
        TextView castefilter = ViewBindings.findChildViewById(rootView, id);
        if (castefilter == null) {
          break missingId;
        }

        id = R.id.comm_progressBar;
        LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (commProgressBar == null) {
          break missingId;
        }

        id = R.id.contactFilterbtn;
        LinearLayout contactFilterbtn = ViewBindings.findChildViewById(rootView, id);
        if (contactFilterbtn == null) {
          break missingId;
        }

        id = R.id.countryfilter;
        TextView countryfilter = ViewBindings.findChildViewById(rootView, id);
        if (countryfilter == null) {
          break missingId;
        }

        // The root is the drawer itself, so no lookup is needed and no missing-view check applies.
        // The cast runs only after the ten lookups above it succeed, so a missing earlier child is
        // reported before a wrong root type would be.
        DrawerLayout filterDrawerLayout = (DrawerLayout) rootView;

        id = R.id.filtermore;
        TextView filtermore = ViewBindings.findChildViewById(rootView, id);
        if (filtermore == null) {
          break missingId;
        }

        id = R.id.ibRightArrow;
        ImageButton ibRightArrow = ViewBindings.findChildViewById(rootView, id);
        if (ibRightArrow == null) {
          break missingId;
        }

        id = R.id.martialstatusfilter;
        TextView martialstatusfilter = ViewBindings.findChildViewById(rootView, id);
        if (martialstatusfilter == null) {
          break missingId;
        }

        id = R.id.matches_view_head;
        TextView matchesViewHead = ViewBindings.findChildViewById(rootView, id);
        if (matchesViewHead == null) {
          break missingId;
        }

        id = R.id.middle_view;
        LinearLayout middleView = ViewBindings.findChildViewById(rootView, id);
        if (middleView == null) {
          break missingId;
        }

        id = R.id.mtonguefilter;
        TextView mtonguefilter = ViewBindings.findChildViewById(rootView, id);
        if (mtonguefilter == null) {
          break missingId;
        }

        id = R.id.privacy1;
        RadioButton privacy1 = ViewBindings.findChildViewById(rootView, id);
        if (privacy1 == null) {
          break missingId;
        }

        id = R.id.privacy2;
        RadioButton privacy2 = ViewBindings.findChildViewById(rootView, id);
        if (privacy2 == null) {
          break missingId;
        }

        id = R.id.progress_msg;
        TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
        if (progressMsg == null) {
          break missingId;
        }

        id = R.id.religionfilter;
        TextView religionfilter = ViewBindings.findChildViewById(rootView, id);
        if (religionfilter == null) {
          break missingId;
        }

        id = R.id.right_menu_frame_abuse;
        FrameLayout rightMenuFrameAbuse = ViewBindings.findChildViewById(rootView, id);
        if (rightMenuFrameAbuse == null) {
          break missingId;
        }

        id = R.id.rlEducationFilter;
        RelativeLayout rlEducationFilter = ViewBindings.findChildViewById(rootView, id);
        if (rlEducationFilter == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        // The toolbar is found as a plain View because the nested binding does its own typing and
        // child lookups.
        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // Runs before tvEducationFilter and viewTypeGroup are checked, so any exception thrown by
        // the nested bind comes before a missing later child is reported.
        MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

        id = R.id.tvEducationFilter;
        TextView tvEducationFilter = ViewBindings.findChildViewById(rootView, id);
        if (tvEducationFilter == null) {
          break missingId;
        }

        id = R.id.viewTypeGroup;
        RadioGroup viewTypeGroup = ViewBindings.findChildViewById(rootView, id);
        if (viewTypeGroup == null) {
          break missingId;
        }

        // Reached only when all 27 lookups are non-null. The root is passed twice, once as
        // rootView and once as filterDrawerLayout, and the toolbar goes in as its binding, not its
        // view.
        return new ActivityContactfilterBinding((DrawerLayout) rootView, FilterHead, Filtersubtitle,
            actionDone, actionlayout, agetxtfilter, bottomView, castefilter, commProgressBar,
            contactFilterbtn, countryfilter, filterDrawerLayout, filtermore, ibRightArrow,
            martialstatusfilter, matchesViewHead, middleView, mtonguefilter, privacy1, privacy2,
            progressMsg, religionfilter, rightMenuFrameAbuse, rlEducationFilter, scrollView,
            binding_toolbar, tvEducationFilter, viewTypeGroup);
      }
      // getResourceName turns the failing integer id into a readable name of the form
      // package:type/entry. If no resource has that id, this call throws its own exception instead
      // of the one below.
      String missingId = rootView.getResources().getResourceName(id);
      // Raised as NullPointerException to report a required view absent from the given tree.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
