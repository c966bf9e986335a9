package com.seldenor.search;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.GenderUtil;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import storage.PreferenceStore;

/**
 * Picks a row layout per adapter position from global screen and promo state, checked in a fixed
 * order where the first match wins. Several branches write flags into AppState as a side effect,
 * so calling this method for a position also records which banner was placed there.
 */
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean displayType;
    private int acceptpromoshowedcount, pendingpromoshowedcount;
    private final int loginCount;
    private final int ReqType;
    public boolean isPPAwarenessAdded;
    private Fragment fragment;

    @Override
    public int getItemViewType(int position) {
        // Request types 1263 and 1311 never get the promotional or header cards
        if (!displayType && (position == 8)
                && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1)
                && loginCount % 5 == 0
                && AppState.getInstance().PPAwareBanner != null
                && !AppState.getInstance().PPAwareBanner.trim().equals("")
                && OwnProfileEdit.showPPAwarenessBanner) {
            if (ReqType != 1263 && ReqType != 1311) {
                isPPAwarenessAdded = true;
                return 25;
            }
        }
        if ((position == AppState.getInstance().POST_EI_SUGGESTIONS) && (AppState.getInstance().POST_EI_SUGGESTIONS > 0)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 16;
        }
        // The near-you banner takes position 0 on tab 7 only after the fragment has finished
        // loading its state; the cast assumes this adapter is hosted by a SearchResultFragment.
        if (ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded && (position == 0)) {
            return 11;
        }
        // An empty near-you result turns every position on tab 7 into the empty card, so this must
        // stay ahead of the position-based checks.
        if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7) {

            return 14;

        }
        // Match of the day card
        if ((position == 0) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && !displayType
                && HomeScreen.tab_selected == 0))
            if (AppState.getInstance().HEADER_FOR_MATCHES == 0)
                if (ReqType != 1263 && ReqType != 1311)
                    return 19;
        if (!displayType && position == 1 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0)
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0)
                if (ReqType != 1263 && ReqType != 1311)
                    return 19;
        // When the suggestions card sits exactly at the extended matches position, the extended
        // matches card moves one row down.
        if (AppState.getInstance().POST_EI_SUGGESTIONS == SearchResultFragment.extendedmatches_pos && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                return 12;
        if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVERPROMOTION == 1)
            if (SearchResultFragment.extendedmatches_pos == 8 && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
                if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                    return 12;
        if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVER_TYPES_PROMO == 1)
            if (SearchResultFragment.extendedmatches_pos == 8 && (position == SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
                if (ReqType != 1263 && ReqType != 1311 && !(SearchResultFragment.from_noprofile))
                    return 12;
        // The extended matches card stays at its own position only when none of the shifted
        // placements above already applied.
        if (!(SearchResultFragment.from_noprofile) && (position == SearchResultFragment.extendedmatches_pos) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && (displayType || HomeScreen.tab_selected != 0 || HomeScreen.DISCOVERPROMOTION != 1 || SearchResultFragment.extendedmatches_pos != 8))
                return 12;
        if (!(SearchResultFragment.from_noprofile) && (position == SearchResultFragment.extendedmatches_pos) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0)
            if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && (displayType || HomeScreen.tab_selected != 0 || HomeScreen.DISCOVER_TYPES_PROMO != 1 || SearchResultFragment.extendedmatches_pos != 8))
                return 12;
        // From the no-profile screen the extended matches card leads the list, moved down by one
        // row for each of the matches header and the match-of-the-day card that are present.
        if ((ReqType != 1263 && ReqType != 1311) && SearchResultFragment.from_noprofile && (HomeScreen.tab_selected == 0) && (position == 0))
            if (AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1)
                return 12;
        if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && (position == 1))
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 || (AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1))
                return 12;
        if ((ReqType != 1263 && ReqType != 1311) && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && (position == 2))
            if (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1)
                return 12;
        boolean checkingBasic;
        boolean check_manual_list = false;
        // The basic list must hold more than 5 entries, or more than 4 when a matches header takes
        // position 0, before the sixth-slot banner is offered.
        if ((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 4) || (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 5))
            check_manual_list = true;
        checkingBasic = check_manual_list;

        // Set when the sixth-slot banner matched none of its cases; the sixteenth-slot checks are then skipped
        boolean skipSixteenthSlot = false;
        // Sixth-slot banner: position 6 when POST_EI_SUGGESTIONS sits at 5 (the card shifts the
        // banner down one), position 4 when the swipe banner is at 4, otherwise position 5.
        // Without a basic list big enough (checkingBasic), this slot falls through to the later
        // checks.
        if (!displayType && ((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 6 || (position - 1 < 60 && (position - 1) == 5))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 4) || (position == 5 && SearchResultFragment.forBanner_swipe_pos != 4))) {
            if (checkingBasic) {
                if (ReqType != 1263 && ReqType != 1311) {
                    if (AppState.getInstance().getPromoList().size() > 0) {
                        AppState.getInstance().BANNER_SIX = 1;
                        return 24;
                    } else if ((AppState.getInstance().BAJAJBANNER) && (!(AppState.getInstance().ViewType))) {
                        AppState.getInstance().BANNER_SIX = 1;
                        return 21;
                    } else if (((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) || (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) && GenderUtil.isGenderCode("F")) {
                        // Rotates through the accepted promo entries by position: position 5 gives
                        // 5 / 60 = 0, position 65 gives 1, and an index past the list end wraps by
                        // modulo. Acceptedpromolistcount is at least 2 here, so the modulo never
                        // divides by zero.
                        acceptpromoshowedcount = position / 60;
                        if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                            acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                        }
                        AppState.getInstance().EI_ACCEPT = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return 13;
                    } else if ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2) && !displayType && GenderUtil.isGenderCode("F")) {
                        // Same rotation over the pending promo list; Pendingpromolistcount is at
                        // least 2 on this branch.
                        pendingpromoshowedcount = (position / 60);
                        if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                            pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                        }
                        AppState.getInstance().EI_PENDING = 1;
                        AppState.getInstance().BANNER_SIX = 1;
                        return 15;
                    } else if ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount <= 2)) {
                        // When neither promo list has enough entries, the last row still becomes
                        // the footer before any payment banner is tried, so the footer is not
                        // displaced.
                        if ((position == getItemCount() - 1)) {
                            if (ReqType != 1263 && ReqType != 1311) {
                                if (((SearchResultFragment) fragment).addFooterToList != 0)
                                    return 5;
                            }
                        }
                        if (GenderUtil.isGenderCode("F")) {
                            if (!displayType) {
                                if (AppState.getInstance().paymentmatchespromo != null)
                                    if (ReqType != 1263 && ReqType != 1311)
                                        if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                            AppState.getInstance().THIRD_BANNER = 1;
                                            AppState.getInstance().BANNER_SIX = 1;
                                            return 1;
                                        }
                                AppState.getInstance().THIRD_BANNER = 0;
                                return 0;
                            }
                            if (AppState.getInstance().paymentmatchespromocard != null)
                                if (ReqType != 1263 && ReqType != 1311)
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().THIRD_BANNER = 1;
                                        AppState.getInstance().BANNER_SIX = 1;
                                        return 1;
                                    }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        } else if (GenderUtil.isGenderCode("P")) {
                            if ((AppState.getInstance().HEADER_FOR_MATCHES == 0 || AppState.getInstance().HEADER_FOR_MATCHES == 9) && displayType == false) {
                                if ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("")) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                            AppState.getInstance().THIRD_BANNER = 1;
                                            AppState.getInstance().BANNER_SIX = 1;
                                            return 6;
                                        }
                                    }
                                }
                                AppState.getInstance().THIRD_BANNER = 0;
                                return 0;
                            }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        } else {
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        }
                    }
                    // Reached only when the list is big enough and every promo branch above was
                    // skipped; the sixteenth-slot checks are then bypassed for this position.
                    skipSixteenthSlot = true;
                }
            }
        }
        if (!skipSixteenthSlot) {
            // Sixteenth-slot banner, with the same offset rules as the sixth slot shifted by ten:
            // 16 after a suggestions card at 15, 14 for the swipe banner, otherwise 15.
            if ((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 16 || (position - 1 < 60 && (position - 1) == 15))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 14) || (position == 15 && SearchResultFragment.forBanner_swipe_pos != 14 && ReqType != 1263 && ReqType != 1311)) {

                // The footer check runs before the promo count test so the last row stays a footer
                // even when the slot would otherwise hold a banner.
                if ((position == getItemCount() - 1)) {
                    if (ReqType != 1263 && ReqType != 1311) {
                        if (((SearchResultFragment) fragment).addFooterToList != 0) {
                            return 5;
                        }
                    }
                }
                // This negation holds only when accepted is below 2 and pending is below 2, i.e.
                // neither promo list can fill the slot.
                if (!(((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2)) ||
                        ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2)) ||
                        ((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2)))) {
                    if (GenderUtil.isGenderCode("P")) {
                        if (!displayType) {
                            if ((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("")) || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals(""))) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().THIRD_BANNER = 1;
                                        AppState.getInstance().BANNER_SIXTEEN = 1;
                                        return 6;

                                    }
                            }
                            AppState.getInstance().THIRD_BANNER = 0;
                            return 0;
                        }
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    } else {
                        AppState.getInstance().THIRD_BANNER = 0;
                        return 0;
                    }
                }
                // Repeats the footer check for the path where a promo list is large enough.
                if ((position == getItemCount() - 1)) {
                    if (ReqType != 1263 && ReqType != 1311) {
                        if (((SearchResultFragment) fragment).addFooterToList != 0) {
                            return 5;
                        }
                    }
                }

                // For "F" the list layout needs paymentmatchespromo, the card layout needs a
                // non-empty paymentmatchespromocard. Other gender codes fall through to the later
                // checks.
                if (GenderUtil.isGenderCode("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null)
                            if (ReqType != 1263 && ReqType != 1311)
                                if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                    AppState.getInstance().THIRD_BANNER = 1;
                                    AppState.getInstance().BANNER_SIXTEEN = 1;
                                    return 1;
                                }
                    } else if (AppState.getInstance().paymentmatchespromocard != null && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase(""))
                        if (ReqType != 1263 && ReqType != 1311)
                            if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                AppState.getInstance().THIRD_BANNER = 1;
                                AppState.getInstance().BANNER_SIXTEEN = 1;
                                return 1;
                            }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                }
            } else {
                // Twenty-first slot PP awareness card, same shifted-offset rule (21 / 19 / 20);
                // shown only on tab 0, otherwise the slot is a plain profile row.
                if ((HomeScreen.PP_AWARENESS_CARD == 1) && !AppState.getInstance().ViewType) {
                    if (((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 21 || (position - 1 < 60 && (position - 1) == 20))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 19) || (position == 20 && SearchResultFragment.forBanner_swipe_pos != 19))) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected == 0) {
                                AppState.getInstance().PP_AWARENESS = 1;
                                return 23;
                            } else {
                                AppState.getInstance().PP_AWARENESS = 0;
                                return 0;
                            }
                        }
                    }
                }
                if (!AppState.getInstance().ViewType) {
                    // Twenty-sixth slot: a pending promo off tab 0, or a wedding banner at exactly
                    // position 25 on tab 0; any other case here returns a plain row.
                    if (((AppState.getInstance().POST_EI_SUGGESTIONS == position - 1 && (position == 26 || (position - 1 < 60 && (position - 1) == 25))) || (position == SearchResultFragment.forBanner_swipe_pos && position == 24) || (position == 25 && SearchResultFragment.forBanner_swipe_pos != 24))) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected != 0 && AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2 && GenderUtil.isGenderCode("F")) {

                                // Rotation by position / 60, wrapped to the pending list size,
                                // which is at least 2 on this branch.
                                pendingpromoshowedcount = position / 60;
                                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                                }
                                AppState.getInstance().EI_PENDING = 1;
                                AppState.getInstance().BANNER_TWENTYSIX = 1;
                                return 15;
                            } else if ((position == 25) && (HomeScreen.tab_selected == 0) && (AppState.getInstance().paymentmatchespromo != null)) {
                                if (ReqType != 1263 && ReqType != 1311) {
                                    if (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) {
                                        AppState.getInstance().WEDDING_BANNER = 1;
                                        return 22;
                                    }
                                }
                            }
                            AppState.getInstance().WEDDING_BANNER = 0;
                            return 0;
                        }
                    }
                }
                // For a type-5 push, position 0 gets the total matches header and addRecentyJoined
                // gets the recently joined header. Each counter is seeded from SEARCH_TOTAL_CNT
                // only while still zero, so later binds keep the first value.
                if (HomeScreen.fromPushNotification)
                    if (HomeScreen.msgType == 5) {
                        if (position == 0) {
                            if (AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT == 0)
                                AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                            // Cleared so the header branches below do not also claim position 0
                            // for this push.
                            AppState.getInstance().HEADER_FOR_MATCHES = 0;
                            return 7;
                        } else if (position == ((SearchResultFragment) fragment).addRecentyJoined) {
                            if (AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT == 0)
                                AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                            AppState.getInstance().RECENTLY_JOINED_ITEM = 1;
                            return 8;
                        } else if (position < ((SearchResultFragment) fragment).addRecentyJoined)
                            GAVariables.EVENT_ACTION_PUSH_NOTI = "TodayMatch";
                        else
                            GAVariables.EVENT_ACTION_PUSH_NOTI = "RJP";
                    }
            }
        }
        // HEADER_FOR_MATCHES values 14, 15, 16, 18 and 19 show the header only on tab 0; other
        // non-zero values show it on any tab unless opened from a type-5 push.
        if ((position == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 19) && (!displayType && HomeScreen.tab_selected == 0)) {
            return 3;
        }
        if ((position == 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0) && (!displayType)) {
            if (ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5) && (AppState.getInstance().HEADER_FOR_MATCHES != 14) && (AppState.getInstance().HEADER_FOR_MATCHES != 15)) {
                return 3;
            }

        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 14)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 15)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;
        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 16)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        if ((position == 0) && (!displayType && HomeScreen.tab_selected == 0
                && AppState.getInstance().HEADER_FOR_MATCHES == 18)) {
            if (ReqType != 1263 && ReqType != 1311)
                return 3;

        }
        // Ninth-slot promo: position 8, or 9 when POST_EI_SUGGESTIONS occupies 8, unless the swipe
        // banner is at 7, in which case position 7 is used when any of the three promos is
        // enabled.
        if (((position == 8 && AppState.getInstance().POST_EI_SUGGESTIONS != 8) || (position == 9 && AppState.getInstance().POST_EI_SUGGESTIONS == 8)) && SearchResultFragment.forBanner_swipe_pos != 7
                ||
                (position == SearchResultFragment.forBanner_swipe_pos && position == 7 && (HomeScreen.DISCOVERPROMOTION == 1 || HomeScreen.DISCOVER_TYPES_PROMO == 1
                        || HomeScreen.EISUGGESTIONAVAILABLE == 1))) {

            if ((position == getItemCount() - 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    if (((SearchResultFragment) fragment).addFooterToList != 0) {
                        return 5;
                    }
                }
            }

            // Precedence when several promos are enabled: EI suggestions, then discover promotion,
            // then discover types.
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.EISUGGESTIONAVAILABLE == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 4;
                }
            }
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.DISCOVERPROMOTION == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 17;
                }
            }
            if (!displayType && (HomeScreen.tab_selected == 0 && HomeScreen.DISCOVER_TYPES_PROMO == 1)) {
                if (ReqType != 1263 && ReqType != 1311) {
                    AppState.getInstance().SIXETH_BANNER = 1;
                    return 20;
                }
            }
            AppState.getInstance().SIXETH_BANNER = 0;
            return 0;
        }
        // Generic footer: the last row when the fragment has asked for a footer; promo slots above
        // check this first themselves.
        if (position == getItemCount() - 1) {
            if (ReqType != 1263 && ReqType != 1311) {
                if (((SearchResultFragment) fragment).addFooterToList != 0) {
                    return 5;
                }
            }
        }
        // Fourth row on tab 4 gets the contact-filter card only when that filter was applied; the
        // stored flag defaults to false when absent. Each time the card is returned an analytics
        // event is sent.
        if (position == 3 && HomeScreen.tab_selected == 4) {
            if (ReqType != 1263 && ReqType != 1311) {
                PreferenceStore.load();
                if ((Boolean) PreferenceStore.get(Boolean.FALSE, "ContactfilterApplied")) {

                    AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Served");
                    return 26;
                }
            }
        }
        return 0;
    }

}
