/*
 * Turns the complete_interests layout into one object of typed view references: many TextViews,
 * three TextInputEditTexts, a Button, an included toolbar and the DrawerLayout root. Callers
 * either call inflate, which builds the view tree and passes it to bind, or call bind on a tree
 * that already exists. bind finds every view before it constructs anything, so a finished instance
 * has all of its fields set. The first id that cannot be found stops the call with a
 * NullPointerException that names that id. The root can be reached through getRoot, through
 * getRootDrawer and through the hobbi field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds only final references, each set once in the private constructor, so a binding cannot
 * change after bind returns and keeps no state beyond these views.
 */
public final class CompleteInterestsBinding {
  /**
   * The top view of the inflated tree; bind casts the same object to DrawerLayout and also stores
   * it in hobbi.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView badmiton;

  @NonNull
  public final TextView carrom;

  @NonNull
  public final Button continueRegForComplete;

  @NonNull
  public final TextView cooking;

  @NonNull
  public final TextView cricket;

  @NonNull
  public final TextView dancing;

  @NonNull
  public final TextView englishLang;

  @NonNull
  public final TextView filmSong;

  @NonNull
  public final TextView football;

  @NonNull
  public final TextView gardening;

  @NonNull
  public final TextView gujaratiLang;

  @NonNull
  public final TextView hindiLang;

  /**
   * Never looked up by id: bind sets it to the root view itself, so it and rootView are one
   * object, and any change made through hobbi applies to the whole drawer.
   */
  @NonNull
  public final DrawerLayout hobbi;

  @NonNull
  public final TextInputEditText hobbyOther;

  @NonNull
  public final TextView indClassical;

  @NonNull
  public final TextView internetSurf;

  @NonNull
  public final TextView jogging;

  @NonNull
  public final TextView kannadaLang;

  @NonNull
  public final TextView listenMusic;

  @NonNull
  public final TextView malayalamLang;

  @NonNull
  public final TextView maratiLang;

  @NonNull
  public final TextView movies;

  @NonNull
  public final TextView musicInst;

  @NonNull
  public final TextInputEditText musicOther;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView painting;

  @NonNull
  public final TextView pets;

  @NonNull
  public final TextView photography;

  @NonNull
  public final TextView puzzle;

  @NonNull
  public final TextInputEditText sportOther;

  @NonNull
  public final TextView swimming;

  @NonNull
  public final TextView tamilLang;

  @NonNull
  public final TextView teluguLang;

  @NonNull
  public final TextView tennis;

  /**
   * Holds a nested binding built over the included toolbar view, not the raw View that bind found.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView traveling;

  @NonNull
  public final TextView uruduLang;

  @NonNull
  public final TextView westernMusic;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many neighbouring parameters share the TextView type, so a swapped pair in the call
   * from bind would still compile and attach the wrong view to a field; the argument order there
   * must match this parameter list exactly.
   */
  private CompleteInterestsBinding(@NonNull DrawerLayout rootView, @NonNull TextView badmiton,
      @NonNull TextView carrom, @NonNull Button continueRegForComplete,
      @NonNull TextView cooking, @NonNull TextView cricket, @NonNull TextView dancing,
      @NonNull TextView englishLang, @NonNull TextView filmSong, @NonNull TextView football,
      @NonNull TextView gardening, @NonNull TextView gujaratiLang, @NonNull TextView hindiLang,
      @NonNull DrawerLayout hobbi, @NonNull TextInputEditText hobbyOther,
      @NonNull TextView indClassical, @NonNull TextView internetSurf, @NonNull TextView jogging,
      @NonNull TextView kannadaLang, @NonNull TextView listenMusic,
      @NonNull TextView malayalamLang, @NonNull TextView maratiLang, @NonNull TextView movies,
      @NonNull TextView musicInst, @NonNull TextInputEditText musicOther, @NonNull TextView nature,
      @NonNull TextView painting, @NonNull TextView pets, @NonNull TextView photography,
      @NonNull TextView puzzle, @NonNull TextInputEditText sportOther,
      @NonNull TextView swimming, @NonNull TextView tamilLang, @NonNull TextView teluguLang,
      @NonNull TextView tennis, @NonNull MyToolbarBinding toolbar, @NonNull TextView traveling,
      @NonNull TextView uruduLang, @NonNull TextView westernMusic) {
    this.rootView = rootView;
    this.badmiton = badmiton;
    this.carrom = carrom;
    this.continueRegForComplete = continueRegForComplete;
    this.cooking = cooking;
    this.cricket = cricket;
    this.dancing = dancing;
    this.englishLang = englishLang;
    this.filmSong = filmSong;
    this.football = football;
    this.gardening = gardening;
    this.gujaratiLang = gujaratiLang;
    this.hindiLang = hindiLang;
    this.hobbi = hobbi;
    this.hobbyOther = hobbyOther;
    this.indClassical = indClassical;
    this.internetSurf = internetSurf;
    this.jogging = jogging;
    this.kannadaLang = kannadaLang;
    this.listenMusic = listenMusic;
    this.malayalamLang = malayalamLang;
    this.maratiLang = maratiLang;
    this.movies = movies;
    this.musicInst = musicInst;
    this.musicOther = musicOther;
    this.nature = nature;
    this.painting = painting;
    this.pets = pets;
    this.photography = photography;
    this.puzzle = puzzle;
    this.sportOther = sportOther;
    this.swimming = swimming;
    this.tamilLang = tamilLang;
    this.teluguLang = teluguLang;
    this.tennis = tennis;
    this.toolbar = toolbar;
    this.traveling = traveling;
    this.uruduLang = uruduLang;
    this.westernMusic = westernMusic;
  }

