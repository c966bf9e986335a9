/*
 * Lets a member pick hobbies, interests, music, sports and languages from tappable chips, add
 * three free-text entries, and submit them all as one profile-edit request. Each tap in onClick
 * flips a chip's look and writes or blanks its option code in one of five per-category String
 * arrays. constructHobbiesURL later joins the non-empty codes of each array with "~" into a shared
 * parameter map and posts the Retrofit call 600 ms later under service ID 1129. Results arrive in
 * onReceiveResult or onReceiveError, which also handle a service 1029 response that fills the text
 * boxes and several Constants fields. Submitting, pressing back and receiving RESULT_OK each pass
 * through close_hobbies, which may redirect and then finishes; the close button only calls
 * finish().
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.registration.RegistrationFirstStepValues;

import parser.EducationInfoResponse;
import parser.ResultMessage;
import parser.ProfileFieldInfo;
import parser.FamilyDetailsResponse;
import parser.HobbiesResponse;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the click listener for every chip, the submit and close buttons and, after a
 * 1029 error, the try-again layout. It is also the ApiResponseListener for its own requests, so
 * all UI and network events land in onClick, onReceiveResult and onReceiveError.
 */
public class HobbiesIntermediate extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {
    public static final String TAG = "HobbiesIntrestIntermediate";

    // Selected option codes per category; null or empty means not selected
    private final String[] myhobbyarray = new String[13];
    /**
     * Music slots are fixed per chip in onClick: film_Song 0, ind_classical 1, western_music 2.
     * The submit loop walks slots in index order, so the joined "music" value follows slot order,
     * not tap order.
     */
    private final String[] mymusicarray = new String[3];
    /**
     * Sports slots: cricket 0, carrom 1, jogging 2, badmiton 3, swimming 4, tennis 5, football 6,
     * so the seven sports chips fill this array exactly.
     */
    private final String[] mysportsarray = new String[7];
    /**
     * Language slots 0 to 8 belong to english_lang through urudu_lang in the order those views are
     * declared below, and their joined codes are sent as "lang".
     */
    private final String[] mylanguagearray = new String[9];
    /**
     * Filled by listen_music at 0, movies at 1, internet_surf at 2 and traveling at 3. These four
     * chips are set up alongside the hobby chips in onCreate and init, but their codes are
     * submitted under "interest", not "hobbies".
     */
    private final String[] myinterestarray = new String[4];

    private ImageView closeBtn;
    /**
     * Icon chips. cooking, nature, photography, dancing, painting, pets, music_inst, puzzle and
     * gardening toggle myhobbyarray slots 0 to 8 in that order; the remaining chips write the
     * interest, music and sports arrays.
     */
    private TextView cooking, photography, nature, dancing, painting, pets, music_inst, puzzle, gardening, listen_music, movies, internet_surf, traveling, film_Song, ind_classical, western_music, cricket, carrom, jogging, badmiton, swimming, tennis, football;
    private TextView english_lang, hindi_lang, tamil_lang, malayalam_lang, telugu_lang, kannada_lang, gujarati_lang, marati_lang, urudu_lang;
    /**
     * constructHobbiesURL reads these boxes at submit time. A parsed 1029 response overwrites
     * whatever they hold with HTML-converted server values, so text typed before that response
     * arrives is replaced.
     */
    private EditText sport_other, music_other, hobby_other;
    /**
     * Values loaded by service 1029; empty until that response is parsed.
     */
    private String MUSICOTHER = "", HOBBIESOTHER = "", SPORTOTHER = "";

