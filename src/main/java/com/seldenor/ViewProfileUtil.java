/*
 * Builds the rows of a profile screen inside a TableLayout, one section at a time.
 * constructViewProfile is the entry point. It stores the profile response and the gender mode in
 * shared fields, then checks each value of the requested section. For each row that should appear
 * it calls constructView, or ConstructHobbiesField for section 11, and it falls back to a
 * not-specified row when the section's data block is null. constructView reads those fields to
 * decide whether a row shows its value, an add-detail prompt, a send-request prompt, a match tick
 * or a strict-filter icon, and it wires click handlers that start popups for result or call the
 * VPRequestListener. loadstrictfilterHash fills two static maps that constructView reads, so
 * strict-filter icons appear only for rows built after it has run.
 */
package com.seldenor;

import Util.ViewStorageHelper;
import Util.DialogUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.daily6.Daily6ViewprofileActivity;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.newviewprofile.VPRequestListener;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.addhobbies.AddHobbiesPopUpActivity;
import com.seldenor.view.AddDetail.AddDetailPopup;

import java.util.HashMap;
import java.util.Map;

import parser.ProfileDetailResponse;
import request_type.SearchFilters;
import storage.PreferenceStore;

/**
 * Callers reach the one shared instance through getInstance. constructViewProfile overwrites the
 * profile and gender fields on every call, and constructView reads them while it builds each row.
 */
public class ViewProfileUtil {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ViewProfileUtil instance;
    /**
     * Prompt text for the request dialog. A send-request click handler sets it just before
     * InvokeRequestDialog receives it.
     */
    private String SendRequestContent;
    /**
     * True when the profile's GENDER matches the member's gender as reported by MemberGenderUtil.
     * In that mode constructView offers add-detail prompts instead of request prompts. It is false
     * when the profile has no gender.
     */
    private boolean isSamegender = false;
    /**
     * First letter of the profile's GENDER, for example "F" for "Female", or empty when there is
     * no gender. It is compared with AppState's member gender for the strict-filter icon and for
     * adding the match image.
     */
    private String checkGender = "";
    /**
     * Set by constructViewProfile before any row is built. constructView reads its REQUESTINFO,
     * OTHERINFO and RELIGIOUSINFO blocks to choose request prompts.
     */
    private ProfileDetailResponse vpNewObj;
    /**
     * Request code string sent with SendRequestContent. Each send-request handler assigns its own
     * code before it calls the listener.
     */
    private String requestType;


    /**
     * Maps a checkType written as a decimal string, such as "7001", to its strict-filter token
     * from the server string. constructView draws the filled icon for "1" and the transparent one
     * for "0". Because the map is static, loadstrictfilterHash only overwrites entries and never
     * clears old ones.
     */
    public static HashMap<String, String> Strict_filter_on_off = new HashMap<>();
    /**
     * Maps the same checkType keys to the title found at the matching index of the
     * Strict_filters_array resource.
     */
    public static HashMap<String, String> Strict_filter_def_array = new HashMap<>();
    /**
     * Popup selector chosen by the add-detail click handler; zero opens no AddRequestPopup and no
     * organisation popup. The organisation popup's callback reads this field again when the
     * selection arrives.
     */
    private int requestvalue;
    /**
     * Copy of OwnProfileEdit.frompreview taken when constructViewProfile starts. Most checks use
     * this copy, but the layout branch and the strict-filter check in constructView read the
     * static flag directly.
     */
    private boolean from_preview = false;

