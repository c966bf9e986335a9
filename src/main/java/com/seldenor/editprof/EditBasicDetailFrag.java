/*
 * Loads a member's basic profile fields from a web service, shows them as tappable rows and
 * switches, and posts the edited values back. onViewCreated wires the views and calls
 * loadWebService, whose response (request code 1029) fills each field and keeps an OLD copy for
 * later comparison. A row tap puts a ListAdapter and a loadType into AppState and opens the host
 * ActivityEditProfile menu, and FillUserSelectedVal writes the picked key back according to that
 * loadType. Saving validates, asks EditPopUp to confirm changes to name, birth date, marital
 * status or mother tongue, then constructBasicDetailUrl sends request 1129. Birth date state lives
 * in static fields shared with the two nested date dialogs.
 */
package com.seldenor.editprof;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.registration.LocalData;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import parser.ProfileEditResponse;
import parser.ResultMessage;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as the Retrofit callback for both requests, as the click handler for every row, and as the
 * receiver of the EditPopUp confirmation result, so all three flows meet in this one object's
 * fields.
 */
public class EditBasicDetailFrag extends Fragment implements ApiResponseListener, View.OnClickListener, EditPopUp.EditPopupResult {

    /**
     * Passed to AnalyticsManager.sendErrorCode when the update request reports a server error.
     */
    private static final String TAG = "EditBasicDetailFrag";