    /**
     * Same object as this. The error paths use it as the Context for the EditSuccessPopup intent
     * and to start that popup.
     */
    private Activity activity;
    /**
     * Hidden until a 1029 error makes it visible and clickable. onClick hides it again only while
     * the network is available.
     */
    private LinearLayout edit_try_again_layout;
    /**
     * Scratch reference overwritten by mycolor and by every icon toggle. It carries nothing from
     * one tap to the next.
     */
    private Drawable mDrawable;
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the main thread's
     * looper and the delayed submit runnable runs on the main thread.
     */
    private Handler handler;
    /**
     * Parameter map shared by constructHobbiesURL and its delayed runnable. It is created once in
     * onCreate and never cleared, so a key put by an earlier submit, such as hobbiesdesc, stays in
     * the map when a later submit skips it. The initial capacity of 2 only sizes the map; it grows
     * as the submit adds its keys.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service built from BmApiInterface. constructHobbiesURL calls its editProfileUpdate
     * method inside the delayed runnable.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Gives the anonymous Runnable in constructHobbiesURL a reference to this activity as
     * listener. Inside that Runnable, `this` would mean the Runnable itself, not the activity.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Inflates the layout, looks up each view, registers this as their click listener and calls
     * init last. init dereferences the chip fields, so it must run after all the findViewById
     * calls or it throws a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hobbies_intermediatepage);
        Constants.transparentStatusbar(this);
        // Sets custom dimensions 3 and 4 during onCreate, before the screen-view event that
        // onResume sends.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // getIdentifier returns 0 when the platform has no "up" id, and the first check then skips
        // the lookup. Even with a valid id, findViewById returns null if this layout has no such
        // view, hence the second check before the image is replaced.
        int back_button = Resources.getSystem().getIdentifier("up", "id", "android");
        if (back_button > 0) {
            ImageView imageView = findViewById(back_button);
            if (imageView != null) {
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        handler = new Handler();
        activity = this;
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);

        edit_try_again_layout = findViewById(R.id.try_again_layout);

        // Submit button. Its click passes a network check in onClick before constructHobbiesURL
        // runs.
        Button QuitBtn = findViewById(R.id.continue_reg_for_complete);
        QuitBtn.setOnClickListener(this);

        // Each lookup is followed by setOnClickListener, so an id missing from
        // hobbies_intermediatepage makes findViewById return null and the registration throw
        // during onCreate.
        cooking = findViewById(R.id.cooking);
        closeBtn = findViewById(R.id.closeBtn);
        nature = findViewById(R.id.nature);
        photography = findViewById(R.id.photography);
        dancing = findViewById(R.id.dancing);
        painting = findViewById(R.id.painting);
        pets = findViewById(R.id.pets);
        music_inst = findViewById(R.id.music_inst);
        puzzle = findViewById(R.id.puzzle);
        gardening = findViewById(R.id.gardening);
        movies = findViewById(R.id.movies);
        listen_music = findViewById(R.id.listen_music);
        internet_surf = findViewById(R.id.internet_surf);
        traveling = findViewById(R.id.traveling);
        cooking.setOnClickListener(this);
        nature.setOnClickListener(this);
        photography.setOnClickListener(this);
        dancing.setOnClickListener(this);
        painting.setOnClickListener(this);
        pets.setOnClickListener(this);
        music_inst.setOnClickListener(this);
        puzzle.setOnClickListener(this);
        gardening.setOnClickListener(this);
        movies.setOnClickListener(this);
        listen_music.setOnClickListener(this);
        internet_surf.setOnClickListener(this);
        traveling.setOnClickListener(this);

        // Music chips, which toggle mymusicarray slots 0 to 2.
        film_Song = findViewById(R.id.film_Song);
        ind_classical = findViewById(R.id.ind_classical);
        western_music = findViewById(R.id.western_music);
        film_Song.setOnClickListener(this);
        ind_classical.setOnClickListener(this);
        western_music.setOnClickListener(this);

        // Sports chips, which toggle mysportsarray slots 0 to 6.
        cricket = findViewById(R.id.cricket);
        carrom = findViewById(R.id.carrom);
        jogging = findViewById(R.id.jogging);
        badmiton = findViewById(R.id.badmiton);
        swimming = findViewById(R.id.swimming);
        tennis = findViewById(R.id.tennis);
        football = findViewById(R.id.football);
        cricket.setOnClickListener(this);
        carrom.setOnClickListener(this);
        jogging.setOnClickListener(this);
        badmiton.setOnClickListener(this);
        swimming.setOnClickListener(this);
        tennis.setOnClickListener(this);
        football.setOnClickListener(this);
        // The close button shares this listener, and its case only calls finish().
        closeBtn.setOnClickListener(this);

        // Language chips have no icon. init does not touch them, so their first look comes from
        // the layout.
        english_lang = findViewById(R.id.english_lang);
        hindi_lang = findViewById(R.id.hindi_lang);
        tamil_lang = findViewById(R.id.tamil_lang);
        malayalam_lang = findViewById(R.id.malayalam_lang);
        telugu_lang = findViewById(R.id.telugu_lang);
        kannada_lang = findViewById(R.id.kannada_lang);
        gujarati_lang = findViewById(R.id.gujarati_lang);
        marati_lang = findViewById(R.id.marati_lang);
        urudu_lang = findViewById(R.id.urudu_lang);

        english_lang.setOnClickListener(this);
        hindi_lang.setOnClickListener(this);
        tamil_lang.setOnClickListener(this);
        malayalam_lang.setOnClickListener(this);
        telugu_lang.setOnClickListener(this);
        kannada_lang.setOnClickListener(this);
        gujarati_lang.setOnClickListener(this);
        marati_lang.setOnClickListener(this);
        urudu_lang.setOnClickListener(this);

        LinearLayout ProgressBar = findViewById(R.id.ProgressBar);
        // View.setOnClickListener makes the view clickable even when given null. The overlay
        // therefore takes taps without acting on them, and those taps do not reach views beneath
        // it.
        ProgressBar.setOnClickListener(null);
        sport_other = findViewById(R.id.sport_other);
        music_other = findViewById(R.id.music_other);
        hobby_other = findViewById(R.id.hobby_other);

        init();
    }

    /**
     * Gives the 23 icon chips their unselected, subtitle-tinted icon so the screen matches the
     * empty selection arrays at start. Text color and background are left to the layout.
     */
    private void init() {
        mycolor(R.drawable.img_cooking, cooking);
        mycolor(R.drawable.img_nature, nature);
        mycolor(R.drawable.img_photography, photography);
        mycolor(R.drawable.img_dancing, dancing);
        mycolor(R.drawable.img_painting, painting);
        mycolor(R.drawable.img_pets, pets);
        mycolor(R.drawable.img_music, music_inst);
        mycolor(R.drawable.img_puzzle, puzzle);
        mycolor(R.drawable.img_garden, gardening);
        mycolor(R.drawable.img_music1, listen_music);
        mycolor(R.drawable.img_movie, movies);
        mycolor(R.drawable.img_internet, internet_surf);
        mycolor(R.drawable.img_travel, traveling);
        mycolor(R.drawable.img_songs, film_Song);
        mycolor(R.drawable.img_indian_music_, ind_classical);
        mycolor(R.drawable.img_western_music, western_music);
        mycolor(R.drawable.img_cricket, cricket);
        mycolor(R.drawable.img_carrom, carrom);
        mycolor(R.drawable.img_jogging, jogging);
        mycolor(R.drawable.img_badminton, badmiton);
        mycolor(R.drawable.img_swimming, swimming);
        mycolor(R.drawable.img_tennis, tennis);
        mycolor(R.drawable.img_foodball, football);
    }


