/*
 * Dialog that lets the user pick a date of birth inside a gender-dependent age window, then saves
 * the chosen date and the computed age for registration. onCreate takes the reference date from
 * AppState's login time when it can be read, and otherwise from the device clock. It sets the
 * picker's latest date to 18 years back for "F" or 21 years back for "M", and its earliest date to
 * 70 years back. Confirm recomputes the age against the same reference date and writes the day,
 * the 1-based month and the year into RegistrationFirstStepValues and ProfileComplete. It also
 * sets the controller's MemDob text and clears the field error on RegistrationActivity. onClick
 * reads state filled by onCreate, so the dialog must be shown first.
 */
package com.seldenor.registration;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.databinding.RegistrationFirstBinding;
import com.seldenor.editprof.ProfileComplete;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("ConstantConditions")
class DOBDataPicker extends Dialog implements View.OnClickListener {

    private TextView datesetter;
    private DatePicker datepicker;
    private Button confirm, cancel;
    private final Activity activity;
    /**
     * Only "F" and "M" set the date bounds; any other value leaves time, time1 and dateyear at 0.
     */
    private final String gender;
    /**
     * A non-empty value opens the picker on the date stored in RegistrationFirstStepValues instead
     * of the default latest date.
     */
    private final String selectedDate;
    /**
     * Year of the latest allowed birth date, and the default year shown when nothing was selected
     * before.
     */
    private int dateyear;
    /**
     * Day, month name and year fields of the login time, kept so that onClick can rebuild the
     * reference date.
     */
    private String[] mydate1;
    /**
     * 0-based month parsed from the login time's month name.
     */
    private int monthInt1;
    private int SEL_DAY;
    private int SEL_MONTH;
    private int SEL_YEAR;
    /**
     * Text form of the login time; the "null" check treats a missing value written out as text
     * like an empty one.
     */
    private String Servertime1;
    /**
     * time is the latest selectable date in milliseconds (maximum), and time1 is the earliest
     * (minimum).
     */
    private long time, time1;
    private final RegisterController mRegisterController;
    private final RegistrationFirstBinding mRegistrationFirstBinding;

