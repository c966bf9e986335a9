package com.seldenor.search;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import java.util.LinkedHashMap;

import retrofit2.Response;

public class RefineNewActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, RefineAnnualFragment.MultiSearchSpinnerInterface, RetrofitBase.ApiResponseListener, SearchSelectList.SearchListInterface {


    /**
     * Static, so the applied state and store outlive this activity and are shared with other
     * screens.
     */
    public static boolean refine_applied = false;
    public static SortRefineDataStore sortRefineDataStore = null;

    private ScrollView scrollView;
    private RelativeLayout actionlayout;
    private DrawerLayout refinefilter_drawer_layout;
    private FrameLayout right_menu_frame_multisel;
    private int sortrefinefor;  // To identify for which menu refine is applied
    private int mApiRequestType;
    private boolean initialize_to_PP;
    private LinkedHashMap<Integer, String> height_list_map;
    private LinearLayout comm_progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refine_new);
        getSupportActionBar().o(false);
        overridePendingTransition(R.anim.slide_up, 0);
        if (getIntent() != null) {
            mApiRequestType = getIntent().getIntExtra("ApiRequestType", 0);
        }
        // getIntent() is dereferenced here without the null check used above.
        if (!getIntent().getBooleanExtra("SearchResultActivity", false)) {
            // Maps the home tab to a refine slot: tabs 0 and 1 keep their index, tab 7 uses 2, tab
            // 2 uses 4; any other tab leaves sortrefinefor at 0. Search results always use 3.
            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                sortrefinefor = HomeScreen.tab_selected;
            } else if (HomeScreen.tab_selected == 7) {
                sortrefinefor = 2;
            } else if (HomeScreen.tab_selected == 2) {
                sortrefinefor = 4;
            }
        } else {
            sortrefinefor = 3;
        }
        initialize_to_PP = getIntent().getBooleanExtra("FromCityNotification", false);
        try {
            // Reload the partner-preference state from shared preferences when app state needs it,
            // no physical status is loaded, or a search-result refine starts without an applied
            // refine; the old sort/refine store is dropped first so no stale selections survive.
            if (Search_Fragment.checkAppstatevalue() || AppState.getInstance().Member_PP_PhysicalStatus == null || (sortrefinefor == 3 && (!refine_applied))) {
                sortRefineDataStore = null;
                AppState.getInstance().reinitializePPFromSharedPref(sortrefinefor);
            }
            // For home tabs, the reload runs again whenever no refine is applied, so a cancelled
            // refine always starts from saved preferences.
            if (sortrefinefor != 3 && (!refine_applied)) {
                AppState.getInstance().reinitializePPFromSharedPref(sortrefinefor);
            }
            height_list_map = Constants.getEditProfileHeightArr();
        } catch (Exception e) {
            e.printStackTrace();
        }

        comm_progressBar = (LinearLayout) findViewById(R.id.refine_progressBar);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        actionlayout = (RelativeLayout) findViewById(R.id.actionlayout);

        // Content and action bar stay hidden until the delayed initialisation runs, 300 ms later;
        // only the progress bar shows meanwhile.
        scrollView.setVisibility(View.GONE);
        actionlayout.setVisibility(View.GONE);
        comm_progressBar.setVisibility(View.VISIBLE);

        // Initialize the rest of the screen shortly after, while the progress bar is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            initialiazationofVariable();
            }
        }, 300);

    }

    @Override
    public void onReceiveResult(int requestType, Response response, String url) {
    }

    @Override
    public void onReceiveError(int requestType, String msg) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Back first closes the open multi-select drawer and consumes nothing else, leaving
            // the screen open.
            if (refinefilter_drawer_layout != null && right_menu_frame_multisel != null && DrawerLayout.p(right_menu_frame_multisel)) {
                refinefilter_drawer_layout.d(right_menu_frame_multisel,true);
                return false;
            }
            // Without an applied refine, the change marker for this slot is reset to a single
            // space; this needs sortRefineDataStore to be non-null.
            if (!refine_applied) {
                sortRefineDataStore.REFINECHANGES[sortrefinefor] = " ";
            }

            onBackPressed();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


}
