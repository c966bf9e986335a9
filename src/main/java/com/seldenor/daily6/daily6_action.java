/*
 * Starts the interest or message screen for one entry of the shared daily recommendation list. It
 * passes the entry's id, name and position, along with a compressed image bundle, and waits for a
 * result.
 */
package com.seldenor.daily6;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.seldenor.AppState;
import com.seldenor.common.Config;
import parser.ProfileSummary;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;

import renlenor.renlenor.MemberTypeChecker;

/** Actions on a daily recommendation (AppState.daily6_list). */
public final class daily6_action {
    private daily6_action() {
    }

    /** Free members send an interest (request 17), the others a message (request 30). */
    public static void ExpressInterestInvoke(int position, ImageView image, Activity activity) {
        // Nothing is started without a network, or when the position is past the end of the list.
        if (!Config.getInstance().isNetworkAvailable() || position >= AppState.getInstance().daily6_list.size()) return;
        ProfileSummary profile = AppState.getInstance().daily6_list.get(position);
        boolean free = MemberTypeChecker.isMemberType("F");
        Intent intent = new Intent(activity, free ? EIActivity.class : PMActivity.class);
        // Only the message path sets the draft-prefill flag on the shared app state.
        if (!free) AppState.getInstance().draftprefill = true;
        intent.putExtra("MatriId", profile.ID);
        intent.putExtra("Member_Name", profile.NAME);
        intent.putExtra("position", position);
        // The extras from the tapped image are merged into the same intent.
        intent.putExtras(Config.getInstance().CompressImage(image));
        activity.startActivityForResult(intent, free ? 17 : 30);
    }
}
