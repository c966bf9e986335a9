/*
 * Lets the user pick a net-banking bank, either from four fixed tiles or from a list fetched from
 * the server, and then opens the payment activity with post data built from the package and the
 * chosen bank. onAttach caches the activity and dialog, onActivityCreated binds views and reads
 * intent extras, and onResume starts the bank-list request whose reply reaches onReceiveResult and
 * fills bankArrayList. The bank choice lives in three string fields: tile taps set PopularnetBank
 * and selectedNetBank, while a list pick goes through FillUserSelectedVal and sets selectedNetBank
 * and selectedNetBankList. The pay button writes the shared GAVariables analytics fields,
 * validates, may send a consent request, and then calls gotoPaymentGateWay, which reads
 * PaymentConfig, ChooseUpgradePackages and AppState statics.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.search.SearchResultFragment;
import com.gamooga.livechat.client.LiveChatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parser.NetBankingResponse;
import parser.CommonResponse;

import request_type.PaymentConfig;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;
import webservice.RequestParamsBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class NetBankingFrag extends Fragment implements View.OnClickListener,
		ApiResponseListener {
	public static final String TAG = LogBuilder.makeLogTag("NetBankingFrag");
	private Activity mActivity;
	/**
	 * The four bank tiles, plus one check image per tile; the code keeps exactly one check image
	 * visible after a tile tap and none after a list pick.
	 */
	private ImageView sbi, hdfc, icici, axis, state_selected_img,
			hdfc_selected_img, icici_selected_img, axis_selected_img;
	private TextView select_bank,try_again_text_view1;
	/**
	 * Stays null until setBankList parses a reply; onResume refetches while it is null or empty.
	 */
	private List<PaymentArrayClass> bankArrayList;
	/**
	 * Read from the "Curateflag" argument; when true, gotoPaymentGateWay adds CURATE_FLAG=1 to the
	 * post data.
	 */
	private boolean CURATE_FLAG_NET = false;
	private LinearLayout ProgressBar, try_again_layout;
	private ProgressDialog dialog;
	/**
	 * An empty string means "nothing chosen". basicValidation fails only when both PopularnetBank
	 * and selectedNetBank are empty.
	 */
	private String selectedNetBank = "", selectedNetBankList = "", PopularnetBank = "";
	/**
	 * non_bank is a field set in gotoPaymentGateWay, so when no disabled-bank list exists it keeps
	 * the value from an earlier tap; citrusChk is set once in onActivityCreated.
	 */
	private boolean non_bank = false,citrusChk = true,from_segment_page;
	private Handler handler;
	private final ExceptionTrack exe_track = ExceptionTrack
			.getInstance();
	private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
	/**
	 * Passed to ApiClient so that replies and errors come back to onReceiveResult and
	 * onReceiveError, matched by request code.
	 */
	private final ApiResponseListener mListener = this;
	/**
	 * Only the value 1 matters: it switches the analytics labels and adds REWARDENABLE=1 to the
	 * post data.
	 */
	private int reward_enable = 0;
	private CardView Reg_card;
	private LinearLayout whatsappConsentLayout;
	private CheckBox whatsAppconsentCheckbox;
	/**
	 * Starts true and flips on each tap of the consent layout; the checkbox only mirrors this
	 * flag.
	 */
	private boolean is_whatapp_enable = true;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.net_banking, container, false);
		// Arguments are read here without a null check, so the fragment must be created with a
		// Bundle.
		CURATE_FLAG_NET = getArguments().getBoolean("Curateflag", false);

		AnalyticsManager.initializeAnalyticsTracker(mActivity);

		// The screen-view event is skipped when the flow was opened from a push notification.
		if(!AppState.getInstance().fromPushNotification)
			AnalyticsManager.sendScreenViewFA(mActivity, "NetBanking");

		AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
		AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

		return view;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// onAttach runs before onCreateView and onActivityCreated, so mActivity and the dialog are
		// ready for both; gotoPaymentGateWay reuses the same dialog each time.
		mActivity = getActivity();
		dialog  = new ProgressDialog(mActivity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		new UpgradeCommon(mActivity);

		// For the listed package ids (237 only when tum_upselling_enable is set), the flags come
		// from PaymentConfig; otherwise they come from ChooseUpgradePackages. In both cases
		// citrusChk is true only when both flags equal 1.
		if (PaymentConfig.packageId.equals(101) || PaymentConfig.packageId.equals(54) || PaymentConfig.packageId.equals(277) || PaymentConfig.packageId.equals(270) || PaymentConfig.packageId.equals(238) || (PaymentConfig.packageId.equals(237) && AppState.getInstance().tum_upselling_enable)) {
			citrusChk = (PaymentConfig.citrusGatewayStatus == 1 && PaymentConfig.citrusNetBankingStatus == 1) ? true : false;
		} else {
			citrusChk = (ChooseUpgradePackages.int_citrus_gateway == 1 && ChooseUpgradePackages.int_citrus_netbank == 1) ? true : false;
		}

		handler = new Handler();
		boolean fromRegister = getActivity().getIntent().getBooleanExtra("FromRegistration", false);
		// Views are looked up through the activity rather than the inflated fragment view, so each
		// id must resolve somewhere in the activity's hierarchy.
		Reg_card = mActivity.findViewById(R.id.Reg_card);
		// The card is only ever made visible here; when the extra is absent it keeps whatever
		// visibility the layout gives it.
		if (fromRegister) {
			Reg_card.setVisibility(View.VISIBLE);
		}
		sbi = mActivity.findViewById(R.id.sbi);
		hdfc = mActivity.findViewById(R.id.hdfc);
		icici = mActivity.findViewById(R.id.icici);
		axis = mActivity.findViewById(R.id.axis);
		TextView tv_chatnow = mActivity.findViewById(R.id.tv_chatnow);
		ProgressBar = mActivity.findViewById(R.id.ProgressBar);
		try_again_layout = mActivity.findViewById(R.id.try_again_layout);
		TextView Duration_details = mActivity.findViewById(R.id.Duration_details);
		TextView payamount = mActivity.findViewById(R.id.payamount);
		try_again_text_view1 = mActivity.findViewById(R.id.try_again_text_view1);
		state_selected_img = mActivity.findViewById(R.id.state_selected_img);
		hdfc_selected_img = mActivity.findViewById(R.id.hdfc_selected_img);
		icici_selected_img = mActivity.findViewById(R.id.icici_selected_img);
		axis_selected_img = mActivity.findViewById(R.id.axis_selected_img);
		TextView try_again_text_view2 = mActivity.findViewById(R.id.try_again_text_view2);
		TextView netbanking_pay_btn = mActivity.findViewById(R.id.netbanking_pay_btn);
		TextView membership_toll_number = mActivity.findViewById(R.id.membership_toll_number);
		select_bank = mActivity.findViewById(R.id.select_bank);
		select_bank.setOnClickListener(this);
		ResourceText.setText(mActivity, R.string.try_ltr, try_again_text_view2);
		whatsAppconsentCheckbox = mActivity.findViewById(R.id.whatsAppconsentCheckbox);
		whatsappConsentLayout = mActivity.findViewById(R.id.whatsappConsentLayout);

		// The consent row is shown only when WHATSAPPBANNER is "0" and COUNTRYKEY is "98". The
		// same test guards the consent request in onClick, so both places must change together.
		if (AppState.getInstance().WHATSAPPBANNER != null
				&& !AppState.getInstance().WHATSAPPBANNER.isEmpty()
				&& AppState.getInstance().WHATSAPPBANNER.equals("0")
				&& AppState.getInstance().COUNTRYKEY != null
				&& !AppState.getInstance().COUNTRYKEY.isEmpty()
				&& AppState.getInstance().COUNTRYKEY.equals("98")) {
			whatsappConsentLayout.setVisibility(View.VISIBLE);
		}
		// String.valueOf lets a non-String helplinePhone render; the same value becomes the tel:
		// URI in the dial case.
		membership_toll_number.setText(String.valueOf(PaymentConfig.helplinePhone));
		membership_toll_number.setOnClickListener(this);
		whatsappConsentLayout.setOnClickListener(this);
		sbi.setOnClickListener(this);
		hdfc.setOnClickListener(this);
		icici.setOnClickListener(this);
		axis.setOnClickListener(this);
		netbanking_pay_btn.setOnClickListener(this);
		tv_chatnow.setOnClickListener(this);

		// Extras are shown as received; a missing extra gives null, which TextView shows as empty
		// text.
		String duration = getActivity().getIntent().getStringExtra("DURATION");
		String amount = getActivity().getIntent().getStringExtra("WithCurrency");
		from_segment_page = getActivity().getIntent().getBooleanExtra("FROM_SEGMENT",false);
		Duration_details.setText(duration);
		payamount.setText(amount);
		if (getArguments() != null) {
			// Defaults to 0 when absent, which leaves the reward paths off.
			reward_enable = getArguments().getInt("REWARDENABLE", 0);
		}
		Constants.openGamooga(getActivity().getApplicationContext(), "0", null);
	}

	@Override
	public void onClick(View v) {
		// Before dispatching, every click resets EVENT_ACTION and EVENT_LABEL. The pay-button
		// branch may overwrite them again, and any case that does not overwrite them sends these
		// values.
		if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {
			GAVariables.EVENT_ACTION = "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen;
			GAVariables.EVENT_LABEL = "Submit-Netbanking";
		} else {
			GAVariables.EVENT_ACTION = "NetBanking";
			GAVariables.EVENT_LABEL = "Click";
		}
		switch (v.getId()) {
		// Each tile case writes its code into both PopularnetBank and selectedNetBank and clears
		// selectedNetBankList. For example, the first tile gives PopularnetBank = selectedNetBank
		// = "CID005" and an empty list value. It then paints that tile green and the others black.
		case R.id.sbi:
			ResourceText.setText(mActivity, R.string.SBI_Bank, select_bank);
			PopularnetBank = "CID005";
			selectedNetBank = "CID005";
			selectedNetBankList = "";
			sbi.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_green));
			hdfc.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			icici.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			axis.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			state_selected_img.setVisibility(View.VISIBLE);
			hdfc_selected_img.setVisibility(View.GONE);
			icici_selected_img.setVisibility(View.GONE);
			axis_selected_img.setVisibility(View.GONE);
			break;
		case R.id.hdfc:
			ResourceText.setText(mActivity, R.string.HDFC_Bank, select_bank);
			PopularnetBank = "CID010";
			selectedNetBank = "CID010";
			selectedNetBankList = "";
			sbi.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			hdfc.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_green));
			icici.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			axis.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			state_selected_img.setVisibility(View.GONE);
			hdfc_selected_img.setVisibility(View.VISIBLE);
			icici_selected_img.setVisibility(View.GONE);
			axis_selected_img.setVisibility(View.GONE);
			break;
		case R.id.icici:
			ResourceText.setText(mActivity, R.string.ICICI_Bank, select_bank);
			PopularnetBank = "CID001";
			selectedNetBank = "CID001";
			selectedNetBankList = "";
			sbi.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			hdfc.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			icici.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_green));
			axis.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			state_selected_img.setVisibility(View.GONE);
			hdfc_selected_img.setVisibility(View.GONE);
			icici_selected_img.setVisibility(View.VISIBLE);
			axis_selected_img.setVisibility(View.GONE);
			break;
		case R.id.axis:
			ResourceText.setText(mActivity, R.string.AXIS_Bank, select_bank);
			PopularnetBank = "CID002";
			selectedNetBank = "CID002";
			selectedNetBankList = "";
			sbi.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			hdfc.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			icici.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_black));
			axis.setBackground(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(),R.drawable.bank_selector_bg_green));
			state_selected_img.setVisibility(View.GONE);
			hdfc_selected_img.setVisibility(View.GONE);
			icici_selected_img.setVisibility(View.GONE);
			axis_selected_img.setVisibility(View.VISIBLE);
			break;
		// If the fetch has not filled the list yet, it is rebuilt from the JSON cached on
		// AppState. When a list exists, the adapter is parked on AppState with loadType 97 and the
		// host, which must be a PaymentOptions or the cast throws, shows the picker. The pick
		// comes back through FillUserSelectedVal.
		case R.id.select_bank:
			if ((bankArrayList == null || bankArrayList.isEmpty()) && AppState.getInstance().bankListArr != null) {
				setBankList(AppState.getInstance().bankListArr);
			}
			if (bankArrayList != null) {
				AppState.getInstance().Payment_Array_List_Adpter = new PaymentListAdapter(
						mActivity, bankArrayList);
				AppState.getInstance().loadType = 97;
				((PaymentOptions) mActivity).LoadRightFragment();
			}
			break;
		case R.id.netbanking_pay_btn:
			// When the static LiveChatActivity.n0 is non-null it is finished; any exception is
			// only logged, so payment continues either way.
			LiveChatActivity liveChatActivity = LiveChatActivity.n0;
			if (liveChatActivity != null) {
				try {
					liveChatActivity.finish();
				} catch (Exception e) {
					exe_track.TrackLog(e);
				}
			}
			if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {
				GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
			} else {
				GAVariables.EVENT_CATEGORY = "Pay Now Button";
			}
			ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
			// Without a network the tap does nothing and shows no message.
			if (Config.getInstance().isNetworkAvailable()) {
				if (basicValidation()) {
					String paymentGateWay;
					// These four ids (101, 54, 277, 270) use a fixed gateway address, and
					// gotoPaymentGateWay uses the same four to choose the disabled-bank list and
					// the mode flag; every other id builds the address from the PAYMENT_GATEWAY
					// key.
					if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270) {
						paymentGateWay = "https://seldenor.com/payments/appaddonpaymentredirectnet.php";
					} else {
						paymentGateWay = apiUrlBuilder.buildUrl("PAYMENT_GATEWAY", new String[0]);
					}

					// Set to 3, the same value sent as tabtype in the post data.
					AppState.getInstance().sTabTypeCitrus = 3;
					
					// The analytics branches are tried in order and the first match wins: segment
					// page, payment failure, twin pack, push notification, in-app argument,
					// reward, then default. In the segment branch with a packageId other than 1 or
					// 2, the action keeps the value set at the top of onClick.
					if(from_segment_page){
						GAVariables.EVENT_CATEGORY = "Payment-Promo_Popup_BM";
                        GAVariables.EVENT_LABEL = "PMode-PayNow-Netbank";
						if(PaymentConfig.packageId == 1) {
							GAVariables.EVENT_ACTION = "SegmentZero-3MTH";
						}
						if(PaymentConfig.packageId == 2) {
							GAVariables.EVENT_ACTION = "SegmentZero-6MTH";
						}
					}
					else if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {
						GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
					} else if(GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
						GAVariables.EVENT_CATEGORY = "Pay Now Button";
            			GAVariables.EVENT_ACTION = "NetBanking";
            			GAVariables.EVENT_LABEL = "Click-TwinPack";
          			} else if (AppState.getInstance().fromPushNotification) {
						GAVariables.EVENT_CATEGORY = "UpgradeMembership";
						GAVariables.EVENT_ACTION = GAVariables.PaymentNotificationSource;
						GAVariables.EVENT_LABEL = "upgradmemship-netbanking-paynow";
					} else if (getArguments().getString("GA_track") != null && getArguments().getString("GA_track").equals("FromInApp_Payment")) {
						GAVariables.EVENT_CATEGORY = "UpgradeMembership";
						GAVariables.EVENT_ACTION = "InApp-Payment";
						GAVariables.EVENT_LABEL = "upgradmemship-netbanking-paynow";
					} else if (reward_enable == 1) {
						if(PaymentConfig.packageId == 277) {
							GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
							GAVariables.EVENT_ACTION = "ProfileHighlighter";
							GAVariables.EVENT_LABEL = "PayNow";
						} else if(PaymentConfig.packageId != 0) {
							GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
							GAVariables.EVENT_ACTION = "Upsell";
							GAVariables.EVENT_LABEL = "PayNow";
						}
						} else {
						GAVariables.EVENT_CATEGORY = "Pay Now Button";
					}

					// This is the same visibility test as in onActivityCreated, plus the user's
					// toggle. The request is sent without waiting, and navigation continues at
					// once.
					if (is_whatapp_enable
							&& AppState.getInstance().WHATSAPPBANNER != null
							&& !AppState.getInstance().WHATSAPPBANNER.isEmpty()
							&& AppState.getInstance().WHATSAPPBANNER.equals("0")
							&& AppState.getInstance().COUNTRYKEY != null
							&& !AppState.getInstance().COUNTRYKEY.isEmpty()
							&& AppState.getInstance().COUNTRYKEY.equals("98")) {
						enableWhatsAppNotification();
					}

					gotoPaymentGateWay(paymentGateWay);
				}

			}
			break;
			
		case R.id.membership_toll_number:
			try {
				Intent i = new Intent(Intent.ACTION_DIAL);
				// ACTION_DIAL only opens the dialer with the number filled in. Failures, such as
				// no app handling the intent, are logged and the fragment stays put.
				i.setData(Uri.parse("tel:"+PaymentConfig.helplinePhone));
				startActivity(i);
				
			} catch (Exception e) {
				exe_track.TrackLog(e);
			}
			break;
			
		case R.id.tv_chatnow:
			Constants.openGamoogaChat(mActivity.getApplicationContext(), "2", null, "NetBanking");
			AppState.getInstance().gamoogaSendMsg = false;
			break;
			case R.id.whatsappConsentLayout:
				// The flag, not the checkbox, decides whether the consent request is sent on pay.
				is_whatapp_enable = !is_whatapp_enable;
				whatsAppconsentCheckbox.setChecked(is_whatapp_enable);
				break;

		}

	}

	private void enableWhatsAppNotification() {
		if (Config.getInstance().isNetworkAvailable()) {
			// The no-argument Handler binds to the calling thread's looper, here the one running
			// onClick, so the request is enqueued after the click handler returns.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					StringBuilder header = new StringBuilder();
					// As in the post data below, appendMatriId writes the id followed by the given
					// separator, so the header becomes id, "~", then the version code.
					AnalyticsConsumer.appendMatriId(header, "~");
					RequestParamsBuilder requestParamsBuilder = new RequestParamsBuilder();
					Call<CommonResponse> enableWhatAppCall =
							RetroApiCall.enableWhatsappnotification(
							header.append(Constants.APPVERSIONCODE).toString(),
							requestParamsBuilder.buildRequestParams("EnableWhatsappNotification", new String[]{"2", "1"}));
					// The reply carries code 1505, which onReceiveResult handles separately and
					// onReceiveError ignores.
					ApiClient.getInstance().enqueueRequest(enableWhatAppCall, mListener, 1505);
				}
			});
		}
	}

	private void gotoPaymentGateWay(String payment_url) {
		// The event is sent with whatever GAVariables hold after onClick's branches; clearing
		// TWINPACK_LABEL afterwards stops the twin-pack labels from leaking into a later payment.
		AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);

		if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
			GAVariables.TWINPACK_LABEL = "";
		}

		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.setMessage(mActivity.getString(R.string.load_pls_w));
		dialog.show();
		// True only when citrusChk holds and the selected code starts with "CID", as all four tile
		// codes do; list keys of another form make it false.
		boolean citrusNetBank = citrusChk && selectedNetBank.startsWith("CID");
		// the citrus check only applies outside the add-on categories
		boolean useCitrus = false;
		if (PaymentConfig.packageId.equals(101) || PaymentConfig.packageId.equals(54) || PaymentConfig.packageId.equals(277) || PaymentConfig.packageId.equals(270)) {
			// Membership is first tested for PopularnetBank and then overwritten by the
			// selectedNetBank test whenever that field is non-empty, so the selectedNetBank result
			// wins. Tiles set both fields to the same code anyway.
			if (PaymentConfig.disabledNetBankingList != null && PaymentConfig.disabledNetBankingList.length > 0) {
				non_bank = Arrays.asList(PaymentConfig.disabledNetBankingList).contains(PopularnetBank);
				if (selectedNetBank != null && !selectedNetBank.equals("")) {
					non_bank = Arrays.asList(PaymentConfig.disabledNetBankingList).contains(selectedNetBank);
				}
			}
		} else {
			if (ChooseUpgradePackages.NON_BANK_CITRUS != null && ChooseUpgradePackages.NON_BANK_CITRUS.length > 0) {
				non_bank = Arrays.asList(ChooseUpgradePackages.NON_BANK_CITRUS).contains(PopularnetBank);

				if (selectedNetBank != null && !selectedNetBank.equals("")) {
					non_bank = Arrays.asList(ChooseUpgradePackages.NON_BANK_CITRUS).contains(selectedNetBank);
				}

			}
			// useCitrus is assigned only in this branch, so the four add-on ids always take the
			// post-data path below.
			useCitrus = citrusNetBank;
		}
		if (useCitrus && !non_bank) {
			dialog.dismiss();
		} else {
			String mode = "";
			String BM_Cookie = "";
			String reward = "";
			// For the first tile this gives
			// "&tabtype=3&PopularnetBankingCards=CID005&netBankingCards=CID005&netBankingCardslist=".
			// For a list key K it gives an empty PopularnetBankingCards and K in both of the other
			// two.
			String tab_type = "&tabtype=3&PopularnetBankingCards=" +PopularnetBank+ "&netBankingCards=" + this.selectedNetBank + "&netBankingCardslist=" + this.selectedNetBankList;
			// 101 and 277 share the PH flag, 54 maps to AM and 270 to TP; any other id sends no
			// mode flag.
			if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 277) {
				mode = "&PH=1";
			} else if (PaymentConfig.packageId == 54) {
				mode = "&AM=1";
			} else if (PaymentConfig.packageId == 270) {
				mode = "&TP=1";
			}
			String from_segment = "";
			if(from_segment_page) {
				from_segment = "&FROMUSERSEGMENT=" + "1";
			}

			if (reward_enable == 1) {
				reward = "&REWARDENABLE=" + "1";
			}

			Intent i = new Intent(mActivity.getApplicationContext(), JusPayActivity.class);
			i.putExtra("PaymentUrlData", payment_url);
			PreferenceStore.getInstance();
			// ADDONCHECKFLAG defaults to false, and the cast assumes a Boolean is stored under it.
			boolean isAddonPayment_chk = (Boolean) PreferenceStore.getValue(Boolean.FALSE, "ADDONCHECKFLAG");

			// The bmck parameter is added only when the stored flag is set and the package is
			// outside the excluded ids; astro_checkout picks between the two values.
			if (isAddonPayment_chk && PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 54 && PaymentConfig.packageId != 101 && PaymentConfig.packageId != 277 && PaymentConfig.packageId != 48
					&& PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322) {
				if (AppState.getInstance().astro_checkout)
					BM_Cookie = "&bmck=" + "9";
				else
					BM_Cookie = "&bmck=" + "4";
			}
			String curateFlag = "";
			if (CURATE_FLAG_NET)
				curateFlag = "&CURATE_FLAG=" + "1";
			// The result has the form
			// matriId=<id>&category=<packageId>&CN=<country>&map=<APPTYPE><tab_type>&APPVERSION=…&APPVERSIONCODE=…,
			// then cookie, segment and curate parts, with mode and reward handed to appendWithEnd.
			StringBuilder dataBuilder = new StringBuilder("matriId=");
			AnalyticsConsumer.appendMatriId(dataBuilder, "&category=");
			String dataString = Util.StringAppender.appendWithEnd(dataBuilder
					.append(PaymentConfig.packageId).append("&CN=").append(PaymentConfig.countryCode).append("&map=")
					.append(Constants.APPTYPE).append(tab_type).append("&APPVERSION=").append(Constants.APPVERSION)
					.append("&APPVERSIONCODE=").append(Constants.APPVERSIONCODE).append(BM_Cookie)
					.append(from_segment).append(curateFlag), mode, reward);

			// The dialog is dismissed before leaving; the URL and post data travel as the
			// PaymentUrlData and PAY_POST_DATA extras.
			dialog.dismiss();
			i.putExtra("PAY_POST_DATA", dataString);
			startActivity(i);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Once a non-empty list is loaded, returning from the picker or from payment does not
		// refetch.
		if (bankArrayList == null || bankArrayList.isEmpty()) {
			callBanksList();
		}
	}

	// Requests the net banking list after a short delay
	private void callBanksList() {
		// The handler comes from onActivityCreated, which runs before onResume, so it is set here.
		// The Thread object is only used as a Runnable: its run executes on the handler's looper
		// 500 ms later, and no thread is started.
		if (Config.getInstance().isNetworkAvailable()) {
			handler.postDelayed(new Thread() {

				@Override
				public void run() {
					StringBuilder header = new StringBuilder();
					AnalyticsConsumer.appendMatriId(header, "~");
					androidx.collection.ArrayMap<String, String> postData = Constants.constructApiUrlMap(new ApiUrlBuilder()
							.buildUrl("GETBANKLIST", new String[]{""}));
					Call<NetBankingResponse> bankListRespCall = RetroApiCall.getbanklist(
							header.append(Constants.APPVERSIONCODE).toString(), postData);
					// Replies come back as request code 1222; a network failure goes to
					// onReceiveError, which shows the try-again layout.
					ApiClient.getInstance().enqueueRequest(bankListRespCall, mListener, 1222);
				}
			}, 500);

		}
	}

	private void setBankList(String jsonRes) {
		try {
			// Gson returns null for the text "null", which leaves the previous list untouched. A
			// reply without NETBANKINGLIST throws on entrySet, and the catch shows try-again.
			NetBankingResponse response = ApiClient.getInstance().buildGson().fromJson(jsonRes, NetBankingResponse.class);
			if (response != null) {
				Set<Map.Entry<String, String>> myentries = response.NETBANKINGLIST.entrySet();
				Map.Entry<String, String> entry;
				Iterator<Map.Entry<String, String>> mapIterator = myentries.iterator();
				// A fresh list replaces any earlier one, and its order is the iteration order of
				// the parsed map.
				bankArrayList = new ArrayList<>();
				while (mapIterator.hasNext()) {
					entry = mapIterator.next();
					bankArrayList.add(new PaymentArrayClass(entry.getKey(), entry.getValue().toString()));
				}
				select_bank.setOnClickListener(this);
			}
		} catch (Exception e) {
			try_again_layout.setVisibility(View.VISIBLE);
			Config.getInstance().reportNetworkProblem(mActivity, Log.getStackTraceString(e));
			exe_track.TrackLog(e);
		}
	}

	private boolean basicValidation() {
		// A list pick sets selectedNetBank, so it passes even though PopularnetBank is empty.
		if (PopularnetBank.equals("") && selectedNetBank.equals("")) {
			Config.getInstance().showToast(mActivity, "Please select bank");
			return false;
		}
		return true;
	}

	/**
	 * The picker calls this with the chosen pair; only loadType 97, set by the select_bank tap, is
	 * acted on. Clearing every tile and PopularnetBank lets the post data show a list pick: an
	 * empty PopularnetBankingCards and the key in both other fields.
	 */
	public void FillUserSelectedVal(PaymentArrayClass paysel) {
		switch (AppState.getInstance().loadType) {
		case 97:
			sbi.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity.getApplicationContext(),R.drawable.bank_selector_bg_black));
			hdfc.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity.getApplicationContext(),R.drawable.bank_selector_bg_black));
			icici.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity.getApplicationContext(),R.drawable.bank_selector_bg_black));
			axis.setBackground(androidx.core.content.ContextCompat.getDrawable(mActivity.getApplicationContext(),R.drawable.bank_selector_bg_black));
			state_selected_img.setVisibility(View.GONE);
			hdfc_selected_img.setVisibility(View.GONE);
			icici_selected_img.setVisibility(View.GONE);
			axis_selected_img.setVisibility(View.GONE);
			select_bank.setText(paysel.getValue());
			selectedNetBank = paysel.getKey();
			selectedNetBankList = paysel.getKey();
			PopularnetBank = "";
			break;
		}
	}

	@Override
	public void onReceiveResult(int requestCode, Response result, String ticket) {

		// Handled before the null check below. A success (RESPONSECODE 1, ERRCODE 0) sets the
		// banner to "1", so the consent tests no longer pass, and persists REMOVEWHATSAPPBANNER;
		// any exception is only logged.
		if (requestCode == 1505) {
			try {
				CommonResponse pojo = (CommonResponse) ApiClient.getInstance().parseResponseBody(
						result, CommonResponse.class);
				if (pojo.RESPONSECODE == 1 && pojo.ERRCODE == 0) {
					AppState.getInstance().WHATSAPPBANNER = "1";
					PreferenceStore.getInstance();
					PreferenceStore.putValue("REMOVEWHATSAPPBANNER", Boolean.TRUE);
				}
			} catch (Exception e) {
				exe_track.TrackLog(e);
			}
		}

		if (result == null)
			return;
		// An IOException leaves pojo null; Gson then writes "null", which is cached and parsed
		// back to null, so the list stays as it was. The JSON is cached on AppState so the
		// select_bank tap can rebuild the list later.
		if (requestCode == 1222) {
			NetBankingResponse pojo = null;
			try {
				pojo = (NetBankingResponse) ApiClient.getInstance().parseResponseBody(result, NetBankingResponse.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
			String json = "";
			try {
				json = ApiClient.getInstance().buildGson().toJson(pojo);
				AppState.getInstance().bankListArr = json;
				setBankList(json);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onReceiveError(int i, String s) {
		// Only failures of requests other than the consent call (1505) show the try-again message;
		// consent failures pass silently.
		if (i != 1505) {
			ProgressBar.setVisibility(View.GONE);
			try_again_layout.setVisibility(View.VISIBLE);
			try_again_text_view1.setText(Constants.fromAppHtml(getString(R.string.error116)));
		}
	}
}