    /**
     * Hold the selected key of each list field, and each key must match an ArrayClass key in that
     * field's list. The OLD* copies are set only while the fetch response is parsed. At save time
     * they decide which fields go into the confirmation popup and which loaded values follow "!~!"
     * in the request. DOBEDITFLAG becomes 1 once a picked date yields display text different from
     * the loaded text, and nothing here resets it.
     */
    private int OLDMARITALSTATUS, OLDNOOFCHILDREN, BODYTYPE, COMPLEXION, SPECIALCASE, EATINGHABITS, DRINKINGHABITS, SMOKINGHABITS,
            MARITALSTATUS, NOOFCHILDREN, HEIGHT, OLDMOTHERTONGUE, MOTHERTONGUE, PROMOTIONNOTIFICATION, BYWHOM , WEIGHT, DOBEDITFLAG;
    private LinearLayout progressBar;
    /**
     * CHILDRENLIVINGSTATUS holds "Y" or "N" once loaded. ValidateMsg is filled by
     * validateBasicDetailFrag and shown by the save branch of onClick. NAME is the loaded name,
     * used to detect a rename. OLDDOBTXT is the loaded birth date text, compared against the text
     * the date dialogs produce.
     */
    private String CHILDRENLIVINGSTATUS, OLDCHILDRENLIVINGSTATUS, ValidateMsg = "", NAME, OLDDOBTXT;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private SwitchCompat  child_liv_stat_switch, know_to_read_switch;
    /**
     * These fields are static, so every instance of this fragment and the static
     * DatePickerFragment_common share one copy, and the values outlive any single view. BIRTHMONTH
     * is stored 1-based. thisyear and monthInt1 hold the server's current year and 0-based month
     * whenever the server login time could be parsed.
     */
    private static int BIRTHDAY, BIRTHMONTH, BIRTHYEAR, Age, thisyear, monthInt1, OLDBIRTHDAY, OLDBIRTHMONTH, OLDBIRTHYEAR, OldAge;
    private EditText edit_mt_tongue_row,edit_name,edit_bodytype_txtViw_row, edit_no_of_children_row, edit_physical_status_row,
            edit_eating_habit_row, edit_drinking_habits_row,edit_smoking_habits_row , heighttxtViw_row, maritalStatusRow, edit_dob_row,
            prof_created_for_row, weight_row;
    private ArrayList<ArrayClass> edit_bodytype_list, edit_completion_list ,edit_drink_smoke_habits_list, edit_eating_habit_list,
            edit_no_of_children_list, edit_physical_status_list, height_list, mariStatList, motherTongueArrayList , prof_created_for_list ,
            weightList;
    /**
     * Maps height keys to labels. The loaded HEIGHT key is looked up here directly to fill the
     * height row, so a key missing from the map gives a null label.
     */
    private LinkedHashMap<Integer, String> height_list_map;
    private View mariLine,noChildLIne;
    private RelativeLayout child_live_stat_row;
    private TextInputLayout edit_no_of_children_row_parent;
    /**
     * One map is reused by every save. constructBasicDetailUrl overwrites most keys on each call,
     * and it explicitly removes onetimeedit on a plain save so that an earlier confirmed save
     * cannot carry that key into the next request.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Kept as a field so the Runnables posted in loadWebService and constructBasicDetailUrl can
     * pass the fragment as listener. Inside those Runnables, this would refer to the Runnable
     * itself.
     */
    private final RetrofitBase.ApiResponseListener mListener = this;  // Listener reference for retrofit base
    /**
     * One Retrofit service proxy per fragment instance, used for both the fetch call and the
     * update call.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private Activity activity;
    private ScrollView basicedit_scroll;
    private View view;
    /**
     * The CRITICAL flags are true when the matching CRITICALFIELDHIDDENDATA entry is "1". They
     * send taps on those rows to EditPopUp instead of an editor. The fromunified flags and
     * fromIdBadge are copied from the fragment arguments.
     */
    private boolean CRITICALMARITALSTATUS, CRITICALMOTHERTONGUE, fromunified_smoking, fromunified_drinking, fromunified_eating,
            CRITICALNAME , CRITICALDOBUPDATED ,fromIdBadge;
    /**
     * Only the value "1" turns on the unchanged-name-and-date check after a successful save, and
     * the field is never null.
     */
    private String mBadgeStatusStr = "";
    private Handler handler;
    private LinearLayout edit_try_again_layout;
    /**
     * Record whether the children count row and the children living row are shown.
     * showHideChildVisi and showHideChildLiveStateVisi set them, and validation and the marital
     * status handler read them.
     */
    private boolean noofChildvisi = false, childstatusVisi = false;
    /**
     * The NEW* values are a snapshot taken when the update request is built. On success they are
     * compared with the OLD* values loaded from the server to build the score string.
     */
    private int NEWDRINKINGHABITS, NEWEATINGVAL, NEWSMOKINGHABITS, OLDEATINGVAL, OLDDRINKINGHABITS, OLDSMOKINGHABITS;

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        // Cached here because the Retrofit callbacks and click handlers need a Context;
        // onViewCreated and onClick fetch it again if it is still null.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is also kept in a field, shadowed in onViewCreated by that method's
        // parameter.
        view = inflater.inflate(R.layout.edit_basic_detail_textinputly, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(activity == null)
            activity = getActivity();
        // This Handler delays both web calls by 600 ms and posts scroll actions so they run after
        // the pending layout pass.
        handler = new Handler();

        progressBar = view.findViewById(R.id.ProgressBar);
        edit_no_of_children_row_parent = view.findViewById(R.id.edit_no_of_children_row_parent);
        // Passing null still marks the view clickable, so while the progress overlay is visible it
        // consumes taps meant for the rows beneath it.
        progressBar.setOnClickListener(null);

        /*Creating Handle edittext*/
        prof_created_for_row = view.findViewById(R.id.prof_created_for_row);
        // The EditText rows act as buttons. Each gets this fragment as click listener, and onClick
        // dispatches on the view id.
        prof_created_for_row.setOnClickListener(this);
        edit_name = view.findViewById(R.id.edit_name);
        basicedit_scroll = view.findViewById(R.id.basicedit_scroll);

        edit_dob_row = view.findViewById(R.id.edit_dob_row);
        edit_dob_row.setOnClickListener(this);
        edit_mt_tongue_row = view.findViewById(R.id.edit_mt_tongue_row);
        edit_mt_tongue_row.setOnClickListener(this);
        edit_bodytype_txtViw_row = view.findViewById(R.id.edit_bodytype_row);
        edit_bodytype_txtViw_row.setOnClickListener(this);
        edit_no_of_children_row = view.findViewById(R.id.edit_no_of_children_row);
        edit_no_of_children_row.setOnClickListener(this);

        /*creating handle View*/
        mariLine = view.findViewById(R.id.mariline);
        noChildLIne = view.findViewById(R.id.nochildline);

        /*creating Handle for SwitchCompat*/
        child_liv_stat_switch = view.findViewById(R.id.child_liv_stat_switch);
        // Keeps CHILDRENLIVINGSTATUS in step with the switch. The listener also fires when the
        // load code calls setChecked, which just writes back the value it came from.
        child_liv_stat_switch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    CHILDRENLIVINGSTATUS = "Y";
                else
                    CHILDRENLIVINGSTATUS = "N";
            }
        });
        know_to_read_switch = view.findViewById(R.id.know_to_read_switch);
        // Maps the switch to 1 or 0 for the memknowtoread request key. The load code's setChecked
        // triggers it too.
        know_to_read_switch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    PROMOTIONNOTIFICATION = 1;
                else
                    PROMOTIONNOTIFICATION = 0;
            }
        });

        /*Creating Handle edittext*/
        child_live_stat_row = view.findViewById(R.id.child_live_stat_row);
        edit_physical_status_row = view.findViewById(R.id.edit_physical_status_row);
        edit_physical_status_row.setOnClickListener(this);
        edit_eating_habit_row = view.findViewById(R.id.edit_eating_habits_row);
        edit_eating_habit_row.setOnClickListener(this);
        edit_drinking_habits_row = view.findViewById(R.id.edit_drinking_habits_row);
        edit_drinking_habits_row.setOnClickListener(this);
        edit_smoking_habits_row = view.findViewById(R.id.edit_smoking_habits_row);
        edit_smoking_habits_row.setOnClickListener(this);
        heighttxtViw_row = view.findViewById(R.id.edit_height_row);
        heighttxtViw_row.setOnClickListener(this);
        weight_row = view.findViewById(R.id.edit_weight_row);
        weight_row.setOnClickListener(this);
        // getArguments() must return a bundle or these reads throw. A missing boolean key reads as
        // false, so the unified scroll and focus behaviour stays off unless a caller asks for it.
        fromunified_drinking = getArguments().getBoolean("fromunified_drinking");
        fromunified_smoking = getArguments().getBoolean("fromunified_smoking");
        fromunified_eating = getArguments().getBoolean("fromunified_eating");
        // The null check keeps mBadgeStatusStr at "" when the key is absent, so the later
        // equals("1") never runs on null.
        if (getArguments().getString("badge_status") != null) {
            mBadgeStatusStr = getArguments().getString("badge_status");
        }
        fromIdBadge = getArguments().getBoolean("FromIdBadge", false);

        maritalStatusRow = view.findViewById(R.id.edit_mari_stat_row);
        maritalStatusRow.setOnClickListener(this);
        edit_try_again_layout = view.findViewById(R.id.try_again_layout);
        ((TextView) view.findViewById(R.id.edit_save)).setOnClickListener(this);

        // The fetch starts before nameValuePairs exists. This is fine because only the save path
        // uses that map.
        loadWebService();
        // The 2 is only an initial capacity; the map grows as constructBasicDetailUrl adds its
        // keys.
        nameValuePairs = new ArrayMap<>(2);


    }

    /**
     * Starts the profile fetch when the network is available and otherwise shows the retry layout.
     * The request is posted 600 ms later on the handler, and its response reaches onReceiveResult
     * under request code 1029.
     */
    private void loadWebService() {
        if (Config.getInstance().isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String mBadgeStr = "";
                    // The badge marker is passed as one of the URL parts only when the fragment
                    // was opened from the ID badge. Otherwise an empty part is passed.
                    if (fromIdBadge) {
                        mBadgeStr = "^FROMIDBADGE=1";
                    }

                    // The first call argument is built by letting AnalyticsConsumer.appendMatriId
                    // write into the builder with a "~" separator and then appending the app
                    // version code. The update call builds it the same way.
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<ProfileEditResponse> call = RetroApiCall.appfetchprofilebasic(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("editpproffetch", new String[]{"2", "editpproffetch", mBadgeStr})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1029);
                }
            }, 600);
        } else {
            // The retry layout gets its click listener only when it is shown, so onClick's
            // try_again case runs only while the layout is visible.
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }
    }

    /*Onclick check for all ids*/
    @Override
    public void onClick(View view) {
        // Taps can arrive before onAttach has stored the activity, so it is fetched again here.
        // Every branch below needs it for intents, adapters or toasts.
        if (activity == null) {
            activity = getActivity();
        }
        // Every list row follows one pattern. If the fetch response has loaded its list, a new
        // ListAdapter over that list and the field's current key is stored in AppState, along with
        // the loadType that FillUserSelectedVal later switches on, and the host menu opens.
        // Otherwise a toast says the list could not load. The host must be an ActivityEditProfile
        // or the cast throws.
        switch (view.getId()){
            case R.id.edit_dob_row:
                // The date dialog opens only while the server has not flagged the date of birth as
                // already updated. Otherwise EditPopUp is started with the age label instead.
                if(!CRITICALDOBUPDATED)
                {
                    showDatePickerDialog();
                }
                else{
                    Intent EditContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    // passing the page name to popup
                    EditContent.putExtra("editcontent",
                            getActivity().getResources().getString(R.string.vp_profile_age));
                    startActivity(EditContent);
                }
                break;
            case R.id.edit_mt_tongue_row:
                // A mother tongue flagged critical opens EditPopUp with its label instead of the
                // list. loadType 2 is also the FillUserSelectedVal case that writes MOTHERTONGUE
                // back.
                if(!CRITICALMOTHERTONGUE) {
                    if(motherTongueArrayList != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, motherTongueArrayList,MOTHERTONGUE);
                        AppState.getInstance().loadType = 2;
                        AppState.getInstance().isFromRefineSearch = false;
                        ((ActivityEditProfile)activity).loadRightMenu(1);
                    } else {
                        Config.getInstance().showToast(activity,getString(R.string.edit_un_to_load));
                    }

                } else {
                    Intent EditContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    // passing the page name to popup
                    EditContent.putExtra("editcontent",
                            getActivity().getResources().getString(R.string.vp_profile_mothertongue));
                    startActivity(EditContent);
                }
                break;
            case R.id.edit_name:
                // The name row reacts to a click only when the name is critical. Normal editing
                // happens inside the EditText, whose text the save branch reads directly.
                if(CRITICALNAME) {
                    Intent EditContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    // passing the page name to popup
                    EditContent.putExtra("editcontent",
                            getActivity().getResources().getString(R.string.edit_name));
                    startActivity(EditContent);
                }
                break;
            case R.id.edit_bodytype_row:
                if(edit_bodytype_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_bodytype_list, BODYTYPE);
                    AppState.getInstance().loadType = 53;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_no_of_children_row:
                // The children list is built only when that row is visible, either during the load
                // or after a marital status change. Until then a tap shows the toast.
                if(edit_no_of_children_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,edit_no_of_children_list,
                            NOOFCHILDREN);
                    AppState.getInstance().loadType = 59;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_physical_status_row:
                if(edit_physical_status_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_physical_status_list, SPECIALCASE);
                    AppState.getInstance().loadType = 55;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_eating_habits_row:
                if(edit_eating_habit_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_eating_habit_list, EATINGHABITS);
                    AppState.getInstance().loadType = 56;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_drinking_habits_row:
                // Drinking and smoking share one list object but keep separate keys, and they are
                // told apart by loadType 57 versus 58 in FillUserSelectedVal.
                if(edit_drink_smoke_habits_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_drink_smoke_habits_list, DRINKINGHABITS);
                    AppState.getInstance().loadType = 57;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_smoking_habits_row:
                if(edit_drink_smoke_habits_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, edit_drink_smoke_habits_list, SMOKINGHABITS);
                    AppState.getInstance().loadType = 58;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_height_row:
                if(height_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, height_list, HEIGHT);
                    AppState.getInstance().loadType = 191;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_weight_row:
                if(weightList != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, weightList, WEIGHT);
                    AppState.getInstance().loadType = 192;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_mari_stat_row:
                // Same protection as mother tongue. When the server flags marital status as
                // critical, the list stays closed and EditPopUp explains the restriction.
                if(!CRITICALMARITALSTATUS) {
                    if(mariStatList != null) {
                        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity, mariStatList, MARITALSTATUS);
                        AppState.getInstance().loadType = 52;
                        ((ActivityEditProfile)activity).loadRightMenu(1);
                    } else {
                        Config.getInstance().showToast(activity,getString(R.string.edit_un_to_load));
                    }
                } else {
                    Intent EditContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                    // passing the page name to popup
                    EditContent.putExtra("editcontent",
                            getActivity().getResources().getString(R.string.edit_marital));
                    startActivity(EditContent);
                }
                break;
            case R.id.try_again_layout:
                // The retry runs only when the network is back. The layout is hidden and its
                // listener removed before reloading, so extra taps during the new fetch do
                // nothing.
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                    loadWebService();
                }
                break;

            case R.id.prof_created_for_row:
                if(prof_created_for_list != null) {
                    AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(activity,
                            prof_created_for_list,BYWHOM);
                    AppState.getInstance().loadType = 190;
                    ((ActivityEditProfile)activity).loadRightMenu(1);
                } else {
                    Config.getInstance().showToast(activity,R.string.edit_un_to_load);
                }
                break;
            case R.id.edit_save:
                // A save proceeds only when validateBasicDetailFrag passes. Otherwise the message
                // from the first failing check is shown as a toast.
                if(validateBasicDetailFrag()) {
                    boolean isGrp = false;
                    ArrayList<String> grp = new ArrayList<String>();
                    // The name is compared after trimming and collapsing whitespace runs to one
                    // space, the same form constructBasicDetailUrl sends. For example "  A   B "
                    // becomes "A B", so spacing edits alone do not count as a rename.
                    if(!edit_name.getText().toString().trim().trim().replaceAll("\\s+", " ").equals(NAME)) {
                        isGrp = true;
                        grp.add(getActivity().getResources().getString(R.string.edit_name));
                    }
                    // The date of birth is listed when the stored day or month field differs from
                    // the loaded value.
                    if(OLDBIRTHDAY != BIRTHDAY || OLDBIRTHMONTH != BIRTHMONTH) {
                        isGrp = true;
                        grp.add(getActivity().getResources().getString(R.string.edit_dob));
                    }
                    if(OLDMARITALSTATUS != MARITALSTATUS){
                        isGrp = true;
                        grp.add(getActivity().getResources().getString(R.string.vp_profile_marital_status));
                    }
                    if(OLDMOTHERTONGUE != MOTHERTONGUE) {
                        isGrp = true;
                        grp.add(getActivity().getResources().getString(R.string.vp_profile_mothertongue));
                    }
                    // With none of the four fields changed, the update is sent at once and without
                    // the onetimeedit key.
                    if(!isGrp) {
                        constructBasicDetailUrl();
                    }  else {
                        String matchfieldname = "";

                        // Joins the field labels. For labels [A, B, C]: i=0 gives "A, ", i=1 is
                        // size-2 so it gives "A, B" plus the connector string, and i=2 gives "A, B
                        // and C, ". A single label gives "A, ". In every case the last separator
                        // added is ", ".
                        for(int i = 0 ; i < grp.size() ; i++){
                            matchfieldname += grp.get(i);
                            if(grp.size() > 1 && i == (grp.size() - 2)) {
                                matchfieldname += " " + activity.getResources().getString(R.string.edit_pop_save_alert_content_and) + " ";
                            } else {
                                matchfieldname +=  ", ";
                            }
                        }

                        // Removes that final ", ", leaving for example "A, B and C", or just "A".
                        matchfieldname = matchfieldname.substring(0, matchfieldname.length()-2);

                        Intent intent = new Intent(activity.getApplicationContext() ,EditPopUp.class);
                        intent.putExtra( "editcontent" ,matchfieldname);
                        intent.putExtra( "popuptype" ,1);
                        // The fragment registers itself through EditPopUp's static setter before
                        // the popup starts, so the popup can call editPopupResult. popuptype 1
                        // appears only on this launch; the informational launches elsewhere in
                        // this file pass no popuptype.
                        EditPopUp.setEditPopResultCls(this);
                        startActivity(intent);

                    }

                } else {
                    Config.getInstance().showToast(activity,ValidateMsg);

                }

                break;
            default:
                break;
        }

    }

    /**
     * Opens the Dialog-based picker bound to edit_dob_row. Confirming in it writes the static
     * birth fields and Age, and may set DOBEDITFLAG.
     */
    private void showDatePickerDialog() {


        DoBeditdatepicker myDialog = new DoBeditdatepicker(getActivity(), edit_dob_row);
        myDialog.show();


    }

    /**
     * Receives the item the user picked in the host menu and routes it by AppState.loadType, which
     * the matching onClick branch set just before opening the menu. The key goes into the field
     * and the label, passed through Constants.fromAppHtml, goes into the row. A loadType with no
     * case is ignored.
     */
    public void FillUserSelectedVal(ArrayClass pItem){
        switch(AppState.getInstance().loadType){
            case 2:
                MOTHERTONGUE = pItem.getKey();
                edit_mt_tongue_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 53:
                BODYTYPE = pItem.getKey();
                edit_bodytype_txtViw_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 52:
                MARITALSTATUS = pItem.getKey();
                maritalStatusRow.setText(Constants.fromAppHtml(pItem.getValue()));
                // Visibility is recomputed first, so noofChildvisi reflects the new status before
                // the code decides whether the children list is needed.
                showHideChildVisi();
                // Each marital change resets the count to 0 and the living status to "N". For
                // example, switching from 2 to 3 after choosing two children shows the children
                // row again with key 0's label, and hides the living row because the count is 0.
                NOOFCHILDREN = 0;
                CHILDRENLIVINGSTATUS = "N";
                if(noofChildvisi) {
                    // The list is built lazily here when the row was hidden at load time, so
                    // showNoChildTxt has something to look the label up in.
                    if (edit_no_of_children_list == null) {
                        loadNoChildList(R.array.edit_noofchildren_array);
                    }
                    showNoChildTxt();
                }
                showHideChildLiveStateVisi();
                break;
            case 59:
                NOOFCHILDREN = pItem.getKey();
                edit_no_of_children_row.setText(Constants.fromAppHtml(pItem.getValue()));
                showHideChildLiveStateVisi();
                // Choosing any count defaults the living status to "Y". The switch is synced only
                // when its row is visible, and the field keeps "Y" either way.
                CHILDRENLIVINGSTATUS = "Y";
                if(childstatusVisi) {
                    child_liv_stat_switch.setChecked(CHILDRENLIVINGSTATUS.equals("Y"));
                }
                break;
            case 55:
                SPECIALCASE = pItem.getKey();
                edit_physical_status_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 56:
                EATINGHABITS = pItem.getKey();
                edit_eating_habit_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 57:
                DRINKINGHABITS = pItem.getKey();
                edit_drinking_habits_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 58:
                SMOKINGHABITS = pItem.getKey();
                edit_smoking_habits_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 191:
                HEIGHT = pItem.getKey();
                heighttxtViw_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            case 192:
                WEIGHT = pItem.getKey();
                if(WEIGHT != 0){
                    weight_row.setText(Constants.fromAppHtml(pItem.getValue()));
                } else {
                    weight_row.setText(Constants.fromAppHtml(pItem.getValue()));
                }
                break;
            case 190: {
                BYWHOM = pItem.getKey();
                prof_created_for_row.setText(Constants.fromAppHtml(pItem.getValue()));
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void editPopupResult(int result){
        if(result == 1) {
            constructBasicDetailUrl(1);
        }
    }


    /**
     * Any MARITALSTATUS other than 1, including 0, shows the count row, its TextInputLayout parent
     * and its separator line. The value 1 hides all three, and validation then skips the count
     * check.
     */
    private void showHideChildVisi(){
        if(MARITALSTATUS != 1){
            edit_no_of_children_row.setVisibility(View.VISIBLE);
            edit_no_of_children_row_parent.setVisibility(View.VISIBLE);
            mariLine.setVisibility(View.VISIBLE);
            noofChildvisi = true;
        }  else {
            edit_no_of_children_row.setVisibility(View.GONE);
            edit_no_of_children_row_parent.setVisibility(View.GONE);
            mariLine.setVisibility(View.GONE);
            noofChildvisi = false;
        }
    }

    /**
     * Looks the label up through the host activity's FindValueinArray. edit_no_of_children_list
     * must already be loaded or the lookup has no list to search.
     */
    private void showNoChildTxt(){
        edit_no_of_children_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(edit_no_of_children_list,NOOFCHILDREN)));
    }

    /**
     * The living row hides when marital status is 1 or the count is 0. Any other count, including
     * the unset -1, shows it.
     */
    private void showHideChildLiveStateVisi(){
        if(MARITALSTATUS == 1 || NOOFCHILDREN == 0) {
            childstatusVisi = false;
            child_live_stat_row.setVisibility(View.GONE);
            noChildLIne.setVisibility(View.GONE);
        } else {
            childstatusVisi = true;
            child_live_stat_row.setVisibility(View.VISIBLE);
            noChildLIne.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Combining the static path and all the fields into a single complete url
     */
    private void constructBasicDetailUrl(int... popstatus) {

        // Any argument passed in popstatus marks a save confirmed through EditPopUp, and a call
        // with none is a plain save. Identity and app keys are written first, then every form
        // value, whether or not the user changed it.
        nameValuePairs.put("MATRIID", AppState.getInstance().getMemberMatriID());
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        // EditProfileParams and TokenIdFiller add their ENCID and TOKENID entries to the same map.
        EditProfileParams.putEncId("ENCID", nameValuePairs);
        TokenIdFiller.putTokenId("TOKENID", nameValuePairs);
        nameValuePairs.put("memcreated", "" +BYWHOM);
        // Fields the server compares carry the new value, then "!~!", then the loaded value. For
        // example, marital status changed from 1 to 2 sends "2!~!1", and the name part uses the
        // same whitespace form as the save check.
        nameValuePairs.put("memname", edit_name.getText().toString().trim().replaceAll("\\s+", " ") + "!~!" + NAME);
        nameValuePairs.put("memage", "" +Age);
        nameValuePairs.put("memdobday", ""+BIRTHDAY);
        nameValuePairs.put("memdobmonth",""+ BIRTHMONTH);
        nameValuePairs.put("memdobyr", "" +BIRTHYEAR);
        // Turns the height row text into feet and inches. For a label such as "5 ft 4 in":
        // lowercase, removing "ft" gives "5  4 in", removing "in" and trimming gives "5  4", and
        // the double space becomes "-", giving "5-4".
        String heightval = heighttxtViw_row.getText().toString().toLowerCase().trim().replace("ft","").trim().replace("in", "").trim().replace("  ", "-").trim();
        nameValuePairs.put("memhtfeet", heightval);
        nameValuePairs.put("memwtkgs", ""+WEIGHT);
        nameValuePairs.put("memmaritalstatus", MARITALSTATUS + "!~!" +OLDMARITALSTATUS);
        // A count of -1 means never set and goes out as an empty side. For example new 2 over a
        // loaded -1 sends "2!~!".
        nameValuePairs.put("memnochild", (NOOFCHILDREN == -1 ? "" : NOOFCHILDREN) + "!~!" + (OLDNOOFCHILDREN == -1 ? "" : OLDNOOFCHILDREN));
        nameValuePairs.put("memchildliving", CHILDRENLIVINGSTATUS + "!~!" +OLDCHILDRENLIVINGSTATUS);
        nameValuePairs.put("membodytype", BODYTYPE + "");
        nameValuePairs.put("memcomplexion", COMPLEXION + "");
        nameValuePairs.put("memphysicalstatus", SPECIALCASE + "");
        nameValuePairs.put("dobedit", DOBEDITFLAG +"");
        if (fromIdBadge) {
            nameValuePairs.put("FROMIDBADGE", "1");
        }

        nameValuePairs.put("memmothertongue", MOTHERTONGUE + "!~!" + OLDMOTHERTONGUE);
        nameValuePairs.put("memknowtoread",PROMOTIONNOTIFICATION+"");
        nameValuePairs.put("memeatingval", EATINGHABITS+"");

        // The values being sent are snapshotted so the success handler compares exactly what was
        // submitted with the loaded OLD* values.
        NEWEATINGVAL = EATINGHABITS;

        nameValuePairs.put("memdrinkingval", DRINKINGHABITS+"");
        NEWDRINKINGHABITS = DRINKINGHABITS;
        nameValuePairs.put("memsmokingval", SMOKINGHABITS+"");
        NEWSMOKINGHABITS = SMOKINGHABITS;

        // Because the map is reused, the key must be removed on plain saves; otherwise a save
        // after a confirmed one would still claim a one-time edit.
        if (popstatus.length > 0) {
            nameValuePairs.put("onetimeedit", "1");
        } else {
            nameValuePairs.remove("onetimeedit");
        }
        nameValuePairs.put("EDITFORM", Integer.toString(2));

        // The shared member name is updated as soon as the request is built, before the server has
        // answered.
        AppState.getInstance().setMemberName(edit_name.getText().toString().trim().replaceAll("\\s+", " "));

        // PID is sent only when REQMATRIID is not an empty string.
        if(!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")){
            nameValuePairs.put("PID", ConstantsNew.Companion.getREQMATRIID());
        }

        // The unified mailbox values go out with this save and are then cleared in AppState, so a
        // later save does not send them again.
        if(AppState.getInstance().MAILBOX_UNIFIED) {
            nameValuePairs.put("COMTYPE", AppState.getInstance().UNIFIED_COMTYPE_ADD);
            nameValuePairs.put("FULLFILLMENTID", AppState.getInstance().UNIFIED_ADD_INFO_MATRIID);
            AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = "";
            AppState.getInstance().UNIFIED_COMTYPE_ADD = "";
        }

        // The device locale code "ta" maps to the request language "tm"; every other locale sends
        // "en".
        String lang = "en";
        if(Constants.getcurrentlocaleofdevice(1).equals("ta"))
            lang = "tm";
        nameValuePairs.put("Lang", lang);

        // The update is enqueued 600 ms later with request code 1129, and onReceiveResult hides
        // the progress bar when the response arrives.
        progressBar.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<ResultMessage> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600);
        // These AppState updates happen as soon as the request is scheduled, not when it succeeds.
        AppState.getInstance().EditProfileDetails = 1;
        AppState.getInstance().setMemberProfilecreatedfor(BYWHOM);

    }

    /**
     * Takes a 0-based month index and returns the default-locale month name. Callers pass
     * BIRTHMONTH - 1 for stored values, or the picker's month before incrementing it.
     */
    private static String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * The checks run in a fixed order and the first failure sets ValidateMsg. Each sentinel, 0 or
     * -1, is the first key of that field's value array.
     */
    private boolean validateBasicDetailFrag(){
        /*Mandatory Check*/
        if(BYWHOM == 0) {
            ValidateMsg = getString(R.string.edit2_prof_by);
            return false;
        } else if(edit_name.getText().toString().trim().replaceAll("\\s+", " ").length() == 0) {
            ValidateMsg = getString(R.string.edit2_name);
            return false;
        } else if(HEIGHT == 0) {
            ValidateMsg = getString(R.string.edit2_height);
            return false;
        } else if(MARITALSTATUS == 0) {
            ValidateMsg = getString(R.string.edit2_mts);
            return false;
        } else if(noofChildvisi && NOOFCHILDREN == -1) {
            ValidateMsg = getString(R.string.edit2_no_child);
            return false;
        } else if(SPECIALCASE == -1) {
            ValidateMsg = getString(R.string.edit2_phy);
            return false;
        }
        else if(MOTHERTONGUE == 0) {
            ValidateMsg = getString(R.string.edit2_mt);
            return false;
        }
        ValidateMsg = "";
        return true;
    }

    /**
     * A non-static inner Dialog holding a DatePicker with a live text header. It writes its result
     * into the given EditText and the static birth fields. Selectable dates run from 76 to 18
     * years before today, where today is taken from the server login time when available and from
     * the device clock otherwise.
     */
    public class DoBeditdatepicker extends Dialog implements
            View.OnClickListener {

        private Button cancel;
        private Button confirm;
        /**
         * Year eighteen years before today, used for the upper limit and as the default picker
         * year.
         */
        int dateyear;
        private final EditText mEdit_dob_row;

        /**
         * Read in onCreate and read again in onClick, so both choose the same clock source, server
         * or device.
         */
        private String Servertime1;


        public DoBeditdatepicker(Activity activity, EditText mEdit_dob_row) {
            super(activity);
            this.mEdit_dob_row = mEdit_dob_row;

        }

        private TextView datesetter;
        private DatePicker datepicker;
        private int finaldate;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestFeature must be called before setContentView, or the window throws.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_dobdata_picker);

            datesetter = findViewById(R.id.datesetter);
            datepicker = findViewById(R.id.datepicker);

            confirm = findViewById(R.id.confirmdate);
            confirm.setOnClickListener(this);
            cancel = findViewById(R.id.cancelmdate);
            cancel.setOnClickListener(this);

            // Below API 23 the header text gets fixed margins through new RelativeLayout params.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 0, 20, 20);// (int left, int top, int right,int bottom)

                datesetter.setLayoutParams(params);
            }

            // Any value whose text contains "null", or an empty value, sends both onCreate and
            // onClick down the device-clock branch.
            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            if (!Servertime1.contains("null") && Servertime1.length() > 0) {

                // date and time parts follow the comma in the server login time
                String[] Servertime1parsh = Servertime1.split(",")[1].split(" ");
                String date1 = Servertime1parsh[0];
                String time1 = Servertime1parsh[1];
                String[] timeArray = time1.split(":");
                // The part after the comma splits on a space into a date and a time. The date
                // splits on ':' into day, month name and year, and the time splits on ':' into
                // hour and minute.
                String[] dateArray1 = date1.split(":");
                String month1 = String.valueOf(dateArray1[1]);
                String year1 = dateArray1[2];

                thisyear = Integer.parseInt(year1);

                Calendar instance = Calendar.getInstance();
                try {
                    // The month name is parsed with pattern "MMM" in the default locale, and only
                    // its MONTH field is read. If parsing fails, instance keeps the device's
                    // current month.
                    instance.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(month1));
                } catch (ParseException e) {
                    //ignore
                }
                int month_intval = instance.get(Calendar.MONTH);

                int month =month_intval+1;
                // monthInt1 is 0-based and finaldate is the day of month. onClick computes the age
                // against these stored values.
                monthInt1 = instance.get(Calendar.MONTH);
                finaldate = Integer.parseInt(dateArray1[0]);
                int pickerhour = Integer.parseInt(timeArray[0]);
                int pickerminit = Integer.parseInt(timeArray[1]);

                // A complete stored date reopens the picker at that date, converting BIRTHMONTH
                // back to 0-based. Otherwise the picker starts in the year eighteen before the
                // server year.
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                    datepicker.updateDate(BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY);
                } else {
                    datepicker.updateDate(thisyear - 18, month, finaldate);
                }
                dateyear = thisyear - 18;
                final Calendar minlimitage = Calendar.getInstance();
                // The latest allowed date is exactly eighteen years before the server's day, hour
                // and minute, and the next block sets the earliest to seventy-six years before.
                // For server year Y the range runs from Y-76 to Y-18 on the same month and day.
                minlimitage.set(dateyear, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds = minlimitage.getTimeInMillis();

                final Calendar maxlimitage = Calendar.getInstance();
                maxlimitage.set(thisyear - 76, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds1 = maxlimitage.getTimeInMillis();
                datepicker.setMinDate(yourmilliseconds1);
                datepicker.setMaxDate(yourmilliseconds);


            } else {

                // Same defaults and limits as above, but computed from the device calendar.
                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                    datepicker.updateDate(BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY);
                } else {
                    Calendar cal = Calendar.getInstance();
                    final int thisyear = cal.get(Calendar.YEAR);
                    final int month_intval1 = cal.get(Calendar.MONTH);
                    final int finaldate1= cal.get(Calendar.DAY_OF_MONTH);
                    datepicker.updateDate(thisyear -18, month_intval1, finaldate1);
                }

                final Calendar c = Calendar.getInstance();
                dateyear = c.get(Calendar.YEAR) -18;
                final int month_intval= c.get(Calendar.MONTH);
                final int finaldate= c.get(Calendar.DAY_OF_MONTH);


                final int pickerhour= c.get(Calendar.HOUR_OF_DAY);
                final int pickerminit= c.get(Calendar.MINUTE);
                final Calendar minlimitage = Calendar.getInstance();

                minlimitage.set(dateyear, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds = minlimitage.getTimeInMillis();

                final Calendar maxlimitage = Calendar.getInstance();
                maxlimitage.set(c.get(Calendar.YEAR) -76, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds1 = maxlimitage.getTimeInMillis();
                datepicker.setMinDate(yourmilliseconds1);
                datepicker.setMaxDate(yourmilliseconds);
            }

            // updating the date to dialog field
            Calendar calendar = Calendar.getInstance();
            // This calendar only feeds the header text, which is formatted with Locale.US so its
            // month names do not follow the device locale.
            calendar.setTimeInMillis(System.currentTimeMillis());
            final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

            if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                calendar.set(BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY);
                datesetter.setText(sdf.format(calendar.getTime()));

                // init sets the picker date again and installs the listener that keeps the header
                // in step with every scroll of the picker.
                datepicker.init(
                        BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY,
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                calendar.set(year, monthOfYear, dayOfMonth);
                                datesetter.setText(sdf.format(calendar.getTime()));

                            }

                        });

            } else {

                // With no stored date, the header shows dateyear with the device's current month
                // and day.
                calendar.set(dateyear, calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datesetter.setText(sdf.format(calendar.getTime()));

                datepicker.init(dateyear,
                        calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                calendar.set(year, monthOfYear, dayOfMonth);
                                datesetter.setText(sdf.format(calendar.getTime()));

                            }

                        });

            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirmdate:
                    // The age counts whole years before today. Example: today is month index 5,
                    // day 10. A birth date of month 5, day 10, 30 years earlier gives 30, because
                    // today's day is not < the birth day; day 11 would give 29. Month 6 would give
                    // 29 from the month check alone.
                    int userage, monthint, currentcal;


                    // The server-clock branch uses the values parsed in onCreate, and the else
                    // branch reads the device calendar. Both write the same fields in the same
                    // order.
                    if (!Servertime1.contains("null") && Servertime1.length() > 0) {
                        userage = (thisyear - datepicker.getYear());
                        monthint = (monthInt1 < datepicker.getMonth()) ? userage - 1: userage;
                        currentcal = (monthInt1 == datepicker.getMonth() && finaldate < datepicker.getDayOfMonth()) ? monthint - 1 : monthint;
                        Age = currentcal;
                        BIRTHDAY = datepicker.getDayOfMonth();
                        // The picker month is 0-based. It goes to getMonth first and is then
                        // incremented for 1-based storage, so picker month 2 shows "March" in an
                        // English locale and stores BIRTHMONTH 3.
                        BIRTHMONTH = datepicker.getMonth();
                        BIRTHYEAR = datepicker.getYear();
                        String currentobirth_month = getMonth(BIRTHMONTH);
                        BIRTHMONTH ++;
                        mEdit_dob_row.setText(Constants.fromAppHtml(Age + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR));
                        // The text is built exactly like OLDDOBTXT at load, so re-picking the
                        // loaded date leaves DOBEDITFLAG unchanged.
                        if(!OLDDOBTXT.equals(Age + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR)){
                            DOBEDITFLAG = 1;
                        }

                        dismiss();

                    } else {
                        Calendar cal = Calendar.getInstance();
                        final int currentyear = cal.get(Calendar.YEAR);
                        final int currentmonth = cal.get(Calendar.MONTH);
                        final int currentdate = cal.get(Calendar.DAY_OF_MONTH);

                        userage = (currentyear - datepicker.getYear());
                        monthint = (currentmonth < datepicker.getMonth()) ? userage - 1: userage;
                        currentcal = (currentmonth == datepicker.getMonth() && currentdate < datepicker.getDayOfMonth()) ? monthint - 1 : monthint;
                        Age = currentcal;
                        BIRTHDAY = datepicker.getDayOfMonth();
                        BIRTHMONTH = datepicker.getMonth();
                        BIRTHYEAR = datepicker.getYear();
                        String currentobirth_month = getMonth(BIRTHMONTH);
                        BIRTHMONTH ++;
                        mEdit_dob_row.setText(Constants.fromAppHtml(Age + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR));
                        if(!OLDDOBTXT.equals(Age + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR)){
                            DOBEDITFLAG = 1;
                        }

                        dismiss();
                    }
                    break;
                case R.id.cancelmdate:
                    // Cancel closes the dialog without touching any birth field or the row text.
                    dismiss();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * A static DialogFragment alternative that uses the platform DatePickerDialog with the holo
     * light theme and the same 18 to 76 year limits. It delivers the picked date through
     * onDateSet.
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment_common extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        /**
         * Instance fields set in onCreateDialog. onDateSet depends on them, so it must not run
         * before the dialog has been created.
         */
        private int finaldate;
        private EditText mEdit_dob_row;
        private String Servertime1;

        @SuppressLint("NewApi")
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            Calendar cal = Calendar.getInstance();
            DatePickerDialog datedialog = null;
            // This fills the static "today" fields. onDateSet relies on them and on Servertime1
            // and the DOB row being set here first.
            Servertime1 = String.valueOf(AppState.getInstance().login_time());
            // The row is looked up in the host activity's view tree, not in this dialog, and the
            // host must contain edit_dob_row.
            mEdit_dob_row = getActivity().findViewById(R.id.edit_dob_row);

            if (!Servertime1.contains("null") && Servertime1.length() > 0) {

                // date and time parts follow the comma in the server login time
                String[] Servertime1parsh = Servertime1.split(",")[1].split(" ");
                String date1 = Servertime1parsh[0];
                String time1 = Servertime1parsh[1];
                String[] timeArray = time1.split(":");
                String[] dateArray1 = date1.split(":");
                String month1 = String.valueOf(dateArray1[1]);
                String year1 = dateArray1[2];

                thisyear = Integer.parseInt(year1);

                Calendar instance = Calendar.getInstance();
                try {
                    instance.setTime(new SimpleDateFormat("MMM", Locale.getDefault()).parse(month1));
                } catch (ParseException e) {
                    //ignore
                }
                int month_intval = instance.get(Calendar.MONTH);

                int month =month_intval+1;
                monthInt1 = instance.get(Calendar.MONTH);
                finaldate = Integer.parseInt(dateArray1[0]);
                int pickerhour = Integer.parseInt(timeArray[0]);
                int pickerminit = Integer.parseInt(timeArray[1]);

                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                    datedialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this,
                            BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY);
                } else {
                    datedialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this,
                            thisyear - 18, month, finaldate);
                }

                final Calendar minlimitage = Calendar.getInstance();
                minlimitage.set(thisyear - 18, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds = minlimitage.getTimeInMillis();

                final Calendar maxlimitage = Calendar.getInstance();
                maxlimitage.set(thisyear - 76, month_intval, finaldate, pickerhour, pickerminit, 0);

                long yourmilliseconds1 = maxlimitage.getTimeInMillis();
                datedialog.getDatePicker().setMinDate(yourmilliseconds1);
                datedialog.getDatePicker().setMaxDate(yourmilliseconds);

            } else if (Servertime1.contains("null") || Servertime1.length() == 0) {

                if (BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                    datedialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this,
                            BIRTHYEAR, BIRTHMONTH - 1, BIRTHDAY);
                } else {
                    final int thisyear1 = cal.get(Calendar.YEAR);
                    final int month_intval1 = cal.get(Calendar.MONTH);
                    final int finaldate1= cal.get(Calendar.DAY_OF_MONTH);
                    datedialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this,
                            thisyear1 -18, month_intval1, finaldate1);
                }

                final Calendar minlimitage = Calendar.getInstance();
                // Both limits come from the same device calendar captured at the start, so the
                // earliest and latest dates are exactly fifty-eight years apart.
                minlimitage.set(cal.get(Calendar.YEAR) -18, cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE), 0);

                long yourmilliseconds = minlimitage.getTimeInMillis();

                final Calendar maxlimitage = Calendar.getInstance();
                maxlimitage.set(cal.get(Calendar.YEAR) -76, cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0);

                long yourmilliseconds1 = maxlimitage.getTimeInMillis();
                datedialog.getDatePicker().setMinDate(yourmilliseconds1);
                datedialog.getDatePicker().setMaxDate(yourmilliseconds);
            }
            return datedialog;

        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Follows the same order as the other dialog: compute the age, store the 0-based
            // month, take its name, then increment to 1-based.
            int currentyear, currentcal, currentdate;

            if (!Servertime1.contains("null") && Servertime1.length() > 0) {

                currentyear = thisyear;
                // The age is calculated as in DoBeditdatepicker.onClick: year difference minus 1
                // if the birth month is later, then minus 1 more for the same month when today's
                // day is < the birth day.
                currentcal = (monthInt1 < monthOfYear) ? (thisyear - year) - 1 : thisyear- year;;
                currentdate = finaldate;

                currentcal = (monthInt1 == monthOfYear && currentdate < dayOfMonth) ? currentcal - 1 : currentcal;

                Age = currentcal;
                BIRTHDAY = dayOfMonth;
                BIRTHMONTH = monthOfYear;
                BIRTHYEAR = year;
                String currentobirth_month = getMonth(BIRTHMONTH);
                BIRTHMONTH ++;
                // currentcal equals Age here, so the row shows the computed age followed by month
                // name, day and year.
                mEdit_dob_row.setText(Constants.fromAppHtml(currentcal + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR));

            } else {
                Calendar cal = Calendar.getInstance();
                currentyear = cal.get(Calendar.YEAR);
                currentcal = (cal.get(Calendar.MONTH) < monthOfYear) ? (currentyear - year) - 1 : currentyear- year;
                currentdate = cal.get(Calendar.DAY_OF_MONTH);

                currentcal = (cal.get(Calendar.MONTH) == monthOfYear && cal.get(Calendar.DAY_OF_MONTH) < dayOfMonth) ? currentcal - 1 : currentcal;

                Age = currentcal;
                BIRTHDAY = dayOfMonth;
                BIRTHMONTH = monthOfYear;
                BIRTHYEAR = year;
                String currentobirth_month = getMonth(BIRTHMONTH);
                BIRTHMONTH ++;
                mEdit_dob_row.setText(Constants.fromAppHtml(currentcal + " years" + " /" + currentobirth_month + " " + BIRTHDAY + " " + BIRTHYEAR));

            }
        }

    }

    /**
     * An outer try wraps both response cases, so an exception that escapes their own handlers
     * still hides the progress bar and shows the matching failure UI. A null response only reports
     * a network problem.
     */
    @Override
    public void onReceiveResult(int request_code, Response response, String header_response) {

        try {
            // Hidden before dispatch, so each response, including a failed one, ends the loading
            // state.
            progressBar.setVisibility(View.GONE);
            if(null != response) {
                switch (request_code) {
                    case 1029:
                        try {
                            // Every field below follows one pattern: replace a missing value with
                            // a default, build the option list, parse the key, then look up its
                            // label. The list has to exist before FindValueinArray runs.
                            ProfileEditResponse getresobjinstant = (ProfileEditResponse) ApiClient.getInstance().parseResponseBody(response, ProfileEditResponse.class);

                            // A missing creator becomes 0, which validateBasicDetailFrag rejects
                            // until the user picks a value.
                            if(getresobjinstant.BASICINFO.BYWHOM == null || getresobjinstant.BASICINFO.BYWHOM.equals("")) {
                                getresobjinstant.BASICINFO.BYWHOM = "0";
                            }
                            // Gender selects both the label array and the matching key set built
                            // in the load helper.
                            if(AppState.getInstance().getMemberGender().equals("M")) {
                                loadMaleRegisteredHash(R.array.maleregisteredbyhash);
                            } else {
                                loadFemaleRegisteredHash(R.array.femaleregisteredbyhash);
                            }
                            BYWHOM = Integer.parseInt(getresobjinstant.BASICINFO.BYWHOM);
                            prof_created_for_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(prof_created_for_list, BYWHOM)));


                            if(getresobjinstant.BASICINFO.NAME == null) {
                                getresobjinstant.BASICINFO.NAME = "";
                            }
                            edit_name.setText(Constants.fromAppHtml(getresobjinstant.BASICINFO.NAME));
                            NAME = getresobjinstant.BASICINFO.NAME;

                            // A critical name makes the field read-only and routes every touch to
                            // EditPopUp.
                            CRITICALNAME = (null != getresobjinstant.CRITICALFIELDHIDDENDATA.NAME && getresobjinstant.CRITICALFIELDHIDDENDATA.NAME.equals("1"));
                            if(CRITICALNAME) {
                                edit_name.setKeyListener(null);
                                edit_name.setFocusable(false);
                                edit_name.setCursorVisible(false);
                                edit_name.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        Intent EditContent = new Intent(activity.getApplicationContext(), EditPopUp.class);
                                        // A touch listener runs for several events of one tap.
                                        // REORDER_TO_FRONT brings an existing EditPopUp forward
                                        // instead of starting one per event.
                                        EditContent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        // passing the page name to popup
                                        EditContent.putExtra("editcontent",
                                                getActivity().getResources().getString(R.string.edit_name));
                                        startActivity(EditContent);
                                        return true;
                                    }
                                });
                            }
                            // Each date part overwrites its field only when present. A missing
                            // part keeps whatever static value was already there.
                            if(getresobjinstant.BASICINFO.AGE != null && !getresobjinstant.BASICINFO.AGE.equals("")) {
                                Age = Integer.parseInt(getresobjinstant.BASICINFO.AGE);
                                OldAge = Age;
                            }
                            if(getresobjinstant.BASICINFO.BIRTHDAY != null && !getresobjinstant.BASICINFO.BIRTHDAY.equals("")) {
                                BIRTHDAY = Integer.parseInt(getresobjinstant.BASICINFO.BIRTHDAY);
                                OLDBIRTHDAY = BIRTHDAY;
                            }
                            if(getresobjinstant.BASICINFO.BIRTHMONTH != null && !getresobjinstant.BASICINFO.BIRTHMONTH.equals("")) {
                                BIRTHMONTH = Integer.parseInt(getresobjinstant.BASICINFO.BIRTHMONTH);
                                OLDBIRTHMONTH = BIRTHMONTH;
                            }
                            if(getresobjinstant.BASICINFO.BIRTHYEAR != null && !getresobjinstant.BASICINFO.BIRTHYEAR.equals("")) {
                                BIRTHYEAR = Integer.parseInt(getresobjinstant.BASICINFO.BIRTHYEAR);
                                OLDBIRTHYEAR = BIRTHYEAR;
                            }

                            // The row text and OLDDOBTXT are built the same way, so an untouched
                            // date compares equal at save time. Without a full date only the age
                            // is shown.
                            if(BIRTHDAY != 0 && BIRTHMONTH != 0 && BIRTHYEAR != 0) {
                                edit_dob_row.setText(Constants.fromAppHtml(Age + " years" + " /" + getMonth(BIRTHMONTH - 1) + " " + BIRTHDAY + " " + BIRTHYEAR));
                                OLDDOBTXT = Age + " years" + " /" + getMonth(BIRTHMONTH - 1) + " " + BIRTHDAY + " " + BIRTHYEAR;
                            } else {
                                edit_dob_row.setText(Constants.fromAppHtml(Age + " years"));
                                OLDDOBTXT = Age + " years";
                            }

                            CRITICALDOBUPDATED = (null != getresobjinstant.CRITICALFIELDHIDDENDATA.DOBUPDATED && getresobjinstant.CRITICALFIELDHIDDENDATA.DOBUPDATED.equals("1"));

                            if(getresobjinstant.BASICINFO.MARITALSTATUS == null || getresobjinstant.BASICINFO.MARITALSTATUS.equals("")) {
                                getresobjinstant.BASICINFO.MARITALSTATUS = "0";
                            }
                            //Marial Status
                            if(AppState.getInstance().getMemberGender().equals("M")) {
                                loadMaritalStatusList(R.array.edit_martialstatus_male_array);
                            } else {
                                loadMaritalStatusList(R.array.edit_martialstatus_female_array);
                            }
                            // Current and old marital status start equal, so only a user change
                            // puts this field into the confirmation popup.
                            OLDMARITALSTATUS = Integer.parseInt(getresobjinstant.BASICINFO.MARITALSTATUS);
                            MARITALSTATUS = OLDMARITALSTATUS;
                            maritalStatusRow.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(mariStatList, MARITALSTATUS)));

                            if(getresobjinstant.BASICINFO.NOOFCHILDREN == null || getresobjinstant.BASICINFO.NOOFCHILDREN.equals("")) {
                                // A missing count becomes -1, which validation rejects only while
                                // the count row is visible.
                                getresobjinstant.BASICINFO.NOOFCHILDREN = "-1";
                            }
                            NOOFCHILDREN = Integer.parseInt(getresobjinstant.BASICINFO.NOOFCHILDREN);
                            OLDNOOFCHILDREN = NOOFCHILDREN;

                            if(getresobjinstant.BASICINFO.CHILDRENLIVINGSTATUS == null) {
                                getresobjinstant.BASICINFO.CHILDRENLIVINGSTATUS = "";
                            }
                            CHILDRENLIVINGSTATUS = getresobjinstant.BASICINFO.CHILDRENLIVINGSTATUS;
                            // The server value "1" maps to "Y" and anything else, including an
                            // empty value, maps to "N".
                            CHILDRENLIVINGSTATUS = CHILDRENLIVINGSTATUS.equals("1") ? "Y" : "N";
                            OLDCHILDRENLIVINGSTATUS = CHILDRENLIVINGSTATUS;

                            // Visibility is computed before the children list is built, because
                            // the list is loaded only when its row shows.
                            showHideChildVisi();
                            showHideChildLiveStateVisi();

                            if (noofChildvisi) {
                                loadNoChildList(R.array.edit_noofchildren_array);
                                showNoChildTxt();
                            }
                            if (childstatusVisi) {
                                child_liv_stat_switch.setChecked(CHILDRENLIVINGSTATUS.equals("Y"));
                            }

                            CRITICALMARITALSTATUS = (null != getresobjinstant.CRITICALFIELDHIDDENDATA.MARITALSTATUS && getresobjinstant.CRITICALFIELDHIDDENDATA.MARITALSTATUS.equals("1"));

                            if(getresobjinstant.BASICINFO.INCHFEET == null || getresobjinstant.BASICINFO.INCHFEET.equals("")) {
                                getresobjinstant.BASICINFO.INCHFEET = "0";
                            }
                            // The height map has to exist before the lookup two lines down.
                            loadHeightList();
                            HEIGHT = Integer.parseInt(getresobjinstant.BASICINFO.INCHFEET);
                            // Keys below 7, including the "0" used for a missing height, are
                            // raised to 7 before the label lookup.
                            if (HEIGHT < 7) HEIGHT = 7;
                            heighttxtViw_row.setText(Constants.fromAppHtml(height_list_map.get(HEIGHT)));

                            if(getresobjinstant.BASICINFO.WEIGHTVALUE == null || getresobjinstant.BASICINFO.WEIGHTVALUE.equals("")) {
                                getresobjinstant.BASICINFO.WEIGHTVALUE = "0";
                            }
                            loadWeightList();
                            WEIGHT = Integer.parseInt(getresobjinstant.BASICINFO.WEIGHTVALUE);
                            weight_row.setText(Constants.fromAppHtml(((ActivityEditProfile)activity).FindValueinArray(weightList, WEIGHT)));

                            if(getresobjinstant.BASICINFO.BODYTYPE == null || getresobjinstant.BASICINFO.BODYTYPE.equals("")) {
                                getresobjinstant.BASICINFO.BODYTYPE = "0";
                            }
                            loadBodyTypeList(R.array.edit_body_type);
                            BODYTYPE = Integer.parseInt(getresobjinstant.BASICINFO.BODYTYPE);
                            edit_bodytype_txtViw_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_bodytype_list, BODYTYPE)));

                            if(getresobjinstant.BASICINFO.COMPLEXION == null || getresobjinstant.BASICINFO.COMPLEXION.equals("")) {
                                getresobjinstant.BASICINFO.COMPLEXION = "0";
                            }
                            loadCompletionList(R.array.edit_complexion);
                            // COMPLEXION has no row in this form. The loaded value is kept only to
                            // be sent back unchanged.
                            COMPLEXION = Integer.parseInt(getresobjinstant.BASICINFO.COMPLEXION);

                            if(getresobjinstant.BASICINFO.SPECIALCASE == null || getresobjinstant.BASICINFO.SPECIALCASE.equals("")) {
                                // A missing physical status becomes -1, which validation rejects
                                // until the user chooses.
                                getresobjinstant.BASICINFO.SPECIALCASE = "-1";
                            }
                            loadPhysicalStatList(R.array.edit_physical_status);
                            SPECIALCASE = Integer.parseInt(getresobjinstant.BASICINFO.SPECIALCASE);
                            edit_physical_status_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_physical_status_list, SPECIALCASE)));

                            if(getresobjinstant.BASICINFO.MOTHERTONGUE == null || getresobjinstant.BASICINFO.MOTHERTONGUE.equals("")) {
                                getresobjinstant.BASICINFO.MOTHERTONGUE = "0";
                            }
                            loadMotherTongue();
                            MOTHERTONGUE = Integer.parseInt(getresobjinstant.BASICINFO.MOTHERTONGUE);
                            OLDMOTHERTONGUE = MOTHERTONGUE;
                            edit_mt_tongue_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(motherTongueArrayList, MOTHERTONGUE)));

                            CRITICALMOTHERTONGUE = (null != getresobjinstant.CRITICALFIELDHIDDENDATA.MOTHERTONGUE && getresobjinstant.CRITICALFIELDHIDDENDATA.MOTHERTONGUE.equals("1"));

                            if(getresobjinstant.BASICINFO.PROMOTIONNOTIFICATION==null){
                                getresobjinstant.BASICINFO.PROMOTIONNOTIFICATION = "0";
                            }
                            // A null value becomes 0 before parsing, and setChecked then fires the
                            // switch listener, which stores the same value again.
                            PROMOTIONNOTIFICATION = Integer.parseInt(getresobjinstant.BASICINFO.PROMOTIONNOTIFICATION);
                            know_to_read_switch.setChecked(PROMOTIONNOTIFICATION == 1);

                            if(getresobjinstant.BASICINFO.EATINGHABITS == null || getresobjinstant.BASICINFO.EATINGHABITS.equals("")) {
                                getresobjinstant.BASICINFO.EATINGHABITS = "0";
                            }
                            loadEatHabList(R.array.edit_eating_habits);
                            EATINGHABITS = Integer.parseInt(getresobjinstant.BASICINFO.EATINGHABITS);
                            edit_eating_habit_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_eating_habit_list, EATINGHABITS)));
                            OLDEATINGVAL = EATINGHABITS;

                            // One shared list serves both drinking and smoking lookups and both
                            // menus.
                            loadDrinkSmokeHabList(R.array.edit_drink_smoke_habits);
                            if(getresobjinstant.BASICINFO.DRINKINGHABITS == null || getresobjinstant.BASICINFO.DRINKINGHABITS.equals("")) {
                                getresobjinstant.BASICINFO.DRINKINGHABITS = "0";
                            }
                            DRINKINGHABITS = Integer.parseInt(getresobjinstant.BASICINFO.DRINKINGHABITS);
                            edit_drinking_habits_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_drink_smoke_habits_list, DRINKINGHABITS)));
                            OLDDRINKINGHABITS = DRINKINGHABITS;

                            if(getresobjinstant.BASICINFO.SMOKINGHABITS == null || getresobjinstant.BASICINFO.SMOKINGHABITS.equals("")) {
                                getresobjinstant.BASICINFO.SMOKINGHABITS = "0";
                            }
                            SMOKINGHABITS = Integer.parseInt(getresobjinstant.BASICINFO.SMOKINGHABITS);
                            edit_smoking_habits_row.setText(Constants.fromAppHtml(((ActivityEditProfile) activity).FindValueinArray(edit_drink_smoke_habits_list, SMOKINGHABITS)));
                            OLDSMOKINGHABITS = SMOKINGHABITS;

                            // The watcher is attached after the name was set above, so the initial
                            // fill does not mark AppState as edited. Only later typing does.
                            edit_name.addTextChangedListener(new TextWatcher() {

                                public void afterTextChanged(Editable s) {

                                }

                                public void beforeTextChanged(CharSequence s, int start,
                                                              int count, int after) {

                                }

                                public void onTextChanged(CharSequence s, int start,
                                                          int before, int count) {

                                    AppState.getInstance().EditFromChanged = true;
                                }
                            });
                            // The scroll is posted so it runs after the pending layout has
                            // measured the rows. Focus then moves to the row the caller asked for.
                            if(fromunified_drinking) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        basicedit_scroll.fullScroll(View.FOCUS_DOWN);
                                    }
                                });

                                edit_drinking_habits_row.setFocusable(true);
                                edit_drinking_habits_row.requestFocus();
                            }
                            if(fromunified_smoking) {
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        basicedit_scroll.fullScroll(View.FOCUS_DOWN);

                                    }
                                });

                                edit_smoking_habits_row.setFocusable(true);
                                edit_smoking_habits_row.requestFocus();
                            }
                            if(fromunified_eating) {
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        basicedit_scroll.fullScroll(View.FOCUS_DOWN);

                                    }
                                });

                                edit_eating_habit_row.setFocusable(true);
                                edit_eating_habit_row.requestFocus();
                            }
                        }  catch (Exception e) {
                            // Any parse or lookup failure while filling the form shows the retry
                            // layout, which reruns the fetch when tapped.
                            progressBar.setVisibility(View.GONE);
                            edit_try_again_layout.setVisibility(View.VISIBLE);
                            edit_try_again_layout.setOnClickListener(this);
                            exe_track.TrackLog(e);
                        }

                        break;
                    case 1129:
                        try {
                            progressBar.setVisibility(View.GONE);
                            ResultMessage getresobjinstant = (ResultMessage) ApiClient.getInstance().parseResponseBody(response, ResultMessage.class);

                            // RESPONSECODE 1 means success. The habit keys are stored in
                            // PreferenceStore and a success popup is prepared.
                            if(getresobjinstant.RESPONSECODE == 1){
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("Eating", String.valueOf(EATINGHABITS));
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("Drinking", String.valueOf(DRINKINGHABITS));
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("Smoking", String.valueOf(SMOKINGHABITS));
                                Intent EditSuccess  = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                EditSuccess.putExtra( "editcontent" ,getresobjinstant.SUCCESSCONTENT);
                                EditSuccess.putExtra( "successFailure" ,true);
                                AppState.getInstance().MotherTongueValue=MOTHERTONGUE;
                                // Builds a "~"-joined list of codes, one for each habit that went
                                // from 0 to a nonzero value. For example, newly set eating and
                                // smoking give "~84~92", which the next step trims to "84~92".
                                String score = "";

                                if(NEWEATINGVAL != OLDEATINGVAL && NEWEATINGVAL != 0 && OLDEATINGVAL == 0) {
                                    score += "~84";
                                }

                                if(NEWDRINKINGHABITS != OLDDRINKINGHABITS && NEWDRINKINGHABITS != 0 && OLDDRINKINGHABITS == 0) {
                                    score += "~88";

                                }

                                if(NEWSMOKINGHABITS != OLDSMOKINGHABITS && NEWSMOKINGHABITS != 0 && OLDSMOKINGHABITS == 0) {
                                    score += "~92";
                                }

                                // Removes only the leading separator; the codes between them keep
                                // their "~".
                                if(!score.equals("") && score.charAt(0) == '~') {
                                    score = score.substring(1);
                                }

                                // With badge status "1", the success popup appears only if both
                                // the date text and the normalised name are unchanged. Any change
                                // to either opens EditProfilePopup instead.
                                if(mBadgeStatusStr.equals("1")) {
                                    if(edit_dob_row.getText().toString().equals(OLDDOBTXT)) {

                                        if(edit_name.getText().toString().trim().replaceAll("\\s+", " ").equals(NAME)) {
                                            if(!score.equals("")) {
                                                EditSuccess.putExtra("EditType", score);
                                                EditSuccess.putExtra("FromPage", "EditProfile");
                                                EditSuccess.putExtra("ReqType", "other");
                                                EditSuccess.putExtra("ReqTitle", "Basic Details");
                                            }
                                            // The host activity receives request code 10 from
                                            // whichever popup opens here.
                                            activity.startActivityForResult(EditSuccess, 10);
                                        } else {
                                            getString(R.string.name_update);
                                            // PRIMEENABLED is cleared before EditProfilePopup
                                            // opens, in both the name-only and the date branches.
                                            Constants.PRIMEENABLED = 0;
                                            Intent pop = new Intent(activity.getApplicationContext(), EditProfilePopup.class);
                                            pop.putExtra("FromPage", "Name&Age");
                                            pop.putExtra("MSG", activity.getResources().getString(R.string.popup_text_name));
                                            activity.startActivityForResult(pop, 10);
                                        }

                                    } else {
                                        if (!edit_dob_row.getText().toString().equals(OLDDOBTXT) && !edit_name.getText().toString().trim().replaceAll("\\s+", " ").equals(NAME)) {

                                            getString(R.string.dob_name_update);
                                        } else if (!edit_dob_row.getText().toString().equals(OLDDOBTXT)) {
                                            getString(R.string.dob_update);
                                        } else {
                                            getString(R.string.name_update);
                                        }
                                        Constants.PRIMEENABLED = 0;
                                        Intent pop = new Intent(activity.getApplicationContext(), EditProfilePopup.class);
                                        pop.putExtra("FromPage", "Name&Age");
                                        pop.putExtra("MSG", activity.getResources().getString(R.string.popup_text_name));
                                        activity.startActivityForResult(pop, 10);
                                    }
                                } else {
                                    if(!score.equals("")) {
                                        EditSuccess.putExtra("EditType", score);
                                        EditSuccess.putExtra("FromPage", "EditProfile");
                                        EditSuccess.putExtra("ReqType", "other");
                                        EditSuccess.putExtra("ReqTitle", "Basic Details");
                                    }

                                    activity.startActivityForResult(EditSuccess, 10);
                                }

                            } else if(getresobjinstant.RESPONSECODE != 1 && getresobjinstant.ERRCODE == 2){
                                // Only ERRCODE 2 shows the server's error content. A failure with
                                // any other code leaves just the hidden progress bar.
                                AnalyticsManager.sendErrorCode(getresobjinstant.RESPONSECODE, Constants.str_ExURL,TAG);
                                Intent SendError  = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                                SendError.putExtra( "editcontent" ,getresobjinstant.ERRORCONTENT);
                                activity.startActivity(SendError);
                            }
                        }  catch (Exception e) {
                            // A parse failure on the update response shows the generic try-later
                            // popup and logs the exception.
                            progressBar.setVisibility(View.GONE);
                            Intent temp  = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                            temp.putExtra( "editcontent" ,getString(R.string.edit_try_later));
                            activity.startActivity(temp);
                            exe_track.TrackLog(e);
                        }
                        break;


                } // Switch closing
            } else {
                Config.getInstance().reportNetworkProblem();
            }

        }catch(Exception ex) {
            // Gives the same per-request fallback as onReceiveError: retry layout for the fetch,
            // try-later popup for the update.
            progressBar.setVisibility(View.GONE);
            switch (request_code) {
                case 1029:
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                    break;
                case 1129:
                    Intent temp  = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                    temp.putExtra( "editcontent" ,getString(R.string.edit_try_later));
                    activity.startActivity(temp);
                    break;
                default:
                    break;
            }
            exe_track.TrackLog(ex);
        }
    }

    /**
     * Transport errors are handled like the outer catch of onReceiveResult: the fetch shows the
     * retry layout and the update shows the try-later popup.
     */
    @Override
    public void onReceiveError(int request_code, String error_msg) {

        progressBar.setVisibility(View.GONE);

        switch (request_code) {
            case 1029:
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
                break;
            case 1129:
                Intent temp  = new Intent(activity.getApplicationContext(), EditSuccessPopup.class);
                temp.putExtra( "editcontent" ,getString(R.string.edit_try_later));
                activity.startActivity(temp);
                break;
            default:
                break;
        }
    }

    /**
     * Pairs each label in the resource array with the key at the same position. The array must
     * have no more than six entries, or indexing the key array throws.
     */
    private void loadFemaleRegisteredHash(int array_id) {
        prof_created_for_list = new ArrayList<ArrayClass>();

        String[] female_create_for = getResources().getStringArray(array_id);
        int[] female_create_for_val = {0, 1, 9, 11, 4, 5};
        int i = 0;
        for(String val : female_create_for) {
            prof_created_for_list.add(new ArrayClass(female_create_for_val[i], val));
            i++;
        }
    }

    /**
     * Same pairing as the female version. Only the third and fourth keys differ, so a stored
     * BYWHOM finds its label only in the list for its own gender.
     */
    private void loadMaleRegisteredHash(int array_id) {
        prof_created_for_list = new ArrayList<ArrayClass>();

        String[] male_create_for = getResources().getStringArray(array_id);
        int[] male_create_for_val = {0, 1, 8, 10, 4, 5};
        int i = 0;
        for(String val : male_create_for) {
            prof_created_for_list.add(new ArrayClass(male_create_for_val[i], val));
            i++;
        }
    }

    /**
     * Keys 41 to 140 give 100 weight entries. Key 0 is then inserted at index 0 with the select
     * label, so a loaded weight of 0 shows that label, for 101 entries in all.
     */
    private void loadWeightList() {
        weightList = new ArrayList<ArrayClass>();

        for(int i = 41 ; i < 141 ; i++) {
            weightList.add(new ArrayClass(i, i + "" + " kgs"));
        }
        weightList.add(0, new ArrayClass(0, activity.getResources().getString(R.string.reg_profile_com_body_select)));
    }

    private void loadHeightList() {
        height_list = new ArrayList<ArrayClass>();
        height_list_map = new LinkedHashMap<Integer, String>();

        // The map from Constants replaces the one just created. List order follows that map's
        // iteration order, and keys carry over unchanged.
        height_list_map = Constants.getEditProfileHeightArr();

        for(Map.Entry<Integer, String> entry : height_list_map.entrySet()) {
            height_list.add(new ArrayClass(entry.getKey(), entry.getValue()));
        }

    }

    /**
     * Key -1 leads the list, matching the default used for a missing physical status and the value
     * validation rejects.
     */
    private void loadPhysicalStatList(int array_id) {
        edit_physical_status_list = new ArrayList<ArrayClass>();

        String[] edit_physical_status = getResources().getStringArray(array_id);
        int[] edit_physical_status_val = {-1, 0, 1};
        int i = 0;
        for(String val : edit_physical_status) {
            edit_physical_status_list.add(new ArrayClass(edit_physical_status_val[i], val));
            i++;
        }
    }

    /**
     * Counts run from -1, the unset value, up to 4. The resource array may hold at most six
     * labels.
     */
    private void loadNoChildList(int array_id) {
        edit_no_of_children_list = new ArrayList<ArrayClass>();

        String[] edit_no_of_children = getResources().getStringArray(array_id);
        int[] edit_no_of_children_val = {-1, 0, 1, 2, 3, 4};
        int i = 0;
        for(String val : edit_no_of_children) {
            edit_no_of_children_list.add(new ArrayClass(edit_no_of_children_val[i], val));
            i++;
        }
    }

    /**
     * Drinking and smoking share these four keys, and 0 is the value the score logic treats as not
     * yet set.
     */
    private void loadDrinkSmokeHabList(int array_id) {
        edit_drink_smoke_habits_list = new ArrayList<ArrayClass>();

        String[] edit_drink_smoke_hab = getResources().getStringArray(array_id);
        int[] edit_drink_smoke_hab_val = {0, 1, 2, 3};
        int i = 0;
        for(String val : edit_drink_smoke_hab) {
            edit_drink_smoke_habits_list.add(new ArrayClass(edit_drink_smoke_hab_val[i], val));
            i++;
        }
    }

    /**
     * Uses the same four keys as the drink and smoke list, built from the eating label array.
     */
    private void loadEatHabList(int array_id) {
        edit_eating_habit_list = new ArrayList<ArrayClass>();

        String[] edit_drink_smoke_hab = getResources().getStringArray(array_id);
        int[] edit_drink_smoke_hab_val = {0, 1, 2, 3};
        int i = 0;
        for(String val : edit_drink_smoke_hab) {
            edit_eating_habit_list.add(new ArrayClass(edit_drink_smoke_hab_val[i], val));
            i++;
        }
    }

    /**
     * Built so the complexion key has a list, although no row in this form opens it.
     */
    private void loadCompletionList(int array_id) {
        edit_completion_list = new ArrayList<ArrayClass>();

        String[] edit_completion = getResources().getStringArray(array_id);
        int[] edit_completion_val = {0, 1, 2, 3, 4, 5};
        int i = 0;
        for(String val : edit_completion) {
            edit_completion_list.add(new ArrayClass(edit_completion_val[i], val));
            i++;
        }
    }

    /**
     * Marital keys 0 to 4 pair with the gender-specific labels. Key 1 is the value that hides the
     * children rows.
     */
    private void loadMaritalStatusList(int array_id) {
        mariStatList = new ArrayList<ArrayClass>();

        String[] mari_stat = getResources().getStringArray(array_id);
        int[] mari_stat_val = {0, 1, 2, 3, 4};
        int i = 0;
        for(String val : mari_stat) {
            mariStatList.add(new ArrayClass(mari_stat_val[i], val));
            i++;
        }

    }

    /**
     * Body type keys 0 to 4 pair with the body type labels by position.
     */
    private void loadBodyTypeList(int array_id) {
        edit_bodytype_list = new ArrayList<ArrayClass>();

        String[] body_type = getResources().getStringArray(array_id);
        int[] body_type_val = {0, 1, 2, 3, 4};
        int i = 0;
        for(String val : body_type) {
            edit_bodytype_list.add(new ArrayClass(body_type_val[i], val));
            i++;
        }

    }

    /**
     * Flattens grouped mother tongues into one list. Each group name becomes an entry with the
     * fixed key 505050, followed by its members with keys parsed as integers. A non-numeric member
     * key throws. The entries are copied before the set is cleared, and a select entry with key 0
     * is always inserted first, even when no data comes back.
     */
    private void loadMotherTongue() {
        Set<Map.Entry<String,LinkedHashMap<String, String>>> mothertongueHash = LocalData.getDynamicArray(activity.getApplicationContext(),2, null, false);
        motherTongueArrayList = new ArrayList<ArrayClass>();

        if (mothertongueHash != null) {
            for(Map.Entry<String,LinkedHashMap<String, String>> entry : mothertongueHash) {
                String groupKey = entry.getKey();
                LinkedHashMap<String, String> groupElements = entry.getValue();
                motherTongueArrayList.add(new ArrayClass(505050, groupKey));

                for(Map.Entry<String,String> groupEntry : groupElements.entrySet()) {
                    int groupClassId = Integer.parseInt(groupEntry.getKey());
                    String groupClassVal = groupEntry.getValue();
                    motherTongueArrayList.add(new ArrayClass(groupClassId, groupClassVal));
                }
            }
            mothertongueHash.clear();
        }

        motherTongueArrayList.add(0, new ArrayClass(0, getActivity().getResources().getString(R.string.reg_profile_com_body_select)));
    }

}