    public DOBDataPicker(Activity activity, String gender, RegisterController registerController, RegistrationFirstBinding registrationFirstBinding, String selectedDate) {
        super(activity);
        this.activity = activity;
        this.gender = gender;
        this.selectedDate = selectedDate;
        mRegisterController = registerController;
        mRegistrationFirstBinding = registrationFirstBinding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmdate:
                String strDate;
                // DatePicker months are 0-based, so SEL_MONTH runs from 0 to 11.
                SEL_DAY = datepicker.getDayOfMonth();
                SEL_MONTH = datepicker.getMonth();
                SEL_YEAR = datepicker.getYear();
                int mDay, mMonth, mYear;
                // Uses the same source as onCreate for the reference date: login time fields when
                // present, else today's date.
                if (!Servertime1.contains("null") && Servertime1.length() > 0) {
                    mDay = Integer.parseInt(mydate1[0]);
                    mMonth = monthInt1;
                    mYear = Integer.parseInt(mydate1[2]);
                } else {
                    Calendar c = Calendar.getInstance();
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    mMonth = c.get(Calendar.MONTH);
                    mYear = c.get(Calendar.YEAR);
                }
                // Whole years between the two dates: a year difference of 30 drops to 29 when the
                // reference month comes before the birth month, or when the months match and the
                // reference day, say 10, comes before the birth day, say 15.
                int myAge = mYear - SEL_YEAR;
                if (mMonth < SEL_MONTH) {
                    myAge--;
                }
                if (mMonth == SEL_MONTH && mDay < SEL_DAY) {
                    myAge--;
                }

                // mMonth is reused to hold the selected month, made 1-based before it is stored.
                mMonth = SEL_MONTH;

                mMonth++;
                RegistrationFirstStepValues.age = myAge;
                RegistrationFirstStepValues.dobDay = SEL_DAY;
                RegistrationFirstStepValues.dobMonth = mMonth;
                RegistrationFirstStepValues.dobYear = SEL_YEAR;

                // Short month name by 0-based index in the default locale, while datesetter always
                // uses US formatting.
                strDate = new DateFormatSymbols().getShortMonths()[SEL_MONTH];
                mRegisterController.MemDob.set(activity.getResources().getString(R.string.dob_string, myAge, RegistrationFirstStepValues.dobDay, strDate, RegistrationFirstStepValues.dobYear));

                ((RegistrationActivity) activity).clearError(mRegistrationFirstBinding.regEtDob, mRegistrationFirstBinding.errDobTxt);

                ProfileComplete.DOBDay = RegistrationFirstStepValues.dobDay;
                ProfileComplete.DOBMonth = RegistrationFirstStepValues.dobMonth;
                ProfileComplete.DOBYear = RegistrationFirstStepValues.dobYear;
                // Gender is copied from RegistrationFirstStepValues, not from this dialog's gender
                // field.
                ProfileComplete.Gender = RegistrationFirstStepValues.gender;
                this.dismiss();
                break;
            case R.id.cancelmdate:
                this.dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dobdata_picker);
        datesetter = findViewById(R.id.datesetter);
        datepicker = findViewById(R.id.datepicker);
        confirm = findViewById(R.id.confirmdate);
        confirm.setOnClickListener(this);
        cancel = findViewById(R.id.cancelmdate);
        cancel.setOnClickListener(this);
        // Below Android M the date label gets fixed 20-pixel side and bottom margins.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 0, 20, 20);
            datesetter.setLayoutParams(params);

        }
        // Starts at the current time; it later supplies the default month and day and tracks every
        // date the picker reports.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        Servertime1 = String.valueOf(AppState.getInstance().login_time());
        if (!Servertime1.contains("null") && Servertime1.length() > 0) {
            // The part after the first comma is read as day:month name:year, then a space, then
            // hours:minutes; a different shape throws while indexing or parsing.
            String[] mydate = Servertime1.split(",");
            String[] mydate2 = mydate[1].split(" ");
            mydate1 = mydate2[0].split(":");
            String[] mydate3 = mydate2[1].split(":");
            int year, month, day, hours, mins;
            int sec = Integer.parseInt(mydate1[2]);
            String monthStr = String.valueOf(mydate1[1]);
            Calendar c1 = Calendar.getInstance();
            try {
                // Only the month is taken from the parsed name; if parsing fails, c1 keeps the
                // current time, so the current month is used instead.
                SimpleDateFormat monthParse = new SimpleDateFormat("MMM", Locale.getDefault());
                c1.setTime(monthParse.parse(monthStr));
            } catch (ParseException ignored) {
            }
            month = c1.get(Calendar.MONTH);
            monthInt1 = c1.get(Calendar.MONTH);
            day = Integer.parseInt(mydate1[0]);
            hours = Integer.parseInt(mydate3[0]);
            mins = Integer.parseInt(mydate3[1]);
            time = 0;
            time1 = 0;
            if (gender.equals("F")) {
                // sec holds the login year, so the latest birth date is 18 years before the login
                // moment and the earliest is 70 years before it.
                year = sec - 18;
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, day, hours, mins, 0);
                time = cal.getTimeInMillis();

                Calendar cal2 = Calendar.getInstance();
                cal2.set(sec - 70, month, day, hours, mins, 0);
                time1 = cal2.getTimeInMillis();
                dateyear = year;
            } else if (gender.equals("M")) {
                // Same as the "F" branch but with 21 years for the latest birth date.
                year = sec - 21;
                Calendar cal1 = Calendar.getInstance();
                cal1.set(year, month, day, hours, mins, 0);
                time = cal1.getTimeInMillis();

                Calendar cal3 = Calendar.getInstance();
                cal3.set(sec - 70, month, day, hours, mins, 0);
                time1 = cal3.getTimeInMillis();
                dateyear = year;
            }

        } else if (Servertime1.contains("null") || Servertime1.length() == 0) {
            Calendar c = Calendar.getInstance();
            int minmYear = c.get(Calendar.YEAR);
            time = 0;
            time1 = 0;
            if (gender.equals("F")) {

                Calendar cal = Calendar.getInstance();
                cal.set(cal.get(Calendar.YEAR) - 18, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0);
                time = cal.getTimeInMillis();

                Calendar cal2 = Calendar.getInstance();
                cal2.set(cal2.get(Calendar.YEAR) - 70, cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH), cal2.get(Calendar.HOUR_OF_DAY), cal2.get(Calendar.MINUTE), 0);
                time1 = cal2.getTimeInMillis();
                dateyear = minmYear - 18;
            } else if (gender.equals("M")) {
                dateyear = minmYear - 21;

                Calendar cal1 = Calendar.getInstance();
                cal1.set(cal1.get(Calendar.YEAR) - 21, cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH), cal1.get(Calendar.HOUR_OF_DAY), cal1.get(Calendar.MINUTE), 0);
                time = cal1.getTimeInMillis();

                Calendar cal3 = Calendar.getInstance();
                cal3.set(cal3.get(Calendar.YEAR) - 70, cal3.get(Calendar.MONTH), cal3.get(Calendar.DAY_OF_MONTH), cal3.get(Calendar.HOUR_OF_DAY), cal3.get(Calendar.MINUTE), 0);
                time1 = cal3.getTimeInMillis();
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        // Moves the label calendar to the latest allowed year, keeping today's month and day.
        calendar.set(dateyear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datesetter.setText(sdf.format(calendar.getTime()));
        // The minimum is set before the maximum, and both bounds are in place before init picks
        // the starting date.
        datepicker.setMinDate(time1);
        datepicker.setMaxDate(time);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = dateyear;
        // An earlier choice is restored from the stored values; dobMonth is 1-based, so
        // subtracting 1 gives the picker's 0-based month.
        if (!selectedDate.equals("")) {
            day = RegistrationFirstStepValues.dobDay;
            month = RegistrationFirstStepValues.dobMonth - 1;
            year = RegistrationFirstStepValues.dobYear;
            SimpleDateFormat m_sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            calendar.set(RegistrationFirstStepValues.dobYear, month, day);
            datesetter.setText(m_sdf.format(calendar.getTime()));
        }
        // Opens the picker on the chosen date; the listener reformats the label on every change,
        // so month index 0 and day 5 show as "Jan 05" followed by the year.
        datepicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat dd_sdf1 = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                calendar.set(year, monthOfYear, dayOfMonth);
                datesetter.setText(dd_sdf1.format(calendar.getTime()));
            }

        });

    }

}
