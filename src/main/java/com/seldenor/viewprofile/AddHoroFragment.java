/*
 * Collects a person's birth details for a horoscope, checks them, and sends them to one of two web
 * service calls. It can also start a separate activity that uploads a horoscope image. The "more"
 * argument sets horoMode: -1 pre-fills every field from the arguments and sends MODIFY_HOROSCOPE
 * (request 1254), and any other value sends HORO_GENERATION (request 1140). Field clicks set
 * AppState.loadType before opening a picker, and the chosen ArrayClass comes back through
 * FillUserSelectedVal, which switches on that same loadType. Times arrive as Handler messages and
 * dates through the nested dialog's static fields; URLGenerate joins everything into a query
 * string, and onReceiveResult handles the reply.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import Util.AppHelper;
import Util.ViewStorageHelper;
import webservice.ApiUrlBuilder;
import storage.PreferenceStore;
import parser.CommonResponse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EditPopUp;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories;
import com.seldenor.registration.RegistrationRequestValues;
import com.seldenor.registration.RegistrationFirstStepValues;
import com.seldenor.registration.RegistrationProfileDetails;

import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens for its own view clicks and receives web service replies as an ApiResponseListener; the
 * requests it enqueues pass mListener, so replies come back to onReceiveResult with the request
 * code they were sent with.
 */
public class AddHoroFragment extends Fragment implements View.OnClickListener, ApiResponseListener {
    private LinearLayout progressBar;
    /**
     * Values that URLGenerate sends as-is. Modify mode fills them from the arguments; otherwise
     * the pickers fill them: getHrs/getTime/getAMPM in handleMessage, and the codes and
     * getTimeCorr in FillUserSelectedVal.
     */
    private String getStateCode, getCountryCode, getCityCode, getTimeCorr, getHrs, getTime, getAMPM, getLang;
    private EditText add_horo_dob, timeofbirth, timeCorrection, countrylist, chartStyle, citylist, statelist, language;
    private TextView uploadhoroscope, horo_note_content;
    private TableRow horo_time_corec;
    private String cityname, countryname, statename;
    /**
     * Static, so every instance shares it; onCreateView overwrites it from the "more" argument,
     * and -1 selects modify mode throughout the class.
     */
    private static Integer horoMode = 0;
    private String chartCode;
    private int dobcountry, dobstate;
    /**
     * Static date of birth with a 1-based month. Zero in any part means no date is known; the date
     * dialog then starts at the youngest allowed date instead of this one.
     */
    private static int get_horo_Day, get_horo_Month, get_horo_Year;
    private String thiscity;
    private static final String TAG = "AddHoroFragment";
    /**
     * Public static marker set to "Uploadhoroscope" just before the upload activity is launched.
     */
    public static String frompage = "";
    private final ExceptionTrack exe_track;
    private final BmApiInterface RetroApiCall;
    private Activity activity;
    /**
     * Holds this fragment so the Runnables posted in onClick can hand it to ApiClient as the reply
     * listener.
     */
    private final ApiResponseListener mListener;
    private Handler mHandler;
    private int mHour, mMinute;
    /**
     * Written by the date dialog's confirm button; BIRTHMONTH is briefly 0-based (turned into a
     * month name) and then raised to 1-based before it is copied to get_horo_Month.
     */
    private static int BIRTHYEAR = 0;
    private static int BIRTHDAY = 0;
    private static int BIRTHMONTH = 0;
    private Handler handler;
    private int PCSCardPosition;
    /**
     * Both stay 0 until a country (selectstate) or state (selectcity) is picked on this screen. In
     * modify mode, 0 makes the state or city picker use the dobcountry/dobstate keys from the
     * arguments; 1 makes it use the registration values the pick stored.
     */
    private Integer selectstate = 0, selectcity =0;
    private int Profile_Analyze_Horo_Position =0;
    /**
     * Set from the "Profile_Analyzer" argument; when true, a successful generation asks the host,
     * as an OnRequestPager, to remove the page at Profile_Analyze_Horo_Position.
     */
    private boolean Profile_Analyze =false;
    /**
     * Together with CRITICALDOBUPDATED, decides what a click on the date-of-birth field does. If
     * CRITICALDOBUPDATED is false, the EditPopUp activity opens; if it is true, the date dialog
     * opens only when showdatepickerdialog is also true.
     */
    private boolean showdatepickerdialog =false;
    private boolean CRITICALDOBUPDATED =false;
    /**
     * Implemented by the host activity when Profile_Analyze is set; onReceiveResult casts the
     * activity to this type without checking it.
     */
    public interface OnRequestPager {
        void removePager(int... position);
    }

    /**
     * registerForActivityResult in the field initializer runs before this body, while the fragment
     * is still being built, which is the point at which AndroidX expects launchers to be
     * registered.
     */
    public AddHoroFragment() {
        exe_track = ExceptionTrack.getInstance();
        RetroApiCall = AppHelper.createService(BmApiInterface.class);
        this.mListener = this;
    }

