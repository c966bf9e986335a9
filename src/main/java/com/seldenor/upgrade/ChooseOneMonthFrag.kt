/*
 * Shows the one-month package whose PKGID is 322, taken from the static package list on
 * ChooseUpgradePackages, and starts a payment, a phone dial or a chat from its buttons.
 * onActivityCreated finds that package, fills the price views and saves its benefit text to
 * PreferenceStore. setPackageBenefits then reads that text back and hands it, with the package's
 * icon list, to displayPackageBenefits, which builds one text row per benefit. The fields set
 * during that scan are what a Pay Now click later sends to the host activity. The binding created
 * in onCreateView is used by every later step.
 */
package com.seldenor.upgrade

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentChooseOneMonthBinding
import com.gamooga.livechat.client.LiveChatActivity
import request_type.PaymentConfig
import storage.PreferenceStore

/**
 * Handles its own clicks: the toll-free number, chat and Pay Now views register this fragment as
 * their listener in onActivityCreated, and onClick routes by view id.
 */
public class ChooseOneMonthFrag : Fragment(), View.OnClickListener {
    private val exeTrack = ExceptionTrack.getInstance()
    /**
     * Nested bundle read from the arguments under PROMOBUNDLE; it is null when newInstance was
     * given null or when no arguments were set.
     */
    private var promoBundle: Bundle? = null
    /**
     * Id of the matched package; it stays 0 when no entry with PKGID 322 is found, and both
     * setPackageBenefits and the Pay Now branch read it.
     */
    private var pkgId: Int = 0
    private var pkgName: String = ""
    private var pkgBenefits: String = ""
    private var pkgBenefitsImg: String = ""
    /**
     * Benefit text read back from PreferenceStore in setPackageBenefits; the pkgBenefits field is
     * not what gets displayed.
     */
    private var calssicBenefits: String = ""
    /**
     * Price that is shown and passed to subscribeMemberShip: the actual rate when the discounted
     * rate is 0, otherwise PKGRATE.
     */
    private var pkgPrice: Int = 0
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentChooseOneMonthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist when built through newInstance, which writes the nested bundle under the
        // same PROMOBUNDLE key.
        if (arguments != null) {
            promoBundle = arguments?.getBundle("PROMOBUNDLE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_one_month, container, false)
        // Inflate the layout for this fragment
        Constants.openGamooga(activity, "0", null)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsManager.sendScreenViewFA(activity, "Membership Packages Screen/1Month")
        mBinding.assistanceView.paymentAssistance.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.bm_gray))
        // Listeners are wired before the package scan below, but both run in this one call, so the
        // fields are filled by the time a tap can be handled.
        mBinding.assistanceView.membershipTollNumber.setOnClickListener(this)
        mBinding.assistanceView.tvChatnow.setOnClickListener(this)
        mBinding.tvPayNow.setOnClickListener(this)
        // The shown toll-free label comes from ChooseUpgradePackages, while the dial action in
        // onClick uses PaymentConfig.helplinePhone, so the two values come from separate fields.
        mBinding.assistanceView.membershipTollNumber.text = ChooseUpgradePackages.tollfree_number
        // The offer banner is shown only when the offer string is non-null and non-empty; its HTML
        // is rendered and set in bold.
        if (AppState.getInstance().MEMPACKAGEOFFER == null || AppState.getInstance().MEMPACKAGEOFFER == "") {
            mBinding.newOfferLayTxt.visibility = View.GONE
        } else {
            mBinding.newOfferLayTxt.visibility = View.VISIBLE
            mBinding.newOfferLayTxt.text =
                    Constants.fromAppHtml(AppState.getInstance().MEMPACKAGEOFFER)
            mBinding.newOfferLayTxt.setTypeface(null, Typeface.BOLD)
        }


