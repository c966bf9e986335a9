/*
 * Pages a set of profile-completion cards, one per entry of HomeScreen.profileComp, where each
 * entry's button_action decides what the card shows and what its submit button does.
 * instantiateItem inflates a card and stores its text field and spinners in per-position arrays.
 * It fills the spinners from LocalData lists or string-array resources and attaches selection
 * listeners that write the user's choices into adapter-wide fields. On submit, some cards open
 * another screen, while others validate those fields and go through constructCompleteProfileData
 * to constructProfessionalUrl, which builds a caret-separated update query and enqueues a Retrofit
 * request under code 1190. onReceiveResult then removes the submitted card, refreshes the pager
 * and saves the sent value in PreferenceStore, relying on card_position, positionmove and
 * entered_value having been set before the request went out.
 */
package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.DialogUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own ApiResponseListener, so every update it sends comes back to onReceiveResult
 * below. Selection state (sibling counts, star, raasi, currency, income key, entered_value) lives
 * in single fields rather than per card, so the latest selection made on any card is what a submit
 * reads and what a success handler stores.
 */
public class CardPagerAdapter extends PagerAdapter
        implements ApiResponseListener {

    private final Activity activity;
    /**
     * Retrofit service built once per adapter; the runnable posted in constructProfessionalUrl
     * calls editrequestcall on it.
     */
    private final BmApiInterface RetroApiCall;
    /**
     * Always this adapter, kept in a field so the anonymous runnable can hand it to ApiClient as
     * the callback.
     */
    private final ApiResponseListener mListener;
    /**
     * Bound to the looper of the thread that constructs the adapter; constructProfessionalUrl
     * posts the network enqueue through it.
     */
    private final Handler handler;
    /**
     * The maximum card elevation is the captured base elevation times this factor, e.g. a base of
     * 4f gives a maximum of 12f.
     */
    private final int MAX_ELEVATION_FACTOR = 3;
    private ArrayAdapter<CharSequence> fatherAdapt, motherAdapt, brotherAdapt, sisterAdapt,
            brotherAdaptmarry, sisterAdaptMarry;
    private ArrayAdapter<String> currencyAdapt, starArrayAdapter, Rassi_arrayadapter;
    /**
     * Per-card view slots indexed by pager position, so a position must stay below 11 or the
     * stores in instantiateItem go out of bounds. spinner_det1 serves as the occupation spinner
     * for cards 5 and 6 and as the brothers spinner for card 7; det2 and det4 hold married counts,
     * det3 sisters, det5 star and det6 raasi.
     */
    private final Spinner[] spinner_det1 = new Spinner[11];
    private final Spinner[] spinner_det2 = new Spinner[11];
    private final Spinner[] spinner_det3 = new Spinner[11];
    private final Spinner[] spinner_det4 = new Spinner[11];
    private final Spinner[] spinner_det5 = new Spinner[11];
    private final Spinner[] spinner_det6 = new Spinner[11];
    /**
     * Single fields, not per position: each instantiateItem call overwrites them with the spinners
     * of the card it just inflated.
     */
    private Spinner spinner_det, spinner_det_annual_income;
    /**
     * Built in constructProfessionalUrl and read later by the posted runnable, so it holds
     * whatever the most recent submit wrote.
     */
    private String QueryString = "";
    private ArrayList<String> currArrayKey;
    /**
     * Sibling selections from card 7: -1 means the prompt row, 99 stands for spinner row 1, and
     * any other row k gives k - 1. bro_stat is the pager position of the sibling card, so the
     * listeners can reach its spinners. annualIncome_Selected_key holds the chosen income-range
     * key, or 0.
     */
    private int SiblingBrother = 0, SiblingSister = 0, SiblingBrothermarry = 0,
            SiblingSisterMarry = 0, bro_stat = 0, annualIncome_Selected_key;
    private ArrayList<String> annualIncomeList, SpinnerstarArrayList;
    private ArrayList<ArrayClass> annual_income_key_List, starArrayList;
    /**
     * positionmove is the pager index removed on success; the two selections are the star and
     * raasi keys found by FindValueinArray, 0 when nothing valid is picked.
     */
    private int positionmove, Spinner_sel_rassi, Star_Spinner_sel;
    /**
     * Holds a button_action code from 2 to 9, not a pager index; onReceiveResult uses it to choose
     * which preference to save.
     */
    private int card_position;
    /**
     * Captured from the first card inflated while it is still 0, then reused for every later
     * card's maximum elevation.
     */
    private float mBaseElevation;
    /**
     * Value last submitted by card 3, 5 or 6, kept so onReceiveResult can store it once the server
     * accepts the update.
     */
    private String entered_value;
    private ArrayList<String> StarArrayListselect;

    private final EditText[] pc_et_complete = new EditText[11];
    private final TextView[] submit_data = new TextView[11];
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set to 1 in this class when the horoscope, photo or sibling card is acted on; nothing in
     * this class resets them.
     */
    public static int HORO_CARD_AVAILABLE;
    public static int PHOTO_CARD_AVAILABLE;
    public static int PP_CARD_AVAILABLE;
    /**
     * Set to 1 by every instantiateItem call; the currency listener and enableAnnualRangeSpinner
     * act only while it is 1.
     */
    private int annualIncome_flag;
    /**
     * Currency key chosen on card 3; the value 98 switches the card from a typed amount to the
     * income-range spinner, and because it is the default, the range path applies until another
     * currency is selected.
     */
    private String CurrencyKey = "98";
    /**
     * Name and id picked in the organisation or institution popup, saved to preferences after a
     * successful update.
     */
    private String organOrInstName = "";
    private String organOrInstID = "";

    /**
     * @param activity - ContextObject
     */
    public CardPagerAdapter(Activity activity) {
        this.activity = activity;
        RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
        this.mListener = this;
        handler = new Handler();
    }

    /**
     * @param valueArray - Array List of the values
     * @param field      - selected Field
     * @return - Key in the array
     */
    private int FindValueinArray(ArrayList<ArrayClass> valueArray, String field) {
        int data = 0;

        // Both sides are decoded with fromAppHtml and compared as plain strings, ignoring case, so
        // an entry stored with HTML entities still matches the label that a spinner shows.
        Spanned field_str = Constants.fromAppHtml(field);

        // The linear scan stops at the first match, so with duplicate values the earlier key wins;
        // entries (3, "A") and (7, "a") searched for "A" give 3.
        for (ArrayClass val : valueArray) {
            if (String.valueOf(Constants.fromAppHtml(val.getValue())).equalsIgnoreCase(String.valueOf(field_str))) {
                data = val.getKey();
                break;
            }
        }

        // Stays 0 when no entry matches, which is how prompt rows such as "-Select-" come back as
        // no selection.
        return data;
    }

    /**
     * @param card_position - for PCS Card position
     *                      0 - Photo
     *                      1 - Horoscope
     *                      3 - Annual Income
     *                      5 - Father Occupations
     *                      6 - Mother Occupations
     *                      7 - Siblings Details
     *                      9 - Star/Rassi
     * @param param1        - pcstext
     * @param param2        - pcscurrency
     * @param param3        - third request value
     * @param param4        - fourth request value
     */
    @SuppressWarnings("deprecation")
    private void constructCompleteProfileData(int card_position, String param1, String param2, String param3, String param4) {

        // Recorded before any request is sent so onReceiveResult can tell which value to save;
        // this is a button_action code, not the card's pager position.
        this.card_position = card_position;
        // Photo and horoscope only open another screen; no update request is sent from here for
        // them.
        if (card_position == 0) {

            // Passing AddPhotoPageSource extra to AddPhotoScreen
            Intent i = new Intent(activity.getApplicationContext(), AddPhotoScreen.class);
            i.putExtra("AddPhotoPageSource", "CardPagerAdapter");
            activity.startActivity(i);

            PHOTO_CARD_AVAILABLE = 1;
            AnalyticsManager.sendEvent("Cards", "Add Photo", "Click");
        } else if (card_position == 1) {
            // Horoscope is edited in ActivityEditProfile, started for result 1142 with
            // positionmove, which the click handler set to this card's pager index just before the
            // call.
            Intent i = new Intent(activity, ActivityEditProfile.class);
            i.putExtra("HOROSTATUS", "YES");
            i.putExtra("PCSCardPosition", positionmove);
            activity.startActivityForResult(i, 1142);
            activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
            HORO_CARD_AVAILABLE = 1;
            AnalyticsManager.sendEvent("Cards", "Add Horoscope", "Click");
        } else if (card_position == 3) {
            constructProfessionalUrl(param1, param2, "", "", card_position);
            AnalyticsManager.sendEvent("Cards", "Annual Income", "Submit");
        } else if (card_position == 5) {
            constructProfessionalUrl(param1, "", "", "", card_position);
            AnalyticsManager.sendEvent("Cards", "Family Member Father", "Submit");

        } else if (card_position == 6) {
            constructProfessionalUrl(param1, "", "", "", card_position);
            AnalyticsManager.sendEvent("Cards", "Family Member Mother", "Submit");
        } else if (card_position == 7) {
            constructProfessionalUrl(param1, param2, param3, param4, card_position);
            PP_CARD_AVAILABLE = 1;
            AnalyticsManager.sendEvent("Cards", "Family Member Siblings", "Submit");
        } else if (card_position == 9) {
            constructProfessionalUrl(param1, param2, param3, param4, card_position);
            AnalyticsManager.sendEvent("Cards", "Star/Raasi", "Submit");
        }
    }

    /**
     * Builds the update query for the card and sends the edit request.
     *
     * @param declarationType - first request value
     * @param parameterOne    - second request value
     * @param parameterTwo    - third request value
     * @param parameterThree  - fourth request value
     * @param cardPosition    - card_position
     */
    private void constructProfessionalUrl(String declarationType, String parameterOne,
                                          String parameterTwo, String parameterThree, int cardPosition) {
        // Hides the keyboard first, since card 3 may still have its numeric text field focused.
        Config.getInstance().hideSoftKeyboard(activity);

        // Codes 2 and 4 arrive straight from the popup callbacks and skip
        // constructCompleteProfileData, so they set card_position and send their analytics event
        // here.
        if (cardPosition == 2) {
            card_position = cardPosition;
            QueryString = "^organisation=" + declarationType + "^organisationid=" + parameterOne + "^collegeAvail=1^profilemodFlg=1";
            AnalyticsManager.sendEvent("Cards", "Organization", "Submit");
        }
        if (cardPosition == 3) {
            // Example: range key 5 with currency 98 gives
            // annualincome=0^currencyval=5^currencytype=98.
            QueryString = "annualincome=0^currencyval=" + declarationType + "^currencytype=" + parameterOne;
        }
        if (cardPosition == 4) {
            card_position = cardPosition;
            QueryString = "^college=" + declarationType + "^collegeid=" + parameterOne + "^collegeAvail=1^profilemodFlg=1";
            AnalyticsManager.sendEvent("Cards", "Educational Institution", "Submit");
        }
        if (cardPosition == 5) {
            QueryString = "^fatherocc=" + declarationType;
        }
        if (cardPosition == 6) {
            QueryString = "^motherocc=" + declarationType;
        }
        // Parameter two maps to sisters and parameter one to brothersmarried; brothers 2, brothers
        // married 1, sisters 99, sisters married 99 give
        // ^brothers=2^sisters=99^brothersmarried=1^sistersmarried=99.
        if (cardPosition == 7) {
            QueryString = "^brothers=" + declarationType + "^sisters=" + parameterTwo + "^brothersmarried=" + parameterOne +
                    "^sistersmarried=" + parameterThree;
        }
        // Example: star key 4 and raasi key 2 give memstar=4^memraasi=2.
        if (cardPosition == 9) {
            QueryString = "memstar=" + declarationType + "^memraasi=" + parameterOne;
        }

        // Copied into a final local so the anonymous runnable can read the code.
        final int value = cardPosition;
        // A zero delay still defers the enqueue to a later pass of the handler's message loop,
        // after the current click or popup callback returns; QueryString is read from the field at
        // that moment.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                String COMTYPE = "";
                // COMTYPE from the launching intent is forwarded only when positive; otherwise an
                // empty string fills that slot.
                if (activity.getIntent().getIntExtra("COMTYPE", 0) > 0) {
                    COMTYPE = "^COMTYPE=" + activity.getIntent().getIntExtra("COMTYPE", 0);
                }
                String regemailupd = "";
                // Only organisation and institution updates carry "5" in the fourth slot; every
                // other card sends an empty string there.
                if (value == 2 || value == 4) {//Organisation or Educational Institution
                    regemailupd = "5";
                }

                // The header value is the member id appended with a ~ separator, followed by the
                // app version code.
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // buildUrl fills the requestupdate template with the query, the request member id,
                // the COMTYPE suffix and regemailupd, in that order.
                Call<CommonResponse> call1 = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate", new String[]{QueryString, ConstantsNew.Companion.getREQMATRIID(), COMTYPE, regemailupd})));
                // Code 1190 is the one onReceiveResult switches on; errors go to the empty
                // onReceiveError, which leaves the card in place.
                ApiClient.getInstance().enqueueRequest(call1, mListener, 1190);

            }
        }, 0);

    }

    /**
     * @param position - Card Position for Annual Income
     */
    private void enableAnnualRangeSpinner(int position) {

        // Acts only while the flag set by instantiateItem is 1.
        if (annualIncome_flag == 1) {
            // Finds the card through the tag that instantiateItem set to its position; if that
            // page is not under memCard, nothing changes.
            View mChildcardView = SearchResultFragment.VHeiHSNew.memCard.findViewWithTag(position);
            if (mChildcardView != null) {
                // These locals shadow the fields with the same names; only slot position of the
                // local array is filled, and it is used just to toggle visibility.
                Spinner spinner_det_annual_income = mChildcardView.findViewById(R.id.spinner_det_annual_income);
                EditText[] pc_et_complete = new EditText[11];
                pc_et_complete[position] = mChildcardView.findViewById(R.id.pc_et_complete);
                // A fresh adapter over annualIncomeList, which loadAnnualIncomeList filled with
                // the prompt at row 0 followed by the LocalData values; both overrides simply
                // delegate to ArrayAdapter.
                ArrayAdapter<String> starArrayAdapter_annual_income = new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.editprof_spinner, annualIncomeList) {
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        return super.getDropDownView(position, convertView, parent);
                    }

                    @NonNull
                    @Override
                    public View getView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                // Currency 98 uses fixed income ranges, so the range spinner replaces the text
                // field; any other currency takes a typed amount instead.
                if (CurrencyKey.equalsIgnoreCase("98")) {
                    spinner_det_annual_income.setVisibility(View.VISIBLE);
                    pc_et_complete[position].setVisibility(View.GONE);
                    starArrayAdapter_annual_income.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
                    spinner_det_annual_income.setAdapter(starArrayAdapter_annual_income);
                    spinner_det_annual_income.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Row 0 is the "-Select-" prompt, so choosing it resets the chosen key
                            // to 0.
                            if (parent.getSelectedItemPosition() > 0) {
                                annualIncome_Selected_key = FindValueinArray(annual_income_key_List, parent.getItemAtPosition(position).toString());
                            } else {
                                annualIncome_Selected_key = 0;
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    // Leaves annualIncome_Selected_key unchanged; on this path the submit handler
                    // ignores it and reads the text field.
                    pc_et_complete[position].setVisibility(View.VISIBLE);
                    spinner_det_annual_income.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // instantiateItem returns the inflated card itself, so the object passed here is the view
        // to detach.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads the static list on each call, so the page count follows whatever that list holds
        // when the pager asks.
        return HomeScreen.profileComp.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // this method helps to make notifyDataSetChanged() proper
        // because this method returns every time " POSITION_NONE " it will reload view at each call of notifyDataSetChanged()
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container explicitly at the end of
        // this method.
        View mchildCardView = ViewInflater.inflateView(container, R.layout.complete_cardview_profile, container, false);
        // The position tag lets enableAnnualRangeSpinner find this card later through
        // findViewWithTag.
        mchildCardView.setTag(position);
        CardView cardView = mchildCardView.findViewById(R.id.cardview);
        // Re-armed on each card build so the currency and income-range logic runs for card 3.
        annualIncome_flag = 1;
        // Only the first card's elevation is captured, while mBaseElevation is still 0.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }


        ImageView pc_image = mchildCardView.findViewById(R.id.pc_image);
        TextView pc_text = mchildCardView.findViewById(R.id.pc_text);
        // The slots for this position are overwritten each time the page is rebuilt, which
        // POSITION_NONE causes on every notifyDataSetChanged.
        pc_et_complete[position] = mchildCardView.findViewById(R.id.pc_et_complete);
        submit_data[position] = mchildCardView.findViewById(R.id.submit_data);
        spinner_det1[position] = mchildCardView.findViewById(R.id.spinner_det1);
        spinner_det2[position] = mchildCardView.findViewById(R.id.spinner_det2);
        spinner_det3[position] = mchildCardView.findViewById(R.id.spinner_det3);
        spinner_det4[position] = mchildCardView.findViewById(R.id.spinner_det4);
        spinner_det5[position] = mchildCardView.findViewById(R.id.spinner_det5);
        spinner_det6[position] = mchildCardView.findViewById(R.id.spinner_det6);
        // These two are single fields, so after several pages are built they point at the views of
        // the last card inflated.
        spinner_det = mchildCardView.findViewById(R.id.spinner_det);
        spinner_det_annual_income = mchildCardView.findViewById(R.id.spinner_det_annual_income);


        //Spinner Change Field BackGround color change
        spinner_det.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det_annual_income.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);

        spinner_det1[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det2[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det3[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det4[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det5[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);
        spinner_det6[position].getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.bm_black), PorterDuff.Mode.SRC_ATOP);

        //Organisation and institution cards hide the text field
        if ((HomeScreen.profileComp.get(position).button_action == 2)
                || (HomeScreen.profileComp.get(position).button_action == 4)){
            pc_et_complete[position].setVisibility(View.GONE);

        } else {
            pc_et_complete[position].setVisibility(View.VISIBLE);

        }
        //On Click Listener(Event Trigger)

        submit_data[position].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set on every submit before the action code is dispatched, whether or not the
                // submit later passes validation.
                AppState.getInstance().OWNPROFPAGER=true;
                // Dispatches on the card's button_action; each branch validates its own fields,
                // and only the passing ones set positionmove, the index that onReceiveResult
                // removes.
                if (HomeScreen.profileComp.get(position).button_action == 0) {
                    constructCompleteProfileData(0, "", "", "", "");
                    // The photo card's position goes to preferences, since this adapter sends no
                    // update request for that card.
                    PreferenceStore.putValue("Card_Photo_Position", position);
                    AppState.getInstance().OWNPROFPAGERPOS = 0;
                } else if (HomeScreen.profileComp.get(position).button_action == 1) {
                    positionmove = position;
                    constructCompleteProfileData(1, "", "", "", "");
                    AppState.getInstance().OWNPROFPAGERPOS = 1;
                } else if (HomeScreen.profileComp.get(position).button_action == 10) {
                    AppState.getInstance().OWNPROFPAGERPOS = 10;
                    // Code 10 opens WebViewActivity with type 1371 and the card position; nothing
                    // is sent from this adapter.
                    Intent i = new Intent(BmAppstate.getInstance().getContext(), WebViewActivity.class);
                    i.putExtra("PCSCardPosition", position);
                    i.putExtra("WebViewTymlivepe", 1371);
                    activity.startActivity(i);
                    AnalyticsManager.sendEvent("Aadhar-Add", "Matches Card", "Clicked");
                } else if (HomeScreen.profileComp.get(position).getButton_action() == 2) {
                    AppState.getInstance().OWNPROFPAGERPOS = 2;
                    // Popup mode 0 serves the organisation card and mode 1 the institution card;
                    // the request is sent only once a selection comes back through the listener.
                    DialogUtil.INSTANCE.showOrgInstitutionPopup(activity, 0, new DialogUtil.SelectionListener() {
                        @Override
                        public void getSelectedValue(String id, String name) {
                            positionmove = position;
                            organOrInstName = name;
                            organOrInstID = id;
                            constructProfessionalUrl(name, id, "", "", HomeScreen.profileComp.get(position).getButton_action());
                        }
                    });
                } else if (HomeScreen.profileComp.get(position).button_action == 3) {
                    AppState.getInstance().OWNPROFPAGERPOS = 3;
                    // The range path needs currency 98 and a picked range key above 0; the key
                    // itself is then sent as the amount value.
                    if (annualIncome_flag == 1 && CurrencyKey.equalsIgnoreCase("98")) {
                        positionmove = position;
                        if (annualIncome_Selected_key > 0) {
                            entered_value = String.valueOf(annualIncome_Selected_key);
                            constructCompleteProfileData(3, entered_value, CurrencyKey, "", "");
                        } else {
                            Config.getInstance().showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pcs_warning_annual_sel));
                        }
                    } else {
                        String enteredText = pc_et_complete[position].getText().toString();
                        // The typed path rejects an empty field and the literal text "null"; the
                        // text is sent as is and later parsed with Long.parseLong on success.
                        if (!enteredText.equals("null") && !enteredText.equals("")) {
                            positionmove = position;
                            entered_value = enteredText;
                            constructCompleteProfileData(3, entered_value, CurrencyKey, "", "");
                        } else {
                            Config.getInstance().showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pcs_warning_annual_enter));
                        }
                    }
                } else if (HomeScreen.profileComp.get(position).button_action == 4) {
                    AppState.getInstance().OWNPROFPAGERPOS = 4;
                    DialogUtil.INSTANCE.showOrgInstitutionPopup(activity, 1, new DialogUtil.SelectionListener() {
                        @Override
                        public void getSelectedValue(String id, String name) {
                            positionmove = position;
                            organOrInstName = name;
                            organOrInstID = id;
                            constructProfessionalUrl(name, id, "", "", HomeScreen.profileComp.get(position).getButton_action());
                        }
                    });
                } else if (HomeScreen.profileComp.get(position).button_action == 5) {
                    AppState.getInstance().OWNPROFPAGERPOS = 5;
                    // ArrayAdapter ids equal row positions, so this is the selected row index, and
                    // row 0 of edit_father_occupation counts as no selection; row 3, for example,
                    // sends fatherocc=3.
                    long field = spinner_det1[position].getSelectedItemId();
                    if (field > 0) {
                        // The stored value carries a trailing space that the request value lacks.
                        entered_value = String.valueOf(field) + " ";
                        positionmove = position;
                        constructCompleteProfileData(5, field + "", "", "", "");
                    } else {
                        Config.getInstance().showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pcs_warning_father_sel));
                    }
                } else if (HomeScreen.profileComp.get(position).button_action == 6) {
                    AppState.getInstance().OWNPROFPAGERPOS = 6;
                    // Same row-index rule as the father card, applied to the mother occupation
                    // array.
                    long field = spinner_det1[position].getSelectedItemId();
                    if (field > 0) {
                        entered_value = String.valueOf(field) + " ";
                        positionmove = position;
                        constructCompleteProfileData(6, field + "", "", "", "");
                    } else {
                        Config.getInstance().showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.pcs_warning_mother_sel));
                    }
                } else if (HomeScreen.profileComp.get(position).button_action == 7) {
                    AppState.getInstance().OWNPROFPAGERPOS = 7;
                    // Passes when either side is complete: a count of 0 or more whose married
                    // count is 99, or is no larger than the count and not -1. Brothers 2 with
                    // married 1 passes even while the sister values are still -1.
                    if ((SiblingBrother >= 0 && (SiblingBrothermarry == 99 || SiblingBrothermarry <= SiblingBrother) && SiblingBrothermarry != -1) || (SiblingSister >= 0 && (SiblingSisterMarry == 99 || SiblingSisterMarry <= SiblingSister) && SiblingSisterMarry != -1)) {
                        positionmove = position;
                        constructCompleteProfileData(7, SiblingBrother + "", SiblingBrothermarry + "", SiblingSister + "", SiblingSisterMarry + "");
                    } else {
                        Toast.makeText(activity, Constants.fromAppHtml(activity.getResources().getString(R.string.pcs_warning_fill_det)), Toast.LENGTH_SHORT).show();
                    }
                } else if (HomeScreen.profileComp.get(position).button_action == 8) {
                    AppState.getInstance().OWNPROFPAGERPOS = 8;
                    Bundle bundle = null;
                    // Without a network connection this card does nothing and shows no message.
                    if (Config.getInstance().isNetworkAvailable()) {
                        bundle = new Bundle();
                        // Opens OwnProfileEdit for result 1344, asking it to scroll to the PP
                        // section of the member's own profile.
                        bundle.putInt("OwnProfile", 1048);
                        bundle.putInt("page_type", 1048);

                        bundle.putString("SCROLLTO", "PP");
                        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                        Intent lIntent = new Intent(activity.getApplicationContext(), OwnProfileEdit.class);
                        lIntent.putExtra("OwnProfileBundle", bundle);
                        lIntent.putExtra("fromEditPreference", 1);
                        lIntent.putExtra("PCSCardPosition", position);
                        activity.startActivityForResult(lIntent, 1344);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("Cards", "Add PP", "Click");
                    }
                } else if (HomeScreen.profileComp.get(position).button_action == 9) {
                    AppState.getInstance().OWNPROFPAGERPOS = 9;
                    // Both the star and raasi keys must be non-zero; the toast names the first one
                    // missing, with star checked first.
                    if ((Star_Spinner_sel != 0) && (Spinner_sel_rassi != 0)) {
                        positionmove = position;
                        constructCompleteProfileData(9, Star_Spinner_sel + "", Spinner_sel_rassi + "", "", "");
                    } else if (Star_Spinner_sel == 0) {
                        Config.getInstance().showToast(activity.getApplicationContext(), activity.getString(R.string.PCS_SEL_STAR_ERROR));
                    } else if (Spinner_sel_rassi == 0) {
                        Config.getInstance().showToast(activity.getApplicationContext(), activity.getString(R.string.PCS_SEL_RASI_error));
                    }
                }
            }
        });

        //Assinging values to views
        pc_text.setText(HomeScreen.profileComp.get(position).text);
        submit_data[position].setText(HomeScreen.profileComp.get(position).but_name);
        pc_et_complete[position].setHint(HomeScreen.profileComp.get(position).texthint_value);
        try {
            // The photo is a resource id from the list item; a failure here or in the animation is
            // logged, and the rest of the card still binds.
            pc_image.setBackgroundResource(HomeScreen.profileComp.get(position).photo);
            //Animation
            Animation animscale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            animscale.setDuration(300);
            animscale.setInterpolator(new OvershootInterpolator());
            pc_image.startAnimation(animscale);
        } catch (Exception ce) {
            exe_track.TrackLog(ce);
        }
        //Setting up respective views while creating cardView
        if (HomeScreen.profileComp.get(position).button_action == 0) { //photo
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 1) { //Horo
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 10) { //Aadhar
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 2) { //ORG
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 3) {//ANNUAL INCOME
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
            // Fills annualIncomeList before the currency selection triggers
            // enableAnnualRangeSpinner, which builds its adapter from that list.
            loadAnnualIncomeList();
            pc_et_complete[position].setInputType(InputType.TYPE_CLASS_NUMBER);
            // code to load currency list
            ArrayList<String> currArray = new ArrayList<String>();
            currArrayKey = new ArrayList<String>();
            // Fallback row used when no currency's country matches the member's country.
            int curCounrySel = 97;
            // Dynamic list 111 holds currency entries; each value is split on a dash, and its
            // first three characters become the label.
            Set set = LocalData.getDynamicArray(activity.getApplicationContext(), 111, null, false);

            // If the list is missing or empty, the currency spinner gets no adapter and no
            // visibility change here, though the listener below is still attached.
            if (set != null && set.size() > 0) {
                spinner_det.setVisibility(View.VISIBLE);

                for (Map.Entry me : (Set<Map.Entry>) set) {
                    String[] currency = me.getValue().toString().split("-");
                    try {
                        // A value with no dash throws on currency[1]; the catch logs it, and the
                        // entry is still added below.
                        if (currency[1].trim().equals(AppState.getInstance().Mem_Country.trim())) {
                            // Key k maps to spinner row k - 1, which holds when keys are 1-based
                            // and come in the set's iteration order; a matching key "3" selects
                            // row 2.
                            curCounrySel = Integer.parseInt(me.getKey().toString()) - 1;
                        }
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    // Keys go into currArrayKey in the same order as the labels, so a spinner
                    // index maps back to its currency key.
                    currArray.add(me.getValue().toString().substring(0, 3));
                    currArrayKey.add((String) me.getKey());
                }

                currencyAdapt = new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.editprof_spinner, currArray) {

                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        return super.getDropDownView(position, convertView, parent);
                    }

                    @NonNull
                    @Override
                    public View getView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                currencyAdapt.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
                spinner_det.setAdapter(currencyAdapt);
                // Setting the selection makes the spinner report it to the listener below once
                // laid out, which sets CurrencyKey and shows the matching income input.
                spinner_det.setSelection(curCounrySel);
            }
            spinner_det.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                    // CurrencyKey follows the selected row; switching currency re-runs
                    // enableAnnualRangeSpinner to swap between the range spinner and the text
                    // field.
                    CurrencyKey = currArrayKey.get(index);
                    if (annualIncome_flag == 1) {
                        enableAnnualRangeSpinner(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else if (HomeScreen.profileComp.get(position).button_action == 4) { //EducationINSTI
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 5) {
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.VISIBLE);
            // Occupation adapters come from string-array resources; the submit sends the row
            // index, not the text.
            fatherAdapt = ArrayAdapter.createFromResource(this.activity, R.array.edit_father_occupation, R.layout.editprof_spinner);
            fatherAdapt.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
            spinner_det1[position].setAdapter(fatherAdapt);
        } else if (HomeScreen.profileComp.get(position).button_action == 6) {
            Config.getInstance().hideSoftKeyboard(activity);

            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.VISIBLE);
            motherAdapt = ArrayAdapter.createFromResource(this.activity, R.array.edit_mother_occupation, R.layout.editprof_spinner);
            motherAdapt.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
            spinner_det1[position].setAdapter(motherAdapt);
        } else if (HomeScreen.profileComp.get(position).button_action == 7) {
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.VISIBLE);
            spinner_det3[position].setVisibility(View.VISIBLE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);

            // Stored so the four sibling listeners, which only receive their own spinner, can
            // reach the married-count spinners of this card.
            bro_stat = position;
            brotherAdapt = ArrayAdapter.createFromResource(this.activity, R.array.brothers, R.layout.editprof_spinner);
            brotherAdapt.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
            spinner_det1[position].setAdapter(brotherAdapt);
            spinner_det1[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int index, long id) {

                    // Row 0 is the prompt; row 1 sets both counts to 99 and hides the married
                    // spinner; a row k from 2 sets k - 1 brothers and clears married to -1. Row 3,
                    // for example, gives 2 brothers and shows the married spinner reset to row 0.
                    if (index > 0) {
                        if (index == 1) {
                            SiblingBrother = 99;
                            SiblingBrothermarry = 99;
                            spinner_det2[bro_stat].setVisibility(View.INVISIBLE);
                        } else {
                            SiblingBrother = index - 1;
                            SiblingBrothermarry = -1;
                            spinner_det2[bro_stat].setSelection(0);
                            spinner_det2[bro_stat].setVisibility(View.VISIBLE);
                        }
                    } else {
                        SiblingBrother = -1;
                        SiblingBrothermarry = -1;
                        spinner_det2[bro_stat].setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            brotherAdaptmarry = ArrayAdapter.createFromResource(this.activity, R.array.brother_sisters_marry, R.layout.editprof_spinner);
            brotherAdaptmarry.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);

            spinner_det2[position].setAdapter(brotherAdaptmarry);
            spinner_det2[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int index, long id) {
                    // Row 1 gives 99 and row k gives k - 1 married; row 0 just re-selects the
                    // prompt and leaves the married count unchanged.
                    if (index > 0) {
                        if (index == 1) {
                            SiblingBrothermarry = 99;
                        } else
                            SiblingBrothermarry = index - 1;
                        // A married count above the brother count is rejected: it goes back to -1,
                        // a warning shows and the spinner returns to row 0. With 2 brothers, row 4
                        // (3 married) is rejected while row 3 (2 married) stands; a married value
                        // of 99 is never rejected.
                        if (((SiblingBrother != SiblingBrothermarry) && (SiblingBrother < SiblingBrothermarry)) || ((SiblingBrother == 99) && (SiblingBrothermarry >= 1 && SiblingBrothermarry < 99))) {
                            if ((SiblingBrother >= 1 && SiblingBrothermarry != 99)) {
                                SiblingBrothermarry = -1;
                                Toast.makeText(activity, Constants.fromAppHtml(activity.getResources().getString(R.string.bas_fam_brot)), Toast.LENGTH_SHORT).show();
                                spinner_det2[bro_stat].setSelection(0);
                            }
                        }
                    } else {
                        spinner_det2[bro_stat].setSelection(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
            sisterAdapt = ArrayAdapter.createFromResource(this.activity, R.array.sisters, R.layout.editprof_spinner);
            sisterAdapt.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
            spinner_det3[position].setAdapter(sisterAdapt);
            spinner_det3[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int index, long id) {
                    // Same row mapping as the brothers spinner, applied to the sister count and
                    // the sisters-married spinner.
                    if (index > 0) {
                        if (index == 1) {
                            SiblingSister = 99;
                            SiblingSisterMarry = 99;
                            spinner_det4[bro_stat].setVisibility(View.INVISIBLE);
                        } else {
                            spinner_det4[bro_stat].setVisibility(View.VISIBLE);
                            SiblingSister = index - 1;
                            SiblingSisterMarry = -1;
                            spinner_det4[bro_stat].setSelection(0);
                        }
                    } else {
                        SiblingSisterMarry = -1;
                        SiblingSister = -1;
                        spinner_det4[bro_stat].setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            sisterAdaptMarry = ArrayAdapter.createFromResource(this.activity, R.array.brother_sisters_marry, R.layout.editprof_spinner);

            sisterAdaptMarry.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);

            spinner_det4[position].setAdapter(sisterAdaptMarry);
            spinner_det4[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int index, long id) {
                    // Same check as for brothers, run only for rows from 2, so row 1 (99) is
                    // always kept.
                    if (index > 0) {
                        if (index == 1) {
                            SiblingSisterMarry = 99;
                        } else {
                            SiblingSisterMarry = index - 1;
                            if (((SiblingSister != SiblingSisterMarry) && (SiblingSister < SiblingSisterMarry)) || ((SiblingSister == 99) && (SiblingSisterMarry >= 1 && SiblingSisterMarry < 99))) {
                                if ((SiblingSister >= 1 && SiblingSisterMarry != 99)) {
                                    SiblingSisterMarry = -1;
                                    Toast.makeText(activity, Constants.fromAppHtml(activity.getResources().getString(R.string.bas_fam_sist)), Toast.LENGTH_SHORT).show();
                                    spinner_det4[bro_stat].setSelection(0);
                                }
                            }
                        }
                    } else {
                        spinner_det4[bro_stat].setSelection(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        } else if (HomeScreen.profileComp.get(position).button_action == 8) {
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.GONE);
            spinner_det6[position].setVisibility(View.GONE);
        } else if (HomeScreen.profileComp.get(position).button_action == 9) {
            pc_et_complete[position].setVisibility(View.GONE);
            spinner_det1[position].setVisibility(View.GONE);
            spinner_det2[position].setVisibility(View.GONE);
            spinner_det3[position].setVisibility(View.GONE);
            spinner_det4[position].setVisibility(View.GONE);
            spinner_det5[position].setVisibility(View.VISIBLE);
            spinner_det6[position].setVisibility(View.INVISIBLE);
            loadStar();
            // StarArrayListselect is the prompt followed by the sorted star names; keys are looked
            // up by name, so the sorting does not break the key lookup.
            starArrayAdapter = new ArrayAdapter<String>(activity, R.layout.editprof_spinner, StarArrayListselect);
            starArrayAdapter.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
            spinner_det5[position].setAdapter(starArrayAdapter);

            //Spinner Item Selected
            spinner_det5[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                    // The prompt row has no match in starArrayList and so yields 0.
                    Star_Spinner_sel = FindValueinArray(starArrayList, parent.getItemAtPosition(index).toString());
                    HomeScreen.STAR = Star_Spinner_sel;
                    // A real star publishes its key to HomeScreen.STAR and calls createSubRasiList
                    // before reading RaasiArrayListselect for a new raasi adapter.
                    if (Star_Spinner_sel != 0) {
                        spinner_det6[position].setVisibility(View.VISIBLE);
                        HomeScreen.createSubRasiList();
                        Rassi_arrayadapter = new ArrayAdapter<String>(activity, R.layout.editprof_spinner, HomeScreen.RaasiArrayListselect);
                        Rassi_arrayadapter.setDropDownViewResource(R.layout.editprof_spinner_dropdown_item);
                        spinner_det6[position].setAdapter(Rassi_arrayadapter);
                    } else if (HomeScreen.RaasiArrayListselect != null && HomeScreen.RaasiArrayListselect.size() > 0) {
                        HomeScreen.RaasiArrayListselect.clear();
                        spinner_det6[position].setVisibility(View.INVISIBLE);
                    } else {
                        spinner_det6[position].setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spinner_det6[position].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The raasi key is found by name in HomeScreen.subRasiArrayList; the
                    // listener's parameter named position shadows the outer card position.
                    Spinner_sel_rassi = FindValueinArray(HomeScreen.subRasiArrayList, parent.getItemAtPosition(position).toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Every card gets the same maximum elevation, three times the captured base.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // Added at child index 0, after all listeners and adapters are in place.
        container.addView(mchildCardView, 0);
        return mchildCardView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check, matching instantiateItem returning the card view as its key object.
        return view == object;
    }

    //Removes the completed card and stores the submitted value
    @Override
    public void onReceiveResult(int flagStatus, Response response, String apiUrl) {
        // Only 1190, the profile update code, is handled; any other code is ignored.
        switch (flagStatus) {

            case 1190:
                CommonResponse lLoginVo = null;

                try {
                    // A parse failure leaves lLoginVo null, so the card stays and nothing is
                    // saved.
                    lLoginVo = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Success requires RESPONSECODE 1 and ERRCODE 0.
                if (lLoginVo != null && lLoginVo.RESPONSECODE == 1 && lLoginVo.ERRCODE == 0) {

                    // Removes the card by positionmove, the pager index recorded at submit, then
                    // refreshes; because getItemPosition returns POSITION_NONE, every page is
                    // rebuilt.
                    SearchResultFragment.removePCScard(positionmove);
                    notifyDataSetChanged();
                    // card_position picks the preference to save; for example, a successful code 9
                    // submit stores the star and raasi keys.
                    if (card_position == 2) {
                        PreferenceStore.putValue("Organization_name", organOrInstName);
                        PreferenceStore.putValue("Organization_id", organOrInstID);
                    }
                    if (card_position == 3) {
                        // Parses entered_value as a long: it holds the range key on the range path
                        // and the typed amount otherwise.
                        PreferenceStore.putValue("Annual_income", Long.parseLong(entered_value));
                    }
                    if (card_position == 4) {
                        PreferenceStore.putValue("Institution_Name", organOrInstName);
                        PreferenceStore.putValue("Institiude_id", organOrInstID);
                    }
                    if (card_position == 5) {
                        // Saves the father occupation row index together with its trailing space.
                        PreferenceStore.putValue("Father_Occupation", entered_value);
                    }
                    if (card_position == 6) {
                        PreferenceStore.putValue("Mother_Occupation", entered_value);
                    }
                    if (card_position == 7) {
                        // "1" marks sibling details as given, the flag the profile screens read.
                        PreferenceStore.putValue("Sibling_Details", "1");
                    }
                    if (card_position == 9) {
                        PreferenceStore.putValue("Star", Star_Spinner_sel);
                        PreferenceStore.putValue("Raasi", Spinner_sel_rassi);
                    }
                }
                break;
        }
    }

    /**
     * Failures are ignored, so the card stays and no preference changes.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMessage) {

    }

    /**
     * Load Annual Income List
     */
    private void loadAnnualIncomeList() {
        //Code to load Annual Income Range i.e Key and value
        annual_income_key_List = new ArrayList<ArrayClass>();
        // Rebuilt on each call; row 0 is the prompt, so spinner row k corresponds to the k-th
        // entry of annual_income_key_List.
        annualIncomeList = new ArrayList<>();
        annualIncomeList.add("-Select-");
        // Dynamic list 116 holds income ranges keyed by numeric strings; parseInt throws on any
        // other key.
        Set set1 = LocalData.getDynamicArray(activity.getApplicationContext(), 116, null, false);
        if (set1 != null && set1.size() > 0) {
            for (Map.Entry me : (Set<Map.Entry>) set1) {
                annual_income_key_List.add(new ArrayClass(Integer.parseInt(me.getKey().toString()), me.getValue().toString()));
                annualIncomeList.add(me.getValue().toString());
            }

        }
    }

    /**
     * Load Star List
     */
    private void loadStar() {
        // All three star lists are rebuilt on each call.
        starArrayList = new ArrayList<>();
        SpinnerstarArrayList = new ArrayList<String>();
        StarArrayListselect = new ArrayList<String>();
        if (activity != null) {
            // The prompt row comes first, so index 0 reads as no star.
            StarArrayListselect.add(activity.getString(R.string.PCS_SEL_STAR));
        }
        // List 14 holds star names keyed by numeric strings; the keys are cast to String before
        // parsing.
        Set set = LocalData.getDynamicArray(activity, 14, null, false);
        for (Map.Entry me : (Set<Map.Entry>) set) {
            Spanned Star = Constants.fromAppHtml(me.getValue().toString());
            // Keeps the raw value with its key for FindValueinArray, while the display list gets
            // the decoded text.
            starArrayList.add(new ArrayClass(Integer.parseInt((String) me.getKey()), me.getValue().toString()));
            SpinnerstarArrayList.add(String.valueOf(Star));
        }
        if (SpinnerstarArrayList.size() > 0) {
            // Sorted by display name alone, with the key list left in its original order; this
            // works because lookups match by name.
            Collections.sort(SpinnerstarArrayList);
        }

        // The prompt plus the sorted names, which is exactly the list the star spinner shows.
        StarArrayListselect.addAll(SpinnerstarArrayList);
    }

}
