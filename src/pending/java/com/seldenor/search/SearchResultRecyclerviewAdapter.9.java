package com.seldenor.search;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import parser.DiscoverList;
import parser.ProfileSummary2;
import storage.PreferenceStore;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean displayType;

    public SearchResultRecyclerviewAdapter(Activity activity, ArrayList<ProfileSummary2> data, boolean type, int reqType) {

        super();
        // The view-type ids are not contiguous: 2 and 18 are unused. getItemViewType and
        // onCreateViewHolder must agree on these exact values.
        TYPE_ITEM = 0;
        TYPE_THIRD_BANNER = 1;
        TYPE_FIRST_BANNER = 3;
        TYPE_THIRD_EI_SUGGEST = 4;
        TYPE_FOOTER = 5;
        TYPE_PAID_THIRD_BANEER = 6;
        TODAYS_MATCHES_HEADER = 7;
        RECENTLY_JOINED_HEADER = 8;
        TYPE_PROFILE_COMPLETE = 10;
        TYPE_THIRD_EI_PENDING = 9;
        NEAR_MATCHES = 11;
        EXTENDED_MATCHES = 12;
        EI_ACCEPT = 13;
        TYPE_NO_PROFILE = 14;
        EI_PENDING = 15;
        TYPE_POSTEI_SUGGESTIONS = 16;
        TYPE_DISCOVER_PROMOTION = 17;
        TYPE_MATCH_OF_THE_DAY = 19;
        TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
        TYPE_BAJAJ_BANNER = 21;
        TYPE_WEDDING_PROMO_BANNER = 22;
        TYPE_PP_AWARENESS_CARD = 23;
        TYPE_DYNAMIC_PAYMENT_PROMO = 24;
        TYPE_PP_AWARENESS_BANNER = 25;
        CONTACT_FILTER_BANNER = 26;
        selectedArray = new ArrayList<>();
        language = "en";
        lastPage = 0;
        weddingPromoBanner_flag = false;
        retailPromoBanner_flag = false;
        source = 0;
        isPPAwarenessAdded = false;
        this.activity = activity;
        this.data = data;
        ReqType = reqType;
        displayType = type;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(activity);
        // Display metrics and the slide-in animation are only set up when there is an activity.
        // With a null activity, metrics_ stays empty and animation is not loaded here.
        if (activity != null) {
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics_);

            animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                    R.anim.right_to_left);
            // A 600 ms right-to-left slide. A repeat mode of 0 is not one of Animation's RESTART
            // (1) or REVERSE (2) constants.
            animation.setDuration(600);
            animation.setRepeatMode(0);
        }
        PreferenceStore.getInstance();
        // The casts to Integer assume the stored preferences are Integers, with 0 as the default
        // when a key is absent.
        mail_to_message = (Integer) PreferenceStore.getValue(0, "MAILTOMESSAGE");
        if (activity != null) {
            scale = activity.getResources().getConfiguration().fontScale;
            listBottomPadding = (int) activity.getResources().getDimension(R.dimen._10sdp);
        } else if (fragment != null)
            scale = fragment.getResources().getConfiguration().fontScale;
        PreferenceStore.getInstance();
        loginCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        ImageView star1, star2, star3, star4, star5;

        public ViewHolderPPAwarenessCard(View itemView) {
            super(itemView);
            star1 = itemView.findViewById(R.id.star1);
            star2 = itemView.findViewById(R.id.star2);
            star3 = itemView.findViewById(R.id.star3);
            star4 = itemView.findViewById(R.id.star4);
            star5 = itemView.findViewById(R.id.star5);
        }
    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            dailyrecommendRecycler = itemView.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {

        TextView knowmoreTxt;

        public VoipPrivacyBanner(View itemView) {
            super(itemView);
            knowmoreTxt = itemView.findViewById(R.id.know_more);
        }
    }

    public class VhPPAwareness extends RecyclerView.ViewHolder {
        VhPpawarenessBannerBinding binding;
        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding binding) {

            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        LinearLayout payment_fail_banner;
        TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View itemView) {
            super(itemView);
            payment_fail_banner = itemView.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = itemView.findViewById(R.id.pay_fail_txt);
            // This reads resources through fragment, not activity. The holder can only be built
            // when fragment is set.
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);

        }
    }

    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {

        LinearLayout linear_search_img_promocard;
        ImageView search_img_promo;
        CardView search_card_container;

        public ViewHolderCardBanner(View v) {
            super(v);
            linear_search_img_promocard = v.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = v.findViewById(R.id.search_img_promo);
            search_card_container = v.findViewById(R.id.search_card_container);

        }
    }

    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {
        LinearLayout near_matches;
        TextView near_text_view;

        public ViewholderFirstPositionNearyou(View itemView) {
            super(itemView);
            near_matches = itemView.findViewById(R.id.near_matches);
            near_text_view = itemView.findViewById(R.id.near_text_view);


        }
    }

    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        TextView call_now,eipromotext_view2,eipromotext_view,eipromo_name;
        ImageView eipromoimg;
        LinearLayout eipromo;

        public ViewHolderListEIpromo(View itemView) {
            super(itemView);
            call_now = itemView.findViewById(R.id.call_now);
            eipromotext_view2 = itemView.findViewById(R.id.eipromotext_view2);
            eipromotext_view = itemView.findViewById(R.id.eipromotext_view);
            eipromo_name = itemView.findViewById(R.id.eipromo_name);
            eipromoimg = itemView.findViewById(R.id.eipromoimg);
            eipromo = itemView.findViewById(R.id.eipromo);
        }
    }

    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {

        ImageView img_close, img_promo;
        FrameLayout img_promo_layout;

        public ViewHolderFirstPOsitionElite(View itemView) {
            super(itemView);
           img_close = itemView.findViewById(R.id.img_close);
            img_promo = (ImageView) itemView.findViewById(R.id.img_promo);
            img_promo_layout = itemView.findViewById(R.id.img_promo_layout);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        try {
            // TYPE_ITEM rows use the list layout when displayType is false and the card layout
            // when it is true. Most banner types below are only inflated in list mode.
            if (viewType == TYPE_ITEM) {
                if (!displayType) {

                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.searchprofile_list_view_action, parent, false);
                    return new ViewHolderListView(itemView);
                }

                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.searchprofile_card_view_action, parent, false);

                return new SearchResultRecyclerviewAdapter.ViewHolderCardView(itemView);
            } else if (viewType == TYPE_FIRST_BANNER) {
                if (!displayType) {
                    // For the first-position banner, the layout is chosen by
                    // AppState.HEADER_FOR_MATCHES. Values 3 to 8 share the add-photo layout, and
                    // 15 and 18 share the horizontal suggestion strip.
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_timer_promo, parent, false);
                            return new ViewholderFirstPositionTimer(itemView);
                        case 2:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_image_promo, parent, false);
                            return new ViewHolderFirstPOsitionElite(itemView);
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.add_photo, parent, false);
                            return new ViewholderFirstPositionAddPhoto(itemView);
                        case 13:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.search_header, parent, false);
                            return new SearchResultRecyclerviewAdapter.ViewHolderWhoVIewMyProfile(itemView);
                        case 16:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.dailyrecommend_promotion, parent, false);
                            // This "Served" event fires when a holder is created, not on each
                            // bind. A recycled holder does not report again, and each newly
                            // inflated one does.
                            AnalyticsManager.sendEvent("DailyRecommendations", "DailyRecStrip-" + SearchResultFragment.currentScreen, "Served");
                            return new ViewHolderDailyrecommendationPromotion(itemView);

                        case 17:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.payment_failure_second_login, parent, false);
                            AnalyticsManager.sendEvent("UpgradePromoBanner", "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen, "Served");
                            return new ViewholderFirstPositionpayment(itemView);
                        case 15:
                        case 18:
                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.horizontal_list_container, parent, false);
                            // The viewType passed on here is TYPE_FIRST_BANNER (3), not the
                            // HEADER_FOR_MATCHES value. The holder therefore cannot tell case 15
                            // from case 18.
                            return new ViewHolderEIHorzontalSuggestion(itemView, viewType);

                        case 19:

                            itemView = LayoutInflater.from(parent.getContext()).
                                    inflate(R.layout.voip_privacy_card, parent, false);
                            return new VoipPrivacyBanner(itemView);
                    }
                }
                // Card mode, or a HEADER_FOR_MATCHES value with no case, returns null from a
                // method marked @NonNull. RecyclerView does not accept a null holder from
                // onCreateViewHolder.
                return null;

            } else if (viewType == TYPE_THIRD_BANNER) {
                if (!displayType) {
                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(itemView);
                }

                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.promocard, parent, false);

                return new ViewHolderCardBanner(itemView);

            } else if (viewType == TYPE_THIRD_EI_SUGGEST) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.horizontal_list_container, parent, false);

                return new ViewHolderEIHorzontalSuggestion(itemView, viewType);
            } else if (viewType == TODAYS_MATCHES_HEADER) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == RECENTLY_JOINED_HEADER) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == TYPE_BAJAJ_BANNER) {
                if (!displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);
                } else {
                    itemView = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.promocard, parent, false);
                    return new ViewHolderCardBanner(itemView);
                }

            } else if (viewType == TYPE_DYNAMIC_PAYMENT_PROMO && !displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_promo_dashboard, parent, false);
                return new ViewHolderPaymentPromo(itemView);
            }else if (viewType == TYPE_WEDDING_PROMO_BANNER && !displayType) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);
            }
            else if ( (HomeScreen.PP_AWARENESS_CARD==1 && viewType == TYPE_PP_AWARENESS_CARD && !displayType)) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.ppawareness_list_item, parent, false);
                return new ViewHolderPPAwarenessCard(itemView);
            }else if (viewType == TYPE_PAID_THIRD_BANEER) {

                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(itemView);

            } else if (viewType == EI_ACCEPT) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_eipromo, parent, false);
                return new ViewHolderListEIpromo(itemView);
            } else if (viewType == EI_PENDING) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.payment_pendingpromo, parent, false);
                return new ViewHolderListpendingtpromo(itemView);
            } else if (viewType == NEAR_MATCHES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.near_you_lay, parent, false);
                return new ViewholderFirstPositionNearyou(itemView);
            } else if (viewType == EXTENDED_MATCHES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(itemView);
            } else if (viewType == TYPE_FOOTER) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footer, parent, false);
                return new ViewHolderProgressBar(itemView, 5);
            } else if (viewType == TYPE_POSTEI_SUGGESTIONS) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.horizontal_list_container, parent, false);

                // Post-EI suggestions reuse the holder with type 4, the same value as
                // TYPE_THIRD_EI_SUGGEST, so they are built the same way as the third-position EI
                // suggestion strip.
                return new ViewHolderEIHorzontalSuggestion(itemView, 4);
            } else if (viewType == TYPE_DISCOVER_PROMOTION) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.discover_promotion, parent, false);
                AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", SearchResultFragment.currentScreen + "-Served");
                return new ViewHolderDDiscoverPromotion(itemView);
            } else if (viewType == TYPE_DISCOVER_PROMOTION_SECTION_TYPES) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.discover_8thposition_promotion, parent, false);

                return new ViewHolderDiscoverPromotion_Section(itemView);
            }else if (!displayType && viewType == TYPE_MATCH_OF_THE_DAY &&  AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.match_of_the_day, parent, false);
                AnalyticsManager.sendEvent("Scenario-Block-view", "Matchoftheday", "Matches");
                return new ViewHolderMatchOfTheDay(itemView);
            } else if (viewType == TYPE_NO_PROFILE) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.try_again_screen, parent, false);
                return new ViewHolderProgressBar(itemView, viewType);
            }else if(!displayType && viewType == TYPE_PP_AWARENESS_BANNER) {
                // The event label depends on the selected home tab. Tabs other than 0 and 1 send
                // no event, but the banner is still created.
                if(HomeScreen.tab_selected == 0) {
                    AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Served");
                } else if(HomeScreen.tab_selected == 1) {
                    AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Served");
                }
                VhPpawarenessBannerBinding bannerBinding = (VhPpawarenessBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.vh_ppawareness_banner, parent, false, null);
                return new VhPPAwareness(bannerBinding);
            }else if(viewType == CONTACT_FILTER_BANNER) {
                itemView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.contact_filter_banner, parent, false);

                return new ViewHolderContactFilterBanner(itemView);
            }
            else
                return null;


        } catch (
                Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void openViewProfileFromDiscover(final int array_position) {
        // Basiclist is replaced with a fresh empty list built from an empty LinkedHashSet. The
        // inserts later in the Runnable therefore run against an empty list unless it is filled in
        // between.
        AppState.getInstance().Basiclist = new ArrayList<ProfileSummary2>(new LinkedHashSet<>());
        // "DISCOVER" always becomes the first entry of current_vsp_or_msv. Adding at index 0 on an
        // empty list is also valid, so both branches give the same result.
        if (AppState.getInstance().current_vsp_or_msv.size() == 0)
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER");
        else
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER");

        final ArrayList<ProfileSummary2> vpBasiclist = new ArrayList<>();
        ArrayList<DiscoverList.DiscoverProfile> listItem = selectDiscoverListItem;
        // Only promo types 1 to 3 carry discover profiles forward. Any other value swaps in an
        // empty list, so no profiles are inserted and GAVariables.EVENT_PRE_ACTION keeps whatever
        // value it had before.
        switch (HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO) {
            case 1:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity-Strip";
                break;

            case 2:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession-Strip";
                break;

            case 3:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation-Strip";
                break;
            default:
                listItem = new ArrayList<DiscoverList.DiscoverProfile>();
                break;
        }
        // Only the fields that DiscoverProfile carries are copied across: id, name, age, city,
        // thumbnail and photo flag. Every other ProfileSummary2 field is set to a fixed neutral
        // value, so the view-profile screen sees a summary marked unshortlisted, unblocked and not
        // ignored.
        for (int j = 0; j < listItem.size(); j++) {
            ProfileSummary2 profile_res = new ProfileSummary2();
            profile_res.MATRIID = listItem.get(j).MATRIID;
            profile_res.NAME = listItem.get(j).NAME;
            profile_res.AGE = listItem.get(j).AGE;
            profile_res.CITY = listItem.get(j).CITY;
            profile_res.THUMBNAME = listItem.get(j).THUMBNAME;
            profile_res.PROFILESTATUS = 0;
            profile_res.HEIGHT = null;
            profile_res.RELIGION = null;
            profile_res.CASTE = null;
            profile_res.SUBCASTE = null;
            profile_res.STAR = null;
            profile_res.CITY = listItem.get(j).CITY;
            profile_res.STATE = null;
            profile_res.COUNTRY = null;
            profile_res.EDUCATION = null;
            profile_res.OCCUPATION = null;
            profile_res.PHOTOAVAILABLE = listItem.get(j).PHOTOAVAILABLE;
            profile_res.PHOTOPROTECTED = "N";
            profile_res.PHONEVERIFIED = null;
            profile_res.ONLINESTATUS = null;
            profile_res.LASTLOGIN = null;
            profile_res.IDEALMATCH = "N";
            profile_res.HIGHLIGHTTYPE = "";
            profile_res.PROFILESHORTLISTED = "N";
            profile_res.LASTCOMMUNICATION = 0;
            profile_res.LASTCOMMUNICATIONDATE = "0000-00-00";
            profile_res.LASTCOMMUNICATIONID = "N";
            profile_res.PROFILEHIGHLIGHTTYPE=0;
            profile_res.IGNORED="N";
            profile_res.BLOCKED="N";
            profile_res.EIPMDET=1;
            profile_res.NRITAG=0;
            vpBasiclist.add(profile_res);
        }
        final int vspId = array_position + 1;
        // The list changes and the navigation are posted to the UI thread. activity must be
        // non-null here, even though the constructor tolerates a null activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int index = 1;
                int newPosition = AppState.getInstance().save_searchpos_fordiscovervp;
                // insert the discover profiles right after the saved search position
                for (ProfileSummary2 tempProfile : vpBasiclist) {
                    // Each discover profile lands after the saved search position, in list order.
                    // With a saved position of 7 and three profiles, they go in at indices 8, 9
                    // and 10. This needs Basiclist to hold at least newPosition + 1 items before
                    // the first insert, or add throws IndexOutOfBoundsException.
                    AppState.getInstance().Basiclist.add(newPosition + index, tempProfile);
                    index++;
                }
                // vspId is array_position + 1, so a tap on discover item 0 at saved position 7
                // opens index 8. That is the first inserted profile, which matches the insertion
                // offset that starts at index = 1.
                int newActualPosition = newPosition + vspId;
                ViewProfileIntentData mViewProfileData = ViewProfileIntentData.ViewProfileIntentOf();
                mViewProfileData.position = newActualPosition;
                mViewProfileData.page_type = 1362;
                mViewProfileData.FromPage = "DiscoverPromo_8thPosition";
                GAVariables.DISCOVER_PROMO_8th = "DiscoverPromo_8thPosition";
                Constants.callViewProfile(activity, mViewProfileData, false, 1);
            }
        });

    }

    public void setNewSelection(Integer position) {
        // Toggles a position in or out of the multi-select set. A second tap on the same position
        // removes it, so the list never holds duplicates.
        if (selectedArray.contains(position)) {
            // selectedArray is passed the Integer object, so remove(Object) drops the matching
            // value. With a plain int, remove(int) would drop the element at that index instead.
            selectedArray.remove(position);
        } else {
            selectedArray.add(position);
        }
        // Rebinds every row so each item's selected state follows selectedArray. Only the one
        // toggled position changed, but all rows are redrawn.
        notifyDataSetChanged();
        // Assumes action mode is active: actionmode is read from AppState with no null check. The
        // title shows the count, e.g. three toggled-in positions give "3 " plus the localized
        // "selected" text.
        AppState.getInstance().actionmode.setTitle(selectedArray.size() + " "
                + activity.getResources().getString(R.string.search_res_selected));
    }

}
