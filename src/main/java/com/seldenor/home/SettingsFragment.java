/*
 * Runs a settings activity that switches one layout between three views: the general settings
 * list, an account view (change password, logout, delete profile) and a membership-details view
 * with add-on purchase options. The activity listens to its own views, its switches and the API
 * client. Each request goes out through ApiClient with a numeric request id, and each reply comes
 * back to onReceiveResult, which branches on that id. Static flags such as accountScreen and the
 * notification flags keep state between handlers. The membership reply (request 1259) fills
 * memberShipParser, which the renew, know-more and buy-now clicks later read. Pending calls are
 * cancelled in onPause and onDestroy.
 */
package com.seldenor.home;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.AppInfoHelper;
import com.seldenor.common.BmToast;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.revamplogin.ChangePasswordActivityNew;
import com.seldenor.settings.AdvancedSettings;
import com.seldenor.settings.NotificationSettings;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.privacy.PrivacyTab;
import com.seldenor.view.webapps.PaymentWebViewActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import parser.ActivityCountResponse;
import parser.CommonResponse;
import parser.MembershipResponse;
import parser.SimpleMessageResponse;

import request_type.PaymentConfig;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * The activity is its own click, switch and API-response listener, so every handler below works on
 * the same fields and the same static flags.
 */
public class SettingsFragment extends BaseActivity implements View.OnClickListener, ApiResponseListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Passed as the source name whenever a server error code is reported through
	 * AnalyticsManager.sendErrorCode.
	 */
	private static final String TAG = LogBuilder.makeLogTag("SettingsFragment");
	private static boolean directlyFromSettings = false;
	/**
	 * Static, so it outlives any single instance. It is true only while the account sub-view is
	 * shown, and onBackPressed and onOptionsItemSelected use it to choose between going back to
	 * the settings list and leaving the activity. onCreate and the logout reply reset it.
	 */
	private static boolean accountScreen = false;
	/**
	 * Notification flags, each 0 or 1, sent joined by '~' in callSettingsActionAPI. The wire order
	 * is all, d6, wvm, mw, ph_mw, wsm, pr, so wvm goes before mw, unlike the declaration order
	 * here.
	 */
	private static int all_flg = 0;
	private static int d6_flg = 0;
	private static int mw_flg = 0;
	private static int wvm_flg = 0;
	/**
	 * Public and static. onCreate resets it to false and changeViewTypeSetting sets it to true
	 * once the user picks list or grid on this screen.
	 */
	public static boolean viewTypesettingChanged = false;
	private static int ph_mw = 0;
	private static int wsm_flg = 0;
	/**
	 * Unlike the other flags, this one starts at 1. The master switch handler still overwrites it
	 * with 0 or 1 along with the rest.
	 */
	private static int pr_flg = 1;
	/**
	 * Set to true by callMemberShipApi when the stored PORTFOLIOCALL preference is "0", and back
	 * to false each time constructTableMemberShip renders a membership reply.
	 */
	public static boolean portfolioapicall = false;
	private final SwitchCompat toggleAll = null;
	/**
	 * The five per-category switches are enabled, disabled, checked and unchecked as a group by
	 * EnableNotificationIcons and setDisabledNotifcationToggles. After a 1221 reply, the checked
	 * state of one of them is written to its NotificationN preference.
	 */
	private SwitchCompat toggle_daily6, toggle_match_watch, toggle_who_viewed, toggle_photo_match, toggle_who_shortlisted_me;
	/**
	 * After a 1241 reply this switch's checked state is stored as SP_SMSALERT, or, when the reply
	 * fails, the switch is flipped back.
	 */
	private SwitchCompat tb_smsalert;
	private TextView Updateaction;
	private LinearLayout safematri;
	private TextView am_content;
	private TextView ph_content;
	private TextView tp_content;
	private RelativeLayout tp_upgrade;
	private RelativeLayout am_upgrade;
	private RelativeLayout ph_upgrade;
	private Activity activity;
	private RadioGroup LanguageviewTypeGroup;
	private TextView language_head;
	private TextView settings_logout;
	private TextView settings_delete;
	private TextView settings_changepassword;
	private RadioButton radioViewType;
	private TextView MEM_DETAILS;
	private TextView renew_membership;
	private TextView add_on_packages;
	private TextView prime_content;
	private LinearLayout prime_mem_no;
	private TextView astromatch_text;
	private TextView topplacement_text;
	private TextView profile_highliter_text;
	private TextView prospects_count_text;
	private TextView sms_count_text;
	private TextView mobile_number_count;
	private TableLayout viewMobile_number_count;
	private TableLayout viewMyaccount;
	private TableLayout prospectTable;
	private TableLayout smsTable;
	private TableLayout astroTable;
	private TableLayout topplacement_table;
	private TableLayout ProfileHightLighterTable;
	private Iterator it_astro_table;
	private TextView call_Now;
	private View view_membership_det,view_membership_det_strip,view_mobile_count,portfolio_man_strip;
	private View view_sms_count,view_prospect_count;
	private LinearLayout linear_mobile_privacy;
	private RelativeLayout call_me,portfolio_man_lay;
	private LinearLayout linear_layout_payment;
	/**
	 * Holds the last parsed reply to request 1259. The renew, know-more and buy-now click
	 * handlers, subscribeMemberShip and the auto-renewal row all read their package data from it.
	 */
	private MembershipResponse memberShipParser;
	/**
	 * When this dialog is still showing as a reply or error arrives, it is cancelled and the home
	 * screen is sent to its splash path.
	 */
	private ProgressDialog progress;
	/**
	 * Filled from PRIMEREPHONENO by constructTableMemberShip. The call-now button dials it.
	 */
	private String membership_Mobile_no ;
	/**
	 * Created in onCreate. callInitialAPI posts its delayed request on it, so that method must not
	 * run before onCreate.
	 */
	private android.os.Handler handler;
	private LinearLayout update_layout;
	private LinearLayout layout_settings;
	private LinearLayout addon_upgrade;
	private RadioButton language_english_checked;
	private RadioButton language_tamil_checked;
	private RelativeLayout language_layout;
	private ImageView portfolio_man_img;
	private TextView portfolio_man_name, portfolio_man_mobile;
	private ProgressBar settings_progress;
	private LinearLayout settings_parent_Linear;
	private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
	/**
	 * Static copy of the reply's auto-renewal block. It is set only when the status is 0 or 1, and
	 * updateRenewStatus flips its status in place before it sends the change.
	 */
	public static MembershipResponse.AutoRenewal AUTORENEWALOBJ;
	private TextView auto_renewel_redirection;
	/**
	 * Becomes "FRM_DASHBOARD" only when the activity was opened from the dashboard by a member of
	 * type "P". In that case, going back from the account view closes the activity instead of
	 * returning to the settings list.
	 */
	private String FRM_DASHBOARD="";
	private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
	/**
	 * A reference to this activity as listener, so code inside anonymous Runnables can pass the
	 * activity as the response target without a qualified this.
	 */
	private final ApiResponseListener mListener=this;
	/**
	 * True while an Undo from the snackbar is being sent, so the 1340 reply to that undo shows no
	 * second snackbar. The clickable span resets it to false for a fresh user change.
	 */
	private boolean fromSnack = false;

	/**
	 * Only the master switch id is handled here. Offline, the switch is toggled back to undo the
	 * user's change. Online, every flag is cleared and then set to 1 when the switch is checked,
	 * so checking gives "1~1~1~1~1~1~1" and unchecking gives all zeros, including pr_flg.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {		
		switch (buttonView.getId()) {			
			case R.id.toggle_button:
				if (checkNetworkNotAvail()) {
					toggleAll.toggle();
				} else {
					all_flg = 0;d6_flg = 0;mw_flg = 0;wvm_flg = 0;ph_mw = 0;wsm_flg = 0; pr_flg = 0;
					// This must be set before the request, because the 1221 reply reads this tag
					// to decide which switch's state to persist. "ALL" makes the reply enable or
					// disable every category at once.
					AppState.getInstance().CURRENT_NOTIFICATION_CHECKED_TOGGLE = "ALL";
					if (isChecked) {						
						all_flg = 1;d6_flg = 1;mw_flg = 1;wvm_flg = 1;ph_mw = 1;wsm_flg = 1; pr_flg = 1;
					}
					callSettingsActionAPI();
				}
				break;
		}
	}

    /**
     * True when Config reports no network. Callers use it to undo a switch change instead of
     * sending it.
     */
    private boolean checkNetworkNotAvail() {
		return !Config.getInstance().isNetworkAvailable();
	}
	
	/**
	 * Posts to a new main-thread Handler so the spinner shows and the request is built on the UI
	 * thread. The request carries request id 1221, and its URL map comes from ApiUrlBuilder with
	 * the joined flags and the action constant. The Bundle built here is filled but not passed
	 * anywhere.
	 */
	private void callSettingsActionAPI() {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			public void run() {
				settings_progress.setVisibility(View.VISIBLE);
				
				Bundle bundle = new Bundle();
				bundle.putString("urlConstant", "NOTIFICATION_SETTINGS_ACTION");
				
				// For example, with everything on except who-viewed, the string is
				// "1~1~0~1~1~1~1", because wvm is the third field.
				String param = all_flg+"~"+d6_flg+"~"+wvm_flg+"~"+mw_flg+"~"+ph_mw+"~"+wsm_flg+"~"+pr_flg;
				bundle.putString("settings_params", param);

				StringBuilder builder = new StringBuilder();
				AnalyticsConsumer.appendMatriId(builder, "~");
				// The first argument is the matri id that appendMatriId writes with '~' as the
				// separator, followed by the app version code. The other request builders in this
				// activity form it the same way.
				Call<CommonResponse> call = RetroApiCall.managenotificationupdate(builder.append(Constants.APPVERSIONCODE).toString(),
						Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1221, new String[]{param, "NOTIFICATION_SETTINGS_ACTION"})));
				ApiClient.getInstance().enqueueRequest(call, mListener, 1221);
				// The call is registered in pendingCalls so that ApiClient.cancelAll, run from
				// onPause and onDestroy, can drop it.
				ApiClient.pendingCalls.add(call);
			}
		});
	}
	
	/**
	 * Cancels through ApiClient.cancelAll and then hides the spinner, because a cancelled call
	 * never reaches onReceiveResult to hide it there.
	 */
	private void cancelAPICall() {
		ApiClient.cancelAll();
		if (settings_progress.isShown()) {
			settings_progress.setVisibility(View.GONE);
		}
	}

	/**
	 * Static entry point that runs the given instance's onClick, so a caller holding the activity
	 * and a view reaches the same branches as a real tap.
	 */
	public static void onViewClicked(SettingsFragment fragment, View v) {
		fragment.onClick(v);
	}

	/**
	 * Sets the analytics action and label, then dispatches on the view id. Any exception thrown in
	 * a branch is caught by the empty outer catch, and the click then has no further effect. An
	 * example is a read of memberShipParser before a 1259 reply has set it.
	 */
	@Override
	public void onClick(View v) {
		GAVariables.EVENT_ACTION = "Settings";
		GAVariables.EVENT_LABEL = "Click";
        try {
            switch (v.getId()) {
                case R.id.call_Now_mem:
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + membership_Mobile_no));
                    startActivity(intent);
                    break;

                case R.id.Updateaction:
                    String packageName = getApplication().getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    AnalyticsManager.sendEvent("VersionUpdate", "Account", "Click");
                    break;

                case R.id.auto_renewel_redirection:
                    Intent intent_activity = new Intent(activity, AutoRenewalActivity.class);
                    startActivity(intent_activity);
                    break;

                case R.id.edit_renew:
                    Intent upgrade = new Intent(activity, UpgradeMain.class);
                    // The PackageId extra is added, as a string, only when the server sent a
                    // non-zero renewal package id. Otherwise UpgradeMain opens with just the
                    // source "83".
                    if (memberShipParser != null && memberShipParser.RENEWPKGID != 0)
                        upgrade.putExtra("PackageId", ""+memberShipParser.RENEWPKGID);
                    upgrade.putExtra("source", "83");
                    startActivity(upgrade);
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    break;

                case R.id.advanced_settings:
                    startActivity(new Intent(activity, AdvancedSettings.class));
                    break;


                // Opens a dim, title-less dialog using the know_more layout and fills it with the
                // top-placement package duration from the membership reply. The close text
                // dismisses that dialog instance.
                case R.id.know_more_tp:
                    AnalyticsManager.sendEvent("Addons-Packages", "Astro Match", "MembershipDetails-Know More");
                    final Dialog know_more_tp_Dialog = new Dialog(SettingsFragment.this, R.style.Theme_D1NoTitleDim);
                    know_more_tp_Dialog.setContentView(R.layout.know_more);
                    know_more_tp_Dialog.show();
                    TextView know_more_tp = know_more_tp_Dialog.findViewById(R.id.know_more_content);
                    know_more_tp.setVisibility(View.VISIBLE);
                    know_more_tp.setText(getResources().getString(R.string.payknowmore, Integer.toString(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDURATION)));
                    TextView know_more_cancel_tp = know_more_tp_Dialog.findViewById(R.id.know_more_close);
                    know_more_cancel_tp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            know_more_tp_Dialog.dismiss();
                        }
                    });
                    break;

                // Same dialog pattern as the top-placement one, but with the know_more_am layout.
                // The validity line is filled with both the astro-match count and its duration.
                case R.id.know_more_am:
                    AnalyticsManager.sendEvent("Addons-Packages", "Astro Match", "MembershipDetails-Know More");
                    final Dialog knowmoreDialog = new Dialog(SettingsFragment.this, R.style.Theme_D1NoTitleDim);
                    knowmoreDialog.setContentView(R.layout.know_more_am);
                    knowmoreDialog.show();
                    TextView astro_validity = knowmoreDialog.findViewById(R.id.astro_validity);
                    astro_validity.setVisibility(View.VISIBLE);
                    astro_validity.setText(getResources().getString(R.string.validity_am, Integer.toString(memberShipParser.ADDONPKGINFO.ASTROMATCH.MATCHCOUNT), Integer.toString(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDURATION)));
                    TextView know_more_cancel = knowmoreDialog.findViewById(R.id.know_more_close);
                    know_more_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            knowmoreDialog.dismiss();
                        }
                    });
                    break;

                // Profile-highlighter variant of the dialog. It shares the know_more layout and
                // the payknowmore string, filled with this package's duration.
                case R.id.know_more_ph:
                    AnalyticsManager.sendEvent("Addons-Packages", "Profile Highlighter", "MembershipDetails-Know More");
                    final Dialog knowmoreDialog1 = new Dialog(SettingsFragment.this, R.style.Theme_D1NoTitleDim);
                    knowmoreDialog1.setContentView(R.layout.know_more);
                    knowmoreDialog1.show();
                    TextView know_more_ph = knowmoreDialog1.findViewById(R.id.know_more_content);
                    know_more_ph.setText(getResources().getString(R.string.payknowmore, Integer.toString(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDURATION)));
                    TextView know_more_cancel1 = knowmoreDialog1.findViewById(R.id.know_more_close);
                    know_more_cancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            knowmoreDialog1.dismiss();
                        }
                    });
                    break;

				case R.id.notification_head:
					startActivity(new Intent(activity, NotificationSettings.class));
					break;

                case R.id.settings_privacy:
                    Intent intentp = new Intent(activity, PrivacyTab.class);
                    startActivity(intentp);
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    AnalyticsManager.sendScreenViewFA(this, "PrivacySettings");
                    break;

                // Each buy-now branch passes its own package block from ADDONPKGINFO, along with a
                // fixed source code ("81", "82" or "99"), to subscribeMemberShip.
                case R.id.astro_match_upgrade_button:
					AnalyticsManager.sendEvent("Addons-Packages", "Astro Match", "MembershipDetails-BuyNow");
					MembershipResponse.AddOnPackageInfo.AstroMatchPackage astroMatchPkg=memberShipParser.ADDONPKGINFO.ASTROMATCH;
					subscribeMemberShip(astroMatchPkg.PKGID,astroMatchPkg.PKGRATE,astroMatchPkg.PKGDURATION,astroMatchPkg.PKGNAME,"81",astroMatchPkg.LANDINGURL);
					break;

                case R.id.profile_highlight_upgrade_button:
					AnalyticsManager.sendEvent("Addons-Packages", "Profile Highlighter", "MembershipDetails-BuyNow");
					MembershipResponse.AddOnPackageInfo.ProfileHighlighterPackage profilePkg=memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER;
					subscribeMemberShip(profilePkg.PKGID,profilePkg.PKGRATE,profilePkg.PKGDURATION,profilePkg.PKGNAME,"82",profilePkg.LANDINGURL);
					break;

                case R.id.tp_match_upgrade_button:
					AnalyticsManager.sendEvent("Addons-Packages", "Astro Match", "MembershipDetails-BuyNow");
					MembershipResponse.AddOnPackageInfo.AddOnPackageDetail top_placement_pkg=memberShipParser.ADDONPKGINFO.TOPPLACEMENT;
					subscribeMemberShip(top_placement_pkg.PKGID,top_placement_pkg.PKGRATE,top_placement_pkg.PKGDURATION,top_placement_pkg.PKGNAME,"99",top_placement_pkg.LANDINGURL);
					break;


				// Expands or collapses the language radio group. The right-hand drawable swaps
				// between arrow_down and arrow_up to match, and the left drawable stays the
				// language icon.
				case R.id.language_head:
					if (LanguageviewTypeGroup.getVisibility() == View.VISIBLE) {
						LanguageviewTypeGroup.setVisibility(View.GONE);
						language_head.setCompoundDrawablesWithIntrinsicBounds(
								androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(),
										R.drawable.menu_language), null, androidx.core.content.ContextCompat.getDrawable(
										activity.getApplicationContext(),
										R.drawable.arrow_down), null);
					} else {
						LanguageviewTypeGroup.setVisibility(View.VISIBLE);
						language_head.setCompoundDrawablesWithIntrinsicBounds(
								androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(),
										R.drawable.menu_language), null, androidx.core.content.ContextCompat.getDrawable(
										activity.getApplicationContext(),
										R.drawable.arrow_up), null);
					}
					break;

                // Only opens a confirmation. The logout itself runs from the dialog's positive
                // button.
                case R.id.settings_logout:
                    showAlertDialogLogout(getString(R.string.do_want_exit), this);
                    break;

                // Needs a network connection and clears the cached photo paths first. With a base
                // URL "B", the page opened is "B/32/" plus the URL-encoded JSON {"InApp":1} plus
                // "/". When the stored base URL is empty, nothing opens.
                case R.id.settings_delete:
                    if (Config.getInstance().isNetworkAvailable()) {
                        if(AppState.getInstance().photopaths != null){
                            AppState.getInstance().photopaths.clear();
                        }

                        String deleteUrl = AppState.getInstance().getWebAppsBaseUrl();
                        if (!deleteUrl.equals("")) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("InApp", 1);

                            Intent reasonIntent = new Intent(this, WebAppsActivity.class);
                            String UpdateSettingUrl = deleteUrl + "/32/" + Config.getInstance().bmUrlEncode(jsonObject.toString()) + "/";
                            reasonIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, UpdateSettingUrl);
                            startActivity(reasonIntent);
                        }
                    }
                    break;

                // Offline, this click does nothing and shows no message.
                case R.id.settings_changepassword:
                    if (Config.getInstance().isNetworkAvailable()) {
						AnalyticsManager.sendScreenViewFA(this, "Account/ChangePassword");
						startActivity(new Intent(this, ChangePasswordActivityNew.class));
					}
					break;

                // Switches the layout to the account view: the settings list, call-me row, payment
                // and privacy sections are hidden, and the password, logout and delete rows are
                // shown. The update row appears only when the stored UPGRADE flag is true.
                case R.id.Account:
                    AnalyticsManager.sendScreenViewFA(this, "Account");
                    accountScreen = true;
                    layout_settings.setVisibility(View.GONE);
                    call_me.setVisibility(View.GONE);

                    storage.PreferenceStore.getInstance();
                    if ((boolean) storage.PreferenceStore.getValue(false, "UPGRADE")) {
                        update_layout.setVisibility(View.VISIBLE);

                        AnalyticsManager.sendEvent("VersionUpdate",
                                "Account",
                                "Served");
                    }
                    settings_changepassword.setVisibility(View.VISIBLE);
                    settings_logout.setVisibility(View.VISIBLE);
                    settings_delete.setVisibility(View.VISIBLE);
                    linear_layout_payment.setVisibility(View.GONE);
                    linear_mobile_privacy.setVisibility(View.GONE);
                    setToolbarTitle(getResources().getString(R.string.account), new String[]{});

                    // When the activity was started with From set to Chatbot or SERVEFAQ, opening
                    // the account view goes straight on into the delete-profile flow through a
                    // synthetic click.
                    if ((getIntent().getStringExtra("From") != null) &&
                            (
                                    getIntent().getStringExtra("From").equalsIgnoreCase("Chatbot")
                                    || getIntent().getStringExtra("From").equalsIgnoreCase("SERVEFAQ"))) {
                        settings_delete.performClick();
                    }
                    break;

                // The five radio ids map to the values 1 to 5 sent with request 1258. For example,
                // checked_grid02 sends "3".
                case R.id.checked_list01:
                    callDontCallStateChangedApi(1);
                    break;

                case R.id.checked_grid01:
                    callDontCallStateChangedApi(2);
                    break;

                case R.id.checked_grid02:
                    callDontCallStateChangedApi(3);
                    break;

                case R.id.checked_grid03:
                    callDontCallStateChangedApi(4);
                    break;

                case R.id.checked_list0:
                    callDontCallStateChangedApi(5);
                    break;
            }
        } catch (Exception ex) {
        }

    }
	
	/**
	 * The Bundle only carries the constant and the value until they are read back a few lines
	 * later. Both then go into the URL map for request 1258, whose reply shows a success toast.
	 */
	private void callDontCallStateChangedApi(final int dncApivalue) {
		settings_progress.setVisibility(View.VISIBLE);
		Bundle bundle = new Bundle();
		bundle.putString("urlConstant", "UNSUBSCRIBE_DONTCALL_CLIECKED");
        bundle.putString("DNDVAL", Integer.toString(dncApivalue));

       String urlConstant = bundle.getString("urlConstant");
		String value = bundle.getString("DNDVAL");
       StringBuilder builder = new StringBuilder();
       AnalyticsConsumer.appendMatriId(builder, "~");
       Call<CommonResponse> call = RetroApiCall.unsubscribecallaction(builder.append(Constants.APPVERSIONCODE).toString(),
               Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1258, new String[]{urlConstant, value})));
       ApiClient.getInstance().enqueueRequest(call, mListener, 1258);
       ApiClient.pendingCalls.add(call);
	}

	/**
	 * Central reply dispatcher. It first deals with a showing progress dialog, then hides the
	 * spinner and stops on a null response, then handles the branch for the request id, and each
	 * branch returns. Any exception goes to the catch below, which cleans up the spinner and
	 * reports a network problem.
	 */
	@Override
	public void onReceiveResult(int requestId, Response response, String message) {
		try {
			if (progress != null && progress.isShowing()) {
				progress.cancel();
                HomeScreen.instance.MoveToSplashScreen();
			}
			if (response == null ) {
				settings_progress.setVisibility(View.GONE);
				return;
			}

			// Logout reply. It counts as success when RESPONSECODE is 1 and ERRCODE is 0, or when
			// ERRCODE alone is 61. On success the activity finishes and opens the web-apps page
			// view "6" at the stored base URL plus "/6". Any other reply shows a try-later toast
			// and reports the error code.
			if (requestId == 1118) {
				CommonResponse commonParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				accountScreen = false;
				if ((commonParser.RESPONSECODE == 1 && commonParser.ERRCODE == 0) || (commonParser.ERRCODE == 61)) {
					finish();
					storage.PreferenceStore.getInstance();
					String base_url = (String) storage.PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) + "/6";
					Intent intent = new Intent(getApplicationContext(), WebAppsActivity.class);
					intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "6");
					intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, base_url);
					startActivity(intent);
				} else {
					BmToast.DisplayToast(this, getString(R.string.try_ltr),1);
					AnalyticsManager.sendErrorCode(commonParser.ERRCODE,Constants.str_ExURL,TAG);

				}
				return;
			}
			// Notification-settings reply. On success the state of the switch that triggered it is
			// persisted. On failure the content is hidden behind the spinner and the current
			// settings are loaded again through callInitialAPI.
			if (requestId == 1221) {
				settings_progress.setVisibility(View.GONE);
				CommonResponse commonParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				if (commonParser.RESPONSECODE == 1) {

					// Maps the tag stored before the request to an index: ALL is 0, D6 is 1, MW is
					// 2, WVMP is 3, PMW is 4 and WSM is 5. Any other tag leaves -1, so nothing is
					// persisted.
					int currentToggle = -1;
					switch (AppState.getInstance().CURRENT_NOTIFICATION_CHECKED_TOGGLE) {
						case "ALL":
							currentToggle =0;
							break;
						case "D6":
							currentToggle =1;
							break;
						case "MW":
							currentToggle =2;
							break;
						case "WVMP":
							currentToggle =3;
							break;
						case "PMW":
							currentToggle =4;
							break;
						case "WSM":
							currentToggle =5;
							break;
					}
					// Persists to these preference keys: D6 to Notification2, MW to Notification4,
					// WVMP to Notification3, PMW to Notification5 and WSM to Notification6. For
					// ALL, the checked state enables and checks, or disables and unchecks, every
					// category.
					switch(currentToggle) {
						case 0:
							if(toggleAll.isChecked()) {
								EnableNotificationIcons();
							}
							else{
								setDisabledNotifcationToggles();
							}
							break;
						case 1:
							if (toggle_daily6.isChecked()) {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification2", 1);
							} else {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification2", 0);
							}
							break;
						case 2:
							if (toggle_match_watch.isChecked()) {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification4", 1);
							} else {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification4", 0);
							}
							break;
						case 3:
							if (toggle_who_viewed.isChecked()) {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification3", 1);
							} else {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification3", 0);
							}
							break;
						case 4:
							if (toggle_photo_match.isChecked()) {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification5", 1);
							} else {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification5", 0);
							}
							break;
						case 5:
							if (toggle_who_shortlisted_me.isChecked()) {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification6", 1);
							} else {
								storage.PreferenceStore.getInstance();
								storage.PreferenceStore.putValue("Notification6", 0);
							}
							break;
					}
				} else {
					AnalyticsManager.sendErrorCode(commonParser.ERRCODE,Constants.str_ExURL,TAG);
					// The spinner is hidden and then shown again, so in the end it is visible and
					// the content is hidden until the 1220 reply, or the offline path in
					// callInitialAPI, shows the content again.
					settings_progress.setVisibility(View.GONE);
					settings_progress.setVisibility(View.VISIBLE);
					settings_parent_Linear.setVisibility(View.GONE);
					callInitialAPI();
				}
				return;
			}
			// The reply to the initial settings load is not parsed here. It only ends the loading
			// state by showing the content.
			if (requestId == 1220) {
				settings_progress.setVisibility(View.GONE);
				settings_parent_Linear.setVisibility(View.VISIBLE);
				return;
			}
			// On success the current checked state is stored as SP_SMSALERT. Setting it to the
			// value it already has does not change the switch. On failure the switch is flipped,
			// which returns it to its state before the user's change.
			if(requestId == 1241){
				settings_progress.setVisibility(View.GONE);
				CommonResponse commonParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				if (commonParser.RESPONSECODE == 1 && commonParser.ERRCODE == 0) {
					tb_smsalert.setEnabled(true);
					if (tb_smsalert.isChecked()) {
						tb_smsalert.setChecked(true);
						storage.PreferenceStore.getInstance();
						storage.PreferenceStore.putValue("SP_SMSALERT", Boolean.TRUE);
					} else {
						tb_smsalert.setChecked(false);
						storage.PreferenceStore.getInstance();
						storage.PreferenceStore.putValue("SP_SMSALERT", Boolean.FALSE);
					}
				}else{
					tb_smsalert.setChecked(!tb_smsalert.isChecked());
				}
				return;
			}
			if (requestId == 1258) {
				settings_progress.setVisibility(View.GONE);
				CommonResponse daily6UpdateParser = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				if (daily6UpdateParser.RESPONSECODE == 1 && daily6UpdateParser.ERRCODE == 0) {
					Toast.makeText(getApplicationContext(), "Successfully Updated!", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			
			// The membership reply is kept in memberShipParser and its add-on block is also stored
			// on AppState. A failure while building the tables is only printed, so the content
			// stays visible even if part of it is empty.
			if(requestId ==  1259){
				settings_progress.setVisibility(View.GONE);
				safematri.setVisibility(View.VISIBLE);
				memberShipParser = (MembershipResponse) ApiClient.getInstance().parseResponseBody(response, MembershipResponse.class);
				AppState.getInstance().ADDONPKGINFO = memberShipParser.ADDONPKGINFO;
				
				try {
					constructTableMemberShip(memberShipParser);	
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				return;
			}
			// Auto-renewal change reply. Nothing happens when the message is null or empty.
			// Otherwise membership is reloaded with the content kept visible, and, unless this
			// reply answers an Undo, a short snackbar (-1 is Snackbar's LENGTH_SHORT) shows the
			// HTML message with an Undo action.
			if (requestId == 1340) {
				SimpleMessageResponse autoRenewalStatusUpdate = (SimpleMessageResponse) ApiClient.getInstance().parseResponseBody(response, SimpleMessageResponse.class);
				if (autoRenewalStatusUpdate == null)
					return;
				if (autoRenewalStatusUpdate.MESSAGE == null || autoRenewalStatusUpdate.MESSAGE.isEmpty())
					return;
				callMemberShipApi(false);

				if(fromSnack)
					return;
				final Snackbar snackbar = Snackbar.make(this.activity.findViewById(R.id.settings_layout), Constants.fromAppHtml(autoRenewalStatusUpdate.MESSAGE), -1);

				// Undo reverts the auto renewal change just made
				View.OnClickListener undoListener = view -> {
					// fromSnack must be set before updateRenewStatus sends the change, so that the
					// reply to the undo skips the snackbar block above and cannot offer another
					// undo.
					fromSnack = true;
					updateRenewStatus();
				};
				String actionButton = "Undo";
				snackbar.setAction(actionButton, undoListener);
				int color = androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.bm_orange);
				snackbar.setActionTextColor(color);
				Snackbar.Callback dismissCallback = new Snackbar.Callback() {
					@Override
					public void onDismissed(Snackbar transientBottomBar, int event) {
					}
				};
				snackbar.addCallback(dismissCallback);
				snackbar.show();
			}
		} catch (Exception ex) {
			// Failure path for any exception above: the spinner and progress dialog are cleared,
			// an offline message is shown when there is no network, and the problem is reported
			// with the request id as a string.
			if (settings_progress.isShown()) {
				settings_progress.setVisibility(View.GONE);
			}
			if (progress != null && progress.isShowing()) {
				progress.cancel();
				HomeScreen.instance.callSplashScreen();
			}
			if (requestId == 1028) {
				if (toggleAll != null)
					toggleAll.setChecked(true);
			}
			if (!Config.getInstance().isNetworkAvailable()) {
				Toast.makeText(activity,
						Constants.fromAppHtml(this.activity.getResources().getString(R.string.error116)),
						Toast.LENGTH_SHORT).show();
			}
			Config.getInstance().reportNetworkProblem(this.activity, String.valueOf(requestId));
		}

	}

    /**
     * With true, the membership content is hidden behind the spinner, as on first load. With
     * false, only the spinner appears over the current content, as in the refresh after an
     * auto-renewal change. Both paths send request 1259 with no parameters.
     */
    private void callMemberShipApi(boolean progressBar ){
	    if(progressBar) {
            safematri.setVisibility(View.GONE);
            settings_progress.setVisibility(View.VISIBLE);
        }else {
            settings_progress.setVisibility(View.VISIBLE);
        }
        storage.PreferenceStore.getInstance();
        // The stored value defaults to "0", so portfolioapicall becomes true until a reply with a
        // full portfolio manager block writes "1".
        String PORTFOLIOCALLSTATUS = (String) storage.PreferenceStore.getValue("0", "PORTFOLIOCALL");
        if(PORTFOLIOCALLSTATUS!= null && !PORTFOLIOCALLSTATUS.equals("")) {
            if(PORTFOLIOCALLSTATUS.equals("0")){
                portfolioapicall = true;
            }
        }

        RetrofitBase.StringUtils.putBundleString("urlConstant", "");

        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<MembershipResponse> call = RetroApiCall.memberdashboard(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[]{})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1259);
        ApiClient.pendingCalls.add(call);

    }

	/**
	 * Error path for failed requests. The view cleanup is wrapped in its own empty catch, so the
	 * offline toast further down still runs if hiding the spinner or the dialog throws.
	 */
	@Override
	public void onReceiveError(int requestId, String message) {
		try {
			if (settings_progress.isShown()) {
				settings_progress.setVisibility(View.GONE);
			}
			if (progress != null && progress.isShowing()) {
				progress.cancel();
                HomeScreen.instance.MoveToSplashScreen();
			}
		} catch (Exception e) {}
		if (requestId == 1028) {
			if (toggleAll != null)
				toggleAll.setChecked(true);
		}


		if (!Config.getInstance().isNetworkAvailable()) {
			Toast.makeText(activity,
					Constants.fromAppHtml(this.activity.getResources().getString(R.string.error116)),
					Toast.LENGTH_SHORT).show();
		}		
	}
	
	/**
	 * Waits 500 ms on the activity's handler and then loads all notification settings as request
	 * 1220. Offline, the content is shown straight away so the screen is not left behind a spinner
	 * with no request in flight.
	 */
	private void callInitialAPI() {
			
		    handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (Config.getInstance().isNetworkAvailable()) {
						RetrofitBase.StringUtils.putBundleString("urlConstant", "NOTIFICATION_SETTINGS_ALL");

                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        Call<ActivityCountResponse> call = RetroApiCall.managenotification(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1220, new String[]{"NOTIFICATION_SETTINGS_ALL"})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1220);
						ApiClient.pendingCalls.add(call);
					} else {
						settings_progress.setVisibility(View.GONE);
						settings_parent_Linear.setVisibility(View.VISIBLE);
					}
				}
			}, 500);
		
	}
	
	/**
	 * Writes 1 to all seven keys, Notification1 to Notification7, but only five category switches
	 * exist here to enable and check. The keys without a switch are still stored.
	 */
	private void EnableNotificationIcons() {
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification1", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification2", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification3", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification4", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification5", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification6", 1);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification7", 1);

        toggle_daily6.setEnabled(true);
		toggle_match_watch.setEnabled(true);
		toggle_who_viewed.setEnabled(true);
		toggle_photo_match.setEnabled(true);
		toggle_who_shortlisted_me.setEnabled(true);

		toggle_daily6.setChecked(true);
		toggle_match_watch.setChecked(true);
		toggle_who_viewed.setChecked(true);
		toggle_photo_match.setChecked(true);
		toggle_who_shortlisted_me.setChecked(true);
	}

	/**
	 * Mirror of EnableNotificationIcons: writes 0 to Notification1 to Notification7, then disables
	 * and unchecks the five switches so they cannot be changed while all notifications are off.
	 */
	private void setDisabledNotifcationToggles() {
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification1", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification2", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification3", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification4", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification5", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification6", 0);
		storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("Notification7", 0);

		toggle_daily6.setEnabled(false);
		toggle_match_watch.setEnabled(false);
		toggle_who_viewed.setEnabled(false);
		toggle_photo_match.setEnabled(false);
		toggle_who_shortlisted_me.setEnabled(false);

		toggle_daily6.setChecked(false);
		toggle_match_watch.setChecked(false);
		toggle_who_viewed.setChecked(false);
		toggle_photo_match.setChecked(false);
		toggle_who_shortlisted_me.setChecked(false);
	}

	/**
	 * A logout flag set on AppState closes this screen whenever it resumes. The auto-renew click
	 * flag causes one full membership reload with the content hidden, and the flag is then cleared
	 * so later resumes do not reload again.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if(AppState.getInstance().logout)
			finish();
		if(AppState.getInstance().autorenewclik){
			callMemberShipApi(true);
			AppState.getInstance().autorenewclik = false;
		}
		AnalyticsManager.sendScreenViewFA(this, "Settings");
	}

	/**
	 * Result code 1235 sends the home screen to its splash path, whatever request code produced
	 * it.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 1235) {
            HomeScreen.instance.MoveToSplashScreen();
		}
	}

	/**
	 * Sets the layout, resets the static flags left over from earlier instances, sets up analytics
	 * and binds the views and listeners. It then restores the list or grid choice, and finally
	 * reacts to a deep link or intent extras that may open the account, advanced-settings or
	 * membership views straight away.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// These statics outlive the activity, so without this reset a new instance could start in
		// the account view or report a stale view-type change.
		viewTypesettingChanged = false;
		accountScreen = false;
		AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
		AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
		AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));

        setToolbarTitle(getString(R.string.lp_lgout),new String[]{});
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		handler = new Handler();
        settings_progress = findViewById(R.id.settings_progress);
        settings_parent_Linear = findViewById(R.id.settings_parent_Linear);
		safematri = findViewById(R.id.safematri);
		addon_upgrade  = findViewById(R.id.addon_upgrade);
		layout_settings = findViewById(R.id.layout_settings);
		linear_mobile_privacy = findViewById(R.id.linear_mobile_privacy);
        update_layout = findViewById(R.id.update_layout);
        Updateaction = findViewById(R.id.Updateaction);
		update_layout.setVisibility(View.GONE);


			prime_mem_no = findViewById(R.id.prime_mem_no);
			prime_content = findViewById(R.id.prime_content);

		settings_progress.setVisibility(View.GONE);

		// activity points at this instance, and the click handlers, dialogs and toasts use it as
		// their Context.
		if(activity ==null){
			activity = this;
		}
		RelativeLayout mainLayout = findViewById(R.id.settings_layout);
		
           ph_upgrade = findViewById(R.id.ph_upgrade);
	      am_upgrade = findViewById(R.id.am_upgrade);
	     tp_upgrade = findViewById(R.id.tp_upgrade);

        ImageView knowmoream = findViewById(R.id.know_more_am);
        ImageView knowmoreph = findViewById(R.id.know_more_ph);
		ImageView knowmoretp = findViewById(R.id.know_more_tp);
		knowmoream.setOnClickListener(this);
		knowmoreph.setOnClickListener(this);
		knowmoretp.setOnClickListener(this);

		mainLayout.setOnClickListener(null);
        Updateaction.setOnClickListener(this);

        RadioButton checked_list = findViewById(R.id.checked_list);
        RadioButton checked_grid = findViewById(R.id.checked_grid);
        // The radio circles are made transparent, so only the button's own background and label
        // show the selection.
        checked_list.setButtonDrawable(android.R.color.transparent);
        checked_grid.setButtonDrawable(android.R.color.transparent);
		RadioGroup viewTypeGroup = findViewById(R.id.viewTypeGroup);
        language_english_checked = findViewById(R.id.language_english_checked);
        language_tamil_checked = findViewById(R.id.language_tamil_checked);
        LanguageviewTypeGroup = findViewById(R.id.LanguageviewTypeGroup);
        language_layout = findViewById(R.id.language_layout);
        language_head = findViewById(R.id.language_head);


			settings_logout = findViewById(R.id.settings_logout);
			settings_delete = findViewById(R.id.settings_delete);
			settings_changepassword = findViewById(R.id.settings_changepassword);
			TextView Account = findViewById(R.id.Account);
			TextView notification_head = findViewById(R.id.notification_head);
			TextView settings_privacy = findViewById(R.id.settings_privacy);
			TextView advanced_settings = findViewById(R.id.advanced_settings);

			renew_membership = findViewById(R.id.edit_renew);
			TextView profile_highlight_upgrade_button = findViewById(R.id.profile_highlight_upgrade_button);
			TextView astroMstchUpgradeButton = findViewById(R.id.astro_match_upgrade_button);
			TextView toplacemntUpgradeButton = findViewById(R.id.tp_match_upgrade_button);
			MEM_DETAILS= findViewById(R.id.MEM_DETAILS);
			mobile_number_count= findViewById(R.id.mobile_number_count);
			sms_count_text= findViewById(R.id.sms_count_text);
			prospects_count_text= findViewById(R.id.prospects_count_text);
			add_on_packages= findViewById(R.id.add_on_packages);
			astromatch_text= findViewById(R.id.astromatch_text);
			profile_highliter_text= findViewById(R.id.profile_highliter_text);
			topplacement_text= findViewById(R.id.topplacement_text);
			ph_content = findViewById(R.id.ph_content);
			am_content = findViewById(R.id.am_content);
			tp_content = findViewById(R.id.tp_content);
			portfolio_man_strip = findViewById(R.id.portfolio_man_strip);
			portfolio_man_lay = findViewById(R.id.portfolio_man_lay);
			portfolio_man_img = findViewById(R.id.portfolio_man_img);
			portfolio_man_name = findViewById(R.id.portfolio_man_name);
			portfolio_man_mobile = findViewById(R.id.portfolio_man_mobile);
			view_membership_det = findViewById(R.id.view_membership_det);
			view_membership_det_strip = findViewById(R.id.view_membership_det_strip);
			view_mobile_count = findViewById(R.id.view_mobile_count);
			view_sms_count = findViewById(R.id.view_sms_count);
			view_prospect_count = findViewById(R.id.view_prospect_count);
			call_me = findViewById(R.id.relative_layout_setting);
			linear_layout_payment = findViewById(R.id.linear_layout_payment);
			call_Now = findViewById(R.id.call_Now_mem);
			call_me.setOnClickListener(this);
			settings_logout.setOnClickListener(this);
			settings_delete.setOnClickListener(this);
			settings_changepassword.setOnClickListener(this);
			Account.setOnClickListener(this);
			notification_head.setOnClickListener(this);
			renew_membership.setOnClickListener(this);
			profile_highlight_upgrade_button.setOnClickListener(this);
			astroMstchUpgradeButton.setOnClickListener(this);
			toplacemntUpgradeButton.setOnClickListener(this);
			settings_privacy.setOnClickListener(this);
			advanced_settings.setOnClickListener(this);
			linear_layout_payment.setOnClickListener(this);
			linear_mobile_privacy.setOnClickListener(this);
			call_Now.setOnClickListener(this);
			viewMyaccount = findViewById(R.id.table_Myaccount);
			auto_renewel_redirection = findViewById(R.id.auto_renewel_redirection);
			auto_renewel_redirection.setVisibility(View.GONE);
			auto_renewel_redirection.setOnClickListener(this);
			viewMobile_number_count = findViewById(R.id.table_Mobile_number_count);
			smsTable = findViewById(R.id.sms_count_table);
			astroTable = findViewById(R.id.astromatch_table);
			prospectTable = findViewById(R.id.prospects_count_table);
			ProfileHightLighterTable = findViewById(R.id.profile_highliter_table);
			topplacement_table= (TableLayout)findViewById(R.id.topplacement_table);


		// A true ViewType on AppState means grid. The matching radio is pre-checked before the
		// group listener is attached, so restoring it does not send a change.
		if (AppState.getInstance().ViewType){
			checked_grid.setChecked(true);
			checked_list.setChecked(false);
		}
		else
		{
			checked_grid.setChecked(false);
			checked_list.setChecked(true);
		}
		
		// Picks the mode by comparing the selected button's text with the list_view and grid_view
		// strings. Choosing list sets the match-of-the-day item to 1 only when the home screen has
		// one available and its list is non-empty. Choosing grid always sets it to 0.
		viewTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			 public void onCheckedChanged(RadioGroup group, int checkedId) {
				     directlyFromSettings = true;
				 radioViewType = findViewById(checkedId);
			     
				 if(radioViewType.getText().toString().equals(getResources().getString(R.string.list_view))){		        		        	 
					 if(HomeScreen.MATCHOFTHEDAYAVAILABLE == 1 && HomeScreen.MATCHOFTHEDAYLIST.size() > 0){
			        	 AppState.getInstance().MATCH_OF_THE_DAY_ITEM=1;
			        }		        	     	
					 changeViewTypeSetting(false);
				 }else if(radioViewType.getText().toString().equals(getResources().getString(R.string.grid_view))){
					 AppState.getInstance().MATCH_OF_THE_DAY_ITEM=0;
					 changeViewTypeSetting(true);
				 }
			}
		});

		storage.PreferenceStore.getInstance();
        String ShowLanguageoptions = (String) storage.PreferenceStore.getValue("0", "ShowLanguageoptions");

		language_layout.setVisibility(View.GONE);
		language_head.setOnClickListener(this);
		// Each language radio carries a tag, "ta" or "en". The tag chooses the analytics label and
		// is passed with 1 to Constants.changeLocale.
		LanguageviewTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton radioLanguage = findViewById(checkedId);
				if (radioLanguage.getTag().toString().equals("ta")) {
					AnalyticsManager.sendEvent("VernaSettings",
							"Settings-Langset",
							"SelectedLang-enTotm");
				} else if (radioLanguage.getTag().toString().equals("en")) {
					AnalyticsManager.sendEvent("VernaSettings",
							"Settings-Langset",
							"SelectedLang-tmToen");
				}
				Constants.changeLocale(radioLanguage.getTag().toString(), 1);
			}
		});
		
		// For a VIEW intent, data containing "deleteprofile" opens the account view and data
		// containing "callpref" opens advanced settings. indexOf > 0 does not count a match at
		// position 0.
		if ("android.intent.action.VIEW".equals(getIntent().getAction()) && getIntent().getData().toString().indexOf("deleteprofile") > 0) 
		{
			Account.performClick();
		} else if ("android.intent.action.VIEW".equals(getIntent().getAction()) && getIntent().getData().toString().indexOf("callpref") > 0) 
		{
			advanced_settings.performClick();
		}

		// Membership-details mode: every other section is hidden, only the payment section is
		// shown, and membership is loaded with the content hidden until the 1259 reply arrives.
		if (getIntent().getIntExtra("paidclick", 0) == 1) {
			layout_settings.setVisibility(View.GONE);
			call_me.setVisibility(View.GONE);
			settings_changepassword.setVisibility(View.GONE);
			settings_logout.setVisibility(View.GONE);
			settings_delete.setVisibility(View.GONE);
			update_layout.setVisibility(View.GONE);
			linear_mobile_privacy.setVisibility(View.GONE);
			linear_layout_payment.setVisibility(View.VISIBLE);
			setToolbarTitle(getResources().getString(R.string.membership_details_), new String[]{});
			callMemberShipApi(true);
		}
		try {
			// Only for member type "P" opened from the dashboard. The account view opens directly,
			// and FRM_DASHBOARD records where the activity came from, so going back from the
			// account view closes the activity.
			if(getIntent() != null && getIntent().getStringExtra("FRM") != null && getIntent().getStringExtra("FRM").equals("FRM_DASHBOARD") && AppState.getInstance().getMemberType().equals("P")) {
				Account.performClick();
				FRM_DASHBOARD = getIntent().getStringExtra("FRM");
			}

		}catch (Exception ex){
			ex.printStackTrace();
		}

		// From Chatbot or SERVEFAQ, this click on Account then causes the onClick branch to click
		// delete as well, so the delete-profile page opens on launch.
		if ((getIntent().getStringExtra("From") != null) &&
				(
						getIntent().getStringExtra("From").equalsIgnoreCase("Chatbot")
						|| getIntent().getStringExtra("From").equalsIgnoreCase("SERVEFAQ"))) {
			Account.performClick();
		}
	}
	
	/**
	 * Grid is true and list is false. The choice goes into both AppState fields and the "viewtype"
	 * preference, and viewTypesettingChanged is set.
	 */
	private void changeViewTypeSetting(boolean isGridView) {
		 AppState.getInstance().ViewType = isGridView;
		 AppState.getInstance().listGridViewType=isGridView;
		 storage.PreferenceStore.getInstance();
		 storage.PreferenceStore.putValue("viewtype", AppState.getInstance().ViewType);
		 viewTypesettingChanged=true;
	}

	/**
	 * Outside the account view, the activity closes with a slide animation. In the account view it
	 * also closes when it came from the dashboard. Otherwise it switches back to the settings list
	 * and does not leave.
	 */
	@Override
	public void onBackPressed() {
        if (accountScreen)
        {
            if(FRM_DASHBOARD.equals("FRM_DASHBOARD")){
                AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                super.onBackPressed();
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            }else {
                AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                accountScreen = false;
                settings_changepassword.setVisibility(View.GONE);
                settings_logout.setVisibility(View.GONE);
                settings_delete.setVisibility(View.GONE);
                update_layout.setVisibility(View.GONE);
                layout_settings.setVisibility(View.VISIBLE);
                call_me.setVisibility(View.GONE);
                linear_layout_payment.setVisibility(View.GONE);
                linear_mobile_privacy.setVisibility(View.GONE);
                TextView editrenew = findViewById(R.id.edit_renew);
                editrenew.setVisibility(View.GONE);
                setToolbarTitle("Settings", new String[]{});
            }
        }
        else{
			AppState.getInstance().BLOCK_PROFILE_CLK = 0;
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }

	}

	/**
	 * BLOCK_PROFILE_CLK is cleared before super.onDestroy. Pending calls are then cancelled so
	 * that no reply reaches this finished activity.
	 */
	@Override
	public void onDestroy() {
		AppState.getInstance().BLOCK_PROFILE_CLK = 0;
		super.onDestroy();
		cancelAPICall();
	}
	
	/**
	 * Every pending call is dropped each time the screen leaves the foreground, so a reply still
	 * in flight never arrives and its spinner is hidden here instead.
	 */
	@Override
	public void onPause() {
		super.onPause();
		cancelAPICall();
	}

	/**
	 * The toolbar home arrow follows the same rules as back. Outside the account view, though, it
	 * only finishes the activity, without super.onBackPressed or the BLOCK_PROFILE_CLK reset. The
	 * super result is returned in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == (android.R.id.home)) {
			if (accountScreen) {
                if(FRM_DASHBOARD.equals("FRM_DASHBOARD")) {
                    AppState.getInstance().BLOCK_PROFILE_CLK = 0;
                    super.onBackPressed();
                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                }else{
                    accountScreen = false;
                    settings_changepassword.setVisibility(View.GONE);
                    settings_logout.setVisibility(View.GONE);
                    settings_delete.setVisibility(View.GONE);
                    update_layout.setVisibility(View.GONE);
                    layout_settings.setVisibility(View.VISIBLE);
                    call_me.setVisibility(View.GONE);
                    linear_layout_payment.setVisibility(View.GONE);
                    linear_mobile_privacy.setVisibility(View.GONE);
                    TextView editrenew = findViewById(R.id.edit_renew);
                    editrenew.setVisibility(View.GONE);
                    setToolbarTitle("Settings", new String[]{});
                }
			} else {
				finish();
				overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds one ordered label-to-value map for each part of the reply that is present, and
	 * LinkedHashMap keeps the row order in which entries are put. ConstructViewMyaccount renders
	 * each map into its table. The portfolio manager card is filled first from cached preferences
	 * and then from the reply, which overrides the cache.
	 */
	private void constructTableMemberShip(MembershipResponse memberShipParser) {

		// The prime contact line and the dialable number are set only when the reply has both the
		// text and the phone number.
		if(memberShipParser.PRIMERETEXT != null && memberShipParser.PRIMEREPHONENO != null) {
			membership_Mobile_no = memberShipParser.PRIMEREPHONENO;
			prime_mem_no.setVisibility(View.VISIBLE);
			prime_content.setText(memberShipParser.PRIMERETEXT);
		}
		
	  LinkedHashMap<String, String> myaccount = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> mobile_number = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> astro_table = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> sms_table = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> prospect_table = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> profile_highlighter_table = new LinkedHashMap<String, String>();
	  LinkedHashMap<String, String> topplacement_table = new LinkedHashMap<String, String>();
	  
	  mobile_number.clear();
	  myaccount.clear();
	  astro_table.clear();
	  sms_table.clear();
	  profile_highlighter_table.clear();
	  topplacement_table.clear();
	  if(memberShipParser.MEMBERSHIPDET!=null){
		MEM_DETAILS.setVisibility(View.VISIBLE);
		  // enableRenewCTA is checked for null before it is unboxed. Only the value 1 shows the
		  // renew button.
		  if(memberShipParser.MEMBERSHIPDET.enableRenewCTA!=null &&
				  memberShipParser.MEMBERSHIPDET.enableRenewCTA == 1){
			  renew_membership.setVisibility(View.VISIBLE);
		  }else{
			  renew_membership.setVisibility(View.GONE);
		  }

		    myaccount.put(getResources().getString(R.string.membership_det_id), memberShipParser.MEMBERSHIPDET.MATRIMONYID);
	    	myaccount.put(getResources().getString(R.string.membership_det_type), memberShipParser.MEMBERSHIPDET.MEMBERSHIPTYPE);
		    myaccount.put(getResources().getString(R.string.membership_det_status), memberShipParser.MEMBERSHIPDET.MEMBERSHIPSTATUS);		    
		    myaccount.put(getResources().getString(R.string.membership_det_validity), memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY);
		    // With an auto-renewal status of 0 or 1, the labels change: status 1 shows the due
		    // date as "Auto Renewal due date", and a total payment count above 1 shows the last
		    // renewal as "Auto Renewed". Other statuses, or a missing block, use the standard
		    // labels.
		    if(memberShipParser.AUTORENEWALLIST != null && (memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 0 || memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1)) {
                if (memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1)
                    myaccount.put("Auto Renewal due date", memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                else
                    myaccount.put(getResources().getString(R.string.membership_det_renewal_due_date), memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                if (memberShipParser.AUTORENEWALLIST.PKGTOTALPAYMENTCOUNT > 1) {
                    myaccount.put("Auto Renewed", memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                } else {
                    myaccount.put(getResources().getString(R.string.membership_det_last_renewed), memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                }
            }
            else {
                myaccount.put(getResources().getString(R.string.membership_det_renewal_due_date), memberShipParser.MEMBERSHIPDET.RENEWALDUEDATE);
                myaccount.put(getResources().getString(R.string.membership_det_last_renewed), memberShipParser.MEMBERSHIPDET.LASTRENEWED);
            }
		    // The auto-renewal block is kept in AUTORENEWALOBJ for updateRenewStatus, and its
		    // status is added as the row "0" or "1". ConstructViewMyaccount turns that row into
		    // the ON/OFF control.
		    if(memberShipParser.AUTORENEWALLIST != null && (memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 0 || memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS == 1)) {
				AUTORENEWALOBJ = memberShipParser.AUTORENEWALLIST;
				auto_renewel_redirection.setVisibility(View.VISIBLE);
				myaccount.put(getResources().getString(R.string.membership_auto_renewal), "" + memberShipParser.AUTORENEWALLIST.AUTORENEWALSTATUS);
		    }
		   
			Iterator it_myaccount = myaccount.entrySet().iterator();
			viewMyaccount.setVisibility(View.VISIBLE);	
			ConstructViewMyaccount(it_myaccount,viewMyaccount);
			view_membership_det.setVisibility(View.VISIBLE);
	  }
	  if(memberShipParser.MOBILENOCNT !=null){
		  mobile_number_count.setVisibility(View.VISIBLE);
		  mobile_number.put(getResources().getString(R.string.membership_det_total_count),memberShipParser.MOBILENOCNT.TOTALCOUNT);
		  mobile_number.put(getResources().getString(R.string.membership_det_count_left),memberShipParser.MOBILENOCNT.COUNTLEFT);		

		  Iterator it_mobile_number = mobile_number.entrySet().iterator();
		  viewMobile_number_count.setVisibility(View.VISIBLE);		  
		  ConstructViewMyaccount(it_mobile_number,viewMobile_number_count);
		  view_mobile_count.setVisibility(View.VISIBLE);
	  }

	  if(memberShipParser.SMSCOUNT != null) {
		  sms_count_text.setVisibility(View.VISIBLE);
		  sms_table.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.SMSCOUNT.TOTALCOUNT);
		  sms_table.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.SMSCOUNT.COUNTLEFT);
		  Iterator it_sms_table = sms_table.entrySet().iterator();
		  smsTable.setVisibility(View.VISIBLE);
		  ConstructViewMyaccount(it_sms_table, smsTable);
		  view_sms_count.setVisibility(View.VISIBLE);
	  }

	  if(memberShipParser.PROSPECTSCNT != null) {
		  prospects_count_text.setVisibility(View.VISIBLE);
		  prospectTable.setVisibility(View.VISIBLE);
		  prospect_table.put(getResources().getString(R.string.membership_det_total_count), memberShipParser.PROSPECTSCNT.TOTALCOUNT);
		  prospect_table.put(getResources().getString(R.string.membership_det_count_left), memberShipParser.PROSPECTSCNT.COUNTLEFT);
		  Iterator it_prospect_table = prospect_table.entrySet().iterator();
		  ConstructViewMyaccount(it_prospect_table, prospectTable);
		  view_prospect_count.setVisibility(View.VISIBLE);
	  }

	  // ADDONPKG may be null for members without add-on packages, so each check tests it first.
	  if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOTALADDONCNT != null ) {
		  add_on_packages.setVisibility(View.VISIBLE);
	  }
	  if(memberShipParser.ADDONPKG != null && (memberShipParser.ADDONPKG.ASTROMATCH != null || memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER != null)) {
		add_on_packages.setVisibility(View.VISIBLE);
	  }

	  if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOPPLACEMENT != null) {
		  topplacement_text.setVisibility(View.VISIBLE);
		  topplacement_table.put("Package Validity",memberShipParser.ADDONPKG.TOPPLACEMENT.PACKAGEVALIDITY);
		  topplacement_table.put(getResources().getString(R.string.membership_det_last_renewed),memberShipParser.ADDONPKG.TOPPLACEMENT.LASTRENEWED);
		  topplacement_table.put(getResources().getString(R.string.membership_det_renewal_due_date),memberShipParser.ADDONPKG.TOPPLACEMENT.RENEWEDDUEDATE);
		  Iterator it_topplacement_table = topplacement_table.entrySet().iterator();
		  this.topplacement_table.setVisibility(View.VISIBLE);
		  ConstructViewMyaccount(it_topplacement_table, this.topplacement_table);
	  }

	  if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER != null) {
		  profile_highliter_text.setVisibility(View.VISIBLE);
		  profile_highlighter_table.put("Package Validity",memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.PACKAGEVALIDITY);
		  profile_highlighter_table.put(getResources().getString(R.string.membership_det_last_renewed),memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.LASTRENEWED);
		  profile_highlighter_table.put(getResources().getString(R.string.membership_det_renewal_due_date),memberShipParser.ADDONPKG.PROFILEHIGHLIGHTER.RENEWEDDUEDATE);
		  Iterator it_profile_highliighter = profile_highlighter_table.entrySet().iterator();		  
		  ProfileHightLighterTable.setVisibility(View.VISIBLE);
		  ConstructViewMyaccount(it_profile_highliighter, ProfileHightLighterTable);
	  }
	  
	  if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.ASTROMATCH != null) {
		  
		  astromatch_text.setVisibility(View.VISIBLE);
		  astro_table.put(getResources().getString(R.string.membership_det_total_count),memberShipParser.ADDONPKG.ASTROMATCH.TOTALCOUNT);
		  astro_table.put(getResources().getString(R.string.membership_det_count_left),memberShipParser.ADDONPKG.ASTROMATCH.COUNTLEFT);
		   it_astro_table = astro_table.entrySet().iterator();
		  astroTable.setVisibility(View.VISIBLE);
		  ConstructViewMyaccount(it_astro_table,astroTable);
	  }
	  // The strip is shown only when the add-on count is exactly the string "1".
	  if(memberShipParser.ADDONPKG != null && memberShipParser.ADDONPKG.TOTALADDONCNT != null && memberShipParser.ADDONPKG.TOTALADDONCNT.equals("1")){
		  view_membership_det_strip.setVisibility(View.VISIBLE);
	  }

	  // Each price offer shows the upgrade area and its own row. The discounted rate is HTML, so
	  // it is converted to plain text before it goes into the price string.
	  if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER != null){
		  addon_upgrade.setVisibility(View.VISIBLE);
		  ph_content.setText(getResources().getString(R.string.profile_highlight_price ,Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDISCOUNTEDRATE).toString()));
		  ph_upgrade.setVisibility(View.VISIBLE);
	  }
	  
	  if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.ASTROMATCH != null){
		  addon_upgrade.setVisibility(View.VISIBLE);
		  am_content.setText(getResources().getString(R.string.astro_match_price ,Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE).toString()));
		  am_upgrade.setVisibility(View.VISIBLE);
	  }
	  
	  if(memberShipParser.ADDONPKGINFO != null && memberShipParser.ADDONPKGINFO.TOPPLACEMENT != null){
		  addon_upgrade.setVisibility(View.VISIBLE);
		  tp_content.setText(getResources().getString(R.string.Top_Placement_price ,Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDISCOUNTEDRATE).toString()));
		  tp_upgrade.setVisibility(View.VISIBLE);
	  }
	  
	  portfolioapicall = false;
	  storage.PreferenceStore.getInstance();
	  String PORTFOLIOMNGR_NAME = (String) storage.PreferenceStore.getValue("", "PORTFOLIOMANAGER_NAME");
	  storage.PreferenceStore.getInstance();
      String PORTFOLIOMNGR_PHONE = (String) storage.PreferenceStore.getValue("", "PORTFOLIOMANAGER_PHONENO");
	  storage.PreferenceStore.getInstance();
		String PM_IMG_URL = (String) storage.PreferenceStore.getValue("", "PORTFOLIOMANAGER_PHOTOURL");
	  
	  // The cached manager is shown only when both name and phone are non-empty. A null or empty
	  // photo URL still loads, with ic_avatar as the placeholder.
	  if(PORTFOLIOMNGR_NAME!= null && !PORTFOLIOMNGR_NAME.equals("") && PORTFOLIOMNGR_PHONE!= null && !PORTFOLIOMNGR_PHONE.equals("")) {	         
	       addon_upgrade.setVisibility(View.VISIBLE);
	       portfolio_man_strip.setVisibility(View.VISIBLE);
		   portfolio_man_lay.setVisibility(View.VISIBLE);
		   
		   portfolio_man_name.setText(PORTFOLIOMNGR_NAME);
		   portfolio_man_mobile.setText(PORTFOLIOMNGR_PHONE);
		   portfolio_man_img = findViewById(R.id.portfolio_man_img);
		   Constants.loadGlideImage(this, PM_IMG_URL, portfolio_man_img, R.drawable.ic_avatar,-1,1);
	  }

	  // A reply with a name, phone and photo URL is written to preferences and displayed.
	  // PORTFOLIOCALL becomes "1", so the next callMemberShipApi no longer sets portfolioapicall.
	  if(memberShipParser.PORTFOLIOMANAGER!= null && memberShipParser.PORTFOLIOMANAGER.NAME != null && memberShipParser.PORTFOLIOMANAGER.PHONENO != null && memberShipParser.PORTFOLIOMANAGER.PHOTOURL != null) {

			storage.PreferenceStore.getInstance();
			storage.PreferenceStore.putValue("PORTFOLIOCALL", "1");
			storage.PreferenceStore.getInstance();
			storage.PreferenceStore.putValue("PORTFOLIOMANAGER_NAME", memberShipParser.PORTFOLIOMANAGER.NAME);
			storage.PreferenceStore.getInstance();
			storage.PreferenceStore.putValue("PORTFOLIOMANAGER_PHONENO", memberShipParser.PORTFOLIOMANAGER.PHONENO);
			storage.PreferenceStore.getInstance();
			storage.PreferenceStore.putValue("PORTFOLIOMANAGER_PHOTOURL", memberShipParser.PORTFOLIOMANAGER.PHOTOURL);

			addon_upgrade.setVisibility(View.VISIBLE);
			portfolio_man_strip.setVisibility(View.VISIBLE);
			portfolio_man_lay.setVisibility(View.VISIBLE);

			portfolio_man_name.setText(memberShipParser.PORTFOLIOMANAGER.NAME);
			portfolio_man_mobile.setText(memberShipParser.PORTFOLIOMANAGER.PHONENO);
			portfolio_man_img = findViewById(R.id.portfolio_man_img);
			Constants.loadGlideImage(this, memberShipParser.PORTFOLIOMANAGER.PHOTOURL, portfolio_man_img, R.drawable.ic_avatar,-1,1);
		}

	  
	}
	
	/**
	 * Clears the table and adds one three-column row (label, ":", value) for each entry, skipping
	 * values that are null, blank or "-". Two labels get special values: "Auto Renewal" becomes an
	 * orange link to AutoRenewalActivity, and the membership_auto_renewal label becomes an inline
	 * ON/OFF toggle.
	 */
	private void ConstructViewMyaccount(Iterator entry,TableLayout viewMyaccount){

			// Clearing first means a second membership reply replaces the rows instead of adding
			// duplicates under the old ones.
			viewMyaccount.removeAllViewsInLayout();

			while (entry.hasNext()) {
				Map.Entry pairs = (Map.Entry) entry.next();
				final String position = (String) pairs.getKey();
				final String value = (String) pairs.getValue();
				if(value!=null && value.trim().length()>0 && !value.trim().equals("-")){
				TableRow row = new TableRow(this);
				TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(
						TableLayout.LayoutParams.MATCH_PARENT,
						TableLayout.LayoutParams.WRAP_CONTENT);
				row.setLayoutParams(tableParams);
				
				TextView positionText = new TextView(this);
				TextView valueText = new TextView(this);
				TextView col1 = new TextView(this);
				ImageView image = new ImageView(this);
				
				// The weights 0.5, 0.4 and 0.6 share the row's spare width, which after the tiny
				// base widths is almost all of it. That gives about one third to the label, 27
				// percent to the colon and 40 percent to the value.
				android.widget.TableRow.LayoutParams positionParams = new android.widget.TableRow.LayoutParams(
						5, TableRow.LayoutParams.WRAP_CONTENT,(float)0.5);
				android.widget.TableRow.LayoutParams colonParams = new android.widget.TableRow.LayoutParams(
						0, TableRow.LayoutParams.WRAP_CONTENT,(float)0.4);
				android.widget.TableRow.LayoutParams valueParams = new android.widget.TableRow.LayoutParams(
						5, TableRow.LayoutParams.WRAP_CONTENT,(float)0.6);
				android.widget.TableRow.LayoutParams imageParams = new android.widget.TableRow.LayoutParams(
						1, TableRow.LayoutParams.WRAP_CONTENT,(float)0.2);
					
					positionText.setLayoutParams(positionParams);
					col1.setLayoutParams(colonParams);
					valueText.setLayoutParams(valueParams);
					
					image.setLayoutParams(imageParams);

					positionText.setPadding(0, 1, 7, 1);
					valueText.setPadding(0, 4, 7, 4);
					image.setPadding(0,8, 4, 2);					
					
					positionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
					valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
					col1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sp));
					
					row.addView(positionText);
					row.addView(col1);
					row.addView(valueText);
				
				viewMyaccount.addView(row);
					
				try {
					if (value.trim().length() > 0 && !value.trim().equals("-")) {
						positionText.setText(position);
						valueText.setText(Constants.fromAppHtml(value));
						col1.setText(":");
						col1.setGravity(Gravity.CENTER);
						if(position.equalsIgnoreCase("Auto Renewal")){
							valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
							valueText.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
							valueText.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(activity,AutoRenewalActivity.class);
									intent.putExtra("Package",memberShipParser.MEMBERSHIPDET.MEMBERSHIPTYPE);
									intent.putExtra("MatriId",memberShipParser.MEMBERSHIPDET.MATRIMONYID);
									startActivityForResult(intent,Activity.RESULT_OK);
								}
							});
						}
						else if(position.equalsIgnoreCase(getResources().getString(R.string.membership_auto_renewal))){
							SpannableString ss;
							String onText = "";
							String clickText = "";

							// A stored value of "1" renders as "ON - Turn off". Any other value
							// renders as "OFF - Turn on".
							if (value.equalsIgnoreCase("1")) {
								onText = "ON" + " - ";
								clickText = "Turn off";
							} else {
								onText = "OFF" + " - ";
								clickText = "Turn on";
							}
							ss = new SpannableString(onText + clickText);
							ClickableSpan clickableSpan = new ClickableSpan() {
								@Override
								public void onClick(@NonNull View widget) {
									// The new state is shown at once, with "0" becoming "ON" and
									// anything else "OFF", replacing the span before the server
									// answers. updateRenewStatus then sends the change, with
									// fromSnack cleared so the reply offers Undo.
									String newState = value.equalsIgnoreCase("0") ? "on" : "off";
									valueText.setText(newState.toUpperCase());
									fromSnack = false;
									updateRenewStatus();
								}
								@Override
								public void updateDrawState(@NonNull TextPaint ds) {
									super.updateDrawState(ds);
									ds.setUnderlineText(false);
								}
							};
							// The span starts one character before the end of onText, at the
							// trailing space. For "ON - Turn off", onText has length 5, so the
							// clickable, orange range is from 4 to 13, which covers " Turn off".
							ss.setSpan(clickableSpan, onText.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							ForegroundColorSpan fcs = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
							ss.setSpan(fcs, onText.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							valueText.setText(ss);
							valueText.setHighlightColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.bm_orange));
							valueText.setMovementMethod(LinkMovementMethod.getInstance());
						}
					}
					
				} catch (Exception e) { exe_track.TrackLog(e); }
			}
			}
	}

	/**
	 * An add-on is bought through the web when landingUrl is non-empty. Otherwise the payment
	 * state is put into PaymentConfig statics and PaymentOptions opens. In both cases this screen
	 * finishes. landingUrl must not be null.
	 */
	private void subscribeMemberShip(int pkgId, int pkgRate, int pkgDuration, String pkgName, String source, String landingUrl) {
		// A non-empty landing URL sends the purchase to the payment web view. An empty one takes
		// the native path below.
		if (!landingUrl.equals("")) {
			Intent intent = new Intent(getApplicationContext(), PaymentWebViewActivity.class);
			intent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_PAYMENT);
			intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, landingUrl);
			startActivity(intent);
			finish();
		} else {
			// Native path: the package id is stored, a payment-track request 1219 is sent with
			// "2", an empty field and the source, and the static PaymentConfig fields that
			// PaymentOptions reads are filled from the membership reply.
			storage.PreferenceStore.getInstance();
			storage.PreferenceStore.putValue("UpgradePackageIDForPay", pkgId);
			new Bundle().putString("urlConstant", "subscriptions");
			PaymentConfig.packageId = pkgId;
			PaymentConfig.pkgName = pkgName;
			StringBuilder builder = new StringBuilder();
			AnalyticsConsumer.appendMatriId(builder, "~");
			Call<CommonResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(),
					Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", "", source})));
			ApiClient.getInstance().enqueueRequest(call, mListener, 1219);
			// The country code is AppState's CN when it is non-null and non-empty, and "IN"
			// otherwise.
			if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
				PaymentConfig.countryCode = AppState.getInstance().CN;
			} else {
				PaymentConfig.countryCode = "IN";
			}
			PaymentConfig.pkgCurrency = memberShipParser.ADDONPKGINFO.PKGCURRENCY;
			PaymentConfig.razorpayUpiFlag = memberShipParser.RAZORPAYUPI;
			// The helpline phone is overwritten only when PHONENO1 is present. Otherwise whatever
			// PaymentConfig already held stays.
			if (memberShipParser.PAYMENTHELPLINE.PHONENO1 != null) {
				PaymentConfig.helplinePhone = memberShipParser.PAYMENTHELPLINE.PHONENO1;
			}
			AppState.getInstance().removal_flag = memberShipParser.REMOVALFLAG;
			PaymentConfig.citrusGatewayStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
			if (memberShipParser.MOBILENO != null) {
				storage.PreferenceStore.getInstance();
				// The mobile number and email are stored only when the reply has them, after
				// passing through Constants.getEncryptText.
				storage.PreferenceStore.putValue("Mem_Mobile", Constants.getEncryptText(memberShipParser.MOBILENO));
			}
			if (memberShipParser.EMAILID != null) {
				storage.PreferenceStore.getInstance();
				storage.PreferenceStore.putValue("Mem_Email", Constants.getEncryptText(memberShipParser.EMAILID));
			}
			// Copies the gateway availability flags, with separate card-brand flags for credit and
			// debit, from the add-on info into PaymentConfig.
			MembershipResponse.AddOnPackageInfo.CitrusPayOptions citrusPay = memberShipParser.ADDONPKGINFO.CITRUSPAY;
			PaymentConfig.citrusDebitCardStatus = citrusPay.CITRUSPAYDEBITCARDSTATUS;
			PaymentConfig.citrusCreditCardStatus = citrusPay.CITRUSPAYCREDITCARDSTATUS;
			PaymentConfig.citrusNetBankingStatus = citrusPay.CITRUSPAYNETBANKINGSTATUS;
			MembershipResponse.AddOnPackageInfo.CitrusPayOptions.CreditCardStatus creditCards = citrusPay.CITRUSPAYCREDITCARDLIST;
			PaymentConfig.mastercardCreditStatus = creditCards.MASTERCARDSTATUS;
			PaymentConfig.visaCreditStatus = creditCards.VISACARDSTATUS;
			PaymentConfig.mastercardoCreditStatus = creditCards.MASTEROCARDSTATUS;
			PaymentConfig.amexCreditStatus = creditCards.AMEXCARDSTATUS;
			PaymentConfig.discoverCreditStatus = creditCards.DISCOVERCARDSTATUS;
			MembershipResponse.AddOnPackageInfo.CitrusPayOptions.DebitCardStatus debitCards = citrusPay.CITRUSPAYDEBITCARDLIST;
			PaymentConfig.mastercardDebitStatus = debitCards.MASTERCARDSTATUS;
			PaymentConfig.visaDebitStatus = debitCards.VISACARDSTATUS;
			PaymentConfig.mastercardoDebitStatus = debitCards.MASTEROCARDSTATUS;
			PaymentConfig.amexDebitStatus = debitCards.AMEXCARDSTATUS;
			PaymentConfig.discoverDebitStatus = debitCards.DISCOVERCARDSTATUS;
			PaymentConfig.juspayCreditStatus = citrusPay.JUSPAYCREDITCARDSTATUS;
			PaymentConfig.juspayDebitStatus = citrusPay.JUSPAYDEBITCARDSTATUS;
			Intent intent = new Intent(getApplicationContext(), PaymentOptions.class);
			intent.putExtra("PCKGNAME", pkgName);
			intent.putExtra("PCKGCURRENCY", memberShipParser.ADDONPKGINFO.PKGCURRENCY);
			intent.putExtra("PCKGPRICE", pkgRate);
			// The displayed price depends on the package id: 101 uses the profile-highlighter
			// rate, 270 the top-placement rate, and any other id the astro-match rate.
			if (pkgId == 101) {
				intent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.PROFILEHIGHLIGHTER.PKGDISCOUNTEDRATE).toString());
			} else if (pkgId == 270) {
				intent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.TOPPLACEMENT.PKGDISCOUNTEDRATE).toString());
			} else {
				intent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(memberShipParser.ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE).toString());
			}
			intent.putExtra("PKGID", pkgId);
			startActivityForResult(intent, 1111);
			finish();
		}
	}

	/**
	 * Flips the stored status in place before sending: 0 becomes 1 and sends "1", and any other
	 * value becomes 0 and sends "0". AUTORENEWALOBJ must already have been set by a membership
	 * reply, and the 1340 reply then reloads membership to redraw the row.
	 */
	private void updateRenewStatus(){
		settings_progress.setVisibility(View.VISIBLE);

		String RenewStatus = "";
		if(AUTORENEWALOBJ.AUTORENEWALSTATUS == 0) {
			AUTORENEWALOBJ.AUTORENEWALSTATUS = 1;
			RenewStatus = "1";
		}else {
			AUTORENEWALOBJ.AUTORENEWALSTATUS = 0;
			RenewStatus = "0";
		}

		StringBuilder builder = new StringBuilder();
		AnalyticsConsumer.appendMatriId(builder, "~");
		Call<SimpleMessageResponse> call = RetroApiCall.autorenewelMembership(builder.append(Constants.APPVERSIONCODE).toString(),
				Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1340, new String[]{RenewStatus})));
		ApiClient.getInstance().enqueueRequest(call, mListener, 1340);
		ApiClient.pendingCalls.add(call);
	}
	
    /**
     * The negative button only closes the dialog. The positive button, when online, resets the
     * highlight count, prime toggle and permission counters, starts memberLogout and clears
     * Constants.permissionsList. Offline, it closes the dialog and does nothing else.
     */
    public void showAlertDialogLogout(String items, Activity activity) {        
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        builder.setMessage(items);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (Config.getInstance().isNetworkAvailable()) {
        			storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("PENDINGHIGHLIGHT_CNT",0);storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("PRIMETOGGLE","0");
        			storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("CameraCount",0);storage.PreferenceStore.getInstance();storage.PreferenceStore.putValue("StorageCount",0);
        			
        			memberLogout();
        			Constants.permissionsList.clear();
                }
            }
        });
        
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        try {
            // The buttons are tinted in the show listener because AlertDialog creates them only
            // once it is shown. The dialog is skipped if the activity is already finishing.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
				    Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
				    AppInfoHelper.setButtonTextColor(activity,R.color.theme_orange,b);
				    Button c = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				    AppInfoHelper.setButtonTextColor(activity,R.color.theme_orange,c);
				}
			});
            if(!activity.isFinishing())
                alertDialog.show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);  
        }
        
    }

	/**
	 * Disconnects chat when chat mode is 2 and resets the chat SDK user when its flag is 1,
	 * ignoring any error from that reset. Only with a network connection does it send logout
	 * request 1118, whose reply onReceiveResult uses to finish the screen and open the web logout
	 * page.
	 */
	private void memberLogout() {


        if (AppState.getInstance().getChatEnable() == 2)
            new HomeScreen().disConnectSocket(0);
        if (AppState.getInstance().getFreshchatflag() == 1) {
            try {
                Freshchat.resetUser(BmAppstate.getInstance().getContext());
            } catch (Exception ignored) {
            }
        }
        if (Config.getInstance().isNetworkAvailable()) {
			RetrofitBase.StringUtils.putBundleString("urlConstant","LogOut");
			StringBuilder builder = new StringBuilder();
			AnalyticsConsumer.appendMatriId(builder, "~");
			Call<CommonResponse> call = RetroApiCall.getLogoutAPI(builder.append(Constants.APPVERSIONCODE).toString(),
					Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118, new String[]{"LogOut"})));
			ApiClient.getInstance().enqueueRequest(call, mListener, 1118);
			ApiClient.pendingCalls.add(call);
		}
	}

}
