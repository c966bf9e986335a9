/*
 * Runs a screen where the user picks hobbies, interests, music, sports and languages by tapping
 * chip-style text views, then sends the choices as a profile edit request. Each tap in onClick
 * toggles one slot of a fixed-size category array between that chip's code string and "", and
 * restyles the chip to match. On continue, constructHobbiesURL joins the filled slots of each
 * array with "~", adds the free-text fields and account values to nameValuePairs, schedules the
 * update call 600 ms later, and calls close_hobbies at once. Results return through
 * onReceiveResult and onReceiveError, matched by request code. If AppState holds a non-empty web
 * apps base URL, onCreate also launches a web view activity and finishes this one.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.ViewStorageHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import Util.AppendedRequestParam;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.registration.RegistrationFirstStepValues;

import org.json.JSONException;
import org.json.JSONObject;

import parser.EducationInfoResponse;
import parser.FamilyDetailsResponse;
import parser.HobbiesResponse;
import parser.ProfileFieldInfo;
import parser.ResultMessage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for every chip and button and as the ApiResponseListener for its own
 * requests, so network results come back to the same instance that built them.
 */
public class HobbiesIntrest extends BaseActivity implements View.OnClickListener,ApiResponseListener{
	public static final String TAG = "HobbiesIntrest";
	/**
	 * Chip views. The first 23 (hobbies, interests, music, sports) carry a left icon that is
	 * tinted grey when unselected; the 9 language chips only change text colour and background.
	 */
	private TextView cooking, nature,photography, dancing, painting, pets, music_inst, puzzle, gardening,
			movies, listen_music, internet_surf, traveling,film_Song,ind_classical,western_music,
				cricket,carrom,jogging,badmiton,swimming,tennis,football,english_lang,hindi_lang,
					marati_lang,tamil_lang,telugu_lang,gujarati_lang,kannada_lang,malayalam_lang,
						urudu_lang;
	/**
	 * Hobby codes by slot: onClick writes only slots 0 to 8, so slots 9 to 12 stay null and the
	 * join loop skips them. In every category array, null means never tapped, "" means deselected,
	 * and any other value is a selected code.
	 */
	private final String[] myhobbyarray = new String[13];
	/**
	 * Music codes: slot 0 film songs, 1 Indian classical, 2 western music.
	 */
	private final String[] mymusicarray = new String[3];
	/**
	 * Sports codes, in slot order cricket, carrom, jogging, badminton, swimming, tennis, football.
	 */
	private final String[] mysportsarray = new String[7];
	/**
	 * Language codes, in slot order English, Hindi, Tamil, Malayalam, Telugu, Kannada, Gujarati,
	 * Marathi, Urdu.
	 */
	private final String[] mylanguagearray = new String[9];
	/**
	 * Interest codes: slot 0 listening to music, 1 movies, 2 internet, 3 travel. Slot order, not
	 * tap order, sets the order in the request string.
	 */
	private final String[] myinterestarray = new String[4];
	/**
	 * Scratch holder for the icon loaded most recently; it is overwritten on each restyle and
	 * keeps no state between taps.
	 */
	private Drawable mDrawable;
	/**
	 * Form parameters for the update request. The map is created once in onCreate and only ever
	 * added to, so a key put on an earlier continue stays in the map unless a later put overwrites
	 * it.
	 */
	private androidx.collection.ArrayMap<String, String> nameValuePairs;
	/**
	 * Created in onCreate on the UI thread; constructHobbiesURL uses it to delay the request.
	 */
	private Handler handler;
	private Activity activity;
	private EditText music_other, hobby_other, sport_other;
	/**
	 * Previous free-text values, filled only by the 1029 result handler. They stay null until that
	 * handler runs, and constructHobbiesURL passes them alongside the newly typed text.
	 */
	private String MUSICOTHER, HOBBIESOTHER, SPORTOTHER;
	/**
	 * Retry panel that error handling for request 1029 shows and makes clickable; onClick hides it
	 * again once the network is available.
	 */
	private LinearLayout edit_try_again_layout;
	private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
	/**
	 * Passed to enqueueRequest so results reach onReceiveResult and onReceiveError on this
	 * instance.
	 */
	private final ApiResponseListener mListener = this;
	/**
	 * Retrofit service used for the edit profile update call.
	 */
	private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base class must finish its setup before any layout or toolbar call below.
		super.onCreate(savedInstanceState);
		try {
			// An empty base URL keeps the native screen. Any other value builds base + "/17/" +
			// the URL-encoded JSON {"InApp":1} + "/" and opens it in WebAppsActivity with the
			// mailbox page view.
			String pBaseUrl = AppState.getInstance().getWebAppsBaseUrl();
			if (!pBaseUrl.equals("")) {
				JSONObject myInnerJSON = new JSONObject();
				myInnerJSON.put("InApp", 1);

				String pHomeUrl = pBaseUrl + "/17/" +
						Config.getInstance().bmUrlEncode(myInnerJSON.toString()) + "/";
				Intent pWebAppIntent = new Intent(getApplicationContext(), WebAppsActivity.class);
				pWebAppIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, pHomeUrl);
				pWebAppIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
				startActivity(pWebAppIntent);
				finish();
			}
		} catch (JSONException e) {
			// A JSON error while building the web URL is only printed, and the native screen setup
			// continues below.
			e.printStackTrace();
		}
		setContentView(R.layout.complete_interests);
		AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
		AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
		setToolbarTitle("HOBBIES & INTERESTS");
		// During registration or after a skipped mobile verification, the up arrow is hidden,
		// leaving SKIP and back as the ways out.
		if(AppState.getInstance().registration_flag == 1 ||
				AppState.getInstance().frommobverifyskip == 1){
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
		// getIdentifier returns 0 when the platform has no "up" id, so the lookup is guarded.
		// findViewById can still return null, for example with a custom toolbar, hence the second
		// check.
		int getContentView = Resources.getSystem().getIdentifier("up", "id", "android");
		if (getContentView > 0) {

			ImageView actionBarBackImg = findViewById(getContentView);

			if (actionBarBackImg != null) {

				// Swaps the system up arrow for the app's own left-arrow drawable.
				actionBarBackImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));

			}

		}
		// Must exist before constructHobbiesURL runs, since that method posts the delayed request
		// through it.
		handler = new Handler();
		activity = this;
		// Starts with capacity 2 and grows as constructHobbiesURL adds each field.
		nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);
		edit_try_again_layout = findViewById(R.id.try_again_layout);

		// Continue button; its click goes through onClick to constructHobbiesURL.
		Button continue_reg_for_complete = findViewById(R.id.continue_reg_for_complete);
		// initialize views
		continue_reg_for_complete.setOnClickListener(this);

		// Hobby and interest chips. Each is found and then given this activity as its listener, so
		// onClick must have a case for its id.
		cooking = findViewById(R.id.cooking);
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
		
		// Music chips, backed by mymusicarray slots 0 to 2.
		film_Song = findViewById(R.id.film_Song);
		ind_classical = findViewById(R.id.ind_classical);
		western_music = findViewById(R.id.western_music);
		
		film_Song.setOnClickListener(this);
		ind_classical.setOnClickListener(this);
		western_music.setOnClickListener(this);
		
		// Sports chips, backed by mysportsarray slots 0 to 6.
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
		
		// Language chips, backed by mylanguagearray. The find order here differs from slot order;
		// the case in onClick fixes each chip's slot.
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
		
		// Setting even a null listener makes the view clickable, so while the progress overlay is
		// visible it takes the touches instead of letting them reach the chips beneath.
		LinearLayout lv = findViewById(R.id.ProgressBar);
		lv.setOnClickListener(null);

		// Free-text "other" fields. Their text is read on continue, and the 1029 handler prefills
		// them.
		sport_other = findViewById(R.id.sport_other);
		music_other = findViewById(R.id.music_other);
		hobby_other = findViewById(R.id.hobby_other);

		// set the colours
		init();

	}

	/**
	 * Gives the 23 icon chips their unselected look by tinting each icon grey. Language chips have
	 * no icon and are left alone. A new chip with an icon needs a line here, or it starts
	 * untinted.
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
	 * Loads the icon, multiplies it by the subtitle colour so it appears grey, and sets it as the
	 * view's left compound drawable. It is used both at startup and when a chip is deselected, so
	 * both states look the same.
	 */
	private void mycolor(int drawable, TextView ss) {
		mDrawable = ContextCompat.getDrawable(getApplicationContext(), drawable);
		mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);

		ss.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
	}

	/**
	 * Each chip case reads its slot. If the slot already holds that chip's code, it restores the
	 * grey text, bright oval and grey icon and stores "". Otherwise, whether the slot is null or
	 * "", it sets white text, the dim oval and an untinted icon and stores the code. For example,
	 * a first tap on English finds null and stores "3", a second tap finds "3" and stores "", and
	 * a third tap stores "3" again.
	 */
	@Override
	public void onClick(View v) {
		String mLang = ""; // current selection code of the clicked language
		switch (v.getId()) {
		// Language cases change only text colour and background, since these chips have no icon.
		case R.id.english_lang:
			mLang = mylanguagearray[0];
			// The null check matters because slots start null before any tap.
			if(mLang != null && mLang.equals("3")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, english_lang);
				english_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[0] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, english_lang);
				english_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[0] = "3";
			}
			
			break;
		case R.id.hindi_lang:
			mLang = mylanguagearray[1];
			if(mLang != null && mLang.equals("5")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, hindi_lang);
				hindi_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[1] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, hindi_lang);
				hindi_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[1] = "5";
			}
			break;
		case R.id.tamil_lang:
			mLang = mylanguagearray[2];
			if(mLang != null && mLang.equals("16")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, tamil_lang);
				tamil_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[2] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, tamil_lang);
				tamil_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[2] = "16";
			}
			break;
		case R.id.malayalam_lang:
			mLang = mylanguagearray[3];
			if(mLang != null && mLang.equals("10")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, malayalam_lang);
				malayalam_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[3] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, malayalam_lang);
				malayalam_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[3] = "10";
			}
			break;
		case R.id.telugu_lang:
			mLang = mylanguagearray[4];
			if(mLang != null && mLang.equals("17")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, telugu_lang);
				telugu_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[4] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, telugu_lang);
				telugu_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[4] = "17";
			}
			break;
		case R.id.kannada_lang:
			mLang = mylanguagearray[5];
			if(mLang != null && mLang.equals("6")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, kannada_lang);
				kannada_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[5] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, kannada_lang);
				kannada_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[5] = "6";
			}
			break;
		case R.id.gujarati_lang:
			mLang = mylanguagearray[6];
			if(mLang != null && mLang.equals("4")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, gujarati_lang);
				gujarati_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[6] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, gujarati_lang);
				gujarati_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[6] = "4";
			}
			break;
		case R.id.marati_lang:
			mLang = mylanguagearray[7];
			if(mLang != null && mLang.equals("11")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, marati_lang);
				marati_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[7] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, marati_lang);
				marati_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[7] = "11";
			}
			break;
		case R.id.urudu_lang:
			mLang = mylanguagearray[8];
			if(mLang != null && mLang.equals("19")){
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, urudu_lang);
				urudu_lang.setBackgroundResource(R.drawable.oval_bright_button);
				mylanguagearray[8] = "";
			}else{
				Util.ContextTextColor.setTextColor(this, R.color.white, urudu_lang);
				urudu_lang.setBackgroundResource(R.drawable.oval_dim_button);
				mylanguagearray[8] = "19";
			}
			break;
		// From here on, deselecting calls mycolor to grey the icon again, and selecting reloads
		// the icon without a filter.
		case R.id.film_Song:
			String music = mymusicarray[0];
			if(music != null && music.equals("4")){	
				mycolor(R.drawable.img_songs,film_Song);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, film_Song);
				film_Song.setBackgroundResource(R.drawable.oval_bright_button);
				mymusicarray[0] = "";
			}else{
				// The filter is cleared and the icon is loaded again for the view, so the selected
				// chip shows its icon without the grey multiply tint that mycolor applies.
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs);
				mDrawable.clearColorFilter();
				film_Song.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, film_Song);
				film_Song.setBackgroundResource(R.drawable.oval_dim_button);
				mymusicarray[0] = "4";
			}
			break;
		case R.id.ind_classical:
			music = mymusicarray[1];
			if(music != null && music.equals("9")){
				mycolor(R.drawable.img_indian_music_, ind_classical);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, ind_classical);
				ind_classical.setBackgroundResource(R.drawable.oval_bright_button);
				mymusicarray[1] = "";
				
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_);
				mDrawable.clearColorFilter();
				ind_classical.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, ind_classical);
				ind_classical.setBackgroundResource(R.drawable.oval_dim_button);
				mymusicarray[1] = "9";
			}
			break;
			case R.id.western_music:
			music = mymusicarray[2];
			if(music != null && music.equals("18")){
				mycolor(R.drawable.img_western_music, western_music);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, western_music);
				western_music.setBackgroundResource(R.drawable.oval_bright_button);
				mymusicarray[2] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music);
				mDrawable.clearColorFilter();
				western_music.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, western_music);
				western_music.setBackgroundResource(R.drawable.oval_dim_button);
				mymusicarray[2] = "18";
			}
			break;
		// Sports cases follow the same toggle. The codes only need to be unique within
		// mysportsarray, because each category is sent under its own key.
		case R.id.cricket:
			String sports = mysportsarray[0];
			if(sports != null && sports.equals("7")){
				mycolor(R.drawable.img_cricket, cricket);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, cricket);
				cricket.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[0] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket);
				mDrawable.clearColorFilter();
				cricket.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, cricket);
				cricket.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[0] = "7";
			}
			break;
		case R.id.carrom:
			sports = mysportsarray[1];
			if(sports != null && sports.equals("10")){
				mycolor(R.drawable.img_carrom, carrom);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, carrom);
				carrom.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[1] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom);
				mDrawable.clearColorFilter();
				carrom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, carrom);
				carrom.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[1] = "10";
			}
			break;
		case R.id.jogging:
			sports = mysportsarray[2];
			if(sports != null && sports.equals("15")){
				mycolor(R.drawable.img_jogging, jogging);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, jogging);
				jogging.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[2] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging);
				mDrawable.clearColorFilter();
				jogging.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, jogging);
				jogging.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[2] = "15";
			}
			break;
		case R.id.badmiton:
			sports = mysportsarray[3];
			if(sports != null && sports.equals("4")){
				mycolor(R.drawable.img_badminton, badmiton);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, badmiton);
				badmiton.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[3] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton);
				mDrawable.clearColorFilter();
				badmiton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, badmiton);
				badmiton.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[3] = "4";
			}
			break;
		case R.id.swimming:
			sports = mysportsarray[4];
			if(sports != null && sports.equals("19")){
				mycolor(R.drawable.img_swimming, swimming);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, swimming);
				swimming.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[4] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming);
				mDrawable.clearColorFilter();
				swimming.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, swimming);
				swimming.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[4] = "19";
			}
			break;
		case R.id.tennis:
			sports = mysportsarray[5];
			if(sports != null && sports.equals("21")){
				mycolor(R.drawable.img_tennis, tennis);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, tennis);
				tennis.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[5] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis);
				mDrawable.clearColorFilter();
				tennis.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, tennis);
				tennis.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[5] = "21";
			}
			break;
		case R.id.football:
			sports = mysportsarray[6];
			if(sports != null && sports.equals("12")){
				mycolor(R.drawable.img_foodball, football);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, football);
				football.setBackgroundResource(R.drawable.oval_bright_button);
				mysportsarray[6] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball);
				mDrawable.clearColorFilter();
				football.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, football);
				football.setBackgroundResource(R.drawable.oval_dim_button);
				mysportsarray[6] = "12";
			}
			break;
			// Hobby cases write myhobbyarray slots 0 to 8.
			case R.id.cooking:
				String hobbies = myhobbyarray[0];
				if(hobbies != null && hobbies.equals("6")){
					mycolor(R.drawable.img_cooking, cooking);
					Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, cooking);
					cooking.setBackgroundResource(R.drawable.oval_bright_button);
					myhobbyarray[0] = "";
				}else{
					mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking);
					mDrawable.clearColorFilter();
					cooking.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking), null, null, null);
					Util.ContextTextColor.setTextColor(this, R.color.white, cooking);
					cooking.setBackgroundResource(R.drawable.oval_dim_button);
					myhobbyarray[0] = "6";
				}
			break;
		case R.id.nature:
			hobbies = myhobbyarray[1];
			if(hobbies != null && hobbies.equals("13")){
				// Inline version of mycolor: it loads the icon, applies the same grey multiply
				// filter and sets it on the chip.
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
				mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
				nature.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, nature);
				nature.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[1] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
				mDrawable.clearColorFilter();
				nature.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, nature);
				nature.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[1] = "13";
			}
			break;
		case R.id.photography:
			hobbies = myhobbyarray[2];
			if(hobbies != null && hobbies.equals("18")){
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_photography);
				mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
				photography.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, photography);
				photography.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[2] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_photography);
				mDrawable.clearColorFilter();
				photography.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_photography), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, photography);
				photography.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[2] = "18";
			}
			break;
		case R.id.dancing:
			hobbies = myhobbyarray[3];
			if(hobbies != null && hobbies.equals("8")){
				mycolor(R.drawable.img_dancing, dancing);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, dancing);
				dancing.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[3] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_dancing);
				mDrawable.clearColorFilter();
				dancing.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_dancing), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, dancing);
				dancing.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[3] = "8";

			}
			break;
		case R.id.painting:
			hobbies = myhobbyarray[4];
			if(hobbies != null && hobbies.equals("15")){
				mycolor(R.drawable.img_painting, painting);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, painting);
				painting.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[4] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting);
				mDrawable.clearColorFilter();
				painting.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, painting);
				painting.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[4] = "15";
			}
			break;
		case R.id.pets:
			hobbies = myhobbyarray[5];
			if(hobbies != null && hobbies.equals("17")){
				mycolor(R.drawable.img_pets, pets);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, pets);
				pets.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[5] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets);
				mDrawable.clearColorFilter();
				pets.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, pets);
				pets.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[5] = "17";
			}
			break;
		case R.id.music_inst:
			hobbies = myhobbyarray[6];
			if(hobbies != null && hobbies.equals("19")){
				mycolor(R.drawable.img_music, music_inst);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, music_inst);
				music_inst.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[6] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music);
				mDrawable.clearColorFilter();
				music_inst.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, music_inst);
				music_inst.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[6] = "19";
			}
			break;
		case R.id.puzzle:
			hobbies = myhobbyarray[7];
			if(hobbies != null && hobbies.equals("20")){
				mycolor(R.drawable.img_puzzle, puzzle);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, puzzle);
				puzzle.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[7] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle);
				mDrawable.clearColorFilter();
				puzzle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, puzzle);
				puzzle.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[7] = "20";
			}
			break;
		case R.id.gardening:
			hobbies = myhobbyarray[8];
			if(hobbies != null && hobbies.equals("11")){
				mycolor(R.drawable.img_garden, gardening);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, gardening);
				gardening.setBackgroundResource(R.drawable.oval_bright_button);
				myhobbyarray[8] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden);
				mDrawable.clearColorFilter();
				gardening.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, gardening);
				gardening.setBackgroundResource(R.drawable.oval_dim_button);
				myhobbyarray[8] = "11";
			}
			break;
		// Interest slots are not assigned in case order: travel is slot 3, movies 1, listening to
		// music 0, internet 2. Tapping travel and then movies leaves [null,"7",null,"15"], which
		// is sent as "7~15".
		case R.id.traveling:
			String interest = myinterestarray[3];
			if(interest != null && interest.equals("15")){
				mycolor(R.drawable.img_travel, traveling);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, traveling);
				traveling.setBackgroundResource(R.drawable.oval_bright_button);
				myinterestarray[3] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel);
				mDrawable.clearColorFilter();
				traveling.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, traveling);
				traveling.setBackgroundResource(R.drawable.oval_dim_button);
				myinterestarray[3] = "15";
			}
			break;
		case R.id.movies:
			interest = myinterestarray[1];
			if(interest != null && interest.equals("7")){
				mycolor(R.drawable.img_movie, movies);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, movies);
				movies.setBackgroundResource(R.drawable.oval_bright_button);
				myinterestarray[1] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie);
				mDrawable.clearColorFilter();
				movies.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, movies);
				movies.setBackgroundResource(R.drawable.oval_dim_button);
				myinterestarray[1] = "7";
			}
			break;
		case R.id.listen_music:
			interest = myinterestarray[0];
			if(interest != null && interest.equals("8")){
				mycolor(R.drawable.img_music1, listen_music);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, listen_music);
				listen_music.setBackgroundResource(R.drawable.oval_bright_button);
				myinterestarray[0] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1);
				mDrawable.clearColorFilter();
				listen_music.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, listen_music);
				listen_music.setBackgroundResource(R.drawable.oval_dim_button);
				myinterestarray[0] = "8";
			}
			break;
		case R.id.internet_surf:
			interest = myinterestarray[2];
			if(interest != null && interest.equals("5")){
				mycolor(R.drawable.img_internet, internet_surf);
				Util.ContextTextColor.setTextColor(this, R.color.mat_font_subtitle, internet_surf);
				internet_surf.setBackgroundResource(R.drawable.oval_bright_button);
				myinterestarray[2] = "";
			}else{
				mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet);
				mDrawable.clearColorFilter();
				internet_surf.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet), null, null, null);
				Util.ContextTextColor.setTextColor(this, R.color.white, internet_surf);
				internet_surf.setBackgroundResource(R.drawable.oval_dim_button);
				myinterestarray[2] = "5";
			}
			break;
		// The retry panel is hidden only when the network is back; with no network the tap does
		// nothing and the panel stays up. Removing its listener keeps the hidden panel from
		// reacting to clicks.
		case R.id.try_again_layout:
			if (Config.getInstance().isNetworkAvailable()) {
				edit_try_again_layout.setVisibility(View.GONE);
				edit_try_again_layout.setOnClickListener(null);
			}
			break;
		// Without a network, nothing is sent and the screen stays open, and no message is shown
		// from here.
		case R.id.continue_reg_for_complete:
			if (Config.getInstance().isNetworkAvailable()) {
				// constructHobbiesURL ends with close_hobbies, which closes the screen.
				constructHobbiesURL();
			}
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.signup, menu);
		// The signup menu item is reused and retitled SKIP; onOptionsItemSelected sends it to
		// close_hobbies without sending any selections.
		menu.findItem(R.id.signup_me).setTitle("SKIP");
		return true;
	}
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.sendScreenViewFA(this, "Post Registration Hobbies & Interest");
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			close_hobbies();
			break;
		case R.id.signup_me:
			close_hobbies();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			close_hobbies();
		}
	}

	@Override
	public void onBackPressed() {
		// The superclass handles back first, then close_hobbies routes to the next screen and
		// finishes.
		super.onBackPressed();
		close_hobbies();
	}

	/*
	 * Method used to close the current activity
	 */
	private void close_hobbies() {
		// Routing happens only after a skipped mobile verification. In every other case the method
		// just finishes and returns to whatever is beneath this screen.
		if(AppState.getInstance().frommobverifyskip == 1) {
					// Profile-created-for values 8 and 9 clear both registration flags and go
					// straight to HomeScreen. Every other value goes to UpgradeMain with parentreg
					// set and the profileFor value.
					if(AppState.getInstance().MemProfilecreatedfor == 8 ||
							AppState.getInstance().MemProfilecreatedfor == 9 ) {

						AppState.getInstance().registration_flag = 0;
						AppState.getInstance().pymtregistration_flag = 0;
						Intent homeIntent = new Intent(getApplicationContext(), HomeScreen.class);
						// NEW_TASK together with CLEAR_TASK makes HomeScreen the only activity
						// left in the task, so back from home cannot return to the registration
						// screens.
						homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						// addFlags keeps the flags above and adds FLAG_ACTIVITY_CLEAR_TOP.
						homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(homeIntent);
					}else{
						Intent goreg = new Intent(getApplicationContext(), UpgradeMain.class);
						goreg.putExtra("parentreg",true);
						goreg.putExtra("bywhom", RegistrationFirstStepValues.profileFor);
						goreg.putExtra("ENABLEGAMOOGA", 0);
						overridePendingTransition(R.anim.left_right, R.anim.right_left);
						startActivity(goreg);
					}
				}
					// Runs on every path, so each caller of close_hobbies leaves this screen.
					finish();
		}
	/**
	 * Builds the parameters for the hobbies update, sends the update request and closes the screen
	 */
	private void constructHobbiesURL() {
		// An empty field sends no description key for that category. Any non-empty text goes
		// through putAppended together with the previous value held in the matching field.
		String OtherHobbies = hobby_other.getText().toString();
		String OtherMusic = music_other.getText().toString();
		String OtherSport = sport_other.getText().toString();

		//MatriId
		Util.MemberIdRequestParam.putMemberId("MATRIID", nameValuePairs);
		//OutputType
		nameValuePairs.put("OUTPUTTYPE", "2");
		//App values
		nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
		// The app version is sent as a Double string, for example 5.2 becomes "5.2".
		nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
		nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
		//EncId
		EditProfileParams.putEncId("ENCID", nameValuePairs);
		//TokenId
		nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
		//Hobbies description
		if (!OtherHobbies.equals("")) {
			AppendedRequestParam.putAppended(ViewStorageHelper.concat(OtherHobbies, "!~!"), HOBBIESOTHER, nameValuePairs, "hobbiesdesc");
		}
		//Music description
		if (!OtherMusic.equals("")) {
			AppendedRequestParam.putAppended(ViewStorageHelper.concat(OtherMusic, "!~!"), MUSICOTHER, nameValuePairs, "musicdesc");
		}
		//Sports description
		if (!OtherSport.equals("")) {
			AppendedRequestParam.putAppended(ViewStorageHelper.concat(OtherSport, "!~!"), SPORTOTHER, nameValuePairs, "sportsdesc");
		}
		//Selected music
		StringBuilder EmusicText = new StringBuilder();
		int index2 = 0;
		int mustart = 0;
		for (String aMymusicarray : mymusicarray) {
			if (aMymusicarray != null && !aMymusicarray.equals("")) {
				if (index2 == 1) {
					EmusicText.append("~");
				}
				EmusicText.append(mymusicarray[mustart]);
				index2 = 1;
			}
			mustart++;
		}
		nameValuePairs.put("music", EmusicText.toString());
		//Selected hobbies
		StringBuilder EhobbiesText = new StringBuilder();
		int hstart = 0;
		int index3 = 0;
		for (String aMyhobbyarray : myhobbyarray) {
			if (aMyhobbyarray != null && !aMyhobbyarray.equals("")) {
				if (index3 == 1) {
					EhobbiesText.append("~");
				}
				EhobbiesText.append(myhobbyarray[hstart]);
				index3 = 1;
			}
			hstart++;
		}
		nameValuePairs.put("hobbies", EhobbiesText.toString());
		//Selected sports
		StringBuilder EsportsText = new StringBuilder();
		int sstart = 0;
		int index4 = 0;
		for (String aMysportsarray : mysportsarray) {
			if (aMysportsarray != null && !aMysportsarray.equals("")) {
				if (index4 == 1) {
					EsportsText.append("~");
				}
				EsportsText.append(mysportsarray[sstart]);
				index4 = 1;
			}
			sstart++;
		}
		nameValuePairs.put("sports", EsportsText.toString());
		//Selected interest
		StringBuilder EinterestText = new StringBuilder();
		int istart = 0;
		int index = 0;
		for (String aMyinterestarray : myinterestarray) {
			if (aMyinterestarray != null && !aMyinterestarray.equals("")) {
				if (index == 1) {
					EinterestText.append("~");
				}
				EinterestText.append(myinterestarray[istart]);
				index = 1;
			}
			istart++;
		}
		nameValuePairs.put("interest", EinterestText.toString());
		//Selected lang
		StringBuilder ElangText = new StringBuilder();
		int lstart = 0;
		int index1 = 0;
		for (String aMylanguagearray : mylanguagearray) {
			if (aMylanguagearray != null && !aMylanguagearray.equals("")) {
				if (index1 == 1) {
					ElangText.append("~");
				}
				ElangText.append(mylanguagearray[lstart]);
				index1 = 1;
			}
			lstart++;
		}
		nameValuePairs.put("lang", ElangText.toString());
		//Request type
		nameValuePairs.put("type", "hobbiesdetupdate");
		//edit form code
		nameValuePairs.put("EDITFORM", Integer.toString(8));
		//preferred language
		String Lang = "en";
		// Only a Tamil device locale "ta" maps to "tm"; every other locale sends "en".
		String myLang = Constants.getcurrentlocaleofdevice(1);
		if (myLang.equals("ta")) {
			Lang = "tm";
		}
		nameValuePairs.put("Lang", Lang);

		// The request is built 600 ms later and reads nameValuePairs as it is then. close_hobbies
		// below runs first, so the activity is already finishing when the call is enqueued, and
		// results still arrive on this instance through mListener.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
					// The first argument is the member id appended with a "~" separator, followed
					// by the app version code.
					StringBuilder builder = new StringBuilder();
					RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
					Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(),nameValuePairs);
					// Request code 1129 is what onReceiveResult and onReceiveError use to tell
					// this update apart from a 1029 result.
					ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
			}
		}, 600);
		close_hobbies();
	}

	/**
	 * A null response only reports a network problem. For 1129 the server's SUCCESSCONTENT is
	 * shown as a toast. For 1029 the same body is parsed into four response types, the free-text
	 * fields are prefilled, and values from the other sections are copied into static Constants
	 * fields.
	 */
	@Override
	public void onReceiveResult(int reqCode, Response response, String inputString) {
		try {
			if (response != null) {
				switch (reqCode) {
					case 1029:
						// Any parse failure or missing nested object for 1029 is only logged here,
						// so the outer catch and the retry panel are not reached for it.
						try {
							HobbiesResponse hobbiesResponse = (HobbiesResponse) ApiClient.getInstance().parseResponseBody(response, HobbiesResponse.class);
							EducationInfoResponse educatioInforResponse = (EducationInfoResponse) ApiClient.getInstance().parseResponseBody(response, EducationInfoResponse.class);
							ProfileFieldInfo profileFieldInfoResponse = (ProfileFieldInfo) ApiClient.getInstance().parseResponseBody(response, ProfileFieldInfo.class);
							FamilyDetailsResponse family_response = (FamilyDetailsResponse) ApiClient.getInstance().parseResponseBody(response, FamilyDetailsResponse.class);
							// These values are kept for the next continue and are also shown,
							// HTML-decoded, in the three text fields.
							MUSICOTHER = hobbiesResponse.HOBBIESINFO.MUSICOTHERS;
							HOBBIESOTHER = hobbiesResponse.HOBBIESINFO.HOBBIESOTHERS;
							SPORTOTHER = hobbiesResponse.HOBBIESINFO.SPORTSOTHERS;
							sport_other.setText(Constants.fromAppHtml(SPORTOTHER));
							music_other.setText(Constants.fromAppHtml(MUSICOTHER));
							hobby_other.setText(Constants.fromAppHtml(HOBBIESOTHER));

							Constants.occupation_lifestyle = educatioInforResponse.EDUCATIONINFO.OCCUPATIONSELECTED;
							Constants.gothram_lifestyle = profileFieldInfoResponse.RELIGIONINFO.GOTHRAID;
							Constants.gothram_empty_lifestyle = profileFieldInfoResponse.RELIGIONINFO.GOTHRA;
							Constants.ANCESTRALSTATE_lifestyle = family_response.FAMILYINFO.ANCESTRALSTATE;
							Constants.ANCESTRALORIGIN_lifestyle = family_response.FAMILYINFO.ANCESTRALORIGIN;
						} catch (Exception parseException) {
							exe_track.TrackLog(parseException);
						}
						break;
					case 1129:
						// If parsing or reading SUCCESSCONTENT throws, the outer catch opens the
						// try-later popup.
						ResultMessage immediateProfUpdate_result = (ResultMessage) ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);
						Toast.makeText(getApplicationContext(), immediateProfUpdate_result.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
						break;
				}

			} else {
				Config.getInstance().reportNetworkProblem();
			}
		} catch (Exception ex) {
			// Exceptions are handled by request code: 1029 shows the clickable retry panel, 1129
			// opens EditSuccessPopup with the try-later text, and every exception is logged.
			if (reqCode == 1029) {
				edit_try_again_layout.setVisibility(View.VISIBLE);
				edit_try_again_layout.setOnClickListener(this);
			} else if(reqCode == 1129) {
				Intent caste_editsuccess = new Intent(activity, EditSuccessPopup.class);
				caste_editsuccess.putExtra("editcontent", getString(R.string.edit_try_later));
				activity.startActivity(caste_editsuccess);
			}
			exe_track.TrackLog(ex);
		}
	}

	@Override
	public void onReceiveError(int requestCode, String outputString) {
		if (requestCode == 1029) {
			edit_try_again_layout.setVisibility(View.VISIBLE);
			edit_try_again_layout.setOnClickListener(this);
		}else if (requestCode == 1129) {
			Intent caste_editsuccess = new Intent(activity, EditSuccessPopup.class);
			caste_editsuccess.putExtra("editcontent", getString(R.string.edit_try_later));
			activity.startActivity(caste_editsuccess);
		}	}

}
