/*
 * Looks up the views of the fragment_login_selection layout once and keeps them in final fields,
 * so callers reach each view directly instead of searching the tree again. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds every required child by id in a fixed
 * order, then either builds the object or throws, naming the first id not found. Instances do not
 * change after construction, and getRoot returns the top-level FrameLayout that the other views
 * sit under.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.button.MaterialButton;
import com.zhpan.indicator.IndicatorView;

/**
 * <p>The following code snippet demonstrates how to read the view using the
 * {@code inflate} method.</p>
 *
 * <pre>
 * <code>
 *     FragmentLoginSelectionBinding view =
 *     FragmentLoginSelectionBinding.inflate(getLayoutInflater());
 * </code>
 * </pre>
 *
 * <p>Or if inflation is being done outside of an Activity class, pass a parent view
 * to inflate.</p>
 *
 * <pre>
 * <code>
 *     FragmentLoginSelectionBinding view =
 *     FragmentLoginSelectionBinding.inflate(getLayoutInflater(), parent, true);
 * </code>
 * </pre>
 *
 */
public final class FragmentLoginSelectionBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alreadyRegister;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final MaterialButton configBtn;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descHeading;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final IndicatorView indicator1;

  @NonNull
  public final LinearLayout indicatorLay;

  @NonNull
  public final TextView langSelectionContent;

  @NonNull
  public final TextView newUser;

  @NonNull
  public final ImageView onboardImage;

  @NonNull
  public final TextView or;

  @NonNull
  public final EditText replacePath;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final ConstraintLayout splashContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * argument order must match the order in which bind passes them.
   */
  private FragmentLoginSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alreadyRegister, @NonNull LinearLayout bottomLinear,
      @NonNull TextView btnLogin, @NonNull MaterialButton configBtn,
      @NonNull TextView createAccount, @NonNull TextView desc, @NonNull TextView descHeading,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull IndicatorView indicator1, @NonNull LinearLayout indicatorLay,
      @NonNull TextView langSelectionContent, @NonNull TextView newUser,
      @NonNull ImageView onboardImage, @NonNull TextView or, @NonNull EditText replacePath,
      @NonNull ConstraintLayout selectionContainer, @NonNull LinearLayout selectionLayout,
      @NonNull ConstraintLayout splashContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alreadyRegister = alreadyRegister;
    this.bottomLinear = bottomLinear;
    this.btnLogin = btnLogin;
    this.configBtn = configBtn;
    this.createAccount = createAccount;
    this.desc = desc;
    this.descHeading = descHeading;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.indicator1 = indicator1;
    this.indicatorLay = indicatorLay;
    this.langSelectionContent = langSelectionContent;
    this.newUser = newUser;
    this.onboardImage = onboardImage;
    this.or = or;
    this.replacePath = replacePath;
    this.selectionContainer = selectionContainer;
    this.selectionLayout = selectionLayout;
    this.splashContainer = splashContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated from it. Attaching is
    // always refused here and is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_login_selection, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; if it is
    // false, the returned root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each of the 20 required ids. If all are found, it
   * returns a binding holding them; otherwise it throws.
   */
  @NonNull
  public static FragmentLoginSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, set before each search so that after a break it
    // still names the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below; only reaching the return completes the bind.
    missingId: {
      id = R.id.already_register;
      TextView alreadyRegister = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegister == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.config_btn;
      MaterialButton configBtn = ViewBindings.findChildViewById(rootView, id);
      if (configBtn == null) {
        break missingId;
      }

      id = R.id.create_account;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks desc, the five earlier lookups succeed, id stays
      // R.id.desc, the block is left here and the exception names that id.
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_heading;
      TextView descHeading = ViewBindings.findChildViewById(rootView, id);
      if (descHeading == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      // The result type is taken from the declared variable, so a view with this id but a
      // different class fails with ClassCastException rather than with the missing-view exception.
      IndicatorView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_lay;
      LinearLayout indicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLay == null) {
        break missingId;
      }

      id = R.id.lang_selection_content;
      TextView langSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionContent == null) {
        break missingId;
      }

      id = R.id.new_user;
      TextView newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.onboard_image;
      ImageView onboardImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardImage == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.replacePath;
      EditText replacePath = ViewBindings.findChildViewById(rootView, id);
      if (replacePath == null) {
        break missingId;
      }

      id = R.id.selection_container;
      ConstraintLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.selection_layout;
      LinearLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      ConstraintLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // This is the last required view. The checks run in declaration order, so when several views
      // are missing only the first one is reported.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast to FrameLayout here.
      return new FragmentLoginSelectionBinding((FrameLayout) rootView, alreadyRegister,
          bottomLinear, btnLogin, configBtn, createAccount, desc, descHeading, imageView6,
          imageView7, indicator1, indicatorLay, langSelectionContent, newUser, onboardImage, or,
          replacePath, selectionContainer, selectionLayout, splashContainer, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
