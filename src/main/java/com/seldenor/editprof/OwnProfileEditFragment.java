/*
 * Shows the signed-in member's own profile as tappable sections (about me, basic, religious,
 * professional, location, family, hobbies) followed by partner preference sections, all filled
 * from the shared AppState.getInstance().vp_obj. ViewProfileUtil fills each section's TableLayout,
 * and onClick sends each tap to ActivityEditProfile with an "editpart" code, or to a web page,
 * popup or other activity. initView builds everything once per view, in a fixed order, and the
 * static open_frag_intent picks which partner section gets focus or is opened first.
 * callownprofile fetches the profile again under request code 1048; onReceiveResult swaps vp_obj
 * and refreshes only the equality and identity rows. Several paths cast getActivity() to
 * OwnProfileEdit, so the fragment only works inside that activity.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewProfileUtil;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.newviewprofile.VPRequestListener;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.view.AddDetail.AddDetailPopup;
import com.seldenor.view.strictfliters.StrictFliterActivityNew;
import com.seldenor.view.webapps.WebAppsActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ProfileDetailResponse;

import request_type.SearchFilters;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own listener for API responses, view-profile dialog callbacks and every section
 * click, so one onClick switch handles all taps.
 */
public class OwnProfileEditFragment extends Fragment implements ApiResponseListener,VPRequestListener,View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("OwnProfileEditFragment");
    private static final String ARG_PARAM1 = "true";
    private static final String ARG_PARAM2 = "param2";
    private View rootView;
    AppState appstate;
    /**
     * Built when the fragment is constructed and used only by callownprofile to create the
     * own-profile call.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
    /**
     * Passed to enqueueRequest so responses come back to onReceiveResult on this fragment.
     */
    private final ApiResponseListener mListener = this;
    /**
     * Handed to every ViewProfileUtil.constructViewProfile call as the callback for dialogs raised
     * from the built rows.
     */
    private VPRequestListener mVPListener = this;
    /**
     * Set in onAttach and reset in onActivityCreated if still null; ConstructUserProfile and
     * several click paths use it for resources and to start activities.
     */
    private Activity activity;
    private Handler handler;
    private boolean isUserProfile;
    String Horo_Check;
    String Horo_Protected;
    private TableLayout viewprofile_personalinfo, viewprofile_religiousinfo, viewprofile_professionalinfo, viewprofile_locationinfo,viewprofile_familyinfo,viewprofile_hobbiesinfo;
    LinearLayout vp_personal_layout, vp_partpref_layout, vp_ProgressBar, vp_border_Layout, vp_error_screen, vp_bas_details_layout, vp_partpref_details_layout;
    private RelativeLayout bas_det_Layout, reg_info_Layout, prof_info_Layout, loc_info_Layout,fmly_det_Layout,hoby_int_Layout,part_pref_bas_det_Layout , part_pref_reg_info_Layout , part_pref_prof_info_Layout , part_pref_loc_info_Layout;
    ImageView bas_det_expand_collapse, reg_info_expand_collapse, prof_info_expand_collapse, loc_info_expand_collapse,fmly_info_expand_collapse,hoby_expand_collapse , part_pref_bas_expand_collapse , part_pref_reg_info_expand_collapse , part_pref_prof_info_expand_collapse , part_pref_loc_info_expand_collapse;
    private final int Layid_bas = R.id.bas_det_DisplayLayout;
    private final int Layid_reg = R.id.reg_info_DisplayLayout;
    private final int Layid_loc = R.id.loc_info_DisplayLayout;
    private final int Layid_prof = R.id.prof_info_DisplayLayout;
    private final int Layid_fmly = R.id.fmly_det_DisplayLayout;
    private final int Layid_hoby = R.id.hoby_int_DisplayLayout;
    private final int Layid_pp_bas = R.id.part_pref_bas_det_DisplayLayout;
    private final int Layid_pp_reg = R.id.part_pref_reg_info_DisplayLayout;
    private final int Layid_pp_prof = R.id.part_pref_prof_info_DisplayLayout;
    private final int Layid_pp_loc = R.id.part_pref_loc_info_DisplayLayout;
    int id = 0;
    Bundle receive_bundle;
    private int GA_EventLabelType = 1;
    String photourl = "", vp_photourl_150X150 = "", vp_phone_hidden = "N";
    private String edit_profile_data;

    int photocount = 0;
    int page_type;
    int photo_view_type;
    ImageView profimage, edit_pp_help_txt, vp_pp_part_des_tv_expand_collapse, edit_ownprofile_reference,edit_ownprofile_horo;
    private TextView mre_abt_me, mre_abt_me_title, abt_my_fmly, my_fmly_title;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Set from the "fromEditPreference" argument, or from "fromBadge" when that is 1; scrollToPP
     * acts only when it equals 1.
     */
    int loadType = 0;
    private TextView vp_pp_part_des_det_tv, vp_pp_part_des_title;
    public TextView partnerpref;
    /**
     * When the "StrictFilterClick" argument is 1, onActivityCreated clicks the strict filter
     * button, which opens the strict filter screen at once.
     */
    int StrictFilterClick =0;
    private RelativeLayout vp_pp_part_des_Layout;
    ImageView iv_own_prof_edit_icon;

    private LinearLayout basic_det_total_layout , vp_partpref_total_layout;

    private TextView edit_saveNote;
    TextView add_photo_tv, vp_err_msg, vp_err_tap_msg,abt_fmly_det_tv,tv_mre_abt_me_det, own_horo, own_reference;
    RelativeLayout add_photo, own_phone_layout, newPPLayout, horoscope_view, reference_view;
    private RelativeLayout mre_abt_me_Layout, identity_btn_Lay;
    private RelativeLayout identity_Layout;
    private View identityDivider;
    ImageView ownprofile_horo,ownprofile_reference,tv_mre_abt_me_expand_collapse,abt_fmly_expand_collapse;
    String checkGender,profileName,profileMatriId;

    /**
     * Static, so the value set by newInstance is shared by every instance until
     * ConstructPartnerProfile reads it and sets it back to 0. Codes used there: 1 location, 2
     * professional, 3 religion, 4 whole partner section, 5 focus only.
     */
    private static int open_frag_intent = 0;
    private TextView tvEqualityLbl;
    private RelativeLayout rlEquality;
    private View equalityDivider;
    private TextView tvAddEquality;
    private RelativeLayout abt_fmly_Layout;
    /**
     * Read from the arguments and forwarded with each partner preference edit intent and the
     * partner description edit intent.
     */
    private int PCSCardPosition;

    private TextView strict_filter_txt,strict_filter_btn;

    /**
     * Creates a new instance of this fragment.
     *
     * @param profileDetail not used
     * @param frag_type     section to open initially, like Location or Professional
     * @return A new instance of fragment OwnProfileEditFragment.
     */
    public static OwnProfileEditFragment newInstance(ProfileDetailResponse profileDetail, int frag_type) {
        // The profileDetail argument is ignored and the Bundle stays empty. Missing keys make
        // getInt return 0 and getString return null, so onActivityCreated sees 0 or null for every
        // key that is not added to it.
        OwnProfileEditFragment fragment = new OwnProfileEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Written to a static field rather than the arguments, so it does not live in the saved
        // fragment state.
        open_frag_intent = frag_type;
        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay.
     */
    public OwnProfileEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.ownprofile_frag, container, false);
        // All sections are bound here synchronously, so every new view reads whatever vp_obj holds
        // at that moment.
        initView();
        return rootView;
    }

    /**
     * Adds one plain "Not Specified" row to a partner preference table. The padding values are raw
     * pixels, not density-scaled.
     */
    private void ConstructNotSpecified(TableLayout tlPP){

        TextView notspecified = new TextView(getActivity().getApplicationContext());

        notspecified.setTextAppearance(getActivity().getApplicationContext(), R.style.VP_PageInfoText);
        notspecified.setPadding((int) (7), (int) (4), (int) (7), (int) (4));
        notspecified.setText("Not Specified");
        tlPP.addView(notspecified);
    }

    /**
     * Must run after ConstructUserProfile, which hides vp_partpref_total_layout again; this method
     * makes it visible. It also assigns partnerpref, which scrollToPP needs.
     */
    private void ConstructPartnerProfile() {
        vp_partpref_total_layout.setVisibility(View.VISIBLE);
        partnerpref = rootView.findViewById(R.id.partnerpref);
        vp_pp_part_des_title = rootView.findViewById(R.id.vp_pp_part_des_tv);
        vp_pp_part_des_det_tv = rootView.findViewById(R.id.vp_pp_part_des_det_tv);

        TableLayout tlPP_Bas = rootView.findViewById(R.id.part_pref_bas_det_DisplayLayout);
        TableLayout tlPP_Reg = rootView.findViewById(R.id.part_pref_reg_info_DisplayLayout);
        TableLayout tlPP_Prof = rootView.findViewById(R.id.part_pref_prof_info_DisplayLayout);
        TableLayout tlPP_Loc = rootView.findViewById(R.id.part_pref_loc_info_DisplayLayout);

        // When vp_obj exists, the old details block is hidden in favour of newPPLayout, even if
        // the preference data below turns out to be missing.
        if(AppState.getInstance().vp_obj != null) {
            vp_partpref_details_layout.setVisibility(View.GONE);
            newPPLayout.setVisibility(View.VISIBLE);
        }

        // A null vp_obj falls through to the not specified rows here; the guard before it only
        // switches the layouts.
        if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF != null) {
            // Section codes 7 to 10 fill the basic, religious, professional and location partner
            // tables, each with the extra "2" argument. Each table's header gets this fragment as
            // its click listener.
            ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 7 ,AppState.getInstance().vp_obj ,tlPP_Bas , mVPListener,"2");
            part_pref_bas_det_Layout.setOnClickListener(this);
            ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 8 ,AppState.getInstance().vp_obj ,tlPP_Reg , mVPListener,"2");
            part_pref_reg_info_Layout.setOnClickListener(this);
            ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 9 ,AppState.getInstance().vp_obj ,tlPP_Prof , mVPListener,"2");
            part_pref_prof_info_Layout.setOnClickListener(this);
            ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 10 ,AppState.getInstance().vp_obj ,tlPP_Loc , mVPListener,"2");
            part_pref_loc_info_Layout.setOnClickListener(this);
            // newPPLayout only becomes clickable when preference data exists; in the else branch
            // it has no listener.
            newPPLayout.setOnClickListener(this);

            if (AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCLABEL != null) {
                vp_pp_part_des_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCLABEL));
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION != null) {
                // A description made only of spaces trims to "" and shows "Not Specified"; any
                // other text is rendered through fromAppHtml as given.
                vp_pp_part_des_det_tv.setText(Constants.fromAppHtml((AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION.trim().equals("") ? "Not Specified" : AppState.getInstance().vp_obj.PROFILEDET.MEMBERPREF.PARTNERDESCRIPTION)));

            } else {
                vp_pp_part_des_det_tv.setText("Not Specified");
            }
        } else {

            // Without preference data, each partner table gets a single "Not Specified" row. The
            // headers stay clickable so the member can still open the editor.
            ConstructNotSpecified(tlPP_Bas);
            ConstructNotSpecified(tlPP_Reg);
            ConstructNotSpecified(tlPP_Prof);
            ConstructNotSpecified(tlPP_Loc);

            part_pref_bas_det_Layout.setOnClickListener(this);
            part_pref_reg_info_Layout.setOnClickListener(this);
            part_pref_prof_info_Layout.setOnClickListener(this);
            part_pref_loc_info_Layout.setOnClickListener(this);

        }

        vp_pp_part_des_Layout.setOnClickListener(this);

        // Code 5 only moves focus to the whole partner block and then resets to 0, so none of the
        // branches below runs for it.
        if(open_frag_intent == 5){
            vp_partpref_total_layout.setFocusableInTouchMode(true);
            vp_partpref_total_layout.requestFocus();
            open_frag_intent = 0;
        }

        //from Location
        if (open_frag_intent == 1) {
            // Besides focusing, performClick runs onClick for this header, which opens
            // ActivityEditProfile with editpart 11. The same pattern below opens parts 10 and 91.
            part_pref_loc_info_Layout.setFocusableInTouchMode(true);
            part_pref_loc_info_Layout.requestFocus();
            part_pref_loc_info_Layout.performClick();
            open_frag_intent = 0;
        }
        //from Professional
        else if (open_frag_intent == 2) {
            part_pref_prof_info_Layout.setFocusableInTouchMode(true);
            part_pref_prof_info_Layout.requestFocus();
            part_pref_prof_info_Layout.performClick();
            open_frag_intent = 0;
        }
        //from Religion
        else if (open_frag_intent == 3) {
            part_pref_reg_info_Layout.setFocusableInTouchMode(true);
            part_pref_reg_info_Layout.requestFocus();
            part_pref_reg_info_Layout.performClick();
            open_frag_intent = 0;
        }
        //whole partner preference section
        else if (open_frag_intent == 4) {
            // performClick on the total layout only runs a listener if one was set elsewhere; this
            // fragment never assigns one to it.
            vp_partpref_total_layout.setFocusableInTouchMode(true);
            vp_partpref_total_layout.requestFocus();
            vp_partpref_total_layout.performClick();
            open_frag_intent = 0;
        }
        // Runs last because it casts the host to OwnProfileEdit and reads its identity flag, which
        // needs the other views already found.
        updateEqualityViews();
    }

    /**
     * Each block checks its own part of PROFILEDET and falls back to a "Not Specified" table. Any
     * exception stops the remaining blocks and goes to TrackLog, while blocks already bound stay
     * on screen.
     */
    private void ConstructUserProfile() {
        try {
            basic_det_total_layout.setVisibility(View.VISIBLE);
            // Keeps the partner block hidden until ConstructPartnerProfile shows it at the end of
            // initView.
            vp_partpref_total_layout.setVisibility(View.GONE);

            mre_abt_me = rootView.findViewById(R.id.tv_mre_abt_me_det);
            mre_abt_me_title = rootView.findViewById(R.id.tv_mre_abt_me);

            abt_my_fmly = rootView.findViewById(R.id.abt_fmly_det_tv);
            my_fmly_title = rootView.findViewById(R.id.abt_fmly_tv);

            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO!=null && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME!=null) {
                // Only an exactly empty ABOUTME is swapped for "Not Specified"; unlike the partner
                // description it is not trimmed. The about-me row gets its click listener only
                // when ABOUTME is non-null.
                mre_abt_me.setText(Constants.fromAppHtml((AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME.equals("") ? "Not Specified" : AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.ABOUTME)));
                mre_abt_me_Layout.setOnClickListener(this);
            }

            viewprofile_personalinfo = rootView.findViewById(R.id.bas_det_DisplayLayout);
            //Basic Details Starts
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO!=null) {
                if(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.TITLE!=null) {
                    mre_abt_me_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.PERSONALINFO.TITLE));
                }
                // Sections 1 and 2 both add rows to the same personal table, so it shows both sets
                // one after another.
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 1, AppState.getInstance().vp_obj, viewprofile_personalinfo, mVPListener);
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(),2,AppState.getInstance().vp_obj,viewprofile_personalinfo,mVPListener) ;
            } else {
                // Uses ViewProfileUtil's own not-specified builder, not the local one used for
                // partner tables.
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_personalinfo);
            }
            bas_det_Layout.setOnClickListener(this);
            //Religious Info Starts
            viewprofile_religiousinfo = (TableLayout) rootView.findViewById(R.id.reg_info_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.RELIGIOUSINFO!=null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 3, AppState.getInstance().vp_obj, viewprofile_religiousinfo, mVPListener);
            }else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_religiousinfo);
            }
            reg_info_Layout.setOnClickListener(this);
            //Professional Info Starts
            viewprofile_professionalinfo = (TableLayout) rootView.findViewById(R.id.prof_info_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.PROFESSIONALINFO!=null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 5, AppState.getInstance().vp_obj, viewprofile_professionalinfo, mVPListener);
            }else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_professionalinfo);
            }
            prof_info_Layout.setOnClickListener(this);
            //Location Info Starts
            viewprofile_locationinfo = (TableLayout) rootView.findViewById(R.id.loc_info_DisplayLayout);
            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.LOCATIONINFO!=null) {
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 4, AppState.getInstance().vp_obj, viewprofile_locationinfo, mVPListener);
            }else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_locationinfo);
            }
            loc_info_Layout.setOnClickListener(this);
            //Family Info Start
            viewprofile_familyinfo = (TableLayout) rootView.findViewById(R.id.fmly_det_DisplayLayout);

            if (AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO!=null) {
                if(AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILYTITLE!=null){
                    my_fmly_title.setText(Constants.fromAppHtml(AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILYTITLE));
                }
                if (AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY != null) {
                     // Blank text, or text equal to "Not specified" ignoring case, becomes the
                     // add_detail string. onClick compares against that same string to choose
                     // between the add-detail popup and the full family editor.
                     abt_my_fmly.setText((AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY.trim().equals("") ? activity.getResources().getString(R.string.add_detail) : Constants.fromAppHtml((AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY.trim().equalsIgnoreCase("Not specified") ? activity.getResources().getString(R.string.add_detail) : AppState.getInstance().vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY))));
                }

                ViewProfileUtil.getInstance().constructViewProfile(getActivity(), 6, AppState.getInstance().vp_obj, viewprofile_familyinfo, mVPListener);
            }else {
                ViewProfileUtil.getInstance().ConstructNotSpecified(getActivity(), viewprofile_familyinfo);
            }
            fmly_det_Layout.setOnClickListener(this);
            abt_fmly_Layout.setOnClickListener(this);
            abt_my_fmly.setOnClickListener(this);

            //Hobbies Info Starts
            viewprofile_hobbiesinfo = (TableLayout) rootView.findViewById(R.id.hoby_int_DisplayLayout);

            if(AppState.getInstance().vp_obj.PROFILEDET!=null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO!=null){
                // Hobbies use section code 12 and a separate hobbies-specific fallback.
                ViewProfileUtil.getInstance().constructViewProfile(getActivity(),12,AppState.getInstance().vp_obj,viewprofile_hobbiesinfo,mVPListener);
            }else {
                ViewProfileUtil.getInstance().ConstructHobbiesNotSpecified(getActivity(), viewprofile_hobbiesinfo);
            }
            hoby_int_Layout.setOnClickListener(this);


            // The strict filter help text is read as HTML, then copied into a builder so an icon
            // can be placed inside it.
            Spanned str = (Spanned)Constants.fromAppHtml(activity.getResources().getString(R.string.strictfiltercontent));
            SpannableStringBuilder builder = new SpannableStringBuilder(str);

            if(Constants.getcurrentlocaleofdevice(1).equals("en")) {
                // The icon replaces the single character at a fixed offset, 92 for an English
                // device locale and 114 otherwise. The offsets depend on the resource text, so
                // changing the string means changing them too. An offset beyond the text length
                // makes setSpan throw, which the catch below absorbs.
                builder.setSpan(new ImageSpan(activity, R.drawable.strict_filter_draw), 92, 93, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                else{
                builder.setSpan(new ImageSpan(activity, R.drawable.strict_filter_draw), 114, 115, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            strict_filter_txt.setText(builder, TextView.BufferType.SPANNABLE);

            strict_filter_btn.setOnClickListener(this);


        } catch (Exception e) {
            // Failures are logged and not rethrown, so view creation carries on to the strict
            // filter check and the partner sections.
            exe_track.TrackLog(e);
        }
    }

    /**
     * Order matters: views are found first, the user sections hide the partner block, the strict
     * filter row is decided, and the partner sections reveal their block last.
     */
    private void initView() {
        initlayout();
        ConstructUserProfile();

            // SearchFilters.labelT1 is static, so the stored "EXCLUDEOCCUPATIONIDS" value is
            // loaded once and then reused by later views while it stays non-empty.
            if (SearchFilters.labelT1.equals("")) {
                PreferenceStore.getInstance();
                String labelT1 = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                if (labelT1 != null && !labelT1.equals(""))
                    SearchFilters.labelT1 = labelT1;

            }

            // The strict filter button and text are only made visible here; with an empty value
            // they keep whatever visibility the layout gives them.
            if (!SearchFilters.labelT1.equals("")) {
                strict_filter_btn.setVisibility(View.VISIBLE);
                strict_filter_txt.setVisibility(View.VISIBLE);
                ViewProfileUtil.loadstrictfilterHash(activity, SearchFilters.labelT1);
            }


        ConstructPartnerProfile();
    }


    /**
     * Looks up the views that the construct methods and onClick use, and hides both total blocks
     * so nothing shows until the sections are built.
     */
    private void initlayout() {



        mre_abt_me_Layout = rootView.findViewById(R.id.mre_abt_me_Layout);
        bas_det_Layout = rootView.findViewById(R.id.bas_det_Layout);
        identity_Layout = rootView.findViewById(R.id.get_identity_lay);
        identityDivider = rootView.findViewById(R.id.identity_divider);
        identity_btn_Lay = rootView.findViewById(R.id.get_identity_btn_lay);
        newPPLayout = rootView.findViewById(R.id.newPPLayout);
        reg_info_Layout = rootView.findViewById(R.id.reg_info_Layout);
        prof_info_Layout = rootView.findViewById(R.id.prof_info_Layout);
        loc_info_Layout = rootView.findViewById(R.id.loc_info_Layout);
        fmly_det_Layout = rootView.findViewById(R.id.fmly_det_Layout);
        abt_fmly_Layout = rootView.findViewById(R.id.abt_fmly_Layout);
        hoby_int_Layout = rootView.findViewById(R.id.hoby_int_Layout);
        part_pref_bas_det_Layout = rootView.findViewById(R.id.part_pref_bas_det_Layout);
        part_pref_reg_info_Layout = rootView.findViewById(R.id.part_pref_reg_info_Layout);
        part_pref_prof_info_Layout = rootView.findViewById(R.id.part_pref_prof_info_Layout);
        part_pref_loc_info_Layout = rootView.findViewById(R.id.part_pref_loc_info_Layout);
        vp_pp_part_des_Layout = rootView.findViewById(R.id.vp_pp_part_des_Layout);
        strict_filter_btn = rootView.findViewById(R.id.strict_filter_btn);
        strict_filter_txt = rootView.findViewById(R.id.strict_filter_txt);


        /* Total Layouts */

        vp_partpref_total_layout = rootView.findViewById(R.id.vp_partpref_total_layout);
        vp_partpref_total_layout.setVisibility(View.GONE);

        basic_det_total_layout = rootView.findViewById(R.id.basic_det_total_layout);
        basic_det_total_layout.setVisibility(View.GONE);

        rlEquality = rootView.findViewById(R.id.rlEquality);
        equalityDivider = rootView.findViewById(R.id.equalityDivider);
        tvEqualityLbl = rootView.findViewById(R.id.tvEqualityLbl);
        tvAddEquality = rootView.findViewById(R.id.tvAddEquality);
        // The equality button's listener is set here because updateEqualityViews only styles it.
        tvAddEquality.setOnClickListener(this);

        // Looked up here because ConstructPartnerProfile hides it when vp_obj is present.
        vp_partpref_details_layout = rootView.findViewById(R.id.vp_partpref_details_layout);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is available when initView needs
        // resources.
        activity  =getActivity();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stops early when the fragment is no longer attached, before any argument is read.
        if(!isAdded()){
            return ;
        }
        if(activity==null){
            activity =getActivity();
        }
        // Example: fromEditPreference 0 with fromBadge 1 gives loadType 1, and scrollToPP then
        // opens the location editor instead of scrolling.
        loadType = getArguments().getInt("fromEditPreference");
        if(getArguments().getInt("fromBadge") == 1)
            loadType = getArguments().getInt("fromBadge");
        PCSCardPosition = getArguments().getInt("PCSCardPosition");

        if (getArguments()!=null && getArguments().getString("EDITPROFILEDATA")!= null){
            // Kept as a raw string and passed on unchanged to the strict filter screen; it stays
            // null when the argument is absent.
            edit_profile_data = getArguments().getString("EDITPROFILEDATA");
        }
        // The click happens here, after onCreateView has built the view, so the button and its
        // listener already exist.
        StrictFilterClick = getArguments().getInt("StrictFilterClick");
        if (StrictFilterClick == 1)
            strict_filter_btn.performClick();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the lookup
     * finds nothing; scrollToPP subtracts this value.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @SuppressLint("DefaultLocale")
    @SuppressWarnings("Convert2Diamond")
    @Override
    public void onClick(View v) {

        GA_EventLabelType = 1;
        Intent i;
        switch (v.getId()) {

            case R.id.tvAddEquality:
				// The "EqualityGiven" flag is read from the "RememberPassword" preferences,
				// defaulting to "0". Only "1" counts as an opinion already given, and that only
				// picks the analytics label.
				String equalityGiven = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).getString("EqualityGiven", "0");

				if(equalityGiven.equals("1")){
				    AnalyticsManager.sendEvent("Edit profile", "Equality Survey", "Change Opinion");
                } else {
                    AnalyticsManager.sendEvent("Edit profile", "Equality Survey", "Add Opinion");
                }


				// Request code 1402 is the only one onActivityResult acts on, so the equality row
				// refreshes after the survey returns.
				startActivityForResult(new Intent(getActivity(), EqualityIntermediateActivity.class), 1402);
                break;

            case R.id.get_identity_btn_lay :
                // The host's upload receiver is registered before the trust badge screen opens.
                AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "EP-BasDet-GetIdBadge-Click");
                ((OwnProfileEdit) getActivity()).registerUploadReceiver();
                Intent intent = new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class);
                intent.putExtra("FromPage", "Intermediate");
                startActivity(intent);
                break;


            case R.id.newPPLayout:
                try {
                    String finalURL = AppState.getInstance().getWebAppsBaseUrl();
                    // An empty base URL skips the web page entirely, so the tap does nothing.
                    if (!finalURL.equals("")) {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("InApp", 1);

                        String encodedjson = Config.getInstance().bmUrlEncode( jsonObject.toString());

                        // Example: with base "B" the URL becomes "B/16/" plus the encoded
                        // {"InApp":1} plus "/".
                        finalURL += "/16/" + encodedjson + "/";
                        intent = new Intent(activity, WebAppsActivity.class);
                        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, finalURL);
                        intent.putExtra("FromReg","1");

                        intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                        activity.startActivity(intent);
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.part_pref_bas_det_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 9);
                i.putExtra("PCSCardPosition",PCSCardPosition);
                // Each partner edit uses request code 20 and carries PCSCardPosition; this
                // fragment's onActivityResult does not act on code 20.
                startActivityForResult(i, 20);
                break;
            case R.id.part_pref_reg_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 91);
                i.putExtra("PCSCardPosition",PCSCardPosition);
                startActivityForResult(i, 20);
                break;
            case R.id.part_pref_prof_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 10);
                i.putExtra("PCSCardPosition",PCSCardPosition);
                startActivityForResult(i, 20);
                break;
            case R.id.part_pref_loc_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 11);
                i.putExtra("PCSCardPosition",PCSCardPosition);
                startActivityForResult(i, 20);
                break;
            case R.id.vp_pp_part_des_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 12);
                i.putExtra("PCSCardPosition",PCSCardPosition);
                startActivityForResult(i, 20);
                break;
            case R.id.bas_det_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 2);
                // Basic details, professional and location edits pass trust badge stats taken from
                // the host OwnProfileEdit, so these taps depend on that host type.
                i.putExtra("TRUST_BADGE_STATS",((OwnProfileEdit) getActivity()).mIdentityStats);
                startActivityForResult(i, 20);
                break;
            case R.id.mre_abt_me_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 1);
                startActivityForResult(i, 20);
                break;
            case R.id.reg_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 3);
                startActivityForResult(i, 20);
                break;

            case R.id.prof_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 5);
                i.putExtra("TRUST_BADGE_STATS", ((OwnProfileEdit) getActivity()).mEducationStats);
                i.putExtra("TRUST_BADGE_SALARY_STATS", ((OwnProfileEdit) getActivity()).mSalaryStats);
                startActivityForResult(i, 20);
                break;
            case R.id.loc_info_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 4);
                i.putExtra("TRUST_BADGE_STATS",((OwnProfileEdit) getActivity()).mProfileBadgeStats);
                startActivityForResult(i, 20);
                break;

            case R.id.fmly_det_Layout:
                i = new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                i.putExtra("editpart", 6);
                startActivityForResult(i, 20);
                break;
            case R.id.abt_fmly_Layout:
            case R.id.abt_fmly_det_tv:
                // abt_my_fmly shows add_detail when no family text exists, as set in
                // ConstructUserProfile. In that case the add-detail popup opens, otherwise the
                // family editor with editpart 7.
                if (abt_my_fmly.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(getActivity().getResources().getString(R.string.add_detail))))) {
                    i = new Intent(activity, AddDetailPopup.class);
                    i.putExtra("ADDDETAIL", "5");
                    i.putExtra("From", "EditProfile");
                    // Started from the activity, not the fragment, so the result for code 111 goes
                    // to the activity's onActivityResult.
                    activity.startActivityForResult(i, 111);
                    AnalyticsManager.sendEvent("Update About My Family Info", "EditProfile", "About Family");
                } else {
                    i =new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
                    i.putExtra("editpart", 7);
                    startActivityForResult(i, 20);
                }
                break;

            case R.id.hoby_int_Layout:
                try {
                    String finalURL = AppState.getInstance().getWebAppsBaseUrl();
                    if (!finalURL.equals("")) {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("InApp", 1);
                        // Same web page scheme as the new partner preference entry, but under path
                        // "/17/" with an extra "fromsection" of "hobbies".
                        jsonObject.put("fromsection", "hobbies");

                        String encodedjson = Config.getInstance().bmUrlEncode( jsonObject.toString());

                        finalURL += "/17/" + encodedjson + "/";

                        intent = new Intent(getActivity().getApplicationContext(), WebAppsActivity.class);
                        intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, finalURL);

                        intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                        startActivity(intent);
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.strict_filter_btn:

                i = new Intent(getActivity().getApplicationContext(), StrictFliterActivityNew.class);
                Bundle bundle = new Bundle();
                // The stored edit data, possibly null, travels inside a nested Bundle under
                // "APIResults", itself put in the intent as "EDITPROFILEDATA".
                bundle.putString("APIResults", edit_profile_data);
                i.putExtra("EDITPROFILEDATA",bundle);
                startActivityForResult(i, 20);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the equality survey result is handled; any exception thrown during the refresh is
        // discarded and the views stay as they were.
        if (requestCode == 1402) {
            try {
                updateEqualityViews();
            } catch(Exception e){
            }
        }
    }

    @Override
    public void onReceiveResult(int RequestType, Response ResponseBody, String VolleyReqType) {
        // Only responses for code 1048, the one callownprofile uses, are parsed.
        if (ResponseBody != null && !ResponseBody.equals("") && RequestType == 1048) {
            try {
                // Replaces the shared vp_obj used by every section. Only the equality and identity
                // rows refresh here; the section tables keep their rows until the view is built
                // again.
                AppState.getInstance().vp_obj = (ProfileDetailResponse) ApiClient.getInstance().parseResponseBody(ResponseBody, ProfileDetailResponse.class);
                updateEqualityViews();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Errors are ignored, so a failed refresh leaves the current vp_obj and views in place.
     */
    @Override
    public void onReceiveError(int reqCode, String error) {

    }

    private void updateEqualityViews() {
        // The identity prompt and its divider show only while the host's mIdentityAddedOrNot is
        // exactly "0".
        identity_Layout.setVisibility(((OwnProfileEdit) getActivity()).mIdentityAddedOrNot.equals("0") ? View.VISIBLE : View.GONE);
        identityDivider.setVisibility(((OwnProfileEdit) getActivity()).mIdentityAddedOrNot.equals("0") ? View.VISIBLE : View.GONE);
        identity_btn_Lay.setOnClickListener(this);
        // The equality row applies only when the member gender is "M", ignoring case; for any
        // other gender it is hidden.
        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {

            int equalityViewStatus = 0;

            String EqualityGiven = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).getString("EqualityGiven", "0");
            // "0" shows the row as not yet answered (status 1) and "1" as answered (status 2). Any
            // other value hides it (status 3), and no styling below is applied for status 3.
            switch (EqualityGiven) {
                case "0":
					rlEquality.setVisibility(View.VISIBLE);
					equalityDivider.setVisibility(View.VISIBLE);
					equalityViewStatus = 1;
                    break;
                case "1":
                    rlEquality.setVisibility(View.VISIBLE);
                    equalityDivider.setVisibility(View.VISIBLE);
                    equalityViewStatus = 2;
                    break;
                default:
                    rlEquality.setVisibility(View.GONE);
                    equalityDivider.setVisibility(View.GONE);
                    equalityViewStatus = 3;
                    break;
            }

			if(equalityViewStatus == 1) {
				// Not answered: bold label, add_opinion text, white text on the common button
				// background.
				tvEqualityLbl.setTypeface(null, Typeface.BOLD);
                tvAddEquality.setText(getString(R.string.add_opinion));
				tvAddEquality.setBackgroundResource(R.drawable.bm_commonbtn);
				tvAddEquality.setTextColor(Color.WHITE);
			} else if(equalityViewStatus == 2) {
				// Answered: normal label, change_opinion text in orange on a transparent
				// background.
				tvEqualityLbl.setTypeface(null, Typeface.NORMAL);
                tvAddEquality.setText(getString(R.string.change_opinion));
				tvAddEquality.setBackgroundColor(Color.TRANSPARENT);
				tvAddEquality.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_orange));
			}

        } else {
            rlEquality.setVisibility(View.GONE);
            equalityDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the network, then posts the own-profile request one second later; the response comes
     * back to onReceiveResult under code 1048.
     */
    public void callownprofile(){

        if (Config.getInstance().isNetworkAvailable()) {

            // Resets the shared EditProfileDetails flag before the request is sent.
            AppState.getInstance().EditProfileDetails=0;
            // new Handler() binds to the calling thread's Looper, so this method must be called on
            // a thread that has one, normally the main thread.
            handler = new Handler();

            final int DELAY = 1000;
            handler.postDelayed(new BMThread() {
                @SuppressWarnings("unchecked")
                public void run() {
                    Call<ProfileDetailResponse> ownprofile_call = null;
                    StringBuilder additionalKeys = new StringBuilder();
                    // The extra keys are the matri ID joined with "~", followed by the app version
                    // code.
                    AnalyticsConsumer.appendMatriId(additionalKeys, "~");

                    // The URL is built for "OwnProfile" with the member's matri ID in upper case.
                    ownprofile_call = RetroApiCall.appownprofile(additionalKeys.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().
                            buildUrl("OwnProfile", new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));

                    ApiClient.getInstance().enqueueRequest(ownprofile_call, mListener, 1048);
                }

            }, DELAY);
        }
        else {
            // Offline, the problem is reported and the shared VIEW_PROFILE_FLAG is set to true,
            // and no request is queued.
            Config.getInstance().reportNetworkProblem();
            AppState.getInstance().VIEW_PROFILE_FLAG = true;
        }
    }

    public void scrollToPP(){

        // Only loadType 1, from the "fromEditPreference" or "fromBadge" arguments, does anything.
        if(loadType == 1 ) {
            // A zero delay still queues the work behind the current message, so it runs after
            // pending layout work.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have been removed by the time the message runs, and the
                    // code below needs its resources and arguments.
                    if (!isAdded()) {
                        return;
                    }
                    TypedValue tv = new TypedValue();

                    int actionBarHeight = 0;

                    // The action bar height is resolved from the theme; if the attribute is
                    // missing it stays 0.
                    if (activity.getApplicationContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

                    int y = 0;

                    int[] containerLocation = new int[2];
                    // When opened from a badge, the location editor is opened through its header
                    // click instead of scrolling.
                    if(getArguments().getInt("fromBadge") == 1){
                        loc_info_Layout.performClick();
                    } else {
                        y = getStatusBarHeight() + actionBarHeight;
                        partnerpref.getLocationOnScreen(containerLocation);
                        // Example: partnerpref top at 1500 px on screen, status bar 60 and action
                        // bar 140 give y = 1500 − 200 = 1300, so the host's scroll view jumps to
                        // 1300. partnerpref is set in ConstructPartnerProfile.
                        y = containerLocation[1] - y;

                        ((OwnProfileEdit) getActivity()).editscroll.scrollTo(0, y);
                    }
                }
            }, 0);
        }
    }

    /**
     * Dialog requests from the built view-profile rows are accepted and ignored here.
     */
    @Override
    public void InvokeRequestDialog(String title, String TextMsg, View view) {
    }

}
