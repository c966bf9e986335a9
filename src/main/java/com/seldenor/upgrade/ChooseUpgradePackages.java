/*
 * Builds the plan-choice screen from the packages reply passed in the intent, and sends the member
 * on to PaymentOptions with a chosen plan. onCreate parses the reply and fills the static fields
 * that the payment screens read (CreditCardFrag reads int_juspay_credit). It then lays out three
 * fixed plan pages and up to three optional ones in a tabbed pager. The plan pages call back
 * through their listener interfaces: subscribeMemberShip stores the plan in PaymentConfig and
 * preferences, sends a tracking request and starts PaymentOptions, while recreate rebuilds the
 * screen. Tracking replies come back to this activity as the ApiResponseListener and are dropped.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityChooseUpgradePackagesBinding;

import java.util.ArrayList;
import java.util.List;

import parser.CommonResponse;
import parser.PackageResponse;
import request_type.PaymentConfig;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the plan tiles (Choose*Frag) in tabs. UpgradeMain hands it the packages reply in
 * "upgrade_change_plane"; a chosen plan goes on to PaymentOptions.
 */
public class ChooseUpgradePackages extends AppCompatActivity implements ApiResponseListener,
        ChooseThreeMonthsFrag.OnFragmentInteractionListener, ChooseSixMonthsFrag.OnFragmentInteractionListener,
        ChooseTillUMarryFrag.OnFragmentInteractionListener, ChoosePersonalizedServicesFrag.OnFragmentInteractionListener {

    /**
     * Set only when the reply has PKGINFO: to the text of PKGCURRENCY, or Rs. when that is null.
     * Being static, it otherwise keeps whatever an earlier opening of this screen left.
     */
    public static String pkg_currency = "";
    /**
     * The reply's PKGINFO entry under PKG; it also survives between openings, and onCreate scans
     * it to choose the first page.
     */
    public static ArrayList<PackageResponse.PackageItem> upgrade_pkg;
    public static boolean regsource;
    public static String tollfree_number;
    public static String[] NON_BANK_CITRUS;
    public static int bywhom;
    public static String selectedPkgName;
    /**
     * Gateway switches shared with the card screens: CreditCardFrag sends the card to
     * JusPayActivity when int_juspay_credit is 1.
     */
    public static int int_citrus_gateway, int_citrus_debit, int_citrus_credit, int_citrus_netbank, int_juspay_credit, int_juspay_debit;
    public static int citrus_credit_master, citrus_credit_visa, citrus_credit_maestro, citrus_credit_amex, citrus_credit_discover;
    public static int citrus_debit_master, citrus_debit_visa, citrus_debit_maestro, citrus_debit_amex, citrus_debit_discover;

    /**
     * Package id from the targetPackage extra, compared as text with each package's PKGID.
     */
    public String TargetPackage;
    /**
     * The raw reply JSON, kept so subscribeMemberShip can pass it on to PaymentOptions under
     * upgrade_payment_plan.
     */
    private String apiResults;
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseUpgradePackagesBinding binding = ActivityChooseUpgradePackagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.toolbarTitle.setText(com.seldenor.R.string.upgrade_membership);
        Intent intent = getIntent();
        regsource = intent.getBooleanExtra("regsource", false);
        bywhom = intent.getIntExtra("bywhom", 0);
        TargetPackage = intent.getStringExtra("targetPackage");
        tollfree_number = PaymentConfig.helplinePhone;
        // The reply comes as a JSON string under APIResults inside the upgrade_change_plane
        // bundle. A missing bundle or string leaves pymnt_obj null, and then only the three fixed
        // pages and any promo pages from the extras are shown, all without titles.
        Bundle b = intent.getBundleExtra("upgrade_change_plane");
        apiResults = b != null ? b.getString("APIResults") : null;
        PackageResponse pymnt_obj = apiResults != null ? ApiClient.buildGson().fromJson(apiResults, PackageResponse.class) : null;
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (pymnt_obj != null && pymnt_obj.PKGINFO != null) {
            upgrade_pkg = pymnt_obj.PKGINFO.get("PKG");
            pkg_currency = pymnt_obj.PKGCURRENCY != null ? Constants.fromAppHtml(pymnt_obj.PKGCURRENCY).toString() : "Rs.";
            if (pymnt_obj.PACKAGELIST != null) {
                // Titles match pages by position: the first PACKAGENAME labels page 0, and
                // getPageTitle gives an empty title to pages past the end of PACKAGELIST.
                for (PackageResponse.PackageName name : pymnt_obj.PACKAGELIST) titles.add(name.PACKAGENAME);
            }
        }
        // Each page gets its own index (the list size just before it is added) and all of the
        // activity's extras. The three fixed pages are always 0, 1 and 2, which the target-package
        // step below relies on.
        pages.add(ChooseThreeMonthsFrag.newInstance(pages.size(), intent.getExtras()));
        pages.add(ChooseSixMonthsFrag.newInstance(pages.size(), intent.getExtras()));
        pages.add(ChooseTillUMarryFrag.newInstance(pages.size(), intent.getExtras()));
        // Optional pages follow in this order, so their indexes shift: with no twin pack, the
        // elite page is 3.
        if (pymnt_obj != null && pymnt_obj.TWINPACKFLAG == 1) {
            pages.add(ChooseTwinPackServicesFrag.newInstance(pages.size(), 0, intent.getExtras()));
        }
        if (intent.getIntExtra("elitepromo", 0) == 1) {
            pages.add(ChooseElitePackagesFragment.newInstance(pages.size(), intent.getExtras()));
        }
        if (intent.getIntExtra("asistedpromo", 0) == 1) {
            pages.add(ChoosePersonalizedServicesFrag.newInstance(pages.size(), 0, intent.getExtras()));
        }
        // The adapter hands out the fragments already built in pages rather than creating them in
        // getItem.
        binding.packagePager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position < titles.size() ? titles.get(position) : "";
            }
        });
        binding.packageTabs.setupWithViewPager(binding.packagePager);
        // The page of the target package opens first: three months, six months or till you marry.
        if (TargetPackage != null && upgrade_pkg != null) {
            // Each match moves the pager, and the loop does not break, so the last matching item
            // wins. A PKGDURATION of 365 gives page 2, 180 gives page 1 and 90 gives page 0.
            for (PackageResponse.PackageItem item : upgrade_pkg) {
                if (TargetPackage.equals(String.valueOf(item.PKGID))) {
                    binding.packagePager.setCurrentItem(item.PKGDURATION > 180 ? 2 : item.PKGDURATION > 90 ? 1 : 0);
                }
            }
        }
        binding.intermediateLayout.getRoot().setVisibility(View.GONE);
    }

    /** Tracks the tile picked on the registration plan page. */
    public void callpaymenttrakapi(int pkgId) {
        // Request type 1219 carries 2 and the picked PKGID in its first URL argument. The reply
        // reaches onReceiveResult, which does nothing with it.
        Call<CommonResponse> call = RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2&PKGID=" + pkgId, ""})));
        ApiClient.getInstance().enqueueRequest(call, this, 1219);
    }

    /** Records the chosen plan and opens the payment modes for it; duration is the plan's length in months. */
    public void subscribeMemberShip(int pkgId, String price, int duration) {
        PreferenceStore.getInstance();
        // The plan id goes both to preferences and to PaymentConfig.packageId, and CreditCardFrag
        // puts the latter into the card's post data.
        PreferenceStore.putValue("UpgradePackageIDForPay", pkgId);
        PaymentConfig.packageId = pkgId;
        // The member's CN becomes PaymentConfig.countryCode; a null or empty CN falls back to IN.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }
        // Same tracking request as callpaymenttrakapi, but without the PKGID argument.
        Call<CommonResponse> call = RetroApiCall.paymenttrack(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        ApiClient.getInstance().enqueueRequest(call, this, 1219);
        Intent payIntent = new Intent(this, PaymentOptions.class);
        // The incoming extras are copied first, and the plan's own extras are then added on top of
        // them.
        payIntent.putExtras(getIntent());
        Bundle b = new Bundle();
        b.putString("APIResults", apiResults);
        payIntent.putExtra("upgrade_payment_plan", b);
        payIntent.putExtra("PKGID", pkgId);
        // Some pages hand on the price as shown, with its currency: only its digits are the amount.
        int amount = Integer.parseInt(price.replaceAll("[^0-9]", ""));
        // Rs.1,499 becomes 1499. A price with no digits makes parseInt throw before PaymentOptions
        // starts.
        payIntent.putExtra("upgrade_payment_price", amount);
        // A duration of 1 gets the mon string and any other number gets mons, e.g. 6 followed by
        // mons.
        payIntent.putExtra("DURATION", duration + " " + getString(duration == 1 ? com.seldenor.R.string.mon : com.seldenor.R.string.mons));
        // Currency and amount are joined with no space: Rs. and 1499 give Rs.1499.
        payIntent.putExtra("WithCurrency", pkg_currency + amount);
        payIntent.putExtra("PCKGCURRENCY", pkg_currency);
        payIntent.putExtra("PCKGPRICE", amount);
        startActivity(payIntent);
    }

    /** A plan page asks for the screen to be built again (pull to refresh). */
    @Override
    public void recreate(String from, int position) {
        // Activity.recreate rebuilds the screen, so onCreate runs again with the same intent and
        // parses the same reply again.
        recreate();
    }

    /**
     * Both callbacks are empty, so the tracking requests sent from here change nothing on screen,
     * whether they succeed or fail.
     */
    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
    }

    @Override
    public void onReceiveError(int requestType, String error) {
    }
}
