package com.seldenor.search;

import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.GenderUtil;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean displayType;
    private final int ReqType;
    private int acceptpromoshowedcount;
    private int pendingpromoshowedcount;

    final ArrayList<Integer> selectedArray;

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller are seen by the
     * adapter.
     */
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }

    /**
     * Only ever sets the AppState BANNER_SIX, BANNER_SIXTEEN and BANNER_TWENTYSIX flags to 1 and
     * never clears them, so a flag raised by an earlier call stays raised for later positions.
     */
    public void isbannertrue(int position) {
        // Banner after the sixth item
        boolean pubBanCond = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 4) ||
                AppState.getInstance().Basiclist.size() > 5;

        // The sixth-item banner is only for the non-card display. The sixteenth-item banner below
        // checks both display types.
        if (!displayType && pubBanCond && ReqType != 1263 && ReqType != 1311) {
            // Together the two clauses hold whenever the accepted count is at least 2, whatever
            // the pending count is.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) {
                if (GenderUtil.hasStatus("F")) {
                    // Moves to the next accepted promo every 60 positions; for example, position
                    // 130 gives 2.
                    acceptpromoshowedcount = (position / 60);
                    // Wraps only past the last index; with 2 accepted promos, 2 becomes 2 % 2 = 0.
                    // This branch requires at least 2 accepted promos, so the modulo never divides
                    // by zero.
                    if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                        acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                    }
                    AppState.getInstance().BANNER_SIX = 1;
                }
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && !displayType && GenderUtil.hasStatus("F")) {
                // The outer condition requires at least 2 pending promos, so the modulo below
                // cannot divide by zero; for example, position 190 with 3 pending gives 3 % 3 = 0.
                pendingpromoshowedcount = (position / 60);
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                if (GenderUtil.hasStatus("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }

                    } else if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1311
                            && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().BANNER_SIX = 1;
                    }

                } else if (GenderUtil.hasStatus("P")) {
                    if (AppState.getInstance().HEADER_FOR_MATCHES == 0) {
                        // A banner string counts only when it is non-null and non-empty; either
                        // one is enough.
                        if (!displayType && ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                                || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIX = 1;
                        }
                    }
                }
            }
        }
        // Banner after the sixteenth item
        boolean pubBanCond1 = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 14) ||
                AppState.getInstance().Basiclist.size() > 15;

        // Unlike the sixth-item block, there is no displayType check here; the card and list paths
        // are chosen inside.
        if (pubBanCond1 && ReqType != 1263 && ReqType != 1311) {

            // True in every case except when both counts are below 2.
            if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) || (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2)) {
                if (GenderUtil.hasStatus("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }

                    } else {
                        if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    }
                } else if (GenderUtil.hasStatus("P")) {
                    if (AppState.getInstance().HEADER_FOR_MATCHES == 0) {
                        if (!displayType && ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                                || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) && ReqType != 1311
                                && ReqType != 1263 && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                        }
                    }
                }
            }
        }
        // Banner after the twenty-sixth item
        if (!(AppState.getInstance()).ViewType) {
            boolean pubBanCond2 = (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 24) ||
                    AppState.getInstance().Basiclist.size() > 25;
            if (pubBanCond2 && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (GenderUtil.hasStatus("F")) {
                    // Writes the same field as the sixth-item pending branch, so the later
                    // assignment wins for this position.
                    pendingpromoshowedcount = (position / 60);
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                }
            }
        }
    }
}
