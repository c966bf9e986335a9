/*
 * Builds and shows the app's popups from a single shared instance, one Dialog field per popup
 * kind. Every show method follows the same path: dismiss the dialog its field still holds, build a
 * fresh one through createDialog (falling back to the BmAppstate context when the caller passes
 * null), override the window's layout attributes, bind texts and images, wire click handlers that
 * return control through a caller's callback, then make it cancelable and display it with
 * showDialog. The organization/institution popup is the only one that talks to the network, firing
 * a search request as the user types and filling a list from the responses.
 */
package Util;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.OrganizationInstitutionAdapter;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.trustbadge.DismissCallBackInterface;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import parser.CallResponse;
import parser.OrganizationInstitutionSearchResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * Holds no static popup state; the show methods are instance methods, so callers reach them and
 * the Dialog fields through INSTANCE.
 */
public final class DialogUtil
{
    /**
     * Created when the class loads. Because every popup field lives on this object, two calls to
     * the same show method through INSTANCE replace one another rather than stacking.
     */
    public static final DialogUtil INSTANCE = new DialogUtil();
    /**
     * Set by showCallPatchingPopup and dismissed at the start of its next call. The connect button
     * hands this same dialog to the caller's callback.
     */
    public Dialog callPatchingDialog;
    /**
     * Set by showVoiceCallAgainPopup and dismissed at the start of its next call.
     */
    public Dialog voiceCallAgainDialog;
    /**
     * Set by showVoiceCallPopup, which builds it from the popup_voice_call layout and dismisses
     * the previous one first.
     */
    public Dialog sendMessageDialog;
    public Dialog popupDialog;
    /**
     * Set by showOrgInstitutionPopup. It is dismissed from the add-name click and from the
     * suggestion item click, both of which read this field when they run.
     */
    public Dialog orgInstDialog;
    /**
     * Set by showTrustBadgePopup; its click and dismiss handlers read this field when they fire.
     */
    public Dialog trustBadgeDialog;
    /**
     * Set by showGestureDemoPopup; the copy text hands it to the caller's dismiss callback instead
     * of closing it.
     */
    public Dialog gestureDemoDialog;
    public Dialog dialog;

