/*
 * Holds typed references to the views of the content_addcontextualpromo layout, so callers can
 * reach them without findViewById, plus a slot for an AddHobbiessViewModel. Callers get an
 * instance from one of the static inflate overloads, which build the layout from
 * R.layout.content_addcontextualpromo, or from bind, which wraps a view that is already inflated.
 * All of these end in ViewDataBinding's own inflateInternal or bind. The constructor receives
 * every view reference in one fixed order and copies each into a final public field, handing the
 * binding component, root view and local field count to the superclass. The view model is written
 * only through the abstract setViewModel, and getViewModel reads back the shared protected field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;
import com.wefika.flowlayout.FlowLayout;

public abstract class ContentAddcontextualpromoBinding extends ViewDataBinding {
  /**
   * Fields appear in ASCII order of their names, which is why the capitalised Thai comes first and
   * adventureSports comes before adventuresports; the constructor's parameters and assignments
   * follow the same order.
   */
  @NonNull
  public final TextView Thai;

  @NonNull
  public final TextView acting;

  @NonNull
  public final TextView action;

  /**
   * adventureSports and adventuresports differ only in letter case and are two separate views; the
   * same holds for pairs such as bengali and bengalii, gujarati and gujaratii, punjabi and
   * punjabii, or konkan and konkani, so an edit must name the exact field it means.
   */
  @NonNull
  public final TextView adventureSports;

  @NonNull
  public final TextView adventuresports;

  @NonNull
  public final TextView aerobics;

  @NonNull
  public final TextView alternativehealing;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView art;

  @NonNull
  public final TextView assamese;

  @NonNull
  public final TextView astrology;

  @NonNull
  public final TextView astronomy;

  @NonNull
  public final TextView awayfrombooks;

  @NonNull
  public final TextView badminton;

  @NonNull
  public final TextView basketball;

  @NonNull
  public final TextView bengali;

  @NonNull
  public final TextView bengalii;

  @NonNull
  public final TextView billiards;

  @NonNull
  public final TextView biographies;

  @NonNull
  public final TextView blues;

  @NonNull
  public final TextView bookclubs;

  /**
   * One of nine ScrollView fields (booksLayout, cuisineLayout, dressLayout, hobbiesLayout,
   * interestLayout, languageLayout, moviesLayout, musicLayout, sportsLayout); this class treats
   * them only as references, and which TextViews sit inside each one is set by the layout
   * resource, not here.
   */
  @NonNull
  public final ScrollView booksLayout;

  @NonNull
  public final TextView bookworm;

  @NonNull
  public final TextView bowling;

  @NonNull
  public final TextView busoccu;

  /**
   * Typed as TextView despite its name, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView cardgames;

  @NonNull
  public final TextView carrom;

  @NonNull
  public final TextView casualwear;

  @NonNull
  public final TextView chess;

  @NonNull
  public final TextView chinese;

  @NonNull
  public final TextView classics;

  @NonNull
  public final TextView classicsbooks;

  /**
   * The only ImageView among the fields; like every other view field it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView collectibles;

  @NonNull
  public final TextView comedy;

  @NonNull
  public final TextView comics;

  @NonNull
  public final TextView computergames;

  /**
   * A TextView like the option fields; nothing in this class separates it from them, so any
   * special treatment belongs to the code that uses it.
   */
  @NonNull
  public final TextView contextualPromoTitle;

  @NonNull
  public final TextView continental;

  @NonNull
  public final TextView cooking;

  @NonNull
  public final TextView cricket;

  @NonNull
  public final TextView crosswords;

  @NonNull
  public final ScrollView cuisineLayout;

  @NonNull
  public final TextView cycling;

  @NonNull
  public final TextView dancing;

  @NonNull
  public final TextView designerwear;

  @NonNull
  public final TextView devotional;

  @NonNull
  public final TextView disco;

  @NonNull
  public final TextView documentaries;

  @NonNull
  public final TextView drama;

  @NonNull
  public final ScrollView dressLayout;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView epics;

  @NonNull
  public final TextView ethnicwear;

  @NonNull
  public final TextView fantasy;

  @NonNull
  public final TextView filmSong;

  @NonNull
  public final TextView filmmaking;

  @NonNull
  public final TextView fishing;

  /**
   * One of two LinearLayout fields, the other being layoutBottom; both are held only as
   * references.
   */
  @NonNull
  public final LinearLayout flowParent;

  @NonNull
  public final TextView football;

  @NonNull
  public final TextView gardening;

  @NonNull
  public final TextView ghazals;

  @NonNull
  public final TextView golf;

  @NonNull
  public final TextView graphology;

  @NonNull
  public final TextView gujarati;

  @NonNull
  public final TextView gujaratii;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView heavymetal;

  @NonNull
  public final TextView hindi;

  @NonNull
  public final TextView hipHop;

  @NonNull
  public final TextView history;

  @NonNull
  public final ScrollView hobbiesLayout;

  @NonNull
  public final TextView hockey;

  @NonNull
  public final TextView horror;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView humor;

  @NonNull
  public final TextView imafoodie;

  @NonNull
  public final TextView indClassical;

  @NonNull
  public final TextView indipop;

  @NonNull
  public final ScrollView interestLayout;

  @NonNull
  public final TextView internet;

  @NonNull
  public final TextView italian;

  @NonNull
  public final TextView jazz;

  @NonNull
  public final TextView joggingWalking;

  @NonNull
  public final TextView kannada;

  @NonNull
  public final TextView kashmiri;

  @NonNull
  public final TextView konkan;

  @NonNull
  public final TextView konkani;

  @NonNull
  public final TextView kutchi;

  /**
   * Typed as the com.wefika FlowLayout, a ViewGroup that wraps its children onto a new row when
   * the current one is full, rather than as a plain ViewGroup, so callers can use its own API
   * without a cast; it is the only field of that type.
   */
  @NonNull
  public final FlowLayout languageFlowLayout;

  @NonNull
  public final ScrollView languageLayout;

  /**
   * The second LinearLayout field; its children and position come from the layout resource.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView learn;

  @NonNull
  public final TextView literature;

  @NonNull
  public final TextView magazines;

  @NonNull
  public final TextView malayalam;

  @NonNull
  public final TextView marati;

  @NonNull
  public final TextView martialarts;

  @NonNull
  public final TextView marwadi;

  @NonNull
  public final TextView mexican;

  @NonNull
  public final TextView moviefanatic;

  @NonNull
  public final TextView movies;

  @NonNull
  public final ScrollView moviesLayout;

  @NonNull
  public final TextView mughlai;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView musicInst;

  @NonNull
  public final ScrollView musicLayout;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView noncommercial;

  @NonNull
  public final TextView notafoodie;

  @NonNull
  public final TextView notintomovies;

  @NonNull
  public final TextView notmusicfan;

  @NonNull
  public final TextView numerology;

  @NonNull
  public final TextView oriya;

  @NonNull
  public final TextView painting;

  @NonNull
  public final TextView palmistry;

  @NonNull
  public final TextView pets;

  @NonNull
  public final TextView philosophy;

  @NonNull
  public final TextView photography;

  @NonNull
  public final TextView poetry;

  @NonNull
  public final TextView politics;

  @NonNull
  public final TextView pop;

  @NonNull
  public final TextView punjabi;

  @NonNull
  public final TextView punjabii;

  @NonNull
  public final TextView puzzle;

  @NonNull
  public final TextView qawwali;

  @NonNull
  public final TextView rajasthani;

  @NonNull
  public final TextView rap;

  @NonNull
  public final TextView reading;

  @NonNull
  public final TextView reggae;

  @NonNull
  public final TextView romance;

  @NonNull
  public final TextView romantic;

  @NonNull
  public final TextView sciFic;

  @NonNull
  public final TextView scienceFiction;

  @NonNull
  public final TextView scrabble;

  @NonNull
  public final TextView selfhelp;

  @NonNull
  public final TextView shortFilms;

  @NonNull
  public final TextView shortStories;

  @NonNull
  public final TextView sindhi;

  @NonNull
  public final TextView singing;

  @NonNull
  public final TextView socialservice;

  @NonNull
  public final TextView southindian;

  @NonNull
  public final TextView sports;

  @NonNull
  public final ScrollView sportsLayout;

  @NonNull
  public final TextView squash;

  @NonNull
  public final TextView sufi;

  @NonNull
  public final TextView sushi;

  @NonNull
  public final TextView swimmingWater;

  @NonNull
  public final TextView tabletennis;

  @NonNull
  public final TextView tamil;

  @NonNull
  public final TextView techno;

  @NonNull
  public final TextView television;

  @NonNull
  public final TextView telugu;

  @NonNull
  public final TextView tennis;

  @NonNull
  public final TextView theatre;

  @NonNull
  public final TextView thriller;

  @NonNull
  public final TextView travel;

  @NonNull
  public final TextView tulu;

  @NonNull
  public final TextView urdu;

  @NonNull
  public final TextView volleyball;

  @NonNull
  public final TextView weightlifting;

  @NonNull
  public final TextView westernclassic;

  @NonNull
  public final TextView westernwear;

  @NonNull
  public final TextView worldcinema;

  @NonNull
  public final TextView writing;

  @NonNull
  public final TextView yoga;

  @NonNull
  public final TextView yogaMeditation;

  /**
   * Protected and non-final so that an implementation of setViewModel can assign it; as an object
   * field it starts as null.
   */
  protected AddHobbiessViewModel mViewModel;

  /**
   * Parameters after _localFieldCount must arrive in exactly the order declared here; most share
   * the type TextView, so swapping two of them still compiles yet ties each field to the other's
   * view.
   */
  public ContentAddcontextualpromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Thai, TextView acting, TextView action,
      TextView adventureSports, TextView adventuresports, TextView aerobics,
      TextView alternativehealing, TextView arabic, TextView art, TextView assamese,
      TextView astrology, TextView astronomy, TextView awayfrombooks, TextView badminton,
      TextView basketball, TextView bengali, TextView bengalii, TextView billiards,
      TextView biographies, TextView blues, TextView bookclubs, ScrollView booksLayout,
      TextView bookworm, TextView bowling, TextView busoccu, TextView button,
      TextView cardgames, TextView carrom, TextView casualwear, TextView chess,
      TextView chinese, TextView classics, TextView classicsbooks, ImageView closeBtn,
      TextView collectibles, TextView comedy, TextView comics, TextView computergames,
      TextView contextualPromoTitle, TextView continental, TextView cooking, TextView cricket,
      TextView crosswords, ScrollView cuisineLayout, TextView cycling, TextView dancing,
      TextView designerwear, TextView devotional, TextView disco, TextView documentaries,
      TextView drama, ScrollView dressLayout, TextView english, TextView epics,
      TextView ethnicwear, TextView fantasy, TextView filmSong, TextView filmmaking,
      TextView fishing, LinearLayout flowParent, TextView football, TextView gardening,
      TextView ghazals, TextView golf, TextView graphology, TextView gujarati, TextView gujaratii,
      TextView health, TextView heavymetal, TextView hindi, TextView hipHop, TextView history,
      ScrollView hobbiesLayout, TextView hockey, TextView horror, TextView house, TextView humor,
      TextView imafoodie, TextView indClassical, TextView indipop, ScrollView interestLayout,
      TextView internet, TextView italian, TextView jazz, TextView joggingWalking, TextView kannada,
      TextView kashmiri, TextView konkan, TextView konkani, TextView kutchi,
      FlowLayout languageFlowLayout, ScrollView languageLayout, LinearLayout layoutBottom,
      TextView learn, TextView literature, TextView magazines, TextView malayalam, TextView marati,
      TextView martialarts, TextView marwadi, TextView mexican, TextView moviefanatic,
      TextView movies, ScrollView moviesLayout, TextView mughlai, TextView music,
      TextView musicInst, ScrollView musicLayout, TextView nature, TextView noncommercial,
      TextView notafoodie, TextView notintomovies, TextView notmusicfan, TextView numerology,
      TextView oriya, TextView painting, TextView palmistry, TextView pets, TextView philosophy,
      TextView photography, TextView poetry, TextView politics, TextView pop, TextView punjabi,
      TextView punjabii, TextView puzzle, TextView qawwali, TextView rajasthani, TextView rap,
      TextView reading, TextView reggae, TextView romance, TextView romantic, TextView sciFic,
      TextView scienceFiction, TextView scrabble, TextView selfhelp, TextView shortFilms,
      TextView shortStories, TextView sindhi, TextView singing, TextView socialservice,
      TextView southindian, TextView sports, ScrollView sportsLayout, TextView squash,
      TextView sufi, TextView sushi, TextView swimmingWater, TextView tabletennis, TextView tamil,
      TextView techno, TextView television, TextView telugu, TextView tennis, TextView theatre,
      TextView thriller, TextView travel, TextView tulu, TextView urdu, TextView volleyball,
      TextView weightlifting, TextView westernclassic, TextView westernwear, TextView worldcinema,
      TextView writing, TextView yoga, TextView yogaMeditation) {
    // _localFieldCount tells ViewDataBinding how many observable fields of this binding it tracks,
    // and it sizes its listener storage from that number; the super call runs before any field is
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the caller's reference as given; no view is created or looked up
    // here, so the fields point at whatever views the inflate or bind path passed in.
    this.Thai = Thai;
    this.acting = acting;
    this.action = action;
    this.adventureSports = adventureSports;
    this.adventuresports = adventuresports;
    this.aerobics = aerobics;
    this.alternativehealing = alternativehealing;
    this.arabic = arabic;
    this.art = art;
    this.assamese = assamese;
    this.astrology = astrology;
    this.astronomy = astronomy;
    this.awayfrombooks = awayfrombooks;
    this.badminton = badminton;
    this.basketball = basketball;
    this.bengali = bengali;
    this.bengalii = bengalii;
    this.billiards = billiards;
    this.biographies = biographies;
    this.blues = blues;
    this.bookclubs = bookclubs;
    this.booksLayout = booksLayout;
    this.bookworm = bookworm;
    this.bowling = bowling;
    this.busoccu = busoccu;
    this.button = button;
    this.cardgames = cardgames;
    this.carrom = carrom;
    this.casualwear = casualwear;
    this.chess = chess;
    this.chinese = chinese;
    this.classics = classics;
    this.classicsbooks = classicsbooks;
    this.closeBtn = closeBtn;
    this.collectibles = collectibles;
    this.comedy = comedy;
    this.comics = comics;
    this.computergames = computergames;
    this.contextualPromoTitle = contextualPromoTitle;
    this.continental = continental;
    this.cooking = cooking;
    this.cricket = cricket;
    this.crosswords = crosswords;
    this.cuisineLayout = cuisineLayout;
    this.cycling = cycling;
    this.dancing = dancing;
    this.designerwear = designerwear;
    this.devotional = devotional;
    this.disco = disco;
    this.documentaries = documentaries;
    this.drama = drama;
    this.dressLayout = dressLayout;
    this.english = english;
    this.epics = epics;
    this.ethnicwear = ethnicwear;
    this.fantasy = fantasy;
    this.filmSong = filmSong;
    this.filmmaking = filmmaking;
    this.fishing = fishing;
    this.flowParent = flowParent;
    this.football = football;
    this.gardening = gardening;
    this.ghazals = ghazals;
    this.golf = golf;
    this.graphology = graphology;
    this.gujarati = gujarati;
    this.gujaratii = gujaratii;
    this.health = health;
    this.heavymetal = heavymetal;
    this.hindi = hindi;
    this.hipHop = hipHop;
    this.history = history;
    this.hobbiesLayout = hobbiesLayout;
    this.hockey = hockey;
    this.horror = horror;
    this.house = house;
    this.humor = humor;
    this.imafoodie = imafoodie;
    this.indClassical = indClassical;
    this.indipop = indipop;
    this.interestLayout = interestLayout;
    this.internet = internet;
    this.italian = italian;
    this.jazz = jazz;
    this.joggingWalking = joggingWalking;
    this.kannada = kannada;
    this.kashmiri = kashmiri;
    this.konkan = konkan;
    this.konkani = konkani;
    this.kutchi = kutchi;
    this.languageFlowLayout = languageFlowLayout;
    this.languageLayout = languageLayout;
    this.layoutBottom = layoutBottom;
    this.learn = learn;
    this.literature = literature;
    this.magazines = magazines;
    this.malayalam = malayalam;
    this.marati = marati;
    this.martialarts = martialarts;
    this.marwadi = marwadi;
    this.mexican = mexican;
    this.moviefanatic = moviefanatic;
    this.movies = movies;
    this.moviesLayout = moviesLayout;
    this.mughlai = mughlai;
    this.music = music;
    this.musicInst = musicInst;
    this.musicLayout = musicLayout;
    this.nature = nature;
    this.noncommercial = noncommercial;
    this.notafoodie = notafoodie;
    this.notintomovies = notintomovies;
    this.notmusicfan = notmusicfan;
    this.numerology = numerology;
    this.oriya = oriya;
    this.painting = painting;
    this.palmistry = palmistry;
    this.pets = pets;
    this.philosophy = philosophy;
    this.photography = photography;
    this.poetry = poetry;
    this.politics = politics;
    this.pop = pop;
    this.punjabi = punjabi;
    this.punjabii = punjabii;
    this.puzzle = puzzle;
    this.qawwali = qawwali;
    this.rajasthani = rajasthani;
    this.rap = rap;
    this.reading = reading;
    this.reggae = reggae;
    this.romance = romance;
    this.romantic = romantic;
    this.sciFic = sciFic;
    this.scienceFiction = scienceFiction;
    this.scrabble = scrabble;
    this.selfhelp = selfhelp;
    this.shortFilms = shortFilms;
    this.shortStories = shortStories;
    this.sindhi = sindhi;
    this.singing = singing;
    this.socialservice = socialservice;
    this.southindian = southindian;
    this.sports = sports;
    this.sportsLayout = sportsLayout;
    this.squash = squash;
    this.sufi = sufi;
    this.sushi = sushi;
    this.swimmingWater = swimmingWater;
    this.tabletennis = tabletennis;
    this.tamil = tamil;
    this.techno = techno;
    this.television = television;
    this.telugu = telugu;
    this.tennis = tennis;
    this.theatre = theatre;
    this.thriller = thriller;
    this.travel = travel;
    this.tulu = tulu;
    this.urdu = urdu;
    this.volleyball = volleyball;
    this.weightlifting = weightlifting;
    this.westernclassic = westernclassic;
    this.westernwear = westernwear;
    this.worldcinema = worldcinema;
    this.writing = writing;
    this.yoga = yoga;
    this.yogaMeditation = yogaMeditation;
  }

  /**
   * This class never writes mViewModel itself, so any value it holds comes from the subclass that
   * implements this method.
   */
  public abstract void setViewModel(AddHobbiessViewModel viewModel);

  /**
   * Returns the protected field as it stands, so it yields null until an implementation of
   * setViewModel has assigned it.
   */
  public AddHobbiessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing null as the second argument resolves to the deprecated (LayoutInflater, Object)
   * overload, since no other two-argument inflate exists. Traced through, that becomes
   * inflateInternal with a null root, attachToRoot false and a null component, giving a detached
   * view tree that the caller must add to a parent itself.
   */
  @NonNull
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards a null component, so this overload never supplies a custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Each inflate overload ends either here or in the two-argument variant below, and both name
   * R.layout.content_addcontextualpromo, which keeps this binding type paired with that one
   * layout.
   */
  @NonNull
  @Deprecated
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal is generic in its return type, so the binding for the layout id is returned
    // here without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_addcontextualpromo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Fixes root to null and attachToRoot to false, so the only choice left to the caller is the
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_addcontextualpromo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one,
   * forwarding a null component to the deprecated overload below.
   */
  public static ContentAddcontextualpromoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentAddcontextualpromoBinding bind(@NonNull View view,
      Object component) {
    // The layout id is passed along so that ViewDataBinding can resolve which binding class
    // belongs to content_addcontextualpromo for the given view, and that binding is returned as
    // this type.
    return (ContentAddcontextualpromoBinding) ViewDataBinding.bind(component, view, R.layout.content_addcontextualpromo);
  }
}
