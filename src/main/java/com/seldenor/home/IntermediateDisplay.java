/*
 * Hosts one of several promotional or setup screens, chosen by an integer code passed in the
 * "intentfor" extra. navigateIntermediatePromo builds the launching intent and attaches different
 * string extras for each code. onCreate reads the code back into intentFor and, for most codes,
 * adds the matching fragment to promocontainer. Back handling, the options menu, onResume
 * analytics and onDestroy all check intentFor later, so it has to be set in onCreate before any of
 * them run. Codes 9 (survey) and 10 (mobile verification) write preference flags when the user
 * leaves.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.R;
import com.seldenor.StringHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.search.SurveyTemplateFragment;

import Util.AppHelper;

import storage.PreferenceStore;

public class IntermediateDisplay extends BaseActivity {
    private Toolbar toolbar;
    /**
     * The screen code read from the launching intent; it stays 0 when the extra is absent, and 0
     * matches no case in onCreate, so no fragment is shown.
     */
    private Integer intentFor = 0;

    /**
     * The intent is built against BmAppstate's application context but started through the given
     * context. Codes 3 and 5 carry object as APIresult plus MatriId, 6 and 8 carry object under
     * their own keys, and every other code, 7 included, attaches nothing beyond intentfor.
     */
    public static void navigateIntermediatePromo(Integer intentfor, Context context, String object, String matriId) {
        Intent intermediate_Promo = new Intent(BmAppstate.getInstance().getContext(), IntermediateDisplay.class);
        intermediate_Promo.putExtra("intentfor", intentfor);
        if (intentfor == 3 || intentfor == 5) {
            intermediate_Promo.putExtra("APIresult", object);
            intermediate_Promo.putExtra("MatriId", matriId);
        } else if (intentfor == 6)
            intermediate_Promo.putExtra("FROMINTERMEDIATE", object);
        else if (intentfor == 8)
            intermediate_Promo.putExtra("FROMINTERMEDIATENEWMEMBER", object);
        // Code 7 brings an existing instance forward instead of stacking a new one. Every other
        // code uses FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an activity start
        // this screen.
        if (intentfor == 7) {
            intermediate_Promo.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intermediate_Promo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intermediate_Promo);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. A survey screen (9) then logs a Skip event, and a
        // mobile-verify screen (10) stores MOBILE_VERIFY_CLOSE = 1.
        if (intentFor == 9) {
            AnalyticsManager.sendEvent("InApp-Survey", "Intermediate", "Skip");
            finish();
        }
        if (intentFor == 10) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("MOBILE_VERIFY_CLOSE", 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediate_promo);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

        final Intent intent = getIntent();
        intentFor = intent.getIntExtra("intentfor", 0);

        // getIdentifier returns 0 when the platform has no "up" id. The view is replaced only when
        // both the id and a view with it in this layout exist.
        int closeButtonId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (closeButtonId > 0) {
            ImageView image = findViewById(closeButtonId);
            if (image != null) {
                image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        //get intent data and display the fragment based on this
        switch (intentFor) {
            case 2:
                setToolbarTitle(getString(R.string.lp_addpto));
                // During registration or after skipping mobile verification, the add-photo step
                // shows no up arrow, so the action bar gives no way back.
                if (AppState.getInstance().registration_flag == 1
                        || AppState.getInstance().frommobverifyskip == 1) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
                AddMultiplePhotoFragment fragment2 = AddMultiplePhotoFragment.newInstance("String1", "String2");
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction2 = AppHelper.createTransaction(fragmentManager2, fragmentManager2);
                fragmentTransaction2.add(R.id.promocontainer, fragment2, null);
                fragmentTransaction2.commit();
                break;
            case 3:
                // Code 3 adds no fragment. It opens InterestAcceptPromo only for member type "F"
                // with a positive ACCEPTEDRECEIVER and a non-null ACCEPTMATRIID, then clears both
                // fields so a later code-3 launch does not open it again for the same acceptance.
                if (MemberTypeChecker.isMemberType("F") && AppState.getInstance().ACCEPTEDRECEIVER != 0 && AppState.getInstance().ACCEPTMATRIID != null && AppState.getInstance().ACCEPTEDRECEIVER > 0) {
                    Intent int_accept = new Intent(IntermediateDisplay.this, InterestAcceptPromo.class);
                    int_accept.putExtra("MATRIID", AppState.getInstance().ACCEPTMATRIID);
                    startActivity(int_accept);
                    AppState.getInstance().ACCEPTEDRECEIVER = 0;
                    AppState.getInstance().ACCEPTMATRIID = null;
                }
                break;
            case 5:
                toolbar = findViewById(R.id.toolbar);
                toolbar.setVisibility(View.GONE);
                // These extras are the ones navigateIntermediatePromo attaches for codes 3 and 5.
                AcceptEIPromo fragmentEI = AcceptEIPromo.newInstance(intent.getStringExtra("APIresult"), intent.getStringExtra("MatriId"));
                FragmentManager fragmentManagerEI = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransactionEI = AppHelper.createTransaction(fragmentManagerEI, fragmentManagerEI);
                fragmentTransactionEI.add(R.id.promocontainer, fragmentEI, null);
                fragmentTransactionEI.commit();
                break;
            case 6:
                toolbar = findViewById(R.id.toolbar);
                toolbar.setVisibility(View.GONE);
                // The same FROMINTERMEDIATE value is passed as both fragment arguments.
                AddMultiplePhotoFragment fragment6 = AddMultiplePhotoFragment.newInstance(intent.getStringExtra("FROMINTERMEDIATE"), intent.getStringExtra("FROMINTERMEDIATE"));
                FragmentManager fragmentManager6 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction6 = AppHelper.createTransaction(fragmentManager6, fragmentManager6);
                fragmentTransaction6.add(R.id.promocontainer, fragment6, null);
                fragmentTransaction6.commit();
                break;
            case 8:
                toolbar = findViewById(R.id.toolbar);
                // The toolbar, titled for adding photos, shows only when the extra equals
                // FROMINTERMEDIATENEWMEMBERREG, ignoring case. A null or any other value hides it.
                if (intent.getStringExtra("FROMINTERMEDIATENEWMEMBER") != null && intent.getStringExtra("FROMINTERMEDIATENEWMEMBER").equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")) {
                    toolbar.setVisibility(View.VISIBLE);
                    setToolbarTitle(getString(R.string.lp_addpto));
                } else {
                    toolbar.setVisibility(View.GONE);
                }
                AddMultiplePhotoFragment fragment8 = AddMultiplePhotoFragment.newInstance(intent.getStringExtra("FROMINTERMEDIATENEWMEMBER"), intent.getStringExtra("FROMINTERMEDIATENEWMEMBER"));
                FragmentManager fragmentManager8 = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction8 = AppHelper.createTransaction(fragmentManager8, fragmentManager8);
                fragmentTransaction8.add(R.id.promocontainer, fragment8, null);
                fragmentTransaction8.commit();
                break;
            case 7:
                toolbar = findViewById(R.id.toolbar);
                toolbar.setVisibility(View.GONE);
                Diy_promo diy_promo = Diy_promo.newInstance(intent.getStringExtra("APIresult"), intent.getStringExtra("MatriId"));
                FragmentManager fragmentManager_diy = getSupportFragmentManager();
                // Unlike the other codes, this uses replace and adds to the back stack, so the
                // first back press pops the fragment.
                androidx.fragment.app.FragmentTransaction fragmentTransactionDiy = fragmentManager_diy.beginTransaction();
                fragmentTransactionDiy.replace(R.id.promocontainer, diy_promo, null);
                fragmentTransactionDiy.addToBackStack(null);
                fragmentTransactionDiy.commit();
                break;
            case 9:
                // The Survey Served event is logged on creation. Its counterpart, Skip, is logged
                // in onBackPressed.
                AnalyticsManager.sendEvent("InApp-Survey", "Intermediate", "Survey Served");
                toolbar = findViewById(R.id.toolbar);
                toolbar.setVisibility(View.GONE);
                SurveyTemplateFragment fragment_survey = SurveyTemplateFragment.newInstance();
                FragmentManager fragmentManagerSurvey = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransactionSurvey = AppHelper.createTransaction(fragmentManagerSurvey, fragmentManagerSurvey);
                fragmentTransactionSurvey.add(R.id.promocontainer, fragment_survey, null);
                fragmentTransactionSurvey.commit();
                break;
            case 10:
                toolbar = findViewById(R.id.toolbar);
                toolbar.setVisibility(View.GONE);
                MobileVerifyIntermediateFragment fragment_verify = MobileVerifyIntermediateFragment.newInstance(this);
                FragmentManager ff = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction verifyTransaction = AppHelper.createTransaction(ff, ff);
                verifyTransaction.add(R.id.promocontainer, fragment_verify, null);
                verifyTransaction.commit();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Code 4 has no case in onCreate. Every other code gets the signup menu with its item
        // retitled to the Skip text.
        if(intentFor != 4){
            getMenuInflater().inflate(R.menu.signup, menu);
            MenuItem item = menu.findItem(R.id.signup_me);
            item.setTitle(getResources().getString(R.string.Skip_txt));
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On leaving a survey screen, a flag keyed under the survey_close_ prefix is stored as 1,
        // and Take_survey_flag is reset to 0.
        if (intentFor == 9) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue(StringHelper.toKey(Util.PreferenceKeyPrefix.startWith("survey_close_")), 1);
            AppState.getInstance().Take_survey_flag = 0;
        }
        if (intentFor != 4) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the home arrow and the Skip item close the activity, whatever intentFor holds. The
        // item is then still passed to super.
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.signup_me) {
            switch (intentFor) {

                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    finish();
                    break;
                case 7:
                    finish();
                    break;
                case 8:
                    finish();
                    break;
                case 9:
                    finish();
                    break;
                case 10:
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is sent on every resume, but only for codes 2 and 8.
        switch (intentFor) {
            case 2:
                AnalyticsManager.sendScreenViewFA(this, "RegAddphoto");
                break;
            case 8:
                AnalyticsManager.sendScreenViewFA(this, "AddphotoInter");
                break;
        }
    }
}
