/*
 * Edits one contact detail of the signed-in member, which is email, mobile number with country
 * code, parent or alternate mobile, or contact preference. The "evalue" intent extra picks the
 * detail and shows only its layout section. Each save button goes through onClick, which checks
 * the input and calls a construct method. That method fills the shared nameValuePairs map with
 * session fields and the changed values, then enqueues a Retrofit call after 500 ms, tagged with a
 * request code. onReceiveResult routes on that code to popups or a confirm screen, and
 * onActivityResult closes this screen with RESULT_OK once they return. Changing the email first
 * asks for the password in a dialog, and the contact relationship is picked from a list fragment
 * in a right-side drawer.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.UiUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.registration.RegSearchSelectList;
import com.seldenor.registration.RegistrationRequestValues;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own click listener for every save button and code picker, as the receiver of network
 * results through ApiResponseListener, and as the receiver of the drawer list choice through
 * RegSearchListInterface.
 */
public class ProfileContactInfoEditDetails extends BaseActivity implements ApiResponseListener, View.OnClickListener, RegSearchSelectList.RegSearchListInterface {

    public static final String TAG = LogBuilder.makeLogTag("ProfileContactInfoEditDetails");

    /**
     * Static, so it is shared by every instance of this screen. Both country-code pickers write
     * it, and it only builds the "+(code)" text shown in the field. The saved value is parsed
     * again from that field text when a save button is clicked.
     */
    private static String ccode;

    /**
     * Fields starting with c_ show the current value; new_ fields take the replacement. The two
     * code fields cannot be typed into and open a picker dialog when clicked.
     */
    private EditText c_edit_email_id, new_edit_email_id, whom_to_c_edit, per_name_edit, time_call,
            desc_contact_edit, c_edit_mobile, new_edit_mobile, new_edit_parent_mobile,
            new_edit_parent_mobile_code, new_edit_mobile_code;
    private TextInputLayout new_edit_mobile_hint, new_edit_email_id_hint, new_edit_parent_mobile_hint;
    private TextView new_parent_mobile;
    private LinearLayout email_edit_info, layout_prefre, layout_mobile, layout_parent_mobile;
    /**
     * One map is reused by every request sent from this screen. Nothing here removes entries, so
     * keys put by an earlier send are sent again with later ones.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * A layout used as a busy overlay. It is shown before a send and hidden in both network
     * callbacks.
     */
    private LinearLayout progressBar;
    /**
     * Kept as a field because the listeners inside the password dialog look up its views and
     * dismiss it.
     */
    private Dialog alertDialog;
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;

    private ArrayAdapter<String> edit_countrycode_adapter;
    /**
     * Current values taken from intent extras in onCreate. They are sent as the EXISTING fields
     * and are compared with the new values to reject unchanged input.
     */
    private String EMail_Id, Contact_Person, Time2Call, MemberDesc, RelationshipID;
    /**
     * New values, read from the fields when a save button is clicked. MemberPassword stays null
     * until the password dialog fills it, and warning holds the last error text shown.
     */
    private String new_relationshipID,
            newparentccode, newdesc, newccode, countrycode, mobilenum, newmobnum, newparentmobnum, parentmobilenum,
            newEmailID, MemberPassword = null, warning = "", new_contact_person, new_timetocall;
    /**
     * mCountryArray holds the picker entries. selectedcountry is the chosen entry split at "(", so
     * index 0 is the text before the first parenthesis.
     */
    private String[] mCountryArray, selectedcountry;
    /**
     * First digit of the new mobile number, used only by the check for code 91.
     */
    private int mobile_no_subint;
    /**
     * Created in onCreate on the main thread. Every network send is posted through it.
     */
    private Handler handler;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * This activity itself, used to start the result popups for a result.
     */
    private Activity Ainstance;