    /**
     * Loads the drawable for id and multiplies it by the mat_font_subtitle color for the greyed,
     * unselected icon. It sets the result as the view's left compound drawable at its intrinsic
     * size and clears the top, right and bottom drawables, since null is passed for them. Used at
     * startup and whenever an icon chip is deselected.
     */
    private void mycolor(int id, TextView Textview) {
        mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), id);
        mDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
        Textview.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
    }

    /**
     * Dispatches on view id. Each chip case toggles on its array slot. If the slot already holds
     * this chip's code, the chip is drawn unselected (tinted icon, subtitle text,
     * oval_bright_button) and the slot becomes "". Otherwise, including the initial null, the chip
     * is drawn selected (untinted icon, white text, oval_dim_button) and the code is stored.
     * Example: tapping cooking moves myhobbyarray[0] from null to "6", a second tap sets "", a
     * third "6" again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cooking:

                // The null check covers the first tap, since array slots start as null. Comparing
                // against the exact code means any other content in the slot also counts as
                // unselected.
                if (myhobbyarray[0] != null && myhobbyarray[0].equals("6")) {
                    mycolor(R.drawable.img_cooking, cooking);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, cooking);
                    cooking.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[0] = "";
                } else {
                    // Select branch: the icon is shown without the tint mycolor applies, with
                    // white text on oval_dim_button.
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking);
                    mDrawable.clearColorFilter();
                    cooking.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, cooking);
                    // Throughout this method, oval_dim_button marks the selected state and
                    // oval_bright_button the unselected one. Each branch must change the look and
                    // the stored code together, or the screen and the submitted value disagree.
                    cooking.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[0] = "6";
                }
                break;

            // Only finish(). Unlike back or submit, this path skips close_hobbies, so no home or
            // upgrade redirect happens.
            case R.id.closeBtn:
                finish();
                break;

            case R.id.continue_reg_for_complete:
                // Without network the tap does nothing at all: no request, no message, and the
                // screen stays open.
                if (Config.getInstance().isNetworkAvailable()){
                    constructHobbiesURL();
                }
                break;

            case R.id.nature:

                // Same toggle as cooking, but the tint is applied inline instead of through
                // mycolor; the three inline steps do exactly what mycolor does.
                if (myhobbyarray[1] != null && myhobbyarray[1].equals("13")) {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    mDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                    nature.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, nature);
                    nature.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[1] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    mDrawable.clearColorFilter();
                    nature.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, nature);
                    nature.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[1] = "13";
                }
                break;

            case R.id.photography:

                if (myhobbyarray[2] != null && myhobbyarray[2].equals("18")) {
                    // This case loads drawables through the BmAppstate context instead of the
                    // application context. The toggle and its code "18" work as in the other
                    // cases; "18" is also western_music's music code.
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography);
                    mDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                    photography.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, photography);
                    photography.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[2] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography);
                    mDrawable.clearColorFilter();
                    photography.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, photography);
                    photography.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[2] = "18";

                }
                break;

            case R.id.dancing:

                // "8" is also listen_music's code in the interest array. The arrays are joined
                // into separate parameters, so equal codes in different categories do not collide.
                if (myhobbyarray[3] != null && myhobbyarray[3].equals("8")) {
                    mycolor(R.drawable.img_dancing, dancing);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, dancing);
                    dancing.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[3] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_dancing);
                    mDrawable.clearColorFilter();
                    dancing.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_dancing), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, dancing);
                    dancing.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[3] = "8";

                }
                break;

            case R.id.painting:

                // "15" appears three times: painting here, traveling under interest and jogging
                // under sports. Each is only meaningful within its own parameter.
                if (myhobbyarray[4] != null && myhobbyarray[4].equals("15")) {
                    mycolor(R.drawable.img_painting, painting);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, painting);
                    painting.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[4] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting);
                    mDrawable.clearColorFilter();
                    painting.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, painting);
                    painting.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[4] = "15";
                }
                break;

            case R.id.pets:

                // Hobby slot 5. Its code "17" is shared with telugu_lang in the language array.
                if (myhobbyarray[5] != null && myhobbyarray[5].equals("17")) {
                    mycolor(R.drawable.img_pets, pets);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, pets);
                    pets.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[5] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets);
                    mDrawable.clearColorFilter();
                    pets.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, pets);
                    pets.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[5] = "17";
                }
                break;
            case R.id.music_inst:

                // Hobby slot 6. Its code "19" also appears for swimming in sports and urudu_lang
                // in languages.
                if (myhobbyarray[6] != null && myhobbyarray[6].equals("19")) {
                    mycolor(R.drawable.img_music, music_inst);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[6] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music);
                    mDrawable.clearColorFilter();
                    music_inst.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[6] = "19";
                }
                break;

            case R.id.puzzle:

                // Hobby slot 7, code "20"; no other chip in this screen uses that code.
                if (myhobbyarray[7] != null && myhobbyarray[7].equals("20")) {
                    mycolor(R.drawable.img_puzzle, puzzle);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[7] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle);
                    mDrawable.clearColorFilter();
                    puzzle.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[7] = "20";
                }
                break;

            case R.id.gardening:

                // Hobby slot 8 is the last hobby slot any chip writes; its code "11" matches
                // marati_lang's language code.
                if (myhobbyarray[8] != null && myhobbyarray[8].equals("11")) {
                    mycolor(R.drawable.img_garden, gardening);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, gardening);
                    gardening.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[8] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden);
                    mDrawable.clearColorFilter();
                    gardening.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, gardening);
                    gardening.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[8] = "11";
                }
                break;

            case R.id.movies:

                // Writes myinterestarray[1], not a hobby slot, so this choice goes out under
                // "interest". Its code "7" is also cricket's sports code.
                if (myinterestarray[1] != null && myinterestarray[1].equals("7")) {
                    mycolor(R.drawable.img_movie, movies);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, movies);
                    movies.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[1] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie);
                    mDrawable.clearColorFilter();
                    movies.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, movies);
                    movies.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[1] = "7";

                }
                break;

            case R.id.listen_music:

                // Interest slot 0, filled before movies' slot 1 in the joined value, whatever the
                // tap order.
                if (myinterestarray[0] != null && myinterestarray[0].equals("8")) {
                    mycolor(R.drawable.img_music1, listen_music);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[0] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1);
                    mDrawable.clearColorFilter();
                    listen_music.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[0] = "8";
                }
                break;

            case R.id.internet_surf:

                // Interest slot 2. Code "5" is also hindi_lang's language code.
                if (myinterestarray[2] != null && myinterestarray[2].equals("5")) {
                    mycolor(R.drawable.img_internet, internet_surf);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[2] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet);
                    mDrawable.clearColorFilter();
                    internet_surf.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[2] = "5";
                }
                break;

            case R.id.traveling:

                // Interest slot 3, the last interest slot.
                if (myinterestarray[3] != null && myinterestarray[3].equals("15")) {
                    mycolor(R.drawable.img_travel, traveling);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, traveling);
                    traveling.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[3] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel);
                    mDrawable.clearColorFilter();
                    traveling.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, traveling);
                    traveling.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[3] = "15";
                }
                break;

            case R.id.film_Song:

                // Music slot 0. Code "4" also stands for badmiton in sports and gujarati_lang in
                // languages.
                if (mymusicarray[0] != null && mymusicarray[0].equals("4")) {
                    mycolor(R.drawable.img_songs, film_Song);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[0] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs);
                    mDrawable.clearColorFilter();
                    film_Song.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[0] = "4";
                }
                break;

            case R.id.ind_classical:

                // Music slot 1, code "9", which no other chip here uses.
                if (mymusicarray[1] != null && mymusicarray[1].equals("9")) {
                    mycolor(R.drawable.img_indian_music_, ind_classical);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[1] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_);
                    mDrawable.clearColorFilter();
                    ind_classical.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[1] = "9";
                }
                break;

            case R.id.western_music:

                // Music slot 2. Code "18" matches photography's hobby code.
                if (mymusicarray[2] != null && mymusicarray[2].equals("18")) {
                    mycolor(R.drawable.img_western_music, western_music);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, western_music);
                    western_music.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[2] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music);
                    mDrawable.clearColorFilter();
                    western_music.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, western_music);
                    western_music.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[2] = "18";
                }
                break;

            case R.id.cricket:

                // Sports slot 0. As with every icon chip, deselecting goes through mycolor to
                // restore the tinted icon.
                if (mysportsarray[0] != null && mysportsarray[0].equals("7")) {
                    mycolor(R.drawable.img_cricket, cricket);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, cricket);
                    cricket.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[0] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket);
                    mDrawable.clearColorFilter();
                    cricket.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, cricket);
                    cricket.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[0] = "7";
                }
                break;

            case R.id.carrom:

                // Sports slot 1. Code "10" is shared with malayalam_lang's language code.
                if (mysportsarray[1] != null && mysportsarray[1].equals("10")) {
                    mycolor(R.drawable.img_carrom, carrom);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, carrom);
                    carrom.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[1] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom);
                    mDrawable.clearColorFilter();
                    carrom.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, carrom);
                    carrom.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[1] = "10";
                }
                break;

            case R.id.jogging:

                if (mysportsarray[2] != null && mysportsarray[2].equals("15")) {
                    mycolor(R.drawable.img_jogging, jogging);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, jogging);
                    jogging.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[2] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging);
                    mDrawable.clearColorFilter();
                    jogging.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, jogging);
                    jogging.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[2] = "15";
                }
                break;

            case R.id.badmiton:

                // Sports slot 3; see the shared code "4" noted at film_Song.
                if (mysportsarray[3] != null && mysportsarray[3].equals("4")) {
                    mycolor(R.drawable.img_badminton, badmiton);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[3] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton);
                    mDrawable.clearColorFilter();
                    badmiton.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[3] = "4";
                }
                break;

            case R.id.swimming:

                if (mysportsarray[4] != null && mysportsarray[4].equals("19")) {
                    mycolor(R.drawable.img_swimming, swimming);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, swimming);
                    swimming.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[4] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming);
                    mDrawable.clearColorFilter();
                    swimming.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, swimming);
                    swimming.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[4] = "19";
                }
                break;

            case R.id.tennis:

                if (mysportsarray[5] != null && mysportsarray[5].equals("21")) {
                    mycolor(R.drawable.img_tennis, tennis);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, tennis);
                    tennis.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[5] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis);
                    mDrawable.clearColorFilter();
                    tennis.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, tennis);
                    tennis.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[5] = "21";
                }
                break;

            case R.id.football:

                // Sports slot 6, the last slot of mysportsarray.
                if (mysportsarray[6] != null && mysportsarray[6].equals("12")) {
                    mycolor(R.drawable.img_foodball, football);
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, football);
                    football.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[6] = "";
                } else {
                    mDrawable = androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball);
                    mDrawable.clearColorFilter();
                    football.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball), null, null, null);
                    ViewColorHelper.applyTextColor(this, R.color.white, football);
                    football.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[6] = "12";
                }
                break;

            case R.id.english_lang:

                // Language chips have no icon, so only text color and background flip. The stored
                // codes are joined into "lang" at submit.
                if (mylanguagearray[0] != null && mylanguagearray[0].equals("3")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[0] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[0] = "3";
                }
                break;

            case R.id.hindi_lang:

                if (mylanguagearray[1] != null && mylanguagearray[1].equals("5")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[1] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[1] = "5";
                }
                break;

            case R.id.tamil_lang:

                if (mylanguagearray[2] != null && mylanguagearray[2].equals("16")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[2] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[2] = "16";
                }
                break;

            case R.id.malayalam_lang:

                if (mylanguagearray[3] != null && mylanguagearray[3].equals("10")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[3] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[3] = "10";
                }
                break;

            case R.id.telugu_lang:

                if (mylanguagearray[4] != null && mylanguagearray[4].equals("17")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[4] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[4] = "17";
                }
                break;

            case R.id.kannada_lang:

                // Language slot 5. Code "6" is the same string cooking stores in myhobbyarray.
                if (mylanguagearray[5] != null && mylanguagearray[5].equals("6")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[5] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[5] = "6";
                }
                break;

            case R.id.gujarati_lang:

                if (mylanguagearray[6] != null && mylanguagearray[6].equals("4")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[6] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[6] = "4";
                }
                break;

            case R.id.marati_lang:

                if (mylanguagearray[7] != null && mylanguagearray[7].equals("11")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[7] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[7] = "11";
                }
                break;
            case R.id.urudu_lang:

                if (mylanguagearray[8] != null && mylanguagearray[8].equals("19")) {
                    ViewColorHelper.applyTextColor(this, R.color.mat_font_subtitle, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[8] = "";
                } else {
                    ViewColorHelper.applyTextColor(this, R.color.white, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[8] = "19";
                }
                break;
            // Reached only after a 1029 error registered this listener. With network it hides the
            // layout and removes the listener, so further taps do nothing until the next 1029
            // error. Without network the tap is ignored and the layout stays visible.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                }
                break;
        }
    }


    /**
     * Any child activity returning RESULT_OK closes this screen through close_hobbies, whatever
     * the requestCode. Other result codes leave the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                close_hobbies();
                break;

            default:
                break;
        }
    }

    /**
     * The default back handling runs first; close_hobbies then runs its redirect check and calls
     * finish() on the same activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        close_hobbies();
    }

    /**
     * Redirects only when AppState.frommobverifyskip is 1. Then MemProfilecreatedfor values 8 and
     * 9 reset both registration flags and go to HomeScreen, and any other value opens UpgradeMain.
     * finish() runs on every path, including when there is no redirect.
     */
    private void close_hobbies() {
        if (AppState.getInstance().frommobverifyskip == 1) {
            if (AppState.getInstance().MemProfilecreatedfor == 8 || AppState.getInstance().MemProfilecreatedfor == 9) {
                AppState.getInstance().registration_flag = 0;
                AppState.getInstance().pymtregistration_flag = 0;

                Intent homeintent = new Intent(getApplicationContext(), HomeScreen.class);
                // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK empties the existing task
                // before HomeScreen starts, so back from home does not return here.
                // FLAG_ACTIVITY_CLEAR_TOP is added alongside.
                homeintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeintent);

            } else {
                Intent upgrademain = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                // Extras read by UpgradeMain: parentreg true, bywhom from
                // RegistrationFirstStepValues.profileFor, and ENABLEGAMOOGA 0.
                upgrademain.putExtra("parentreg", true);
                upgrademain.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
                upgrademain.putExtra("ENABLEGAMOOGA", 0);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                startActivity(upgrademain);
            }
        }
        finish();
    }

    /***
     * @apiMethod is responsible for constructing url to the service
     */
    private void constructHobbiesURL() {
        // Reads the three text boxes and all five selection arrays at call time and puts every
        // parameter into the shared map. The delayed runnable only sends what the map holds when
        // it runs.
        String hobbiesotherstxt = hobby_other.getText().toString();
        String musicotherstxt = music_other.getText().toString();
        String sportsotherstxt = sport_other.getText().toString();
        // Identity and app-version parameters go in first. EditProfileParams.putEncId adds ENCID
        // to the same map, followed by the token.
        nameValuePairs.put("MATRIID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        // Each free-text field is sent only when non-empty, as the typed text, then "!~!", then
        // the value loaded by service 1029; if that load never completed the stored value is still
        // empty and nothing follows "!~!".
        if (!hobbiesotherstxt.equals("")) {
            nameValuePairs.put("hobbiesdesc", hobbiesotherstxt + "!~!" + HOBBIESOTHER);
        }
        if (!musicotherstxt.equals("")) {
            nameValuePairs.put("musicdesc", musicotherstxt + "!~!" + MUSICOTHER);
        }
        if (!sportsotherstxt.equals("")) {
            nameValuePairs.put("sportsdesc", sportsotherstxt + "!~!" + SPORTOTHER);
        }
        // Joins the non-empty codes with "~" in slot order, skipping null and "" slots. The flag
        // adds the separator only before the second and later codes, so there is no leading or
        // trailing "~". Example: mymusicarray {"4", "", "18"} gives "4~18". If every slot is empty
        // the value is "" and the "music" key is still sent.
        StringBuilder store = new StringBuilder();
        boolean anyWrittenalready1 = false;
        for (int music = 0; music < mymusicarray.length; music++) {

            if (mymusicarray[music] != null && !mymusicarray[music].equals("")) {
                if (anyWrittenalready1) {
                    store.append("~");
                }
                store.append(mymusicarray[music]);
                anyWrittenalready1 = true;
            }
        }
        nameValuePairs.put("music", store.toString());

        StringBuilder store1 = new StringBuilder();
        boolean anyWrittenalready2 = false;
        // Same join for hobbies. With cooking and gardening selected, slots 0 and 8 hold "6" and
        // "11", and the value is "6~11".
        for (int hobby = 0; hobby < myhobbyarray.length; hobby++) {
            if (myhobbyarray[hobby] != null && !myhobbyarray[hobby].equals("")) {
                if (anyWrittenalready2) {
                    store1.append("~");
                }
                store1.append(myhobbyarray[hobby]);
                anyWrittenalready2 = true;
            }
        }
        nameValuePairs.put("hobbies", store1.toString());

        StringBuilder store2 = new StringBuilder();
        boolean anyWrittenalready3 = false;
        // Same join for sports; cricket and football selected give "7~12".
        for (int sports = 0; sports < mysportsarray.length; sports++) {
            if (mysportsarray[sports] != null && !mysportsarray[sports].equals("")) {
                if (anyWrittenalready3) {
                    store2.append("~");
                }
                store2.append(mysportsarray[sports]);
                anyWrittenalready3 = true;
            }
        }
        nameValuePairs.put("sports", store2.toString());

        StringBuilder store3 = new StringBuilder();
        boolean anyWrittenalready4 = false;
        // Same join for interests. movies in slot 1 and traveling in slot 3 give "7~15" even if
        // traveling was tapped first.
        for (int interest = 0; interest < myinterestarray.length; interest++) {
            if (myinterestarray[interest] != null && !myinterestarray[interest].equals("")) {
                if (anyWrittenalready4) {
                    store3.append("~");
                }
                store3.append(myinterestarray[interest]);
                anyWrittenalready4 = true;
            }
        }
        nameValuePairs.put("interest", store3.toString());

        StringBuilder store4 = new StringBuilder();
        boolean anyWrittenalready5 = false;
        // Same join for languages; english_lang and hindi_lang selected give "3~5".
        for (int lang = 0; lang < mylanguagearray.length; lang++) {
            if (mylanguagearray[lang] != null && !mylanguagearray[lang].equals("")) {
                if (anyWrittenalready5) {
                    store4.append("~");
                }
                store4.append(mylanguagearray[lang]);
                anyWrittenalready5 = true;
            }
        }
        nameValuePairs.put("lang", store4.toString());
        // Both values are constant for this form and are sent on every submit.
        nameValuePairs.put("type", "hobbiesdetupdate");
        nameValuePairs.put("EDITFORM", Integer.toString(8));

        // Posted with a 600 ms delay on the main-thread handler, while close_hobbies below runs at
        // once. finish() has therefore been called before the request is built and enqueued. The
        // runnable reads nameValuePairs when it runs, not when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calling Retrofit Service
                final Call<ResultMessage> resultmsgapi = RetroApiCall.editProfileUpdate(String.valueOf(AppState.getInstance().getMemberMatriID() +
                        "~") + String.valueOf(Constants.APPVERSIONCODE), nameValuePairs);
                // Tagged with service ID 1129, so its outcome reaches the 1129 branches of
                // onReceiveResult and onReceiveError.
                ApiClient.getInstance().enqueueRequest(resultmsgapi, mListener, 1129);
            }
        }, 600L);
        // Called here, so the submit path ends in the same navigation and finish().
        close_hobbies();
    }

    /**
     * Handles failures by service ID. 1029 shows the try-again layout and makes it clickable; 1129
     * opens EditSuccessPopup with the try-later message; any other ID is ignored.
     */
    @Override
    public void onReceiveError(int serviceID, String error) {
        if (serviceID == 1029) {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        } else if (serviceID == 1129) {
            // A 1129 request is only sent after close_hobbies has called finish(), so the failure
            // is shown in a separately started popup rather than in this layout.
            Intent editSuccess = new Intent(activity, EditSuccessPopup.class);
            editSuccess.putExtra("editcontent", getString(R.string.edit_try_later));
            activity.startActivity(editSuccess);
        }
    }

    /**
     * A null Response is reported as a network problem before any parsing. Otherwise the service
     * ID picks the parser, and IDs other than 1029 and 1129 fall through the switch with no
     * effect.
     */
    @Override
    public void onReceiveResult(int serviceID, Response result, String json) {

        try {
            if (result == null) {
                Config.getInstance().reportNetworkProblem();
                return;
            }
            switch (serviceID) {
                case 1029:
                    try {
                        // The same response body is parsed four times into different types, and
                        // each is then read through one section: HOBBIESINFO, EDUCATIONINFO,
                        // RELIGIONINFO and FAMILYINFO.
                        HobbiesResponse HobbiesList = ApiClient.getInstance().parseResponseBody(result, HobbiesResponse.class);
                        EducationInfoResponse EducationProfile = ApiClient.getInstance().parseResponseBody(result, EducationInfoResponse.class);
                        ProfileFieldInfo ReligionList = ApiClient.getInstance().parseResponseBody(result, ProfileFieldInfo.class);
                        FamilyDetailsResponse FamilyList = ApiClient.getInstance().parseResponseBody(result, FamilyDetailsResponse.class);

                        // These three fields are assigned first, so a failure later in this block
                        // leaves them set. constructHobbiesURL appends them after "!~!".
                        HOBBIESOTHER = HobbiesList.HOBBIESINFO.HOBBIESOTHERS;
                        MUSICOTHER = HobbiesList.HOBBIESINFO.MUSICOTHERS;
                        SPORTOTHER = HobbiesList.HOBBIESINFO.SPORTSOTHERS;

                        // The text boxes show values converted by Constants.fromAppHtml, while the
                        // fields keep the raw strings used at submit.
                        sport_other.setText(Constants.fromAppHtml(SPORTOTHER));
                        music_other.setText(Constants.fromAppHtml(MUSICOTHER));
                        hobby_other.setText(Constants.fromAppHtml(HOBBIESOTHER));

                        // Stored in static fields on Constants, so the values outlive this
                        // activity.
                        Constants.occupation_lifestyle = EducationProfile.EDUCATIONINFO.OCCUPATIONSELECTED;
                        Constants.gothram_lifestyle=ReligionList.RELIGIONINFO.GOTHRAID;
                        Constants.gothram_empty_lifestyle=ReligionList.RELIGIONINFO.GOTHRA;
                        Constants.ANCESTRALSTATE_lifestyle = FamilyList.FAMILYINFO.ANCESTRALSTATE;
                        Constants.ANCESTRALORIGIN_lifestyle = FamilyList.FAMILYINFO.ANCESTRALORIGIN;

                    } catch (Exception exp) {
                        // Any failure in the 1029 block, for example a null HOBBIESINFO, is only
                        // logged. The try-again layout is not shown, and assignments made before
                        // the failure stay.
                        exe_track.TrackLog(exp);
                    }
                    break;

                case 1129:
                    // Shows SUCCESSCONTENT from the reply as a long toast through the application
                    // context. A parse failure here goes to the outer catch, which opens the
                    // try-later popup.
                    ResultMessage pagingmsg = ApiClient.getInstance().parseResponseBody(result, ResultMessage.class);
                    Toast.makeText(getApplicationContext(), pagingmsg.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception exp) {
            // Repeats onReceiveError's handling for both IDs, then logs the exception.
            if (serviceID == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            } else if (serviceID == 1129) {
                Intent editSuccess = new Intent(activity, EditSuccessPopup.class);
                editSuccess.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(editSuccess);
            }
            exe_track.TrackLog(exp);
        }

    }


    /**
     * Sends the screen-view event on every resume, not just the first, so coming back from another
     * activity sends it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "Post Registration Hobbies & Interest");
    }
}
