/*
 * Runs a popup activity for changing or verifying a registered member's mobile number; the "type"
 * extra picks one of several screens: an edit form, a missed-call prompt, a status check that
 * starts at once, or a success or failure result. In the edit form, tapping save reads the country
 * code back from its label, checks the number in verifynewmobileno, fills nameValuePairs and sends
 * a delayed request with code 1304. The missed-call path opens the dialer and sets
 * missed_call_verify, so onResume sends request 1150 when the user comes back. All three requests
 * report to onReceiveResult, which branches on the request code and records outcomes in public
 * static fields (edit_success, verifyrequest) and in PreferenceStore.
 */
package com.seldenor.registration;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;
import Util.UiUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.common.MobileVerificationRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.CommonResponse;
import parser.OutputMessageResponse;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own ApiResponseListener, so every request it starts returns through
 * onReceiveResult and is told apart only by its integer request code.
 */
public class EditVierifyMob extends BaseExtendActivity implements View.OnClickListener,ApiResponseListener{
	private static final String TAG = LogBuilder.makeLogTag("EditVierifyMob");
	private TextView edit_countrycode,edit_mobileno;
	private String ext_countrycode,ext_mobileno;
	private ArrayMap<String, String> nameValuePairs;
	private String customercare_number;
	private LinearLayout edit_cta;
	private RelativeLayout editmobile_layout;
	private RelativeLayout missedcall_layout;
	/**
	 * Set to true on every save tap and never cleared in this class.
	 */
	public static boolean mobile_editflag = false;
	private TextView sendingotp;
	private String[] mCountryArray;
	private ArrayAdapter<String> edit_countrycode_adapter;
	/**
	 * Filled by the save handler and read by verifynewmobileno; being static, they keep their
	 * values between instances of the activity.
	 */
	public static String new_mobileno, new_countrycode;
	/**
	 * Holds the digits picked in the country dialog; the save path never reads it, because it
	 * re-parses the label text instead.
	 */
	private static String ccode;
	/**
	 * The picked country entry split on "(", so element 0 is the country name with a trailing
	 * space; it stays null until the user picks from the dialog.
	 */
	private String[] selectedcountry;
	/**
	 * Set when the dialer is opened so the next onResume knows to ask the server whether the
	 * missed call was received.
	 */
	private boolean missed_call_verify = false;
	public static int verifyrequest = 0; //0 -- default , 1-- success, 2-- failure
	/**
	 * Becomes true only on a successful 1304 response; each save tap resets it to false.
	 */
	public static boolean edit_success = false;
	private ProgressBar progress;
	/**
	 * First digit of the new number, used for the Indian first-digit rule; it is not reset, so an
	 * empty number leaves the previous value in place.
	 */
	private int mobile_no_subint;
	private ImageView verify_icn;
	/**
	 * Created with the activity, so it posts to the thread that built the activity, and the
	 * delayed runnables run on the UI thread.
	 */
	private final Handler handler = new Handler();
	private LinearLayout mProgressBar;
	private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
	/**
	 * Lets the anonymous runnables pass this activity as the listener without an explicit
	 * outer-class reference.
	 */
	private final ApiResponseListener mListener = this;

