/*
 * Hosts the payment-mode screen, showing either a resident tab row or a non-resident tab row and
 * swapping one payment fragment into pay_card_frame for the chosen mode. onCreate reads the card
 * type, price and add-on flag from the launching intent and picks the first fragment; after that,
 * tab clicks (onClick) and the WebViewActivity.sTabFocus value seen in onResume switch fragments
 * through the load…Fragment helpers, which also recolour the tabs. A right-hand drawer hosts a
 * selection list (LoadRightFragment), and the selected value is handed back to the current
 * fragment through getUserSelectedVal. Leaving by the back key or the toolbar icon first enqueues
 * a tracking call with request code 1219, then either asks for confirmation or routes to the
 * doorstep fragment's own handling.
 */
package com.seldenor.upgrade;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.search.SearchSelectList;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.ArrayList;

import parser.CommonResponse;

import request_type.PaymentConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for every tab, the API callback target, and the receiver of both
 * selection-list interfaces, so the fragments and lists report back through this activity.
 */
public class PaymentCardMain extends BaseActivity implements View.OnClickListener, ApiResponseListener, SearchSelectList.SearchListInterface,PaymentSearchSelectList.PaymentListInterface {

    public static final String TAG = LogBuilder.makeLogTag("PaymentCardMain");
    public static ArrayList<ArrayClass> country_array;
    public static ArrayList<PaymentArrayClass> state_array;

