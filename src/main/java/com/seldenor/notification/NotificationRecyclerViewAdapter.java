/*
 * Shows a list of notification items in a RecyclerView and routes taps on them to other screens. A
 * promo banner is placed at adapter position 4 when the list has more than four items and a
 * payment image URL is set. Items of TYPE 999 become an identity banner while a stored flag is
 * "0", and a footer row follows when NotificationFragment.VIEWMOREAVAILABLE is set. getItemCount
 * recomputes isPromoBannerAdded, and the view-type, bind and background code then use it to map
 * adapter positions back to list indices. Row taps go to NotifyAdapterClick, which updates read
 * status, then opens a profile, search, upgrade or web-app screen chosen by the item's TYPE.
 */
package com.seldenor.notification;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.AdapIdentityNotificationBannerBinding;
import com.seldenor.databinding.FragmentNotificationBinding;
import com.seldenor.databinding.FragmentNotificationFooterBinding;
import com.seldenor.databinding.NotificationPromoCardBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.quickresponse.quick_response_main;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.search.SearchActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;
import storage.PreferenceStore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View types are 0 for rows, 1 for the footer, 2 for the promo banner and 3 for the identity
 * banner. The footer uses the literal 1, so it lands in the final else branches of the bind and
 * create methods.
 */
class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the caller passed in. Clicks change READSTATUS, CONTENT and the CTA
     * fields of its items in place, and the fragment's paging code reads from the same items.
     */
    private final List<NotificationUtil.NotificationItem> mValues;
    private final Context context;
    private final NotificationFragment mfragment;
    private final Activity mActivity;
    private final SocketChatDB mdbobj;

    /**
     * Overwritten by every row inflation and by every row bind. prepareNotifydata writes through
     * this field, so it must point at the row being bound when that method runs.
     */
    private FragmentNotificationBinding binding;
    /**
     * Holds the most recently inflated footer binding. Footer binding and the load-more click both
     * draw on it, so a footer must have been created before either runs.
     */
    private FragmentNotificationFooterBinding fbinding;
    private NotificationPromoCardBinding promoBinding;
    private AdapIdentityNotificationBannerBinding identityNotificationBannerBinding;
    private LayoutInflater mInflater;
    /**
     * View-type values returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ITEMVIEW = 0;
    private final int ITEM_PROMO_BANNER = 2;
    private final int ITEM_IDENTITY_BANNER = 3;
    /**
     * Set by getItemCount. While true, adapter positions after 4 are one higher than list indices.
     */
    private boolean isPromoBannerAdded = false;
    /**
     * Set once the adapter is attached. While it is null, setRowBackground does nothing.
     */
    private RecyclerView mRecyclerView;


    public NotificationRecyclerViewAdapter(List<NotificationUtil.NotificationItem> items, Context Context, Activity activity, NotificationFragment fragment, SocketChatDB mdbobj) {
        mValues = items;
        this.context = Context;
        this.mfragment = fragment;
        this.mActivity = activity;
        this.mdbobj = mdbobj;
    }

    /**
     * Row holder built from either a row or a footer binding. Only the row constructor sets
     * mSbinding, so footer holders keep it null, and setRowBackground checks for that.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FragmentNotificationBinding mSbinding;
        FragmentNotificationFooterBinding mfSbinding;

        public ViewHolder(FragmentNotificationBinding mSbinding) {
            super(mSbinding.getRoot());
            this.mSbinding = mSbinding;
        }

        /**
         * Hands the item to the data-binding layout as its view model; the adapter sets the text
         * fields separately.
         */
        public void bind(NotificationUtil.NotificationItem item) {
            mSbinding.setViewmodel(item);
        }

        public ViewHolder(FragmentNotificationFooterBinding fbinding) {
            super(fbinding.getRoot());
            this.mfSbinding = fbinding;
        }
    }

    /**
     * Footer holder. Its binding goes to the ViewHolder footer constructor, so it is a ViewHolder
     * whose mSbinding is null.
     */
    public class FooterViewHolder extends ViewHolder {
        FragmentNotificationFooterBinding mfSbinding;

        public FooterViewHolder(FragmentNotificationFooterBinding fbinding) {
            super(fbinding);
        }
    }

    /**
     * Holder for the payment promo image row shown at adapter position 4.
     */
    public class VHPromoBanner extends RecyclerView.ViewHolder {
        NotificationPromoCardBinding promoBinding;

        public VHPromoBanner(NotificationPromoCardBinding promoBinding) {
            super(promoBinding.getRoot());
            this.promoBinding = promoBinding;
        }
    }

    /**
     * Holder for the identity banner row used by TYPE 999 items.
     */
    public class IdentityBannerHolder extends RecyclerView.ViewHolder {
        AdapIdentityNotificationBannerBinding bannerBinding;

        public IdentityBannerHolder(AdapIdentityNotificationBannerBinding identityNotificationBannerBinding) {
            super(identityNotificationBannerBinding.getRoot());
            this.bannerBinding = identityNotificationBannerBinding;
        }
    }

    /**
     * Handles a tap on a row. Type 1 is the row or its photo, 2 is the primary action and 3 is the
     * secondary action; type 4 is treated as a load-more request. position is a list index,
     * already shifted back past the promo banner, and item is mValues.get(position). Nothing
     * happens when Config reports no network.
     */
    private void NotifyAdapterClick(int type, NotificationUtil.NotificationItem item, SocketChatDB db, int position) {
        if (Config.getInstance().isNetworkAvailable()) {

            AppState.getInstance().sourceId = 3;
            Bundle args = new Bundle();
            // For taps on rows, LANDING_IDS is cleared so ids from an earlier tap cannot leak into
            // this one. updateReadStatus must run before READSTATUS is set to 1 below, because it
            // only writes to the database and socket while READSTATUS is still 0.
            if (type != 4) {
                args.putString("matriid", mValues.get(position).MATRIID);
                args.putString("opp_matriid", mValues.get(position).OPP_MATRIID);
                NotificationUtil.LANDING_IDS = "";
                updateReadStatus(1, item, db);
            }
            switch (type) {
                case 1:
                    mValues.get(position).READSTATUS = 1;
                    String matchesMatrId = mValues.get(position).OPP_MATRIID;
                    String matchesOppName = mValues.get(position).NAME;
                    String matchesPicUrl = mValues.get(position).PHOTOURL;
                    try {
                        // Page data for the web-app screen is built from the item. A JSONException
                        // is only printed, and routing below still goes ahead.
                        AppState.getInstance().webapp_tem_dta = Constants.getPageData(matchesMatrId, matchesOppName, matchesPicUrl, "", "", "", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Routes by notification TYPE. A TYPE with no case here gets only the
                    // read-status update.
                    switch (mValues.get(position).TYPE) {

                        case 5:
                            args.putInt("type", 3);
                            args.putInt("tab", 1);
                            AnalyticsManager.sendEvent("Notification updates", "New Matches", "Click");
                            RedirectToWebApps(5, "");
                            break;

                        case 11:
                            args.putInt("type", 4);
                            AnalyticsManager.sendEvent("Notification updates", "Daily6", "Click");
                            RedirectToWebApps(11, "");
                            break;

                        case 15:
                            args.putInt("type", 3);
                            args.putInt("tab", 6);
                            AnalyticsManager.sendEvent("Notification updates", "WSM", "Click");
                            // Passes 5 rather than 15, so the web-app page opened has the same
                            // MsgType as in case 5.
                            RedirectToWebApps(5, "");
                            break;

                        case 1001:
                        case 1011:

                            // NOTIFY_TYPE 2 takes the grouped path, sending a "ViewAll" event and
                            // putting OPP_MATRIID into LANDING_IDS for the next screen. Any other
                            // value opens the single profile.
                            if (mValues.get(position).NOTIFY_TYPE == 2) {
                                args.putInt("type", 3);
                                args.putInt("tab", 2);
                                NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                AnalyticsManager.sendEvent("Notification updates", "CM-SM Paid Member Clubbed", "ViewAll");
                                NotificationUtil.getInstance().callNavigation(mActivity, context, args);

                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                                if (mValues.get(position).TYPE == 1001) {
                                    AnalyticsManager.sendEvent("Notification updates", "CM-SM Paid Member", "Viewprofile");
                                } else {
                                    AnalyticsManager.sendEvent("Notification updates", "ASSISTED Paid Member", "Viewprofile");
                                }
                            }
                            break;

                        case 1002:
                        case 1003:
                            if (mValues.get(position).NOTIFY_TYPE == 2) {
                                args.putInt("type", 5);
                                NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                // Grouped path for 1002 and 1003: opens SearchActivity with the
                                // ids and request type 1612. For 1003 the second putExtra on
                                // "title" replaces the first value.
                                Intent intent = new Intent(context, SearchActivity.class);
                                intent.putExtra("InAppIds", mValues.get(position).OPP_MATRIID);
                                intent.putExtra("title", "RECENTLY ADDED PHOTO");
                                intent.putExtra("ApiRequestType", 1612);

                                if (mValues.get(position).TYPE == 1003) {
                                    intent.putExtra("title", "RECENTLY ADDED HOROSCOPE");
                                }
                                context.startActivity(intent);

                                if (mValues.get(position).TYPE == 1002) {
                                    AnalyticsManager.sendEvent("Notification updates", "CM-SM Clubbed", "ViewPhoto-ViewAll");
                                } else {
                                    AnalyticsManager.sendEvent("Notification updates", "CM-SM Clubbed", "ViewHoro-ViewAll");
                                }


                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                                if (mValues.get(position).TYPE == 1002) {
                                    AnalyticsManager.sendEvent("Notification updates", "CM-SM", "ViewPhoto");
                                } else {
                                    AnalyticsManager.sendEvent("Notification updates", "CM-SM", "ViewHoro");
                                }
                            }
                            break;

                        case 1005:
                        case 1006:
                            if (mValues.get(position).NOTIFY_TYPE == 2) {
                                Bundle interestargs = new Bundle();
                                interestargs.putBoolean("notifytray", true);
                                if (mValues.get(position).TYPE == 1005)
                                    interestargs.putInt("messagetype", 1005);
                                else
                                    interestargs.putInt("messagetype", 1006);

                                // A null OPP_MATRIID becomes "", which makes RedirectToWebApps
                                // leave LandingIds out. Any exception from the redirect is
                                // swallowed, and the analytics event below is still sent.
                                try {
                                    if (mValues.get(position).OPP_MATRIID != null) {
                                        NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                    } else {
                                        NotificationUtil.LANDING_IDS = "";
                                    }
                                    RedirectToWebApps(mValues.get(position).TYPE, NotificationUtil.LANDING_IDS);
                                } catch (Exception e) {

                                }
                                if (mValues.get(position).TYPE == 1005) {
                                    AnalyticsManager.sendEvent("Notification updates", "Interest-Read-Clubbed", "ViewAll");
                                } else {
                                    AnalyticsManager.sendEvent("Notification updates", "Interest-Message-Clubbed", "ViewAll");
                                }

                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                                if (mValues.get(position).TYPE == 1005) {
                                    AnalyticsManager.sendEvent("Notification updates", "Interest-Read", "ContactNow");
                                } else {
                                    AnalyticsManager.sendEvent("Notification updates", "Interest-Message", "ContactNow");
                                }
                            }

                            break;

                        case 1004:
                            // Grouped items open a web-app page that carries the ids in
                            // LandingIds. Single items open the profile directly.
                            if (mValues.get(position).NOTIFY_TYPE == 2) {
                                args.putInt("type", 3);
                                args.putInt("tab", 4);
                                NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                AnalyticsManager.sendEvent("Notification updates", "Viewed my profileClubbed", "ViewAll");
                                RedirectToWebApps(mValues.get(position).TYPE, NotificationUtil.LANDING_IDS);
                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                                AnalyticsManager.sendEvent("Notification updates", "Viewed my profile", "Viewprofile");
                            }
                            break;

                        case 83:
                            NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                            AnalyticsManager.sendEvent("Notification updates", "Viewed my profile", "Viewprofile");
                            break;

                        case 1008:
                            AnalyticsManager.sendEvent("Notification updates", "Interestaccept-Opposite", context.getResources().getString(R.string.contextual_callnow_btn));
                            // Member type "F" (case-insensitive) goes to the upgrade screen with a
                            // source extra. Every other member type opens the sender's profile.
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                Intent intentUpgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                intentUpgrade.putExtra("source", "87");
                                mfragment.startActivity(intentUpgrade);

                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                            }
                            break;

                        case 1009:
                            AnalyticsManager.sendEvent("Notification updates", "Interestaccept-same", context.getResources().getString(R.string.start_chat));
                            if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                                Intent intentUpgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                intentUpgrade.putExtra("source", "88");
                                mfragment.startActivity(intentUpgrade);
                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                            }
                            break;

                        case 1010:
                            if (mValues.get(position).NOTIFY_TYPE == 2) {
                                args.putInt("type", 3);
                                args.putInt("tab", 3);
                                // The static flag on SearchResultFragment is set before the tab
                                // opens, so that screen can read it. The cast requires mActivity
                                // to be a HomeScreen, or a ClassCastException is thrown.
                                SearchResultFragment.shortlist_to_ei_InApp_Day7 = 1;
                                NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                AnalyticsManager.sendEvent("Notification updates", "ShortlistToEI profileClubbed", "ViewAll");
                                ((HomeScreen) mActivity).openSelectedMatchesTab(9);

                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                                AnalyticsManager.sendEvent("Notification updates", "ShortlistToEI Viewed my profile", "Viewprofile");
                            }
                            break;

                        case 1007:
                            NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                            AnalyticsManager.sendEvent("Notification updates", "EI-PM Pending", "Click");
                            break;

                        case 84:
                            // Opens the quick-response screen with FROMREMINDERNOTIFY set to 1.
                            Intent it = new Intent(context, quick_response_main.class);
                            it.putExtra("FROMREMINDERNOTIFY", 1);
                            context.startActivity(it);
                            AnalyticsManager.sendEvent("Notification updates", "Reminder Clubbed", "ViewAll");
                            break;
                        case 100:
                            final String appPackageName = context.getPackageName(); // getPackage name
                            // Tries the Play Store app's market: URI first. If no activity handles
                            // it, ActivityNotFoundException triggers the https store page for the
                            // same package.
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            AnalyticsManager.sendEvent("Notification updates", "Version Update", "Click");
                            break;
                        case 29:
                            Bundle fullProfileArgs = new Bundle();
                            fullProfileArgs.putInt("fromPushNotification", 1);
                            fullProfileArgs.putInt("fromRightMenu", 1);
                            fullProfileArgs.putInt("messagetype", 29);

                            // Same landing-id handling as cases 1005 and 1006: null becomes "",
                            // and failures are swallowed.
                            try {

                                if (mValues.get(position).OPP_MATRIID != null) {
                                    NotificationUtil.LANDING_IDS = mValues.get(position).OPP_MATRIID;
                                } else {
                                    NotificationUtil.LANDING_IDS = "";
                                }
                                RedirectToWebApps(mValues.get(position).TYPE, NotificationUtil.LANDING_IDS);
                            } catch (Exception e) {

                            }


                            break;
                    }

                    break;

                // Primary action, acting only on TYPE 1007. With PRIMARY_CTA 1, the row turns
                // white and CONTENT becomes PRIMARY_CONTENT. SECONDARY_CTA goes to 0 and
                // PRIMARY_CTA to 2, and the fragment is told through updateActions(1). A dialog
                // then opens for result with request code 7. A later tap sees PRIMARY_CTA 2 and
                // takes the second branch.
                case 2:
                    mValues.get(position).READSTATUS = 1;
                    if (mValues.get(position).TYPE == 1007) {
                        if (mValues.get(position).PRIMARY_CTA == 1) {
                            // The list index is passed; setRowBackground shifts it to the adapter
                            // position itself.
                            setRowBackground(position, Color.WHITE);
                            mValues.get(position).CONTENT = mValues.get(position).PRIMARY_CONTENT;
                            mValues.get(position).SECONDARY_CTA = 0;
                            mValues.get(position).PRIMARY_CTA = 2;
                            mfragment.updateActions(1, item);
                            // Rebinds every row so the swapped CONTENT and CTA values show up.
                            notifyDataSetChanged();
                            Intent intentEi = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
                            intentEi.putExtra("CommunicationId", 7);
                            intentEi.putExtra("MatriId", mValues.get(position).OPP_MATRIID);
                            intentEi.putExtra("Member_Name", mValues.get(position).NAME);
                            intentEi.putExtra("FromEIIntermediate", 1);
                            mfragment.startActivityForResult(intentEi, 7);
                            AnalyticsManager.sendEvent("EI Accept", "Notification Menu", "Accepted");
                        } else if (mValues.get(position).PRIMARY_CTA == 2) {
                            // Member type "F" is checked through MemberTypeChecker here, while the
                            // row-tap cases read AppState's member type string.
                            if (MemberTypeChecker.isMemberType("F")) {
                                Intent intentUpgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                intentUpgrade.putExtra("source", "89");
                                mfragment.startActivity(intentUpgrade);
                            } else {
                                NotificationUtil.getInstance().callViewProfile(context, mValues.get(position).OPP_MATRIID);
                            }
                        }
                    }
                    break;

                // Secondary action on TYPE 1007. It opens a dialog for result with request code 11
                // and puts SECONDARY_CONTENT into CONTENT. Both CTAs become 0, so neither branch
                // of the primary action runs again. The fragment is told through updateActions(2),
                // and the rows are refreshed.
                case 3:
                    mValues.get(position).READSTATUS = 1;
                    if (mValues.get(position).TYPE == 1007) {
                        setRowBackground(position, Color.WHITE);
                        Intent intentEi = new Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity.class);
                        intentEi.putExtra("CommunicationId", 11);
                        intentEi.putExtra("MatriId", mValues.get(position).OPP_MATRIID);
                        intentEi.putExtra("Member_Name", mValues.get(position).NAME);
                        intentEi.putExtra("FromEIIntermediate", 1);
                        mfragment.startActivityForResult(intentEi, 11);
                        mValues.get(position).CONTENT = mValues.get(position).SECONDARY_CONTENT;
                        mValues.get(position).SECONDARY_CTA = 0;
                        mValues.get(position).PRIMARY_CTA = 0;
                        mfragment.updateActions(2, item);
                        notifyDataSetChanged();
                        NotificationUtil.getInstance().refreshviews();
                        AnalyticsManager.sendEvent("EI Decline", "Notification Menu", "Declined");
                    }
                    break;

                // Load-more path. It shows the footer's progress and loading text, asks the
                // fragment for rows starting at the current STLIMIT with ENDLIMIT as the count,
                // then advances STLIMIT. For example, with STLIMIT 0 and ENDLIMIT 20, the call is
                // (0, 20) and STLIMIT becomes 20, so the next call is (20, 20).
                case 4:
                    fbinding.progressMore.setVisibility(View.VISIBLE);
                    fbinding.viewMore.setText(context.getResources().getString(R.string.app_loading));
                    mfragment.retriveFromSqllite(NotificationUtil.STLIMIT, NotificationUtil.ENDLIMIT);
                    NotificationUtil.STLIMIT += NotificationUtil.ENDLIMIT;
                    break;
            }
        }
    }

    /**
     * Builds a JSON tracer, URL-encodes it into one path segment after the stored web-app base URL
     * and "/2/", and starts WebAppsActivity with that URL. The two Constants flags are set first,
     * marking the user as in the web app and the page as not yet loaded. On a JSONException no
     * activity is started.
     */
    private void RedirectToWebApps(int messagetype, String LandingIds) {
        try {

            Constants.UserInWebApps = 1;
            Constants.WebAppsFullyLoaded = 0;


            JSONObject tracerObj = new JSONObject();
            tracerObj.put("MsgType", messagetype);
            tracerObj.put("InApp", 1);
            tracerObj.put("FromReg", 1);
            tracerObj.put("SESSIONID", AppState.getInstance().getSessionId());
            tracerObj.put("SOURCEID", 3);
            tracerObj.put("SUBSOURCEID", "");


            // LandingIds is added only when non-empty. The callers pass "" for the plain list
            // pages. A null value is skipped as well.
            if (LandingIds != null && !LandingIds.equals("")) {
                tracerObj.put("LandingIds", LandingIds);
            }

            PreferenceStore.getInstance();
            // Encoding the JSON lets its braces, quotes and commas sit inside the URL path without
            // splitting it.
            final String webAppAPI = (String) PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) + "/2/" + Config.getInstance().bmUrlEncode(tracerObj.toString()) + "/";

            Intent intentDashBoard = new Intent(context, WebAppsActivity.class);
            intentDashBoard.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webAppAPI);
            context.startActivity(intentDashBoard);
        } catch (JSONException e) {

        }
    }

    /**
     * Sets CTA visibility, CTA text, photo visibility and the photo background from the item's
     * TYPE, writing through the shared binding field. The first switch only sets visibility,
     * except for 100, which also sets "UPDATE NOW"; 100 falls to the empty default below, so that
     * text stays. A TYPE not listed in the second switch keeps whatever CTA text the layout
     * already has.
     */
    private void prepareNotifydata(NotificationUtil.NotificationItem item) {
        switch (item.TYPE) {
            case 100:
                binding.defaultCta.setText("UPDATE NOW");
                binding.defaultCta.setVisibility(View.VISIBLE);
                break;

            case 1007:
                binding.defaultCta.setVisibility(View.GONE);
                break;

            default:
                binding.defaultCta.setVisibility(View.VISIBLE);
        }

        // Types 5, 11 and 100 show no photo. Every other type shows it.
        if (item.TYPE == 5 || item.TYPE == 11 || item.TYPE == 100) {
            binding.notifyPic.setVisibility(View.GONE);
        } else {
            binding.notifyPic.setVisibility(View.VISIBLE);
        }

        switch (item.TYPE) {

            case 1001:
            case 1011:
            case 1002:
            case 1003:
            case 1010:
                // Grouped items (NOTIFY_TYPE 2) get the stacked background and "VIEW ALL". Single
                // items clear the background and show "VIEW PROFILE".
                if (item.NOTIFY_TYPE == 2) {
                    binding.profPicbg.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_bg));
                    binding.defaultCta.setText("VIEW ALL");
                } else {
                    binding.profPicbg.setBackground(null);
                    binding.defaultCta.setText("VIEW PROFILE");
                }
                break;

            case 1008:
                binding.profPicbg.setBackground(null);
                binding.defaultCta.setText("CALL NOW");
                break;

            case 1004:
            case 1005:
            case 1006:
                if (item.NOTIFY_TYPE == 2) {
                    binding.profPicbg.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_bg));
                    binding.defaultCta.setText("VIEW ALL");
                } else {
                    binding.profPicbg.setBackground(null);
                    binding.defaultCta.setText("VIEW PROFILE");
                }
                break;

            case 5:
            case 11:
            case 15:
            case 29:
                binding.profPicbg.setBackground(null);
                binding.defaultCta.setText("VIEW ALL");
                break;

            case 83:
                binding.profPicbg.setBackground(null);
                binding.defaultCta.setText("VIEW PROFILE");
                break;

            case 1009:
                binding.profPicbg.setBackground(null);
                binding.defaultCta.setText("START CHATTING");
                break;

            case 84:
                binding.profPicbg.setBackground(ContextCompat.getDrawable(context, R.drawable.stack_bg));
                binding.defaultCta.setText("VIEW ALL");
                break;

            default:
                break;
        }
    }

    /**
     * Writes read status for an unread item (READSTATUS 0) to SocketChatDB. It sends the encrypted
     * matriid, the group id, and the sender id only when OPP_MATRIID is non-empty. It does not
     * change item.READSTATUS, so the socket check below still sees 0 and the caller must set it
     * afterwards. An item already read is skipped entirely.
     */
    private void updateReadStatus(int type, NotificationUtil.NotificationItem item, SocketChatDB db) {

        if (item.READSTATUS == 0) {
            Bundle contactargs = new Bundle();
            contactargs.putInt("readstatus", 1);
            contactargs.putInt("msg_id", item.TYPE);
            contactargs.putString("matriid", Constants.getEncryptText(item.MATRIID));
            contactargs.putString("ngrpid", item.UNIQUE_ID);
            if (item.OPP_MATRIID != null && !item.OPP_MATRIID.equalsIgnoreCase("")) {
                contactargs.putString("senderid", item.OPP_MATRIID);
            }

            db.updateReadStatus(contactargs);

        }

        // The socket event goes out only for row taps (type 1), only for unread items, and only
        // when checknotification is false for this TYPE against GCM_NOTIFICATION. It is not sent,
        // and not queued, while the socket is disconnected.
        if (type == 1 && item.READSTATUS == 0 && !NotificationUtil.checknotification(item.TYPE, NotificationUtil.GCM_NOTIFICATION)) {
            if (AppState.getInstance().mSocket.connected()) {
                AppState.getInstance().mSocket.emit("UpdateInappReadStatus", mfragment.jsonNotificationData(3, item));
            }


        }

    }

    /**
     * Takes a list index and converts it to an adapter position. When the promo banner is present,
     * indices 4 and up move one down the list. For example, index 4 maps to adapter position 5,
     * because the banner holds 4, and getItemViewType maps 5 back to index 4. A row that is not
     * laid out has no holder, so nothing is painted.
     */
    private void setRowBackground(int position, int color) {
        int adapterPosition = isPromoBannerAdded && position >= 4 ? position + 1 : position;
        RecyclerView.ViewHolder rowHolder = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(adapterPosition) : null;
        if (rowHolder instanceof ViewHolder && ((ViewHolder) rowHolder).mSbinding != null) {
            ((ViewHolder) rowHolder).mSbinding.itemView.setBackgroundColor(color);
        }
    }

    /**
     * Item count is the list size, plus one for the promo banner, plus one for the footer. For
     * example, 6 items with a payment image and more pages available gives 6 + 1 + 1 = 8.
     */
    @Override
    public int getItemCount() {

        int size = mValues.size();

        // Cleared on every call, so the banner disappears as soon as the list drops to four items
        // or fewer, or the image URL is emptied.
        isPromoBannerAdded = false;
        if (size > 4 && AppState.getInstance().PAYMENTMINIIMG != null && !AppState.getInstance().PAYMENTMINIIMG.trim().equals("")) {
            // This flag is recomputed on every count, and while set it shifts positions in
            // getItemViewType and onBindViewHolder.
            isPromoBannerAdded = true;
            size++;
        }

        if (NotificationFragment.VIEWMOREAVAILABLE) {
            return size + 1;
        }

        return size;

    }

    /**
     * Returns 1 for the footer at the last position: list size, or list size + 1 with the banner.
     * It returns ITEM_PROMO_BANNER at position 4 when the banner is added. For 6 items with a
     * banner and a footer, positions are: 0–3 rows, 4 banner, 5–6 rows, 7 footer.
     */
    @Override
    public int getItemViewType(int position) {

        PreferenceStore.getInstance();
        // Read on every call, defaulting to "0" when unset, so TYPE 999 items show as identity
        // banners until the stored value changes.
        String identityBadgeVerified = (String) PreferenceStore.getValue("0", "IdentityBadgeVerified");

        if ((mValues.size() == position && NotificationFragment.VIEWMOREAVAILABLE && !isPromoBannerAdded) || (mValues.size() + 1 == position && NotificationFragment.VIEWMOREAVAILABLE && isPromoBannerAdded)) {
            return 1;
        }

        if (position == 4 && isPromoBannerAdded) {
            return ITEM_PROMO_BANNER;
        }

        // Index check keeps a position that has no item from reaching mValues.get.
        int index = isPromoBannerAdded && position > 4 ? position - 1 : position;
        if (index < mValues.size() && mValues.get(index).TYPE == 999 && identityBadgeVerified.equals("0")) {
            return ITEM_IDENTITY_BANNER;
        }

        return ITEMVIEW;
    }

    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {

        // Marks each holder as not recyclable, so RecyclerView does not hand a bound holder to
        // another position.
        holder.setIsRecyclable(false);

        if (holder.getItemViewType() == ITEMVIEW) {

            // Items after the promo banner are shifted by one in the adapter
            final int holder_position = isPromoBannerAdded && position > 4 ? position - 1 : position;

            NotificationUtil.NotificationItem item = mValues.get(holder_position);
            ((ViewHolder) holder).bind(item);
            // this holder's own row, not the last one inflated
            FragmentNotificationBinding binding = ((ViewHolder) holder).mSbinding;
            binding.itemView.setVisibility(View.VISIBLE);
            binding.message.setText(Constants.setNameWithBlurEffect("", mValues.get(holder_position).CONTENT, 4, String.valueOf(mValues.get(holder_position).TYPE)));
            binding.msgTime.setText(mValues.get(holder_position).DISP_TIME);
            // prepareNotifydata writes through this.binding, so it is pointed at this holder's
            // binding before the call.
            this.binding = binding;
            prepareNotifydata(mValues.get(holder_position));

            // Reads the holder's position at tap time rather than capturing the bound position, so
            // taps stay correct after items move. Past position 4 with the banner present, the
            // index drops by one and the bound rises by one. For example, with 6 items and a
            // banner, tapping adapter position 6 gives index 5 and passes the check 6 < 7.
            // NO_POSITION (-1) is skipped.
            binding.setHandle(new NotificationUtil.ItemClickHandler() {
                @Override
                public void onItemClick(View view) {

                    int modifiedPosition = holder.getBindingAdapterPosition();
                    int modifiedArraySize = mValues.size();

                    if (holder.getBindingAdapterPosition() > 4 && isPromoBannerAdded) {
                        modifiedPosition = modifiedPosition - 1;
                        modifiedArraySize = modifiedArraySize + 1;
                    }

                    if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION && holder.getBindingAdapterPosition() < modifiedArraySize) {
                        // Maps view ids to NotifyAdapterClick types: row or photo is 1, primary
                        // action is 2, secondary action is 3. Other ids do nothing.
                        switch (view.getId()) {
                            case R.id.item_view:
                            case R.id.pref_prof_img:
                                NotifyAdapterClick(1, mValues.get(modifiedPosition), mdbobj, modifiedPosition);
                                break;
                            case R.id.primary_action:
                                NotifyAdapterClick(2, mValues.get(modifiedPosition), mdbobj, modifiedPosition);
                                break;
                            case R.id.secondary_action:
                                NotifyAdapterClick(3, mValues.get(modifiedPosition), mdbobj, modifiedPosition);
                                break;
                        }
                    }


                }
            });
        } else if (holder.getItemViewType() == ITEM_PROMO_BANNER) {
            // Re-checks the image URL at bind time. An empty URL hides the banner image, and no
            // click handler is set. The "Opened" event is sent on each bind.
            VHPromoBanner vhpromoBanner = (VHPromoBanner) holder;

            if (AppState.getInstance().PAYMENTMINIIMG != null && !AppState.getInstance().PAYMENTMINIIMG.trim().equals("")) {

                vhpromoBanner.promoBinding.ivPromoBanner.setVisibility(View.VISIBLE);
                AnalyticsManager.sendEvent("ContextInApp", "InApp-Payment", "Opened");

                Constants.loadGlideImage(mActivity.getApplicationContext(), AppState.getInstance().PAYMENTMINIIMG, vhpromoBanner.promoBinding.ivPromoBanner, -1, -1, 1);
                vhpromoBanner.promoBinding.setHandle(new NotificationUtil.ItemClickHandler() {

                    @Override
                    public void onItemClick(View v) {

                        AnalyticsManager.sendEvent("ContextInApp", "InApp-Payment", "Clicked");

                        // Opens the upgrade screen from the hosting activity with a source extra
                        // and a tracking extra, then applies the window transition.
                        Intent intentUpgrade = new Intent(mActivity, UpgradeMain.class);
                        intentUpgrade.putExtra("source", "98");
                        intentUpgrade.putExtra("GA_track", "FromInApp_Payment");
                        mActivity.startActivity(intentUpgrade);
                        mActivity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    }
                });
            } else {
                vhpromoBanner.promoBinding.ivPromoBanner.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == ITEM_IDENTITY_BANNER) {
            // Gets the item the same way row binding does. The image view is made visible only for
            // a non-empty PHOTOURL, but the load is called in every case. A tap opens the trust
            // badge screen.
            IdentityBannerHolder identityBannerHolder = (IdentityBannerHolder) holder;
            // Items after the promo banner are shifted by one in the adapter
            NotificationUtil.NotificationItem item = mValues.get(isPromoBannerAdded && position > 4 ? position - 1 : position);

            if (item.PHOTOURL != null && !item.PHOTOURL.isEmpty()) {
                identityBannerHolder.bannerBinding.identityBannerImg.setVisibility(View.VISIBLE);
            }
            Constants.loadGlideImage(mActivity.getApplicationContext(), item.PHOTOURL, identityBannerHolder.bannerBinding.identityBannerImg, -1, -1, 4);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "INAPP-GetIdBadge-Click");
                    Intent idIntent = new Intent(mActivity, TrustBadgeTabsActivity.class);
                    idIntent.putExtra("FromPage", "Intermediate");
                    mActivity.startActivity(idIntent);
                }
            });

        } else {

            // Works through the fbinding field, the last footer binding inflated, rather than
            // through the holder. It ends with the progress bar visible and the app_loading text,
            // the same state the load-more click sets.
            fbinding.footerView.setVisibility(View.VISIBLE);

            fbinding.progressMore.setVisibility(View.GONE);
            fbinding.viewMore.setText(context.getResources().getString(R.string.loading));
            fbinding.progressMore.setVisibility(View.VISIBLE);
            fbinding.viewMore.setText(context.getResources().getString(R.string.app_loading));
        }

    }

    /**
     * Inflates the layout for the view type and stores its binding in the matching field. This is
     * why binding and fbinding point at the latest inflation until a bind reassigns binding. The
     * inflater is created once from the parent's context. The footer's type 1, or any unmatched
     * type, gets the footer layout.
     */
    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, final int viewType) {

        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == ITEMVIEW) {
            binding = DataBindingUtil.inflate(
                    mInflater, R.layout.fragment_notification, parent, false, null);
            return new ViewHolder(binding);

        } else if (viewType == ITEM_PROMO_BANNER) {
            promoBinding = DataBindingUtil.inflate(
                    mInflater, R.layout.notification_promo_card, parent, false, null);
            return new VHPromoBanner(promoBinding);


        } else if (viewType == ITEM_IDENTITY_BANNER) {
            identityNotificationBannerBinding = DataBindingUtil.inflate(
                    mInflater, R.layout.adap_identity_notification_banner, parent, false, null);
            return new IdentityBannerHolder(identityNotificationBannerBinding);

        } else {
            fbinding = DataBindingUtil.inflate(
                    mInflater, R.layout.fragment_notification_footer, parent, false, null);
            return new FooterViewHolder(fbinding);
        }
    }
}
