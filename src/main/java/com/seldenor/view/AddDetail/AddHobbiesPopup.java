/*
 * Runs a one-category-at-a-time picker for hobby and interest details: it builds an ordered queue
 * of categories, shows the chip group for the first, and records each chip toggle as a code in one
 * slot array per category. Tapping the button sends all nine arrays in a single request after a
 * 600 ms delay. A successful reply moves on through callNextRequest, and the screen closes with
 * result 111 once the queue is exhausted or a call fails. Categories the user has not touched are
 * sent with positions rebuilt from the saved profile in AppState, found by matching saved text
 * against string-array resources. The fields currentIndex, is_valid, is_update and isSubmitting
 * carry the flow state between the click handler, the network callbacks and set().
 */
package com.seldenor.view.AddDetail;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ContentAddcontextualpromoBinding;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.pcsUpdate;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

import java.util.ArrayList;

import parser.CommonResponse;
import storage.PreferenceStore;
import webservice.RequestParamsBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as both the view model's click callback and the network listener, so chip taps, the
 * submit tap and request replies all arrive at methods of this one activity and share its fields
 * without any other coordination.
 */
public class AddHobbiesPopup extends BaseExtendActivity implements AddHobbiessViewModel.AddHobbiesCallback, ApiResponseListener {

    /**
     * Binding for content_addcontextualpromo; set() and changeBackground reach the title, the nine
     * category layouts, the language chips and the submit button through it.
     */
    private ContentAddcontextualpromoBinding mBinding;
    /**
     * Queue of categories to walk through, stored as the localized vp_profile_* strings. set()
     * matches entries back to layouts with equalsIgnoreCase against the same resources, so entries
     * must come from those strings. Built once in getArrayValue, reordered at most once by
     * setArray, then only read.
     */
    private final ArrayList<String> contextualArray = new ArrayList<>();
    /**
     * Number of categories already shown, which is also the index of the next one, because set()
     * adds one after each display. With three queued, it is 1 while the first is on screen and 3
     * while the last is.
     */
    private int currentIndex;
    /**
     * is_valid says whether the current screen has a selected chip and gates submission; is_update
     * turns true on the first successful save and decides whether closing reports result 111.
     */
    private boolean is_valid, is_update;
    /**
     * Category named by the HobbiesType extra, or hobbies when the extra is absent; setArray moves
     * it to the front on the edit-profile path, and onCreate builds the first analytics label from
     * it.
     */
    private String type;
    /**
     * Visible from the moment constructURL schedules a request until a reply moves on to the next
     * category.
     */
    private LinearLayout progressbar;
    private AddHobbiessViewModel addHobbiesViewModel;
    /**
     * Retrofit service built when the activity is constructed; only constructURL calls it.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Reference to this activity handed to enqueueRequest, so replies come back to onReceiveResult
     * or onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    /**
     * One slot per hobby chip. A slot is null until first tapped, holds the chip's code string
     * while selected, and holds an empty string after deselection. The length has to exceed the
     * highest slot index any hobby case writes, 20 here, or that tap throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] myhobbyarray = new String[21];
    /**
     * The other category arrays follow the same slot rules. Their lengths 18, 19, 18, 14, 24, 16,
     * 4 and 19 are each one more than the highest slot their cases in setHobbiesdetail write, and
     * each slot is written by exactly one chip. No array is cleared when the flow moves to another
     * category, so every request carries all selections made earlier on this screen.
     */
    private final String[] myinterestarray = new String[18];
    private final String[] mymusicarray = new String[19];
    private final String[] myreadsarray = new String[18];
    private final String[] mymoviesarray = new String[14];
    private final String[] mysportsarray = new String[24];
    private final String[] mycuisinesarray = new String[16];
    private final String[] mydresssarray = new String[4];
    private final String[] mylanguagearray = new String[19];
    /**
     * Option labels for the category currently being mapped back to positions in
     * getPrefilledValue. getselectedHobbiesValue replaces it on every call for selPos 1 to 9, the
     * only values setParams receives.
     */
    private String[] preDefineddArray = new String[1];
    /**
     * Lowercased category noun, or a dedicated title for reads and languages, set by set(). It
     * fills both the screen title and the nothing-selected toast.
     */
    private String error_msg = "";
    /**
     * Analytics label made of "Fav" plus a category; the close and next events append "-Close" or
     * "-Next" to it.
     */
    private String GA_LABEL = "";
    /**
     * Guards against double submission. It is set when constructURL schedules a request and
     * cleared only when callNextRequest shows the next category, so taps in between do nothing.
     */
    private boolean isSubmitting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before the content view exists, so this must stay
        // ahead of setContentView; moving it later makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.content_addcontextualpromo);
        // The view model forwards clicks to setHobbiesdetail through this callback, which is
        // registered before the binding receives the model.
        addHobbiesViewModel = new AddHobbiessViewModel();
        addHobbiesViewModel.setHobbiesCallback(this);
        mBinding.setViewModel(addHobbiesViewModel);
        // Without a HobbiesType extra the category defaults to hobbies; the value feeds setArray
        // and the first GA_LABEL.
        if (getIntent().getStringExtra("HobbiesType") != null)
            type = getIntent().getStringExtra("HobbiesType");
        else
            type = getResources().getString(R.string.vp_profile_hobbies);
        // Must run before the first set() call below, because set() reads the queue this fills.
        getArrayValue();
        progressbar = findViewById(R.id.ProgressBar);
        // The queue can be empty on the edit-profile path when no category is blank. In that case
        // no layout visibility is changed and currentIndex stays 0.
        if (contextualArray != null && contextualArray.size() > 0) {
            set(contextualArray.get(0));

            // A single queued category is both first and last, so the label becomes finish right
            // away. For longer queues, callNextRequest sets the label when the last category
            // appears.
            if (contextualArray.size() == 1)
                mBinding.button.setText(getResources().getString(R.string.finish));
        }
        // Built from type, not from the first queued entry. On the non-edit path the first screen
        // is always hobbies whatever type is, while the label still names type.
        GA_LABEL = "Fav" + type;
    }

    /**
     * Fills contextualArray. Coming from EditProfile with hobby info loaded, only categories whose
     * saved profile text is a lone dash after trimming are queued, and then setArray brings type
     * to the front. Otherwise all nine are queued in fixed order and type does not reorder them.
     */
    private void getArrayValue() {
        // If PROFILEDET or HOBBIESINFO is null, a From of EditProfile still lands in the else
        // branch and queues all nine categories.
        if (getIntent().getStringExtra("From") != null && getIntent().getStringExtra("From").equals("EditProfile") && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
            // A null field is skipped and any other text keeps its category out of the queue, so
            // only "-" (ignoring surrounding spaces) adds it. The queue order follows these checks
            // from hobbies to languages.
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_hobbies));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_interests));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_music));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_reads));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_movies));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_sports));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_cuisine));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_dress_style));
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.trim().equals("-"))
                contextualArray.add(getResources().getString(R.string.vp_profile_language_known));
            // Reordering happens only here, after all blank categories are queued; if type is not
            // among them, the order stays as built.
            setArray();
        } else {
            // Queue order here is the order screens appear, starting with hobbies and ending with
            // languages.
            contextualArray.add(getResources().getString(R.string.vp_profile_hobbies));
            contextualArray.add(getResources().getString(R.string.vp_profile_interests));
            contextualArray.add(getResources().getString(R.string.vp_profile_music));
            contextualArray.add(getResources().getString(R.string.vp_profile_reads));
            contextualArray.add(getResources().getString(R.string.vp_profile_movies));
            contextualArray.add(getResources().getString(R.string.vp_profile_sports));
            contextualArray.add(getResources().getString(R.string.vp_profile_cuisine));
            contextualArray.add(getResources().getString(R.string.vp_profile_dress_style));
            contextualArray.add(getResources().getString(R.string.vp_profile_language_known));
        }
    }

    /**
     * Result 111 goes back only after at least one save succeeded. With no save, setResult is
     * never called, so the caller receives the platform's canceled result.
     */
    @Override
    public void onBackPressed() {
        if (is_update)
            AddHobbiesPopup.this.setResult(111, new Intent());
        finish();
    }

    /**
     * Shows one category: it picks the noun and title, resets the submit state, hides every
     * category layout and shows the matching one, then advances currentIndex. data is matched
     * ignoring case against the nine vp_profile_* strings; text matching none of them leaves all
     * layouts hidden and still advances the index.
     */
    private void set(String data) {
        // The noun defaults to the category name in lower case; reads and languages are swapped
        // for their own strings, title_books and title_known_languages.
        error_msg = data.toLowerCase();
        if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads))) {
            error_msg = getResources().getString(R.string.title_books);
        } else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))) {
            error_msg = getResources().getString(R.string.title_known_languages);
        }
        String ContextualTitle;
        // Reads, movies, sports and cuisine share contextualPromoTitle, music and languages each
        // have their own template, and hobbies, interests and dress style use
        // contextualPromoTitleOther. Each template is formatted with error_msg as its only
        // argument.
        if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads)) || data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_movies)) || data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_sports)) || data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_cuisine))) {
            ContextualTitle = String.format(getResources().getString(R.string.contextualPromoTitle), error_msg);
        } else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_music))) {
            ContextualTitle = String.format(getResources().getString(R.string.contextualPromoTitleMusic), error_msg);
        } else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))) {
            ContextualTitle = String.format(getResources().getString(R.string.contextualPromoTitleLanguage), error_msg);
        } else {
            ContextualTitle = String.format(getResources().getString(R.string.contextualPromoTitleOther), error_msg);
        }
        mBinding.contextualPromoTitle.setText(ContextualTitle);
        // Every category screen opens unselected with a grey button, even though earlier
        // categories' arrays keep their codes; is_valid only tracks the current screen.
        is_valid = false;
        mBinding.button.setBackgroundResource(R.drawable.addpcsgreyradius);
        // All nine layouts are hidden first, so after the chain below at most one layout is
        // visible.
        mBinding.hobbiesLayout.setVisibility(View.GONE);
        mBinding.interestLayout.setVisibility(View.GONE);
        mBinding.musicLayout.setVisibility(View.GONE);
        mBinding.booksLayout.setVisibility(View.GONE);
        mBinding.moviesLayout.setVisibility(View.GONE);
        mBinding.sportsLayout.setVisibility(View.GONE);
        mBinding.cuisineLayout.setVisibility(View.GONE);
        mBinding.dressLayout.setVisibility(View.GONE);
        mBinding.languageLayout.setVisibility(View.GONE);
        if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_hobbies)))
            mBinding.hobbiesLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_interests)))
            mBinding.interestLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_music)))
            mBinding.musicLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_reads)))
            mBinding.booksLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_movies)))
            mBinding.moviesLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_sports)))
            mBinding.sportsLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_cuisine)))
            mBinding.cuisineLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_dress_style)))
            mBinding.dressLayout.setVisibility(View.VISIBLE);
        else if (data.equalsIgnoreCase(getResources().getString(R.string.vp_profile_language_known))) {
            // The catch below drops any exception from the preselection, leaving the language
            // layout visible without a preselected chip.
            mBinding.languageLayout.setVisibility(View.VISIBLE);
            // Preselect the user's mother tongue among the language chips
            try {
                // Only TextView children are checked. The first whose text equals the stored
                // mother tongue exactly, case included, is passed to setHobbiesdetail, the same
                // toggle a tap triggers. Its code therefore lands in mylanguagearray and the
                // button becomes active, and the loop stops at that match.
                for (int i = 0; i < mBinding.languageFlowLayout.getChildCount(); i++) {
                    if (mBinding.languageFlowLayout.getChildAt(i) instanceof TextView) {
                        String text = String.valueOf(((TextView) mBinding.languageFlowLayout.getChildAt(i)).getText());
                        PreferenceStore.getInstance();
                        String motherTongue = (String) PreferenceStore.getValue("", "PI_MOTHERTONGUE");
                        // A null or empty stored value matches no chip, so nothing is preselected.
                        if (motherTongue != null && !motherTongue.equals("") && text.equals(motherTongue)) {
                            setHobbiesdetail(mBinding.languageFlowLayout.getChildAt(i));
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Advancing after display makes currentIndex name the next category; onReceiveResult and
        // callNextRequest compare it with the queue size to spot the last screen.
        currentIndex++;
    }

    /**
     * One handler for close, submit and every chip. Each chip case is a toggle over a fixed slot
     * and a fixed code: if the slot already holds that code, changeBackground writes an empty
     * string and restyles the chip as unselected; otherwise it writes the code and marks the chip
     * selected. Slot indices do not follow case order in several groups, so a new chip needs an
     * unused slot below its array's length.
     */
    @Override
    public void setHobbiesdetail(View view) {
        switch (view.getId()) {
            // Close leaves the queue unfinished, and selections not yet submitted are dropped with
            // the activity.
            case R.id.closeBtn: {
                // Tracked only in the promo flow, which is recognised by the missing HobbiesType
                // extra.
                if (getIntent().getStringExtra("HobbiesType") == null)
                    AnalyticsManager.sendEvent("ProfileCompletePromoPopup", "AddHobbiesInt", GA_LABEL + "-Close");
                // Reports 111 if an earlier category was already saved in this session.
                if (is_update)
                    AddHobbiesPopup.this.setResult(111, new Intent());
                finish();
                break;
            }

            // Hobbies occupy slots 0 to 20 of myhobbyarray in case order. Trace for acting: the
            // first tap finds slot 0 null, stores "1" and highlights the chip; a second tap finds
            // "1" and stores "", which setParams later skips.
            case R.id.acting:
                if (myhobbyarray[0] != null && myhobbyarray[0].equals("1")) {
                    changeBackground((TextView) view, myhobbyarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 0, "1", true);
                }
                break;

            // Slot and code are independent values: dancing uses slot 1 and code "8". setParams
            // sends codes in slot order, so moving a chip to another slot changes where its code
            // appears in the joined string.
            case R.id.dancing:
                if (myhobbyarray[1] != null && myhobbyarray[1].equals("8")) {
                    changeBackground((TextView) view, myhobbyarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 1, "8", true);
                }
                break;

            case R.id.painting:
                if (myhobbyarray[2] != null && myhobbyarray[2].equals("15")) {
                    changeBackground((TextView) view, myhobbyarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 2, "15", true);
                }
                break;

            case R.id.art:
                if (myhobbyarray[3] != null && myhobbyarray[3].equals("4")) {
                    changeBackground((TextView) view, myhobbyarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 3, "4", true);
                }
                break;

            case R.id.photography:
                if (myhobbyarray[4] != null && myhobbyarray[4].equals("18")) {
                    changeBackground((TextView) view, myhobbyarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 4, "18", true);
                }
                break;

            case R.id.cooking:
                if (myhobbyarray[5] != null && myhobbyarray[5].equals("6")) {
                    changeBackground((TextView) view, myhobbyarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 5, "6", true);
                }
                break;

            case R.id.puzzle:
                if (myhobbyarray[6] != null && myhobbyarray[6].equals("20")) {
                    changeBackground((TextView) view, myhobbyarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 6, "20", true);
                }
                break;

            case R.id.music_inst:
                if (myhobbyarray[7] != null && myhobbyarray[7].equals("19")) {
                    changeBackground((TextView) view, myhobbyarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 7, "19", true);
                }
                break;

            case R.id.gardening:
                if (myhobbyarray[8] != null && myhobbyarray[8].equals("11")) {
                    changeBackground((TextView) view, myhobbyarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 8, "11", true);
                }
                break;

            case R.id.nature:
                if (myhobbyarray[9] != null && myhobbyarray[9].equals("13")) {
                    changeBackground((TextView) view, myhobbyarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 9, "13", true);
                }
                break;

            case R.id.crosswords:
                if (myhobbyarray[10] != null && myhobbyarray[10].equals("7")) {
                    changeBackground((TextView) view, myhobbyarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 10, "7", true);
                }
                break;

            case R.id.collectibles:
                if (myhobbyarray[11] != null && myhobbyarray[11].equals("5")) {
                    changeBackground((TextView) view, myhobbyarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 11, "5", true);
                }
                break;

            case R.id.graphology:
                if (myhobbyarray[12] != null && myhobbyarray[12].equals("12")) {
                    changeBackground((TextView) view, myhobbyarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 12, "12", true);
                }
                break;

            case R.id.pets:
                if (myhobbyarray[13] != null && myhobbyarray[13].equals("17")) {
                    changeBackground((TextView) view, myhobbyarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 13, "17", true);
                }
                break;

            case R.id.astronomy:
                if (myhobbyarray[14] != null && myhobbyarray[14].equals("2")) {
                    changeBackground((TextView) view, myhobbyarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 14, "2", true);
                }
                break;

            case R.id.astrology:
                if (myhobbyarray[15] != null && myhobbyarray[15].equals("3")) {
                    changeBackground((TextView) view, myhobbyarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 15, "3", true);
                }
                break;

            case R.id.filmmaking:
                if (myhobbyarray[16] != null && myhobbyarray[16].equals("9")) {
                    changeBackground((TextView) view, myhobbyarray, 16, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 16, "9", true);
                }
                break;

            case R.id.palmistry:
                if (myhobbyarray[17] != null && myhobbyarray[17].equals("16")) {
                    changeBackground((TextView) view, myhobbyarray, 17, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 17, "16", true);
                }
                break;

            case R.id.fishing:
                if (myhobbyarray[18] != null && myhobbyarray[18].equals("10")) {
                    changeBackground((TextView) view, myhobbyarray, 18, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 18, "10", true);
                }
                break;

            case R.id.numerology:
                if (myhobbyarray[19] != null && myhobbyarray[19].equals("14")) {
                    changeBackground((TextView) view, myhobbyarray, 19, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 19, "14", true);
                }
                break;

            // singing writes slot 20, the last one the 21-slot array allows.
            case R.id.singing:
                if (myhobbyarray[20] != null && myhobbyarray[20].equals("21")) {
                    changeBackground((TextView) view, myhobbyarray, 20, "", false);
                } else {
                    changeBackground((TextView) view, myhobbyarray, 20, "21", true);
                }
                break;

            /*MY INTEREST*/
            case R.id.sports:
                // Interest slots are not all in case order. Slots 0 to 7 follow the cases, then
                // learn uses slot 10, politics 8, computergames 12, socialservice 14, theatre 16
                // and internet 9. All 18 slots are written by one chip each.
                if (myinterestarray[0] != null && myinterestarray[0].equals("12")) {
                    changeBackground((TextView) view, myinterestarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 0, "12", true);
                }
                break;

            case R.id.health:
                if (myinterestarray[1] != null && myinterestarray[1].equals("4")) {
                    changeBackground((TextView) view, myinterestarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 1, "4", true);
                }
                break;

            case R.id.travel:
                if (myinterestarray[2] != null && myinterestarray[2].equals("15")) {
                    changeBackground((TextView) view, myinterestarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 2, "15", true);
                }
                break;

            case R.id.writing:
                if (myinterestarray[3] != null && myinterestarray[3].equals("16")) {
                    changeBackground((TextView) view, myinterestarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 3, "16", true);
                }
                break;

            case R.id.reading:
                if (myinterestarray[4] != null && myinterestarray[4].equals("10")) {
                    changeBackground((TextView) view, myinterestarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 4, "10", true);
                }
                break;

            case R.id.music:
                if (myinterestarray[5] != null && myinterestarray[5].equals("8")) {
                    changeBackground((TextView) view, myinterestarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 5, "8", true);
                }
                break;

            case R.id.yoga:
                if (myinterestarray[6] != null && myinterestarray[6].equals("17")) {
                    changeBackground((TextView) view, myinterestarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 6, "17", true);
                }
                break;

            case R.id.movies:
                if (myinterestarray[7] != null && myinterestarray[7].equals("7")) {
                    changeBackground((TextView) view, myinterestarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 7, "7", true);
                }
                break;

            case R.id.learn:
                // learn writes slot 10, so in the joined interest string its code follows
                // internet's (slot 9) even though its case sits earlier; with both selected the
                // string is "5~6".
                if (myinterestarray[10] != null && myinterestarray[10].equals("6")) {
                    changeBackground((TextView) view, myinterestarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 10, "6", true);
                }
                break;

            case R.id.politics:
                if (myinterestarray[8] != null && myinterestarray[8].equals("9")) {
                    changeBackground((TextView) view, myinterestarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 8, "9", true);
                }
                break;

            case R.id.computergames:
                if (myinterestarray[12] != null && myinterestarray[12].equals("3")) {
                    changeBackground((TextView) view, myinterestarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 12, "3", true);
                }
                break;

            case R.id.socialservice:
                if (myinterestarray[14] != null && myinterestarray[14].equals("11")) {
                    changeBackground((TextView) view, myinterestarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 14, "11", true);
                }
                break;

            case R.id.theatre:
                if (myinterestarray[16] != null && myinterestarray[16].equals("14")) {
                    changeBackground((TextView) view, myinterestarray, 16, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 16, "14", true);
                }
                break;

            case R.id.internet:
                if (myinterestarray[9] != null && myinterestarray[9].equals("5")) {
                    changeBackground((TextView) view, myinterestarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 9, "5", true);
                }
                break;

            case R.id.television:
                if (myinterestarray[11] != null && myinterestarray[11].equals("13")) {
                    changeBackground((TextView) view, myinterestarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 11, "13", true);
                }
                break;

            case R.id.bookclubs:
                if (myinterestarray[13] != null && myinterestarray[13].equals("2")) {
                    changeBackground((TextView) view, myinterestarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 13, "2", true);
                }
                break;

            case R.id.adventuresports:
                if (myinterestarray[15] != null && myinterestarray[15].equals("1")) {
                    changeBackground((TextView) view, myinterestarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 15, "1", true);
                }
                break;

            case R.id.alternativehealing:
                if (myinterestarray[17] != null && myinterestarray[17].equals("18")) {
                    changeBackground((TextView) view, myinterestarray, 17, "", false);
                } else {
                    changeBackground((TextView) view, myinterestarray, 17, "18", true);
                }
                break;

            /*MY MUSIC*/
            case R.id.devotional:
                // Music, like hobbies and dress, writes slots 0 to 18 in case order, so its joined
                // string lists codes in the order the cases appear.
                if (mymusicarray[0] != null && mymusicarray[0].equals("2")) {
                    changeBackground((TextView) view, mymusicarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 0, "2", true);
                }
                break;

            case R.id.disco:
                if (mymusicarray[1] != null && mymusicarray[1].equals("3")) {
                    changeBackground((TextView) view, mymusicarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 1, "3", true);
                }
                break;

            case R.id.film_Song:
                if (mymusicarray[2] != null && mymusicarray[2].equals("4")) {
                    changeBackground((TextView) view, mymusicarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 2, "4", true);
                }
                break;

            case R.id.ghazals:
                if (mymusicarray[3] != null && mymusicarray[3].equals("5")) {
                    changeBackground((TextView) view, mymusicarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 3, "5", true);
                }
                break;

            case R.id.hip_hop:
                if (mymusicarray[4] != null && mymusicarray[4].equals("6")) {
                    changeBackground((TextView) view, mymusicarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 4, "6", true);
                }
                break;

            case R.id.heavymetal:
                if (mymusicarray[5] != null && mymusicarray[5].equals("7")) {
                    changeBackground((TextView) view, mymusicarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 5, "7", true);
                }
                break;

            case R.id.qawwali:
                if (mymusicarray[6] != null && mymusicarray[6].equals("13")) {
                    changeBackground((TextView) view, mymusicarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 6, "13", true);
                }
                break;

            case R.id.ind_classical:
                if (mymusicarray[7] != null && mymusicarray[7].equals("9")) {
                    changeBackground((TextView) view, mymusicarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 7, "9", true);
                }
                break;

            case R.id.indipop:
                if (mymusicarray[8] != null && mymusicarray[8].equals("10")) {
                    changeBackground((TextView) view, mymusicarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 8, "10", true);
                }
                break;

            case R.id.blues:
                if (mymusicarray[9] != null && mymusicarray[9].equals("1")) {
                    changeBackground((TextView) view, mymusicarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 9, "1", true);
                }
                break;

            case R.id.house:
                if (mymusicarray[10] != null && mymusicarray[10].equals("8")) {
                    changeBackground((TextView) view, mymusicarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 10, "8", true);
                }
                break;

            case R.id.jazz:
                if (mymusicarray[11] != null && mymusicarray[11].equals("11")) {
                    changeBackground((TextView) view, mymusicarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 11, "11", true);
                }
                break;

            case R.id.pop:
                if (mymusicarray[12] != null && mymusicarray[12].equals("12")) {
                    changeBackground((TextView) view, mymusicarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 12, "12", true);
                }
                break;

            case R.id.rap:
                if (mymusicarray[13] != null && mymusicarray[13].equals("14")) {
                    changeBackground((TextView) view, mymusicarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 13, "14", true);
                }
                break;

            case R.id.reggae:
                if (mymusicarray[14] != null && mymusicarray[14].equals("15")) {
                    changeBackground((TextView) view, mymusicarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 14, "15", true);
                }
                break;

            case R.id.sufi:
                if (mymusicarray[15] != null && mymusicarray[15].equals("16")) {
                    changeBackground((TextView) view, mymusicarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 15, "16", true);
                }
                break;

            case R.id.techno:
                if (mymusicarray[16] != null && mymusicarray[16].equals("17")) {
                    changeBackground((TextView) view, mymusicarray, 16, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 16, "17", true);
                }
                break;

            case R.id.westernclassic:
                if (mymusicarray[17] != null && mymusicarray[17].equals("18")) {
                    changeBackground((TextView) view, mymusicarray, 17, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 17, "18", true);
                }
                break;

            // notmusicfan is an ordinary slot: selecting it does not clear the other music slots,
            // so it can be sent alongside genre codes.
            case R.id.notmusicfan:
                if (mymusicarray[18] != null && mymusicarray[18].equals("19")) {
                    changeBackground((TextView) view, mymusicarray, 18, "", false);
                } else {
                    changeBackground((TextView) view, mymusicarray, 18, "19", true);
                }
                break;

            /*MY READS*/
            case R.id.biographies:
                // Reads slots skip around: busoccu writes 16, awayfrombooks 17, selfhelp 12,
                // classicsbooks 13, bookworm 15, thriller 14, history 11, poetry 9 and fantasy 10.
                // Example: picking busoccu ("3") and then biographies ("2") sends "2~3", which is
                // slot order rather than tap order.
                if (myreadsarray[0] != null && myreadsarray[0].equals("2")) {
                    changeBackground((TextView) view, myreadsarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 0, "2", true);
                }
                break;

            case R.id.magazines:
                if (myreadsarray[1] != null && myreadsarray[1].equals("10")) {
                    changeBackground((TextView) view, myreadsarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 1, "10", true);
                }
                break;

            case R.id.short_stories:
                if (myreadsarray[2] != null && myreadsarray[2].equals("16")) {
                    changeBackground((TextView) view, myreadsarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 2, "16", true);
                }
                break;

            case R.id.comics:
                if (myreadsarray[3] != null && myreadsarray[3].equals("5")) {
                    changeBackground((TextView) view, myreadsarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 3, "5", true);
                }
                break;

            case R.id.romance:
                if (myreadsarray[4] != null && myreadsarray[4].equals("13")) {
                    changeBackground((TextView) view, myreadsarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 4, "13", true);
                }
                break;

            case R.id.science_fiction:
                if (myreadsarray[5] != null && myreadsarray[5].equals("14")) {
                    changeBackground((TextView) view, myreadsarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 5, "14", true);
                }
                break;

            case R.id.humor:
                if (myreadsarray[6] != null && myreadsarray[6].equals("8")) {
                    changeBackground((TextView) view, myreadsarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 6, "8", true);
                }
                break;

            case R.id.literature:
                if (myreadsarray[7] != null && myreadsarray[7].equals("9")) {
                    changeBackground((TextView) view, myreadsarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 7, "9", true);
                }
                break;

            case R.id.busoccu:
                if (myreadsarray[16] != null && myreadsarray[16].equals("3")) {
                    changeBackground((TextView) view, myreadsarray, 16, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 16, "3", true);
                }
                break;

            // awayfrombooks, like notmusicfan, leaves the other reads slots untouched when
            // selected.
            case R.id.awayfrombooks:
                if (myreadsarray[17] != null && myreadsarray[17].equals("17")) {
                    changeBackground((TextView) view, myreadsarray, 17, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 17, "17", true);
                }
                break;

            case R.id.selfhelp:
                if (myreadsarray[12] != null && myreadsarray[12].equals("15")) {
                    changeBackground((TextView) view, myreadsarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 12, "15", true);
                }
                break;

            case R.id.philosophy:
                if (myreadsarray[8] != null && myreadsarray[8].equals("11")) {
                    changeBackground((TextView) view, myreadsarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 8, "11", true);
                }
                break;

            case R.id.classicsbooks:
                if (myreadsarray[13] != null && myreadsarray[13].equals("4")) {
                    changeBackground((TextView) view, myreadsarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 13, "4", true);
                }
                break;

            case R.id.bookworm:
                if (myreadsarray[15] != null && myreadsarray[15].equals("1")) {
                    changeBackground((TextView) view, myreadsarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 15, "1", true);
                }
                break;

            case R.id.thriller:
                if (myreadsarray[14] != null && myreadsarray[14].equals("18")) {
                    changeBackground((TextView) view, myreadsarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 14, "18", true);
                }
                break;

            case R.id.history:
                if (myreadsarray[11] != null && myreadsarray[11].equals("7")) {
                    changeBackground((TextView) view, myreadsarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 11, "7", true);
                }
                break;

            case R.id.poetry:
                if (myreadsarray[9] != null && myreadsarray[9].equals("12")) {
                    changeBackground((TextView) view, myreadsarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 9, "12", true);
                }
                break;

            case R.id.fantasy:
                if (myreadsarray[10] != null && myreadsarray[10].equals("6")) {
                    changeBackground((TextView) view, myreadsarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, myreadsarray, 10, "6", true);
                }
                break;

            /*MY MOVIES*/
            case R.id.action:
                // Movies slots 0 to 9 follow case order; the last four cases write 10, 13, 12 and
                // 11.
                if (mymoviesarray[0] != null && mymoviesarray[0].equals("1")) {
                    changeBackground((TextView) view, mymoviesarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 0, "1", true);
                }
                break;

            case R.id.comedy:
                if (mymoviesarray[1] != null && mymoviesarray[1].equals("2")) {
                    changeBackground((TextView) view, mymoviesarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 1, "2", true);
                }
                break;

            case R.id.romantic:
                if (mymoviesarray[2] != null && mymoviesarray[2].equals("8")) {
                    changeBackground((TextView) view, mymoviesarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 2, "8", true);
                }
                break;

            case R.id.drama:
                if (mymoviesarray[3] != null && mymoviesarray[3].equals("4")) {
                    changeBackground((TextView) view, mymoviesarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 3, "4", true);
                }
                break;

            case R.id.documentaries:
                if (mymoviesarray[4] != null && mymoviesarray[4].equals("5")) {
                    changeBackground((TextView) view, mymoviesarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 4, "5", true);
                }
                break;

            case R.id.sci_fic:
                if (mymoviesarray[5] != null && mymoviesarray[5].equals("10")) {
                    changeBackground((TextView) view, mymoviesarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 5, "10", true);
                }
                break;

            case R.id.horror:
                if (mymoviesarray[6] != null && mymoviesarray[6].equals("7")) {
                    changeBackground((TextView) view, mymoviesarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 6, "7", true);
                }
                break;

            case R.id.classics:
                if (mymoviesarray[7] != null && mymoviesarray[7].equals("3")) {
                    changeBackground((TextView) view, mymoviesarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 7, "3", true);
                }
                break;

            case R.id.short_films:
                if (mymoviesarray[8] != null && mymoviesarray[8].equals("9")) {
                    changeBackground((TextView) view, mymoviesarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 8, "9", true);
                }
                break;

            case R.id.epics:
                if (mymoviesarray[9] != null && mymoviesarray[9].equals("6")) {
                    changeBackground((TextView) view, mymoviesarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 9, "6", true);
                }
                break;

            case R.id.noncommercial:
                if (mymoviesarray[10] != null && mymoviesarray[10].equals("12")) {
                    changeBackground((TextView) view, mymoviesarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 10, "12", true);
                }
                break;

            case R.id.notintomovies:
                if (mymoviesarray[13] != null && mymoviesarray[13].equals("11")) {
                    changeBackground((TextView) view, mymoviesarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 13, "11", true);
                }
                break;

            case R.id.moviefanatic:
                if (mymoviesarray[12] != null && mymoviesarray[12].equals("14")) {
                    changeBackground((TextView) view, mymoviesarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 12, "14", true);
                }
                break;

            case R.id.worldcinema:
                if (mymoviesarray[11] != null && mymoviesarray[11].equals("13")) {
                    changeBackground((TextView) view, mymoviesarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, mymoviesarray, 11, "13", true);
                }
                break;

            /*MY SPORTS*/
            case R.id.cricket:
                // Sports fills all 24 slots. From carrom on, the cases jump around (hockey writes
                // 8, yoga_meditation 23, bowling 21), and the codes cover "1" to "24" with no
                // repeats.
                if (mysportsarray[0] != null && mysportsarray[0].equals("7")) {
                    changeBackground((TextView) view, mysportsarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 0, "7", true);
                }
                break;

            case R.id.football:
                if (mysportsarray[1] != null && mysportsarray[1].equals("12")) {
                    changeBackground((TextView) view, mysportsarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 1, "12", true);
                }
                break;

            case R.id.basketball:
                if (mysportsarray[2] != null && mysportsarray[2].equals("3")) {
                    changeBackground((TextView) view, mysportsarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 2, "3", true);
                }
                break;

            case R.id.badminton:
                if (mysportsarray[3] != null && mysportsarray[3].equals("4")) {
                    changeBackground((TextView) view, mysportsarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 3, "4", true);
                }
                break;

            case R.id.volleyball:
                if (mysportsarray[4] != null && mysportsarray[4].equals("22")) {
                    changeBackground((TextView) view, mysportsarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 4, "22", true);
                }
                break;

            case R.id.cycling:
                if (mysportsarray[5] != null && mysportsarray[5].equals("8")) {
                    changeBackground((TextView) view, mysportsarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 5, "8", true);
                }
                break;

            case R.id.tennis:
                if (mysportsarray[6] != null && mysportsarray[6].equals("21")) {
                    changeBackground((TextView) view, mysportsarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 6, "21", true);
                }
                break;

            case R.id.swimming_water:
                if (mysportsarray[7] != null && mysportsarray[7].equals("19")) {
                    changeBackground((TextView) view, mysportsarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 7, "19", true);
                }
                break;

            case R.id.carrom:
                if (mysportsarray[9] != null && mysportsarray[9].equals("10")) {
                    changeBackground((TextView) view, mysportsarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 9, "10", true);
                }
                break;

            case R.id.chess:
                if (mysportsarray[10] != null && mysportsarray[10].equals("11")) {
                    changeBackground((TextView) view, mysportsarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 10, "11", true);
                }
                break;

            case R.id.golf:
                if (mysportsarray[12] != null && mysportsarray[12].equals("13")) {
                    changeBackground((TextView) view, mysportsarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 12, "13", true);
                }
                break;

            case R.id.cardgames:
                if (mysportsarray[13] != null && mysportsarray[13].equals("9")) {
                    changeBackground((TextView) view, mysportsarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 13, "9", true);
                }
                break;

            case R.id.jogging_walking:
                if (mysportsarray[14] != null && mysportsarray[14].equals("15")) {
                    changeBackground((TextView) view, mysportsarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 14, "15", true);
                }
                break;

            case R.id.martialarts:
                if (mysportsarray[15] != null && mysportsarray[15].equals("16")) {
                    changeBackground((TextView) view, mysportsarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 15, "16", true);
                }
                break;

            case R.id.scrabble:
                if (mysportsarray[16] != null && mysportsarray[16].equals("17")) {
                    changeBackground((TextView) view, mysportsarray, 16, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 16, "17", true);
                }
                break;

            case R.id.squash:
                if (mysportsarray[17] != null && mysportsarray[17].equals("18")) {
                    changeBackground((TextView) view, mysportsarray, 17, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 17, "18", true);
                }
                break;

            case R.id.billiards:
                if (mysportsarray[18] != null && mysportsarray[18].equals("6")) {
                    changeBackground((TextView) view, mysportsarray, 18, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 18, "6", true);
                }
                break;

            case R.id.hockey:
                if (mysportsarray[8] != null && mysportsarray[8].equals("14")) {
                    changeBackground((TextView) view, mysportsarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 8, "14", true);
                }
                break;

            case R.id.adventure_sports:
                if (mysportsarray[11] != null && mysportsarray[11].equals("1")) {
                    changeBackground((TextView) view, mysportsarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 11, "1", true);
                }
                break;

            // yoga_meditation writes slot 23, the last the 24-slot array allows.
            case R.id.yoga_meditation:
                if (mysportsarray[23] != null && mysportsarray[23].equals("24")) {
                    changeBackground((TextView) view, mysportsarray, 23, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 23, "24", true);
                }
                break;

            case R.id.tabletennis:
                if (mysportsarray[19] != null && mysportsarray[19].equals("20")) {
                    changeBackground((TextView) view, mysportsarray, 19, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 19, "20", true);
                }
                break;

            case R.id.aerobics:
                if (mysportsarray[20] != null && mysportsarray[20].equals("2")) {
                    changeBackground((TextView) view, mysportsarray, 20, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 20, "2", true);
                }
                break;

            case R.id.weightlifting:
                if (mysportsarray[22] != null && mysportsarray[22].equals("23")) {
                    changeBackground((TextView) view, mysportsarray, 22, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 22, "23", true);
                }
                break;

            case R.id.bowling:
                if (mysportsarray[21] != null && mysportsarray[21].equals("5")) {
                    changeBackground((TextView) view, mysportsarray, 21, "", false);
                } else {
                    changeBackground((TextView) view, mysportsarray, 21, "5", true);
                }
                break;

            /*MY CUISINES*/
            case R.id.chinese:
                // Cuisine slots run out of case order from arabic (13) onward. notafoodie and
                // imafoodie are ordinary toggles and do not clear the other cuisine slots.
                if (mycuisinesarray[0] != null && mycuisinesarray[0].equals("3")) {
                    changeBackground((TextView) view, mycuisinesarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 0, "3", true);
                }
                break;

            case R.id.southindian:
                if (mycuisinesarray[1] != null && mycuisinesarray[1].equals("13")) {
                    changeBackground((TextView) view, mycuisinesarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 1, "13", true);
                }
                break;

            case R.id.arabic:
                if (mycuisinesarray[13] != null && mycuisinesarray[13].equals("1")) {
                    changeBackground((TextView) view, mycuisinesarray, 13, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 13, "1", true);
                }
                break;

            case R.id.bengali:
                if (mycuisinesarray[11] != null && mycuisinesarray[11].equals("2")) {
                    changeBackground((TextView) view, mycuisinesarray, 11, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 11, "2", true);
                }
                break;

            case R.id.Thai:
                if (mycuisinesarray[2] != null && mycuisinesarray[2].equals("15")) {
                    changeBackground((TextView) view, mycuisinesarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 2, "15", true);
                }
                break;

            case R.id.continental:
                if (mycuisinesarray[3] != null && mycuisinesarray[3].equals("4")) {
                    changeBackground((TextView) view, mycuisinesarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 3, "4", true);
                }
                break;

            case R.id.italian:
                if (mycuisinesarray[4] != null && mycuisinesarray[4].equals("6")) {
                    changeBackground((TextView) view, mycuisinesarray, 4, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 4, "6", true);
                }
                break;

            case R.id.mexican:
                if (mycuisinesarray[5] != null && mycuisinesarray[5].equals("8")) {
                    changeBackground((TextView) view, mycuisinesarray, 5, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 5, "8", true);
                }
                break;

            case R.id.gujarati:
                if (mycuisinesarray[7] != null && mycuisinesarray[7].equals("5")) {
                    changeBackground((TextView) view, mycuisinesarray, 7, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 7, "5", true);
                }
                break;

            case R.id.konkan:
                if (mycuisinesarray[6] != null && mycuisinesarray[6].equals("7")) {
                    changeBackground((TextView) view, mycuisinesarray, 6, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 6, "7", true);
                }
                break;

            case R.id.punjabi:
                if (mycuisinesarray[9] != null && mycuisinesarray[9].equals("11")) {
                    changeBackground((TextView) view, mycuisinesarray, 9, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 9, "11", true);
                }
                break;

            case R.id.mughlai:
                if (mycuisinesarray[8] != null && mycuisinesarray[8].equals("9")) {
                    changeBackground((TextView) view, mycuisinesarray, 8, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 8, "9", true);
                }
                break;

            case R.id.rajasthani:
                if (mycuisinesarray[10] != null && mycuisinesarray[10].equals("12")) {
                    changeBackground((TextView) view, mycuisinesarray, 10, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 10, "12", true);
                }
                break;

            case R.id.notafoodie:
                if (mycuisinesarray[15] != null && mycuisinesarray[15].equals("10")) {
                    changeBackground((TextView) view, mycuisinesarray, 15, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 15, "10", true);
                }
                break;

            case R.id.imafoodie:
                if (mycuisinesarray[14] != null && mycuisinesarray[14].equals("16")) {
                    changeBackground((TextView) view, mycuisinesarray, 14, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 14, "16", true);
                }
                break;

            case R.id.sushi:
                if (mycuisinesarray[12] != null && mycuisinesarray[12].equals("14")) {
                    changeBackground((TextView) view, mycuisinesarray, 12, "", false);
                } else {
                    changeBackground((TextView) view, mycuisinesarray, 12, "14", true);
                }
                break;

            /*MY DRESS*/
            case R.id.casualwear:
                // Dress style has four chips in slots 0 to 3, with codes "1" to "4" in the same
                // order.
                if (mydresssarray[0] != null && mydresssarray[0].equals("1")) {
                    changeBackground((TextView) view, mydresssarray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mydresssarray, 0, "1", true);
                }
                break;

            case R.id.designerwear:
                if (mydresssarray[1] != null && mydresssarray[1].equals("2")) {
                    changeBackground((TextView) view, mydresssarray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mydresssarray, 1, "2", true);
                }
                break;

            case R.id.ethnicwear:
                if (mydresssarray[2] != null && mydresssarray[2].equals("3")) {
                    changeBackground((TextView) view, mydresssarray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mydresssarray, 2, "3", true);
                }
                break;

            case R.id.westernwear:
                if (mydresssarray[3] != null && mydresssarray[3].equals("4")) {
                    changeBackground((TextView) view, mydresssarray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mydresssarray, 3, "4", true);
                }
                break;

            /*MY LANGUAGE*/
            case R.id.english:
                // Language slots are in case order except gujaratii (6) and kannada (5). The
                // mother-tongue preselection in set() enters through these same cases with the
                // matching chip view.
                if (mylanguagearray[0] != null && mylanguagearray[0].equals("3")) {
                    changeBackground((TextView) view, mylanguagearray, 0, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 0, "3", true);
                }
                break;

            case R.id.tamil:
                if (mylanguagearray[1] != null && mylanguagearray[1].equals("16")) {
                    changeBackground((TextView) view, mylanguagearray, 1, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 1, "16", true);
                }
                break;

            case R.id.hindi:
                if (mylanguagearray[2] != null && mylanguagearray[2].equals("5")) {
                    changeBackground((TextView) view, mylanguagearray, 2, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 2, "5", true);
                }
                break;

            case R.id.malayalam:
                if (mylanguagearray[3] != null && mylanguagearray[3].equals("10")) {
                    changeBackground((TextView) view, mylanguagearray, 3, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 3, "10", true);
                }
                break;

            case R.id.telugu:
                if (mylanguagearray[4] != null && mylanguagearray[4].equals("17")) {
                    changeBackground((TextView) view, mylanguagearray, 4, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 4, "17", true);
                }
                break;

            case R.id.gujaratii:
                if (mylanguagearray[6] != null && mylanguagearray[6].equals("4")) {
                    changeBackground((TextView) view, mylanguagearray, 6, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 6, "4", true);
                }
                break;

            case R.id.kannada:
                if (mylanguagearray[5] != null && mylanguagearray[5].equals("6")) {
                    changeBackground((TextView) view, mylanguagearray, 5, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 5, "6", true);
                }
                break;

            case R.id.marati:
                if (mylanguagearray[7] != null && mylanguagearray[7].equals("11")) {
                    changeBackground((TextView) view, mylanguagearray, 7, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 7, "11", true);
                }
                break;

            case R.id.urdu:
                if (mylanguagearray[8] != null && mylanguagearray[8].equals("19")) {
                    changeBackground((TextView) view, mylanguagearray, 8, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 8, "19", true);
                }
                break;

            case R.id.bengalii:
                if (mylanguagearray[9] != null && mylanguagearray[9].equals("2")) {
                    changeBackground((TextView) view, mylanguagearray, 9, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 9, "2", true);
                }
                break;

            case R.id.assamese:
                if (mylanguagearray[10] != null && mylanguagearray[10].equals("1")) {
                    changeBackground((TextView) view, mylanguagearray, 10, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 10, "1", true);
                }
                break;

            case R.id.kashmiri:
                if (mylanguagearray[11] != null && mylanguagearray[11].equals("7")) {
                    changeBackground((TextView) view, mylanguagearray, 11, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 11, "7", true);
                }
                break;
            // konkani through tulu fill slots 12 to 18 in case order.
            case R.id.konkani:
                if (mylanguagearray[12] != null && mylanguagearray[12].equals("8")) {
                    changeBackground((TextView) view, mylanguagearray, 12, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 12, "8", true);
                }
                break;
            case R.id.kutchi:
                if (mylanguagearray[13] != null && mylanguagearray[13].equals("9")) {
                    changeBackground((TextView) view, mylanguagearray, 13, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 13, "9", true);
                }
                break;
            case R.id.marwadi:
                if (mylanguagearray[14] != null && mylanguagearray[14].equals("12")) {
                    changeBackground((TextView) view, mylanguagearray, 14, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 14, "12", true);
                }
                break;
            case R.id.oriya:
                if (mylanguagearray[15] != null && mylanguagearray[15].equals("13")) {
                    changeBackground((TextView) view, mylanguagearray, 15, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 15, "13", true);
                }
                break;
            case R.id.punjabii:
                if (mylanguagearray[16] != null && mylanguagearray[16].equals("14")) {
                    changeBackground((TextView) view, mylanguagearray, 16, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 16, "14", true);
                }
                break;
            case R.id.sindhi:
                if (mylanguagearray[17] != null && mylanguagearray[17].equals("15")) {
                    changeBackground((TextView) view, mylanguagearray, 17, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 17, "15", true);
                }
                break;
            case R.id.tulu:
                if (mylanguagearray[18] != null && mylanguagearray[18].equals("18")) {
                    changeBackground((TextView) view, mylanguagearray, 18, "", false);
                } else {
                    changeBackground((TextView) view, mylanguagearray, 18, "18", true);
                }
                break;

            // Submits only when the current screen has a selected chip. Otherwise a short toast
            // formats error_msg into the R.string.error_msg template and passes it through
            // Constants.fromAppHtml.
            case R.id.button:
                if (is_valid) {
                    constructURL();
                } else {
                    Toast.makeText(this, Constants.fromAppHtml(String.format(getResources().getString(R.string.error_msg), error_msg)), Toast.LENGTH_SHORT).show();
                }
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }

    /**
     * Writes value into array[index] and restyles the chip. Selecting always turns the button
     * orange and sets is_valid. Deselecting turns the chip back, but clears is_valid and greys the
     * button only if no other non-empty slot remains in the same array; with two chips picked,
     * removing one keeps submission enabled.
     */
    private void changeBackground(TextView view, String[] array, int index, String value, boolean isFlag) {
        // Every caller passes a field array, so the write always happens; index must be below the
        // array length.
        if (array != null)
            array[index] = value;
        // isFlag true means the chip is being selected.
        if (isFlag) {
            view.setBackgroundResource(R.drawable.oval_bright_green_button);
            view.setTextColor(getResources().getColor(R.color.white));
            mBinding.button.setBackgroundResource(R.drawable.addpcsorangeradius);
            is_valid = true;
        } else if (view != null) {
            view.setBackgroundResource(R.drawable.oval_bright_button);
            view.setTextColor(getResources().getColor(R.color.bm_black));
            // Only the array being edited is checked, which is the one on screen, so selections
            // kept from earlier categories do not keep the button active.
            if (!checkEmptyValue(array)) {
                mBinding.button.setBackgroundResource(R.drawable.addpcsgreyradius);
                is_valid = false;
            }
        }
    }

    /**
     * Returns true as soon as any slot holds a non-empty string; null and empty-string slots count
     * as blank. {null, "", "4"} gives true, and {null, ""} gives false.
     */
    private boolean checkEmptyValue(String[] array) {
        for (String value : array) {
            if (value != null && !value.isEmpty())
                return true;
        }
        return false;
    }

    /**
     * Handles replies enqueued by constructURL. On success with request code 1190 it records that
     * hobby details exist, may show a completion step on the last category, then advances through
     * callNextRequest. A failing code or any exception shows a retry toast and closes the screen.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
        // For a null response nothing runs: the progress bar stays visible and isSubmitting stays
        // set.
        if (response != null) {
            try {
                CommonResponse mCommonResponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                // Success requires RESPONSECODE 1 together with ERRCODE 0; any other pair takes
                // the failure branch.
                if (mCommonResponse.RESPONSECODE == 1 && mCommonResponse.ERRCODE == 0) {
                    // 1190 is the code constructURL passes to enqueueRequest; a success under
                    // another code changes nothing.
                    if (requestCode == 1190) {
                        // The flag is kept both in memory on AppState and in PreferenceStore under
                        // HOBBIESINTEREST.
                        AppState.getInstance().hobbiesinterest = "Y";
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("HOBBIESINTEREST", "Y");
                        // Detects the save of the last screen. set() has already advanced
                        // currentIndex, so with three queued it equals 3 after the third screen.
                        // The size-one test covers a single-category queue, where currentIndex is
                        // also 1.
                        if (contextualArray != null && (contextualArray.size() == 1 || contextualArray.size() == currentIndex)) {
                            // Without a From extra the flow opens pcsUpdate; with one, the
                            // server's SUCCESSCONTENT is shown instead.
                            if (getIntent().getStringExtra("From") == null)
                                startActivity(new Intent(AddHobbiesPopup.this, pcsUpdate.class));
                            else
                                Toast.makeText(getApplicationContext(), mCommonResponse.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
                        }
                        // Runs on every success, including the last, where it finishes the
                        // activity with result 111.
                        callNextRequest();
                    }
                } else {
                    // Server-side failure: a retry-later toast, result 111 only if an earlier
                    // category was saved, then close.
                    Toast.makeText(this, AddHobbiesPopup.this.getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                    if (is_update)
                        AddHobbiesPopup.this.setResult(111, new Intent());
                    finish();
                }
            } catch (Exception e) {
                // Any exception from parsing or from the success handling above lands here and
                // closes the screen the same way as a failure code.
                Toast.makeText(this, AddHobbiesPopup.this.getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
                if (is_update)
                    AddHobbiesPopup.this.setResult(111, new Intent());
                finish();
            }
        }
    }

    /**
     * Transport errors close the screen with a retry toast; the message text and request code are
     * not used.
     */
    @Override
    public void onReceiveError(int requestCode, String arg0) {
        Toast.makeText(this, this.getString(R.string.edit_try_later), Toast.LENGTH_SHORT).show();
        if (is_update)
            AddHobbiesPopup.this.setResult(111, new Intent());
        finish();
    }

    /**
     * Records that a save succeeded, then shows the next queued category or, when none remain,
     * closes with result 111. isSubmitting is reset only on the show-next path.
     */
    private void callNextRequest() {
        is_update = true;
        if (contextualArray != null && contextualArray.size() > currentIndex) {
            // The label is switched before set() so the next close or next event names the
            // category now on screen.
            GA_LABEL = "Fav" + contextualArray.get(currentIndex);
            // Progress stays up until here, so it is hidden only once another screen is ready.
            progressbar.setVisibility(View.GONE);
            isSubmitting = false;
            set(contextualArray.get(currentIndex));
            // set() has already advanced currentIndex, so equality means the category just shown
            // is the last. With three queued, showing index 2 brings currentIndex to 3 and the
            // label becomes finish.
            if (contextualArray.size() == currentIndex)
                mBinding.button.setText(getResources().getString(R.string.finish));
        } else {
            // Reached after the last save; 111 is set without a check because is_update was just
            // set to true.
            AddHobbiesPopup.this.setResult(111, new Intent());
            finish();
        }
    }

    /**
     * Moves the entry equal to type, ignoring case, to the front. Example: [hobbies, music,
     * sports] with type Sports becomes [Sports, hobbies, music]. The string inserted is type
     * itself, which set() still matches because it compares ignoring case. No match leaves the
     * list as is.
     */
    private void setArray() {
        int i = 0;
        for (String s : contextualArray) {
            if (s.equalsIgnoreCase(type)) {
                // Removing during the for-each is followed immediately by break, so the iterator
                // never advances after the list changes; without the break, the next step would
                // throw ConcurrentModificationException.
                contextualArray.remove(i);
                contextualArray.add(0, type);
                break;
            }
            i++;
        }
    }

    /**
     * Schedules the save of all nine categories. The guard, analytics event and progress bar
     * happen at once, but the request itself is built 600 ms later, so setParams reads the arrays
     * as they are when the delay ends.
     */
    private void constructURL() {
        // Taps arriving while a request is scheduled or in flight return here without effect.
        if (isSubmitting)
            return;
        isSubmitting = true;
        // Same promo-only rule as the close event: no HobbiesType extra, no analytics.
        if (getIntent().getStringExtra("HobbiesType") == null)
            AnalyticsManager.sendEvent("ProfileCompletePromoPopup", "AddHobbiesInt", GA_LABEL + "-Next");
        progressbar.setVisibility(View.VISIBLE);
        // A no-argument Handler binds to the calling thread's looper; since this is called from a
        // click, run() executes on the UI thread.
        Handler handler = new Handler();
        // The request goes out 600 ms after the tap, while the progress bar is already showing.
        // Further taps are ignored until the reply moves the flow on to the next category.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The path string is whatever appendMatriId writes with its "~" argument, followed
                // by Constants.APPVERSIONCODE.
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // The parameter array holds eleven strings: "5", the nine joined categories with
                // selPos 1 to 9 in the same order as getselectedHobbiesValue's cases,
                // "hobbiesdetupdate" and "8". Every category is sent on every save, so untouched
                // ones fall back to saved profile values through setParams.
                Call<CommonResponse> RetroPageCall = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("requestupdate", new String[]{"5", setParams(myhobbyarray, 1), setParams(myinterestarray, 2), setParams(mymusicarray, 3), setParams(myreadsarray, 4), setParams(mymoviesarray, 5), setParams(mysportsarray, 6), setParams(mycuisinesarray, 7), setParams(mydresssarray, 8), setParams(mylanguagearray, 9), "hobbiesdetupdate", Integer.toString(8)}));
                // Request code 1190 ties the reply to the success branch in onReceiveResult.
                ApiClient.getInstance().enqueueRequest(RetroPageCall, mListener, 1190);
            }
        }, 600);
    }

    /**
     * Joins the non-empty slots of data with "~" in slot order; for example, slots 0 and 2 holding
     * "1" and "15" give "1~15". When nothing is selected, the saved profile choices for selPos are
     * rebuilt as positions instead, or an empty string is returned if the profile holds no hobby
     * info.
     */
    private String setParams(String[] data, int selPos) {
        StringBuilder sb = new StringBuilder();
        boolean setVal = false;
        for (int i = 0; i < data.length; i++) {
            // Null and deselected ("") slots are both skipped, and setVal puts "~" only between
            // codes, never at the start or end.
            if (data[i] != null && !data[i].equals("")) {
                if (setVal) {
                    sb.append("~");
                }
                sb.append(data[i]);
                setVal = true;
            }
        }
        if (!sb.toString().isEmpty()) {
            return sb.toString();
        } else if (AppState.getInstance().vp_obj.PROFILEDET == null || AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO == null)
            return "";
        else
            return getPrefilledValue(selPos);
    }

    // Maps the profile's saved values to their 1-based positions in the predefined list
    private String getPrefilledValue(int selPos) {
        // Must run before the loops: besides returning the saved values, it also loads
        // preDefineddArray for this category.
        String[] valueArray = getselectedHobbiesValue(selPos);
        StringBuilder sb = new StringBuilder();
        boolean setVal = false;

        // Output order follows the saved values, not the option list. Each saved value contributes
        // at most one position, and values matching no option are dropped, so no matches yields an
        // empty string.
        for (String value : valueArray) {
            int i = 0;
            for (String obj : preDefineddArray) {
                // Option labels have " and " turned into " & " and are trimmed; saved values are
                // trimmed and stripped of backslashes; the comparison ignores case. So the option
                // "Rock and Roll" matches the saved " rock & roll".
                if (obj.replace(" and ", " & ").replace("I'm", "I'm").trim().equalsIgnoreCase(value.trim().replace("\\", ""))) {
                    if (setVal) {
                        sb.append("~");
                    }
                    // i counts options already passed, so ++i is the 1-based position. Trace with
                    // options [A, B, C] and saved "C,A": C fails at A and B, i reaches 2, and C
                    // appends 3; A matches first and appends 1; the result is "3~1".
                    sb.append(++i);
                    setVal = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Loads the option list and the saved profile field for one category. selPos 1 to 9 maps to
     * hobbies, interests, music, reads, movies, sports, cuisine, dress style and languages,
     * matching the order constructURL passes. Any other value keeps the one-slot placeholder and
     * returns null, so callers must stay within 1 to 9. PROFILEDET and HOBBIESINFO must be
     * non-null, which setParams checks first.
     */
    private String[] getselectedHobbiesValue(int selPos) {
        String[] valueArray = null;
        // Reset before the switch so a list from a previous category never survives into this
        // lookup.
        preDefineddArray = new String[1];
        switch (selPos) {
            case 1:
                preDefineddArray = getResources().getStringArray(R.array.hobbies);
                // A null profile field yields an empty array, so nothing is prefilled for it.
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES);
                break;
            case 2:
                preDefineddArray = getResources().getStringArray(R.array.interests);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS);
                break;
            case 3:
                preDefineddArray = getResources().getStringArray(R.array.music);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC);
                break;
            case 4:
                preDefineddArray = getResources().getStringArray(R.array.readbook);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS);
                break;
            case 5:
                preDefineddArray = getResources().getStringArray(R.array.movies);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES);
                break;
            case 6:
                preDefineddArray = getResources().getStringArray(R.array.sports);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS);
                break;
            case 7:
                preDefineddArray = getResources().getStringArray(R.array.food);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE);
                break;
            case 8:
                preDefineddArray = getResources().getStringArray(R.array.dress);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE);
                break;
            case 9:
                preDefineddArray = getResources().getStringArray(R.array.spoken_language);
                valueArray = splitSavedValue(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES);
                break;
            default:
                break;
        }
        return valueArray;
    }

    /**
     * Splits on bare commas without trimming, so "a, b" gives "a" and " b"; getPrefilledValue
     * trims each piece before comparing.
     */
    private String[] splitSavedValue(String value) {
        return value == null ? new String[0] : value.split(",");
    }
}
