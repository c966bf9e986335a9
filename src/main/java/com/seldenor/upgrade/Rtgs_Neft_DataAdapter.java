/*
 * Shows one of two lists in a RecyclerView, chosen by Constants.contact_location. When it is set,
 * rows are expandable branch cards with timing, tappable phone numbers, a map link and an optional
 * booking button; otherwise rows are name and contact entries from data_countryus. The booking
 * button opens an appointment dialog whose day, month, year and time spinners write their choices
 * into the adapter's shared SEL_* fields. Confirm checks those choices with dayscalculation, sends
 * a retailbooking request tagged 1412, and onReceiveResult switches the same dialog to its
 * confirmation panel. While AppState.explore_branch_landing is set, binding the last row opens
 * that dialog on its own, using branch details from a JSON string held in AppState; its cancel,
 * close and back actions finish the activity.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.registration.RegistrationFirstfrag;
import com.seldenor.services.ContactUs_Map;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import parser.ContactEntry;
import parser.OfficeListResponse;
import parser.ScheduleResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Adapter for handling store location
 */


class Rtgs_Neft_DataAdapter extends RecyclerView.Adapter<Rtgs_Neft_DataAdapter.ViewHolder> {
    /**
     * One Retrofit service, created with the adapter, used by both booking request builders.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final Activity activity;
    /**
     * Not read here; it goes whole to the map screen as the "latitude_array" extra, along with the
     * tapped row's position.
     */
    private final ArrayList<String> LATITUDE_ARRAY;
    /**
     * Rows shown when Constants.contact_location is false; only NAME and ContactUs_combine are
     * used.
     */
    private final ArrayList<ContactEntry> data_countryus;
    /**
     * Rows shown when Constants.contact_location is true; also the source of branch name, address
     * and email for bookings opened from a card.
     */
    private final ArrayList<OfficeListResponse.OfficeDetail> rtgs_neft_listinfo;
    /**
     * Index of the single expanded card, or -1 when none is. It starts at 0, so the first card is
     * expanded when the list first appears.
     */
    private int mExpandedPosition = 0;
    /**
     * Last position bound in the expanded state, so a toggle can refresh that row and collapse it.
     */
    private int previousExpandedPosition = -1;
    /**
     * Adapter of the day spinner in the most recent dialog. dayAdapter replaces it and
     * updateAdapter refills it in place.
     */
    private ArrayAdapter<String> date_adapter;
    /**
     * Day labels: "Day" placeholder at index 0, then 1..N, so a list index equals its day number.
     */
    private ArrayList<String> date_array = new ArrayList<>();
    /**
     * Date and time summary without the branch name, built once all four choices are set. The
     * confirmation panel prefers it to the date and time the server returns.
     */
    private String confirm_time_txt;
    /**
     * Sent as API_FROM. The explore path in onBindViewHolder sets it to "BM_EXPLORE", and no code
     * in this class changes it after that.
     */
    private String Api_from = "BRANCH_LOCATOR";
    private final String from_page;
    /**
     * Branch locality, address and email read from AppState's explore JSON; they stay "" until a
     * parse succeeds.
     */
    private String explore_locality = "";
    private String explore_address = "";
    private String explore_email = "";
    /**
     * Current dialog choices; 0 means not chosen. SEL_MONTH is the month spinner position with 1
     * for the first month, and SEL_TIME_SLOT is the time spinner position. These fields belong to
     * the adapter, not to one dialog, so every dialog it opens shares them; this is why cancel,
     * close and back clear them.
     */
    private int SEL_DAY, SEL_MONTH,SEL_YEAR,SEL_TIME_SLOT;
    /**
     * mydate1 holds the split date part of the login time; Servertime1 is that time as text;
     * SEL_MONTH_TXT and SEL_TIME hold the chosen month and slot labels exactly as shown.
     */
    private String mydate1[],Servertime1,SEL_MONTH_TXT,SEL_TIME;

