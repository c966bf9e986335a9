/*
 * Shows an expanded menu entry's subgroupList as dash_sub_menu_layout rows holding only the item
 * title, and turns taps into navigation. Each bind attaches a click listener that passes the bound
 * item to onclick, which matches the item's string resource id against eight fixed ids and starts
 * the matching activity with a slide transition, logging an AnalyticsManager event. Nothing
 * happens on tap when the network is unavailable, the activity is null or the id matches none of
 * them.
 */
package com.seldenor.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import Util.IntentExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.quicktour.DemoView;
import com.seldenor.safematrimony.SafeMatrimonyActivity;
import com.seldenor.services.ServicesActivity;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;
import com.seldenor.weddingpartner.WeddingPartnerActivity;

import java.util.ArrayList;
import java.util.List;

class DashBoardSubMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the subgroupList reference of the parent entry; only each element's menuName is
     * read.
     */
    private final List<DashBoradGroupClass> groupList;
    private final Activity activity;

    public DashBoardSubMenuAdapter(Activity activity, List<DashBoradGroupClass> groupList) {
        this.activity = activity;
        this.groupList = groupList;
    }

    @Override
    public int getItemCount() {
        return groupList.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            SubMenuHolder viewHolder = (SubMenuHolder) holder;
            // gcObj and position are final so the listener created below reports the item bound at
            // this moment; a rebind replaces it with a new listener.
            final DashBoradGroupClass gcObj = groupList.get(position);
            viewHolder.menuName.setText(gcObj.menuName);
            viewHolder.submenu_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclick(gcObj, position, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = ViewInflater.inflateView(parent, R.layout.dash_sub_menu_layout, parent, false);
        return new SubMenuHolder(row);

    }

    /**
     * method for handling submenu items onclick actions
     * @param selectedMenu - clicked menu item
     */
    private void onclick(@NonNull DashBoradGroupClass selectedMenu, int position, View v) {
        // The GA action and label are written to shared static fields before the network check, so
        // they change even when the tap ends up doing nothing.
        GAVariables.EVENT_ACTION = "Left Menu Fragment Screen";
        GAVariables.EVENT_LABEL = "Click";
        // Taps while offline or with a null activity fall through with no navigation and no event.
        if (Config.getInstance().isNetworkAvailable() && activity != null) {
            if (selectedMenu.menuName == R.string.lp_assisted) {
                Intent servicesIntent = new Intent(activity.getApplicationContext(), ServicesActivity.class);
                // ServicesActivity receives source as the String "71", whereas the wedding-service
                // intent below passes source as the int 0.
                servicesIntent.putExtra("source", "71");
                activity.startActivity(servicesIntent);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav", "Menu", "MORE-SERVICES");
            } else if (selectedMenu.menuName == R.string.lp_safe_matrimony) {
                Intent intent2 = new Intent(activity.getApplicationContext(), SafeMatrimonyActivity.class);
                activity.startActivity(intent2);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendScreenViewFA(activity, "Safematrimony");
                AnalyticsManager.sendEvent("BotNav", "Menu", "MORE-SAFE MATRIMONY");
            } else if (selectedMenu.menuName == R.string.Help_Center) {
                Intent help_center_Intent;
                help_center_Intent = new Intent(activity.getApplicationContext(), HelpCenterActivity.class);
                activity.startActivity(help_center_Intent);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav", "Menu", "HELP CENTER");
            } else if (selectedMenu.menuName == R.string.lp_ratebar) {
                Intent ri = new Intent(activity.getApplicationContext(), RatingBarDialogActivity.class);
                // The rating screen is configured entirely through extras: int Content and
                // visibility flags, the later_text and Rate_Now resources under the latertext and
                // submittext keys, and RATINGFLAG as the String "1".
                ri.putExtra("Content", 0);
                IntentExtras.putStringResource(activity, R.string.later_text, ri, "latertext");
                IntentExtras.putStringResource(activity, R.string.Rate_Now, ri, "submittext");
                ri.putExtra("visibility", 0);
                ri.putExtra("RATINGFLAG", "1");
                activity.startActivity(ri);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav", "Menu", "RATE BAR");
            } else if (selectedMenu.menuName == R.string.privacy_policy) {
                Intent privacyIntent = new Intent(activity, WebViewActivity.class);
                privacyIntent.putExtra("HoroType", 0);
                privacyIntent.putExtra("HoroUrlData",
                        "https://www." + Constants.PACKAGE_NAME+".com" + "/privacy.php?COUNTRYCODE="
                                + AppState.getInstance().CN + "&APPTYPE=" + Constants.APPTYPE);
                privacyIntent.putExtra("WebViewTymlivepe", 1120);
                activity.startActivity(privacyIntent);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav", "Menu", "PRIVACY-POLICY");
            } else if (selectedMenu.menuName == R.string.lp_qcktur) {
                Intent intentdemo = new Intent(activity.getApplicationContext(), DemoView.class);
                activity.startActivity(intentdemo);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                AnalyticsManager.sendEvent("BotNav", "Menu", "MORE-QUICK TOUR");
            } else if (selectedMenu.menuName == R.string.lp_wedding_service) {
                AnalyticsManager.sendEvent("BotNav", "Menu", "WeddingService");
                Intent weddingactivity = new Intent(activity.getApplicationContext(), WeddingServiceActivity.class);
                weddingactivity.putExtra("source", 0);
                weddingactivity.putExtra("frompage", "BM-APP-DASHMENU");
                ArrayList<String> links = new ArrayList<>();
                ArrayList<String> weddingnameArray = new ArrayList<>();
                // The cast requires the host activity to be a HomeScreen; any other activity
                // throws ClassCastException here, outside any catch. Its weddingservicelist is
                // flattened into two parallel lists where index i of links matches index i of
                // names.
                for (int i = 0; i < ((HomeScreen) activity).weddingservicelist.size(); i++) {
                    links.add(((HomeScreen) activity).weddingservicelist.get(i).getMweddinglink());
                    // String.replace removes every "Dashboard/" occurrence, so
                    // "Dashboard/Photography" becomes "Photography".
                    weddingnameArray.add(((HomeScreen) activity).weddingservicelist.get(i).getName().replace("Dashboard/", ""));
                }
                weddingactivity.putStringArrayListExtra("weddinglink", links);
                weddingactivity.putStringArrayListExtra("weddingName", weddingnameArray);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                activity.startActivity(weddingactivity);
            } else if (selectedMenu.menuName == R.string.lp_wedding) {
                Intent tieup = new Intent(activity.getApplicationContext(), WeddingPartnerActivity.class);
                activity.startActivity(tieup);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                // This branch logs under the "Left Menu" category, while every other branch logs
                // under "BotNav".
                AnalyticsManager.sendEvent("Left Menu", "more-ourweddingpartners", "Click");
            }
        }
    }

    /**
     * Holds the title and the clickable container; the click listener is attached to
     * submenu_layout, not to the whole item view.
     */
    public class SubMenuHolder extends RecyclerView.ViewHolder {
        TextView menuName;
        RelativeLayout submenu_layout;

        public SubMenuHolder(View itemView) {
            super(itemView);
            menuName = itemView.findViewById(R.id.left_sub_menu_item_name);
            submenu_layout = itemView.findViewById(R.id.submenu_layout);
        }
    }

}