	/**
	 * Reads the extras and shows the screen for the requested type; extras and "type" must be
	 * present, or getString or equalsIgnoreCase throws. A type matching no branch leaves every
	 * view in its layout default.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.editmobile_popup);
		String type;
		Bundle extras = getIntent().getExtras();
		type = extras.getString("type");
		customercare_number = extras.getString("customercare_number");
		editmobile_layout = findViewById(R.id.edit_mobile);
		missedcall_layout = findViewById(R.id.missedcall_layout);
		TextView missed_call_txt = findViewById(R.id.missedcalltxt);
		sendingotp = findViewById(R.id.progress_msg);
		TextView edit_close = findViewById(R.id.edit_close);
		TextView edit_save = findViewById(R.id.edit_save);
		mProgressBar = findViewById(R.id.ProgressBar);
		edit_cta = findViewById(R.id.edit_cta);
		TextView missedcall_close = findViewById(R.id.missedcall_close);
		TextView missedcall_call = findViewById(R.id.missedcall_call);
		TextView missedcall_verify = findViewById(R.id.missedcallverify);
		edit_countrycode = findViewById(R.id.edit_countrycode);
		edit_mobileno = findViewById(R.id.edit_mobileno);
		verify_icn = findViewById(R.id.verify_icn);
		progress = findViewById(R.id.progress);

		ext_countrycode = extras.getString("countrycode");
		ext_mobileno = extras.getString("mobileno");
		// The label text is the only source of the country code on save, so it must keep the
		// "+(digits)" form, e.g. "+(91)".
		edit_countrycode.setText("+(" + ext_countrycode + ")");

		// The initial capacity of 2 is only a hint; the map grows to hold the dozen or so request
		// fields.
		nameValuePairs = new ArrayMap<>(2);
		ArrayList<String> countryList = new ArrayList<>();
		// Each entry value is treated as text; only the part before the first "=" is inspected.
		Set<Map.Entry> ccodeset = (Set<Map.Entry>) LocalData.getDynamicArray(getApplicationContext(), 6,null, false);
		for (Map.Entry eachccode : ccodeset) {
			String[] datas = eachccode.getValue().toString().split("=");
			// An entry is kept only if that part is non-empty and holds a run of digits, e.g.
			// "Canada (1)" has no "=", so the whole string is checked, "1" is found and the entry
			// is kept.
			if (!datas[0].equalsIgnoreCase("")) {
				Pattern p = Pattern.compile("-?\\d+");
				Matcher m = p.matcher(datas[0]);
				if (m.find()) {
					countryList.add(eachccode.getValue().toString());
				}
			}
		}
		mCountryArray = new String[countryList.size()];
		mCountryArray = countryList.toArray(mCountryArray);
		// The adapter positions match mCountryArray indexes, which lets the dialog callback index
		// mCountryArray with the clicked position.
		edit_countrycode_adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.editmobile_spinner, mCountryArray);
		// Input type TYPE_NULL together with a null key listener stops typing into the field, so the code
		// can only change through the selection dialog.
		edit_countrycode.setInputType(InputType.TYPE_NULL);
		edit_countrycode.setKeyListener(null);
		edit_countrycode.setOnClickListener(this);
		if(type.equalsIgnoreCase("editmobile")){
			missedcall_layout.setVisibility(View.GONE);
			editmobile_layout.setVisibility(View.VISIBLE);
			edit_cta.setVisibility(View.VISIBLE);
			edit_save.setOnClickListener(this);
			edit_close.setOnClickListener(this);
			mProgressBar.setVisibility(View.GONE);

		}else if(type.equalsIgnoreCase("missedcall")){
			editmobile_layout.setVisibility(View.GONE);
			missedcall_layout.setVisibility(View.VISIBLE);
			edit_cta.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.GONE);
			missedcall_verify.setOnClickListener(this);
			missedcall_call.setOnClickListener(this);
			missedcall_close.setOnClickListener(this);
			missed_call_txt.setText(Constants.fromAppHtml(getIntent().getStringExtra("content")));
		}else if(type.equalsIgnoreCase("resumeloading")){
            editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
            mProgressBar.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
			// This Runnable is called directly with run(), not posted, so the request is built at
			// once on the current thread without the 500 ms delay used by the other paths.
			new Runnable() {
				@Override
				public void run() {
					StringBuilder sb = new StringBuilder();
					// The header value is whatever appendMatriId writes into the builder, with
					// APPVERSIONCODE appended after it.
					AnalyticsConsumer.appendMatriId(sb, "~");
					Call<CommonResponse> call = RetroApiCall.getphoneverifyAPI(sb.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PhoneVerify", "")));
					// Request code 1009 sends the reply to the third branch of onReceiveResult,
					// which finishes the activity three seconds after a recognised result.
					ApiClient.getInstance().enqueueRequest(call, mListener, 1009);
				}
			}.run();
	    }else if(type.equalsIgnoreCase("verifysuccess")){
			// The verification flags are stored before anything is shown; this branch leaves the
			// success screen open and does not finish.
			PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
			PreferenceStore.putValue("REG_VERIFY_ONBOARD", "1");

			editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verification_success));
            mProgressBar.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            verify_icn.setVisibility(View.VISIBLE);
            verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
        }else if(type.equalsIgnoreCase("verifyfail")){
			editmobile_layout.setVisibility(View.GONE);
            edit_cta.setVisibility(View.GONE);
            missedcall_layout.setVisibility(View.GONE);
            sendingotp.setText(getResources().getString(R.string.verification_failed));
            mProgressBar.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            verify_icn.setVisibility(View.VISIBLE);
            verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
			// The activity closes right after the failure views are set, so they are barely
			// visible.
			finish();
        }else if(type.equalsIgnoreCase("finish")){
			finish();
		}
	}

	// Checks the new number against the rules of its country code; on failure sets an error on the field and returns false.
	private boolean verifynewmobileno() {
		boolean cancelsave = false;
		// A first character that is not a digit makes parseInt throw; the exception reaches the
		// catch around the call in onClick.
		if (new_mobileno != null && !new_mobileno.equals("") && new_mobileno.length() > 0) {
			mobile_no_subint = Integer.parseInt(new_mobileno.substring(0, 1));
		}

		if (new_mobileno != null && !new_mobileno.equals("")) {
			// A true result from checkMobileNoFormat counts as a rejection here, and the method
			// then returns false.
			if (Config.getInstance().checkMobileNoFormat(new_mobileno)) {
				String mobilenostr = getResources().getString(R.string.mobile_number_length);
				edit_mobileno.setError(mobilenostr);
			} else if (new_countrycode.equals("91") || new_mobileno == null || (new_mobileno.length() > 0 && new_mobileno.length() >= 4) && (new_mobileno.length() > 0 && new_mobileno.length() <= 13)) {
                // These codes need at least 9 digits, e.g. "971" with "50123456" (8 digits) is
                // rejected.
                if (new_countrycode.equals("971") || new_countrycode.equals("61") || new_countrycode.equals("60")) {
                    if (new_mobileno.length() < 9) {
                        String mobileNoStr = getResources().getString(R.string.enter_valid_mobile_no);
                        edit_mobileno.setError(mobileNoStr);
                        return cancelsave;
                    }
                }
                // These codes need at least 8 digits.
                if (new_countrycode.equals("65") || new_countrycode.equals("44")) {
                    if (new_mobileno.length() < 8) {
                        String mobileNoStr = getResources().getString(R.string.enter_valid_mobile_no);
                        edit_mobileno.setError(mobileNoStr);
                        return cancelsave;
                    }
                }

                // Indian numbers must start with 6 to 9, e.g. "5123456789" is rejected although it
                // has 10 digits.
                if (new_countrycode.equals("91")) {
                    if (mobile_no_subint != 6 && mobile_no_subint != 7 && mobile_no_subint != 8 && mobile_no_subint != 9) {
                        String mobile_no_str = getResources().getString(R.string.mobile_number_length);
                        edit_mobileno.setError(mobile_no_str);
                        return cancelsave;
                    }
                }

                // Any length other than 10 is rejected for India and for the United States or
                // Canada; other countries accept it.
                if (new_mobileno.length() != 10) {
                    if (new_countrycode.equals("91")) {
                        String mobile_no_str = getResources().getString(R.string.reg_phone_india);
                        edit_mobileno.setError(mobile_no_str);
                        return false;
                    } else {
                        // The country name comes only from a dialog pick, so a code kept from the
                        // extras skips the United States and Canada check.
                        if (selectedcountry != null) {
                            String selectedcountryname = selectedcountry[0];
                            if (selectedcountryname != null && (selectedcountryname.trim().equals("United States of America") || selectedcountry[0].trim().equals("Canada"))) {
                                String mobile_no_str = getResources().getString(R.string.reg_phone_india);
                                edit_mobileno.setError(mobile_no_str);
                                return false;
                            }
                        }
                    }
                    // Reached only when no earlier rule rejected the number, so a non-10-digit
                    // number from another country is accepted.
                    cancelsave = true;
                }
                else {
					cancelsave = true;
				}
			} else {
				String mobileNoStr = getResources().getString(R.string.enter_valid_mobile_no);
				edit_mobileno.setError(mobileNoStr);
			}
		} else {
			edit_mobileno.setError("Enter new mobile number");
		}
		// False whenever an error was set on the field; true only after all rules passed.
		return cancelsave;
	}

	/**
	 * Branches on the clicked view's id; each view id handles one button of the edit or
	 * missed-call screens.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.edit_countrycode:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(R.string.reglabel_ccode));
				// -1 means no row starts selected; tapping any row applies it and closes the
				// dialog.
				builder.setSingleChoiceItems(edit_countrycode_adapter, -1, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						String pattern = "-?\\d+";
				        Pattern p = Pattern.compile(pattern);
				        // The first digit run in the entry is the code, e.g. "Canada (1)" gives
				        // "1", the label "+(1)" and a country name of "Canada ".
				        Matcher m = p.matcher(mCountryArray[item]);
				        if(m.find()){
				        	ccode = m.group();
							edit_countrycode.setText("+(" + ccode + ")");
							selectedcountry = mCountryArray[item].split("\\(");
				        }
						// The dialog closes even when no digits were found, and the label then
						// keeps its previous code.
						dialog.cancel();    
					}
				}); 	
				AlertDialog alert = builder.create();
				alert.show();
			break;
			case R.id.edit_close:
			case R.id.missedcall_close:
				finish();
			break;

			case R.id.edit_save:
				Config.getInstance().hideSoftKeyboard(this);
				mobile_editflag = true;
				Pattern p = Pattern.compile("-?\\d+");
				// The code is parsed from the label, e.g. "+(971)" gives "971"; with no digits,
				// new_countrycode keeps its previous static value.
				Matcher m = p.matcher(edit_countrycode.getText().toString());
				boolean find = m.find();
				edit_success = false;
				if (find) {
					new_countrycode = m.group();
				}
				new_mobileno = edit_mobileno.getText().toString();
				if (edit_mobileno.getText().toString().equalsIgnoreCase("")) {
					String mobile_no_str = getResources().getString(R.string.errMobile);
					edit_mobileno.setError(mobile_no_str);
				} else if (new_countrycode != null && new_mobileno != null && !new_mobileno.equalsIgnoreCase("") && !new_countrycode.equalsIgnoreCase("")) {
					// Any exception thrown inside, such as a first-digit parse or encoding error,
					// is caught and ignored, so the form stays as it was with no message.
					try {
						if (verifynewmobileno()) {
							// When isNetworkAvailable returns false nothing changes on screen.
							if (Config.getInstance().isNetworkAvailable()) {
								editmobile_layout.setVisibility(View.GONE);
								edit_cta.setVisibility(View.GONE);
								mProgressBar.setVisibility(View.VISIBLE);
								sendingotp.setVisibility(View.VISIBLE);
								sendingotp.setText("You will receive an OTP on \n" + new_countrycode + " " + new_mobileno + " shortly");
								progress.setVisibility(View.VISIBLE);
								sendingotp.setVisibility(View.VISIBLE);
								// The same map is reused across taps, so put replaces values left
								// from an earlier save.
								nameValuePairs.put("ID", com.seldenor.common.MobilePinVerification.memberId);
								nameValuePairs.put("OUTPUTTYPE", "2");
								nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
								nameValuePairs.put("APPVERSION", Double.toString(Constants.APPVERSION));
								nameValuePairs.put("ENCID", ApiUrlBuilder.encrypt(com.seldenor.common.MobilePinVerification.memberId));
								nameValuePairs.put("TOKENID", MobileVerificationRequest.tokenId);
								nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
								nameValuePairs.put("DOS", String.valueOf(Build.VERSION.SDK_INT));
								if (ext_mobileno != null && !ext_mobileno.equals("")) {
									// Numbers and codes go through encryptmymobilenumber; only
									// NEWCOUNTRYCODE is also URL-encoded as UTF-8.
									nameValuePairs.put("EXISTINGMOBILENO", Config.getInstance().encryptmymobilenumber(ext_mobileno, ""));
								}
								if (new_mobileno != null && !new_mobileno.equals("")) {
									nameValuePairs.put("NEWMOBILENO", Config.getInstance().encryptmymobilenumber(new_mobileno, ""));
								}
								if (ext_countrycode != null && !ext_countrycode.equals("")) {
									nameValuePairs.put("EXISTINGCOUNTRYCODE", Config.getInstance().encryptmymobilenumber(ext_countrycode, ""));
								}
								if (new_countrycode != null && !new_countrycode.equals("")) {
									nameValuePairs.put("NEWCOUNTRYCODE", URLEncoder.encode(Config.getInstance().encryptmymobilenumber(new_countrycode, ""), "UTF-8"));
								}
								nameValuePairs.put("EDITPHONE", "1");
								nameValuePairs.put("FROMREG", "1");
								// The language is "tm" only when the device locale code is "ta";
								// every other locale sends "en".
								String lang = "en";
								final String Country = Constants.getcurrentlocaleofdevice(1);
								if (Country.equals("ta")) {
									lang = "tm";
								}

								nameValuePairs.put("Lang", lang);

								// After 500 ms the request is sent with code 1304; the runnable
								// reads nameValuePairs when it runs, not when it is posted.
								handler.postDelayed(new Runnable() {
									@Override
									public void run() {
										StringBuilder sb = new StringBuilder();
										AnalyticsConsumer.appendMatriId(sb, "~");
										Call<CommonResponse> call = RetroApiCall.editcontactinfo(sb.append(Constants.APPVERSIONCODE).toString(), nameValuePairs);
										ApiClient.getInstance().enqueueRequest(call, mListener, 1304);
									}
								}, 500L);
							}
						}
					} catch (Exception e) {
					}
				}
			break;
			case R.id.missedcall_call:
				// The flag is set before the dialer opens, so returning from it makes onResume
				// check for the missed call.
				missed_call_verify = true;
				// ACTION_DIAL only opens the dialer with the number filled in; the user places the
				// call.
				Intent callintent = new Intent(Intent.ACTION_DIAL);
				callintent.setData(Uri.parse("tel:"  + customercare_number));
				startActivity(callintent);
				break;
			case R.id.missedcallverify:
				editmobile_layout.setVisibility(View.GONE);
				edit_cta.setVisibility(View.GONE);
				missedcall_layout.setVisibility(View.GONE);
				sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
				mProgressBar.setVisibility(View.VISIBLE);
				progress.setVisibility(View.VISIBLE);
				// Sends the same request with code 1150 as onResume does, after the same 500 ms
				// delay.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						StringBuilder sb = new StringBuilder();
						AnalyticsConsumer.appendMatriId(sb, "~");
						Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(sb.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification")));
						ApiClient.getInstance().enqueueRequest(call, mListener, 1150);
					}
				}, 500L);
				break;
		}
	}

	/**
	 * A null response is ignored, as are request codes other than 1304, 1150 and 1009.
	 */
	@Override
	public void onReceiveResult(int requestCode, Response response,String url) {

		if (response != null) {
			if (requestCode == 1304) {
				CommonResponse json;
				try {
					json = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				} catch (IOException e) {
					e.printStackTrace();
					json = null;
				}

				// A failed parse leaves json null and falls through to the generic failure branch below.
				if (json != null && json.RESPONSECODE == 1 && json.ERRCODE == 0) {
					edit_success = true;
					// The AppState values are replaced only when FMSVERIFY is present; otherwise
					// the check below uses the FMS_STATUS already held.
					if (json.FMSVERIFY != null) {
						AppState.FMS_STATUS = json.FMSVERIFY;
						AppState.VERIFY_IDENTITYBADGE_ATTEMPTS = json.VERIFY_IDENTITYBADGE_ATTEMPTS;
						AppState.VERIFY_SELFIE_ATTEMPTS = json.VERIFY_SELFIE_ATTEMPTS;
						AppState.CUSTOMERCARE_MOBILE = json.CUSTOMERCARE_MOBILE;
					}
					// On "PROFILE_HOLD" the web app is launched and this activity stays open; any
					// other status closes it.
					if (AppState.FMS_STATUS.equals("PROFILE_HOLD")) {
						UiUtils.launchFmsWebApp();
					} else {
						finish();
					}
				} else if (json != null && json.RESPONSECODE == 2 && json.ERRCODE == 2) {
					if (json.MESSAGE != null && !json.MESSAGE.equalsIgnoreCase("")) {
						sendingotp.setText(json.MESSAGE);
					} else {
						sendingotp.setText(getResources().getString(R.string.update_failed));
					}
					edit_success = false;
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
				} else {
					edit_success = false;
					sendingotp.setVisibility(View.VISIBLE);
					if (json != null && json.MESSAGE != null && !json.MESSAGE.equalsIgnoreCase("")) {
						sendingotp.setText(json.MESSAGE);
					} else {
						sendingotp.setText(getResources().getString(R.string.update_failed));
					}
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
				}
			}else if (requestCode == 1150) {
				OutputMessageResponse phonejson = null;
				try {
					phonejson = (OutputMessageResponse) ApiClient.getInstance().parseResponseBody(response, OutputMessageResponse.class);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Success means RESPONSECODE 1 and ERRCODE 0; it marks registration as verified in
				// preferences and in the static flags but does not close the activity.
				if (phonejson != null && phonejson.RESPONSECODE == 1 && phonejson.ERRCODE == 0) {// Success
					PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
					PreferenceStore.putValue("REG_VERIFY_ONBOARD", "1");
					sendingotp.setText(getResources().getString(R.string.verifying_success));
					mProgressBar.setVisibility(View.GONE);
					progress.setVisibility(View.GONE);
					RegistrationVerifyfrag.phone_verify = 1;
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
					AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
					if (RegisteredMember.matriId != null) {
						PreferenceStore.putValue("check", Boolean.TRUE);
						// Login details are saved only when RegisteredMember.matriId is non-null.
						Constants.saveEncryptedLoginDetails(RegisteredMember.matriId, RegistrationRequestValues.password);
					}
					AppState.getInstance().registration_flag = 1;
					verifyrequest = 1;
				} else {
					// The error code is reported only when the body was parsed; the text falls
					// back to a default message only when parsing failed.
					if (phonejson != null) {
						AnalyticsManager.sendErrorCode(phonejson.ERRCODE, Constants.str_ExURL, TAG);
					}
					sendingotp.setVisibility(View.VISIBLE);
					sendingotp.setText(phonejson != null ? phonejson.OUTPUTMESSAGE : getResources().getString(R.string.verification_failed));
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
					// Marks the result as failure for other code that reads this static field.
					verifyrequest = 2;
				}
			}else if (requestCode==1009) {
				CommonResponse missedjson = null;
				try {
					missedjson = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// On success the same preferences and flags are set as for request 1150, and the
				// activity closes 3000 ms later so the result stays visible.
				if (missedjson != null && missedjson.RESPONSECODE == 1 && missedjson.ERRCODE == 0) {// Success
					PreferenceStore.putValue("REG_VERIFY_INCOMPLETE", "0");
					PreferenceStore.putValue("REG_VERIFY_ONBOARD", "1");
					sendingotp.setVisibility(View.VISIBLE);
					sendingotp.setText(getResources().getString(R.string.verification_success));
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_success));
					RegistrationVerifyfrag.phone_verify = 1;
					HashMap<String, Object> eventValue = new HashMap<>();
					AppsFlyerLib.getInstance().logEvent(BmAppstate.getInstance().getContext(), "Registration Verification Screen", eventValue);
					AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
					verifyrequest = 1;
					if (RegisteredMember.matriId != null) {
						PreferenceStore.putValue("check", Boolean.TRUE);
						Constants.saveEncryptedLoginDetails(RegisteredMember.matriId, RegistrationRequestValues.password);
					}
					AppState.getInstance().registration_flag = 1;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {

							finish();
						}
					}, 3000);
				} else if (missedjson != null && missedjson.RESPONSECODE == 2 && missedjson.ERRCODE == 0) {
					verifyrequest = 2;
					sendingotp.setVisibility(View.VISIBLE);
					sendingotp.setText(getResources().getString(R.string.enter_valid_pin));
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 3000);
				} else if (missedjson != null && missedjson.RESPONSECODE == 2) {
					verifyrequest = 2;
					sendingotp.setVisibility(View.VISIBLE);
					sendingotp.setText(missedjson.MESSAGE);
					progress.setVisibility(View.GONE);
					verify_icn.setVisibility(View.VISIBLE);
					verify_icn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icn_faild));
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {

							finish();
						}
					}, 3000);
					AnalyticsManager.sendErrorCode(missedjson.ERRCODE, Constants.str_ExURL, TAG);

				}
			}
		}

	}

	/**
	 * Transport errors cause no change on screen, so the progress view stays up.
	 */
	@Override
	public void onReceiveError(int requestCode, String error) {

	}
	
	/**
	 * Runs on every resume, including the first one after onCreate; only a return from the dialer,
	 * marked by missed_call_verify, sends a request.
	 */
	@Override
	public void onResume(){
		super.onResume();
		if(missed_call_verify){
			// The flag is cleared first so later resumes do not send the request again.
			missed_call_verify = false;
			editmobile_layout.setVisibility(View.GONE);
			missedcall_layout.setVisibility(View.GONE);
			sendingotp.setText(getResources().getString(R.string.verify_mobile_no));
			progress.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					StringBuilder sb = new StringBuilder();
					AnalyticsConsumer.appendMatriId(sb, "~");
					Call<OutputMessageResponse> call = RetroApiCall.getmissedcallverAPI(sb.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MissedCallVerification")));
					ApiClient.getInstance().enqueueRequest(call, mListener, 1150);
				}
			}, 500L);
		}
	}

}
