/*
 * Shows the elite package (id 241) taken from ChooseUpgradePackages.upgrade_pkg and lets the user
 * request an invitation for it. onCreateView inflates the binding. onViewCreated then finds the
 * package, stores its benefit text in PreferenceStore and fills the package fields. Benefits are
 * drawn from that stored text. A subscribe click enqueues a lead request through ApiClient under
 * request code 1307, whose answer comes back to onReceiveResult, and sends analytics events.
 */
package com.seldenor.upgrade;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.FragmentChooseElitePackagesBinding;

import java.util.ArrayList;

import parser.CommonResponse;
import parser.PackageResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

public class ChooseElitePackagesFragment extends Fragment implements View.OnClickListener, ApiResponseListener {
    /**
     * The Retrofit service is created once per fragment instance and is used by callService.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    private FragmentChooseElitePackagesBinding mBinding;
    private String calssic_benifits;
    private static final String ARG_POSITION = "position";
    /**
     * The *_pass fields are what a subscribe click acts on; they are copied from the premium
     * fields in onViewCreated and again when a package view is clicked.
     */
    private int pkg_id_pass, pkg_premium_id, pkg_premium_price, pkg_price_pass;
    private String classic_actual_price_str, classic_offer_price_per_day_str, classic_offer_price_str;
    private boolean flag;
    /**
     * The fragment is its own listener, so ApiClient delivers results to onReceiveResult and
     * onReceiveError here.
     */
    private final ApiResponseListener mNetListener = this;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private String pkg_name_show = "", pkg_premium_name;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static ChooseElitePackagesFragment newInstance(int position, Bundle bundle) {
        // Puts the position and the caller's bundle into the fragment arguments, the latter under
        // the key PROMOBUNDLE.
        ChooseElitePackagesFragment fragment = new ChooseElitePackagesFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBundle("PROMOBUNDLE", bundle);

        fragment.setArguments(args);
        return fragment;
    }