  /**
   * Returns the same object as getRootDrawer, widened to View for callers that need only a View.
   */
  @NonNull
  public View getRoot() {
    return getRootDrawer();
  }

  @NonNull
  public DrawerLayout getRootDrawer() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static CompleteInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call passes false for attachToRoot so that LayoutInflater returns the layout's
   * own root and not the parent; passing true would hand the parent to bind, which would then
   * search and cast the wrong view. Attaching afterwards with addView keeps the parent-based
   * layout params. When attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CompleteInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView with ViewBindings.findChildViewById, in
   * alphabetical order of the field names, and breaks out of the labelled block at the first null.
   * Reaching the return statement means every lookup succeeded. rootView must itself be a
   * DrawerLayout: the cast for hobbi happens partway through, so a root of another type fails with
   * ClassCastException once the earlier lookups have passed, not with the missing-view message.
   */
  @NonNull
  public static CompleteInterestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with break,
    // leaving id holding the id that failed.
    missingId: {
      id = R.id.badmiton;
      TextView badmiton = ViewBindings.findChildViewById(rootView, id);
      if (badmiton == null) {
        break missingId;
      }

      id = R.id.carrom;
      TextView carrom = ViewBindings.findChildViewById(rootView, id);
      if (carrom == null) {
        break missingId;
      }

      id = R.id.continue_reg_for_complete;
      Button continueRegForComplete = ViewBindings.findChildViewById(rootView, id);
      if (continueRegForComplete == null) {
        break missingId;
      }

      id = R.id.cooking;
      TextView cooking = ViewBindings.findChildViewById(rootView, id);
      if (cooking == null) {
        break missingId;
      }

      id = R.id.cricket;
      TextView cricket = ViewBindings.findChildViewById(rootView, id);
      if (cricket == null) {
        break missingId;
      }

      id = R.id.dancing;
      TextView dancing = ViewBindings.findChildViewById(rootView, id);
      if (dancing == null) {
        break missingId;
      }

      id = R.id.english_lang;
      TextView englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.film_Song;
      TextView filmSong = ViewBindings.findChildViewById(rootView, id);
      if (filmSong == null) {
        break missingId;
      }

      id = R.id.football;
      TextView football = ViewBindings.findChildViewById(rootView, id);
      if (football == null) {
        break missingId;
      }

      id = R.id.gardening;
      TextView gardening = ViewBindings.findChildViewById(rootView, id);
      if (gardening == null) {
        break missingId;
      }

      id = R.id.gujarati_lang;
      TextView gujaratiLang = ViewBindings.findChildViewById(rootView, id);
      if (gujaratiLang == null) {
        break missingId;
      }

      id = R.id.hindi_lang;
      TextView hindiLang = ViewBindings.findChildViewById(rootView, id);
      if (hindiLang == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only
      // beneath rootView and would never return the root itself.
      DrawerLayout hobbi = (DrawerLayout) rootView;

      id = R.id.hobby_other;
      TextInputEditText hobbyOther = ViewBindings.findChildViewById(rootView, id);
      if (hobbyOther == null) {
        break missingId;
      }

      id = R.id.ind_classical;
      TextView indClassical = ViewBindings.findChildViewById(rootView, id);
      if (indClassical == null) {
        break missingId;
      }

      id = R.id.internet_surf;
      TextView internetSurf = ViewBindings.findChildViewById(rootView, id);
      if (internetSurf == null) {
        break missingId;
      }

      id = R.id.jogging;
      TextView jogging = ViewBindings.findChildViewById(rootView, id);
      if (jogging == null) {
        break missingId;
      }

      id = R.id.kannada_lang;
      TextView kannadaLang = ViewBindings.findChildViewById(rootView, id);
      if (kannadaLang == null) {
        break missingId;
      }

      id = R.id.listen_music;
      TextView listenMusic = ViewBindings.findChildViewById(rootView, id);
      if (listenMusic == null) {
        break missingId;
      }

      id = R.id.malayalam_lang;
      TextView malayalamLang = ViewBindings.findChildViewById(rootView, id);
      if (malayalamLang == null) {
        break missingId;
      }

      id = R.id.marati_lang;
      TextView maratiLang = ViewBindings.findChildViewById(rootView, id);
      if (maratiLang == null) {
        break missingId;
      }

      id = R.id.movies;
      TextView movies = ViewBindings.findChildViewById(rootView, id);
      if (movies == null) {
        break missingId;
      }

      id = R.id.music_inst;
      TextView musicInst = ViewBindings.findChildViewById(rootView, id);
      if (musicInst == null) {
        break missingId;
      }

      id = R.id.music_other;
      TextInputEditText musicOther = ViewBindings.findChildViewById(rootView, id);
      if (musicOther == null) {
        break missingId;
      }

      id = R.id.nature;
      TextView nature = ViewBindings.findChildViewById(rootView, id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.painting;
      TextView painting = ViewBindings.findChildViewById(rootView, id);
      if (painting == null) {
        break missingId;
      }

      id = R.id.pets;
      TextView pets = ViewBindings.findChildViewById(rootView, id);
      if (pets == null) {
        break missingId;
      }

      id = R.id.photography;
      TextView photography = ViewBindings.findChildViewById(rootView, id);
      if (photography == null) {
        break missingId;
      }

      id = R.id.puzzle;
      TextView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.sport_other;
      TextInputEditText sportOther = ViewBindings.findChildViewById(rootView, id);
      if (sportOther == null) {
        break missingId;
      }

      id = R.id.swimming;
      TextView swimming = ViewBindings.findChildViewById(rootView, id);
      if (swimming == null) {
        break missingId;
      }

      id = R.id.tamil_lang;
      TextView tamilLang = ViewBindings.findChildViewById(rootView, id);
      if (tamilLang == null) {
        break missingId;
      }

      id = R.id.telugu_lang;
      TextView teluguLang = ViewBindings.findChildViewById(rootView, id);
      if (teluguLang == null) {
        break missingId;
      }

      id = R.id.tennis;
      TextView tennis = ViewBindings.findChildViewById(rootView, id);
      if (tennis == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and must exist before it can be wrapped.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field stores the binding returned here, not the raw view; anything this call throws
      // escapes from bind before the remaining lookups run.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.traveling;
      TextView traveling = ViewBindings.findChildViewById(rootView, id);
      if (traveling == null) {
        break missingId;
      }

      id = R.id.urudu_lang;
      TextView uruduLang = ViewBindings.findChildViewById(rootView, id);
      if (uruduLang == null) {
        break missingId;
      }

      id = R.id.western_music;
      TextView westernMusic = ViewBindings.findChildViewById(rootView, id);
      if (westernMusic == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView while hobbi already holds it, so both fields
      // refer to one DrawerLayout.
      return new CompleteInterestsBinding((DrawerLayout) rootView, badmiton, carrom,
          continueRegForComplete, cooking, cricket, dancing, englishLang, filmSong, football,
          gardening, gujaratiLang, hindiLang, hobbi, hobbyOther, indClassical, internetSurf, jogging,
          kannadaLang, listenMusic, malayalamLang, maratiLang, movies, musicInst, musicOther, nature,
          painting, pets, photography, puzzle, sportOther, swimming, tamilLang, teluguLang, tennis,
          binding_toolbar, traveling, uruduLang, westernMusic);
    }
    // Reached only through a break, so id is the first id that failed. Example: if carrom and
    // tennis were both absent, the carrom lookup runs first and fails, so id is R.id.carrom and
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, which matches the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