    /**
     * CRD_TYPE selects the starting tab (1 to 4 for the resident row; 4, 5 or 6 for the
     * non-resident row), and PKG_PRICE is forwarded to most fragments; both default to 0 when the
     * intent lacks them.
     */
    private int CRD_TYPE,PKG_PRICE;
    private LinearLayout credit_card,netbanking,doorsetp;
    private TextView credit_card_label,net_banking_label,Doorsetp_label,Doorsetp_label_nri;
    private Fragment currentFragment;
    private LinearLayout ProgressBar;
    private EditText dooraddresstxt1;
    private LinearLayout try_again_layout;
    private DrawerLayout mDrawerLayout;
    private FrameLayout rightFrame;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Built once per activity and used only for the exit-tracking call in onKeyDown and
     * onOptionsItemSelected.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) Util.AppHelper.createService(BmApiInterface.class);
    /**
     * Holds this activity so that tracking results with code 1219 reach onReceiveResult or
     * onReceiveError here.
     */
    private final ApiResponseListener mListener = this;
    private HorizontalScrollView horizontalView;
    private HorizontalScrollView horizontalView_nri;
    private LinearLayout credit_debit_nri,discove_amex_nri,doorsetp_nri,doorsetp_nri_dup;
    private TextView credit_debit_nri_label,discove_amex_nri_label;
    private ScrollView pay_mode_scroll;
   /**
    * Forwarded as "addon_package" to the resident fragments; the non-resident CreditCardFrag
    * bundles built in onCreate and onClick do not carry it.
    */
   private boolean ADDON_PACKAGE_FLAG;

    /**
     * Layout setup must finish before the CRD_TYPE switch, because every load…Fragment helper
     * recolours views found here and reads the fields assigned from the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_card_main);
        // Resets the stored "secondpagevisits" counter to "0" every time this screen is created.
        storage.PreferenceStore.getInstance();
        storage.PreferenceStore.putValue("secondpagevisits", "0");
        mDrawerLayout =  findViewById(R.id.payment_drawer_layout);
        rightFrame =  findViewById(R.id.pay_card_right_frame);
        // Makes the right drawer as wide as the device, so an open selection list covers the whole
        // screen.
        rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(PaymentCardMain.this);
        mDrawerLayout.closeDrawer(rightFrame);

        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                R.string.drawer_open,
                R.string.drawer_close
        ) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                // getCurrentFocus() can be null when nothing holds focus; the resulting
                // NullPointerException is logged, and the drawer still closes normally.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(PaymentCardMain.this.getCurrentFocus().getWindowToken(), 0);
                } catch (NullPointerException ne) {
                    exe_track.TrackLog(ne);
                } catch (Exception exe) {
                    exe_track.TrackLog(exe);
                }
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {

            }
        };

        mDrawerLayout.addDrawerListener(drawerToggle);
        mDrawerLayout.closeDrawers();

        setToolbarTitle(getString(R.string.payment_options));
        // getIdentifier returns 0 when the platform has no "up" id, so the arrow is replaced only
        // when the id exists and a matching view is in this layout.
        int closeButtonId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (0 < closeButtonId) {
            ImageView imgClose = findViewById(closeButtonId);
            if (null != imgClose) {
                Drawable dr = ContextCompat.getDrawable(PaymentCardMain.this, R.drawable.left);
                imgClose.setImageDrawable(dr);
            }
        }

        credit_card_label = findViewById(R.id.credit_card_label);
        net_banking_label = findViewById(R.id.net_banking_label);
        Doorsetp_label = findViewById(R.id.Doorsetp_label);
        Doorsetp_label_nri = findViewById(R.id.Doorsetp_label_nri);

        credit_debit_nri_label = findViewById(R.id.credit_debit_nri_label);
        discove_amex_nri_label = findViewById(R.id.discove_amex_nri_label);

        credit_card = findViewById(R.id.credit_card);
        netbanking = findViewById(R.id.netbanking);
        doorsetp = findViewById(R.id.doorsetp);
        doorsetp_nri = findViewById(R.id.doorsetp_nri);
        doorsetp_nri_dup = findViewById(R.id.doorsetp_nri_dup);
        pay_mode_scroll=findViewById(R.id.pay_mode_scroll);

        horizontalView = findViewById(R.id.horizontalView);
        horizontalView_nri = findViewById(R.id.horizontalView_nri);

        try_again_layout = findViewById(R.id.try_again_layout);

        credit_debit_nri = findViewById(R.id.credit_debit_nri);
        discove_amex_nri = findViewById(R.id.discove_amex_nri);

        credit_card.setOnClickListener(this);
        netbanking.setOnClickListener(this);
        doorsetp.setOnClickListener(this);
        doorsetp_nri.setOnClickListener(this);

        credit_debit_nri.setOnClickListener(this);
        discove_amex_nri.setOnClickListener(this);

        ProgressBar = findViewById(R.id.ProgressBar);
        // Exactly one of doorsetp_nri and doorsetp_nri_dup is visible, and only doorsetp_nri has a
        // click listener, so with doorstep disabled the placeholder cannot open the doorstep
        // fragment.
        if (AppState.getInstance().doorstep_enable) {
            doorsetp_nri.setVisibility(View.VISIBLE);
            doorsetp_nri_dup.setVisibility(View.GONE);
        } else {
            doorsetp_nri.setVisibility(View.GONE);
            doorsetp_nri_dup.setVisibility(View.VISIBLE);
        }
        try_again_layout.setVisibility(View.GONE);

        // All three extras are read once here; later tab switches reuse the stored values rather
        // than re-reading the intent, except for GA_track, DURATION and WithCurrency.
        CRD_TYPE = getIntent().getIntExtra("CRD_TYPE", 0);
        PKG_PRICE = getIntent().getIntExtra("upgrade_payment_price", 0);
        ADDON_PACKAGE_FLAG = getIntent().getBooleanExtra("addon_package", false);

        final TableRow nri_tab =  findViewById(R.id.nri_tab);
        final TableRow ri_tab =  findViewById(R.id.RI_tab);
        // Only a country code of "IN" (any case) gets the resident row; a null code falls into the
        // non-resident branch.
        if (PaymentConfig.countryCode != null && PaymentConfig.countryCode.equalsIgnoreCase("IN")) {

            ri_tab.setVisibility(View.VISIBLE);
            nri_tab.setVisibility(View.GONE);

            // A CRD_TYPE outside 1 to 4 leaves pay_card_frame empty in the resident branch, with
            // no error page, unlike the non-resident branch.
            switch (CRD_TYPE) {
                case 1:
                    loadCreditCardFragment();
                    break;
                case 2:
                    loadDebitCardFragment();
                    break;
                case 3:
                    loadNetBankingFragment();
                    break;
                case 4:
                    // Posting defers the scroll until the row has been laid out. A direct
                    // fullScroll before layout would have no width to scroll through, so the
                    // doorstep tab at the right end would stay hidden.
                    horizontalView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                    loadDoorstepFragment();
                    break;
            }
        } else {

            // Types 5 and 6 both load CreditCardFrag and differ only in which tab is highlighted
            // and the NRI_TAB_TYPE value: "OthersDC" for 5, "OthersDA" for 6.
            if (CRD_TYPE == 5 || CRD_TYPE == 6) {

                ri_tab.setVisibility(View.GONE);
                nri_tab.setVisibility(View.VISIBLE);

                    Bundle bundle = new Bundle();
                if (CRD_TYPE == 5) {
                    credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                    doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

                    credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
                    discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                    Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                    bundle.putString("NRI_TAB_TYPE", "OthersDC");
                } else if (CRD_TYPE == 6) {
                    mDrawerLayout.closeDrawer(rightFrame, true);
                    discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
                    credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                    doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

                    credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                    Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                    bundle.putString("NRI_TAB_TYPE", "OthersDA");

                }
                // NRI_CHECK "Others" here, against "India" in the resident loaders, tells the
                // shared CreditCardFrag which row opened it.
                bundle.putString("NRI_CHECK", "Others");

                Fragment fragment = new CreditCardFrag();
                fragment.setArguments(bundle);
                FragmentManager fragMgr = getSupportFragmentManager();
                FragmentTransaction fragTransaction = fragMgr.beginTransaction();
                fragTransaction.replace(R.id.pay_card_frame, fragment, null);
                fragTransaction.commit();
            } else if (CRD_TYPE == 4) {
                ri_tab.setVisibility(View.GONE);
                nri_tab.setVisibility(View.VISIBLE);
                discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.white));


                loadDoorstepFragment();
                horizontalView_nri.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalView_nri.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            } else {
                // Any other type outside India (0 when the extra is missing) shows the try-again
                // message, and no fragment is loaded.
                DisplayErrorPage();
            }
        }
    }

    /**
     * Highlights the net-banking tab and replaces pay_card_frame with NetBankingFrag. Unlike the
     * card loaders, it passes no NRI_CHECK value.
     */
    private void loadNetBankingFragment() {
        credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

        net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.white));
        Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

        Bundle bundle = new Bundle();
        bundle.putInt("upgrade_payment_price", PKG_PRICE);
        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
        // getExtras() is read without a null check, so these loaders rely on the launching intent
        // carrying at least one extra.
        if(getIntent().getExtras().getString("GA_track") != null) {
            bundle.putString("GA_track", getIntent().getExtras().getString("GA_track"));
        }

        Fragment fragment = new NetBankingFrag();
        fragment.setArguments(bundle);
        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMgr.beginTransaction();
        fragTransaction.replace(R.id.pay_card_frame, fragment, null);
        fragTransaction.commit();
        // Scrolls right after layout, presumably to keep the net-banking tab in view in the
        // resident row.
        horizontalView.post(new Runnable() {
            @Override
            public void run() {
                horizontalView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Highlights the credit-card tab and loads CreditCardFrag in resident mode with price, add-on
     * flag, DURATION and WithCurrency from the intent.
     */
    private void loadCreditCardFragment() {
        credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.white));
        netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

        net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

        Bundle bundle = new Bundle();
        bundle.putString("NRI_CHECK", "India");
        bundle.putInt("upgrade_payment_price", PKG_PRICE);
        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
        // getStringExtra returns null for a missing extra, so DURATION and WithCurrency can reach
        // the fragment as null.
        bundle.putString("DURATION", getIntent().getStringExtra("DURATION"));
        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
        bundle.putString("WithCurrency", getIntent().getStringExtra("WithCurrency"));
        if(getIntent().getExtras().getString("GA_track") != null) {
            bundle.putString("GA_track", getIntent().getExtras().getString("GA_track"));
        }

        Fragment fragment = new CreditCardFrag();
        fragment.setArguments(bundle);
        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMgr.beginTransaction();
        fragTransaction.replace(R.id.pay_card_frame, fragment, null);
        fragTransaction.commit();
        // FOCUS_LEFT brings the first tab back into view once the row has been laid out.
        horizontalView.post(new Runnable() {
            @Override
            public void run() {
                horizontalView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        });
    }

    /**
     * Every resident tab is set to the inactive colours here, so no tab is highlighted while
     * DebitCardFrag is shown.
     */
    private void loadDebitCardFragment() {
        credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

        net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

        Bundle bundle = new Bundle();
        bundle.putString("NRI_CHECK", "India");
        bundle.putInt("upgrade_payment_price", PKG_PRICE);
        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
        if(getIntent().getExtras().getString("GA_track") != null) {
            bundle.putString("GA_track", getIntent().getExtras().getString("GA_track"));
        }

        Fragment fragment = new DebitCardFrag();
        fragment.setArguments(bundle);
        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMgr.beginTransaction();
        fragTransaction.replace(R.id.pay_card_frame, fragment, null);
        fragTransaction.commit();
        // This scroll runs at once instead of being posted, so it acts on the row as currently
        // laid out.
        horizontalView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
    }

    /**
     * Highlights the resident doorstep tab and loads DoorStepFrag under the tag "Doorstep", which
     * onOptionsItemSelected looks up to decide how the toolbar back icon behaves.
     */
    private void loadDoorstepFragment() {
        // Scrolls pay_mode_scroll to x 25, y 0 before the fragment is swapped.
        pay_mode_scroll.scrollTo(25,0);
        credit_card.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        credit_card_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        netbanking.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
        doorsetp.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        net_banking_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
        Doorsetp_label.setTextColor(ContextCompat.getColor(this, R.color.white));
        Bundle bundle = new Bundle();
        bundle.putInt("upgrade_payment_price", PKG_PRICE);
        bundle.putBoolean("addon_package", ADDON_PACKAGE_FLAG);
        if(getIntent().getExtras().getString("GA_track") != null) {
            bundle.putString("GA_track", getIntent().getExtras().getString("GA_track"));
        }

        Fragment fragment = new DoorStepFrag();
        fragment.setArguments(bundle);
        FragmentManager fragMgr = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMgr.beginTransaction();
        // Each replace in pay_card_frame drops the previous fragment, so
        // findFragmentByTag("Doorstep") finds one only while the doorstep screen is current.
        fragTransaction.replace(R.id.pay_card_frame, fragment, "Doorstep");
        fragTransaction.commit();
        // Scrolls the non-resident row left even when called from the resident path; callers that
        // want it on the right post a FOCUS_RIGHT scroll afterwards.
        horizontalView_nri.post(new Runnable() {
            @Override
            public void run() {
                horizontalView_nri.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        });
    }

    /**
     * Called with no arguments and decided by AppState.loadType: 6 shows SearchSelectList, 95 or
     * 97 shows PaymentSearchSelectList. Any other value opens the drawer on whatever it already
     * holds.
     */
    public void LoadRightFragment(){
        if(AppState.getInstance().loadType == 6 ) {
            FragmentManager fragMgr = getSupportFragmentManager();
            FragmentTransaction fragTransaction = Util.AppHelper.createTransaction(fragMgr,fragMgr);
            fragTransaction.replace(R.id.pay_card_right_frame, new SearchSelectList(), null);
            fragTransaction.commit();
        }else if(AppState.getInstance().loadType == 95 || AppState.getInstance().loadType == 97){
            FragmentManager fragMgr = getSupportFragmentManager();
            FragmentTransaction fragTransaction = Util.AppHelper.createTransaction(fragMgr,fragMgr);
            fragTransaction.replace(R.id.pay_card_right_frame, new PaymentSearchSelectList(), null);
            fragTransaction.commit();
        }
        // The drawer is opened in every case, after the list fragment has been committed into it.
        mDrawerLayout.openDrawer(rightFrame);
    }

    /**
     * Callback from SearchSelectList. It closes the drawer and casts the current pay_card_frame
     * fragment to CreditCardFrag, so it must only fire while that fragment is shown.
     */
    @Override
    public void getUserSelectedVal(ArrayClass searchClass) {

        mDrawerLayout.closeDrawer(rightFrame, true);
        ((CreditCardFrag) getSupportFragmentManager().findFragmentById(R.id.pay_card_frame)).FillUserSelectedVal(searchClass);
    }
    /**
     * Callback from PaymentSearchSelectList. It routes by the same loadType that LoadRightFragment
     * used: 95 goes to CreditCardFrag, 97 to NetBankingFrag, and any other value only closes the
     * drawer.
     */
    @Override
    public void getUserSelectedVal(PaymentArrayClass searchClass) {

        mDrawerLayout.closeDrawer(rightFrame, true);
        if(AppState.getInstance().loadType == 95)
            ((CreditCardFrag) getSupportFragmentManager().findFragmentById(R.id.pay_card_frame)).FillUserSelectedVal(searchClass);
        else if(AppState.getInstance().loadType == 97)
            ((NetBankingFrag) getSupportFragmentManager().findFragmentById(R.id.pay_card_frame)).FillUserSelectedVal(searchClass);
    }

    @Override
    public void emptyselected() {

    }

    /**
     * The keyboard is hidden and any open drawer is closed before the switch, so a stale selection
     * list never stays over a newly chosen tab.
     */
    @Override
    public void onClick(View v) {
        Config.getInstance().hideSoftKeyboard(this);
        if(mDrawerLayout.isDrawerOpen(rightFrame)) {
            mDrawerLayout.closeDrawer(rightFrame, true);
        }
        switch (v.getId()) {
            case R.id.credit_card:
                loadCreditCardFragment();
                break;

            case R.id.netbanking:
                loadNetBankingFragment();
                break;

            case R.id.doorsetp:
                loadDoorstepFragment();
                break;

            // Same result as CRD_TYPE 5 in onCreate: non-resident credit/debit tab highlighted and
            // CreditCardFrag loaded with "Others" and "OthersDC", but without price or add-on
            // flag.
            case R.id.credit_debit_nri:
                mDrawerLayout.closeDrawer(rightFrame,true);
                credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

                credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
                discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                Bundle bundle = new Bundle();
                bundle.putString("NRI_CHECK", "Others");
                bundle.putString("NRI_TAB_TYPE", "OthersDC");
                Fragment fragment = new CreditCardFrag();
                fragment.setArguments(bundle);
                FragmentManager fragMgr = getSupportFragmentManager();
                FragmentTransaction fragTransaction = fragMgr.beginTransaction();
                fragTransaction.replace(R.id.pay_card_frame, fragment, null);
                fragTransaction.commit();
                horizontalView_nri.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalView_nri.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    }
                });
                break;
            // Mirrors CRD_TYPE 6: NRI_TAB_TYPE "OthersDA". This branch commits with
            // commitAllowingStateLoss, so the swap goes through even after state has been saved,
            // while the other tabs use commit.
            case R.id.discove_amex_nri:
                mDrawerLayout.closeDrawer(rightFrame,true);
                discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.white));
                credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));

                credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                Bundle bundle_ = new Bundle();
                bundle_.putString("NRI_CHECK", "Others");
                bundle_.putString("NRI_TAB_TYPE", "OthersDA");

                Fragment fragment1 = new CreditCardFrag();
                fragment1.setArguments(bundle_);
                FragmentManager fragMgr1 = getSupportFragmentManager();
                FragmentTransaction fragTransaction1 = fragMgr1.beginTransaction();
                fragTransaction1.replace(R.id.pay_card_frame, fragment1, null);
                fragTransaction1.commitAllowingStateLoss();
                horizontalView_nri.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalView_nri.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    }
                });
                break;
            // Colours the non-resident tabs with doorstep active, then reuses
            // loadDoorstepFragment.
            case R.id.doorsetp_nri:
                discove_amex_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                credit_debit_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.themegreen));
                doorsetp_nri.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                credit_debit_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));
                discove_amex_nri_label.setTextColor(ContextCompat.getColor(this, R.color.tabs_inactive));

                Doorsetp_label_nri.setTextColor(ContextCompat.getColor(this, R.color.white));
                loadDoorstepFragment();
                // Posted after loadDoorstepFragment's own FOCUS_LEFT post, and posts run in order,
                // so the row ends scrolled right with the doorstep tab visible.
                horizontalView_nri.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalView_nri.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
                break;
        }
    }

    /**
     * Results are ignored; the only request sent from here is the 1219 exit-tracking call.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String sResp) {

    }

    /**
     * Any failure other than 1219 replaces the content with the try-again message.
     */
    @Override
    public void onReceiveError(int requestCode, String res) {
        if (requestCode != 1219) {
            DisplayErrorPage();
        }
    }

    /**
     * Hides the progress bar and shows the try-again layout with the try_again_later text. Nothing
     * here retries the request or reloads a fragment.
     */
    private void DisplayErrorPage(){

        ProgressBar.setVisibility(View.GONE);
        try_again_layout.setVisibility(View.VISIBLE);
        TextView try_again_text_view1 = findViewById(R.id.try_again_text_view1);
        try_again_text_view1.setVisibility(View.VISIBLE);
        try_again_text_view1.setText(getResources().getString(R.string.try_again_later));
    }

    /**
     * Runs after onCreate as well as on return from other screens, so a non-zero sTabFocus can
     * replace the fragment that onCreate just loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When either AppState chat flag is set, the chat screen is opened with "3" and
        // "PaymentFailure", and all three chat flags are cleared so it opens only once.
        if(AppState.getInstance().gamooga_check || AppState.getInstance().Failure_gamooga) {
            Constants.openGamoogaChat(getApplicationContext(),"3",null,"PaymentFailure");
            AppState.getInstance().gamoogaSendMsg = false;
            AppState.getInstance().gamooga_check = false;
            AppState.getInstance().Failure_gamooga = false;
        }
        // The page closes only when the page type is non-zero and unified_matriId exists but is
        // empty; a null list skips this block.
        if(AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0 && AppState.getInstance().unified_matriId!= null && AppState.getInstance().unified_matriId.size() == 0) {
            AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE = 0;
            if(LiveChatActivity.n0 != null){
                try {
                    LiveChatActivity.n0.finish();
                } catch (Exception exe) {
                    exe_track.TrackLog(exe);
                }
            }
            // finish() is posted 50 ms later instead of being called directly, so it runs after
            // the current resume work on this thread's handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 50);
        }
        // sTabFocus picks the tab with the same numbering as CRD_TYPE in the resident row; for
        // example 3 reloads NetBankingFrag. Any other value leaves the current fragment in place.
        switch(WebViewActivity.sTabFocus){
            case 1:
                loadCreditCardFragment();
                break;
            case 2:
                loadDebitCardFragment();
                break;
            case 3:
                loadNetBankingFragment();
                break;
            case 4:
                loadDoorstepFragment();
                break;
        }
        // Reset after use, so a later resume does not reload the same tab again.
        WebViewActivity.sTabFocus=0;
    }

    /**
     * On the back key, sends the exit-tracking call, then either closes an open drawer and
     * consumes the key, or shows the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK){
            // track leaving the payment page via the back key
            StringBuilder builder = new StringBuilder();
            // The tracking argument is the matri id with "~" appended, followed by
            // Constants.APPVERSIONCODE; the URL parameters are "3" and "2", where the toolbar path
            // sends "3" and "1".
            AnalyticsConsumer.appendMatriId(builder, "~");
            final Call<CommonResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl(1219, new String[]{"3", "2"})));
            // Request code 1219 comes back through onReceiveResult or onReceiveError, which both
            // leave the page as it is. A failed tracking call therefore does not show the
            // try-again layout.
            ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

            // When the payment layout's drawer or frame field is null, falls back to the home
            // layout's ids before checking the drawer state.
            if (null == mDrawerLayout) {
                mDrawerLayout = findViewById(R.id.home_drawer_layout);
            }
            if (null == rightFrame) {
                rightFrame = findViewById(R.id.home_right_menu_frame);
            }
            // An open drawer is closed and the key is consumed with true, so back first dismisses
            // a selection list without asking to leave.
            if (null != mDrawerLayout && mDrawerLayout.isDrawerOpen(rightFrame)) {
                if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                    mDrawerLayout.closeDrawer(rightFrame, true);
                    return  true;
                } else {
                    showAlert();
                }
            } else {
                // Clears gamooga_check before the dialog, so the next onResume does not open the
                // chat screen because of this exit.
                AppState.getInstance().gamooga_check = false;
                showAlert();
            }
            // The platform result is ignored and the method falls through to return false.
            super.onKeyDown(keyCode, event);
        }

      return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The toolbar home icon also sends the exit-tracking call, with "1" as the second URL
     * parameter, before deciding how to leave.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {
            case android.R.id.home:{

                // track leaving the payment page via the toolbar back icon
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                final Call<CommonResponse> call = RetroApiCall.paymenttrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new webservice.ApiUrlBuilder().buildUrl(1219, new String[]{"3", "1"})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1219);

                AppState.getInstance().gamooga_check = false;
                // The "Doorstep" tag is set only by loadDoorstepFragment, so the doorstep flow
                // gets its own exit handling and every other tab gets the plain confirmation
                // dialog.
                currentFragment = PaymentCardMain.this.getSupportFragmentManager().findFragmentByTag("Doorstep");
                if (currentFragment != null) {
                    funpasslead();
                }else {
                    showAlert();
                }
            }
        }
        // Every item, including home, is also passed to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before leaving. "No" just dismisses the dialog; "Yes" calls finish() on
     * LiveChatActivity.n0 when it is set, then finishes this activity after 50 ms.
     */
    private void showAlert(){

        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentCardMain.this, R.style.MyAlertDialogStyle);
        builder.setMessage("Are you sure you want to exit this page?");
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(LiveChatActivity.n0 != null) {
                    try {
                        LiveChatActivity.n0.finish();
                    } catch (Exception exe) {
                        exe_track.TrackLog(exe);
                    }
                }

                // finish() is posted 50 ms later, after the dialog's click handling has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 50);
            }
        });
        final AlertDialog alertDialog = builder.create();
        // The button colours are set in onShow because getButton returns null before the dialog is
        // shown. Failures in show() are logged, not rethrown.
        try {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(PaymentCardMain.this, R.color.theme_orange));// change color
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(PaymentCardMain.this, R.color.theme_orange));
                }
            });
            alertDialog.show();
        } catch (final Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads dooraddresstxt1 from the doorstep layout. If it is empty, the back-stack depth
     * decides: 1 or 4 and above show the exit prompt, 2 or 3 pop one entry; otherwise the doorstep
     * fragment is asked to submit its lead.
     */
    private void funpasslead() {
        dooraddresstxt1 = findViewById(R.id.dooraddresstxt1);
        if (dooraddresstxt1.getText().toString().equalsIgnoreCase("")) {
            // For example, with 3 entries the condition 3 >= 2 && 3 < 4 holds and one entry is
            // popped; with 0 entries the else branch shows the exit prompt.
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount == 1) {
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),PaymentCardMain.this);
            } else if (backStackCount >= 2 && backStackCount < 4) {
                getSupportFragmentManager().popBackStack();
            } else {
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit),PaymentCardMain.this);
            }
        } else {
            ((DoorStepFrag) currentFragment).doorstepsubmitleadpass();
        }
    }

    /**
     * On destroy, also finishes LiveChatActivity.n0 when it is set, logging any exception, and
     * posts a 50 ms finish() for this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(LiveChatActivity.n0 != null){
            try {
                LiveChatActivity.n0.finish();
            } catch (Exception exe) {
                exe_track.TrackLog(exe);
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 50);
    }

}