    private void displaypackagebenifits(String benifits) {
        // Both containers are cleared first, so each call replaces the rows instead of stacking
        // them; this matters because the method runs from onViewCreated and again on each package
        // click.
        mBinding.classicPackagesBenifitsDrawable.removeAllViews();
        mBinding.calssicBenifitsDetails.removeAllViews();
        ArrayList<PackageResponse.PackageItem> mSelectedItemList = ChooseUpgradePackages.upgrade_pkg;
        if (mSelectedItemList != null) {
            if (mSelectedItemList.size() > 0) {
                // Of these drawables, only index 9 is used below, as the left bullet of each
                // benefit row.
                int[] db_plans = new int[]{R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4,
                        R.drawable.img_plan5, R.drawable.img_plan7,R.drawable.img_plan8,
                        R.drawable.img_plan9,R.drawable.img_plan10, R.drawable.iimg_bullet};
                if(benifits != null && !benifits.equals("")) {
                    // Benefits are separated by "~", so a string like "A~B" gives two rows, each
                    // rendered through Constants.fromAppHtml.
                    for (String benifit : benifits.split("~")) {
                        TextView tv = new TextView(getActivity());
                        tv.setPadding(1, 15, 1, 15);
                        tv.setText(Constants.fromAppHtml(benifit));
                        tv.setGravity(Gravity.CENTER_VERTICAL);
                        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bm_black));
                        mBinding.calssicBenifitsDetails.addView(tv);
                        // The size comes from a dimension resource in pixels, so rows follow that
                        // resource rather than a fixed sp value.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._14sp));
                        ImageView iv = new ImageView(getActivity());
                        tv.setCompoundDrawablesWithIntrinsicBounds(db_plans[9], 0, 0, 0);
                        mBinding.calssicBenifitsDetails.addView(iv);
                    }
                }
            }
        }

    }

    private void setpackagebenifits(int pkg_id) {

        // Only id 241 is handled; any other id leaves the current rows as they are.
        switch (pkg_id) {
            case 241:
                PreferenceStore.getInstance();
                // Reads back the text that onViewCreated stored under ELITE_BENIFITS.
                calssic_benifits = (String) PreferenceStore.getValue("", "ELITE_BENIFITS");
                displaypackagebenifits(calssic_benifits);
                break;

        }

    }

    @Override
    public void onClick(View view) {

        // The three package views all select the elite package, copying its id, price and name
        // into the pass fields and redrawing its benefits.
        switch (view.getId()) {
            case R.id.checked_grid3:
            case R.id.classic_premium3:
            case R.id.classic_premium3_cont:
                pkg_price_pass = pkg_premium_price;
                pkg_id_pass = pkg_premium_id;
                pkg_name_show = pkg_premium_name;
                mBinding.pkgName.setText(getResources().getString(R.string.elite_matrimony));
                mBinding.payctaName.setText(getResources().getString(R.string.getinvited));
                setpackagebenifits(241);
                break;

            case R.id.subscribe:
                // The lead request, sent with the id 2, and the dialog happen only while
                // pkg_id_pass is 241; the dialog appears only if flag is true at click time.
                if (pkg_id_pass == 241) {
                    callService(2);
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setMessage("Thank you for your interest. We will get in touch with you shortly.");
                    alert.setPositiveButton("CLOSE", null);

                    if (flag)
                        alert.show();
                }

                // These analytics events are sent on every subscribe click, whatever the package
                // id.
                AnalyticsManager.sendEvent("MembershipPackage", "Elite", "GetInvited");
                GAVariables.EVENT_CATEGORY = "Subscribe Button";
                GAVariables.EVENT_LABEL = "Click";
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL + " " + pkg_name_show);
                // The onboarding payment event is added only when ChooseUpgradePackages.regsource
                // is set.
                if (ChooseUpgradePackages.regsource) {
                    AnalyticsManager.sendEvent("PaymentPackage", pkg_name_show, "ParentProfOnboardPayment-Subscribe");
                }
                break;

            default:
                break;
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_elite_packages, container, false, null);
        // Only the subscribe button gets this fragment as click listener here.
        mBinding.subscribe.setOnClickListener(this);
        mBinding.highlightleft.setColorFilter(ContextCompat.getColor(getActivity(), R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        mBinding.highlightright.setColorFilter(ContextCompat.getColor(getActivity(), R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        mBinding.pkgName.setText(getResources().getString(R.string.elite_matrimony));
        return mBinding.getRoot();
    }

    private void callService(int pkg_id) {
        // The toast is shown before the request is sent, so it does not depend on the server's
        // answer.
        Config.getInstance().showToast(getActivity(), "Thank you for your interest. We will get in touch with you shortly.");
        StringBuilder builder = new StringBuilder();
        // The first parameter is the matri id followed by the "~" separator, with the app version
        // code appended to it.
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> mServiceCall = RetroApiCall.apppromolead(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(pkg_id)})));
        // Request code 1307 is what onReceiveResult checks to recognise this call.
        ApiClient.getInstance().enqueueRequest(mServiceCall, mNetListener, 1307);
    }

    @Override
    public void onReceiveResult(int requestType, Response response, String headerResponse) {
        if (response != null) {
            try {
                // A response counts as success only for request 1307 with RESPONSECODE 1 and
                // ERRCODE 0; parsing failures are logged through ExceptionTrack instead of being
                // thrown.
                CommonResponse res = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                if (requestType == 1307 && res.RESPONSECODE == 1 && res.ERRCODE == 0)
                    flag = true;

            } catch (final Exception e) {
                exe_track.TrackLog(e);
            }
        }
        flag = false;
    }

    @Override
    public void onReceiveError(int requestType, String ErrorMessage) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This needs mBinding from onCreateView, since it ends by drawing the benefits, and a
        // non-null upgrade_pkg, which it iterates directly.
        for (PackageResponse.PackageItem pckage : ChooseUpgradePackages.upgrade_pkg) {
            switch (pckage.PKGID) {

                case 241:
                    PreferenceStore.getInstance();
                    // The benefit text is stored so setpackagebenifits can read it back when
                    // clicked later.
                    PreferenceStore.putValue("ELITE_BENIFITS", pckage.PKGBENIFIT);
                    classic_offer_price_per_day_str = "";
                    classic_actual_price_str = "";
                    classic_offer_price_str = "";
                    pkg_premium_id = pckage.PKGID;
                    // pkg_id_pass is preset so subscribe works even if no package view was tapped.
                    pkg_id_pass = pckage.PKGID;
                    // With PKGDISCOUNTEDRATE 0 and PKGACTUALRATE 5000 the price is 5000; with any
                    // nonzero discount, PKGRATE is used.
                    pkg_premium_price = pckage.PKGDISCOUNTEDRATE == 0 ? pckage.PKGACTUALRATE:pckage.PKGRATE;
                    pkg_premium_name = pckage.PKGNAME;
                    break;
            }

        }
        setpackagebenifits(241);
    }
}