    /**
     * Retrofit service for the edit and forgot-password endpoints. mListener is handed to
     * ApiClient so that results come back to onReceiveResult or onReceiveError.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private final ApiResponseListener mListener = this;

    /**
     * Runs the checks in a fixed order. The first failure sets an error on new_edit_mobile_hint
     * and returns. A number that passes shows the progress overlay and calls
     * constructCmpletePhoneNumber. The order matters: the length checks for each country run
     * before the final rule that accepts exactly 10 digits for any code.
     */
    private void ValidateMobilenumber() {
        // The digit is read only for a non-empty number. A non-digit first character makes
        // parseInt throw NumberFormatException.
        if (newmobnum != null && !newmobnum.equals("") && newmobnum.length() > 0) {
            mobile_no_subint = Integer.parseInt(newmobnum.substring(0, 1));
        }
        // onClick fills newmobnum from getText().toString().trim(), so this line only has to catch
        // the empty case.
        if (newmobnum.equals("") || newmobnum == null) {
            warning = getResources().getString(R.string.edit_mobile_warn_1);
            new_edit_mobile_hint.setError(warning);
            return;
        }

        // Only the digits are compared with the current number, not the country code. The same
        // digits entered with a new code are still rejected.
        if (mobilenum.equals(newmobnum)) {
            warning = getResources().getString(R.string.edit_mobile_warn_2);
            new_edit_mobile_hint.setError(warning);
            return;
        }

        // Any code other than 91 needs 4 to 13 digits. For example, "123" fails and a 14-digit
        // number fails.
        if (!newccode.equals("91") && newccode != null && ((newmobnum.length() > 0 && newmobnum.length() < 4) || (newmobnum.length() > 0 && newmobnum.length() > 13))) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
            return;
        }
        // These codes need at least 9 digits. For example, code 60 with the 8 digits "12345678" is
        // rejected.
        if ((newccode.equals("971") || newccode.equals("61") || newccode.equals("60")) && newmobnum.length() < 9) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
            return;
        }
        // These codes need at least 8 digits. For example, code 44 with 7 digits is rejected.
        if ((newccode.equals("65") || newccode.equals("44")) && newmobnum.length() < 8) {
            warning = getResources().getString(R.string.enter_valid_mobile_no);
            new_edit_mobile_hint.setError(warning);
            return;
        }
        if (newccode.equals("91")) {
            // Indian mobile numbers start with 6, 7, 8 or 9
            if (mobile_no_subint != 6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9) {
                warning = getResources().getString(R.string.mobile_number_length);
                new_edit_mobile_hint.setError(warning);
                return;
            }
        }
        // A 10-digit number that passed the checks above is sent whatever its code. For example,
        // code 91 with "9876543210" goes straight to the request.
        if (newmobnum.length() == 10) {
            progressBar.setVisibility(View.VISIBLE);
            constructCmpletePhoneNumber();
        } else {
            // Code 91 takes no other length. A 9-digit or 11-digit number ends here with the
            // reg_phone_india error.
            if (newccode.equals("91")) {
                warning = getResources().getString(R.string.reg_phone_india);
                new_edit_mobile_hint.setError(warning);
                return;
            } else {
                // selectedcountry is set only by the picker dialog. If the user keeps the code
                // prefilled from the intent, it stays null and this name check is skipped.
                if (selectedcountry != null && selectedcountry[0] != null && (selectedcountry[0].trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))) {
                    warning = getResources().getString(R.string.reg_phone_india);
                    new_edit_mobile_hint.setError(warning);
                    return;
                } else {
                    // Other countries accept any length that survived the checks above, for
                    // example code 65 with 8 digits.
                    progressBar.setVisibility(View.VISIBLE);
                    constructCmpletePhoneNumber();
                }
            }
        }
    }

    /**
     * One dispatcher for every registered view, keyed by view id. Save cases hide the keyboard
     * first so that the error or progress overlay can be seen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.save_email:
                Config.getInstance().hideSoftKeyboard(this);
                newEmailID = new_edit_email_id.getText().toString().trim();
                // Tests run in order: empty, unchanged from the current email, then format through
                // Config.ValidEmailId. Only a valid, changed address opens the password dialog,
                // and that dialog triggers the send.
                if (newEmailID.equals("") || newEmailID == null) {
                    warning = getResources().getString(R.string.edit_email_warn_1);
                    new_edit_email_id_hint.setError(warning);
                } else if (EMail_Id.equals(newEmailID)) {
                    warning = getResources().getString(R.string.edit_email_warn_2);
                    new_edit_email_id_hint.setError(warning);
                } else if (newEmailID.equals("") || newEmailID == null || !Config.getInstance().ValidEmailId(newEmailID)) {
                    warning = getResources().getString(R.string.edit_email_warn_3);
                    new_edit_email_id_hint.setError(warning);
                } else {
                    checkpassword();
                }
                break;
            // The three text fields are read here. The relationship comes separately from
            // new_relationshipID, which the drawer selection sets.
            case R.id.save_contact_info:

                Config.getInstance().hideSoftKeyboard(this);
                new_contact_person = per_name_edit.getText().toString().trim();
                new_timetocall = time_call.getText().toString().trim();
                newdesc = desc_contact_edit.getText().toString().trim();
                constructCmpleteContactPref();

                break;

            case R.id.save_mobile_num:
                Config.getInstance().hideSoftKeyboard(this);
                // Takes the first run of digits from the code field. For example, the text "+(44)"
                // gives "44". If the field holds no digits, newccode keeps its earlier value,
                // which is null at first, and that leads to the toast below.
                String regex = "-?\\d+";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(new_edit_mobile_code.getText().toString());
                if (matcher.find()) {
                    newccode = matcher.group();
                }
                newmobnum = new_edit_mobile.getText().toString().trim();
                if (newccode == null || newccode.equalsIgnoreCase("")) {
                    Config.getInstance().showToast(getApplicationContext(), "Please enter countrycode.");
                } else {
                    ValidateMobilenumber();
                }
                break;

            // Picker for the main number's code. The chosen entry's first run of digits becomes
            // ccode and is written back as "+(code)". The text before the first "(" is kept for
            // the country-name check in ValidateMobilenumber.
            case R.id.new_edit_mobile_code:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.reglabel_ccode));
                builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String regex = "-?\\d+";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(mCountryArray[which]);
                        if (matcher.find()) {
                            ccode = matcher.group();
                            new_edit_mobile_code.setText("+(" + ccode + ")");
                            selectedcountry = mCountryArray[which].split("\\(");
                        }
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            // Same picker for the parent number's code field. It writes the same selectedcountry
            // and ccode fields as the main picker.
            case R.id.new_edit_parent_mobile_code:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle(getResources().getString(R.string.reglabel_ccode));
                builder1.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String regex = "-?\\d+";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(mCountryArray[which]);
                        if (matcher.find()) {
                            ccode = matcher.group();
                            new_edit_parent_mobile_code.setText("+(" + ccode + ")");
                            selectedcountry = mCountryArray[which].split("\\(");
                        }
                        dialog.cancel();
                    }
                });
                AlertDialog alert1 = builder1.create();
                alert1.show();
                break;
            // The parent number may be left empty. It is then sent as an empty PARENTCONTACTNO. A
            // non-empty number must have 5 to 20 characters.
            case R.id.save_parent_mobile_num:
                Config.getInstance().hideSoftKeyboard(this);
                String regex1 = "-?\\d+";
                Pattern pattern1 = Pattern.compile(regex1);
                Matcher matcher1 = pattern1.matcher(new_edit_parent_mobile_code.getText().toString());
                if (matcher1.find()) {
                    newparentccode = matcher1.group();
                }

                newparentmobnum = new_edit_parent_mobile.getText().toString().trim();
                if (newparentmobnum.equalsIgnoreCase("")) {
                    progressBar.setVisibility(View.VISIBLE);
                    constructCmpletePhoneNumber();
                } else {
                    // For example, a 4-digit entry or a 21-digit entry sets the length error and
                    // nothing is sent.
                    if (newparentmobnum.length() < 5 || newparentmobnum.length() > 20) {
                        warning = getResources().getString(R.string.mobile_number_length);
                        new_edit_parent_mobile_hint.setError(warning);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        constructCmpletePhoneNumber();
                    }
                }

                break;
            // The relationship list is stored as the shared AppState adapter before loadRightMenu
            // opens the drawer and creates the list fragment. If the list is null, a toast is
            // shown and the drawer stays closed.
            case R.id.whom_to_c_edit:
                Config.getInstance().hideSoftKeyboard(this);
                ArrayList<ArrayClass> contactpref = Constants.getcontactpreference(this);
                AppState.getInstance().loadType = 118;
                if (contactpref != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, contactpref);
                    loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), R.string.edit_un_to_load);
                }
                break;
        }
    }

    /**
     * Binds the views and wires the listeners. It then reads the "evalue" extra to show one
     * section and its current values, and builds the country-code list for both pickers.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prof_contactinfoeditdetails_textinputlyt);

        setToolbarTitle(getResources().getString(R.string.Edit_con_info));

        // Looks up the platform's "up" view by name and swaps in the left-arrow icon.
        // getIdentifier returns 0 when no such id exists, and then nothing changes.
        @SuppressLint("InternalInsetResource") int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView up = findViewById(id);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        Ainstance = this;

        // Reset here, then set to 1 in onReceiveResult after a successful response.
        AppState.getInstance().EditDetails = 0;

        handler = new Handler();
        nameValuePairs = new ArrayMap<>(2);

        mDrawerLayout = findViewById(R.id.dra_head);
        rightFrame = findViewById(R.id.right_menu_frame_contact);
        // Sets the drawer panel to the full device width. The drawer starts closed.
        rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(this);
        mDrawerLayout.closeDrawer(rightFrame);
        email_edit_info = findViewById(R.id.email_edit_info);
        layout_prefre = findViewById(R.id.layout_prefre);
        layout_mobile = findViewById(R.id.layout_mobile);
        layout_parent_mobile = findViewById(R.id.layout_parent_mobile);
        c_edit_email_id = findViewById(R.id.c_edit_email_id);
        new_edit_email_id = findViewById(R.id.new_edit_email_id);
        whom_to_c_edit = findViewById(R.id.whom_to_c_edit);
        whom_to_c_edit.setOnClickListener(this);
        per_name_edit = findViewById(R.id.per_name_edit);
        time_call = findViewById(R.id.time_call);
        desc_contact_edit = findViewById(R.id.desc_contact_edit);

        c_edit_mobile = findViewById(R.id.c_edit_mobile);
        new_edit_mobile = findViewById(R.id.new_edit_mobile);
        new_edit_mobile_code = findViewById(R.id.new_edit_mobile_code);
        new_edit_parent_mobile = findViewById(R.id.new_edit_parent_mobile);
        new_edit_parent_mobile_code = findViewById(R.id.new_edit_parent_mobile_code);

        new_edit_mobile_hint = findViewById(R.id.new_edit_mobile_hint);
        new_edit_email_id_hint = findViewById(R.id.new_edit_email_id_hint);
        new_edit_parent_mobile_hint = findViewById(R.id.new_edit_parent_mobile_hint);

        TextView save_email = findViewById(R.id.save_email);
        TextView save_contact_info = findViewById(R.id.save_contact_info);
        TextView save_mobile_num = findViewById(R.id.save_mobile_num);
        TextView save_parent_mobile_num = findViewById(R.id.save_parent_mobile_num);
        new_parent_mobile = findViewById(R.id.parent_mobile_head_current);

        // Typing clears the email error shown by the last save attempt.
        new_edit_email_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                new_edit_email_id_hint.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Typing clears the parent-number length error.
        new_edit_parent_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                new_edit_parent_mobile_hint.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        new_edit_parent_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                new_edit_parent_mobile_hint.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        save_email.setOnClickListener(this);
        save_contact_info.setOnClickListener(this);
        save_mobile_num.setOnClickListener(this);
        save_parent_mobile_num.setOnClickListener(this);

        progressBar = findViewById(R.id.ProgressBar);
        // Giving the overlay a click listener, even a null one, makes it clickable. While it is
        // visible it takes the taps meant for the views under it.
        progressBar.setOnClickListener(null);
        LinearLayout try_again_layout = findViewById(R.id.try_again_layout);
        progressBar.setVisibility(View.GONE);
        try_again_layout.setVisibility(View.GONE);

        // The values "1" to "4" pick the email, mobile, contact preference and parent mobile
        // sections. A missing or unknown value leaves every section as the layout defines it.
        if (getIntent().getStringExtra("evalue") != null) {

            switch (getIntent().getStringExtra("evalue")) {
                case "1":
                    // EMail_Id is set only when the "oldemail" extra is present. Otherwise it
                    // stays null.
                    if (getIntent().getStringExtra("oldemail") != null) {
                        EMail_Id = getIntent().getStringExtra("oldemail").trim();
                        initeditemail(EMail_Id);
                        setToolbarTitle(getResources().getString(R.string.edit_email_title));
                    }
                    break;
                case "2":

                    // Stored in fields so that constructCmpletePhoneNumber can send them as
                    // EXISTING values and ValidateMobilenumber can reject an unchanged number.
                    countrycode = getIntent().getStringExtra("passcountrycode");
                    mobilenum = getIntent().getStringExtra("passmobilenum");
                    initeditmobilenum(countrycode, mobilenum);
                    setToolbarTitle(getResources().getString(R.string.edit_phone_title));
                    break;
                case "3":
                    setToolbarTitle(getResources().getString(R.string.edit_contact_pref_title));
                    String contactdet = getIntent().getStringExtra("contactdet");
                    RelationshipID = getIntent().getStringExtra("contactdetid");

                    Contact_Person = getIntent().getStringExtra("contactname");
                    Time2Call = getIntent().getStringExtra("timecall");

                    MemberDesc = getIntent().getStringExtra("descpref");
                    initeditpreference(contactdet, Contact_Person, Time2Call, MemberDesc, RelationshipID);
                    break;
                // This local countrycode hides the field of the same name. In this mode the field
                // stays null, so EXISTINGCOUNTRYCODE is not sent.
                case "4":
                    String countrycode = getIntent().getStringExtra("passparentcountrycode");
                    parentmobilenum = getIntent().getStringExtra("passparentmobilenum");
                    initeditparentmobilenum(countrycode, parentmobilenum);
                    setToolbarTitle(getResources().getString(R.string.edit_phone_title));

                    break;
            }
        }

        // Touching the field clears the "not specified" placeholder so it is not saved as real
        // text. Returning false lets the normal focus and cursor handling go on.
        per_name_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new_contact_person = per_name_edit.getText().toString().trim();
                if (new_contact_person.equals(getResources().getString(R.string.tv_vp_not_specified))) {
                    per_name_edit.setText("");
                }
                return false;
            }
        });
        time_call.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new_timetocall = time_call.getText().toString().trim();
                if (new_timetocall.equals(getResources().getString(R.string.tv_vp_not_specified))) {
                    time_call.setText("");
                }
                return false;
            }
        });
        desc_contact_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                newdesc = desc_contact_edit.getText().toString().trim();
                if (newdesc.equals(getResources().getString(R.string.tv_vp_not_specified))) {
                    desc_contact_edit.setText("");
                }
                return false;
            }
        });


        // Keeps only the entries whose value, before the first "=", contains a digit. These
        // entries fill both code pickers.
        ArrayList<String> countryArray = new ArrayList<>();
        Set<Map.Entry<String, String>> mapValues = (Set<Map.Entry<String, String>>) LocalData.getDynamicArray(getApplicationContext(), 6, null, false);
        for (Map.Entry<String, String> entry : mapValues) {
            String[] vals = entry.getValue().toString().split("=");
            if (!vals[0].equalsIgnoreCase("") && Pattern.compile("-?\\d+").matcher(vals[0]).find()) {
                countryArray.add(entry.getValue().toString());
            }
        }
        // Copies the list into an array sized to match, which backs the adapter used by both
        // pickers.
        mCountryArray = countryArray.toArray(mCountryArray = new String[countryArray.size()]);
        edit_countrycode_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);

        // TYPE_NULL and a null key listener stop the code fields from taking typed input, so the
        // click listener that opens the picker is the only way to change them.
        new_edit_parent_mobile_code.setInputType(InputType.TYPE_NULL);
        new_edit_parent_mobile_code.setKeyListener(null);
        new_edit_parent_mobile_code.setOnClickListener(this);
        new_edit_mobile_code.setInputType(InputType.TYPE_NULL);
        new_edit_mobile_code.setKeyListener(null);
        new_edit_mobile_code.setOnClickListener(this);
    }

    /**
     * The toolbar home button closes the screen with a slide-out animation and no result set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first closes an open drawer. Otherwise it asks for confirmation when
     * AppState.EditFromChanged is set, and if not, it finishes with RESULT_CANCELED. The first two
     * cases return true and so consume the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout == null) {
                mDrawerLayout = findViewById(R.id.dra_head);
            }
            if (rightFrame == null) {
                rightFrame = findViewById(R.id.right_menu_frame_contact);
            }
            if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                closeDrawer();
                return true;
            }
            if (AppState.getInstance().EditFromChanged) {
                Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
                return true;
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks the views up again if the fields are still null, so this can be called before the
     * layout is bound.
     */
    private void openDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.dra_head);
        }
        if (rightFrame == null) {
            rightFrame = findViewById(R.id.right_menu_frame_contact);
        }
        mDrawerLayout.openDrawer(rightFrame);
    }

    private void closeDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.dra_head);
        }
        if (rightFrame == null) {
            rightFrame = findViewById(R.id.right_menu_frame_contact);
        }
        mDrawerLayout.closeDrawer(rightFrame, true);
    }


    /**
     * Code 10 belongs to the EditSuccessPopup screens and 1304 to UpdateNumberConfirm, both
     * started from onReceiveResult. Either return closes this screen with RESULT_OK, whatever
     * resultCode they send back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 || requestCode == 1304) {
            setResult(RESULT_OK);
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

    }

    /**
     * Shows the password prompt that must succeed before the email change is sent. Submit encrypts
     * the typed password and URL-encodes it as UTF-8. If that encoding fails, it falls back to
     * Config.bmUrlEncode. Submit then dismisses the dialog and calls constructCmpleteEmailUrl.
     */
    private void checkpassword() {
        alertDialog = new Dialog(this, R.style.MyAlertDialogStyle);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.checkprofilepasswordpopup);
        alertDialog.findViewById(R.id.submit_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAVariables.EVENT_CATEGORY = "Doorstep Collection";
                // Without a network connection, the password is not read and only a toast is
                // shown.
                if (Config.getInstance().isNetworkAvailable()) {
                    EditText mem_password = alertDialog.findViewById(R.id.mem_password);
                    final TextInputLayout mem_password_hint = alertDialog.findViewById(R.id.mem_password_hint);
                    try {
                        MemberPassword = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(mem_password.getText().toString().trim(), ""), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MemberPassword = Config.getInstance().bmUrlEncode(mem_password.getText().toString().trim());
                        e.printStackTrace();
                    }
                    // The error-clearing watcher is attached on each submit click, after the field
                    // has been read.
                    mem_password.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            mem_password_hint.setError(null);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The encoded result is checked, not the raw text typed into the field.
                    if (MemberPassword == null || MemberPassword.length() == 0) {
                        mem_password_hint.setError("Please enter correct password.");
                    } else {
                        alertDialog.dismiss();
                        progressBar.setVisibility(View.VISIBLE);
                        constructCmpleteEmailUrl();
                    }
                } else {
                    Config.getInstance().toast(ProfileContactInfoEditDetails.this, R.string.no_internet, Toast.LENGTH_SHORT, 1);
                }
            }
        });
        alertDialog.findViewById(R.id.cancel_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Forgot password sends the reset request and closes the dialog, but only when a network
        // is available. Otherwise the tap does nothing.
        alertDialog.findViewById(R.id.fpwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    Callforgetpassword();
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.show();

    }

    /**
     * Builds the email-change request with EDITTYPE 1 and sends it as request 1303. It expects
     * MemberPassword to be set by the dialog already.
     */
    private void constructCmpleteEmailUrl() {
        try {
            // The encrypted, encoded form goes into a local copy, so EMail_Id keeps its plain
            // value for later sends from the same screen.
            if (!EMail_Id.equals("")) {
                String encodedEmailId = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(EMail_Id).trim(), ""), "UTF-8");
                nameValuePairs.put("EXISTINGEMAIL", encodedEmailId);
            }

            // newEmailID is replaced by its encrypted, encoded form. The plain text comes back
            // only when the next save click reads the field again.
            if (!newEmailID.equals("") && newEmailID != null) {
                newEmailID = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(String.valueOf(newEmailID).trim(), ""), "UTF-8");
                nameValuePairs.put("NEWEMAIL", newEmailID);
            }
            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
            nameValuePairs.put("PASSWORD", MemberPassword.trim());
            nameValuePairs.put("EDITTYPE", "1");
            // A device locale of "ta" sends "tm". Every other locale sends "en".
            String mylanguage = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
            nameValuePairs.put("Lang", mylanguage);
            // The map is read when the delayed task runs, 500 ms later, not when it is posted.
            // Changes made to it in between go into the request.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    // The first call argument is the member id with a "~" separator, followed by
                    // the app version code.
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<CommonResponse> result = RetroApiCall.edit_contact_info(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(result, mListener, 1303);
                }
            }, 500);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Builds the phone-change request sent as 1304, used by both the main and the parent mobile
     * save. Each value is sent only when it is non-empty. Country codes are also URL-encoded,
     * while the numbers are only encrypted.
     */
    private void constructCmpletePhoneNumber() {
        try {
            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

            if (mobilenum != null && !mobilenum.equals("")) {
                nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(mobilenum, ""));
            }

            if (newmobnum != null && !newmobnum.equals("")) {
                nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(newmobnum, ""));
            }

            if (countrycode != null && !countrycode.equals("")) {
                nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(countrycode, ""));
            }

            if (newccode != null && !newccode.equals("")) {
                nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newccode, ""), "UTF-8"));
            }

            // A parent number that is present but empty is sent as an explicit empty value. A null
            // number, meaning the parent save was never used, sends nothing.
            if (newparentmobnum != null && !newparentmobnum.equals("")) {
                nameValuePairs.put("PARENTCONTACTNO", Config.getInstance().encryptmymobilenumber(newparentmobnum, ""));
            } else if (newparentmobnum != null && newparentmobnum.equals("")) {
                nameValuePairs.put("PARENTCONTACTNO", "");
            }

            if (newparentccode != null && !newparentccode.equals("")) {
                nameValuePairs.put("PARENTCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newparentccode, ""), "UTF-8"));
            }

            // EDITPHONE is "2" once a parent save has set newparentmobnum during this screen's
            // life. A save of the main mobile only sends "1".
            if (newparentmobnum != null) {
                nameValuePairs.put("EDITPHONE", "2");
            } else {
                nameValuePairs.put("EDITPHONE", "1");
            }

            String mylanguage = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
            nameValuePairs.put("Lang", mylanguage);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<CommonResponse> result = RetroApiCall.editcontactinfo(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(result, mListener, 1304);
                }
            }, 500);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Sends a new alternate number and its code under the NEWALTERNATE keys as request 1309.
     * onReceiveResult turns every outcome of that request into a popup.
     */
    private void constructCmpleteParentPhoneNumber() {
        try {
            nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
            nameValuePairs.put("OUTPUTTYPE", "2");
            nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
            nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
            nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
            nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
            if (newparentmobnum != null && !newparentmobnum.equals("")) {
                nameValuePairs.put("NEWALTERNATEMOBILENO", Config.getInstance().encryptmymobilenumber(newparentmobnum, ""));
            }
            if (newparentccode != null && !newparentccode.equals("")) {
                nameValuePairs.put("NEWALTERNATECOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(newparentccode, ""), "UTF-8"));
            }
            String mylanguage = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
            nameValuePairs.put("Lang", mylanguage);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<CommonResponse> result = RetroApiCall.editcontactinfo(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                    ApiClient.getInstance().enqueueRequest(result, mListener, 1309);
                }
            }, 500);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Builds the contact-preference request with EDITTYPE 3 and sends it as 1303. Unlike the other
     * builders, it shows the progress overlay itself and has no try block.
     */
    private void constructCmpleteContactPref() {
        nameValuePairs.put("ID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));

        if (Contact_Person != null && !Contact_Person.equals("") && Contact_Person.length() > 0) {
            nameValuePairs.put("EXISTINGCONTACTPERSON", Contact_Person);
        }

        if (new_contact_person != null && !new_contact_person.equals("") && new_contact_person.length() > 0) {
            nameValuePairs.put("NEWCONTACTPERSON", new_contact_person);
        }

        if (RelationshipID != null && !RelationshipID.equals("") && RelationshipID.length() > 0) {
            nameValuePairs.put("EXISTINGRELATIONSHIP", RelationshipID);
        }
        // If the drawer was never used, the existing relationship id goes out as the new one, so
        // the relationship stays as it was.
        if (new_relationshipID != null && !new_relationshipID.equals("") && new_relationshipID.length() > 0) {
            nameValuePairs.put("NEWRELATIONSHIP", new_relationshipID);
        } else {
            nameValuePairs.put("NEWRELATIONSHIP", RelationshipID);
        }

        if (Time2Call != null && !Time2Call.equals("") && Time2Call.length() > 0) {
            nameValuePairs.put("EXISTINGTIMETOCALL", Time2Call);
        }

        if (new_timetocall != null && !new_timetocall.equals("") && new_timetocall.length() > 0) {
            nameValuePairs.put("NEWTIMETOCALL", new_timetocall);
        }

        if (MemberDesc != null && !MemberDesc.equals("") && MemberDesc.length() > 0) {
            nameValuePairs.put("EXISTINGDESC", MemberDesc);
        }

        if (newdesc != null && !newdesc.equals("") && newdesc.length() > 0) {
            nameValuePairs.put("NEWDESC", newdesc);
        }
        nameValuePairs.put("EDITTYPE", "3");
        String mylanguage = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
        nameValuePairs.put("Lang", mylanguage);
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<CommonResponse> result = RetroApiCall.edit_contact_info(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(result, mListener, 1303);
            }
        }, 500);
    }

    /**
     * The parameters hide the fields of the same names. Only the views are filled here, and the
     * fields were already set by onCreate.
     */
    private void initeditpreference(String contactdet, String Contact_Person, String Time2Call, String MemberDesc, String RelationshipID) {
        layout_prefre.setVisibility(View.VISIBLE);
        whom_to_c_edit.setText(contactdet);
        per_name_edit.setText(Contact_Person);
        time_call.setText(Time2Call);
        desc_contact_edit.setText(MemberDesc);
    }

    private void initeditemail(String oldemai) {
        email_edit_info.setVisibility(View.VISIBLE);
        c_edit_email_id.setText(oldemai);
    }

    /**
     * The current code and number are shown together, and the new-code field is prefilled so the
     * mobile save works without opening the picker. countrycode.trim() needs a non-null code.
     */
    private void initeditmobilenum(String countrycode, String mobilenum) {
        layout_mobile.setVisibility(View.VISIBLE);
        c_edit_mobile.setText(countrycode + " " + mobilenum);
        new_edit_mobile_code.setText(countrycode.trim());
    }

    /**
     * Hides the main mobile section. The heading reads "alternate mobile number" unless
     * AppState.MemProfilecreatedfor equals 1.
     */
    private void initeditparentmobilenum(String parentcountrycode, String parentmobilenum) {
        layout_parent_mobile.setVisibility(View.VISIBLE);
        layout_mobile.setVisibility(View.GONE);
        if (AppState.getInstance().MemProfilecreatedfor != 1) {
            new_parent_mobile.setText(getResources().getString(R.string.alternate_mobile_num));
        }
        new_edit_parent_mobile.setText(parentmobilenum);
        new_edit_parent_mobile_code.setText(parentcountrycode.trim());
    }

    /**
     * Opens the drawer, then fills it with a new RegSearchSelectList. Only value 1 loads a
     * fragment, and any other value just opens the empty drawer.
     */
    private void loadRightMenu(int forWhich) {
        openDrawer();
        try {
            switch (forWhich) {
                case 1:
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.right_menu_frame_contact, new RegSearchSelectList(), null);
                    transaction.commit();
                    break;
            }
            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }


    /**
     * Sets PasswordResetRequest.loginId to the current email before it builds the
     * ForgotPasswordemail request. It sends that request as 1002 and does nothing when offline.
     */
    private void Callforgetpassword() {
        if (Config.getInstance().isNetworkAvailable()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    com.seldenor.login.PasswordResetRequest.loginId = EMail_Id;
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    String mHashMap = new ApiUrlBuilder()
                            .buildUrl("ForgotPasswordemail", new String[]{""});

                    Call<CommonResponse> result = RetroApiCall.forgotpass(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(mHashMap));
                    ApiClient.getInstance().enqueueRequest(result, mListener, 1002);
                }
            });
        }
    }

    /**
     * Called from the drawer list with the chosen item. The key, as a string, becomes
     * new_relationshipID and is sent as NEWRELATIONSHIP, while the text is shown in the field.
     */
    @Override
    public void getUserSelectedVal(ArrayClass arr) {
        new_relationshipID = String.valueOf(arr.getKey());
        whom_to_c_edit.setText(arr.getValue());
        closeDrawer();
    }

    /**
     * Hides the overlay, parses the body into CommonResponse, and copies the verification fields
     * into AppState when FMSVERIFY is present. It then routes on the request code that was given
     * when the call was enqueued.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String errorMsg) {
        progressBar.setVisibility(View.GONE);

        if (response != null) {
            try {
                CommonResponse jsonresponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);

                if (jsonresponse.FMSVERIFY != null) {
                    AppState.FMS_STATUS = jsonresponse.FMSVERIFY;
                    AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = jsonresponse.VERIFY_IDENTITYBADGE_ATTEMPTS;
                    AppState.VERIFY_SELFIE_ATTEMPTS = jsonresponse.VERIFY_SELFIE_ATTEMPTS;
                    AppState.CUSTOMERCARE_MOBILE = jsonresponse.CUSTOMERCARE_MOBILE;
                }

                // Success needs RESPONSECODE 1 together with ERRCODE 0. Any other pair shows the
                // generic "Unable to process" toast.
                if (requestCode == 1002) { // forgot password
                    if (jsonresponse.RESPONSECODE == 1 && jsonresponse.ERRCODE == 0) {
                        Config.getInstance().showToast(this, R.string.messageForgetPassword_edit);
                        AppState.getInstance().EditDetails = 1;
                    } else {
                        Config.getInstance().showToast(getApplicationContext(), "Unable to process");
                    }
                } else if (requestCode == 1309) {
                    if (jsonresponse.RESPONSECODE == 1 && jsonresponse.ERRCODE == 0) {
                        Intent in1 = new Intent(Ainstance, EditSuccessPopup.class);
                        in1.putExtra("editcontent", jsonresponse.MESSAGE);
                        in1.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(in1, 10);
                        AppState.getInstance().EditDetails = 1;
                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 2) {
                        Intent in1 = new Intent(Ainstance, EditSuccessPopup.class);
                        in1.putExtra("editcontent", jsonresponse.ERRMSG);
                        in1.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(in1, 10);
                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 1) {
                        Intent in1 = new Intent(Ainstance, EditSuccessPopup.class);
                        in1.putExtra("editcontent", jsonresponse.ERRMSG);
                        in1.putExtra("successFailure", true);
                        Ainstance.startActivityForResult(in1, 10);
                    }
                } else if (requestCode == 1303) {
                    if (jsonresponse.RESPONSECODE == 1 && jsonresponse.ERRCODE == 0) {
                        // A non-empty FMS status opens the verification web app instead of the
                        // success popup. EditDetails is set to 1 either way.
                        if (!AppState.FMS_STATUS.isEmpty()) {
                            UiUtils.launchFmsWebApp();
                        } else {
                            Intent in = new Intent(getApplicationContext(), EditSuccessPopup.class);
                            in.putExtra("editcontent", jsonresponse.MESSAGE);
                            in.putExtra("successFailure", true);
                            Ainstance.startActivityForResult(in, 10);
                        }
                        AppState.getInstance().EditDetails = 1;
                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 2) {
                        // A popup is shown only when the server sent an error message.
                        if (!jsonresponse.ERRMSG.equals("")) {
                            Intent in = new Intent(getApplicationContext(), EditSuccessPopup.class);
                            in.putExtra("editcontent", jsonresponse.ERRMSG);
                            in.putExtra("successFailure", true);
                            Ainstance.startActivityForResult(in, 10);
                        }
                    }
                } else if (requestCode == 1304) {
                    if (jsonresponse.RESPONSECODE == 1 && jsonresponse.ERRCODE == 0) {
                        // newmobnum stays null when only the parent number was saved.
                        RegistrationRequestValues.mobileNo = newmobnum;
                        if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
                            UiUtils.launchFmsWebApp();
                        } else {
                            AppState.getInstance().EditDetails = 1;
                            // A parent-only save finishes with RESULT_OK and shows a fixed success
                            // message. A main-number change goes to UpdateNumberConfirm with the
                            // new number and code, and onActivityResult closes this screen when it
                            // returns.
                            if (newmobnum == null) {
                                setResult(RESULT_OK);
                                finish();
                                Intent in1 = new Intent(getApplicationContext(), EditSuccessPopup.class);
                                in1.putExtra("editcontent", "Contact details successfully updated");
                                in1.putExtra("successFailure", true);
                                Ainstance.startActivityForResult(in1, 10);
                            } else {
                                Intent success = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                                success.putExtra("phonedet", newmobnum);
                                success.putExtra("passcountrycode", newccode);
                                Ainstance.startActivityForResult(success, 1304);
                            }
                        }
                        // remember the newly chosen country code; ignored when it is not numeric
                        try {
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue(Constants.COUNTRY_CODE_KEY, Integer.parseInt(newccode));
                        } catch (Exception ex) {
                        }
                    } else if (jsonresponse.ERRCODE == 69) {
                        Intent in = new Intent(getApplicationContext(), UpdateNumberConfirm.class);
                        in.putExtra("FraurdmobNumber", "69");
                        startActivity(in);

                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 1) {
                        Config.getInstance().showToast(getApplicationContext(), jsonresponse.ERRMSG);
                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 2 && !jsonresponse.ERRMSG.equals("")) {
                        Config.getInstance().showToast(getApplicationContext(), jsonresponse.ERRMSG);
                    } else if (jsonresponse.RESPONSECODE == 2 && jsonresponse.ERRCODE == 2) {
                        Config.getInstance().showToast(getApplicationContext(), "Unable to process");
                    }
                }


            } catch (Exception ex) {
                exe_track.TrackLog(ex);
            }
        }

    }

    /**
     * A failed request only hides the overlay. No message is shown and the entered values stay in
     * their fields.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {
        progressBar.setVisibility(View.GONE);
    }
}
