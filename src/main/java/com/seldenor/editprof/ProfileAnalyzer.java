/*
 * Shows a radar-style "analyzing" screen, then a swipeable set of cards, one for each profile gap
 * found in PreferenceStore flags: missing star/raasi, missing photo, or no horoscope either
 * generated or uploaded. checkData rebuilds the shared static card list profileComp on every
 * start, and AnalyzerAdapter renders one page per entry. removePager drops a card when a
 * photo-upload broadcast arrives, on every resume, or after a star/raasi submit succeeds, and it
 * finishes the activity once the list is empty. A background thread posts animation steps to the
 * UI thread every 2.5 seconds until step reaches 6; then the call-to-action appears, and tapping
 * it swaps the radar panel for the pager. The star/raasi card depends on loadStar, which fills the
 * star lists locally and requests the star-to-raasi mapping under flag 1029; the user's choice is
 * then submitted under flag 1190.
 */
package com.seldenor.editprof;

import PageIndicator.CirclePageIndicator;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;
import Util.RadarView;
import Util.FirstItemSpan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.CardItem;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.registration.LocalData;
import com.seldenor.search.WrapContentViewPager;
import com.seldenor.viewprofile.AddHoroFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import parser.CommonResponse;
import parser.ProfileFieldInfo;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

/**
 * Serves as the network callback for both requests, as click handler for the skip and
 * call-to-action views, and as the OnRequestPager target that AddHoroFragment calls back into
 * through removePager.
 */
public class ProfileAnalyzer extends BaseExtendActivity implements ApiResponseListener, View.OnClickListener, AddHoroFragment.OnRequestPager {

    private Activity mContext;
    private RadarView mRadarView = null;
    /**
     * Animation step counter, advanced by animationTask from 1 up to 6; the background loop stops
     * posting once it reaches 6.
     */
    private int step = 1;

    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field so the anonymous Runnable in loadStar and the click path in ctaActions can
     * hand this activity to enqueueRequest as the listener.
     */
    private final ApiResponseListener mListener = this;
    private String QueryString = "";

    /**
     * Set to 1 by checkData when the star card is added; instantiateItem only wires up the star
     * and raasi spinners when it is 1.
     */
    private int starAdded = 0;
    /**
     * Keys of the chosen star and raasi. They stay 0 when the placeholder or an unmatched name is
     * selected, because FindValueinArray returns 0 when nothing matches, and ctaActions treats 0
     * as "not chosen".
     */
    private int  Spinner_star,Spinner_raasi;
    /**
     * Star key that createSubRasiList uses to look up raasis; it is set from the 1029 response and
     * again whenever the star spinner changes.
     */
    private int STAR;
    private Spinner spinner1;
    private ArrayAdapter<String> rassiarrayadapter;
    private TextView t1, t2, t3, Skip;

    /**
     * Raasi id (as a string) mapped to its display name, taken from the 1029 response.
     */
    private LinkedHashMap<String, String> rasiWholeMap;
    /**
     * Star key (as a string) mapped to the list of raasi ids valid for that star;
     * createSubRasiList reads it.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;

    /**
     * Key/name pairs used to turn a selected star name back into its key; the Spinner lists hold
     * the sorted names, and the *select lists put the "select" prompt first, followed by those
     * sorted names.
     */
    private ArrayList<ArrayClass> starArrayList;
    private ArrayList<String> SpinnerstarArrayList;
    private ArrayList<ArrayClass> subRasiArrayList;
    private ArrayList<String> SpinnerRaasiArrayList;
    private ArrayList<String> StarArrayListselect;
    private ArrayList<String> RaasiArrayListselect;