    /**
     * Handles the result of the upload activity started from the upload_horoscope_image click. It
     * acts only on RESULT_OK with a non-null extras Bundle, and it shows the MESSAGE extra as a
     * toast whether or not the upload succeeded.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();

                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            Toast.makeText(getActivity(), Constants.fromAppHtml(String.valueOf(data.getExtras().get("MESSAGE"))), Toast.LENGTH_SHORT).show();

                            // RESPONSECODE and ERRCODE are compared with the text "null" and then
                            // parsed as integers. Only response code 1 together with error code 0
                            // counts as a successful upload.
                            if (!data.getExtras().get("RESPONSECODE").equals("null") && (!data.getExtras().get("ERRCODE").equals("null")) && Integer.parseInt(String.valueOf(data.getExtras().get("RESPONSECODE"))) == 1 && Integer.parseInt(String.valueOf(data.getExtras().get("ERRCODE"))) == 0) {
                                // A stored DASHBOARD_HORO of "Y" (in any case) files the event
                                // under the Dashboard category; any other value files it as
                                // AddHoroscope.
                                if(PreferenceStore.getValue("DASHBOARD_HORO") != null && ((String)PreferenceStore.getValue("DASHBOARD_HORO")).equalsIgnoreCase("Y")){
                                    AnalyticsManager.sendEvent("Dashboard", "Horoscope", "Add horoscope");
                                }else{
                                    AnalyticsManager.sendEvent("AddHoroscope", "Upload Horoscope", "Uploaded");
                                }
                                // A successful upload stores 1 under Horoscope_available; a
                                // generated horoscope (request 1140 in onReceiveResult) stores 2
                                // instead.
                                PreferenceStore.putValue("Horoscope_available", 1);
                                /*It equals to 1 means UploadHoroscope available*/
                                PreferenceStore.putValue("UploadHoroScope_available",1);
                                // When the parent card flow is "horo", this raises the shared
                                // show_popup flag for whatever screen checks it next.
                                if (Constants.show_parent_pcs.equalsIgnoreCase("horo")) {
                                    Constants.show_popup = true;
                                }
                                // Closes the host activity after a successful upload, so the user
                                // leaves the form.
                                getActivity().finish();
                            }
                        }
                    }
                }
            });

    /* Time picker dialog that sends the picked hour and minute to the given handler. */
    @SuppressLint("ValidFragment")
    public static class TimePickerDialogFragment extends DialogFragment {
        /**
         * The target that receives a Message holding the chosen hour and minute; here it is the
         * fragment's TimeHandler.
         */
        final Handler mHandler;

        int mHour, mMinute;

        /**
         * Takes the handler directly instead of through arguments.
         */
        public TimePickerDialogFragment(Handler mHandler) {
            this.mHandler = mHandler;
        }

        /**
         * The dialog opens at the device's current hour and minute, in 12-hour display mode (the
         * final false argument).
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Get current time
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY gives a 0 to 23 value, and handleMessage on the receiving side converts
            // it to 12-hour form.
            mHour = calendar.get(Calendar.HOUR_OF_DAY);
            mMinute = calendar.get(Calendar.MINUTE);
            final TimePickerDialog.OnTimeSetListener timeSetListener =
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            mHour = hourOfDay;
                            mMinute = minute;
                            Bundle bundle = new Bundle();
                            bundle.putInt("set_hour", mHour);
                            bundle.putInt("set_minute", mMinute);
                            bundle.putString("set_time", "Set Time : "
                                    + mHour + " : " + mMinute);

                            //package message data to pass to the handler
                            Message msg = new Message();
                            // Sending through the handler keeps this dialog free of any reference
                            // to the fragment; TimeHandler delivers the message on the main
                            // thread.
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);

                        }
                    };

            // create a new TimePickerDialog with values you want to display
            return new TimePickerDialog(getActivity(), R.style.TransAlertTheme, timeSetListener, mHour, mMinute, false);
        }
    }

    /**
     * Date-of-birth dialog whose DatePicker is held to an age window. The latest allowed date is
     * 18 years before the base date for gender "F" and 21 years for "M"; the earliest is 70 years
     * back. The base date is the server login time when present, otherwise the device clock. It
     * opens on the known get_horo_* date if there is one, otherwise on the latest allowed date.
     */
    public class DoBeditdatepicker extends Dialog implements android.view.View.OnClickListener {
        private DatePicker datepicker;
        private Button confirm, cancel;
        private TextView datesetter;
        int dateyear;
        private String serverTime;
        private String[] serverTimeParts;
        private long maxTime, minTime;
        /**
         * Uses the fragment's activity field as context, so it can only be built after onAttach
         * has set it.
         */
        public DoBeditdatepicker() {
            super(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before setContentView, because the framework rejects window features that
            // are requested once content is set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_dobdata_picker);
            datesetter = findViewById(R.id.datesetter);
            datepicker = findViewById(R.id.datepicker);
            confirm = findViewById(R.id.confirmdate);
            confirm.setOnClickListener(this);
            cancel = findViewById(R.id.cancelmdate);
            cancel.setOnClickListener(this);
            // Below API 23 the header text gets explicit 20 px side and bottom margins; newer
            // versions keep the layout's own parameters.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 0, 20, 20);
                datesetter.setLayoutParams(layoutParams);
            }
            // This calendar backs the formatted header; later steps move it to the starting date,
            // and the picker's change listeners keep it in step with the picker.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());


            String format = "MMM dd, yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);

            // The login time is expected in the shape "<prefix>,<day>:<month name>:<year>
            // <hour>:<minute>". It is split on the comma, then on a space, then on colons, and any
            // text containing "null" or an empty value falls back to the device clock below.
            serverTime = String.valueOf(AppState.getInstance().login_time());
            if (!serverTime.contains("null") && serverTime.length() > 0) {
                String[] LogTimeString = serverTime.split(",");
                String[] LogDate = LogTimeString[1].split(" ");

                // serverTimeParts holds day, month name and year in that order, and timearray
                // holds hour and minute.
                serverTimeParts = LogDate[0].split(":");
                String[] timearray = LogDate[1].split(":");
                int year = Integer.parseInt(serverTimeParts[2]);

                int minyear = Integer.parseInt(serverTimeParts[2]);

                String getmonth = String.valueOf(serverTimeParts[1]);
                Calendar c = Calendar.getInstance();
                try {
                    try {
                        // Reads the short month name with the default locale. If parsing fails, c
                        // keeps the current time, so month falls back to the current month.
                        c.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(getmonth));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (android.net.ParseException e) {
                }
                int month = c.get(Calendar.MONTH);

                int dayOfMonth = Integer.parseInt(serverTimeParts[0]);
                int hours = Integer.parseInt(timearray[0]);
                int minute = Integer.parseInt(timearray[1]);
                // The bounds start at 0 and are set only inside the "F" and "M" branches.
                maxTime = 0;
                minTime = 0;
                // Female branch: the latest allowed birth year is the server year minus 18. For a
                // server year Y, the picker spans from Y-70 to Y-18 on the server's day, month,
                // hour and minute.
                if (AppState.getInstance().getMemberGender() != null && "F".equals(AppState.getInstance().getMemberGender())) {


                    year -= 18;

                    // An existing date wins over the computed default. get_horo_Month is stored
                    // 1-based, so it is lowered by one for the 0-based picker and Calendar.
                    if ((get_horo_Day != 0) && (get_horo_Year != 0) && (get_horo_Month != 0)) {
                        datepicker.updateDate(get_horo_Year, (get_horo_Month - 1), get_horo_Day);
                        calendar.set(get_horo_Year, (get_horo_Month - 1), get_horo_Day);
                        datesetter.setText(sdf.format(calendar.getTime()));



                    } else {
                        // With no existing date, the picker opens on the latest allowed date, and
                        // dateyear records that year for the re-initialisation below.
                        datepicker.updateDate(year, month, dayOfMonth);
                        calendar.set(year, month, dayOfMonth);
                        datesetter.setText(sdf.format(calendar.getTime()));
                        dateyear=year;
                    }

                    // The upper bound is the shifted year combined with the server's day, month
                    // and time to the minute, so a birth date later than exactly 18 years back is
                    // refused.
                    Calendar eighteenYearsFromBirthdaycal = Calendar.getInstance();
                    eighteenYearsFromBirthdaycal.set(year, month, dayOfMonth, hours, minute, 0);
                    maxTime = eighteenYearsFromBirthdaycal.getTimeInMillis();
                    Calendar seventyYearsFromBirthdaycal = Calendar.getInstance();
                    // minyear still holds the unshifted server year, so the lower bound is 70
                    // years before the server date for both genders.
                    minyear -= 70;
                    seventyYearsFromBirthdaycal.set(minyear, month, dayOfMonth, hours, minute, 0);
                    minTime = seventyYearsFromBirthdaycal.getTimeInMillis();

                } else if (AppState.getInstance().getMemberGender() != null && "M".equals(AppState.getInstance().getMemberGender())) {

                    // Male branch: same steps as the female branch, but with a 21-year gap for the
                    // latest allowed date.
                    year -= 21;

                    if ((get_horo_Day != 0) && (get_horo_Year != 0) && (get_horo_Month != 0)) {
                        datepicker.updateDate(get_horo_Year, (get_horo_Month - 1), get_horo_Day);
                        calendar.set(get_horo_Year, (get_horo_Month - 1), get_horo_Day);
                        datesetter.setText(sdf.format(calendar.getTime()));
                    } else {
                        datepicker.updateDate(year, month, dayOfMonth);
                        calendar.set(year, month, dayOfMonth);
                        datesetter.setText(sdf.format(calendar.getTime()));
                        dateyear=year;
                    }
                    Calendar eighteenYearsFromBirthdaycal = Calendar.getInstance();
                    eighteenYearsFromBirthdaycal.set(year, month, dayOfMonth, hours, minute, 0);
                    maxTime = eighteenYearsFromBirthdaycal.getTimeInMillis();
                    Calendar seventyYearsFromBirthdaycal = Calendar.getInstance();
                    minyear -= 70;
                    seventyYearsFromBirthdaycal.set(minyear, month, dayOfMonth, hours, minute, 0);
                    minTime = seventyYearsFromBirthdaycal.getTimeInMillis();
                }

            } else if ( serverTime.contains("null") || ( serverTime.length() == 0 )) {
                Calendar calendar123 = Calendar.getInstance();
                int year = calendar123.get(Calendar.YEAR);
                int month = calendar123.get(Calendar.MONTH);
                int date = calendar123.get(Calendar.DAY_OF_MONTH);
                maxTime = 0;
                minTime = 0;
                if (AppState.getInstance().getMemberGender() != null && "F".equals(AppState.getInstance().getMemberGender())) {
                    int rgnCode = 18;
                    year = year - rgnCode;
                    datepicker.updateDate(year, month, date);
                    dateyear=year;
                    calendar.set(year, month, date);
                    datesetter.setText(sdf.format(calendar.getTime()));
                    // Each bound is built from a fresh Calendar on the current device time with
                    // only the year moved back, so hour and minute match the present moment.
                    Calendar eighteenYearsFromBirthday = Calendar.getInstance();
                    int mintyear = eighteenYearsFromBirthday.get(Calendar.YEAR) - 18;
                    int mintmonth = eighteenYearsFromBirthday.get(Calendar.MONTH);
                    int mintday = eighteenYearsFromBirthday.get(Calendar.DAY_OF_MONTH);
                    int mintHour = eighteenYearsFromBirthday.get(Calendar.HOUR_OF_DAY);
                    int mintminute = eighteenYearsFromBirthday.get(Calendar.MINUTE);
                    eighteenYearsFromBirthday.set(mintyear, mintmonth, mintday, mintHour, mintminute, 0);
                    maxTime = eighteenYearsFromBirthday.getTimeInMillis();
                    Calendar seventyYearsFromBirthday = Calendar.getInstance();
                    mintyear = seventyYearsFromBirthday.get(Calendar.YEAR) - 70;
                    mintmonth = seventyYearsFromBirthday.get(Calendar.MONTH);
                    mintday = seventyYearsFromBirthday.get(Calendar.DAY_OF_MONTH);
                    mintHour = seventyYearsFromBirthday.get(Calendar.HOUR_OF_DAY);
                    mintminute = seventyYearsFromBirthday.get(Calendar.MINUTE);
                    seventyYearsFromBirthday.set(mintyear, mintmonth, mintday, mintHour, mintminute, 0);
                    minTime = seventyYearsFromBirthday.getTimeInMillis();
                } else if (AppState.getInstance().getMemberGender() != null && "M".equals(AppState.getInstance().getMemberGender())) {
                    int rghCode = 21;
                    year = year - rghCode;
                    datepicker.updateDate(year, month, date);
                    dateyear=year;
                    calendar.set(year, month, date);
                    datesetter.setText(sdf.format(calendar.getTime()));
                    Calendar eighteenYearsFromBirthday = Calendar.getInstance();
                    int mintyear = eighteenYearsFromBirthday.get(Calendar.YEAR) - 21;
                    int mintmonth = eighteenYearsFromBirthday.get(Calendar.MONTH);
                    int mintday = eighteenYearsFromBirthday.get(Calendar.DAY_OF_MONTH);
                    int mintHour = eighteenYearsFromBirthday.get(Calendar.HOUR_OF_DAY);
                    int mintminute = eighteenYearsFromBirthday.get(Calendar.MINUTE);
                    eighteenYearsFromBirthday.set(mintyear, mintmonth, mintday, mintHour, mintminute, 0);
                    maxTime = eighteenYearsFromBirthday.getTimeInMillis();
                    Calendar seventyYearsFromBirthday = Calendar.getInstance();
                    mintyear = seventyYearsFromBirthday.get(Calendar.YEAR) - 70;
                    mintmonth = seventyYearsFromBirthday.get(Calendar.MONTH);
                    mintday = seventyYearsFromBirthday.get(Calendar.DAY_OF_MONTH);
                    mintHour = seventyYearsFromBirthday.get(Calendar.HOUR_OF_DAY);
                    mintminute = seventyYearsFromBirthday.get(Calendar.MINUTE);
                    seventyYearsFromBirthday.set(mintyear, mintmonth, mintday, mintHour, mintminute, 0);
                    minTime = seventyYearsFromBirthday.getTimeInMillis();
                }


            }
            // Re-initialises the picker with a change listener so the header text follows every
            // scroll. The existing date is used again when known; otherwise the default date built
            // above is used.
            if ((get_horo_Day != 0) && (get_horo_Year != 0) && (get_horo_Month != 0)) {

                calendar.set(get_horo_Year, (get_horo_Month - 1), get_horo_Day);
                datesetter.setText(sdf.format(calendar.getTime()));
                datepicker.init(get_horo_Year, (get_horo_Month - 1), get_horo_Day, new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        datesetter.setText(sdf.format(calendar.getTime()));
                    }
                });
            }  else {
                // The calendar was already moved to the default date in the branches above, so its
                // month and day together with dateyear give the same starting point.
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                calendar.set(dateyear, month, date);
                datesetter.setText(sdf.format(calendar.getTime()));
                datepicker.init(dateyear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        datesetter.setText(sdf.format(calendar.getTime()));

                    }
                });
            }
            // The bounds are applied last, after the starting date has been set.
            datepicker.setMinDate(minTime);
            datepicker.setMaxDate(maxTime);
        }

        @Override
        public void onClick(View v) {
            // Confirm copies the picker's date into both the static BIRTH* fields and get_horo_*,
            // so reopening the dialog starts on the confirmed date. Cancel just closes it.
            switch (v.getId()) {
                case R.id.confirmdate:
                    BIRTHDAY = datepicker.getDayOfMonth();
                    BIRTHMONTH = datepicker.getMonth();
                    BIRTHYEAR = datepicker.getYear();
                    // The month name must be looked up while BIRTHMONTH is still 0-based. For
                    // example, picker month 2 gives the third short month name, and BIRTHMONTH
                    // then becomes 3.
                    String ctdob = getMonth(BIRTHMONTH);
                    BIRTHMONTH = BIRTHMONTH + 1;
                    get_horo_Day = BIRTHDAY;
                    get_horo_Month = BIRTHMONTH;
                    get_horo_Year = BIRTHYEAR;

                    // The text "day-Mon-year" is the format URLGenerate splits on "-" and turns
                    // back into a number with getMonthInt.
                    ctdob = BIRTHDAY + "-" + ctdob + "-" + BIRTHYEAR;
                    add_horo_dob.setText(ctdob);
                    // An analytics event is sent only in modify mode.
                    if (horoMode == -1){ AnalyticsManager.sendEvent("AddHoroscope", "Edit", "DOB" );}
                    dismiss();
                    break;

                case R.id.cancelmdate:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Converting integer month to its short name
     * @param month month value in integer (0-based)
     * @return short month name, or null if it could not be resolved
     */
    private static String getMonth(int month) {
        String ctdob = null;
        try {
            // Uses the default locale's short month names. An
            // out-of-range index is swallowed and returns null, so month 0 from missing arguments
            // gives a null name.
            ctdob = new DateFormatSymbols().getShortMonths()[month];
        } catch (Exception e) {
        }
        return ctdob;
    }

    /**
     * Inverse of getMonth: parses a short month name with the default locale and returns a 1-based
     * month. On a parse failure the Calendar keeps the current date, so the current month plus one
     * is returned.
     */
    private int getMonthInt(String getMonth) {
        Calendar cal = Calendar.getInstance();
        try {
            try {

                cal.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(getMonth));
            } catch (ParseException e) {
                exe_track.TrackLog(e);
            }
        } catch (android.net.ParseException e) {
            exe_track.TrackLog(e);
        }
        // Calendar.MONTH is 0-based, so the third month name yields 2 and the method returns 3,
        // matching the 1-based values in the arguments.
        int monthsucc = cal.get(Calendar.MONTH);
        return (monthsucc + 1);
    }

    /**
     * The listener's error callback takes no action here, so the progress bar and form stay as
     * they are.
     */
    @Override
    public void onReceiveError(int requestCode, String Error) {
    }

    /**
     * Static Handler holding a weak reference to the fragment, so it cannot leak it;
     * forwards the picked time to the fragment.
     */
    public static class TimeHandler extends Handler {
        /**
         * A weak reference lets a destroyed fragment be collected even while messages are still
         * queued.
         */
        private final WeakReference<AddHoroFragment> fragmentRef;

        public TimeHandler(AddHoroFragment fragment) {
            fragmentRef = new WeakReference<AddHoroFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment is already gone, the message is dropped.
            AddHoroFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }

    /**
     * Turns the 24-hour time from the picker into the 12-hour text shown on screen and into the
     * getHrs/getTime/getAMPM values URLGenerate sends. Example: 13:05 shows "01 : 05 PM" and sets
     * getHrs "1", getTime "05" and getAMPM "PM".
     */
    private void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        mHour = bundle.getInt("set_hour");
        mMinute = bundle.getInt("set_minute");
        String AMPM = "AM";
        // Hours above 12 lose 12 and become PM, and exactly 12 stays 12 as PM. Hour 0 becomes 12
        // with the default AM, so midnight shows "12 : 00 AM".
        if (mHour >= 12) {
            if (mHour > 12) {
                mHour -= 12;
                AMPM = "PM";
            } else if (mHour != 12) {
                if (mHour == 0)
                    mHour = 12;
                else
                    AMPM = "";
            } else {
                AMPM = "PM";
            }
        } else if (mHour == 0) {
            mHour = 12;
        }

        // getHrs is taken before padding, so it is sent without a leading zero, while getTime
        // below is taken after padding: 9:07 sends hour "9" and minute "07".
        String get_hour = Integer.toString(mHour);
        String get_minute = Integer.toString(mMinute);
        getHrs = Integer.toString(mHour);


        // Zero-pads hour and minute separately for display.
        if (mHour < 10 || mMinute < 10) {
            if (mHour < 10) {
                get_hour = "0" + get_hour;
            }
            if (mMinute < 10) {
                get_minute = "0" + get_minute;
            }
        }
        getTime = get_minute;
        String TIME = get_hour + " : " + get_minute + " " + AMPM;
        timeofbirth.setText(TIME);
        getAMPM = AMPM;
    }


    /**
     * Method to hold all posted data into single string
     * @return query string of the entered birth details
     */
    private String URLGenerate() {
        // For country code "87" the city is sent as the typed text; for other countries the picked
        // city code is sent. getCountryCode is set only by modify-mode setup or by a country pick,
        // and onClick's checks require a country before this is called.
        if (getCountryCode.equals("87")) {
            cityname = citylist.getText().toString();
        } else {
            cityname = String.valueOf(getCityCode);
        }
        // The display names are read again from the fields at send time, so later picks replace
        // any values pre-filled in modify mode.
        countryname = countrylist.getText().toString();
        statename = statelist.getText().toString();
        String getdob = add_horo_dob.getText().toString();
        thiscity = citylist.getText().toString();
        getLang = language.getText().toString();

        String getmonth = "", getday = "", getyear = "", dobreedit = "0";

        // An empty DOB leaves day, month and year empty and ONETIMEEDITDOB at "0".
        if (!getdob.equals("")) {
            // Splits "day-Mon-year" into its parts and turns the month name back into a number, so
            // the parts can be compared with the integer day, month and year from the arguments.
            String[] dateedit = getdob.split("-");
            getday = dateedit[0];

            getmonth = String.valueOf(getMonthInt(dateedit[1]));
            getyear = dateedit[2];
            int argDay = getArguments().getInt("day", 0);
            int argMonth = getArguments().getInt("month", 0);
            int argYear = getArguments().getInt("year", 0);

            // ONETIMEEDITDOB is "1" when any part differs from the arguments. For example,
            // arguments 7, 3 and Y with text "7-<third month>-Y" keep "0"; changing the day to 8
            // gives "1".
            if (!getday.equals(String.valueOf(argDay))) {
                dobreedit = "1";
            }
            if (!getmonth.equals(String.valueOf(argMonth))) {
                dobreedit = "1";
            }

            if (!getyear.equals(String.valueOf(argYear))) {
                dobreedit = "1";
            }
            // A zero in any argument part overrides the comparison with "2", which marks a DOB
            // that had no earlier value.
            if ((argDay == 0) || (argMonth == 0) || (argYear == 0)) {
                dobreedit = "2";
            }
        }
        // The query pieces begin with "&" and are handed to ApiUrlBuilder. Only the city, country,
        // state and this-city names pass through bmUrlEncode; codes, times, chart style, language
        // and time correction are appended as they are.
        StringBuilder url = new StringBuilder("&LSTMONTH=").append(getmonth).append("&LSTDAY=").append(getday).append("&LSTYEAR=").append(getyear);
        url.append("&LSTHOUR=").append(getHrs).append("&LSTMINUTE=").append(getTime).append("&LSTSESSION=").append(getAMPM).append("&SELNEWCOUNTRY=").append(getCountryCode).append("&LSTSTATE1=").append(getStateCode).append("&LSTCITY=").append(Config.getInstance().bmUrlEncode(cityname)).append("&CHARTSTYLE=").append(chartCode).append("&TXTLANGUAGE=").append(getLang).append("&M_TIMECORRECTION=").append(getTimeCorr);
        url.append("&THISCOUNTRY=").append(Config.getInstance().bmUrlEncode(countryname)).append("&THISSTATE=").append(Config.getInstance().bmUrlEncode(statename)).append("&THISCITY=").append(Config.getInstance().bmUrlEncode(thiscity)).append("&THISGENDER=").append(AppState.getInstance().getMemberGender()).append("&ONETIMEEDITDOB=").append(dobreedit);
        return url.toString();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached because the date dialog's constructor and the click handlers use this field
        // instead of calling getActivity each time.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getInt returns 0 when "more" is absent, which selects generate mode; the arguments
        // Bundle itself must be set before the fragment is shown.
        horoMode = getArguments().getInt("more");
        // The layout is inflated here, but onViewCreated finds its views through the activity
        // rather than through this returned view.
        return inflater.inflate(R.layout.add_horoscope, container, false);

    }

    /* Handles clicks on the horoscope form fields and buttons */
    @Override
    public void onClick(View v) {
        // All field texts are read before the switch, so each validation below checks what is on
        // screen at the moment of the click.
        String getcountry = countrylist.getText().toString();
        String getstate = statelist.getText().toString();
        String getcity = citylist.getText().toString();
        String getdob = add_horo_dob.getText().toString();
        String gettime = timeofbirth.getText().toString();
        String getchart = chartStyle.getText().toString();
        String getlang = language.getText().toString();
        switch (v.getId()) {
            case R.id.add_horo_date_of_birth:
                try {
                    // Unless the critical-DOB flag was set from the arguments, tapping the DOB
                    // field opens EditPopUp with "Age" instead of the date dialog.
                    if (!CRITICALDOBUPDATED){
                        Intent intent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                        intent.putExtra("editcontent","Age");
                        startActivity(intent);
                    }else {

                        if (showdatepickerdialog) {

                            showDatePickerDialog();
                        }
                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.add_horo_gen:
                try {
                    // The checks run in a fixed order, and only the first empty field shows a
                    // warning. Time correction is required only when the country code is not "87",
                    // which matches the field being hidden for that code.
                    if (getdob.length() == 0) {

                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn1));
                    } else if (gettime.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn2));
                    } else if (getcountry.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn3));
                    } else if (getstate.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn4));
                    } else if (getcity.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn5));
                    } else if (getchart.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn6));
                    } else if (getlang.length() == 0) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn7));
                    } else if ((!(getCountryCode.equals("87")) && timeCorrection.getText().toString().length() == 0)) {
                        ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn8));
                    } else if (horoMode == -1) {

                        // The request runs after a 500 ms delay on the main-thread handler.
                        handler.postDelayed(new Runnable() {
                            // Runs 500 ms after the click on the main-thread handler; URLGenerate
                            // is called inside the Runnable, so it reads the fields as they are at
                            // that moment.
                            @Override
                            public void run() {
                                /* To Show Progress Bar*/
                                progressBar.setVisibility(View.VISIBLE);
                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                // Modify mode passes the query together with an empty second value
                                // to MODIFY_HOROSCOPE. The first argument is built by
                                // appendMatriId with "~" followed by APPVERSIONCODE.
                                Call<CommonResponse> call = RetroApiCall.appgeneratehoroscope( builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MODIFY_HOROSCOPE", new String[]{URLGenerate(), ""})));  // Calling the Webservice
                                // Request code 1254 sends the reply to the modify branch of
                                // onReceiveResult.
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1254); // Processing the Response
                            }
                        }, 500);

                    } else {
                        // Generate mode passes only the query to HORO_GENERATION, and request code
                        // 1140 sends the reply to the generation branch of onReceiveResult.
                        handler.postDelayed( new Runnable() {
                            @Override
                            public void run() {
                                /* To Show Progress Bar*/
                                progressBar.setVisibility(View.VISIBLE);
                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<CommonResponse> call = RetroApiCall.appgeneratehoroscope( builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("HORO_GENERATION", new String[]{URLGenerate()})));  // Calling the Webservice
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1140); // Processing the Response
                            }
                        }, 500);
                        // This event is sent at click time, before the server has answered.
                        if(PreferenceStore.getValue("DASHBOARD_HORO") != null && ((String)PreferenceStore.getValue("DASHBOARD_HORO")).equalsIgnoreCase("Y")){
                            AnalyticsManager.sendEvent("Dashboard", "Horoscope", "Add horoscope");
                        }else{
                            AnalyticsManager.sendEvent("AddHoroscope", "GenerateHoroscope", "Generated");
                        }

                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;

            case R.id.add_horo_chart_style:
                // Clears the shared state/city selection and selector flag, and sets loadType 20
                // so FillUserSelectedVal treats the returned choice as a chart style.
                AppState.getInstance().horo_state_city=null;
                AppState.getInstance().loadType = 20;
                AppState.getInstance().horo_state_city_selector_flag = "";
                ((ActivityEditProfile) activity).LoadRightFragment();
                break;
            case R.id.add_horo_language:
                AppState.getInstance().horo_state_city=null;
                AppState.getInstance().loadType = 30;
                AppState.getInstance().horo_state_city_selector_flag = "";
                ((ActivityEditProfile) activity).LoadRightFragment();
                break;

            case R.id.add_horo_time_correction:
                // Time correction can be chosen only after chart style and language; loadType 1000
                // then marks the returned choice as a time correction.
                if (getchart.length() == 0) {
                    ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn6));
                } else if (getlang.length() == 0) {
                    ((ActivityEditProfile) activity).showCommonWarn(activity.getString(R.string.addhoro_warn7));
                } else {
                    AppState.getInstance().loadType = 1000;
                    ((ActivityEditProfile) activity).LoadRightFragment();
                }
                break;
            case R.id.add_horo_country_of_birth:
                // loadType 126 marks the returned choice as a country. The list adapter is built
                // from the host's countryArray before the side fragment loads, and the state and
                // city hints are reset.
                AppState.getInstance().loadType = 126;
                AppState.getInstance().horo_state_city=null;
                statelist.setHint(getResources().getString(R.string.add_horo_stateofbirth));
                citylist.setHint(getResources().getString(R.string.add_horo_cityofbirth));
                AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, ((ActivityEditProfile) activity).countryArray);
                ((ActivityEditProfile) activity).LoadRightFragment();
                AppState.getInstance().horo_state_city_selector_flag = "";
                break;
            case R.id.add_horo_sate_of_birth:
                // Before a new country pick in modify mode (selectstate 0), the state list uses
                // dobcountry from the arguments and copies it into
                // RegistrationFirstStepValues.birthCountry. After a pick it uses the key the pick
                // stored there.
                if (getcountry.length() == 0) {
                    ((ActivityEditProfile) activity).showCommonWarn(activity.getResources().getString(R.string.add_horo_warn_country));
                } else if ((horoMode == -1) && (selectstate == 0)) {
                    // loadType 8 marks the returned choice as a state, and the "STATELIST" flag is
                    // set right after the list fragment is requested.
                    AppState.getInstance().loadType = 8;
                    Bundle args = new Bundle();
                    citylist.setHint(getResources().getString(R.string.add_horo_cityofbirth));
                    args.putInt("CountryKey", dobcountry);
                    ((ActivityEditProfile) activity).LoadRightFragment_StateList(args,"STATELIST");
                    AppState.getInstance().horo_state_city_selector_flag = "STATELIST";
                    RegistrationFirstStepValues.birthCountry = dobcountry;
                } else {
                    AppState.getInstance().loadType = 8;
                    Bundle args = new Bundle();
                    citylist.setHint(getResources().getString(R.string.add_horo_cityofbirth));
                    args.putInt("CountryKey", RegistrationFirstStepValues.birthCountry);
                    ((ActivityEditProfile) activity).LoadRightFragment_StateList(args,"STATELIST");
                    AppState.getInstance().horo_state_city_selector_flag = "STATELIST";
                }
                break;
            case R.id.add_horo_city_of_birth:
                // City needs both country and state text. loadType 9 marks the returned choice as
                // a city.
                if (getcountry.length() == 0) {
                    ((ActivityEditProfile) activity).showCommonWarn(activity.getResources().getString(R.string.add_horo_warn_country));
                } else if (getstate.length() == 0) {
                    ((ActivityEditProfile) activity).showCommonWarn(activity.getResources().getString(R.string.add_horo_warn_state));
                } else if ((horoMode == -1) && (selectcity.equals(0))) {
                    // Before a new state pick in modify mode (selectcity 0), the argument keys are
                    // used and copied into the registration values so later lookups see the same
                    // country and state.
                    AppState.getInstance().loadType = 9;
                    Bundle args = new Bundle();

                    args.putInt("CountryKey", dobcountry);
                    args.putInt("StateKey", dobstate);
                    ((ActivityEditProfile) activity).LoadRightFragment_StateList(args,"CITYLIST");
                    AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                    RegistrationFirstStepValues.birthCountry = dobcountry;
                    RegistrationRequestValues.residingState = dobstate;
                } else if ((horoMode == -1) && (selectcity.equals(1))) {
                    // After a state pick, and in generate mode, the keys come from the
                    // registration values that FillUserSelectedVal wrote.
                    AppState.getInstance().loadType = 9;
                    Bundle args = new Bundle();

                    args.putInt("CountryKey", RegistrationFirstStepValues.birthCountry);
                    args.putInt("StateKey", RegistrationRequestValues.residingState);
                    ((ActivityEditProfile) activity).LoadRightFragment_StateList(args,"CITYLIST");
                    AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                } else {
                    AppState.getInstance().loadType = 9;
                    Bundle args = new Bundle();

                    args.putInt("CountryKey", RegistrationFirstStepValues.birthCountry);
                    args.putInt("StateKey", RegistrationRequestValues.residingState);
                    ((ActivityEditProfile) activity).LoadRightFragment_StateList(args,"CITYLIST");
                    AppState.getInstance().horo_state_city_selector_flag = "CITYLIST";
                }
                break;
            case R.id.add_horo_time_of_birth:/*  show's our time picker dialog fragment and pass our handler to store result from time picker*/
                // Create an instance of the dialog fragment and show it
                Bundle args = new Bundle();
                args.putInt("set_hour", mHour);
                args.putInt("set_minute", mMinute);
                // mHandler is the TimeHandler created in onViewCreated, so the picked time reaches
                // handleMessage.
                TimePickerDialogFragment dialog = new TimePickerDialogFragment(mHandler);
                dialog.setArguments(args);
                // The dialog is added through the parent fragment manager under the tag
                // "time_picker".
                getParentFragmentManager().beginTransaction().add(dialog, "time_picker").commit();
                break;
            case R.id.upload_horoscope_image:
                // A stored flag of 0 allows the upload activity to open; any other value shows the
                // refusal toast instead.
                Integer horoFlag = (Integer) ViewStorageHelper.getStoredValue(0, "Horoscope_available");

                if (horoFlag == 0) {
                    Intent intent = new Intent(activity.getApplicationContext(), AddPhotoForSuccessStories.class);
                    intent.putExtra("frompage","Uploadhoroscope");
                    // frompage is set on both the Intent and the static field before launching,
                    // and the result returns to activityResultLauncher.
                    frompage="Uploadhoroscope";
                    activityResultLauncher.launch(intent);
                } else {
                    Toast.makeText(getActivity(), Constants.fromAppHtml(getResources().getString(R.string.error_msg_to_uploadHoroscope)), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Show pop-up dialog when calender Edittext clicked and show calender dialog
     */
    private void showDatePickerDialog() {
        // Any failure while building or showing the dialog is logged through ExceptionTrack rather
        // than thrown.
        try {
            DoBeditdatepicker DoBeditdatepicker = new DoBeditdatepicker();
            DoBeditdatepicker.show();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    @SuppressLint({"ResourceAsColor", "NewApi"})
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // activity may still be null if onAttach ran before an activity was available, so it is
        // fetched again here.
        super.onViewCreated(view, savedInstanceState);
        if (activity == null)
            activity = getActivity();

        // Created on the thread running onViewCreated, the main thread, which runs the Runnables
        // posted in onClick.
        handler = new Handler();

        // Missing keys read as 0 or false, so without these arguments the card and page positions
        // are 0.
        PCSCardPosition = getArguments().getInt("PCSCardPosition");
        Profile_Analyze_Horo_Position = getArguments().getInt("Profile_Analyze_Horo_Position");
        Profile_Analyze = getArguments().getBoolean("Profile_Analyzer",false);
        // The progress bar and all form views are looked up through the activity's view hierarchy.
        progressBar = activity.findViewById(R.id.ProgressBar);

        add_horo_dob = activity.findViewById(R.id.add_horo_date_of_birth);
        timeofbirth = activity.findViewById(R.id.add_horo_time_of_birth);
        countrylist = activity.findViewById(R.id.add_horo_country_of_birth);
        chartStyle = activity.findViewById(R.id.add_horo_chart_style);
        language = activity.findViewById(R.id.add_horo_language);
        timeCorrection = activity.findViewById(R.id.add_horo_time_correction);
        horo_time_corec = activity.findViewById(R.id.horo_time_corec);
        statelist = activity.findViewById(R.id.add_horo_sate_of_birth);
        citylist = activity.findViewById(R.id.add_horo_city_of_birth);
        Button addhorogen = activity.findViewById(R.id.add_horo_gen);
        uploadhoroscope = activity.findViewById(R.id.upload_horoscope_image);
        horo_note_content = activity.findViewById(R.id.horo_note_content);
        uploadhoroscope.setOnClickListener(this);
        // The screen view is recorded as "ModifyHoroscope" or "AddHoroscope" according to
        // horoMode.
        if (horoMode == -1) {
            AnalyticsManager.sendScreenViewFA(getActivity(), "ModifyHoroscope");
        } else {
            AnalyticsManager.sendScreenViewFA(getActivity(), "AddHoroscope");
        }
        // Modify mode pre-fills every field and every value URLGenerate sends from the arguments,
        // so the form can be resent without opening any picker.
        if (horoMode == -1) {
            addhorogen.setText(getResources().getString(R.string.modify_horoscope));
            mHour = getArguments().getInt("hour", 0);
            // A missing "timecorrection" reads as -1 and is sent as "-1". Values 1 and 2 choose
            // the standard-time and daylight-saving labels.
            int timecorrection = getArguments().getInt("timecorrection",-1);
            mMinute = getArguments().getInt("min",0);

            String session = getArguments().getString("session");
            getLang = getArguments().getString("language");
            thiscity = getArguments().getString("city");
            String state = getArguments().getString("state");
            String country = getArguments().getString("country");
            Bundle args = new Bundle();
            args.putString("urlConstant", country);
            dobstate = getArguments().getInt("dobstate",0);
            dobcountry = getArguments().getInt("dobcountry",0);
            int dobchartstyle = getArguments().getInt("chartstyle",0);
            // Only these values set a label; any other time correction value leaves the field's
            // text unchanged.
            if (timecorrection==1) {
                timeCorrection.setText(getResources().getString(R.string.standard_time));
            }
            if (timecorrection==2) {
                timeCorrection.setText(getResources().getString(R.string.daylight_saving));
            }
            // Chart style values 0 to 3 choose one of four labels. The raw number becomes
            // chartCode, which is the same value FillUserSelectedVal derives as key minus one.
            if (dobchartstyle==0) {
                chartStyle.setText(getResources().getString(R.string.south_indian));
            }
            if (dobchartstyle==1) {
                chartStyle.setText(getResources().getString(R.string.north_indian));
            }
            if (dobchartstyle==2) {
                chartStyle.setText(getResources().getString(R.string.east_indian));
            }
            if (dobchartstyle==3) {
                chartStyle.setText(getResources().getString(R.string.kerala));
            }

            // The time correction row is hidden for country 87 and shown for every other country,
            // matching the check in onClick.
            if (dobcountry != 87) {
                timeCorrection.setVisibility(View.VISIBLE);
                horo_time_corec.setVisibility(View.VISIBLE);
            } else {
                timeCorrection.setVisibility(View.GONE);
                horo_time_corec.setVisibility(View.GONE);
            }



            // The pre-filled time is shown without zero padding, for example "9 : 5 PM", unlike
            // times chosen in the picker.
            timeofbirth.setText((mHour + " : " + mMinute + " " + session));

            language.setText(getLang);
            citylist.setText(thiscity);
            statelist.setText(state);
            countrylist.setText(country);
            chartCode = Integer.toString(dobchartstyle);
            cityname = thiscity;
            countryname = country;
            statename = state;
            getHrs = Integer.toString(mHour);
            getTime = Integer.toString(mMinute);
            // The country and state codes come from the same integers the state and city pickers
            // use while selectstate and selectcity are 0.
            getCountryCode = Integer.toString(dobcountry);
            getStateCode = Integer.toString(dobstate);
            getCityCode = getArguments().getString("dobcity");
            getTimeCorr = Integer.toString(timecorrection);
            getAMPM = session;
        }
        // Listeners are attached in both modes after any pre-fill, so no click can act on fields
        // before they are set.
        countrylist.setOnClickListener(this);
        statelist.setOnClickListener(this);
        citylist.setOnClickListener(this);
        chartStyle.setOnClickListener(this);
        language.setOnClickListener(this);
        addhorogen.setOnClickListener(this);
        timeCorrection.setOnClickListener(this);
        timeofbirth.setOnClickListener(this);
        add_horo_dob.setOnClickListener(this);
        // Must exist before the time-of-birth field is tapped, since that click passes it to the
        // dialog.
        mHandler = new TimeHandler(this);

        // Builds "day-Mon-year" from the arguments. A month of 0 makes getMonth receive -1, which
        // returns null, and the text is cleared below in that case.
        int hourOfDay = getArguments().getInt("day");

        int month = getArguments().getInt("month");

        String monthString = getMonth((month - 1));

        int year = getArguments().getInt("year");
        String yearString = String.valueOf(year);

        String ctdob = String.valueOf(hourOfDay) + "-" + monthString + "-" + yearString;
        add_horo_dob.setText(ctdob);


        // The static DOB is reset from this fragment's arguments each time the view is created, so
        // a date left by an earlier instance does not carry over.
        get_horo_Day = getArguments().getInt("day", 0);
        get_horo_Month = getArguments().getInt("month", 0);
        get_horo_Year = getArguments().getInt("year", 0);
        // Any zero part clears the DOB field and allows the date dialog; a full date turns the
        // dialog off until dobcritical says otherwise.
        if((get_horo_Day != 0) && (get_horo_Month != 0) && (get_horo_Year != 0)){
            showdatepickerdialog =false;

        }
        else {
            add_horo_dob.setText("");
            showdatepickerdialog =true;
        }

        /**
         *   0--> Calendar Needs to open
         *   1--> Showing the Popup not to open calendar
         */
        int horodobcritical = getArguments().getInt("dobcritical",1);
        // A dobcritical of 0 allows the date dialog and shows the note; 1, the default, sends DOB
        // taps to EditPopUp and hides the note. Any other value leaves the flags as set above.
        if(horodobcritical==0){
            showdatepickerdialog =true;
            CRITICALDOBUPDATED = true;
            horo_note_content.setVisibility(View.VISIBLE);
        }else if(horodobcritical==1){
            CRITICALDOBUPDATED = false;
            showdatepickerdialog =false;
            horo_note_content.setVisibility(View.GONE);
        }
    }

    public void FillUserSelectedVal(ArrayClass user_selected_value) {
        // Receives the item chosen in the side list and routes it by the loadType that the opening
        // click stored, so a choice is applied to the last field that opened a picker. Unknown
        // loadType values are ignored.
        switch (AppState.getInstance().loadType) {
            case 20:
                int currentPosition = 0;
                chartStyle.setText(user_selected_value.getValue());
                // chartCode is the list key minus one: key 3 gives "2", the same code modify mode
                // builds from chartstyle 2.
                currentPosition = user_selected_value.getKey() - 1;
                chartCode = String.valueOf(currentPosition);
                break;

            case 30:
                language.setText(user_selected_value.getValue());
                break;

            case 1000:
                timeCorrection.setText(user_selected_value.getValue());
                // getTimeCorr is the list key plus one, so key 0 sends "1" and key 1 sends "2",
                // matching the 1/2 values read in modify mode.
                getTimeCorr = Integer.toString(user_selected_value.getKey() + 1);
                break;
            case 126:
                // A country pick switches the state and city pickers to the values stored here and
                // in the state pick, in place of the argument keys.
                selectstate = 1;
                RegistrationFirstStepValues.birthCountry = user_selected_value.getKey();
                user_selected_value.getValue();
                getCountryCode = String.valueOf(user_selected_value.getKey());
                countrylist.setText(user_selected_value.getValue());
                // Country "87" hides time correction and fixes it at "1"; other countries show the
                // row, and it must then be filled before sending.
                if (getCountryCode.equals("87")) {
                    timeCorrection.setVisibility(View.GONE);
                    horo_time_corec.setVisibility(View.GONE);
                    getTimeCorr = "1";
                } else {
                    timeCorrection.setVisibility(View.VISIBLE);
                    horo_time_corec.setVisibility(View.VISIBLE);
                }

                // Changing the country empties state, city and time correction so that choices
                // made for the old country are not sent.
                statelist.setText("");
                citylist.setText("");
                timeCorrection.setText("");
                statelist.setHint(getResources().getString(R.string.add_horo_stateofbirth));
                citylist.setHint(getResources().getString(R.string.add_horo_cityofbirth));
                timeCorrection.setHint(getResources().getString(R.string.add_horo_timecorrection));


                break;
            case 8:
                // A state pick switches the city picker to the stored residingState key and
                // empties any chosen city.
                selectcity=1;
                RegistrationRequestValues.residingState = user_selected_value.getKey();
                getStateCode = String.valueOf(user_selected_value.getKey());
                statelist.setText(user_selected_value.getValue());
                citylist.setText("");
                citylist.setHint(getResources().getString(R.string.add_horo_cityofbirth));
                break;

            case 9:

                // The city key is stored both for the registration values and as getCityCode,
                // which URLGenerate sends for countries other than "87".
                RegistrationProfileDetails.residingCityId = user_selected_value.getKey();
                getCityCode = String.valueOf(user_selected_value.getKey());
                citylist.setText(user_selected_value.getValue());

                break;


        }
    }


    @Override
    public void onReceiveResult(int from, retrofit2.Response response, String headerResponse) {
        // Hidden first, so the bar goes away on every reply, including a null response.
        progressBar.setVisibility(View.GONE);
        // A null response shows the error text for code 116; a reply with any other request code
        // only hides the bar.
        if (response != null) {
            CommonResponse GetHoroScope;
            switch (from) {
                case 1254:  /* on finish will return from here*/
                    try {

                        // Parsing and every step after it sit inside the try, so a malformed body
                        // is reported as a network problem and logged.
                        GetHoroScope = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                        progressBar.setVisibility(View.GONE);
                        // Success requires RESPONSECODE 1 and ERRCODE 0; any other pair shows
                        // ERRMSG when present, otherwise the text DisplayError gives for ERRCODE.
                        if (GetHoroScope.RESPONSECODE == 1 && GetHoroScope.ERRCODE == 0) {
                            PreferenceStore.putValue("HOROSTATUS", "Y");
                            AppState.getInstance().setHoroStatus();
                            // The confirmation screen is started for a result with the same
                            // request code, 1254, and the "MODIFY_HOROSCOPE" extra tells it which
                            // flow finished.
                            Intent commonMessages = new Intent(BmAppstate.getInstance().getContext(), CommonErrorMsgActivity.class);
                            commonMessages.putExtra("COMMON_ERROR_MSG", activity.getString(R.string.horo_submit));
                            commonMessages.putExtra("MODIFY_HOROSCOPE", "MODIFY_HOROSCOPE");
                            activity.startActivityForResult(commonMessages, from);

                        } else {
                            // Failed replies report the error code to analytics along with
                            // Constants.str_ExURL and this class's TAG.
                            AnalyticsManager.sendErrorCode(GetHoroScope.ERRCODE, Constants.str_ExURL, TAG);
                            if (GetHoroScope.ERRMSG != null) {
                                ((ActivityEditProfile) activity).showCommonWarn(GetHoroScope.ERRMSG);
                            } else
                                ((ActivityEditProfile) activity).showCommonWarn((Config.getInstance().DisplayError(activity, GetHoroScope.ERRCODE, "")));
                        }

                    } catch (Exception e) {
                        // Any exception while handling the reply shows the network problem message
                        // with the request code.
                        Config.getInstance().reportNetworkProblem(activity, String.valueOf(from));
                        exe_track.TrackLog(e);
                    }
                    break;
                case 1140:  /* on finish will return from here*/
                    try {

                        GetHoroScope = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                        progressBar.setVisibility(View.GONE);
                        if (GetHoroScope.RESPONSECODE == 1 && GetHoroScope.ERRCODE == 0) {
                            // A successful generation updates shared flags before showing the
                            // confirmation: the profile-edit flag, the stored Horoscope_available
                            // value of 2, and HOROSTATUS.
                            OwnProfileEdit.horo_generated_flag = 1;

                            // The PCS card at the position from the arguments is removed only when
                            // the horoscope card is marked available.
                            if(CardPagerAdapter.HORO_CARD_AVAILABLE==1)
                                SearchResultFragment.removePCScard(PCSCardPosition);

                            PreferenceStore.putValue("Horoscope_available", 2);
                            PreferenceStore.putValue("HOROSTATUS", "Y");
                            if (Constants.show_parent_pcs.equalsIgnoreCase("horo")) {
                                Constants.show_popup = true;
                            }
                            AppState.getInstance().setHoroStatus();

                            // The activity must implement OnRequestPager whenever the
                            // Profile_Analyzer argument was true.
                            if(Profile_Analyze){
                                ((OnRequestPager) activity).removePager(Profile_Analyze_Horo_Position);
                            }
                            // Same confirmation screen as the modify reply, with request code 1140
                            // and the "HORO_GENERATION" extra.
                            Intent commonMessages = new Intent(BmAppstate.getInstance().getContext(), CommonErrorMsgActivity.class);
                            commonMessages.putExtra("COMMON_ERROR_MSG", activity.getString(R.string.horo_submit));
                            commonMessages.putExtra("HORO_GENERATION", "HORO_GENERATION");
                            activity.startActivityForResult(commonMessages, from);

                        } else {
                            // Same failure handling as the modify reply.
                            AnalyticsManager.sendErrorCode(GetHoroScope.ERRCODE, Constants.str_ExURL, TAG);
                            if (GetHoroScope.ERRMSG != null) {
                                ((ActivityEditProfile) activity).showCommonWarn(GetHoroScope.ERRMSG);
                            } else
                                ((ActivityEditProfile) activity).showCommonWarn((Config.getInstance().DisplayError(activity, GetHoroScope.ERRCODE, "")));
                        }

                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(activity, String.valueOf(from));
                        exe_track.TrackLog(e);
                    }
                    break;

            }
        } else {
            // DisplayError or the warning can throw; the failure is then reported as a network
            // problem and logged.
            try {
                ((ActivityEditProfile) activity).showCommonWarn(Config.getInstance().DisplayError(activity, 116, ""));
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(activity, String.valueOf(from));
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The shared state/city selection is cleared so the next screen that reads it starts
        // without one.
        super.onDestroy();

        /* set empty if any selected from previous viewed profile*/
        AppState.getInstance().horo_state_city=null;

    }


}
