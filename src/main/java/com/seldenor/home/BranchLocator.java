/*
 * Hosts the Retail_Branches fragment in R.id.frag_inflate. It rebuilds that fragment, with the
 * FROMPAGE value from the launching intent, on creation, after the location permission result and
 * after any activity result. Those callbacks store an outcome code in fetchLocation, which other
 * code reads through getLocationData. On resume it reports one of two analytics screen names,
 * depending on the previous analytics action.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.upgrade.Retail_Branches;

public class BranchLocator extends BaseActivity {

    private String frompage ;
    /**
     * Stays 0 until a callback sets it. 1 means the settings request returned RESULT_OK, 2 means
     * permission denied or settings cancelled, and 3 means permission granted.
     */
    private int fetchLocation;

    public int getLocationData(){
        return fetchLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request 125 the grant is read only when permissions came back, but a fresh fragment
        // replaces the old one in either case.
        if (requestCode == 125) {
            if (permissions.length > 0) {

                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    fetchLocation = 2;
                    //GPS or LocationUpdate result is denied
                } else {
                    fetchLocation = 3;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("FROMPAGE", frompage);
            Fragment fragment  = new Retail_Branches();
            fragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frag_inflate, fragment);
            ft.commit();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1247 updates fetchLocation, but the fragment below is replaced for every
        // request code.
        if (requestCode == 1247) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // All required changes were successfully made
                    fetchLocation = 1;
                    break;
                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    fetchLocation = 2;
                    // On cancel the shared device coordinates are zeroed along with the denied
                    // status.
                    com.seldenor.common.SearchListRequest.deviceLatitude = 0;
                    com.seldenor.common.SearchListRequest.deviceLongitude = 0;
                    break;
                default:
                    break;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("FROMPAGE", frompage);
        Fragment fragment  = new Retail_Branches();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frag_inflate, fragment);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_locator);
        setToolbarTitle(getResources().getString(R.string.find_retail_store));

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // frompage stays null when the intent has no FROMPAGE extra, and that null is passed on in
        // the bundle.
        if (getIntent() != null && getIntent().getStringExtra("FROMPAGE") != null)
            frompage = getIntent().getStringExtra("FROMPAGE");
        Bundle bundle = new Bundle();
        bundle.putString("FROMPAGE", frompage);
        Fragment fragment  = new Retail_Branches();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frag_inflate, fragment);
        ft.commit();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                // do nothing
                break;
            // The toolbar's home arrow closes the screen, and the call still falls through to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the previous action was the payment options screen, the view is logged as
        // "Payatbranch"; otherwise it is logged as "Store Locator".
        if(GAVariables.EVENT_PRE_ACTION.equals("Payment Options Screen")){
            AnalyticsManager.sendScreenViewFA(this, "Payatbranch"); //From Payment module
        }else{
            AnalyticsManager.sendScreenViewFA(this , "Store Locator");
        }
    }

}