        // The whole fill is skipped when the shared list is null or empty or when regsource is
        // true, leaving the layout defaults in place and pkgId and pkgPrice at 0.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg!!.size > 0 && !ChooseUpgradePackages.regsource) {
            for (i in ChooseUpgradePackages.upgrade_pkg!!.indices) {
                // Every entry with PKGID 322 is handled; if more than one matches, the last one's
                // values remain in the fields and views.
                if (ChooseUpgradePackages.upgrade_pkg!![i].PKGID == 322) {
                    PreferenceStore.getInstance()
                    // Saved so that setPackageBenefits, called a few lines below, can read the
                    // same text back under this key.
                    PreferenceStore.putValue("CLASSIC_1_BENIFITS"
                                    , ChooseUpgradePackages.upgrade_pkg!![i].PKGBENIFIT)
                    pkgId = ChooseUpgradePackages.upgrade_pkg!![i].PKGID
                    pkgName = ChooseUpgradePackages.upgrade_pkg!![i].PKGNAME
                    pkgBenefits = ChooseUpgradePackages.upgrade_pkg!![i].PKGBENIFIT
                    pkgBenefitsImg = ChooseUpgradePackages.upgrade_pkg!![i].PKGBENIFITIMG
                    // Example: with an actual rate of 1000, a discounted rate of 200 and a PKGRATE
                    // of 800, pkgPrice is 800; with a discounted rate of 0 it is 1000.
                    if (ChooseUpgradePackages.upgrade_pkg!![i].PKGDISCOUNTEDRATE == 0) {
                          pkgPrice = ChooseUpgradePackages.upgrade_pkg!![i].PKGACTUALRATE
                        }
                    else {
                          pkgPrice = ChooseUpgradePackages.upgrade_pkg!![i].PKGRATE
                        }
                    setPackageBenefits(pkgBenefitsImg)
                    mBinding.pkgName.text = getString(R.string.classic)
                    mBinding.tvCurrency.text = ChooseUpgradePackages.pkg_currency
                    mBinding.tvPkgPrice.text = pkgPrice.toString()
                    // The actual rate is shown beside the price only when the two differ. With the
                    // numbers above, 800 against 1000 shows 1000; when the price equals the actual
                    // rate, the view is hidden.
                    if (pkgPrice != ChooseUpgradePackages.upgrade_pkg!![i].PKGACTUALRATE) {
                        mBinding.tvActualPkgPrice.visibility = View.VISIBLE
                        // The SPANNABLE buffer type lets this text later be cast to Spannable for
                        // styling spans.
                        mBinding.tvActualPkgPrice.setText(ChooseUpgradePackages.upgrade_pkg!![i].PKGACTUALRATE.toString(),android.widget.TextView.BufferType.SPANNABLE)
                    } else
                        mBinding.tvActualPkgPrice.visibility = View.GONE

                    // LINEARCONTENT from the package entry takes priority; the string resource is
                    // used only when it is null.
                    if (ChooseUpgradePackages.upgrade_pkg!![i].LINEARCONTENT!=null)
                        mBinding.tvPkgContent.setText(ChooseUpgradePackages.upgrade_pkg!![i].LINEARCONTENT)
                    else
                        mBinding.tvPkgContent.text = getString(R.string.one_month_classic_content)

                }
            }
        }
    }

    /**
     * v may be null; its id is then null and no branch matches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.membership_toll_number, R.id.membership_toll_number_reg -> {
                try {
                    // If LiveChatActivity.n0 holds a value, finish is called on it inside its own
                    // try, so a failure there is logged and the dial still starts.
                    val liveChat = LiveChatActivity.n0
                    if (liveChat != null) {
                        try {
                            liveChat.finish()
                        } catch (e: Exception) {
                            exeTrack.TrackLog(e)
                        }

                    }

                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. Any failure, such as no app handling the intent, is
                    // logged by the outer catch.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + PaymentConfig.helplinePhone)
                    startActivity(intent)
                } catch (e: Exception) {
                    exeTrack.TrackLog(e)
                }

            }
            R.id.tv_chatnow, R.id.tv_chatnow_reg -> {
                // The chat is opened first, then gamoogaSendMsg on the shared AppState is cleared.
                Constants.openGamoogaChat(activity, "1", null, "OneMonth")
                AppState.getInstance().gamoogaSendMsg = false
            }

            // Needs an attached activity; the cast below throws ClassCastException if the host is
            // not ChooseUpgradePackages.
            R.id.tvPayNow -> if (activity != null) {
                // The static PaymentConfig fields are written before subscribeMemberShip is
                // called, with pkgName stored as gatewayKey.
                PaymentConfig.packageId = pkgId
                PaymentConfig.gatewayKey = pkgName
                (activity as ChooseUpgradePackages).subscribeMemberShip(
                        pkgId, pkgPrice.toString(), 1
                )
                AnalyticsManager.sendEvent("MembershipPackage", "Classic", "pack1-PayNow")
                GAVariables.EVENT_CATEGORY = "Subscribe Button"
                GAVariables.EVENT_LABEL = "Click"
                // EVENT_ACTION is whatever the shared GAVariables field holds at this moment. The
                // label appends the package name, so a package named Classic gives Click Classic.
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION,
                        GAVariables.EVENT_LABEL + " " + pkgName)
                // This extra event is sent only when regsource is true. In that case the package
                // scan was skipped, so pkgName is still empty here.
                if (ChooseUpgradePackages.regsource)
                    AnalyticsManager.sendEvent("PaymentPackage",pkgName,"ParentProfOnboardPayment-Subscribe")
            }
        }
    }

    /**
     * ResponseTxt is the ~-separated list of icon names. The method acts only for package 322, and
     * it takes the benefit text from PreferenceStore under CLASSIC_1_BENIFITS, where
     * onActivityCreated stored it just before this call.
     */
    private fun setPackageBenefits(ResponseTxt: String) {
        if (pkgId == 322) {
            PreferenceStore.getInstance()
            calssicBenefits =
                    PreferenceStore.getValue("", "CLASSIC_1_BENIFITS") as String
            displayPackageBenefits(calssicBenefits, ResponseTxt)
        }
    }

    /**
     * Rebuilds the benefit rows: text rows go into classicBenifitsDetails and one ImageView per
     * row goes into classicPackagesBenifitsDrawable. Each row's icon is a left compound drawable
     * on its TextView, chosen by the icon name at the same index.
     */
    private fun displayPackageBenefits(values: String?, icon: String) {
        // Both containers are cleared first, so a repeated call replaces the rows instead of
        // adding to them.
        mBinding.classicPackagesBenifitsDrawable.removeAllViews()
        mBinding.classicBenifitsDetails.removeAllViews()
        val pkgIcon:IntArray
        // When the package list is null or empty, nothing is added after the clear.
        if (ChooseUpgradePackages.upgrade_pkg != null && ChooseUpgradePackages.upgrade_pkg!!.size > 0) {
             // Active icons indexed by the when below: for example, chaticon uses index 2,
             // videocallicon uses 13, and an unknown or empty name uses index 9.
             pkgIcon = intArrayOf(R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.img_plan5, R.drawable.img_plan7, R.drawable.img_plan8, R.drawable.img_plan9, R.drawable.img_plan10,
                    R.drawable.iimg_bullet, R.drawable.astro_match_circle, R.drawable.img_add_match,R.drawable.ic_pay_sms_icon,R.drawable.ic_video)

            // Inactive variants, used for icon names marked with '#'
            val pkgIcon1 = intArrayOf(R.drawable.img_plan1, R.drawable.img_plan2, R.drawable.img_plan3, R.drawable.img_plan4, R.drawable.profile_highlighter_inactive, R.drawable.img_plan7, R.drawable.astro_match_inactive, R.drawable.img_plan9, R.drawable.profile_visibility_inactive,
                    R.drawable.iimg_bullet,R.drawable.ic_pay_sms_icon)

            // Null or empty benefit text leaves both containers empty.
            if (values != null && values != "") {
                val valuesArray: Array<String>
                val iconArr: Array<String>
                // Benefit text and icon names are parallel "~"-separated lists; entry n of each
                // belongs to the same row; a shorter icon list is padded with empty names, which
                // get the default bullet icon.
                valuesArray = values.split("~").toTypedArray()
                // Example: values A~B~C with icons phoneicon~#chaticon gives an iconArr of size 3,
                // so iconIndex can reach 2 without going out of range.
                iconArr = icon.split("~").let { a -> Array(maxOf(a.size, valuesArray.size)) { a.getOrElse(it) { "" } } }
                var subChild: TextView
                var smallImage: ImageView

                // Advances once per benefit, so it always equals the current row's position in
                // valuesArray.
                var iconIndex = 0
                for (child in valuesArray) {
                    subChild = TextView(activity)
                    // Converts 32dp to pixels with rounding: density 1.5 gives 48.5, which
                    // truncates to 48 and takes the first branch. Both branches apply the same
                    // _14sp size.
                    val px = (32 * this.resources.displayMetrics.density + 0.5f).toInt()
                    if (px<=50)
                        subChild.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen._14sp))
                    else if (px>50)
                        subChild.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen._14sp))
                    // A row containing the @^@ marker gets a strikethrough across its whole text.
                    if (child.contains("@^@")) {
                        // The marker is removed from the HTML-rendered text, and that string is
                        // passed through fromAppHtml again before setText, so the span end is
                        // taken from the text actually set.
                        val spannableString = Constants.fromAppHtml(child).toString().replace("@^@", "")
                        val spannable = StrikethroughSpan()
                        subChild.setText(Constants.fromAppHtml(spannableString), TextView.BufferType.SPANNABLE)
                        (subChild.text as Spannable).setSpan(spannable, 0,
                                subChild.text.length
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    } else {
                        subChild.text = Constants.fromAppHtml(child)
                    }
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    subChild.setTextColor(ContextCompat.getColor(requireActivity(),
                            R.color.bm_black))
                    subChild.gravity = Gravity.CENTER_VERTICAL
                    mBinding.classicBenifitsDetails.addView(subChild)

                    smallImage = ImageView(activity)

                    // A # in the name selects the inactive set pkgIcon1; for example, #chaticon is
                    // stripped to chaticon and uses pkgIcon1[2]. addmatchicon and videocallicon
                    // have no case here, so with a # they fall to the else branch at index 9.
                    if (iconArr[iconIndex].contains("#"))
                    {
                        // The stripped name is written back into iconArr; each index is visited
                        // only once, so this affects only this row's lookup.
                        iconArr[iconIndex]= iconArr[iconIndex].replace("#","")
                        when (iconArr[iconIndex]) {
                            "smsicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[10], 0, 0, 0
                            )
                            "astroicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[6], 0, 0, 0
                            )
                            "messagesicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[1], 0, 0, 0
                            )
                            "phoneicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[0], 0, 0, 0
                            )
                            "highlightericon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[4], 0, 0, 0
                            )
                            "uninterruptedicon" ->subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[6], 0, 0, 0
                            )
                            "horoscopeicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[5], 0, 0, 0
                            )
                            "visibilityicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[8], 0, 0, 0
                            )
                            "premiumicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[3], 0, 0, 0
                            )
                            "executiveicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[7], 0, 0, 0
                            )
                            "chaticon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[2], 0, 0, 0
                            )
                            else -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon1[9], 0, 0, 0
                            )
                        }
                    }
                    else {
                        // Names without # map into pkgIcon; an empty padded name falls to the else
                        // branch and gets index 9.
                        when (iconArr[iconIndex]) {
                            "smsicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[12], 0, 0, 0
                            )
                            "astroicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[10], 0, 0, 0
                            )
                            "addmatchicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[11], 0, 0, 0
                            )
                            "messagesicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[1], 0, 0, 0
                            )
                            "phoneicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[0], 0, 0, 0
                            )
                            "highlightericon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[4], 0, 0, 0
                            )
                            "uninterruptedicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[6], 0, 0, 0
                            )
                            "videocallicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[13], 0, 0, 0
                            )
                            "horoscopeicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[5], 0, 0, 0
                            )
                            "visibilityicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[8], 0, 0, 0
                            )
                            "premiumicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[3], 0, 0, 0
                            )
                            "executiveicon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[7], 0, 0, 0
                            )
                            "chaticon" -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[2], 0, 0, 0
                            )
                            else -> subChild.setCompoundDrawablesWithIntrinsicBounds(
                                    pkgIcon[9], 0, 0, 0
                            )
                        }
                    }
                    // Added once per row, so both containers end with the same number of children.
                    mBinding.classicPackagesBenifitsDrawable.addView(smallImage)

                    iconIndex++
                }
            }
        }
    }

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * Stores position under ARG_POSITION and the promo bundle under PROMOBUNDLE, the key
         * onCreate reads; a null promoBundle is stored as null.
         */
        fun newInstance(position: Int, promoBundle: Bundle?): ChooseOneMonthFrag {
            val f = ChooseOneMonthFrag()
            val b = Bundle()
            b.putInt(ARG_POSITION, position)
            b.putBundle("PROMOBUNDLE"
                    , promoBundle)
            f.arguments = b
            return f
        }
    }
}