    /**
     * radar_process holds the animation and pager_process holds the cards; only one of them is
     * visible at a time.
     */
    private RelativeLayout radar_process,pager_process;
    private AnalyzerAdapter analyzerAdapter;
    private Handler handler;
    private Runnable animationTask;
    private Thread animationThread;
    private static CirclePageIndicator analyze_indicator;
    private WrapContentViewPager pagerCard;
    /**
     * Static, so the adapter and every instance share one list; checkData clears it before
     * refilling.
     */
    private static final ArrayList<CardItem> profileComp = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_analyzer);

        // Touches outside the window do not close the activity, so the analysis cannot be
        // dismissed by accident.
        setFinishOnTouchOutside(false);
        mContext = this;
        mRadarView = findViewById(R.id.radarView);
        mRadarView.setShowCircles(true);
        // Starts the radar redraw loop right away, while the step texts are driven later from
        // onStart.
        startAniamtion(mRadarView);
        // Seeded with the raasi prompt so that createSubRasiList's non-empty check always resets
        // it to the prompt alone before adding names.
        RaasiArrayListselect = new ArrayList<String>();
        RaasiArrayListselect.add(getResources().getString(R.string.prof_analyse_select_raasi));
        radar_process = findViewById(R.id.radar_process);
        pager_process = findViewById(R.id.pager_process);
        radar_process.setVisibility(View.VISIBLE);
        pager_process.setVisibility(View.GONE);
        t1 = findViewById(R.id.analyze_analyze);
        t2 = findViewById(R.id.analyze_cta);
        t3 = findViewById(R.id.analyze_error_title);

        Skip = findViewById(R.id.analyze_skip);
        Skip.setOnClickListener(this);
        pagerCard = findViewById(R.id.pages_shown);
        analyzerAdapter = new AnalyzerAdapter(mContext);
        pagerCard.setAdapter(analyzerAdapter);
        PreferenceStore.getInstance();
        // -1 marks that no photo card is waiting to be removed; removePager only removes at this
        // position when it is 0 or more.
        PreferenceStore.putValue("Photo_Analyze_Position", -1);
        analyze_indicator = findViewById(R.id.analyze_indicator);
        analyze_indicator.setViewPager(pagerCard);
        analyze_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Do Nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do Nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Do Nothing
            }
        });

        // Created on the main thread in onCreate, so loadStar's delayed request is issued from the
        // UI thread.
        handler = new Handler();

        // Photo uploads announce themselves with this action, and the receiver answers by calling
        // removePager to drop the photo card.
        IntentFilter broadcastFilter = new IntentFilter("MULTIPLE_PHOTOUPLOAD_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On newer platforms the flags overload is used with RECEIVER_NOT_EXPORTED, so
            // broadcasts from other apps do not reach this receiver.
            registerReceiver(uploadReceiver, broadcastFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(uploadReceiver, broadcastFilter);
        }
    }

    /**
     * Rebuilds the card list from three stored flags in a fixed order: star (action 2), photo
     * (action 0), horoscope (action 1). It then sets the header text and refreshes the pager.
     */
    private void checkData() {
        PreferenceStore.getInstance();
        String Photo_available = (String) PreferenceStore.getValue(null, "Photo_available");
        PreferenceStore.getInstance();
        int Horoscope_available = (int) PreferenceStore.getValue(0, "Horoscope_available");
        PreferenceStore.getInstance();
        String star = (String) PreferenceStore.getValue(null, "Star");
        profileComp.clear();
        // A star counts as missing when it is null, empty or "0"; in that case the star card is
        // added and loadStar begins filling the spinner data.
        if(star == null || star.equals("") || star.equals("0")) {
            profileComp.add(new CardItem(R.drawable.error_star, getResources().getString(R.string.radar_error_3), getResources().getString(R.string.radar_error_cta_3), "", 2));
            starAdded = 1;
            loadStar();
        }

        if (!Photo_available.equals("Y")) {
            profileComp.add(new CardItem(R.drawable.error_photo, getResources().getString(R.string.radar_error_1), getResources().getString(R.string.radar_error_cta_1), "", 0));
        }
        // A horoscope card is added only when both the generated flag and the uploaded flag are 0.
        if (Horoscope_available == 0) {
            PreferenceStore.getInstance();
            int UploadHoroscope_available = (int) PreferenceStore.getValue(0, "UploadHoroScope_available");
            if (UploadHoroscope_available == 0) {
                profileComp.add(new CardItem(R.drawable.error_horoscope, getResources().getString(R.string.radar_error_2), getResources().getString(R.string.radar_error_cta_2), "", 1));
            }
        }

        String title_passing = getResources().getString(R.string.prof_analyse_details);
        String title_count = Integer.valueOf(profileComp.size()).toString();
        // With two or more cards, the header shows the count plus a generic title. With one card,
        // it shows a title for that one gap, and the count and page indicator are hidden. For
        // example, if only the photo is missing, the size is 1, title_count becomes "" and
        // title_passing is prof_analy_photo. With zero cards, the generic title stays and the
        // count is blank.
        if (profileComp.size() > 1) {
            title_passing = getResources().getString(R.string.prof_analyse_details);
        } else {
            if (!Photo_available.equals("Y")) {
                title_passing = getResources().getString(R.string.prof_analy_photo);
            }
            if (Horoscope_available == 0 && (int) PreferenceStore.getValue(0, "UploadHoroScope_available") == 0) {
                title_passing = getResources().getString(R.string.prof_analy_horo);
            }
            // Checked last, so the star title wins over the photo and horoscope titles whenever
            // the star is missing.
            if(star == null || star.equals("") || star.equals("0")) {
                title_passing = getResources().getString(R.string.prof_analyse_star_raasi);
            }
            title_count = "";
            analyze_indicator.setVisibility(View.GONE);
        }
        t3.setText(String.format(getResources().getString(R.string.radar_error_title), title_count, title_passing));
        // getItemPosition returns POSITION_NONE, so this call makes the pager rebuild every page
        // from the new list.
        analyzerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so cards come back in line with flags changed by screens opened
        // from here.
        checkData();
        // Interrupts any earlier animation thread before starting a new one, so that one thread at
        // most keeps posting steps.
        if (animationTask != null) {
            animationThread.interrupt();
        }
        // Each run, on the UI thread: steps 1–4 set the headline from string radar_analyze_<step>,
        // and steps 2–4 also reveal the view with id analyze_<step>. On the fifth run, step goes
        // from 5 to 6, analyze_5 is shown, the radar is paused, the thread is stopped and the
        // call-to-action is revealed. Runs fall about 2.5 seconds apart, so the final state comes
        // at about 10 seconds.
        animationTask = new Runnable() {
            @Override
            public void run() {
                if (step <= 4) {
                    // Resources are looked up by built name, so strings radar_analyze_1..4 and ids
                    // analyze_2..4 must exist, or getIdentifier returns 0.
                    int resource_id = getResources().getIdentifier("radar_analyze_" + step, "string", getPackageName());
                    t1.setText(getResources().getString(resource_id));
                }
                if (step > 1 && step <= 4) {
                    int resource_id = getResources().getIdentifier("analyze_" + (step), "id", getPackageName());
                    TextView t = findViewById(resource_id);
                    t.setVisibility(View.VISIBLE);
                }
                step++;
                if (step == 6) {
                    TextView t = findViewById(R.id.analyze_5);
                    t.setVisibility(View.VISIBLE);
                    stopAnimationInvisble(mRadarView);
                    // Interrupting cuts short the sleep in the loop below, and the thread leaves
                    // through the InterruptedException catch.
                    animationThread.interrupt();
                    constructPages();

                }
            }
        };
        animationThread = new Thread() {
            @Override
            public void run() {
                try {
                    // step is only advanced on the UI thread; this loop just keeps posting
                    // animationTask until it sees 6.
                    while (step < 6) {
                        runOnUiThread(animationTask);
                        Thread.sleep(2500);
                    }
                } catch (InterruptedException ignored) {
                }
            }
        };
        animationThread.start();
    }

    /**
     * Reveals the call-to-action, halts the radar redraws and hides the step headline; the click
     * listener is only attached here, so the call-to-action does nothing before the animation
     * ends.
     */
    private void constructPages() {
        t2.setVisibility(View.VISIBLE);
        stopAnimation(mRadarView);
        t1.setVisibility(View.GONE);

        t2.setOnClickListener(this);
    }

    @Override
    public void removePager(int... intValues) {

        if (profileComp != null && profileComp.size() > 0 && intValues.length > 0) {
            profileComp.remove(intValues[0]);
        } else {
            PreferenceStore.getInstance();
            String Photo_available = (String) PreferenceStore.getValue(null, "Photo_available");
            PreferenceStore.getInstance();
            int Photo_Analyze_Position = (int) PreferenceStore.getValue(0, "Photo_Analyze_Position");
            if (analyzerAdapter != null && Photo_available.equals("Y") && profileComp.size() > 0 && Photo_Analyze_Position >= 0) {
                profileComp.remove(Photo_Analyze_Position);
                // Resetting to -1 keeps a later resume or broadcast from removing a second card at
                // the same index.
                PreferenceStore.putValue("Photo_Analyze_Position", -1);
            }
        }

        // With no gaps left, the activity closes and AppState.EditProfileDetails is set to 1.
        if (mContext != null && profileComp.size() == 0) {
            mContext.finish();
            AppState.getInstance().EditProfileDetails = 1;
        } else {
            if (analyzerAdapter != null) {
                analyzerAdapter.notifyDataSetChanged();
            }
            String title_passing = getResources().getString(R.string.prof_analyse_details);
            String title_count = Integer.valueOf(profileComp.size()).toString();
            // Same header rule as in checkData: a count and generic title for several cards, or a
            // specific title with no count when one card is left.
            if (profileComp.size() > 1) {
                title_passing = getResources().getString(R.string.prof_analyse_details);
            } else {
                analyze_indicator.setVisibility(View.GONE);
                PreferenceStore.getInstance();
                String Photo_available = (String) PreferenceStore.getValue(null, "Photo_available");
                PreferenceStore.getInstance();
                int Horoscope_available = (int) PreferenceStore.getValue(0, "Horoscope_available");
                PreferenceStore.getInstance();
                String star = (String) PreferenceStore.getValue(null, "Star");
                if (!Photo_available.equals("Y")) {
                    title_passing = getResources().getString(R.string.prof_analy_photo);
                }
                if (Horoscope_available == 0 && (int) PreferenceStore.getValue(0, "UploadHoroScope_available") == 0) {
                    title_passing = getResources().getString(R.string.prof_analy_horo);
                }
                if(star == null || star.equals("") || star.equals("0")) {
                    title_passing = getResources().getString(R.string.prof_analyse_star_raasi);
                }
                title_count = "";
            }
            t3.setText(String.format(mContext.getResources().getString(R.string.radar_error_title), title_count, title_passing));
        }
    }

    private final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Exceptions from removePager are swallowed here, so a bad stored position or
                // missing flag does not crash the receiver.
                removePager();
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering throws if the receiver is not registered; that exception is caught and
            // ignored.
            unregisterReceiver(uploadReceiver);
        } catch (Exception e) {
            // something wong with unregisterReceiver
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the analyzer is
        // still there on return.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // The call-to-action swaps the radar panel for the card pager and stops the radar redraws.
        if (id == R.id.analyze_cta) {
            stopAnimation(mRadarView);
            radar_process.setVisibility(View.GONE);
            pager_process.setVisibility(View.VISIBLE);
        } else if (id == R.id.analyze_skip) {
            int position = pagerCard.getCurrentItem();
            position++;
            if (position == profileComp.size()) {
                finish();
                AppState.getInstance().EditProfileDetails = 1;
            } else {
                pagerCard.setCurrentItem(position);
            }
            if (profileComp.get(position - 1).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_1)))
                AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "AddPhoto", "Skip");
            else if (profileComp.get(position - 1).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_2)))
                AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "generatehoro", "Skip");
            else if (profileComp.get(position - 1).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_3)))
                AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "Star/Raasi", "Skip");
        }
    }

    @Override
    public void onReceiveResult(int RESULT_FLAG, Response wsresponse, String URL) {
        CommonResponse commonResponse = null;
        ProfileFieldInfo profileFieldInfo = null;

        // Dispatches on the flag passed to enqueueRequest: 1029 carries the star/raasi reference
        // data, 1190 the result of submitting the user's choice.
        switch (RESULT_FLAG) {
            case 1029:
                try {
                    profileFieldInfo = (ProfileFieldInfo) ApiClient.getInstance().parseResponseBody(wsresponse, ProfileFieldInfo.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
                // The profile's current star key becomes STAR; each map is replaced only when the
                // response includes it, so earlier values otherwise remain.
                STAR = Integer.parseInt(profileFieldInfo.RELIGIONINFO.STAR);
                if (profileFieldInfo.RELIGIONINFO.DOMAINRAASIDETAILS != null)
                    domainRasiMap = profileFieldInfo.RELIGIONINFO.DOMAINRAASIDETAILS;
                if (profileFieldInfo.RELIGIONINFO.DOMAINRAASIVALUE != null)
                    rasiWholeMap = profileFieldInfo.RELIGIONINFO.DOMAINRAASIVALUE;
                createSubRasiList();
                break;

            case 1190:
                try {
                    commonResponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(wsresponse, CommonResponse.class);
                    // Success requires RESPONSECODE 1 and ERRCODE 0. Storing the chosen star means
                    // checkData will not add the star card again, and the card at the position
                    // saved by ctaActions is removed.
                    if(commonResponse.RESPONSECODE == 1&& commonResponse.ERRCODE == 0) {
                        AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "Star/Raasi", "Submit");
                        PreferenceStore.getInstance();
                        int currentItem =  (int)PreferenceStore.getValue(0, "Analyze_Position");
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("Star", Spinner_star+"");
                        removePager(currentItem);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onReceiveError(int RESULT_FLAG, String URL) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from AddPhotoScreen: if a photo is now available, the photo card saved
        // in Photo_Analyze_Position is removed.
        removePager();
    }

    /**
     * Pages come straight from the static profileComp list; each page is a freshly inflated view
     * that also serves as the page key.
     */
    public class AnalyzerAdapter extends PagerAdapter {

        private final Activity activity;

        public AnalyzerAdapter(@NonNull final Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return profileComp.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.profile_analyzer_pager, container, false);
            ImageView errorImage = view.findViewById(R.id.analyze_error_image);
            TextView errorDesc = view.findViewById(R.id.analyze_error_desc);
            TextView errorCta = view.findViewById(R.id.analyze_error_cta);
            LinearLayout spinnerLayout = view.findViewById(R.id.analyze_spinner);
            // Only the star/raasi card (action 2) shows the spinner row.
            if (profileComp.get(position).getButton_action() == 2) {
                spinnerLayout.setVisibility(View.VISIBLE);
            }else{
                spinnerLayout.setVisibility(View.GONE);
            }
            errorImage.setBackgroundResource(profileComp.get(position).getPhoto());
            errorDesc.setText(profileComp.get(position).getText());
            // The horoscope card's label is the generate text followed by a FirstItemSpan-styled
            // second string and " >"; other cards use the card's button name directly.
            if (profileComp.get(position).getButton_action() == 1) {
                CharSequence text = "";
                String seperator = "";
                String Value = getResources().getString(R.string.prof_analyse_gen_horo_free);
                SpannableString formatString = new SpannableString(Value);
                FirstItemSpan mFontSpan1 = new FirstItemSpan(0);
                FirstItemSpan.textColor = 0;
                formatString.setSpan(mFontSpan1, 0, Value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = TextUtils.concat(getResources().getString(R.string.prof_analyse_gen_horo),seperator,formatString," ", ">");
                errorCta.setText(text);
            }else{
                errorCta.setText(profileComp.get(position).getBut_name());
            }

            // Star and raasi spinners are bound whenever the star card was added.
            // createSubRasiList runs first so the raasi spinner starts from the list matching the
            // current STAR.
            if (starAdded == 1) {
                Spinner spinner = view.findViewById(R.id.analyze_spinner_star);
                ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, StarArrayListselect);
                arrayadapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                spinner.setAdapter(arrayadapter);
                createSubRasiList();
                spinner1 = view.findViewById(R.id.analyze_spinner_raasi);
                rassiarrayadapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, RaasiArrayListselect);
                rassiarrayadapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                spinner1.setAdapter(rassiarrayadapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View selectedView, int i, long l) {
                        // The selected name is mapped back to its star key. The placeholder
                        // matches nothing and yields 0, which leaves the raasi spinner unchanged.
                        Spinner_star = FindValueinArray(starArrayList, adapterView.getItemAtPosition(i).toString());
                        STAR = Spinner_star;
                        if (STAR != 0) {
                            // The raasi list is rebuilt for the new star and given to a new
                            // adapter on this page's raasi spinner; the view is hidden and shown
                            // again around the swap.
                            createSubRasiList();
                            spinner1.setVisibility(View.GONE);
                            spinner1 = view.findViewById(R.id.analyze_spinner_raasi);
                            rassiarrayadapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, RaasiArrayListselect);
                            rassiarrayadapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                            spinner1.setAdapter(rassiarrayadapter);
                            spinner1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Maps the chosen raasi name to its id within the list for the current
                        // star; the placeholder yields 0.
                        Spinner_raasi = FindValueinArray(subRasiArrayList, adapterView.getItemAtPosition(i).toString());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
            errorCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the page is built; because every
                    // notifyDataSetChanged rebuilds all pages, it matches the card's current index
                    // after removals.
                    ctaActions(profileComp.get(position).getButton_action(), position);
                }
            });
            container.addView(view);

            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forcing POSITION_NONE makes the pager recreate every page on refresh, so pages after
            // a removed card shift down instead of showing stale content.
            return POSITION_NONE;
        }
    }

    /**
     * Case-insensitive linear search by display name. It returns the key of the first match and 0
     * when nothing matches, including for the prompt entry.
     */
    private int FindValueinArray(ArrayList<ArrayClass> arrayList, String selected_value) {

        for (ArrayClass ac : arrayList) {
            if (ac.getValue().equalsIgnoreCase(selected_value))
                return ac.getKey();
        }
        return 0;
    }

    /**
     * ct is the card's button action. 0 opens the photo screen, 2 validates and submits
     * star/raasi, and 1 opens horoscope editing and closes this screen. currentItem is saved so
     * the matching card can be removed when the outcome arrives.
     */
    private void ctaActions(int ct, int currentItem) {
        if (ct == 0) {

            Intent intent = new Intent(mContext, AddPhotoScreen.class);
            intent.putExtra("AddPhotoPageSource", "ProfileAnalyzer");
            startActivity(intent);
            CardPagerAdapter.PHOTO_CARD_AVAILABLE = 1;
            PreferenceStore.getInstance();
            // removePager later reads this index to drop the photo card once a photo exists.
            PreferenceStore.putValue("Photo_Analyze_Position", currentItem);
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "AddPhoto", "Click");

        } else if (ct == 2) {
            // The star must be chosen before the raasi; each missing choice gets its own prompt
            // toast.
            if(Spinner_star == 0){
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.prof_analyse_select_plz_star)), Toast.LENGTH_LONG).show();
            }else if(Spinner_raasi == 0){
                Toast.makeText(this, Constants.fromAppHtml(getResources().getString(com.seldenor.R.string.prof_analyse_select_plz_raasi)), Toast.LENGTH_LONG).show();
            }else{
                PreferenceStore.getInstance();
                // Read back in the 1190 handler to know which card to remove after a successful
                // submit.
                PreferenceStore.putValue("Analyze_Position", currentItem);

                // Both keys go into one query value, e.g. star 5 and raasi 3 give
                // "memstar=5^memraasi=3".
                QueryString = "memstar=" + Spinner_star +"^memraasi="+ Spinner_raasi;
                Call<CommonResponse> call = RetroApiCall.editrequestcall("~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate", new String[]{QueryString, "", ""})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1190);
            }
        } else if (ct == 1) {
            Intent intent = new Intent(mContext, ActivityEditProfile.class);
            intent.putExtra("HOROSTATUS", "YES");
            intent.putExtra("Profile_Analyze_Horo_Position", currentItem);
            intent.putExtra("Profile_Analyzer", true);
            // Passes this card's position and an analyzer flag to the edit screen; this activity
            // finishes right after launching it.
            startActivityForResult(intent, 1142);
            CardPagerAdapter.HORO_CARD_AVAILABLE = 1;
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "generatehoro", "Click");
            finish();
        }
    }

    /**
     * Removes any pending copy of RadarView's own redraw runnable and then posts it again, so
     * exactly one copy is queued on the view's handler.
     */
    private void startAniamtion(View v) {
        if (mRadarView != null) {
            Handler handler = mRadarView.handler;
            Runnable invalidateRunnable = mRadarView.invalidateRunnable;
            handler.removeCallbacks(invalidateRunnable);
            handler.post(invalidateRunnable);
        }
    }

    /**
     * Removing the pending redraw runnable stops further redraws that would otherwise be queued
     * through this handler.
     */
    private void stopAnimation(View v) {
        if (mRadarView != null) {
            mRadarView.handler.removeCallbacks(mRadarView.invalidateRunnable);
        }
    }

    /**
     * Stops the radar animation, marks the radar as paused and posts one last redraw.
     */
    private void stopAnimationInvisble(View v) {

        if (mRadarView != null) {
            Handler handler = mRadarView.handler;
            Runnable invalidateRunnable = mRadarView.invalidateRunnable;
            handler.removeCallbacks(invalidateRunnable);
            mRadarView.paused = true;
            handler.post(invalidateRunnable);
        }
    }

    /**
     * Rebuilds the raasi lists for the currently selected star.
     */
    private void createSubRasiList() {
        // With STAR 0 the list holds only the prompt. Otherwise it holds the prompt plus that
        // star's raasi names sorted alphabetically, while subRasiArrayList keeps id/name pairs in
        // the map's order for lookup. For example, if STAR is 5 and domainRasiMap gives ["3","4"],
        // the names come from rasiWholeMap entries "3" and "4".
        int parent_key = STAR ;
        if (subRasiArrayList != null) {
            subRasiArrayList.clear();
        }
        SpinnerRaasiArrayList = new ArrayList<String>();

        subRasiArrayList = new ArrayList<ArrayClass>();
        if (RaasiArrayListselect.size() > 0) {
            RaasiArrayListselect.clear();
            RaasiArrayListselect.add(getResources().getString(com.seldenor.R.string.prof_analyse_select_raasi));
        }
        subRasiArrayList = new ArrayList<ArrayClass>();

        if (parent_key != 0) {
            // Requires domainRasiMap to be filled by the 1029 response first; the star key is
            // turned into a string to match the map's keys.
            ArrayList<String> subRasi_array = domainRasiMap.get("" + parent_key);

            for (String subModuleId : subRasi_array) {
                subRasiArrayList.add(new ArrayClass(Integer.parseInt(subModuleId), rasiWholeMap.get(subModuleId)));
                SpinnerRaasiArrayList.add(rasiWholeMap.get(subModuleId));
            }
            if(SpinnerRaasiArrayList.size() > 0) {
                Collections.sort(SpinnerRaasiArrayList);
            }
            RaasiArrayListselect.addAll(SpinnerRaasiArrayList);
        }
    }

    /**
     * Queues the 1029 request 600 ms later on the main handler. Meanwhile it builds the star lists
     * at once from LocalData's dynamic array 14, so the star spinner has entries before the
     * response arrives. Since checkData calls this on every start when the star is missing, each
     * start sends the request again.
     */
    private void loadStar() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Call<ProfileFieldInfo> call = RetroApiCall.fetchprofilereligion("~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"3", "STARREQ", "editpproffetch"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
            }
        }, 600);

        starArrayList = new ArrayList<ArrayClass>();
        SpinnerstarArrayList = new ArrayList<String>();
        StarArrayListselect = new ArrayList<String>();
        StarArrayListselect.add(getResources().getString(com.seldenor.R.string.prof_analyse_select_star));
        Set<Map.Entry<String, String>> Entries = (Set<Map.Entry<String, String>>) LocalData.getDynamicArray(mContext, 14, null, false);
        for (Map.Entry<String, String> mapEntry : Entries) {
            // Keys are parsed as ints for lookup, and display names are HTML-decoded so that the
            // stored pairs and the shown names match exactly.
            starArrayList.add(new ArrayClass(Integer.parseInt(mapEntry.getKey()), String.valueOf(Constants.fromAppHtml(mapEntry.getValue().toString()))));
            SpinnerstarArrayList.add(String.valueOf(Constants.fromAppHtml(mapEntry.getValue().toString())));
        }
        if(SpinnerstarArrayList.size() > 0) {
            // Only the display list is sorted; starArrayList keeps LocalData's order, and that
            // does not matter because FindValueinArray searches by name.
            Collections.sort(SpinnerstarArrayList);
        }
        StarArrayListselect.addAll(SpinnerstarArrayList);
    }
}