    /**
     * Keeps the passed references; the lists are not copied here, so changes the caller makes to
     * them show up in later binds.
     */
    public Rtgs_Neft_DataAdapter(Activity activity, ArrayList<OfficeListResponse.OfficeDetail> rtgs_neft_listinfo, ArrayList<String> LATITUDE_ARRAY, ArrayList<ContactEntry> data_countryus, String from_page) {
        this.rtgs_neft_listinfo = rtgs_neft_listinfo;
        this.activity = activity;
        this.LATITUDE_ARRAY = LATITUDE_ARRAY;
        this.data_countryus = data_countryus;
        this.from_page = from_page;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row layout holds both the branch card and the contact-entry section;
        // onBindViewHolder shows one and hides the other.
        View v = ViewInflater.inflateView(parent, R.layout.rtgs_neft_card_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception during binding is swallowed and leaves the row partly filled.
        try
        {
            // Captured as final so the expand listener below toggles using the state the row had
            // when it was bound.
            final boolean isExpanded = position == mExpandedPosition;
            if (Constants.contact_location) {
                // Clears the booking button first because recycled rows keep the previous row's
                // text and visibility. It shows again only when BOOKNOWCTA is non-empty.
                holder.bookappointment.setText("");
                holder.bookappointment.setVisibility(View.GONE);
                holder.location_lay.setVisibility(View.VISIBLE);
                holder.address_lay.setVisibility(View.GONE);
                holder.title_branch.setText(rtgs_neft_listinfo.get(position).LOCALITY);
                holder.addr_branch.setText(rtgs_neft_listinfo.get(position).ADDRESS);
                holder.email_val.setVisibility(View.GONE);
                holder.time_val.setText(rtgs_neft_listinfo.get(position).OFFICETIMING);
                // Each button gets its own BranchLocatorAdpter. Dialog widgets are stored on the
                // instance whose onClick ran, and that instance receives the booking response.
                holder.map_txt.setOnClickListener(new BranchLocatorAdpter(position));
                holder.bookappointment.setOnClickListener(new BranchLocatorAdpter(position));
                if(rtgs_neft_listinfo.get(position).BOOKNOWCTA != null && !rtgs_neft_listinfo.get(position).BOOKNOWCTA.equals("")){
                    holder.bookappointment.setVisibility(View.VISIBLE);
                    holder.bookappointment.setText(rtgs_neft_listinfo.get(position).BOOKNOWCTA);
                }
                holder.item_layout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                holder.expand_layout.setActivated(isExpanded);
                // Records this row so a later toggle can refresh it and collapse it.
                if (isExpanded)
                    previousExpandedPosition = position;
                if (isExpanded) {
                    holder.expand_layout.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));
                }
                else {
                    holder.expand_layout.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
                }

                holder.expand_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the expanded card sets -1 so nothing is expanded; tapping
                        // another card expands it. Both the old and new rows are refreshed.
                        // Example: card 0 expanded, tap card 3, so mExpandedPosition becomes 3 and
                        // rows 0 and 3 rebind; row 0 collapses and binding row 3 sets
                        // previousExpandedPosition to 3.
                        mExpandedPosition = isExpanded ? -1 : position;
                        notifyItemChanged(previousExpandedPosition);
                        notifyItemChanged(position);
                    }
                });
                // Splits the combined number text on "/" and marks each piece as a span that dials
                // it, so "111 / 222" gives two spans dialling "tel:111" and "tel:222". The span
                // range comes from indexOf, which finds the first occurrence, so two identical
                // pieces both land on the first one.
                SpannableString contact_number = new SpannableString(rtgs_neft_listinfo.get(position).ContactUs_combine);
                String[] contact_no = contact_number.toString().split("/");
                for (final String word : contact_no) {
                    ClickableSpan mNumberClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + word.trim()));
                            activity.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Keeps the numbers in normal text style instead of the link underline
                            // ClickableSpan draws by default.
                            ds.setUnderlineText(false);
                        }
                    };

                    if (word != null) {
                        contact_number.setSpan(mNumberClick, contact_number.toString().indexOf(word), contact_number.toString().indexOf(word) + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
                holder.phone_val.setText(contact_number);
                // Without LinkMovementMethod the TextView does not pass taps to its
                // ClickableSpans, so the numbers would not dial.
                holder.phone_val.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.location_lay.setVisibility(View.GONE);
                holder.address_lay.setVisibility(View.VISIBLE);
                holder.title_country.setText(data_countryus.get(position).NAME);
                // ContactUs_combine is rendered as markup here; on branch cards it is split and
                // shown as plain text.
                holder.title_country_number.setText(Constants.fromAppHtml(data_countryus.get(position).ContactUs_combine));
            }
            // In explore mode, binding the last row opens the booking dialog on a new handler,
            // with API_FROM switched to "BM_EXPLORE". It checks rtgs_neft_listinfo's size in both
            // list modes, and it runs again whenever the last row is bound until
            // callretailbookingapi_explore clears the flag.
            if (AppState.getInstance().explore_branch_landing) {
                System.out.println("onexplore 1" + rtgs_neft_listinfo.size() + ":" + position);
                if (rtgs_neft_listinfo.size() - 1 == position) {
                    Api_from = "BM_EXPLORE";
                    new BranchLocatorAdpter(position).bm_explore_book_appointment();
                    System.out.println("onexplore 3" + rtgs_neft_listinfo.size() + ":" + position);
                }
            }
        } catch (Exception ignored){ }

    }

    /**
     * Builds the year spinner list: "Year" followed by 11 consecutive years, starting from the
     * base year through base + 10. Any exception, such as a login time without a comma part or
     * with a non-numeric year, returns null.
     */
    private ArrayList<String> DOBYear_array() {

        try {
            ArrayList<String> year_Array = new ArrayList<>();
            year_Array.add("Year");
            Calendar c = Calendar.getInstance();
            int i = c.get(Calendar.YEAR);
            // If the login time text is empty or contains "null", the base year is the device's
            // current year.
            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            if (Servertime1.contains("null") || Servertime1.length() <= 0) {
                if (Servertime1.contains("null") || Servertime1.length() == 0) {
                    i = Calendar.getInstance().get(Calendar.YEAR);
                }
            } else {
                // Otherwise the second comma-separated part is split on space and then on ":", and
                // the third field is the year. Example: "x,05:Mar:2025 10:00" gives "05:Mar:2025",
                // so the base is 2025 and the list runs 2025 to 2035.
                String mydate2[] = Servertime1.split(",");
                String mydate3[] = mydate2[1].split(" ");
                mydate1 = mydate3[0].split(":");
                i = Integer.parseInt(mydate1[2]);
                String serverMonth = String.valueOf(mydate1[1]);
                c = Calendar.getInstance();
                try {
                    c.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(serverMonth));
                }
                catch (ParseException ignored) {
                }
            }
            // Inclusive bound, so the loop adds 11 years.
            int count=i+10;
            while (i <= count) {
                year_Array.add(String.valueOf(i));
                i++;
            }
            return year_Array;
        }
        catch (Exception e){
            return null;
        }
    }

    /**
     * Returns "Day" followed by 1..maxDay, so maxDay 28 gives 29 entries and index 28 holds "28".
     * A maxDay of 0 or less gives only the placeholder.
     */
    private ArrayList<String> constructDayArray(final int maxDay) {
        try {
            final ArrayList<String> dayArray = new ArrayList<>();
            dayArray.add("Day");
            for(int i = 1 ; i<= maxDay ; i++){
                dayArray.add(String.valueOf(i));
            }
            return dayArray;
        }
        catch (Exception e){
            return null;
        }
    }

    /**
     * True only when the chosen date and slot hour are now or later and less than 30 whole days
     * ahead. A null, empty or "0" date returns false, as does a date that fails to parse. The text
     * before " -" in pref_time must be an integer; otherwise Integer.parseInt throws
     * NumberFormatException to the caller, outside the try.
     */
    private static boolean dayscalculation(String confirm_date , String pref_time){
        boolean dayscalculation = false;
        if(confirm_date != null && !confirm_date.equals("") && !confirm_date.equals("0")) {
            String[] sltime = pref_time.split (" -");
            int sltime_ = Integer.parseInt (sltime[0]);
            // slot hours 1 to 5 are in the afternoon, convert them to 24-hour time
            if(sltime_ >= 1 && sltime_ <= 5) {
                sltime_ = sltime_ + 12;
            }
            // The date is built without zero padding, e.g. "5-3-2025". Default lenient
            // SimpleDateFormat parsing still reads it under dd-MM-yyyy, so this gives "5-3-2025
            // 15:00:00" for a "3 -" slot.
            String selected_pref = confirm_date + " " + sltime_ + ":" + "00:00";
            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Date from_date_time = null;
            try {
                from_date_time = formatter.parse (selected_pref);
            } catch (ParseException ignored) {
            }
            Date CurrentDate = null;
            if (from_date_time != null) {
                DateFormat simple = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault ());
                try {
                    // The current time is cut to whole seconds, then both times are formatted and
                    // parsed again, so the comparison uses second precision.
                    long unixTimeStamp = (System.currentTimeMillis ()) / 1000;
                    Timestamp stamp = new Timestamp (unixTimeStamp * 1000);
                    Date date = new Date (stamp.getTime ());
                    String ts_current = simple.format (date);
                    String ts_select = simple.format (from_date_time);
                    CurrentDate = simple.parse (ts_current);
                    Date date4 = simple.parse (ts_select);
                    // Days, hours and minutes all come from the same millisecond gap and are
                    // truncated toward zero. Example: now 14:30 on 5-3-2025 and slot 15:00 the
                    // same day gives a gap of 30 minutes (0 days, 0 hours, 30 minutes), which is
                    // accepted. A 14:00 slot gives -30 minutes and is rejected.
                    long dates = date4.getTime () - CurrentDate.getTime ();
                    int thours = (int) TimeUnit.DAYS.convert (dates, TimeUnit.MILLISECONDS);
                    long d = (int) TimeUnit.HOURS.convert (dates, TimeUnit.MILLISECONDS);
                    long m = (int) TimeUnit.MINUTES.convert (dates, TimeUnit.MILLISECONDS);

                    if (thours >= 0 && thours < 30 && d >= 0 && m >= 0) {
                        dayscalculation = true;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return dayscalculation;
    }
    /**
     * Presets the dialog's date spinners to today. The day and month go straight to their
     * positions, because index 0 is the placeholder and day N sits at index N. For the year, the
     * first list index of today's year is used.
     */
    private void displayCurrentDate(AppCompatSpinner bookDate, AppCompatSpinner bookMonth, AppCompatSpinner bookYear) {
        try {
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);

            // default selection on spinner
            bookDate.setSelection(day);
            // Month index is Calendar.MONTH + 1, matching SEL_MONTH's numbering, so March selects
            // position 3.
            bookMonth.setSelection(month);

            // default selection on date selection spinner
            ArrayList<String> date_array = DOBYear_array();
            // The year list starts at the login-time year. If that year is later than the device
            // year, today's year is missing and the year spinner stays on "Year".
            if (date_array != null) {
                String yearval = String.valueOf(year);
                int index = date_array.indexOf(yearval);
                if (index > -1) {
                    bookYear.setSelection(index);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignore) {
        }
    }
    /**
     * ArrayAdapter keeps the list it was built with: clear() empties that list, then addAll copies
     * the new entries into it. The argument must be a different list object, or it would be
     * emptied before the copy. date_adapter must already exist; otherwise the exception is
     * swallowed.
     */
    private void updateAdapter(ArrayList<String> date_array) {
        try {
            date_adapter.clear();
            date_adapter.addAll(date_array);
            date_adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {

        // Uses the same flag as onBindViewHolder so the count matches the list being bound.
        if (Constants.contact_location)
            return rtgs_neft_listinfo.size();
        else
            return data_countryus.size();

    }

    /**
     * Caches every view either row mode needs; both sections are inflated in each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title_branch, addr_branch, phone_val, email_val, time_val, title_country, title_country_number, bookappointment, map_txt;
        final RelativeLayout location_lay, address_lay, item_layout;
        final ImageView expand_layout;
        public ViewHolder(View itemView) {
            super(itemView);
            title_branch = itemView.findViewById(R.id.title_branch);
            addr_branch = itemView.findViewById(R.id.addr_branch);
            phone_val = itemView.findViewById(R.id.phone_val);
            email_val = itemView.findViewById(R.id.email_val);
            time_val = itemView.findViewById(R.id.time_val);
            title_country = itemView.findViewById(R.id.title_country);
            title_country_number = itemView.findViewById(R.id.title_country_number);
            location_lay = itemView.findViewById(R.id.location_lay);
            address_lay = itemView.findViewById(R.id.address_lay);
            item_layout = itemView.findViewById(R.id.item_layout);
            expand_layout = itemView.findViewById(R.id.expand_layout);
            bookappointment = itemView.findViewById(R.id.bookappointment);
            map_txt = itemView.findViewById(R.id.map_txt);
        }
    }

    /**
     * Click handler for one row's map and booking buttons and listener for that row's booking
     * request. It holds the widgets of the dialog it opened last, so the 1412 response updates
     * that dialog. It reads and writes the outer adapter's SEL_* fields, date_array and
     * date_adapter.
     */
    public class BranchLocatorAdpter implements View.OnClickListener, ApiResponseListener {
        TextView pref_date_error, pref_time_error, alert_title, selected_appointment_txt, confirm_time_val, confirm_loc_val, confirm_loc_addr_val, confirm_close;
        /**
         * Passed to enqueueRequest so onReceiveResult and onReceiveError on this instance receive
         * the booking outcome.
         */
        ApiResponseListener mListener = this;
        /**
         * Row index captured at bind time, used to read the branch from rtgs_neft_listinfo.
         */
        int position;
        AppCompatSpinner bookDate, bookMonth, bookYear, bookTime;
        LinearLayout progressBar_retail;
        RelativeLayout bookappointment_lay, confirm_bookappointment_lay;
        ImageView confirm_loc_val_img, confirm_time_val_img;
        View view_divider_1;
        public BranchLocatorAdpter(int position) {
            this.position = position;
        }


        /**
         * Opens the same booking dialog as a card's booking button, but takes branch details from
         * AppState.explore_branch_check and sends through callretailbookingapi_explore. Cancel,
         * confirm-close and back all finish the activity, not only the dialog.
         */
        private void bm_explore_book_appointment() {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.retailbookappointment, null);
                TextView selected_addr_title_txt = dialogView.findViewById(R.id.selected_addr_title_txt);
                TextView selected_addr_sub_title_txt = dialogView.findViewById(R.id.selected_addr_sub_title_txt);
                bookDate = dialogView.findViewById(R.id.bookDate);
                bookMonth = dialogView.findViewById(R.id.bookMonth);
                bookYear = dialogView.findViewById(R.id.bookYear);
                bookTime = dialogView.findViewById(R.id.bookTime);
                TextView cancel_button = dialogView.findViewById(R.id.cancel);
                alert_title = dialogView.findViewById(R.id.alert_title);
                TextView confirmappointment = dialogView.findViewById(R.id.confirmappointment);
                selected_appointment_txt = dialogView.findViewById(R.id.selected_appointment_txt);
                pref_date_error = dialogView.findViewById(R.id.pref_date_error);
                pref_time_error = dialogView.findViewById(R.id.pref_time_error);
                view_divider_1 = dialogView.findViewById(R.id.view_divider_1);
                confirm_time_val = dialogView.findViewById(R.id.confirm_time_val);
                confirm_loc_val = dialogView.findViewById(R.id.confirm_loc_val);
                confirm_loc_addr_val = dialogView.findViewById(R.id.confirm_loc_addr_val);
                confirm_close = dialogView.findViewById(R.id.confirm_close);
                progressBar_retail = dialogView.findViewById(R.id.progressBar_retail);
                confirm_loc_val_img = dialogView.findViewById(R.id.confirm_loc_val_img);
                confirm_time_val_img = dialogView.findViewById(R.id.confirm_time_val_img);
                bookappointment_lay = dialogView.findViewById(R.id.bookappointment_lay);
                confirm_bookappointment_lay = dialogView.findViewById(R.id.confirm_bookappointment_lay);
                bookappointment_lay.setVisibility(View.VISIBLE);
                confirm_bookappointment_lay.setVisibility(View.GONE);
                // A missing or bad JSON leaves explore_locality, explore_address and explore_email
                // at their earlier values, and leaves the dialog's branch titles as the layout
                // defines them.
                try {
                    JSONObject storelocator = new JSONObject(AppState.getInstance().explore_branch_check);
                    explore_locality = storelocator.optString("LOCALITY","");
                    explore_address = storelocator.optString("ADDRESS","");
                    explore_email = storelocator.optString("CONTACTEMAIL","");
                    selected_addr_title_txt.setText(explore_locality);
                    selected_addr_sub_title_txt.setText(explore_address);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // date_array must be set before dayAdapter builds the day spinner on it. The day
                // list starts at 31 entries, and leapYearOrNot shortens it once a month and year
                // are chosen.
                date_array = constructDayArray(31);
                dayAdapter();
                monthAdapter();
                yearAdapter();
                timeAdapter();
                builder.setView(dialogView);
                // Outside taps do not close the dialog; the back key is handled by the key
                // listener set below.
                builder.setCancelable(false);
                final AlertDialog purIdAlertDialog = builder.create();
                purIdAlertDialog.show();
                // Runs after the adapters exist so the preset positions fall within each list; the
                // spinner listeners then record the preset day, month and year.
                displayCurrentDate(bookDate, bookMonth, bookYear);

                alert_title.setText(activity.getResources().getString(R.string.retail_book_appointment));
                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Click");
                confirmappointment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends only when day, month, year and slot are all chosen and
                        // dayscalculation accepts them. Otherwise it shows prompts. Example: day
                        // 5, month 3, year 2025 with no slot clears the date error and shows the
                        // time prompt; a slot with an incomplete date shows the date prompt;
                        // nothing chosen shows both.
                        if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0 && SEL_TIME_SLOT != 0) {
                            String confirm_date = SEL_DAY + "-" + SEL_MONTH + "-" + SEL_YEAR;
                            if (dayscalculation(confirm_date,SEL_TIME)) {
                                callretailbookingapi_explore(confirm_date, SEL_TIME,explore_locality,explore_address,explore_email);
                            } else {
                                // A rejected slot shows the error under the date, moves the time
                                // spinner back to its placeholder and clears SEL_TIME_SLOT and
                                // SEL_TIME, so the summary is hidden until a new slot is picked.
                                ResourceText.setText(activity, R.string.retail_select_pref_time_err_txt, pref_date_error);
                                pref_date_error.setGravity(Gravity.CENTER);
                                bookTime.setSelection(0);
                                SEL_TIME_SLOT = 0;
                                SEL_TIME = "";
                                view_divider_1.setVisibility(View.GONE);
                                selected_appointment_txt.setVisibility(View.GONE);
                            }
                        }
                        else if ((SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0) || SEL_TIME_SLOT != 0) {
                            if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0) {
                                pref_date_error.setText("");
                                ResourceText.setText(activity, R.string.retail_select_pref_time_txt, pref_time_error);
                            } else {
                                pref_time_error.setText("");
                                ResourceText.setText(activity, R.string.retail_select_pref_date_txt, pref_date_error);
                            }
                        } else {
                            ResourceText.setText(activity, R.string.retail_select_pref_date_txt, pref_date_error);
                            ResourceText.setText(activity, R.string.retail_select_pref_time_txt, pref_time_error);
                        }

                    }

                });
                cancel_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the shared choices so the next dialog from this adapter starts
                        // empty, then closes the dialog and the activity.
                        SEL_DAY = 0;
                        SEL_MONTH = 0;
                        SEL_YEAR = 0;
                        SEL_TIME_SLOT = 0;
                        SEL_TIME = "";
                        SEL_MONTH_TXT = "";
                        purIdAlertDialog.dismiss();
                        AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "ButtonBookAppoint-Cancel");
                        activity.finish();
                    }

                });
                confirm_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm-close on the result panel also clears the shared choices and
                        // finishes the activity.
                        SEL_DAY = 0;
                        SEL_MONTH = 0;
                        SEL_YEAR = 0;
                        SEL_TIME_SLOT = 0;
                        SEL_TIME = "";
                        SEL_MONTH_TXT = "";
                        purIdAlertDialog.dismiss();
                        activity.finish();
                    }

                });


                // Returns true for every key, so the dialog consumes every key event it receives.
                // Back closes the dialog and the activity but does not clear the SEL_* fields.
                purIdAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            purIdAlertDialog.dismiss();
                            activity.finish();
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Builds the form for a booking at the explore branch and enqueues it under request code
         * 1412, which onReceiveResult checks. TIMESLOT is the time spinner position as text,
         * LOCALITY is sent as "0", and the branch name goes in BRANCH.
         */
        private void callretailbookingapi_explore(String confirm_date,String retailtime,String loc_title,String loc_address,String loc_email) {
            try {
                String IN_TimeSlot = String.valueOf(SEL_TIME_SLOT);
                PreferenceStore.getInstance();
                // Who the member is registering for and the residing city come from
                // PreferenceStore under these keys.
                String memBy = (String) PreferenceStore.getValue("0", "PI_Bywhom_key");
                PreferenceStore.getInstance();
                String rescid = (String) PreferenceStore.getValue("0", "PI_city_key");

                // A null from_page is sent as an empty FROMPAGE value.
                String IN_frompage = from_page != null ? from_page : "";

                // Stays visible until onReceiveResult or onReceiveError hides it.
                progressBar_retail.setVisibility(View.VISIBLE);

                // The initial capacity of 2 is only a hint; the map grows to hold all entries.
                androidx.collection.ArrayMap<String, String> purIdparam = new androidx.collection.ArrayMap<String, String>(2);
                purIdparam.put("MATRIID", AppState.getInstance().getMemberMatriID());
                purIdparam.put("OUTPUTTYPE", "2");
                purIdparam.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                purIdparam.put("APPVERSION", Double.toString(Constants.APPVERSION));
                purIdparam.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                purIdparam.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                purIdparam.put("TOKENID", AppState.getInstance().getMemberTokenID());
                purIdparam.put("TIMESLOT", IN_TimeSlot);
                purIdparam.put("LOCALITY", "0");
                purIdparam.put("RESIDINGCITYID", rescid);
                purIdparam.put("BYWHOM", memBy);
                purIdparam.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                purIdparam.put("MEMBERNAME", AppState.getInstance().getMemberName());
                purIdparam.put("BRANCH", loc_title);
                purIdparam.put("API_FROM",Api_from );
                purIdparam.put("BRANCHADDR", loc_address);
                purIdparam.put("SCHEDULEDATE", confirm_date);
                purIdparam.put("SCHEDULETIME", retailtime);
                purIdparam.put("FROMPAGE", IN_frompage);
                purIdparam.put("STOREEMAIL", loc_email);

                // The first retailbooking argument joins the member id and the app version code
                // with "~".
                Call<ScheduleResponse> purIdCall = RetroApiCall.retailbooking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, purIdparam);
                ApiClient.getInstance().enqueueRequest(purIdCall, mListener, 1412);
                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Confirm");
                // Cleared only once a request has been enqueued. After this, onBindViewHolder no
                // longer reopens the dialog, and spinner changes in the open dialog build the
                // summary with updateselectedtxt.
                AppState.getInstance().explore_branch_landing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            try {
                // Dispatches on the clicked view id; any exception is swallowed.
                switch (v.getId()) {
                    case R.id.map_txt:
                        GAVariables.EVENT_CATEGORY = "Contact Us";
                        GAVariables.EVENT_ACTION = "Store Locator Screen";
                        GAVariables.EVENT_LABEL = "Click";

                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        // Opens the map screen with this branch's latitude, longitude and address,
                        // plus the full latitude list and the row position.
                        Intent i = new Intent(activity, ContactUs_Map.class);
                        String Lat = rtgs_neft_listinfo.get(position).LATITUDE;
                        String Lng = rtgs_neft_listinfo.get(position).LONGITUDE;
                        String Addr = rtgs_neft_listinfo.get(position).ADDRESS;
                        i.putExtra("lat", Lat);
                        i.putExtra("lng", Lng);
                        i.putExtra("addr", Addr);
                        i.putExtra("latitude_array", LATITUDE_ARRAY);
                        i.putExtra("pos", position);
                        activity.startActivity(i);
                        break;
                    // Opens the booking dialog for this card's branch. Unlike the explore path,
                    // cancel, close and back only dismiss the dialog and keep the activity.
                    case R.id.bookappointment:
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        final View dialogView = inflater.inflate(R.layout.retailbookappointment, null);
                        TextView selected_addr_title_txt = dialogView.findViewById(R.id.selected_addr_title_txt);
                        TextView selected_addr_sub_title_txt = dialogView.findViewById(R.id.selected_addr_sub_title_txt);
                        bookDate = dialogView.findViewById(R.id.bookDate);
                        bookMonth = dialogView.findViewById(R.id.bookMonth);
                        bookYear = dialogView.findViewById(R.id.bookYear);
                        bookTime = dialogView.findViewById(R.id.bookTime);
                        TextView cancel_button = dialogView.findViewById(R.id.cancel);
                        alert_title = dialogView.findViewById(R.id.alert_title);
                        TextView confirmappointment = dialogView.findViewById(R.id.confirmappointment);
                        selected_appointment_txt = dialogView.findViewById(R.id.selected_appointment_txt);
                        pref_date_error = dialogView.findViewById(R.id.pref_date_error);
                        pref_time_error = dialogView.findViewById(R.id.pref_time_error);
                        view_divider_1 = dialogView.findViewById(R.id.view_divider_1);
                        confirm_time_val = dialogView.findViewById(R.id.confirm_time_val);
                        confirm_loc_val = dialogView.findViewById(R.id.confirm_loc_val);
                        confirm_loc_addr_val = dialogView.findViewById(R.id.confirm_loc_addr_val);
                        confirm_close = dialogView.findViewById(R.id.confirm_close);
                        progressBar_retail = dialogView.findViewById(R.id.progressBar_retail);
                        confirm_loc_val_img = dialogView.findViewById(R.id.confirm_loc_val_img);
                        confirm_time_val_img = dialogView.findViewById(R.id.confirm_time_val_img);
                        bookappointment_lay = dialogView.findViewById(R.id.bookappointment_lay);
                        confirm_bookappointment_lay = dialogView.findViewById(R.id.confirm_bookappointment_lay);
                        bookappointment_lay.setVisibility(View.VISIBLE);
                        confirm_bookappointment_lay.setVisibility(View.GONE);
                        // The dialog titles come from this row's branch, not from AppState.
                        selected_addr_title_txt.setText(rtgs_neft_listinfo.get(position).LOCALITY);
                        selected_addr_sub_title_txt.setText(rtgs_neft_listinfo.get(position).ADDRESS);
                        // Same order as the explore dialog: the day list first, then the four
                        // spinner adapters, then show, then the today preset.
                        date_array = constructDayArray(31);
                        dayAdapter();
                        monthAdapter();
                        yearAdapter();
                        timeAdapter();
                        builder.setView(dialogView);
                        builder.setCancelable(false);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        displayCurrentDate(bookDate, bookMonth, bookYear);

                        alert_title.setText(activity.getResources().getString(R.string.retail_book_appointment));
                        AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Click");
                        confirmappointment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same validation as the explore dialog, but a valid choice is
                                // sent with this row's branch details.
                                if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0 && SEL_TIME_SLOT != 0) {
                                    String confirm_date = SEL_DAY + "-" + SEL_MONTH + "-" + SEL_YEAR;
                                    if (dayscalculation(confirm_date,SEL_TIME)) {
                                        callretailbookingapi(confirm_date, SEL_TIME);
                                    } else {
                                        ResourceText.setText(activity, R.string.retail_select_pref_time_err_txt, pref_date_error);
                                        pref_date_error.setGravity(Gravity.CENTER);
                                        bookTime.setSelection(0);
                                        SEL_TIME_SLOT = 0;
                                        SEL_TIME = "";
                                        view_divider_1.setVisibility(View.GONE);
                                        selected_appointment_txt.setVisibility(View.GONE);
                                    }
                                }
                                else if ((SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0) || SEL_TIME_SLOT != 0) {
                                    if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0) {
                                        pref_date_error.setText("");
                                        ResourceText.setText(activity, R.string.retail_select_pref_time_txt, pref_time_error);
                                    } else {
                                        pref_time_error.setText("");
                                        ResourceText.setText(activity, R.string.retail_select_pref_date_txt, pref_date_error);
                                    }
                                } else {
                                    ResourceText.setText(activity, R.string.retail_select_pref_date_txt, pref_date_error);
                                    ResourceText.setText(activity, R.string.retail_select_pref_time_txt, pref_time_error);
                                }

                            }

                        });
                        // Clears the shared choices before dismissing, so another card's dialog
                        // does not inherit them.
                        cancel_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SEL_DAY = 0;
                                SEL_MONTH = 0;
                                SEL_YEAR = 0;
                                SEL_TIME_SLOT = 0;
                                SEL_TIME = "";
                                SEL_MONTH_TXT = "";
                                alertDialog.dismiss();
                                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "ButtonBookAppoint-Cancel");
                            }

                        });
                        confirm_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SEL_DAY = 0;
                                SEL_MONTH = 0;
                                SEL_YEAR = 0;
                                SEL_TIME_SLOT = 0;
                                SEL_TIME = "";
                                SEL_MONTH_TXT = "";
                                alertDialog.dismiss();
                            }

                        });


                        // Returns true for every key so the dialog consumes them. Back clears the
                        // choices and dismisses, like cancel but without the analytics event.
                        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    SEL_DAY = 0;
                                    SEL_MONTH = 0;
                                    SEL_YEAR = 0;
                                    SEL_TIME_SLOT = 0;
                                    SEL_TIME = "";
                                    SEL_MONTH_TXT = "";
                                    alertDialog.dismiss();
                                }
                                return true;
                            }
                        });
                        break;
                }
            }
            catch (Exception ignored){ }

        }


        /**
         * Fills the month spinner from R.array.month; position 0 is the greyed placeholder, and
         * the dropdown does not let the user pick it. A real pick stores its position as SEL_MONTH
         * and its label as SEL_MONTH_TXT. The day list is then resized to the month's length and
         * the summary is rebuilt.
         */
        private void monthAdapter(){
            try {
                List<String> monthList = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.month)));
                ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(activity, R.layout.retail_spinner_item, monthList) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        CheckedTextView strList = view.findViewById(R.id.Checkedtext1);
                        // Tints the checked dropdown row with the theme colour; the placeholder
                        // row text is grey, the others black.
                        RegistrationFirstfrag.Companion.setTint(strList, (activity.getResources().getColor(R.color.themegreen)));
                        if (position == 0) {
                            strList.setTextColor(Color.GRAY);
                        } else {
                            strList.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
                month_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookMonth.setAdapter(month_adapter);
                // Starts on the placeholder with no animation; displayCurrentDate later moves it
                // to the current month.
                bookMonth.setSelection(0, false);
                bookMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // Selecting the placeholder keeps the previous SEL_MONTH, while the day
                        // listener resets SEL_DAY to 0 on its placeholder.
                        if (bookMonth.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            SEL_MONTH = bookMonth.getSelectedItemPosition();
                            SEL_MONTH_TXT = bookMonth.getSelectedItem().toString();
                        }
                        leapYearOrNot();
                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        }else{
                            updateselectedtxt();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception ignored) { }
        }
        /**
         * Builds a new day spinner adapter over the current date_array, replaces date_adapter and
         * resets the spinner to "Day". leapYearOrNot calls it when the chosen day is past the new
         * month's last day, so the user must pick the day again.
         */
        private void dayAdapter(){
            try {
                date_adapter = new ArrayAdapter<String>(activity, R.layout.retail_spinner_item, date_array) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        CheckedTextView strList = view.findViewById(R.id.Checkedtext1);

                        RegistrationFirstfrag.Companion.setTint(strList, (activity.getResources().getColor(R.color.themegreen)));

                        if (position == 0) {
                            strList.setTextColor(Color.GRAY);
                        } else {
                            strList.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
                date_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookDate.setAdapter(date_adapter);
                bookDate.setSelection(0, false);
                bookDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // The label is the day number itself, because the list is "Day", "1", "2"
                        // and so on.
                        if (bookDate.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            SEL_DAY = Integer.parseInt(bookDate.getSelectedItem().toString());
                        } else {
                            SEL_DAY = 0;
                        }
                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        }else{
                            updateselectedtxt();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception ignored) {
            }
        }
        /**
         * Fills the year spinner from DOBYear_array; position 0 is the greyed "Year" placeholder.
         * A real pick stores the year and re-runs leapYearOrNot, because February's length depends
         * on the year.
         */
        private void yearAdapter(){
            try {
                ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(activity, R.layout.retail_spinner_item, DOBYear_array()) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        CheckedTextView strList = view.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.Companion.setTint(strList, (activity.getResources().getColor(R.color.themegreen)));
                        if (position == 0) {
                            strList.setTextColor(Color.GRAY);
                        } else {
                            strList.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
                year_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookYear.setAdapter(year_adapter);
                bookYear.setSelection(0, false);
                bookYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (bookYear.getSelectedItemPosition() != 0) {
                            pref_date_error.setText("");
                            SEL_YEAR = Integer.parseInt(bookYear.getSelectedItem().toString());
                        }
                        leapYearOrNot();
                        if (AppState.getInstance().explore_branch_landing) {
                            updateselectedtxt_explore();
                        }else{
                            updateselectedtxt();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });
            }catch (Exception ignored) { }
        }
        /**
         * Fills the time spinner from R.array.retailTime. A slot is accepted only once day, month
         * and year are set; otherwise the date prompt appears and the spinner goes back to its
         * placeholder.
         */
        private void timeAdapter(){
            try {
                List<String> retailArray = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.retailTime)));
                ArrayAdapter<String> time_adapter = new ArrayAdapter<String>(activity, R.layout.retail_spinner_item, retailArray) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        CheckedTextView strList = view.findViewById(R.id.Checkedtext1);
                        RegistrationFirstfrag.Companion.setTint(strList, (activity.getResources().getColor(R.color.themegreen)));
                        if (position == 0) {
                            strList.setTextColor(Color.GRAY);
                        } else {
                            strList.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
                time_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                bookTime.setAdapter(time_adapter);
                bookTime.setSelection(0, false);
                bookTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0) {
                            if (bookTime.getSelectedItemPosition() != 0) {
                                    // SEL_TIME keeps the label, whose text before " -"
                                    // dayscalculation reads as the hour; SEL_TIME_SLOT keeps the
                                    // position that is sent as TIMESLOT.
                                    SEL_TIME = bookTime.getSelectedItem().toString();
                                    SEL_TIME_SLOT = bookTime.getSelectedItemPosition();
                                    pref_time_error.setText("");
                                    if (AppState.getInstance().explore_branch_landing) {
                                        updateselectedtxt_explore();
                                    }else{
                                        updateselectedtxt();
                                    }
                            }
                        }else{
                            ResourceText.setText(activity, R.string.retail_select_pref_date_txt, pref_date_error);
                            bookTime.setSelection(0);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception ignored) { }
        }
        /**
         * Once all four choices are set, shows "<locality>, <day>-<month label>-<year>, <slot
         * label>" for this row and stores the same text without the locality in confirm_time_txt.
         * Example: a locality L, day 5, label "Mar", year 2025 and slot label S give "L,
         * 5-Mar-2025, S". The errors are cleared and the divider and summary become visible.
         */
        private void updateselectedtxt(){
            try {
                if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0 && SEL_TIME_SLOT != 0) {
                    pref_time_error.setText("");
                    pref_date_error.setText("");
                    view_divider_1.setVisibility(View.VISIBLE);
                    selected_appointment_txt.setVisibility(View.VISIBLE);
                    String confirm_time = rtgs_neft_listinfo.get(position).LOCALITY + ", " +
                            SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;

                    confirm_time_txt = SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    selected_appointment_txt.setText(confirm_time);
                }
            } catch (Exception ignored) { }
        }
        /**
         * Same summary as updateselectedtxt, but the locality comes from explore_locality instead
         * of the row.
         */
        private void updateselectedtxt_explore(){
            try {
                if (SEL_DAY != 0 && SEL_MONTH != 0 && SEL_YEAR != 0 && SEL_TIME_SLOT != 0) {
                    pref_time_error.setText("");
                    pref_date_error.setText("");
                    view_divider_1.setVisibility(View.VISIBLE);
                    selected_appointment_txt.setVisibility(View.VISIBLE);
                    String confirm_time = explore_locality + ", " +
                            SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;

                    confirm_time_txt = SEL_DAY + "-" + SEL_MONTH_TXT + "-" + SEL_YEAR + ", " + SEL_TIME;
                    selected_appointment_txt.setText(confirm_time);
                }
            } catch (Exception ignored) { }
        }
        /**
         * Resizes the day list to the chosen month's length using the Gregorian leap rule: 2024
         * and 2000 give February 29 days, 2100 gives 28. When the year is 0, SEL_YEAR != 0 routes
         * February to 28 days even though 0 % 400 == 0. Month 0 or a 31-day month gives 31.
         */
        private void leapYearOrNot(){
            try {
                if (((SEL_YEAR % 4 == 0 && SEL_YEAR % 100 != 0) || SEL_YEAR % 400 == 0) && SEL_MONTH == 2 && SEL_YEAR != 0) {
                    date_array = constructDayArray(29);
                    // A day that still fits is kept, because its index equals its day number and
                    // stays within the refilled list. A day past the new end rebuilds the spinner
                    // at "Day"; for example, day 31 followed by month 4 resets it.
                    if (SEL_DAY == 0 || SEL_DAY <= 29) {
                        updateAdapter(date_array);
                    } else {
                        dayAdapter();
                    }
                } else if (SEL_MONTH == 2) {
                    date_array = constructDayArray(28);
                    if (SEL_DAY == 0 || SEL_DAY <= 28) {
                        updateAdapter(date_array);
                    } else {
                        dayAdapter();
                    }
                } else if (SEL_MONTH == 4 || SEL_MONTH == 6 || SEL_MONTH == 9 || SEL_MONTH == 11) {
                    date_array = constructDayArray(30);
                    if (SEL_DAY == 0 || SEL_DAY <= 30) {
                        updateAdapter(date_array);
                    } else {
                        dayAdapter();
                    }
                } else {
                    date_array = constructDayArray(31);
                    updateAdapter(date_array);
                }
            } catch (Exception ignored) { }
        }

        /**
         * Builds the same form as the explore variant, but the branch name, address and email come
         * from this row. It does not clear AppState.explore_branch_landing.
         */
        private void callretailbookingapi(String confirm_date,String retailtime) {
            try {
                String IN_Locality = rtgs_neft_listinfo.get(position).LOCALITY;
                String IN_address = rtgs_neft_listinfo.get(position).ADDRESS;
                String IN_TimeSlot = String.valueOf(SEL_TIME_SLOT);
                String IN_email = rtgs_neft_listinfo.get(position).CONTACTEMAIL;
                PreferenceStore.getInstance();
                String memBy = (String) PreferenceStore.getValue("0", "PI_Bywhom_key");
                PreferenceStore.getInstance();
                String rescid = (String) PreferenceStore.getValue("0", "PI_city_key");

                String IN_frompage = from_page != null ? from_page : "";

                progressBar_retail.setVisibility(View.VISIBLE);

                androidx.collection.ArrayMap<String, String> purIdparam = new androidx.collection.ArrayMap<String, String>(2);
                purIdparam.put("MATRIID", AppState.getInstance().getMemberMatriID());
                purIdparam.put("OUTPUTTYPE", "2");
                purIdparam.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                purIdparam.put("APPVERSION", Double.toString(Constants.APPVERSION));
                purIdparam.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                purIdparam.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                purIdparam.put("TOKENID", AppState.getInstance().getMemberTokenID());
                purIdparam.put("TIMESLOT", IN_TimeSlot);
                purIdparam.put("LOCALITY", "0");
                purIdparam.put("RESIDINGCITYID", rescid);
                purIdparam.put("BYWHOM", memBy);
                purIdparam.put("ENTRYTYPE", AppState.getInstance().getMemberType());
                purIdparam.put("MEMBERNAME", AppState.getInstance().getMemberName());
                purIdparam.put("BRANCH", IN_Locality);
                purIdparam.put("API_FROM",Api_from );
                purIdparam.put("BRANCHADDR", IN_address);
                purIdparam.put("SCHEDULEDATE", confirm_date);
                purIdparam.put("SCHEDULETIME", retailtime);
                purIdparam.put("FROMPAGE", IN_frompage);
                purIdparam.put("STOREEMAIL", IN_email);

                Call<ScheduleResponse> purIdCall = RetroApiCall.retailbooking(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, purIdparam);
                ApiClient.getInstance().enqueueRequest(purIdCall, mListener, 1412);
                AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "BookAppoint-Confirm");
            } catch (Exception ignored) { }
        }

        /**
         * Ignores null responses and any request code other than 1412. A parse IOException or any
         * other exception is swallowed after the progress bar has been hidden.
         */
        @Override
        public void onReceiveResult(int Reqtype, retrofit2.Response response, String errormsg) {
            if(response == null || Reqtype != 1412){
                return;
            }
            try {
                try {
                    progressBar_retail.setVisibility(View.GONE);
                    ScheduleResponse purIdresponse = (ScheduleResponse) ApiClient.getInstance().parseResponseBody(response, ScheduleResponse.class);
                // Success needs RESPONSECODE 1 and ERRCODE 0, yet both outcomes switch to the same
                // confirmation panel; the server MESSAGE shown as the title is what differs.
                if (purIdresponse.RESPONSECODE == 1 && purIdresponse.ERRCODE == 0) {
                    bookappointment_lay.setVisibility(View.GONE);
                    confirm_bookappointment_lay.setVisibility(View.VISIBLE);
                    alert_title.setText(purIdresponse.MESSAGE);
                    confirm_time_val_img.setVisibility(View.VISIBLE);
                    confirm_loc_val_img.setVisibility(View.VISIBLE);
                    // Shows the locally built summary when there is one; otherwise joins the
                    // server's SCHEDULEDATE and SCHEDULETIME with ", ".
                    if (confirm_time_txt != null && !confirm_time_txt.equals("")) {
                        confirm_time_val.setText(confirm_time_txt);
                    }else{
                        confirm_time_val.setText(purIdresponse.SCHEDULEDATE + ", " + purIdresponse.SCHEDULETIME);
                    }
                    confirm_loc_val.setText(purIdresponse.SCHEDULEBRANCH);
                    confirm_loc_addr_val.setText(purIdresponse.SCHEDULEADDRESS);
                } else {
                    bookappointment_lay.setVisibility(View.GONE);
                    confirm_bookappointment_lay.setVisibility(View.VISIBLE);
                    confirm_time_val_img.setVisibility(View.VISIBLE);
                    confirm_loc_val_img.setVisibility(View.VISIBLE);
                    alert_title.setText(purIdresponse.MESSAGE);
                    if (confirm_time_txt != null && !confirm_time_txt.equals("")) {
                        confirm_time_val.setText(confirm_time_txt);
                    }else{
                        confirm_time_val.setText(purIdresponse.SCHEDULEDATE + ", " + purIdresponse.SCHEDULETIME);
                    }
                    confirm_loc_val.setText(purIdresponse.SCHEDULEBRANCH);
                    confirm_loc_addr_val.setText(purIdresponse.SCHEDULEADDRESS);
                }
                } catch (IOException ignored) {
                }
            } catch (Exception ignored){ }
        }

        /**
         * Hides the progress bar only, leaving the dialog on its booking panel so the user can
         * confirm again.
         */
        @Override
        public void onReceiveError(int Reqtype, String errormsg) {
            try {
               progressBar_retail.setVisibility(View.GONE);
            }catch (Exception ignored){ }
        }
    }
}