    /**
     * Does nothing for a null dialog or one that is not showing. Any exception from dismiss is
     * swallowed, so callers can use this on a stale dialog without guarding.
     */
    public static void dismissDialog(Dialog dialog)
    {
        // Skipping dialogs that are not showing means calling this twice on the same dialog is
        // harmless.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // the dialog's window may already be gone
            }
        }
    }

    /**
     * Ignores null. Any exception from show is swallowed, so the caller carries on and the dialog
     * simply does not appear.
     */
    public static void showDialog(Dialog dialog)
    {
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                // the host activity may already be finishing
            }
        }
    }

    /**
     * Returns a dialog that has no title, uses a transparent background and is not cancelable.
     * Each show method later turns cancelling back on and resizes the window to suit itself.
     */
    public static Dialog createDialog(Context context, int layoutId)
    {
        // A null context falls back to the context held by BmAppstate, so every dialog gets a
        // non-null context.
        Context dialogContext = context == null ? BmAppstate.getInstance().getContext() : context;
        Dialog dialog = new Dialog(dialogContext);
        // Android requires window features to be requested before content is added, so this has to
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView sits inside this check, so the layout is inflated only when the dialog
        // has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.setContentView(layoutId);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Replaces the default window background, so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Blocks the back key and outside touches by default. Popups that allow closing have to
        // opt in after this returns.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows a single-button message popup. Tapping the button closes the dialog and then calls
     * callBack.voiceCallBack with null. The three text views this variant does not use are hidden,
     * because the layout is shared with the call popups.
     */
    public final void showVoiceCallPopup(Context context, String userName, String imageUrl, String content,
            VoiceCallback callBack)
    {
        dismissDialog(sendMessageDialog);
        if (context == null) {
            context = BmAppstate.getInstance().getContext();
        }
        sendMessageDialog = createDialog(context, R.layout.popup_voice_call);
        // Copies the window's current attributes, then overrides the size, position and animation,
        // so fields the dialog already set are kept. The other show methods repeat this pattern
        // with their own gravity and animation.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = sendMessageDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(params);
        }
        CircleImageView userImg = sendMessageDialog.findViewById(R.id.user_img);
        TextView userNameTxt = sendMessageDialog.findViewById(R.id.user_name_txt);
        TextView contentTxt = sendMessageDialog.findViewById(R.id.content_txt);
        Button callHerBtn = sendMessageDialog.findViewById(R.id.call_her_btn);
        View lineView = sendMessageDialog.findViewById(R.id.line_view);
        TextView remainingCountTxt = sendMessageDialog.findViewById(R.id.remaining_count_txt);
        TextView secureTxt = sendMessageDialog.findViewById(R.id.securetxt);
        userNameTxt.setText(userName);
        // imageUrl must not be null, as isEmpty is called on it. An empty URL loads the female
        // avatar drawable directly, and a URL that fails to load falls back to the same drawable.
        Glide.with(context).load(imageUrl.isEmpty() ? Integer.valueOf(R.drawable.edit_avatar_female) : imageUrl)
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female)).into(userImg);
        // A null content shows the cross_limit string; an empty string is shown as it is.
        contentTxt.setText(content == null ? context.getString(R.string.cross_limit) : content);
        contentTxt.setTextColor(Color.BLACK);
        contentTxt.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these margins are 30 raw pixels on every screen density.
        buttonParams.setMargins(30, 0, 30, 30);
        buttonParams.gravity = Gravity.CENTER;
        callHerBtn.setLayoutParams(buttonParams);
        callHerBtn.setText(context.getString(R.string.send_message));
        // These views belong to the shared layout but have no role in the message variant.
        remainingCountTxt.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        secureTxt.setVisibility(View.GONE);
        // The dialog is dismissed before the callback runs. If the callback throws
        // UnsupportedEncodingException, the trace is printed and the popup stays closed.
        callHerBtn.setOnClickListener(v -> {
            sendMessageDialog.dismiss();
            try {
                callBack.voiceCallBack(null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        // Reverses the non-cancelable default from createDialog, so back and outside taps close
        // this popup.
        sendMessageDialog.setCancelable(true);
        sendMessageDialog.setCanceledOnTouchOutside(true);
        showDialog(sendMessageDialog);
    }

    /**
     * connectType must parse as an int, since it is parsed three times. For "1" the note uses
     * note_duration_second_time, the event label is ConnectSecondTime-Opened, and the non-zero
     * branch swaps the button and third-line texts and hides the count. For "0" the note uses
     * note_duration_call_time, the label is ConnectFirstTime-Opened, and the remaining-count line
     * is shown. For "2" the note and label follow the "0" case, but the non-zero branch still
     * runs.
     */
    public final void showCallPatchingPopup(Context context, String userName, String imageUrl, String callDuration,
            String remainingCount, String connectType, String phoneNumber, VoiceCallback callBack)
    {
        dismissDialog(callPatchingDialog);
        Context dialogContext;
        if (context == null) {
            dialogContext = BmAppstate.getInstance().getContext();
        } else {
            dialogContext = context;
        }
        callPatchingDialog = createDialog(dialogContext, R.layout.popup_callpatching);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = callPatchingDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(params);
        }
        CircleImageView userImg = callPatchingDialog.findViewById(R.id.user_img);
        TextView userNameTxt = callPatchingDialog.findViewById(R.id.user_name_txt);
        TextView instructionTxt = callPatchingDialog.findViewById(R.id.instruction_txt);
        TextView firstInst = callPatchingDialog.findViewById(R.id.first_inst);
        TextView secondInst = callPatchingDialog.findViewById(R.id.second_inst);
        TextView thirdInst = callPatchingDialog.findViewById(R.id.third_inst);
        Button connectButton = callPatchingDialog.findViewById(R.id.connect_her_btn);
        TextView phoneNumTxt = callPatchingDialog.findViewById(R.id.phone_num_txt);
        TextView noteTxt = callPatchingDialog.findViewById(R.id.note_txt);
        TextView secureTxt = callPatchingDialog.findViewById(R.id.securetxt);
        TextView remainingCountTxt = callPatchingDialog.findViewById(R.id.remaining_count_txt);
        View separator = callPatchingDialog.findViewById(R.id.seperator);
        secureTxt.setVisibility(View.GONE);
        // phoneNumber and callDuration are passed as format arguments to their string resources.
        firstInst.setText(dialogContext.getString(R.string.u_will_get_call, phoneNumber));
        secondInst.setText(dialogContext.getString(R.string.call_duration, callDuration));
        thirdInst.setText(dialogContext.getString(R.string.call_one_more));
        userNameTxt.setText(userName);
        Glide.with(dialogContext)
                .load(!imageUrl.isEmpty() ? imageUrl : Integer.valueOf(R.drawable.edit_avatar_female))
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female)).into(userImg);
        // Only connectType 1 selects the second-time note; every other value gets the call-time
        // note, with callDuration filled in.
        noteTxt.setText(Integer.parseInt(connectType) == 1
                ? String.format(dialogContext.getResources().getString(R.string.note_duration_second_time), callDuration)
                : String.format(dialogContext.getResources().getString(R.string.note_duration_call_time), callDuration));
        // Builds the text as contacts_remain, then a space, the count, a space and a newline, then
        // phone_number_reduce.
        remainingCountTxt.setText(dialogContext.getString(R.string.contacts_remain) + " " + remainingCount + " \n"
                + dialogContext.getString(R.string.phone_number_reduce));
        AnalyticsManager.sendEvent("WebRTC", "Call Patching",
                Integer.parseInt(connectType) == 1 ? "ConnectSecondTime-Opened" : "ConnectFirstTime-Opened");
        // The terms text is read from the BmAppstate context, not dialogContext. A VoipTermsSpan
        // covers its whole length, from 0 to length.
        String voipTerms = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
        SpannableString voipTermsSpan = new SpannableString(voipTerms);
        voipTermsSpan.setSpan(new VoipTermsSpan(), 0, voipTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The empty strings add nothing, so the result is contact_this_member, the spanned terms
        // and a trailing space.
        instructionTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member),
                "", voipTermsSpan, " ", ""));
        // For any non-zero type, instructionTxt is rebuilt from the same pieces, giving the same
        // text as above. The button and third instruction are then changed, and the count and
        // separator are hidden.
        if (Integer.parseInt(connectType) != 0) {
            String againTerms = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
            SpannableString againTermsSpan = new SpannableString(againTerms);
            againTermsSpan.setSpan(new VoipTermsSpan(), 0, againTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            instructionTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member),
                    "", againTermsSpan, " ", ""));
            connectButton.setText(dialogContext.getString(R.string.connect_with_her));
            thirdInst.setText(dialogContext.getString(R.string.after_call));
            remainingCountTxt.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            secureTxt.setVisibility(View.GONE);
        }
        // Tapping shows the connecting text and hides the number, secure and note views before the
        // callback runs. The dialog is passed to the callback, so the callback decides when it
        // closes.
        connectButton.setOnClickListener(v -> {
            String connecting = BmAppstate.getInstance().getContext().getString(R.string.connecting);
            connectButton.setText(connecting);
            phoneNumTxt.setVisibility(View.GONE);
            secureTxt.setVisibility(View.GONE);
            noteTxt.setVisibility(View.GONE);
            try {
                callBack.voiceCallBack(callPatchingDialog);
                // This runs only if the callback returns without throwing. After an
                // UnsupportedEncodingException the button stays clickable.
                connectButton.setClickable(false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        callPatchingDialog.setCancelable(true);
        callPatchingDialog.setCanceledOnTouchOutside(true);
        showDialog(callPatchingDialog);
    }

    /**
     * Shows a picture with an instruction title. An empty imageUrl loads the selfie_demo_bg
     * drawable, which also serves as the error fallback. Tapping the copy text does not close the
     * dialog here; the dialog goes to dismissCallBack.
     */
    public final void showGestureDemoPopup(Context context, String imageUrl, DismissCallBackInterface dismissCallBack)
    {
        dismissDialog(gestureDemoDialog);
        if (context == null) {
            context = BmAppstate.getInstance().getContext();
        }
        gestureDemoDialog = createDialog(context, R.layout.popup_gesture_demo_lay);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = gestureDemoDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        // The title view is looked up with an id from androidx.appcompat.R, not the app's R. The layout
        // must contain a view with that id, or titleTxt is null and setText throws.
        TextView titleTxt = gestureDemoDialog.findViewById(androidx.appcompat.R.id.title);
        ImageView gestureDemoImg = gestureDemoDialog.findViewById(R.id.gesture_demo_img);
        TextView copyGestureTxt = gestureDemoDialog.findViewById(R.id.copy_gesture_txt);
        // The title string is passed through Constants.fromAppHtml before it is set.
        titleTxt.setText(Constants.fromAppHtml(context.getString(R.string.take_selfie_copy)));
        Glide.with(context).load(imageUrl.isEmpty() ? Integer.valueOf(R.drawable.selfie_demo_bg) : imageUrl)
                .apply(new RequestOptions().error(R.drawable.selfie_demo_bg)).into(gestureDemoImg);
        // The dialog is passed to the callback and stays open unless the callback closes it.
        copyGestureTxt.setOnClickListener(v -> dismissCallBack.dismissCallBack(gestureDemoDialog));
        gestureDemoDialog.setCancelable(true);
        gestureDemoDialog.setCanceledOnTouchOutside(true);
        showDialog(gestureDemoDialog);
    }

    /**
     * searchType 0 means organization and any other value means college or institute; this choice
     * drives the hint, the add-name label, the request's SEARCHTYPE and the no-result message.
     * Picking a suggestion reports its DOCID and NAME to listener. The add-name row reports "0"
     * with the typed text. Both then close the dialog.
     */
    public final void showOrgInstitutionPopup(Context context, int searchType, SelectionListener listener)
    {
        dismissDialog(orgInstDialog);
        Context dialogContext;
        if (context == null) {
            dialogContext = BmAppstate.getInstance().getContext();
        } else {
            dialogContext = context;
        }
        orgInstDialog = createDialog(dialogContext, R.layout.popup_instit_organization);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = orgInstDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Pinned to the bottom edge, unlike the other popups, which are centered.
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(params);
        }
        // One service instance is built per popup and shared by every keystroke request it makes.
        BmApiInterface apiService = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
        EditText nameEdt = orgInstDialog.findViewById(R.id.organ_inst_name_edt);
        RecyclerView suggestRecycler = orgInstDialog.findViewById(R.id.recycler_view_suggest);
        LinearLayout noResultLay = orgInstDialog.findViewById(R.id.no_result_lay);
        TextInputLayout autoSuggestLay = orgInstDialog.findViewById(R.id.auto_suggest_lay);
        TextView addNameTxt = orgInstDialog.findViewById(R.id.add_name_txt);
        TextView noResultTxt = orgInstDialog.findViewById(R.id.no_result_txt);
        TextView incorrectSpellTxt = orgInstDialog.findViewById(R.id.incorrect_spell);
        TextView stillTxt = orgInstDialog.findViewById(R.id.still_txt);
        // add_this_name is formatted with either the organization label or the college_inst label.
        addNameTxt.setText(String.format(dialogContext.getString(R.string.add_this_name),
                dialogContext.getString(searchType == 0 ? R.string.organization : R.string.college_inst)));
        autoSuggestLay.setHint(searchType == 0 ? dialogContext.getString(R.string.enter_organization)
                : dialogContext.getString(R.string.enter_college_instit));
        // The text is sent as typed, with no trimming or length check, so an empty field reports
        // "0" with an empty name.
        addNameTxt.setOnClickListener(v -> {
            String name = nameEdt.getText().toString();
            listener.getSelectedValue("0", name);
            orgInstDialog.dismiss();
        });
        nameEdt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
                // The length test uses trimmed text, while KEYSEARCH sends the untrimmed text. For
                // example, "  ab " trims to 2 characters and hides the results, while " abc"
                // passes and is sent with its leading space.
                if (String.valueOf(sequence).trim().length() >= 3) {
                    // A new map is built on every qualifying keystroke. Each response listener
                    // closes over its own map, so its KEYSEARCH is the query that request sent.
                    ArrayMap<String, String> requestParams = new ArrayMap<>();
                    requestParams.put("ID", AppState.getInstance().getMemberMatriID());
                    requestParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    requestParams.put("APPTYPE", String.valueOf(Constants.APPTYPE));
                    requestParams.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
                    requestParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    requestParams.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                    requestParams.put("SEARCHTYPE", searchType == 0 ? "ORG" : "EDU");
                    requestParams.put("KEYSEARCH", String.valueOf(sequence));
                    StringBuilder builder = new StringBuilder();
                    // The request path is built by AnalyticsConsumer.appendMatriId with a "~"
                    // separator, followed by the app version code.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    String url = builder.append(Constants.APPVERSIONCODE).toString();
                    Call<OrganizationInstitutionSearchResponse> orgInst = apiService.getOrgInst(url, requestParams);
                    // Each keystroke of 3 or more characters starts its own request, and earlier
                    // ones are not cancelled. Responses may arrive out of order, so a response is
                    // shown only if its query still matches the text in the field.
                    ApiClient.getInstance().enqueueRequest(orgInst, new ApiResponseListener()
                    {
                        @Override
                        public void onReceiveResult(int requestCode, Response response, String reqUrl)
                        {
                            try {
                                // The comparison is exact and untrimmed, so even a change in
                                // whitespace drops an older response.
                                if (!requestParams.get("KEYSEARCH").equals(nameEdt.getText().toString())) {
                                    return;
                                }
                                // If parsing throws IOException, the trace is printed and the
                                // views keep whatever the previous response set.
                                OrganizationInstitutionSearchResponse result = ApiClient.parseResponseBody(response, OrganizationInstitutionSearchResponse.class);
                                // TOTALNOOFREC arrives as a string and must be numeric. A zero
                                // count or a non-zero ERRCODE falls through to the no-result
                                // branch.
                                if (result.ERRCODE == 0 && Integer.parseInt(result.TOTALNOOFREC) != 0) {
                                    if (sequence.length() >= 3) {
                                        suggestRecycler.setVisibility(View.VISIBLE);
                                        noResultLay.setVisibility(View.GONE);
                                    }
                                    final ArrayList<OrganizationInstitutionSearchResponse.SearchResult> list = result.SEARCHRESULT;
                                    // With three or fewer matches, noResultLay is shown next to
                                    // the list, but its message and spelling hint stay hidden and
                                    // stillTxt loses its top margin. For example, 2 matches show
                                    // the list plus the add-name area; 10 matches show only the
                                    // list, since noResultLay was hidden above.
                                    if (list.size() <= 3 && sequence.length() >= 3) {
                                        noResultTxt.setVisibility(View.GONE);
                                        incorrectSpellTxt.setVisibility(View.GONE);
                                        noResultLay.setVisibility(View.VISIBLE);
                                        // The cast requires stillTxt to sit directly inside a
                                        // LinearLayout.
                                        LinearLayout.LayoutParams layoutParams =
                                                (LinearLayout.LayoutParams) stillTxt.getLayoutParams();
                                        layoutParams.setMargins(0, 0, 0, 0);
                                        stillTxt.setLayoutParams(layoutParams);
                                    }
                                    // Every accepted response builds a new adapter and layout
                                    // manager, so the list is replaced, not merged.
                                    OrganizationInstitutionAdapter adapter = new OrganizationInstitutionAdapter(
                                            BmAppstate.getInstance().getContext(), list,
                                            new OrganizationInstitutionAdapter.ItemClickListener()
                                            {
                                                @Override
                                                public void onItemClick(int position)
                                                {
                                                    // Reads from the list captured for this response, so
                                                    // the position maps to the results currently
                                                    // displayed.
                                                    listener.getSelectedValue(list.get(position).DOCID,
                                                            list.get(position).NAME);
                                                    orgInstDialog.dismiss();
                                                }
                                            });
                                    LinearLayoutManager manager =
                                            new LinearLayoutManager(BmAppstate.getInstance().getContext());
                                    suggestRecycler.setLayoutManager(manager);
                                    suggestRecycler.setAdapter(adapter);
                                } else if (sequence.length() >= 3) {
                                    suggestRecycler.setVisibility(View.GONE);
                                    noResultLay.setVisibility(View.VISIBLE);
                                    noResultTxt.setVisibility(View.VISIBLE);
                                    incorrectSpellTxt.setVisibility(View.VISIBLE);
                                    noResultTxt.setText(searchType == 0
                                            ? BmAppstate.getInstance().getContext().getString(R.string.no_organ_name_found)
                                            : BmAppstate.getInstance().getString(R.string.no_college_name_found));
                                    LinearLayout.LayoutParams layoutParams =
                                            (LinearLayout.LayoutParams) stillTxt.getLayoutParams();
                                    layoutParams.setMargins(0,
                                            (int) dialogContext.getResources().getDimension(R.dimen._27sdp), 0, 0);
                                    stillTxt.setLayoutParams(layoutParams);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Network errors are ignored, so the views keep whatever the last
                        // successful response set.
                        @Override
                        public void onReceiveError(int requestCode, String error)
                        {
                        }
                    }, 1);
                } else {
                    // Below three trimmed characters both result areas are hidden. A request still
                    // in flight for the longer text is then dropped by the KEYSEARCH check, unless
                    // the field is typed back to that exact text.
                    suggestRecycler.setVisibility(View.GONE);
                    noResultLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }
        });
        // bring up the keyboard once the dialog is on screen
        orgInstDialog.setOnShowListener(dialogInterface -> new Handler(Looper.getMainLooper()).postDelayed(
                () -> ((InputMethodManager) BmAppstate.getInstance().getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0), 0L));
        // Back and outside taps close the search popup without calling listener.
        orgInstDialog.setCancelable(true);
        orgInstDialog.setCanceledOnTouchOutside(true);
        showDialog(orgInstDialog);
    }

    /**
     * Shows a trust-badge prompt with caller-supplied texts. The action button opens
     * TrustBadgeTabsActivity only when its text equals the ok string, the literal "Verify now", or
     * the ctatxt string; any other text just closes the popup. When the text is the ok string,
     * every dismissal, including back and outside taps, also reaches dismissCallBack through the
     * dismiss listener.
     */
    public final void showTrustBadgePopup(Context context, String title, String badgeText, String cancelText,
            String landing, DismissCallBackInterface dismissCallBack)
    {
        dismissDialog(trustBadgeDialog);
        if (context == null) {
            context = BmAppstate.getInstance().getContext();
        }
        trustBadgeDialog = createDialog(context, R.layout.popup_trustbadge_post_edit);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = trustBadgeDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        TextView badgeTitle = trustBadgeDialog.findViewById(R.id.badge_title);
        TextView getBadgeTxt = trustBadgeDialog.findViewById(R.id.get_badge_txt);
        TextView cancelTxt = trustBadgeDialog.findViewById(R.id.cancel_txt);
        badgeTitle.setText(title);
        getBadgeTxt.setText(badgeText);
        cancelTxt.setText(cancelText);
        // cancelText must not be null. The cancel text appears only when it equals the
        // remove_photo string and is hidden for any other value.
        cancelTxt.setVisibility(cancelText.equals(context.getString(R.string.remove_photo)) ? View.VISIBLE : View.GONE);
        getBadgeTxt.setOnClickListener(v -> {
            boolean isOk = getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ok));
            if (!isOk && !getBadgeTxt.getText().toString().equals("Verify now")
                    && !getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ctatxt))) {
                trustBadgeDialog.dismiss();
            } else {
                // The landing value travels to the activity under
                // Constants.KEY_TRUST_BADGE_LANDING, and the activity is started before the dialog
                // is dismissed.
                Intent intent = new Intent(getBadgeTxt.getContext(), TrustBadgeTabsActivity.class);
                intent.putExtra(Constants.KEY_TRUST_BADGE_LANDING, landing);
                getBadgeTxt.getContext().startActivity(intent);
                trustBadgeDialog.dismiss();
            }
        });
        // The cancel tap does not dismiss anything itself; the dialog goes to the callback.
        cancelTxt.setOnClickListener(v -> dismissCallBack.dismissCallBack(trustBadgeDialog));
        // This fires on every kind of dismissal. With the ok text, tapping the button starts the
        // activity, dismisses, and then this listener calls dismissCallBack as well.
        trustBadgeDialog.setOnDismissListener(dialogInterface -> {
            if (getBadgeTxt.getText().toString().equals(getBadgeTxt.getContext().getString(R.string.ok))) {
                dismissCallBack.dismissCallBack(trustBadgeDialog);
            }
        });
        trustBadgeDialog.setCancelable(true);
        trustBadgeDialog.setCanceledOnTouchOutside(true);
        showDialog(trustBadgeDialog);
    }

    /**
     * Reuses the popup_voice_call layout but makes the three instruction views visible.
     * connectType must parse as an int. countResponse is read only when connectType is 0, and then
     * supplies PHONENOCOUNT for the remaining-count line. Any other type hides the secure text and
     * shows calling_member_again instead.
     */
    public final void showVoiceCallAgainPopup(Context context, String userName, String imageUrl, String connectType,
            CallResponse countResponse, VoiceCallback voiceCallHandler)
    {
        dismissDialog(voiceCallAgainDialog);
        Context dialogContext;
        if (context == null) {
            dialogContext = BmAppstate.getInstance().getContext();
        } else {
            dialogContext = context;
        }
        voiceCallAgainDialog = createDialog(dialogContext, R.layout.popup_voice_call);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = voiceCallAgainDialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.DialogAnimation;
            window.setAttributes(params);
        }
        CircleImageView userImg = voiceCallAgainDialog.findViewById(R.id.user_img);
        TextView userNameTxt = voiceCallAgainDialog.findViewById(R.id.user_name_txt);
        Button callHerBtn = voiceCallAgainDialog.findViewById(R.id.call_her_btn);
        TextView remainingCountTxt = voiceCallAgainDialog.findViewById(R.id.remaining_count_txt);
        TextView secureTxt = voiceCallAgainDialog.findViewById(R.id.securetxt);
        TextView contentTxt = voiceCallAgainDialog.findViewById(R.id.content_txt);
        TextView firstInst = voiceCallAgainDialog.findViewById(R.id.first_inst);
        TextView secondInst = voiceCallAgainDialog.findViewById(R.id.second_inst);
        TextView subInstTxt = voiceCallAgainDialog.findViewById(R.id.sub_inst_txt);
        // showVoiceCallPopup never touches these views, so there they keep the visibility defined
        // by the layout.
        firstInst.setVisibility(View.VISIBLE);
        secondInst.setVisibility(View.VISIBLE);
        subInstTxt.setVisibility(View.VISIBLE);
        userNameTxt.setText(userName);
        Glide.with(dialogContext).load(!imageUrl.isEmpty() ? imageUrl : Integer.valueOf(R.drawable.edit_avatar_female))
                .apply(new RequestOptions().error(R.drawable.edit_avatar_female)).into(userImg);
        // Only connectType 1 is labelled ConnectAgain-Opened; every other value, including values
        // above 1, is labelled ConnectFirstTime-Opened.
        AnalyticsManager.sendEvent("WebRTC", "VOIP",
                Integer.parseInt(connectType) == 1 ? "ConnectAgain-Opened" : "ConnectFirstTime-Opened");
        String voipTerms = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
        SpannableString voipTermsSpan = new SpannableString(voipTerms);
        voipTermsSpan.setSpan(new VoipTermsSpan(), 0, voipTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member),
                "", voipTermsSpan, " ", ""));
        // The count line is built the same way as in showCallPatchingPopup, but with
        // countResponse.PHONENOCOUNT as the count.
        if (Integer.parseInt(connectType) == 0) {
            remainingCountTxt.setText(dialogContext.getString(R.string.contacts_remain) + " "
                    + countResponse.PHONENOCOUNT + " \n" + dialogContext.getString(R.string.phone_number_reduce));
        } else {
            secureTxt.setVisibility(View.GONE);
            remainingCountTxt.setText(dialogContext.getString(R.string.calling_member_again));
            String againTerms = BmAppstate.getInstance().getContext().getString(R.string.VOIPTM);
            SpannableString againTermsSpan = new SpannableString(againTerms);
            againTermsSpan.setSpan(new VoipTermsSpan(), 0, againTerms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTxt.setText(TextUtils.concat(BmAppstate.getInstance().getContext().getString(R.string.contact_this_member),
                    "", againTermsSpan, " ", ""));
        }
        // The click listener holds this singleton and the handler, not the dialog, and looks up
        // voiceCallAgainDialog through the instance.
        callHerBtn.setOnClickListener(new DismissCallbackListener(this, voiceCallHandler));
        // Makes this popup closable by back or outside tap, overriding the createDialog default.
        voiceCallAgainDialog.setCancelable(true);
        voiceCallAgainDialog.setCanceledOnTouchOutside(true);
        showDialog(voiceCallAgainDialog);
    }

    /**
     * Receives the choice made in the organization/institution popup. The id is a result's DOCID
     * for a picked suggestion, or "0" for a name the user typed in.
     */
    public interface SelectionListener
    {
        void getSelectedValue(String id, String name);
    }
}
