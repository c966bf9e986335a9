/*
 * Shows a paged list of success stories fetched through Retrofit. onCreate sets up the
 * RecyclerView and sends the first request, onReceiveResult appends each page to the shared list,
 * and ListOnScroll asks for the next page when the list reaches its last row. The adapter shows a
 * banner row first, then one row per story, then an optional footer whose state is held in
 * add_loading. AppState's Sucstry_SLIMIT goes up by 20 before each scroll-triggered page and is
 * reset to 0 on leaving the screen or on the first resume. flag_loading tracks whether a page is
 * in flight, and count tracks how many pages have arrived.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;
import Util.LinearlayoutManager;

import webservice.ApiUrlBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.upgrade.UpgradeMain;

import java.util.ArrayList;

import parser.SuccessStoriesResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SuccessStories extends BaseActivity implements View.OnClickListener, ApiResponseListener {
    private LinearlayoutManager mlayoutManager;
    private RecyclerView list_view_common;
    private LinearLayout progressBar;
    /**
     * Holds the stories received so far across all pages, in arrival order. Adapter row n shows
     * entry n - 1 because row 0 is the banner.
     */
    private final ArrayList<SuccessStoriesResponse.SuccessStory> SuccessBasicLsit;
    private SuccessAdapter successAdapter;
    /**
     * flag_loading is true from a scroll-triggered request until a result or error resets it.
     * isPaused stays true from the first onPause onward.
     */
    private boolean flag_loading = false, isPaused;
    /**
     * Counts the successful pages received. While it is 0, the reply supplies the banner URL and
     * the adapter is attached after a delay.
     */
    private int count = 0;
    private final int TYPE_ITEM = 0;
    private final int TYPE_LODING = 1;
    private final int TYPE_BANNER = 2;
    /**
     * Footer state: 0 hides the footer row, 1 shows a spinner with the loading text, and 2 shows a
     * retry button.
     */
    private int add_loading = 0;
    private final BmApiInterface RetroApiCall;
    private LinearLayout edit_try_again_layout, my_info_frame;
    private Activity activity;
    private String bannerUrl;
    /**
     * Points at this activity, so the request in getSuccessStories reports back to onReceiveResult
     * or onReceiveError.
     */
    private final ApiResponseListener mListener;

    /**
     * The API service and the story list are final and set here, so they exist before onCreate or
     * any callback reads them.
     */
    public SuccessStories() {
        RetroApiCall = AppHelper.createService(BmApiInterface.class);
        mListener = this;
        SuccessBasicLsit = new ArrayList<>();
    }

    /**
     * Maps a two-digit month string to its three-letter name, so "03" gives "Mar". Any other
     * input, such as "3" or "13", returns an empty string.
     */
    private String getMonth(String month) {
        String month_name = "";
        switch (month) {
            case "01": month_name = "Jan";
                break;
            case "02": month_name = "Feb";
                break;
            case "03": month_name = "Mar";
                break;
            case "04": month_name = "Apr";
                break;
            case "05": month_name = "May";
                break;
            case "06": month_name = "Jun";
                break;
            case "07": month_name = "Jul";
                break;
            case "08": month_name = "Aug";
                break;
            case "09": month_name = "Sep";
                break;
            case "10": month_name = "Oct";
                break;
            case "11": month_name = "Nov";
                break;
            case "12": month_name = "Dec";
                break;

        }
        return month_name;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_stories);
        setToolbarTitle("SUCCESS STORIES");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // Looks up the platform's home-as-up image view by name. getIdentifier returns 0 when the
        // name is unknown, and then the icon swap is skipped; it is also skipped when no such view
        // is found.
        int up = Resources.getSystem().getIdentifier("up", "id", "android");
        if (up > 0) {
            ImageView up_img = findViewById(up);
            if (up_img != null) {
                up_img.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));
            }
        }

        /*Initializing variables starts*/
        activity = this;
        my_info_frame = findViewById(R.id.my_info_frame);
        edit_try_again_layout = findViewById(R.id.try_again_layout);
        edit_try_again_layout.setOnClickListener(this);
        successAdapter = new SuccessAdapter();
        list_view_common = findViewById(R.id.list_view_common);
        // The (context, int, int) form keeps neither value: a vertical, unreversed list.
        mlayoutManager = new LinearlayoutManager(this, 0, 0);
        list_view_common.setLayoutManager(mlayoutManager);
        progressBar = findViewById(R.id.ProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // A null listener still makes the progress view clickable, so taps on it are consumed
        // instead of reaching the views beneath.
        progressBar.setOnClickListener(null);
        // Pagination starts here: each downward scroll to the last row sends the next request.
        list_view_common.addOnScrollListener(new ListOnScroll());
        /*Initializing variables ends*/
        my_info_frame.setVisibility(View.VISIBLE);
        edit_try_again_layout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Call method for get success stories
        getSuccessStories(); // get success stories api call

    }

    @Override
    public void onClick(View view) {
        // Only the premium button's id does anything here; the retry panel, which is also given
        // this listener in onCreate, falls through.
        switch (view.getId()) {
            case R.id.go_primium_sucstry:
                Intent navtoUpgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                navtoUpgrade.putExtra("source","97");
                startActivity(navtoUpgrade);
                activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                break;
        }
    }

    /**
     * When online, sends one page request tagged 1285, the tag onReceiveResult checks. When
     * offline, it shows a retry footer if stories are already listed, or else the full-screen
     * retry panel.
     */
    private void getSuccessStories() {
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder builder = new StringBuilder();
            // The first path argument is whatever appendMatriId writes using the "~" separator,
            // followed by the app version code.
            RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
            Call<SuccessStoriesResponse> mSuccessStories = RetroApiCall.successstory(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SuccessStories", AppState.getInstance().getMemberType())));
            ApiClient.getInstance().enqueueRequest(mSuccessStories,mListener, 1285);
            ApiClient.pendingCalls.add(mSuccessStories);
        } else {
            Config.getInstance().reportNetworkProblem();

            // With stories already on screen, the error stays in the footer so the list remains
            // visible.
            if (SuccessBasicLsit.size() != 0) {
                add_loading = 2; //if add_loading = 2 then "loading" change to "try_again"
                successAdapter.notifyDataSetChanged();
            } else {
                my_info_frame.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                list_view_common.setVisibility(View.GONE);
                edit_try_again_layout.setVisibility(View.VISIBLE);
                // This listener is replaced on each offline attempt. A tap hides the panel, shows
                // the spinner and retries, which can land back here if the device is still
                // offline.
                edit_try_again_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        edit_try_again_layout.setVisibility(View.GONE);
                        getSuccessStories();
                    }
                });
            }
        }
    }

    @Override
    public void onReceiveResult(int action, Response response, String Url) {
        // The network is checked again when the reply arrives. If it has dropped, the reply is
        // ignored and the footer switches to retry.
        if (Config.getInstance().isNetworkAvailable()) {
            SuccessStoriesResponse mSuccessStoriesresp;
            if (action == 1285) {
                try {
                    mSuccessStoriesresp = ApiClient.getInstance().parseResponseBody(response, SuccessStoriesResponse.class);
                    // A page counts only when RESPONSECODE is 1 and the story list is present.
                    // Otherwise the spinner frame is hidden and the footer removed, and the list
                    // stays as it was.
                    if (mSuccessStoriesresp.RESPONSECODE == 1 && (mSuccessStoriesresp.SUCCESSSTORIES != null)) {
                        my_info_frame.setVisibility(View.GONE);
                        list_view_common.setVisibility(View.VISIBLE);
                        add_loading = 0;
                        // Only the first page's banner URL is kept; later pages leave it
                        // unchanged.
                        if (count == 0)
                            bannerUrl = mSuccessStoriesresp.SUCCESSSTORYBANNER;
                        SuccessBasicLsit.addAll(mSuccessStoriesresp.SUCCESSSTORIES);
                        // The adapter is attached only while the limit is below 20. A scroll
                        // raises the limit by 20 before it requests, so scroll pages skip this and
                        // reach the attached adapter through notifyDataSetChanged.
                        if (AppState.getInstance().Sucstry_SLIMIT < 20) {
                            if (count == 0) {
                                // On the first page the adapter is attached 300 ms later, so the
                                // rows stay hidden until then.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        list_view_common.setAdapter(successAdapter);
                                        list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
                                    }
                                }, 300);

                            } else {
                                list_view_common.setAdapter(successAdapter);
                                list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
                            }
                        }
                        // Clearing flag_loading lets the next scroll to the end request another
                        // page.
                        flag_loading = false;
                        count++;
                        successAdapter.notifyDataSetChanged();
                    } else {
                        my_info_frame.setVisibility(View.GONE);
                        add_loading = 0;
                        flag_loading = false;
                        successAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    try {
                        my_info_frame.setVisibility(View.GONE);
                        add_loading = 0;
                        flag_loading = false;
                        successAdapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                    }
                }
            }
        } else {
            add_loading = 2;
            Config.getInstance().reportNetworkProblem();
            successAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceiveError(int statuscode, String ResponseObj) {
        my_info_frame.setVisibility(View.GONE);
        add_loading = 0;
        flag_loading = false;
        successAdapter.notifyDataSetChanged();
    }

    /**
     * The toolbar home action cancels API calls through ApiClient.cancelAll and resets the page
     * limit to 0, so the next visit starts from the first page. It then closes the screen with a
     * slide animation.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ApiClient.cancelAll();
                AppState.getInstance().Sucstry_SLIMIT = 0;
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the limit the same way as the home action, but does not cancel outstanding calls.
        AppState.getInstance().Sucstry_SLIMIT = 0;
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide.get with the application context clears the app-wide memory cache, not only this
        // screen's images.
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this,"SuccessStory");
        // only before the first pause: start again from an empty list
        if (!isPaused) {
            if(SuccessBasicLsit!=null)
            {
                SuccessBasicLsit.clear();
            }
            AppState.getInstance().Sucstry_SLIMIT = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once set, later resumes keep both the list and the page limit.
        isPaused = true;
    }

    /**
     * Returns the default display's width in pixels. It is used to size how much story text fits
     * on one line.
     */
    private static int getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Rows come from SuccessBasicLsit, bannerUrl and add_loading in the activity, so callers must
     * call notifyDataSetChanged after changing any of them. With 3 stories and the footer on there
     * are 5 rows: banner 0, stories 1 to 3, footer 4.
     */
    public class SuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public SuccessAdapter() {
        }

        /**
         * Position 0 is always the banner. The last position becomes the footer whenever
         * add_loading is not 0, and that footer is an extra row after the last story.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return TYPE_BANNER;
            else if (position == getItemCount() - 1 && add_loading != 0) {
                return TYPE_LODING;
            }
            return TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder stays null for an unknown view type; the three type constants cover every
            // value getItemViewType returns.
            RecyclerView.ViewHolder holder = null;
            View itemView;
            switch (viewType) {
                case TYPE_ITEM:
                    itemView = ViewInflater.inflateView(parent, R.layout.success_stories_items, parent, false);
                    holder = new ViewHolderitem(itemView);
                    break;
                case TYPE_LODING:
                    itemView = ViewInflater.inflateView(parent, R.layout.load_more_footer, parent, false);
                    holder = new ViewHolderLoading(itemView);
                    break;
                case TYPE_BANNER:
                    itemView = ViewInflater.inflateView(parent, R.layout.success_header, parent, false);
                    holder = new ViewHolderBanner(itemView);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                int viewType = holder.getItemViewType();
                switch (viewType) {
                    case TYPE_ITEM:
                        ViewHolderitem myviewholder = (ViewHolderitem) holder;
                        myviewholder.succ_message.setTag(position);
                        // Row positions are one ahead of list indexes because of the banner row.
                        Constants.loadGlideImage(getApplicationContext(), SuccessBasicLsit.get(position - 1).PHOTO, myviewholder.succ_image, -1, -1, 1);

                        myviewholder.succ_matriid.setText(Constants.fromAppHtml(SuccessBasicLsit.get(position - 1).ID));
                        // A story posted with one name (the poster's alone) shows that name without the "&".
                        String groom = SuccessBasicLsit.get(position - 1).GROOMNAME, bride = SuccessBasicLsit.get(position - 1).BRIDENAME;
                        myviewholder.succ_name.setText(Constants.fromAppHtml(groom.isEmpty() || bride.isEmpty() ? groom + bride : groom + " & " + bride));

                        String succ_date = SuccessBasicLsit.get(position - 1).TIMEPOSTED;
                        // An all-zero timestamp means no date, and the date line is hidden.
                        if (!succ_date.equalsIgnoreCase("0000-00-00 00:00:00")) {
                            myviewholder.succ_date.setVisibility(View.VISIBLE);
                            // The first ten characters hold year, month and day separated by
                            // dashes. These are shown after the marriage-date label as day, month
                            // name and year, with month "03" becoming "Mar".
                            String spl_date = SuccessBasicLsit.get(position - 1).TIMEPOSTED.substring(0, 10);
                            String mYear = spl_date.split("-")[0];
                            String succ_month = spl_date.split("-")[1];
                            String mDate = spl_date.split("-")[2];
                            myviewholder.succ_date.setText(getResources().getString(R.string.marriage_date) + " " + mDate + "-" + getMonth(succ_month) + "-" + mYear);
                        } else {
                            myviewholder.succ_date.setVisibility(View.GONE);
                        }

                        // breakText counts how many characters of the sample's first 1236 fit
                        // within nine-tenths of the screen width, then the count is tripled. On a
                        // 1080-pixel screen the width is 1080 - 108 = 972 pixels, so if 40
                        // characters fit, txtlen is 120.
                        int txtlen = 0;
                        // measures how much of a sample text fits on one line; three lines are shown collapsed
						txtlen = myviewholder.succ_message.getPaint().breakText("This is about a girll who walked into my life a few weeks back and changed it forever. A girl who from now onwards, would be the most prized possession of my life, one who is everything of my life from 20 Feb 13 as my wife. She is Capt Divya Raghunathan. I Spoke to her on PM 26 Nov 12 for the first time with so many question marks in my mind and butterflies in stomach. It was really weird for me to introduce myself to her, that i`m the one who sent interest to her profile in matrimony website. Yes we came to know about each other through weddingsite.example. We spoke to our parents, we spoke to each other’s parents, and they spoke between themselves and shared the horoscope details. They decided that we both should meet each other I went all the way from Kochi to Pune to meet the girl, not knowing that she is going to be my better half for the remaining part of my life. I was blessed with first sight of her on PM 08 Dec 12. It was first time for me in Pune, and roads which took me to her place were really confusing. Stopped in between several times to enquire the address she told me. I know I was late… Finally I managed to reach close to Nursing Officers Mess, Pune. She was walking down from her mess speaking on her ", 0, 1236, true, SuccessStories.getScreenResolution(activity) - (SuccessStories.getScreenResolution(activity) / 10), null) * 3;

                        if (SuccessBasicLsit != null) {
                            // Longer stories are cut to txtlen minus 30 characters, which leaves
                            // room for " ... " and the read-more text. With txtlen 120, the first
                            // 90 characters are shown.
                            if (txtlen < SuccessBasicLsit.get(position - 1).DESCRIPTION.length()) {
                                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // This TextView is never added to a layout. It only holds the
                                // styled read-more text that is appended here and later swapped by
                                // setItemClick.
                                TextView dynamicTextView = new TextView(activity);
                                dynamicTextView.setLayoutParams(params);
                                dynamicTextView.setText(Constants.fromAppHtml(getResources().getString(R.string.more_read)));
                                String TVStr=SuccessBasicLsit.get(position - 1).DESCRIPTION.substring(0, txtlen - 30);

                                myviewholder.succ_message.setText(TVStr + " ... ");
                                myviewholder.succ_message.append(dynamicTextView.getText());
                                // Each bind makes a new listener, so a rebound row always starts
                                // collapsed.
                                myviewholder.succ_message.setOnClickListener(new setItemClick(position, myviewholder.succ_message, dynamicTextView, txtlen));
                            } else {
                                myviewholder.succ_message.setText(SuccessBasicLsit.get(position - 1).DESCRIPTION);
                                // Clearing the listener stops a recycled row from keeping another
                                // story's expand handler.
                                myviewholder.succ_message.setOnClickListener(null);
                            }
                        }

                        break;
                    case TYPE_LODING:
                        ViewHolderLoading holderLoading = (ViewHolderLoading) holder;
                        holderLoading.load_more_tab_view.setVisibility(View.VISIBLE);
                        // State 2 turns the footer into a retry button. A tap sets state 1 to show
                        // the spinner and sends the request again.
                        if (add_loading == 2) {
                            holderLoading.load_more_tab_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    add_loading = 1;
                                    SuccessAdapter.this.notifyDataSetChanged();
                                    getSuccessStories();
                                }
                            });
                            holderLoading.load_more_tab_view.setText(getResources().getString(R.string.chat_retry).toUpperCase());
                            holderLoading.mProgressBarLoadMore.setVisibility(View.GONE);
                            holderLoading.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        } else {
                            holderLoading.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_caps));
                            holderLoading.mProgressBarLoadMore.setVisibility(View.VISIBLE);
                            holderLoading.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        break;
                    case TYPE_BANNER:
                        final ViewHolderBanner banner = (ViewHolderBanner) holder;
                        Constants.loadGlideImage(getApplicationContext(), bannerUrl, banner.upgrade_img_succstr, -1, -1, 1);
                        // Only member type "F" gets the premium panel made visible and its click
                        // handler; nothing here hides the panel for other types.
                        if(AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                            banner.primium_rel_lyt.setVisibility(View.VISIBLE);
                            banner.go_primium_sucstry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent navtoUpgrade = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                    navtoUpgrade.putExtra("source","97");
                                    startActivity(navtoUpgrade);
                                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                                }
                            });
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the banner at position 0, and one for the footer when shown.
            int count = SuccessBasicLsit.size();
            return count + 1 + (add_loading != 0 ? 1 : 0);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolderBanner extends RecyclerView.ViewHolder {
            ImageView upgrade_img_succstr;
            TextView go_primium_sucstry;
            RelativeLayout primium_rel_lyt;
            public ViewHolderBanner(View view) {
                super(view);
                upgrade_img_succstr = view.findViewById(R.id.upgrade_img_succstr);
                primium_rel_lyt = view.findViewById(R.id.primium_rel_lyt);
                go_primium_sucstry = view.findViewById(R.id.go_primium_sucstry);
            }
        }

        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            TextView load_more_tab_view;
            ProgressBar mProgressBarLoadMore;

            public ViewHolderLoading(View view) {
                super(view);
                this.load_more_tab_view = view.findViewById(R.id.load_more_tab_view);
                this.mProgressBarLoadMore = view.findViewById(R.id.load_more_progressBar);
            }
        }
    }

    /**
     * A single flag shared by every row; the read-more listener keeps its own per-row flag
     * instead.
     */
    boolean expand = false;

    /**
     * Switches one story between its cut form and its full text with a read-less link. position
     * and firstparlen are captured at bind time, so the story index is position - 1, as in the
     * adapter.
     */
    public class setItemClick implements View.OnClickListener {
        int position;
        TextView succ_message;
        TextView read_more;
        int firstparlen;
        boolean expand = false;

        public setItemClick(int position, TextView succ_message, TextView read_more, int firstparlen) {
            this.position = position;
            this.succ_message = succ_message;
            this.read_more = read_more;
            this.firstparlen = firstparlen;
        }

        @Override
        public void onClick(View v) {

            //prevent double click
            if (Constants.preventDoubleClick().equals("")) {
                return;
            }
            // Ends any action mode stored in AppState and clears the stored reference before
            // changing the text.
            if (AppState.getInstance().actionmode != null) {
                AppState.getInstance().actionmode.finish();
                AppState.getInstance().actionmode = null;
            }
            switch (v.getId()) {
                case R.id.succ_message:
                    if (!expand) {
                        read_more.setText(Constants.fromAppHtml(getResources().getString(R.string.less_read)));
                        // Four spaces separate the full text from the appended read-less link.
                        succ_message.setText(SuccessBasicLsit.get(position - 1).DESCRIPTION + "    ");
                        succ_message.append(read_more.getText());
                        expand = true;
                    } else {
                        read_more.setText(Constants.fromAppHtml(getResources().getString(R.string.more_read)));
                        // Collapsing rebuilds the same cut as onBindViewHolder: firstparlen minus
                        // 30 characters, then " ... " and the read-more text.
                        String TVStr = SuccessBasicLsit.get(position - 1).DESCRIPTION.substring(0, firstparlen - 30);
                        succ_message.setText(TVStr + " ... ");
                        succ_message.append(read_more.getText());
                        expand = false;
                    }
                    break;
            }
        }
    }

    public class ListOnScroll extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: with 10 rows (the banner plus 9 stories), a first visible position of 4 and
            // 6 children on screen, 4 + 6 = 10 equals the total, so a page is requested.
            int visibleItemCount = mlayoutManager.getChildCount();
            int totalItemCount = mlayoutManager.getItemCount();
            int pastVisiblesItems = mlayoutManager.findFirstVisibleItemPosition();
            // A new page is requested when the member scrolls down to the last adapter row;
            // flag_loading blocks a repeat until a reply arrives. The footer row coming and going
            // re-lays the list (dy 0), which must not request again.
            if (dy > 0 && (visibleItemCount + pastVisiblesItems) == totalItemCount && totalItemCount != 0) {
                if (!flag_loading) {
                    flag_loading = true;
                    // The limit grows by 20 for each page, before the request is built.
                    AppState.getInstance().Sucstry_SLIMIT += 20;
                    // Footer state 1 adds a spinner row at the end until a reply clears it.
                    add_loading = 1;
                    successAdapter.notifyDataSetChanged();
                    getSuccessStories();
                }
            }
        }
    }

    /**
     * Holds the views of one story row. They are looked up once per inflated row and reused on
     * each bind.
     */
    public class ViewHolderitem extends RecyclerView.ViewHolder {
        TextView succ_message, succ_matriid, succ_name, succ_date;
        ImageView succ_image;

        public ViewHolderitem(View view) {
            super(view);
            succ_image = view.findViewById(R.id.succ_image);
            succ_name = view.findViewById(R.id.succ_name);
            succ_matriid = view.findViewById(R.id.succ_matriid);
            succ_message = view.findViewById(R.id.succ_message);
            succ_date = (TextView) view.findViewById(R.id.succ_date);
        }
    }
}