    /**
     * Builds one label, colon and value row for checkType and appends it to tableLayout.
     * strIsUserVerified is optional. If it has entries and checkType is above 7000, its first
     * entry picks the match tick ("true") or the grey tick. If it has exactly two entries, the
     * second one can replace the value with an add-your-details prompt. The value text is
     * rewritten in stages, each stage seeing the text the earlier one left, so the order of the
     * blocks decides which prompt wins.
     */
    private void constructView(final Activity activity, TableLayout tableLayout, final int checkType, String pageName, final String pageValue, final VPRequestListener mVPListener, String... strIsUserVerified) {

        // Set to 1 in other-gender or preview mode when a real value is present and the stored
        // GraphQlCallFromApi value is 1. Every request-prompt block below requires it to stay 0,
        // so such values are shown unchanged.
        int flag = 0;
        // set when the value is replaced by a "send request" prompt
        boolean sendRequest = false;
        // The row fills the table's width and wraps its height, and each child's weight then
        // shares that width.
        TableRow trRow = new TableRow(activity);
        TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        TableRow.LayoutParams param2;

        trRow.setLayoutParams(tableRowParams);


        // Never added to the row. It only supplies the "more" text appended after a truncated long
        // value.
        TextView tvMoreAbout = new TextView(activity);

        // Shown in place of pValue when the member's own stored answer for this field is empty;
        // the extra-argument check near the end of the method decides this.
        final TextView tvAddDetails = new TextView(activity);
        final TextView pName = new TextView(activity);
        // Smaller grey label used only by checkType 6004 rows, which have no colon and no value
        // view.
        final TextView pNameSub = new TextView(activity);
        TextView pValue = new TextView(activity);
        TextView colon = new TextView(activity);


        ImageView imgMatching = new ImageView(activity);

        // Base width 5 with weight 0.6, so the value column takes 0.6 of the spare width, against
        // 0.5 for the label and 0.2 each for colon and image. pValue and tvAddDetails share these
        // params, but only one of them is added to a row.
        TableRow.LayoutParams valueParams = new TableRow.LayoutParams(5, TableRow.LayoutParams.WRAP_CONTENT, 0.6f);
        pValue.setLayoutParams(valueParams);
        tvAddDetails.setLayoutParams(valueParams);


        // The edit-profile screen outside preview gets tighter padding and separate LayoutParams
        // objects for each label view. Every other screen takes the else branch, where pName and
        // pNameSub share one params object.
        if (!OwnProfileEdit.frompreview && (OwnProfileEdit.FromEditprofile == true)) {
            param2 = new TableRow.LayoutParams(5, TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
            pName.setLayoutParams(param2);

            param2 = new TableRow.LayoutParams(5, TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
            pNameSub.setLayoutParams(param2);


            param2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);


            colon.setLayoutParams(param2);

            // Fixed pixel padding in this branch, with no density scaling, unlike the else branch
            // below.
            pName.setPadding(7, 4, 7, 4);
            pNameSub.setPadding(7, 8, 7, 0);
            pValue.setPadding(7, 4, 7, 4);

            param2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

            imgMatching.setLayoutParams(param2);
            imgMatching.setPadding(2, 4, 4, 4);


        } else {

            try {
                param2 = new TableRow.LayoutParams(5, TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
                pName.setLayoutParams(param2);
                pNameSub.setLayoutParams(param2);


                param2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);

                colon.setLayoutParams(param2);

                // 32 dp in pixels, rounded by adding 0.5 before truncation: density 1.5 gives 48
                // and density 2.0 gives 64.
                int pix = (int) (32 * activity.getResources().getDisplayMetrics().density + 0.5f);

                param2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.2f);
                param2.gravity = Gravity.CENTER;

                imgMatching.setLayoutParams(param2);

                // The threshold of 50 splits common densities. At density 2.0 (pix 64) the views
                // get 20 px of bottom padding, while at density 1.5 (pix 48) they get none.
                if (pix > 50) {
                    pName.setPadding(20, 8, 7, 20);

                    pNameSub.setPadding(20, 8, 7, 20);
                    pValue.setPadding(7, 8, 7, 20);
                    imgMatching.setPadding(2, 8, 4, 20);
                } else {
                    pName.setPadding(20, 8, 7, 0);

                    pNameSub.setPadding(20, 8, 7, 0);
                    pValue.setPadding(7, 8, 7, 0);
                    imgMatching.setPadding(2, 8, 4, 0);
                }

            } catch (Exception ex) {

                // Reached only if the lookup above throws. Only name and value get fallback
                // padding; the other views keep whatever was set before the throw.
                pName.setPadding(30, 0, 7, 0);
                pValue.setPadding(30, 4, 7, 24);
            }

        }


        // getDimension already returns pixels scaled for density and font scale, so the size is
        // applied in COMPLEX_UNIT_PX to avoid scaling a second time.
        pName.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
        pNameSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12sp));
        pValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
        tvAddDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
        colon.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));


        // Name, sub-label and value each take a different colour resource; the add-details prompt
        // uses the value's colour.
        pName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.Printout_Text));
        pNameSub.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.grey));
        pValue.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.mat_font_title));
        tvAddDetails.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.mat_font_title));

        pName.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        pNameSub.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        pValue.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));


        ViewGroup.LayoutParams vparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvMoreAbout.setLayoutParams(vparams);
        // The more text is converted once here and later appended to truncated values.
        tvMoreAbout.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.more_vp)));

        ViewGroup.LayoutParams eparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Holds the send-request or details-requested text. pValue copies this text, so the click
        // handlers below compare pValue against the same converted resource string.
        final TextView tvRequest = new TextView(activity);
        tvRequest.setLayoutParams(eparams);
        tvRequest.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        tvRequest.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));


        // Only partner-preference rows, coded 7001 and up, use the first extra argument as a match
        // flag. Lifestyle and ancestral rows also pass "0" first, but their codes are lower, so no
        // tick image is set for them. Any value other than "true", null included, gives the grey
        // tick.
        if (checkType > 7000 && strIsUserVerified.length > 0) {
            if (strIsUserVerified[0] != null && strIsUserVerified[0].equals("true")) {
                imgMatching.setImageResource(R.drawable.vp_matching_tick);
            } else {
                imgMatching.setImageResource(R.drawable.vp_matching_tickoff);
            }
        }

        // The label goes through Constants.fromAppHtml; later text comparisons in this method also
        // use converted text.
        pName.setText(Constants.fromAppHtml(pageName));
        // In same-gender mode outside preview, the value becomes a verify prompt, an add-detail
        // prompt or the plain value, in that order of checks.
        if (isSamegender && !from_preview) {

            PreferenceStore.getInstance();
            // Only the age row (1002) gets the verify suffix, and only while the stored
            // IdentityBadgeVerified value is "0", which is also the default read when nothing is
            // stored.
            if (((String) PreferenceStore.getValue("0", "IdentityBadgeVerified")).equals("0") && checkType == 1002) {
                SpannableString ss = new SpannableString(pageValue + " - Verify");

                final ForegroundColorSpan fcsRed = new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_orange));

                // The orange span starts at pageValue.length(), so it colours only the " - Verify"
                // suffix. For a 12-character value the span covers characters 12 to 21.
                ss.setSpan(fcsRed, pageValue.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                pValue.setText(ss);
                pValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The verify click does nothing unless the host is OwnProfileEdit. There,
                        // the upload receiver is registered and the analytics event sent before
                        // the trust-badge screen starts.
                        if (activity instanceof OwnProfileEdit) {
                            ((OwnProfileEdit) activity).registerUploadReceiver();
                            AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "EP-BasDet-Verify-Click");
                            Intent imageUploadIntent = new Intent(activity, TrustBadgeTabsActivity.class);
                            imageUploadIntent.putExtra("FromPage", "Intermediate");
                            activity.startActivity(imageUploadIntent);
                        }

                    }
                });
            } else if (Constants.fromAppHtml(pageValue).toString().equalsIgnoreCase("") || Constants.fromAppHtml(pageValue).toString().equalsIgnoreCase("-") || Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, Constants.fromAppHtml(pageValue).toString())) {
                // Reached when the converted value is empty, "-", or matches the not-specified
                // resource through LogAndResourceMatch. The add-detail text set here is what the
                // add-detail block below looks for before it attaches its handler.
                pValue.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.add_detail)));
            } else {
                // A real value in same-gender mode is shown as converted text, with no prompt.
                pValue.setText(Constants.fromAppHtml(pageValue));
            }
        }

        else {
            // The stored GraphQlCallFromApi value is read with an integer default and cast to
            // Integer, so it must be stored as an Integer.
            if (!Constants.fromAppHtml(pageValue).toString().equalsIgnoreCase("") && !Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, Constants.fromAppHtml(pageValue).toString()) && (Integer)PreferenceStore.getValue(0, "GraphQlCallFromApi") == 1) {

                flag = 1;

            }
            // Other-gender and preview rows show the value here; later blocks may still replace it
            // with a request prompt or a truncated form.
            pValue.setText(Constants.fromAppHtml(pageValue));



            // Prepares the add-your-details text using his or her from getGenderText. It is shown
            // only if the extra-argument check at the end picks tvAddDetails.
            tvAddDetails.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.add_your_details, getInstance().getGenderText(activity))));
        }


        // The strict-filter icon needs a non-empty SearchFilters.labelT1 and a profile gender
        // equal to the member's gender, outside preview. The loop looks for the entry keyed by
        // this checkType. A value other than "0" or "1", or no entry at all, leaves the label
        // without a drawable.
        if (!SearchFilters.labelT1.equals("") && !checkGender.equals("") && checkGender.trim().equalsIgnoreCase(AppState.getInstance().getMemberGender().trim())) {
            if (!OwnProfileEdit.frompreview) {
                for (Map.Entry<String, String> entry : Strict_filter_on_off.entrySet()) {
                    if (entry.getKey().equals(String.valueOf(checkType))) {
                        if (entry.getValue().equals("0")) {
                            pName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strict_filter_draw_trans, 0, 0, 0);
                        } else if (entry.getValue().equals("1")) {
                            pName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.strict_filter_draw, 0, 0, 0);
                        }
                    }
                }
            }
        }


        // Codes above 8000 and below 11000 with values longer than 40 characters are cut. A
        // 55-character value shows its first 40 characters, "... " and the more text. The cut is
        // taken on the raw string before Constants.fromAppHtml is applied.
        if (checkType > 8000 && checkType < 11000 && pageValue.length() > 40) {
            pValue.setText(Constants.fromAppHtml(pageValue.substring(0, 40) + "... "));
            pValue.append(tvMoreAbout.getText());
            pValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvMoreAbout.setVisibility(View.GONE);
                    // A click replaces the truncated text and the appended more text with the full
                    // converted value.
                    pValue.setText(Constants.fromAppHtml(pageValue));
                }

            });


        }

        // Request prompts apply only in other-gender mode and only when flag is still 0. These
        // eight codes have request fields in REQUESTINFO or OTHERINFO; star and gothra have their
        // own blocks further down.
        if (!isSamegender && flag==0) {

            if (checkType == 3009 || checkType == 5005 || checkType == 5003 || checkType == 6002 || checkType == 5007 || checkType == 2002 || checkType == 2003 || checkType == 2001) {
                // Without REQUESTINFO the value stays as set above and sendRequest stays false.
                if(vpNewObj.PROFILEDET.REQUESTINFO!=null) {
                    // sendRequest becomes true when this row's request field is "0"; the horoscope
                    // row (3009) instead needs HOROSCOPEREQCOMSTATUS 0 in OTHERINFO.SKIPPRIVACY.
                    // For example, checkType 5007 with ANNUALINCOMEREQUEST "0" gives true, while
                    // "1" or null gives false.
                    sendRequest = ((checkType == 3009 && (vpNewObj.PROFILEDET.OTHERINFO.SKIPPRIVACY != null && vpNewObj.PROFILEDET.OTHERINFO.SKIPPRIVACY.HOROSCOPEREQCOMSTATUS == 0))
                            || (checkType == 5005 && vpNewObj.PROFILEDET.REQUESTINFO.OCCUPATIONDETAILREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.OCCUPATIONDETAILREQUEST.equals("0"))
                            || (checkType == 5003 && vpNewObj.PROFILEDET.REQUESTINFO.EDUCATIONDETAILREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.EDUCATIONDETAILREQUEST.equals("0"))
                            || (checkType == 6002 && vpNewObj.PROFILEDET.REQUESTINFO.ANCESTRALORIGINREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.ANCESTRALORIGINREQUEST.equals("0"))
                            || (checkType == 5007 && vpNewObj.PROFILEDET.REQUESTINFO.ANNUALINCOMEREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.ANNUALINCOMEREQUEST.equals("0"))
                            || (checkType == 2002 && vpNewObj.PROFILEDET.REQUESTINFO.DRINKINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.DRINKINGHABITSREQUEST.equals("0"))
                            || (checkType == 2003 && vpNewObj.PROFILEDET.REQUESTINFO.SMOKINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.SMOKINGHABITSREQUEST.equals("0"))
                            || (checkType == 2001 && vpNewObj.PROFILEDET.REQUESTINFO.EATINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.EATINGHABITSREQUEST.equals("0")));

                    if (sendRequest) {
                        tvRequest.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp)));
                        // The value now reads send-request. Because sendRequest is true, the
                        // extra-argument check at the end will not swap in tvAddDetails for this
                        // row.
                        pValue.setText(tvRequest.getText());
                        pValue.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
                        pValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The handler acts only while the text still reads send-request.
                                // Once the listener rewrites pValue, later clicks do nothing.
                                if (pValue.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp))))) {
                                    // Each code picks its prompt string and the request-type code
                                    // that InvokeRequestDialog receives; for example, 5007 sends
                                    // the annual-income prompt with "9". Only the eight codes
                                    // above can set sendRequest, so one of these branches always
                                    // matches.
                                    if (checkType == 3009) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_horoscope_req);
                                        requestType = "19";
                                    } else if (checkType == 5005) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_occupation_req);
                                        requestType = "8";
                                    } else if (checkType == 5003) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_education_req);
                                        requestType = "7";
                                    } else if (checkType == 6002) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_ancesorigin_req);
                                        requestType = "10";
                                    } else if (checkType == 5007) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_annual_req);
                                        requestType = "9";
                                    } else if (checkType == 2002) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_drinking_req);
                                        requestType = "2";
                                    } else if (checkType == 2003) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_smoking_req);
                                        requestType = "3";
                                    } else if (checkType == 2001) {
                                        SendRequestContent = activity.getResources().getString(R.string.vp_profile_eating_req);
                                        requestType = "1";
                                    }

                                    // pValue is passed so the listener can update this row once
                                    // the request is handled.
                                    mVPListener.InvokeRequestDialog(SendRequestContent, requestType, pValue);

                                }

                            }
                        });
                    } else {
                        // Rows with no pending request use the plain sans-serif face instead of
                        // sans-serif-regular.
                        pValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    }

                    // A request field of "1", or horoscope status 1, shows the details-requested
                    // text with no click handler. Values other than "0" and "1" leave the value as
                    // set above.
                    if (((checkType == 3009 && (vpNewObj.PROFILEDET.OTHERINFO.SKIPPRIVACY != null && vpNewObj.PROFILEDET.OTHERINFO.SKIPPRIVACY.HOROSCOPEREQCOMSTATUS == 1)))
                            || (checkType == 5005 && vpNewObj.PROFILEDET.REQUESTINFO.OCCUPATIONDETAILREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.OCCUPATIONDETAILREQUEST.equals("1"))
                            || (checkType == 5003 && vpNewObj.PROFILEDET.REQUESTINFO.EDUCATIONDETAILREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.EDUCATIONDETAILREQUEST.equals("1"))
                            || (checkType == 6002 && vpNewObj.PROFILEDET.REQUESTINFO.ANCESTRALORIGINREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.ANCESTRALORIGINREQUEST.equals("1"))
                            || (checkType == 5007 && vpNewObj.PROFILEDET.REQUESTINFO.ANNUALINCOMEREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.ANNUALINCOMEREQUEST.equals("1"))
                            || (checkType == 2002 && vpNewObj.PROFILEDET.REQUESTINFO.DRINKINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.DRINKINGHABITSREQUEST.equals("1"))
                            || (checkType == 2003 && vpNewObj.PROFILEDET.REQUESTINFO.SMOKINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.SMOKINGHABITSREQUEST.equals("1"))
                            || (checkType == 2001 && vpNewObj.PROFILEDET.REQUESTINFO.EATINGHABITSREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.EATINGHABITSREQUEST.equals("1"))) {
                        tvRequest.setText(R.string.details_requested_vp);
                        pValue.setText(tvRequest.getText());
                    }
                }
            }
        }

        // The add-detail handler is attached only when same-gender mode produced the add-detail
        // text above. A truncated value or a real value never matches it.
        if (isSamegender  && !from_preview && pValue.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(activity.getResources().getString(R.string.add_detail))))) {

            pValue.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Rechecked on click because the text may have changed since the handler was
                    // attached.
                    if (pValue.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(activity.getResources().getString(R.string.add_detail))))) {

                        // Reset on each click, so a code with no mapping, such as the horoscope
                        // row 3009, opens nothing and only sends analytics.
                        requestvalue = 0;
                        String analyticsPageName = "";
                        // Lifestyle rows open AddDetailPopup directly with "1". Results return to
                        // the host activity under request code 111, like the other popups started
                        // here.
                        if (checkType == 2001 || checkType == 2002 || checkType == 2003) {
                            Intent intent = new Intent(activity, AddDetailPopup.class);
                            intent.putExtra("ADDDETAIL", "1");
                            intent.putExtra("From", "EditProfile");

                            activity.startActivityForResult(intent, 111);

                        } else if (checkType == 3006 || checkType == 3007) {
                            // Codes that only set requestvalue are dispatched after this chain by
                            // the requestvalue checks below. Star and raasi share 4.
                            requestvalue = 4;
                        } else if (checkType == 3005) {
                            requestvalue = 16;
                        } else if (checkType == 6002) {
                            requestvalue = 6;
                        } else if (checkType == 5003) {
                            requestvalue = 7;
                        } else if (checkType == 5005) {
                            requestvalue = 8;
                        } else if (checkType == 5007) {
                            requestvalue = 9;
                        } else if (checkType == 3004) {
                            requestvalue = 10;
                        } else if (checkType == 1004) {
                            requestvalue = 12;
                        } else if (checkType == 1010) {
                            requestvalue = 13;
                        } else if (checkType == 1011) {
                            requestvalue = 14;
                        } else if (checkType == 5002) {
                            requestvalue = 15;
                        } else if (checkType == 5009) {
                            requestvalue = 18;
                        } else if (checkType == 6003) {
                            // Several family rows share 6003, so the label decides. Father or
                            // mother occupation opens AddDetailPopup with "2" or "3", the
                            // net-worth label gives 80, and any sibling label gives 17. Other 6003
                            // rows, such as family type, open nothing.
                            if (Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_father_occupation, pageName) || Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_mother_occupation, pageName)) {
                                Intent intent = new Intent(activity, AddDetailPopup.class);

                                if (Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_father_occupation, pageName)) {
                                    intent.putExtra("ADDDETAIL", "2");
                                } else {
                                    intent.putExtra("ADDDETAIL", "3");
                                }

                                intent.putExtra("From", "EditProfile");

                                activity.startActivityForResult(intent, 111);

                            } else if (Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.networthhtml, pageName)) {
                                requestvalue = 80;
                            } else if (Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_brother, pageName) ||
                                    Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_brother_married, pageName) ||
                                    Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_sister, pageName) ||
                                    Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.vp_profile_sister_married, pageName)) {

                                requestvalue = 17;

                            }

                        } else if (checkType >= 11001 && checkType <= 11009) {
                            // Hobby rows open the hobbies popup with the label minus its spaces as
                            // HobbiesType; a label such as "Favourite Reads" becomes
                            // "FavouriteReads".
                            Intent intent = new Intent(activity, AddHobbiesPopUpActivity.class);
                            intent.putExtra("From", "EditProfile");

                            String strHobbiesType = pageName.replaceAll(" ","");

                            intent.putExtra("HobbiesType", strHobbiesType);
                            activity.startActivityForResult(intent, 111);
                            // This name survives the analytics range checks below, because no
                            // range covers the hobby codes.
                            analyticsPageName = "Update Hobbies Info";
                        }

                        // requestvalue 17 (the sibling rows) opens AddDetailPopup with "4" instead
                        // of AddRequestPopup.
                        if (requestvalue == 17) {
                            Intent intent = new Intent(activity, AddDetailPopup.class);
                            intent.putExtra("ADDDETAIL", "4");
                            intent.putExtra("From", "EditProfile");

                            activity.startActivityForResult(intent, 111);
                        } else if (requestvalue == 15 || requestvalue == 18) {
                            // 15 (college) and 18 (organisation) show the selection popup, passing
                            // mode 1 for 15 and 0 for 18. The chosen value is written back only
                            // when the host is OwnProfileEdit.
                            DialogUtil.INSTANCE.showOrgInstitutionPopup(activity, requestvalue == 15 ? 1 : 0, new DialogUtil.SelectionListener() {
                                @Override
                                public void getSelectedValue(String value, String text) {
                                    if (activity instanceof OwnProfileEdit) {
                                        ((OwnProfileEdit) activity).updateField(requestvalue == 15 ? 1 : 0, value, text);
                                    }
                                }
                            });
                        } else if (requestvalue != 0) {
                            // Any other nonzero value, such as 9 for annual income or 80 for net
                            // worth, goes to AddRequestPopup as ADDREQUEST.
                            Intent addRequest = new Intent(activity, AddRequestPopup.class);
                            addRequest.putExtra("ADDREQUEST", requestvalue);
                            activity.startActivityForResult(addRequest, 111);
                        }

                        try {
                            // Preference codes 8001 to 8007 open the edit screen on part 91, card
                            // 0, under request code 20. An exception from starting it is printed
                            // and the click goes on to send analytics.
                            if(checkType>8000 && checkType<=8007){
                                Intent intent = new Intent(activity, ActivityEditProfile.class);
                                intent.putExtra("editpart", 91);
                                intent.putExtra("PCSCardPosition", 0);
                                activity.startActivityForResult(intent, 20);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }


                        // The analytics category comes from the checkType range. Codes from 6000
                        // up to, but not including, the hobbies codes fall into the last branch,
                        // so the hobbies value set at 414 is kept.
                        if (checkType >= 1000 && checkType <= 1013 || checkType >= 2001 && checkType <= 2003) {
                            analyticsPageName = "Update Basic Details";
                        } else if (checkType >= 3000 && checkType <= 3010) {
                            analyticsPageName = "Update Religious Info";
                        } else if (checkType >= 5000 && checkType <= 5008) {
                            analyticsPageName = "Update Professional Info";
                        } else if (checkType >= 6000 && checkType < 11001) {
                            analyticsPageName = "Update Family Info";

                        }
                        // Sends the chosen category with the row label. Codes outside every range,
                        // such as the location codes 4001 to 4005, send an empty page name.
                        AnalyticsManager.sendEvent(analyticsPageName, "EditProfile", pageName);
                    }


                }
            });
        }

        // The star row (3006) gets prompts only when the religion is exactly "Hindu".
        // STARRAASIREQUEST "0" gives a send-request prompt with code "5", "1" gives the
        // details-requested text, and any other value leaves the value alone.
        if (!isSamegender && flag==0) {

            if (checkType == 3006 &&
                    vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION != null &&
                    vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.equals("Hindu")) {

                if (vpNewObj.PROFILEDET.REQUESTINFO!=null && vpNewObj.PROFILEDET.REQUESTINFO.STARRAASIREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.STARRAASIREQUEST.equals("0")) {
                    tvRequest.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp)));
                    pValue.setText(tvRequest.getText());

                    pValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pValue.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp))))) {

                                // Same single-use pattern as the block above: the handler acts
                                // only while the text still reads send-request.
                                SendRequestContent = activity.getResources().getString(R.string.vp_profile_star_req);
                                requestType = "5";

                                mVPListener.InvokeRequestDialog(SendRequestContent, requestType, pValue);

                            }

                        }
                    });
                }

                if (vpNewObj.PROFILEDET.REQUESTINFO!=null && vpNewObj.PROFILEDET.REQUESTINFO.STARRAASIREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.STARRAASIREQUEST.equals("1")) {
                    tvRequest.setText(R.string.details_requested_vp);
                    pValue.setText(tvRequest.getText());
                }

            }

        }


        // The gothra row (3004) follows the same pattern with GOTHRAREQUEST and request code "4".
        // Neither this block nor the star block sets sendRequest; both rows are built without
        // extra arguments, so the final check does not read it for them.
        if (!isSamegender && flag==0) {

            if (checkType == 3004 &&
                    vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION != null &&
                    vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.equals("Hindu")) {

                if (vpNewObj.PROFILEDET.REQUESTINFO!= null && vpNewObj.PROFILEDET.REQUESTINFO.GOTHRAREQUEST != null) {
                    if (vpNewObj.PROFILEDET.REQUESTINFO.GOTHRAREQUEST.equals("0")) {
                        tvRequest.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp)));
                        pValue.setText(tvRequest.getText());

                        pValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pValue.getText().toString().equalsIgnoreCase(String.valueOf(Constants.fromAppHtml(activity.getResources().getString(R.string.send_request_vp))))) {
                                    SendRequestContent = activity.getResources().getString(R.string.vp_profile_gothram_req);
                                    requestType = "4";
                                    mVPListener.InvokeRequestDialog(SendRequestContent, requestType, pValue);
                                }
                            }
                        });
                    } else if (vpNewObj.PROFILEDET.REQUESTINFO.GOTHRAREQUEST != null && vpNewObj.PROFILEDET.REQUESTINFO.GOTHRAREQUEST.equals("1")) {
                        tvRequest.setText(R.string.details_requested_vp);
                        pValue.setText(tvRequest.getText());

                    }
                }
            }

        }
        // The colon is centred in its 0.2-weight column and uses the value's colour.
        colon.setText(":");
        colon.setGravity(Gravity.CENTER);
        colon.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));

        // The 6004 row carries only the grey description label, with no colon. Since it is built
        // without extra arguments, the checks below add no value view either.
        if(checkType==6004){
            pNameSub.setText(Constants.fromAppHtml(pageName));
            trRow.addView(pNameSub);
        }else {
            trRow.addView(pName);
            trRow.addView(colon);
        }

        // Rows built with extra arguments: partner preferences pass one, and lifestyle and
        // ancestral rows pass two.
        if (strIsUserVerified.length > 0) {

            // With exactly two arguments, the second is the member's own stored answer. If it is
            // "0", empty or matches the not-specified text, tvAddDetails replaces the value. This
            // also needs other-gender mode outside preview and no send-request prompt.
            // Partner-preference rows pass one argument and always show pValue.
            if (!sendRequest && !isSamegender && !from_preview && strIsUserVerified.length == 2 && strIsUserVerified[1] != null && (strIsUserVerified[1].equals("0")||strIsUserVerified[1].equalsIgnoreCase("")||Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified,strIsUserVerified[1]))) {
                trRow.addView(tvAddDetails);
              // One intent is created per row, and its extras are rewritten on every click.
              final Intent in = new Intent(activity, AddRequestPopup.class);
                tvAddDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These ADDREQUEST codes are separate from the request-type strings used
                        // for send-request; eating is 3 here but "1" there. Only these four codes
                        // build rows with two arguments, so every click sets one.
                        if (checkType == 2001) {
                            in.putExtra("ADDREQUEST", 3);
                        } else if (checkType == 2002) {
                            in.putExtra("ADDREQUEST", 2);
                        } else if (checkType == 2003) {
                            in.putExtra("ADDREQUEST", 1);
                        } else if (checkType == 6002) {
                            in.putExtra("ADDREQUEST", 6);

                        }


                        // The popup receives the value as displayed and learns that it was opened
                        // from the view-profile screen.
                        in.putExtra("ActualTextValue", pageValue);
                        in.putExtra("FromPage", "ViewProfile");


                        // The host screen is told which TextView to update before the popup
                        // starts. Other host types are not told, but the popup still opens.
                        if (activity instanceof ViewProfilePagerActivity) {

                            ((ViewProfilePagerActivity) activity).setTextView(tvAddDetails);

                        } else if (activity instanceof ViewProfileActivity) {
                            ((ViewProfileActivity) activity).setTextView(tvAddDetails);

                        }else if (activity instanceof Daily6ViewprofileActivity) {
                            ((Daily6ViewprofileActivity) activity).setTextView(tvAddDetails);

                        }


                        activity.startActivityForResult(in, 111);
                    }
                });

            } else {
                // Every other row with extra arguments shows pValue, including all
                // partner-preference rows.
                trRow.addView(pValue);

            }


        } else if(checkType != 6004){
            trRow.addView(pValue);

        }

        // The match image is added when the profile gender letter differs from the member gender,
        // including when checkGender is empty and the member gender is not. It stays blank unless
        // the match-flag check near the top set an image.
        if(!checkGender.trim().equalsIgnoreCase(AppState.getInstance().getMemberGender().trim()))
            trRow.addView(imgMatching);

        // postInvalidate only queues a redraw; the row then joins the table, below any rows added
        // before it.
        trRow.postInvalidate();
        tableLayout.addView(trRow);
    }


    /**
     * Builds a two-row hobby entry for section 11: an icon and label on the first row, the value
     * alone on a second row beneath. Unlike constructView, the text is set without
     * Constants.fromAppHtml, and no prompt or click handler is attached.
     */
    private void ConstructHobbiesField(Activity activity, TableLayout tableLayout, int CheckType, String pageName, String pageValue) {

        TableRow trRow = new TableRow(activity);
        TableRow trRow2 = new TableRow(activity);
        TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        trRow.setLayoutParams(tableRowParams);
        trRow2.setLayoutParams(tableRowParams);

        trRow.setGravity(Gravity.START);
        trRow2.setGravity(Gravity.START);

        ImageView imgHobbies = new ImageView(activity);
        TextView pName = new TextView(activity);
        TextView pValue = new TextView(activity);


        // The icon takes weight 0.1 and the label 0.6 on the first row; the value takes 0.8 on its
        // own row.
        imgHobbies.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f));
        pName.setLayoutParams(new TableRow.LayoutParams(8, TableRow.LayoutParams.WRAP_CONTENT, 0.6f));
        pValue.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f));

        pName.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._16sp));
        pValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12sp));

        pName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.Printout_Text));
        pValue.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.mat_font_title));

        pName.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        pValue.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));

        // Plain text, so any markup in the label or value is shown as typed.
        pName.setText(pageName);
        pValue.setText(pageValue);

        try {
            // Padding of 15 dp and 40 dp converted to pixels by truncation, for example 30 and 80
            // px at density 2.0.
            float cFloat = (activity.getResources().getDisplayMetrics().density * 15);
            float cValue = (activity.getResources().getDisplayMetrics().density * 40);
            int pix = (int) cFloat;
            int pix2 = (int) cValue;
            pName.setPadding(pix, 0, 7, 0);
            pValue.setPadding(pix2, 4, 7, 24);

        } catch (Exception ex) {
            // Fallback padding in raw pixels, used only if the density lookup throws.
            pName.setPadding(30, 0, 7, 0);
            pValue.setPadding(30, 4, 7, 24);

        }


        // Each hobby code from 11001 to 11009 has its own icon. Any other code leaves the image
        // empty, but the view is still added.
        if (CheckType == 11001)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_interest));
        else if (CheckType == 11002)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.equality_3));
        else if (CheckType == 11003)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.music));
        else if (CheckType == 11004)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_fvrtt_reads));
        else if (CheckType == 11005)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_movie));
        else if (CheckType == 11006)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_sports));
        else if (CheckType == 11007)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_habits));
        else if (CheckType == 11008)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_dress_style));
        else if (CheckType == 11009)
            imgHobbies.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_language));


        trRow.addView(imgHobbies);
        trRow.addView(pName);
        trRow2.addView(pValue);

        trRow.postInvalidate();
        trRow2.postInvalidate();
        // The icon row is added first so that the value appears below it.
        tableLayout.addView(trRow);
        tableLayout.addView(trRow2);


    }

    /**
     * Adds the not-specified text directly to the table rather than inside a TableRow.
     * constructViewProfile uses it whenever a section's data block is null.
     */
    public void ConstructNotSpecified(Activity activity, TableLayout tableLayout) {

        TextView pName = new TextView(activity);
        pName.setTextAppearance(activity, R.style.VP_PageInfoText);
        pName.setPadding(30, 2, 7, 4);
        pName.setText(activity.getResources().getString(R.string.tv_vp_not_specified));

        tableLayout.addView(pName);
    }

    /**
     * Like ConstructNotSpecified, but shows the add-detail text and reacts to clicks.
     * constructViewProfile calls it only for section 12 in same-gender mode.
     */
    public void ConstructHobbiesNotSpecified(final Activity activity, TableLayout tableLayout) {

        TextView pName = new TextView(activity);
        pName.setTextAppearance(activity, R.style.VP_PageInfoText);
        pName.setPadding(30, 2, 7, 4);
        pName.setText(Constants.fromAppHtml(activity.getResources().getString(R.string.add_detail)));

        tableLayout.addView(pName);

        pName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Unlike per-row hobby clicks, HobbiesType here is the hobbies resource string
                // with its spaces kept.
                AnalyticsManager.sendEvent("Update Hobbies Info", "EditProfile", "Hobbies");
                Intent intent = new Intent(activity, AddHobbiesPopUpActivity.class);
                intent.putExtra("From", "EditProfile");
                intent.putExtra("HobbiesType", activity.getResources().getString(R.string.vp_profile_hobbies));
                activity.startActivityForResult(intent, 111);
            }
        });
    }


    /**
     * Creates the instance on the first call. The method is synchronized, so concurrent first
     * calls share one instance.
     */
    public static synchronized ViewProfileUtil getInstance() {
        if (instance == null) {
            instance = new ViewProfileUtil();
        }
        return instance;
    }

    /**
     * Fills both strict-filter maps from a "~"-separated string. The i-th token and the i-th
     * Strict_filters_array title go under the i-th code of the fixed list, so "1~0~..." maps
     * "7001" to "1" and "7002" to "0". With fewer than 24 tokens or titles, the loop throws; the
     * exception is printed and earlier entries stay. split drops trailing empty tokens, so "1~0~"
     * yields two tokens.
     */
    public static void loadstrictfilterHash(Activity activity, String respData) {
        try {
            String[] strTitle = activity.getResources().getStringArray(R.array.Strict_filters_array);
            // 24 codes in server order. 7004, 9004 and 10006 come last, so their tokens are the
            // final three.
            int[] Strict_cons = new int[]{7001, 7002, 7003, 7006, 7007, 7008, 7009, 8002, 8001, 8003, 8004, 8005, 8006, 8007, 9001, 9002, 9003, 10001, 10002, 10003, 10004, 7004, 9004, 10006};
            String[] splittedStr = respData.split("~");
            int respStrindex = 0;
            // The loop runs a fixed 24 times, and respStrindex moves in step with i, keeping
            // tokens, titles and codes aligned.
            for (int i = 0; i < 24; i++) {
                Strict_filter_on_off.put(String.valueOf(Strict_cons[i]), splittedStr[respStrindex]);
                Strict_filter_def_array.put(String.valueOf(Strict_cons[i]), strTitle[respStrindex]);
                respStrindex++;
            }
        } catch (Exception ex) {
            // A null respData or a short array also ends here; no exception reaches the caller.
            ex.printStackTrace();
        }
    }


    /**
     * Stores the profile, sets the gender mode and appends the rows of one section to tableLayout.
     * viewProfileSection selects 1 to 12; any other number adds nothing but still updates the
     * fields. A first extra argument of "2" sets boolFlag, which builds partner rows without match
     * flags and lets those sections run even when PARTPREFMATCH is null. Most rows need a value
     * that is non-null, not blank and not "-".
     */
    public void constructViewProfile(Activity activity, int viewProfileSection, ProfileDetailResponse vpNewObjnew, TableLayout tableLayout, VPRequestListener mVPListener, String... strIsUserVerified) {
        this.vpNewObj = vpNewObjnew;
        this.from_preview = OwnProfileEdit.frompreview;
        // checkGender takes the first letter of GENDER. isSamegender is true only for "Female"
        // with member "F" or "Male" with member "M", ignoring case on the profile side; any other
        // gender text gives false but still sets a letter.
        if (vpNewObj.PROFILEDET.PERSONALINFO != null && vpNewObj.PROFILEDET.PERSONALINFO.GENDER != null) {
            checkGender = vpNewObj.PROFILEDET.PERSONALINFO.GENDER.substring(0, 1);
            isSamegender = ((vpNewObj.PROFILEDET.PERSONALINFO.GENDER.equalsIgnoreCase("Female") && MemberGenderUtil.isMemberGender("F")) || (vpNewObj.PROFILEDET.PERSONALINFO.GENDER.equalsIgnoreCase("Male") && MemberGenderUtil.isMemberGender("M")));
        } else {
            isSamegender = false;
            checkGender = "";

        }

        // The first extra argument must be exactly "2"; a null or empty array gives false.
        boolean boolFlag = (strIsUserVerified != null && strIsUserVerified.length > 0 && strIsUserVerified[0] != null && strIsUserVerified[0].equals("2"));

        if (viewProfileSection == 1) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.PERSONALINFO != null) {
                if (vpNewObj.PROFILEDET.PERSONALINFO.NAME != null && vpNewObj.PROFILEDET.PERSONALINFO.NAME.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.NAME.trim().equals("-"))
                    constructView(activity, tableLayout, 1000, activity.getResources().getString(R.string.vp_profile_name), vpNewObj.PROFILEDET.PERSONALINFO.NAME, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.VERNGENDER != null && vpNewObj.PROFILEDET.PERSONALINFO.VERNGENDER.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.VERNGENDER.trim().equals("-"))
                    constructView(activity, tableLayout, 1001, activity.getResources().getString(R.string.vp_profile_gender), vpNewObj.PROFILEDET.PERSONALINFO.VERNGENDER, mVPListener);

                // A null AGEINMONTHS is replaced with an empty string inside the response object
                // itself, so the joined text never contains "null". With AGE "28" and no months,
                // the value is "28", a space, the years text and a trailing space.
                if (vpNewObj.PROFILEDET.PERSONALINFO.AGE != null && vpNewObj.PROFILEDET.PERSONALINFO.AGE.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.AGE.trim().equals("-")) {
                    if (vpNewObj.PROFILEDET.PERSONALINFO.AGEINMONTHS == null || vpNewObj.PROFILEDET.PERSONALINFO.AGEINMONTHS.equalsIgnoreCase(null))
                        vpNewObj.PROFILEDET.PERSONALINFO.AGEINMONTHS = "";
                    constructView(activity, tableLayout, 1002, activity.getResources().getString(R.string.vp_profile_age), vpNewObj.PROFILEDET.PERSONALINFO.AGE + " " + activity.getResources().getString(R.string.yrs1) + " " + vpNewObj.PROFILEDET.PERSONALINFO.AGEINMONTHS, mVPListener);
                }

                if (vpNewObj.PROFILEDET.PERSONALINFO.HEIGHT != null && vpNewObj.PROFILEDET.PERSONALINFO.HEIGHT.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.HEIGHT.trim().equals("-"))
                    constructView(activity, tableLayout, 1003, activity.getResources().getString(R.string.vp_profile_height), vpNewObj.PROFILEDET.PERSONALINFO.HEIGHT, mVPListener);

                // By operator precedence this reads (WEIGHT non-null, same-gender and not preview)
                // or (WEIGHT non-null, not blank and not "-"). The first case keeps a blank
                // weight, so the row can show an add-detail prompt.
                if (vpNewObj.PROFILEDET.PERSONALINFO.WEIGHT != null && isSamegender && !from_preview || vpNewObj.PROFILEDET.PERSONALINFO.WEIGHT != null && vpNewObj.PROFILEDET.PERSONALINFO.WEIGHT.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.WEIGHT.trim().equals("-"))
                    constructView(activity, tableLayout, 1004, activity.getResources().getString(R.string.vp_profile_weight), vpNewObj.PROFILEDET.PERSONALINFO.WEIGHT, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.MARITALSTATUS != null && vpNewObj.PROFILEDET.PERSONALINFO.MARITALSTATUS.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.MARITALSTATUS.trim().equals("-"))
                    constructView(activity, tableLayout, 1005, activity.getResources().getString(R.string.vp_profile_marital_status), vpNewObj.PROFILEDET.PERSONALINFO.MARITALSTATUS, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN != null && vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN.trim().equals("-"))
                    constructView(activity, tableLayout, 1006, activity.getResources().getString(R.string.vp_profile_no_of_children), vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN, mVPListener);

                // The children-living row (1007) appears when the child count is valid and not
                // "None", ignoring case, but it displays CHILDRENLIVINGSTATUS.
                if (vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN != null && vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN.trim().equals("-") && !vpNewObj.PROFILEDET.PERSONALINFO.NOOFCHILDREN.equalsIgnoreCase("None"))
                    constructView(activity, tableLayout, 1007, activity.getResources().getString(R.string.vp_profile_children_living), vpNewObj.PROFILEDET.PERSONALINFO.CHILDRENLIVINGSTATUS, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.MOTHERTONGUE != null && vpNewObj.PROFILEDET.PERSONALINFO.MOTHERTONGUE.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.MOTHERTONGUE.trim().equals("-")) {
                    constructView(activity, tableLayout, 1008, activity.getResources().getString(R.string.vp_profile_mothertongue), vpNewObj.PROFILEDET.PERSONALINFO.MOTHERTONGUE, mVPListener);
                    // In same-gender mode the mother tongue is also saved under PI_MOTHERTONGUE
                    // each time this section is built.
                    if (isSamegender) {
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("PI_MOTHERTONGUE", vpNewObj.PROFILEDET.PERSONALINFO.MOTHERTONGUE);
                    }
                }
                if (vpNewObj.PROFILEDET.PERSONALINFO.PHYSICALSTATUS != null && vpNewObj.PROFILEDET.PERSONALINFO.PHYSICALSTATUS.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.PHYSICALSTATUS.trim().equals("-"))
                    constructView(activity, tableLayout, 1009, activity.getResources().getString(R.string.vp_profile_physicalstatus), vpNewObj.PROFILEDET.PERSONALINFO.PHYSICALSTATUS, mVPListener);

                // Body type follows the same precedence rule as weight, so a blank value is kept
                // in same-gender mode outside preview.
                if (vpNewObj.PROFILEDET.PERSONALINFO.BODYTYPE != null && isSamegender && !from_preview || vpNewObj.PROFILEDET.PERSONALINFO.BODYTYPE != null && vpNewObj.PROFILEDET.PERSONALINFO.BODYTYPE.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.BODYTYPE.trim().equals("-"))
                    constructView(activity, tableLayout, 1010, activity.getResources().getString(R.string.vp_profile_bodytype), vpNewObj.PROFILEDET.PERSONALINFO.BODYTYPE, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.BLOODGROUP != null && vpNewObj.PROFILEDET.PERSONALINFO.BLOODGROUP.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.BLOODGROUP.trim().equals("-"))
                    constructView(activity, tableLayout, 1012, activity.getResources().getString(R.string.vp_profile_blood_group), vpNewObj.PROFILEDET.PERSONALINFO.BLOODGROUP, mVPListener);

                if (vpNewObj.PROFILEDET.PERSONALINFO.PROFILECREATEDFOR != null && vpNewObj.PROFILEDET.PERSONALINFO.PROFILECREATEDFOR.trim().length() > 0 && !vpNewObj.PROFILEDET.PERSONALINFO.PROFILECREATEDFOR.trim().equals("-"))
                    constructView(activity, tableLayout, 1013, activity.getResources().getString(R.string.vp_profile_profile_created), vpNewObj.PROFILEDET.PERSONALINFO.PROFILECREATEDFOR, mVPListener);

            } else {
                // A null PERSONALINFO gives one not-specified line for the whole section.
                ConstructNotSpecified(activity, tableLayout);
            }

        }

        if (viewProfileSection == 2) {
            // The member's own lifestyle answers, read with a default of "0". Each is passed as
            // the second extra argument, so constructView can swap the value for an
            // add-your-details prompt.
            PreferenceStore.getInstance();
            String ctEat = (String) PreferenceStore.getValue("0", "Eating");
            PreferenceStore.getInstance();
            String ctDrink = (String) PreferenceStore.getValue("0", "Drinking");
            PreferenceStore.getInstance();
            String ctSmoke = (String) PreferenceStore.getValue("0", "Smoking");

            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.LIFESTYLEINFO != null) {
                // The first extra argument "0" is not read for codes below 7000; only the second
                // one, the stored answer, matters for these rows.
                if (vpNewObj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS != null && vpNewObj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS.trim().equals("-"))
                    constructView(activity, tableLayout, 2001, activity.getResources().getString(R.string.vp_profile_eating_habits), vpNewObj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS, mVPListener, "0", ctEat);

                if (vpNewObj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS != null && vpNewObj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS.trim().equals("-"))
                    constructView(activity, tableLayout, 2002, activity.getResources().getString(R.string.vp_profile_drinking_habits), vpNewObj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS, mVPListener, "0", ctDrink);

                if (vpNewObj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS != null && vpNewObj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS.trim().equals("-"))
                    constructView(activity, tableLayout, 2003, activity.getResources().getString(R.string.vp_profile_smoking_habits), vpNewObj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS, mVPListener, "0", ctSmoke);

            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 3) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.RELIGIOUSINFO != null) {
                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().equals("-")) {
                    constructView(activity, tableLayout, 3001, activity.getResources().getString(R.string.vp_profile_religion), vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION, mVPListener);
                    // Religions containing "Christian" label CASTE as division and SUBCASTE as
                    // caste; the others use caste and subcaste. Both variants keep the codes 3002
                    // and 3003.
                    if (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.contains("Christian")) {
                        if (vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE.trim().equals("-"))
                            constructView(activity, tableLayout, 3002, activity.getResources().getString(R.string.vp_profile_division), vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE, mVPListener);
                        if (vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().equals("-") && !vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().equals(activity.getResources().getString(R.string.tv_vp_not_specified)))
                            constructView(activity, tableLayout, 3003, activity.getResources().getString(R.string.vp_profile_caste), vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE, mVPListener);
                    } else {
                        if (vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE.trim().equals("-"))
                            constructView(activity, tableLayout, 3002, activity.getResources().getString(R.string.vp_profile_caste), vpNewObj.PROFILEDET.RELIGIOUSINFO.CASTE, mVPListener);
                        if (vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().equals("-") && !vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE.trim().equals(activity.getResources().getString(R.string.tv_vp_not_specified)))
                            constructView(activity, tableLayout, 3003, activity.getResources().getString(R.string.vp_profile_subcaste), vpNewObj.PROFILEDET.RELIGIOUSINFO.SUBCASTE, mVPListener);
                    }
                }
                // Gothra is built as 3004, which can receive the Hindu-only request prompt in
                // constructView.
                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.GOTHRA != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.GOTHRA.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.GOTHRA.trim().equals("-"))
                    constructView(activity, tableLayout, 3004, activity.getResources().getString(R.string.vp_profile_gothram), vpNewObj.PROFILEDET.RELIGIOUSINFO.GOTHRA, mVPListener);

                // In same-gender mode outside preview, zodiac is shown whenever it is non-null,
                // even blank, so an add-detail prompt can appear. Otherwise it needs a real value.
                if (isSamegender && !OwnProfileEdit.frompreview && vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC != null) {
                    constructView(activity, tableLayout, 3005, activity.getResources().getString(R.string.vp_profile_zodiac), vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC, mVPListener);
                } else if (vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC.trim().equals("-"))
                    constructView(activity, tableLayout, 3005, activity.getResources().getString(R.string.vp_profile_zodiac), vpNewObj.PROFILEDET.RELIGIOUSINFO.ZODIAC, mVPListener);

                // Star is skipped only when the religion contains "Christian" and the star equals
                // the not-specified text; the empty branch is that skip.
                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.STAR != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.STAR.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.STAR.trim().equals("-"))
                    if (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().equals("-") && (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.contains("Christian") && vpNewObj.PROFILEDET.RELIGIOUSINFO.STAR.trim().equals(activity.getResources().getString(R.string.tv_vp_not_specified)))) {
                    } else {
                        constructView(activity, tableLayout, 3006, activity.getResources().getString(R.string.vp_profile_star), vpNewObj.PROFILEDET.RELIGIOUSINFO.STAR, mVPListener);
                    }

                // Raasi follows the same skip rule as star.
                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.RAASI != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.RAASI.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.RAASI.trim().equals("-"))
                    if (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().equals("-") && (vpNewObj.PROFILEDET.RELIGIOUSINFO.RELIGION.contains("Christian") && vpNewObj.PROFILEDET.RELIGIOUSINFO.RAASI.trim().equals(activity.getResources().getString(R.string.tv_vp_not_specified)))) {
                    } else {
                        constructView(activity, tableLayout, 3007, activity.getResources().getString(R.string.vp_profile_raasi), vpNewObj.PROFILEDET.RELIGIOUSINFO.RAASI, mVPListener);
                    }

                // The SUDDHAJADHAGAM and MANGLIK rows take their labels from the response, so each
                // needs its label field non-null as well as a real value.
                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAMLABEL != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAM != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAM.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAM.trim().equals("-")) {
                    constructView(activity, tableLayout, 3010, vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAMLABEL, vpNewObj.PROFILEDET.RELIGIOUSINFO.SUDDHAJADHAGAM, mVPListener);

                }

                if (vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIKLABEL != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIK != null && vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIK.trim().length() > 0 && !vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIK.trim().equals("-")) {
                    constructView(activity, tableLayout, 3008, vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIKLABEL, vpNewObj.PROFILEDET.RELIGIOUSINFO.MANGLIK, mVPListener);

                }
                // Without HORODET, a horoscope row with the value "-" is added; constructView then
                // decides whether it keeps "-" or shows a request or add-detail prompt.
                if (vpNewObj.PROFILEDET.HORODET == null)
                    constructView(activity, tableLayout, 3009, "Horoscope", "-", mVPListener);
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 4) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.LOCATIONINFO != null) {
                if (vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY != null && vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY.trim().equals("-"))
                    constructView(activity, tableLayout, 4001, activity.getResources().getString(R.string.vp_profile_country), vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY, mVPListener);

                if (vpNewObj.PROFILEDET.LOCATIONINFO.STATE != null && vpNewObj.PROFILEDET.LOCATIONINFO.STATE.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.STATE.trim().equals("-"))
                    constructView(activity, tableLayout, 4002, activity.getResources().getString(R.string.vp_profile_state), vpNewObj.PROFILEDET.LOCATIONINFO.STATE, mVPListener);

                if (vpNewObj.PROFILEDET.LOCATIONINFO.CITY != null && vpNewObj.PROFILEDET.LOCATIONINFO.CITY.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.CITY.trim().equals("-"))
                    constructView(activity, tableLayout, 4003, activity.getResources().getString(R.string.vp_profile_city), vpNewObj.PROFILEDET.LOCATIONINFO.CITY, mVPListener);

                if (vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP != null && vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP.trim().equals("-"))
                    constructView(activity, tableLayout, 4004, activity.getResources().getString(R.string.vp_profile_citizenship), vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP, mVPListener);

                // Resident status (4005) needs country, citizenship and status all non-null. It is
                // skipped only when both country and citizenship are "India" after trimming;
                // country "India" with any other citizenship shows it.
                if (vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY != null && vpNewObj.PROFILEDET.LOCATIONINFO.RESIDENTSTATUS!= null && vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP!= null)
                    if ((!vpNewObj.PROFILEDET.LOCATIONINFO.COUNTRY.trim().equals("India")) || !vpNewObj.PROFILEDET.LOCATIONINFO.CITIZENSHIP.trim().equals("India"))
                        constructView(activity, tableLayout, 4005, activity.getResources().getString(R.string.vp_profile_residentstatus), vpNewObj.PROFILEDET.LOCATIONINFO.RESIDENTSTATUS, mVPListener);

                PreferenceStore.getInstance();
                // The member's stored ancestral-origin answer, with a default of "0", feeds the
                // add-your-details check for the 6002 row.
                String ctorigin = (String) PreferenceStore.getValue("0", "AncestralOrigin");

                // A valid ANCESTRALSTATE is shown. When ANCESTRALORIGIN is also valid, the state,
                // "(", the origin and ")" go through the two helpers to form the value; otherwise
                // the origin alone is shown when valid.
                if (vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALSTATE != null && !vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALSTATE.equalsIgnoreCase("-")
                        && !Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALSTATE)) {
                    String ANCESTRALSTATE = vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALSTATE;
                    String ANCESTRALORIGIN = vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN;
                    if (ANCESTRALORIGIN != null && ANCESTRALORIGIN.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN.trim().equals("-") && !Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN)) {
                        ANCESTRALSTATE = Util.StringAppender.appendWithEnd(ViewStorageHelper.concat(ANCESTRALSTATE, "("), vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN, ")");
                    }
                    // Both variants use code 6002 inside the location section, so the ancestral
                    // send-request, add-detail and add-your-details mappings apply to them.
                    constructView(activity, tableLayout, 6002, activity.getResources().getString(R.string.vp_profile_ancestral_origin), ANCESTRALSTATE, mVPListener, "0", ctorigin);
                } else {
                    if (vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN != null && vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN.trim().length() > 0 && !vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN.trim().equals("-")) {
                        constructView(activity, tableLayout, 6002, activity.getResources().getString(R.string.vp_profile_ancestral_origin), vpNewObj.PROFILEDET.LOCATIONINFO.ANCESTRALORIGIN, mVPListener, "0", ctorigin);
                    }
                }
            } else {

                ConstructNotSpecified(activity, tableLayout);
            }


        }

        if (viewProfileSection == 5) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.PROFESSIONALINFO != null) {
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.EDUCATIONCATEGORY != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.EDUCATIONCATEGORY.trim().length() > 0 && !vpNewObj.PROFILEDET.PROFESSIONALINFO.EDUCATIONCATEGORY.trim().equals("-"))
                    constructView(activity, tableLayout, 5001, activity.getResources().getString(R.string.vp_profile_education_category), vpNewObj.PROFILEDET.PROFESSIONALINFO.EDUCATIONCATEGORY, mVPListener);

                // College (5002) is hidden for the exact category "Higher Secondary School / High
                // School".
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME.trim().length() > 0
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME.trim().equals("-")
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.EDUCATIONCATEGORY.equalsIgnoreCase("Higher Secondary School / High School")) {
                    constructView(activity, tableLayout, 5002, activity.getResources().getString(R.string.vp_profile_college), vpNewObj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONNAME, mVPListener);
                }

                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().length() > 0 && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equals("-"))
                    constructView(activity, tableLayout, 5004, activity.getResources().getString(R.string.vp_profile_occupation), vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION, mVPListener);

                // Occupation detail (5005) needs a valid occupation that is neither "Not working",
                // in any case, nor "Student", and a detail that differs from the not-specified
                // text.
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONDETAIL != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONDETAIL.trim().length() > 0
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONDETAIL.trim().equals("-")
                        && (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().length() > 0
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equalsIgnoreCase("Not working") && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equals("Student")
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONDETAIL.trim().equals(activity.getResources().getString(R.string.tv_vp_not_specified)))) {
                    constructView(activity, tableLayout, 5005, activity.getResources().getString(R.string.vp_profile_occupationindetail), vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONDETAIL, mVPListener);
                }
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME != null
                        && vpNewObj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME.trim().length() > 0) {
                    // Organisation is hidden when either employment or occupation is "Not
                    // working". Occupation is dereferenced, so it must be non-null once a name
                    // exists.
                    if ((vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.trim().equalsIgnoreCase("Not working"))
                            || (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equalsIgnoreCase("Not working"))) {

                    } else constructView(activity, tableLayout, 5009, activity.getResources().getString(R.string.vp_profile_organization), vpNewObj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONNAME, mVPListener);
                }
                // Employed-in (5006) is built only when the occupation is present, is not "Not
                // working" and does not match the not-specified text.
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION != null && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.equalsIgnoreCase("Not working")
                        && !Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION)) {
                    if (vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.trim().length() > 0 && !vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.trim().equals("-")
                            && !Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.tv_vp_not_specified, vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN))
                        constructView(activity, tableLayout, 5006, activity.getResources().getString(R.string.vp_profile_employedin), vpNewObj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN, mVPListener);
                }

                // Annual income (5007) also needs OCCUPATIONVAL. It is hidden for "Not working",
                // "Student" or an OCCUPATIONVAL of "Retired".
                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME.trim().length() > 0 && !vpNewObj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME.trim().equals("-")
                        && (vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().length() > 0
                        && vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONVAL != null && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equalsIgnoreCase("Not working") && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATION.trim().equals("Student")
                        && !vpNewObj.PROFILEDET.PROFESSIONALINFO.OCCUPATIONVAL.trim().equals("Retired")))
                    constructView(activity, tableLayout, 5007, activity.getResources().getString(R.string.vp_profile_annualincome), vpNewObj.PROFILEDET.PROFESSIONALINFO.ANNUALINCOME, mVPListener);

                if (vpNewObj.PROFILEDET.PROFESSIONALINFO.ADDITIONALDEGREE != null && vpNewObj.PROFILEDET.PROFESSIONALINFO.ADDITIONALDEGREE.trim().length() > 0 && !vpNewObj.PROFILEDET.PROFESSIONALINFO.ADDITIONALDEGREE.trim().equals("-"))
                    constructView(activity, tableLayout, 5008, activity.getResources().getString(R.string.vp_profile_additional_degree), vpNewObj.PROFILEDET.PROFESSIONALINFO.ADDITIONALDEGREE, mVPListener);
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 6) {

            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.FAMILYINFO != null) {

                if (vpNewObj.PROFILEDET.FAMILYINFO.FAMILYVALUES != null && vpNewObj.PROFILEDET.FAMILYINFO.FAMILYVALUES.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.FAMILYVALUES.trim().equals("-"))
                    constructView(activity, tableLayout, 6001, activity.getResources().getString(R.string.vp_profile_family_value), vpNewObj.PROFILEDET.FAMILYINFO.FAMILYVALUES, mVPListener);

                // Family type, status, net worth, parent occupations and siblings all share code
                // 6003; constructView's add-detail handler tells them apart by label.
                if (vpNewObj.PROFILEDET.FAMILYINFO.FAMILYTYPE != null && vpNewObj.PROFILEDET.FAMILYINFO.FAMILYTYPE.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.FAMILYTYPE.trim().equals("-"))
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_family_type), vpNewObj.PROFILEDET.FAMILYINFO.FAMILYTYPE, mVPListener);

                if (vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS != null && vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS.trim().equals("-"))
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_family_status), vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS, mVPListener);

                // Net worth appears only when FAMILYSTATUS is exactly "Rich / Affluent". It is
                // followed by the 6004 description row, which has no value.
                if (vpNewObj.PROFILEDET.FAMILYINFO.NETWORTH != null && vpNewObj.PROFILEDET.FAMILYINFO.NETWORTH.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.NETWORTH.trim().equals("-"))
                    if (vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS != null && !vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS.trim().equals("-") && vpNewObj.PROFILEDET.FAMILYINFO.FAMILYSTATUS.trim().equals("Rich / Affluent")) {
                        constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.networthhtml), vpNewObj.PROFILEDET.FAMILYINFO.NETWORTH, mVPListener);
                        constructView(activity, tableLayout, 6004, activity.getResources().getString(R.string.edit_fam_worth_desc), "", mVPListener);
                    }
                if (vpNewObj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION != null && vpNewObj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION.trim().equals("-"))
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_father_occupation), vpNewObj.PROFILEDET.FAMILYINFO.FATHEROCCUPATION, mVPListener);

                if (vpNewObj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION != null && vpNewObj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION.trim().length() > 0 && !vpNewObj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION.trim().equals("-"))
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_mother_occupation), vpNewObj.PROFILEDET.FAMILYINFO.MOTHEROCCUPATION, mVPListener);

                // In same-gender mode outside preview, brothers are shown whenever the count is
                // non-null and not "None", even "-", so the add-detail prompt can appear.
                // Otherwise "-" also hides them. The married-count row always follows the count
                // row.
                if (vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS != null && vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS != null && isSamegender && !from_preview && !vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.trim().equals("None")) {
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_brother), vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS, mVPListener);
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_brother_married), vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.BROTHERSMARRIED, mVPListener);

                } else if (vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS != null && vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS != null && !vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.trim().equals("-") && !vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS.trim().equals("None")) {
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_brother), vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.NOOFBROTHERS, mVPListener);
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_brother_married), vpNewObj.PROFILEDET.FAMILYINFO.BROTHERS.BROTHERSMARRIED, mVPListener);

                }

                // Sisters follow the same rule as brothers.
                if (vpNewObj.PROFILEDET.FAMILYINFO.SISTERS != null && vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS != null && isSamegender && !from_preview && !vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS.trim().equals("None")) {
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_sister), vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS, mVPListener);
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_sister_married), vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.SISTERMARRIED, mVPListener);

                } else if (vpNewObj.PROFILEDET.FAMILYINFO.SISTERS != null && vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS != null && !vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS.trim().equals("-") && !vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS.trim().equals("None")) {

                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_sister), vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.NOOFSISTERS, mVPListener);
                    constructView(activity, tableLayout, 6003, activity.getResources().getString(R.string.vp_profile_sister_married), vpNewObj.PROFILEDET.FAMILYINFO.SISTERS.SISTERMARRIED, mVPListener);

                }
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }


        if (viewProfileSection == 7) {
            // Partner-preference sections 7 to 10 need MEMBERPREF plus either boolFlag or
            // PARTPREFMATCH, because without boolFlag each row reads its match flag from
            // PARTPREFMATCH.
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.MEMBERPREF != null && ((boolFlag) || vpNewObj.PROFILEDET.PARTPREFMATCH != null)) {
                if (vpNewObj.PROFILEDET.MEMBERPREF.AGE != null && vpNewObj.PROFILEDET.MEMBERPREF.AGE.FROM > 0 && vpNewObj.PROFILEDET.MEMBERPREF.AGE.TO > 0) {


                    // Equal bounds show one age, so 30 to 30 gives "30 Yrs"; unequal bounds give
                    // "25 - 30 Yrs".
                    String strAgeRange = vpNewObj.PROFILEDET.MEMBERPREF.AGE.FROM == vpNewObj.PROFILEDET.MEMBERPREF.AGE.TO ? vpNewObj.PROFILEDET.MEMBERPREF.AGE.TO + " Yrs" : vpNewObj.PROFILEDET.MEMBERPREF.AGE.FROM + " - " + vpNewObj.PROFILEDET.MEMBERPREF.AGE.TO + " Yrs";

                    // The age row is skipped only when checkGender is empty. "M", "F" or any other
                    // letter shows it, and both outer branches build the same row.
                    if (checkGender.equals("") || checkGender.trim().equalsIgnoreCase("M")) {
                        if (!checkGender.equals("")) {
                            if (boolFlag) {
                                constructView(activity, tableLayout, 7001, activity.getResources().getString(R.string.vp_profile_pp_age), strAgeRange, mVPListener);
                            } else {
                                constructView(activity, tableLayout, 7001, activity.getResources().getString(R.string.vp_profile_pp_age), strAgeRange, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.AGE);
                            }
                        }
                    } else {
                        if (boolFlag) {
                            constructView(activity, tableLayout, 7001, activity.getResources().getString(R.string.vp_profile_pp_age), strAgeRange, mVPListener);
                        } else {
                            constructView(activity, tableLayout, 7001, activity.getResources().getString(R.string.vp_profile_pp_age), strAgeRange, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.AGE);
                        }
                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT != null && vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.FROM != null && vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.FROM.trim().length() > 0 && vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.TO != null && vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.TO.trim().length() > 0) {
                    // Height joins the raw FROM and TO strings with " - " unless they are equal,
                    // in which case FROM alone is shown.
                    String strHeightRange = (vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.FROM).equals(vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.TO) ? vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.FROM : vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.FROM + " - " + vpNewObj.PROFILEDET.MEMBERPREF.HEIGHT.TO;
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7002, activity.getResources().getString(R.string.vp_profile_height), strHeightRange, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7002, activity.getResources().getString(R.string.vp_profile_height), strHeightRange, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.HEIGHT);
                    }

                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.MARITALSTATUS != null && vpNewObj.PROFILEDET.MEMBERPREF.MARITALSTATUS.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.MARITALSTATUS.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7003, activity.getResources().getString(R.string.vp_profile_marital_status), vpNewObj.PROFILEDET.MEMBERPREF.MARITALSTATUS, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7003, activity.getResources().getString(R.string.vp_profile_marital_status), vpNewObj.PROFILEDET.MEMBERPREF.MARITALSTATUS, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.MARITALSTATUS);

                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.HAVECHILD != null && vpNewObj.PROFILEDET.MEMBERPREF.HAVECHILD.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.HAVECHILD.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7004, activity.getResources().getString(R.string.vp_profile_pp_have_children), vpNewObj.PROFILEDET.MEMBERPREF.HAVECHILD, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7004, activity.getResources().getString(R.string.vp_profile_pp_have_children), vpNewObj.PROFILEDET.MEMBERPREF.HAVECHILD, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.HAVECHILD);
                    }
                }

                // Mother tongue appears here only without boolFlag; with boolFlag it appears in
                // section 8 as 8001 instead.
                if (vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE != null && vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE.trim().equals("-")) {
                    if (!boolFlag)
                        constructView(activity, tableLayout, 7005, activity.getResources().getString(R.string.vp_profile_mothertongue), vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.MOTHERTONGUE);
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.PHYSICALSTATUS != null && vpNewObj.PROFILEDET.MEMBERPREF.PHYSICALSTATUS.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.PHYSICALSTATUS.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7006, activity.getResources().getString(R.string.vp_profile_physicalstatus), vpNewObj.PROFILEDET.MEMBERPREF.PHYSICALSTATUS, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7006, activity.getResources().getString(R.string.vp_profile_physicalstatus), vpNewObj.PROFILEDET.MEMBERPREF.PHYSICALSTATUS, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.PHYSICALSTATUS);
                    }
                }
                // The lifestyle preferences also skip the literal "Not Specified".
                if (vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS != null && vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS.trim().equals("-") && !vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS.trim().equals("") && !vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS.trim().equals("Not Specified")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7007, activity.getResources().getString(R.string.vp_profile_eating_habits), vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7007, activity.getResources().getString(R.string.vp_profile_eating_habits), vpNewObj.PROFILEDET.MEMBERPREF.EATINGHABITS, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.EATINGHABITS);
                    }
                }
                if (vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS != null && vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS.trim().equals("-") && !vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS.trim().equals("") && !vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS.trim().equals("Not Specified")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7008, activity.getResources().getString(R.string.vp_profile_smoking_habits), vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7008, activity.getResources().getString(R.string.vp_profile_smoking_habits), vpNewObj.PROFILEDET.MEMBERPREF.SMOKINGHABITS, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.SMOKINGHABITS);
                    }
                }
                if (vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS != null && vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS.trim().equals("-") && !vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS.trim().equals("") && !vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS.trim().equals("Not Specified")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 7009, activity.getResources().getString(R.string.vp_profile_drinking_habits), vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 7009, activity.getResources().getString(R.string.vp_profile_drinking_habits), vpNewObj.PROFILEDET.MEMBERPREF.DRINKINGHABITS, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.DRINKINGHABITS);
                    }
                }
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 8) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.MEMBERPREF != null && ((boolFlag) || vpNewObj.PROFILEDET.PARTPREFMATCH != null)) {
                // This is the boolFlag counterpart of the 7005 row, so mother tongue appears in
                // exactly one of sections 7 and 8.
                if (vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE != null && vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE.trim().equals("-")) {
                    if (boolFlag)
                        constructView(activity, tableLayout, 8001, activity.getResources().getString(R.string.vp_profile_mothertongue), vpNewObj.PROFILEDET.MEMBERPREF.MOTHERTONGUE, mVPListener);
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.RELIGION != null && vpNewObj.PROFILEDET.MEMBERPREF.RELIGION.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.RELIGION.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 8002, activity.getResources().getString(R.string.vp_profile_religion), vpNewObj.PROFILEDET.MEMBERPREF.RELIGION, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 8002, activity.getResources().getString(R.string.vp_profile_religion), vpNewObj.PROFILEDET.MEMBERPREF.RELIGION, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.RELIGION);
                    }
                    // Christian preferences label CASTE as division and show no subcaste row;
                    // other religions get caste and subcaste rows.
                    if (vpNewObj.PROFILEDET.MEMBERPREF.RELIGION != null && vpNewObj.PROFILEDET.MEMBERPREF.RELIGION.contains("Christian")) {
                        if (vpNewObj.PROFILEDET.MEMBERPREF.CASTE != null && vpNewObj.PROFILEDET.MEMBERPREF.CASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.CASTE.trim().equals("-")) {
                            if (boolFlag) {
                                constructView(activity, tableLayout, 8003, activity.getResources().getString(R.string.vp_profile_division), vpNewObj.PROFILEDET.MEMBERPREF.CASTE, mVPListener);
                            } else {
                                constructView(activity, tableLayout, 8003, activity.getResources().getString(R.string.vp_profile_division), vpNewObj.PROFILEDET.MEMBERPREF.CASTE, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.CASTE);
                            }
                        }
                    } else {
                        if (vpNewObj.PROFILEDET.MEMBERPREF.CASTE != null && vpNewObj.PROFILEDET.MEMBERPREF.CASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.CASTE.trim().equals("-")) {
                            if (boolFlag) {
                                constructView(activity, tableLayout, 8003, activity.getResources().getString(R.string.vp_profile_caste), vpNewObj.PROFILEDET.MEMBERPREF.CASTE, mVPListener);
                            } else {
                                constructView(activity, tableLayout, 8003, activity.getResources().getString(R.string.vp_profile_caste), vpNewObj.PROFILEDET.MEMBERPREF.CASTE, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.CASTE);
                            }
                        }

                        if (vpNewObj.PROFILEDET.MEMBERPREF.SUBCASTE != null && vpNewObj.PROFILEDET.MEMBERPREF.SUBCASTE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.SUBCASTE.trim().equals("-")) {
                            if (boolFlag) {
                                constructView(activity, tableLayout, 8004, activity.getResources().getString(R.string.vp_profile_subcaste), vpNewObj.PROFILEDET.MEMBERPREF.SUBCASTE, mVPListener);
                            } else {
                                constructView(activity, tableLayout, 8004, activity.getResources().getString(R.string.vp_profile_subcaste), vpNewObj.PROFILEDET.MEMBERPREF.SUBCASTE, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.SUBCASTE);
                            }
                        }
                    }

                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.STAR != null && vpNewObj.PROFILEDET.MEMBERPREF.STAR.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.STAR.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 8005, activity.getResources().getString(R.string.vp_profile_star), vpNewObj.PROFILEDET.MEMBERPREF.STAR, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 8005, activity.getResources().getString(R.string.vp_profile_star), vpNewObj.PROFILEDET.MEMBERPREF.STAR, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.STAR);
                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA != null && vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA.trim().equals("-")) {
                    if (boolFlag) {
                        // With boolFlag, a gothra of "Any" is skipped by the empty statement; with
                        // match flags it is always shown.
                        if (vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA.trim().equals("Any"))
                            ;
                        else
                            constructView(activity, tableLayout, 8006, activity.getResources().getString(R.string.vp_profile_gothram), vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 8006, activity.getResources().getString(R.string.vp_profile_gothram), vpNewObj.PROFILEDET.MEMBERPREF.GOTHRA, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.GOTHRA);
                    }
                }
                // The manglik preference takes its label from MEMBERPREF, like the profile's own
                // manglik row.
                if (vpNewObj.PROFILEDET.MEMBERPREF.MANGLIKLABEL != null && vpNewObj.PROFILEDET.MEMBERPREF.MANGLIK != null && vpNewObj.PROFILEDET.MEMBERPREF.MANGLIK.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.MANGLIK.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 8007, vpNewObj.PROFILEDET.MEMBERPREF.MANGLIKLABEL, vpNewObj.PROFILEDET.MEMBERPREF.MANGLIK, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 8007, vpNewObj.PROFILEDET.MEMBERPREF.MANGLIKLABEL, vpNewObj.PROFILEDET.MEMBERPREF.MANGLIK, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.MANGLIK);
                    }
                }
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }

        }


        if (viewProfileSection == 9) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.MEMBERPREF != null && ((boolFlag) || vpNewObj.PROFILEDET.PARTPREFMATCH != null)) {
                // Rows are added in the order education, employed-in, occupation, income, so 9004
                // sits above 9002.
                if (vpNewObj.PROFILEDET.MEMBERPREF.EDUCATION != null && vpNewObj.PROFILEDET.MEMBERPREF.EDUCATION.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.EDUCATION.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 9001, activity.getResources().getString(R.string.vp_profile_pp_education), vpNewObj.PROFILEDET.MEMBERPREF.EDUCATION, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 9001, activity.getResources().getString(R.string.vp_profile_pp_education), vpNewObj.PROFILEDET.MEMBERPREF.EDUCATION, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.EDUCATION);
                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.EMPLOYEDIN != null && vpNewObj.PROFILEDET.MEMBERPREF.EMPLOYEDIN.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.EMPLOYEDIN.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 9004, activity.getResources().getString(R.string.vp_profile_employedin), vpNewObj.PROFILEDET.MEMBERPREF.EMPLOYEDIN, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 9004, activity.getResources().getString(R.string.vp_profile_employedin), vpNewObj.PROFILEDET.MEMBERPREF.EMPLOYEDIN, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.EMPLOYEDIN);
                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.OCCUPATION != null && vpNewObj.PROFILEDET.MEMBERPREF.OCCUPATION.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.OCCUPATION.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 9002, activity.getResources().getString(R.string.vp_profile_occupation), vpNewObj.PROFILEDET.MEMBERPREF.OCCUPATION, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 9002, activity.getResources().getString(R.string.vp_profile_occupation), vpNewObj.PROFILEDET.MEMBERPREF.OCCUPATION, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.OCCUPATION);
                    }
                }

                if (vpNewObj.PROFILEDET.MEMBERPREF.ANNUALINCOME != null && vpNewObj.PROFILEDET.MEMBERPREF.ANNUALINCOME.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.ANNUALINCOME.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 9003, activity.getResources().getString(R.string.vp_profile_annualincome), vpNewObj.PROFILEDET.MEMBERPREF.ANNUALINCOME, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 9003, activity.getResources().getString(R.string.vp_profile_annualincome), vpNewObj.PROFILEDET.MEMBERPREF.ANNUALINCOME, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.ANNUALINCOME);
                    }
                }
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }


        if (viewProfileSection == 10) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.MEMBERPREF != null && ((boolFlag) || vpNewObj.PROFILEDET.PARTPREFMATCH != null)) {
                if (vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY != null && vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 10001, activity.getResources().getString(R.string.vp_profile_country), vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 10001, activity.getResources().getString(R.string.vp_profile_country), vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.COUNTRY);

                    }
                }
                if (vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGSTATE != null && vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGSTATE.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGSTATE.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 10002, activity.getResources().getString(R.string.vp_profile_pp_residing_state), vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGSTATE, mVPListener);
                    } else {
                        // The state and city rows take their match flags from PARTPREFMATCH.STATE
                        // and CITY.
                        constructView(activity, tableLayout, 10002, activity.getResources().getString(R.string.vp_profile_pp_residing_state), vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGSTATE, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.STATE);
                    }
                }
                if (vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGCITY != null && vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGCITY.trim().length() > 0 && !vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGCITY.trim().equals("-")) {
                    if (boolFlag) {
                        constructView(activity, tableLayout, 10003, activity.getResources().getString(R.string.vp_profile_pp_residing_city), vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGCITY, mVPListener);
                    } else {
                        constructView(activity, tableLayout, 10003, activity.getResources().getString(R.string.vp_profile_pp_residing_city), vpNewObj.PROFILEDET.MEMBERPREF.RESIDINGCITY, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.CITY);
                    }
                }
                // Citizenship (10004) depends only on COUNTRY being non-null. With boolFlag it is
                // skipped when COUNTRY matches the "any" text; without boolFlag it is always added
                // with its match flag.
                if (vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY != null) {
                    if (boolFlag) {
                        if (!Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.any, vpNewObj.PROFILEDET.MEMBERPREF.COUNTRY)) {
                            constructView(activity, tableLayout, 10004, activity.getResources().getString(R.string.vp_profile_citizenship), vpNewObj.PROFILEDET.MEMBERPREF.CITIZENSHIP, mVPListener);
                        }
                    } else {
                        constructView(activity, tableLayout, 10004, activity.getResources().getString(R.string.vp_profile_citizenship), vpNewObj.PROFILEDET.MEMBERPREF.CITIZENSHIP, mVPListener, vpNewObj.PROFILEDET.PARTPREFMATCH.CITIZENSHIP);

                    }

                    // Resident status never gets a match flag and is skipped when it matches the
                    // "any" text.
                    if (vpNewObj.PROFILEDET.MEMBERPREF.RESIDENTSTATUS != null) {
                        if (!Util.LogAndResourceMatch.equalsResourceIgnoreCase(activity, R.string.any, vpNewObj.PROFILEDET.MEMBERPREF.RESIDENTSTATUS)) {
                            constructView(activity, tableLayout, 10005, activity.getResources().getString(R.string.vp_profile_residentstatus), vpNewObj.PROFILEDET.MEMBERPREF.RESIDENTSTATUS, mVPListener);
                        }
                    }
                }
                // The ancestral preference appears only with boolFlag and when
                // Constants.checkAncestralVisibility returns true.
                if (vpNewObj.PROFILEDET.MEMBERPREF.ANCESTRAL != null && !vpNewObj.PROFILEDET.MEMBERPREF.ANCESTRAL.equalsIgnoreCase("-") && Constants.checkAncestralVisibility(activity)) {
                    if (boolFlag)
                        constructView(activity, tableLayout, 10006, activity.getResources().getString(R.string.vp_profile_ancestral_origin), vpNewObj.PROFILEDET.MEMBERPREF.ANCESTRAL, mVPListener);
                }
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 11) {

            // Section 11 builds the two-row, icon style of ConstructHobbiesField for seven hobby
            // fields. Each needs a non-blank value; the "-" check compares the untrimmed value.
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.HOBBIESINFO != null) {
                if (vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES != null && vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11001, activity.getResources().getString(R.string.New_hobbiesinterest), vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC != null && vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11003, activity.getResources().getString(R.string.New_music), vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.READS != null && vpNewObj.PROFILEDET.HOBBIESINFO.READS.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.READS.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11004, activity.getResources().getString(R.string.New_reads), vpNewObj.PROFILEDET.HOBBIESINFO.READS);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES != null && vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11005, activity.getResources().getString(R.string.New_movies), vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS != null && vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11006, activity.getResources().getString(R.string.New_sports), vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE != null && vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11007, activity.getResources().getString(R.string.New_food), vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES.trim().length() > 0 && !vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES.equals("-"))
                    ConstructHobbiesField(activity, tableLayout, 11009, activity.getResources().getString(R.string.New_language), vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES);
            } else {
                ConstructNotSpecified(activity, tableLayout);
            }
        }

        if (viewProfileSection == 12) {
            if (vpNewObj.PROFILEDET != null && vpNewObj.PROFILEDET.HOBBIESINFO != null) {
                // Section 12 uses constructView rows instead. By precedence each check reads
                // (non-null and same-gender) or (non-null and not blank), so blank values stay in
                // same-gender mode. Unlike other sections, "-" is not filtered and preview mode is
                // not checked.
                if (vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES != null && vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES.trim().length() > 0)
                    constructView(activity, tableLayout, 11001, activity.getResources().getString(R.string.New_hobbiesinterest), vpNewObj.PROFILEDET.HOBBIESINFO.HOBBIES, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC != null && vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC.trim().length() > 0)
                    constructView(activity, tableLayout, 11003, activity.getResources().getString(R.string.New_music), vpNewObj.PROFILEDET.HOBBIESINFO.MUSIC, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.READS != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.READS != null && vpNewObj.PROFILEDET.HOBBIESINFO.READS.trim().length() > 0)
                    constructView(activity, tableLayout, 11004, activity.getResources().getString(R.string.New_reads), vpNewObj.PROFILEDET.HOBBIESINFO.READS, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES != null && vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES.trim().length() > 0)
                    constructView(activity, tableLayout, 11005, activity.getResources().getString(R.string.New_movies), vpNewObj.PROFILEDET.HOBBIESINFO.MOVIES, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS != null && vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS.trim().length() > 0)
                    constructView(activity, tableLayout, 11006, activity.getResources().getString(R.string.New_sports), vpNewObj.PROFILEDET.HOBBIESINFO.SPORTS, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE != null && vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE.trim().length() > 0)
                    constructView(activity, tableLayout, 11007, activity.getResources().getString(R.string.New_food), vpNewObj.PROFILEDET.HOBBIESINFO.CUISINE, mVPListener);
                if (vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && isSamegender || vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES.trim().length() > 0)
                    constructView(activity, tableLayout, 11009, activity.getResources().getString(R.string.New_language), vpNewObj.PROFILEDET.HOBBIESINFO.LANGUAGES, mVPListener);
            } else {
                // With no hobbies block, same-gender mode gets the clickable add prompt and other
                // viewers the plain not-specified text.
                if (isSamegender)
                    ConstructHobbiesNotSpecified(activity, tableLayout);
                else ConstructNotSpecified(activity, tableLayout);

            }
        }
    }

    /**
     * Returns the "her" string when Util.MemberGender reports the member as "M" and "his"
     * otherwise; constructView uses it in the add-your-details text.
     */
    public String getGenderText(Activity activity) {
        return Util.MemberGender.isMemberGender("M") ? activity.getResources().getString(R.string.her) : activity.getResources().getString(R.string.his);
    }

}
