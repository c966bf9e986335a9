/*
 * Hosts one profile-editing screen. The editpart extra picks which section fragment fills the
 * content frame, and a right-side drawer shows single- or multi-select pick lists. Each choice
 * from those lists is routed back to the section fragment according to its type. When the
 * HOROSTATUS extra is set, the screen instead fetches birth details from the server after a short
 * delay and opens the horoscope fragment with them. AppState.EditFromChanged is cleared when a
 * section loads, set by both selection callbacks, and read by the back key and the home button to
 * decide whether to ask before leaving. The file also offers list-to-text helpers and a static
 * match-count meter animation that keeps its trend in static counters.
 */
package com.seldenor.editprof;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.BmToast;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.search.SearchSelectList;
import com.seldenor.viewprofile.AddHoroFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import parser.DobDetailsResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Implements the single-select and multi-select list callbacks so the drawer fragments can report
 * choices here. It also implements ApiResponseListener so the horoscope requests report back
 * through onReceiveResult and onReceiveError.
 */
public class ActivityEditProfile extends BaseActivity implements SearchSelectList.SearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface, ApiResponseListener {
    private static final String TAG = LogBuilder.makeLogTag("ActivityEditProfile");
    /**
     * Keys of the country map from the last horoscope response, parsed to integers; the comparator
     * inside getCountryList checks membership against this list.
     */
    private ArrayList<Integer> tpArray;
    /**
     * Country list built by getCountryList and wrapped in the ListAdapter that method stores on
     * AppState; it is replaced, not extended, on each response.
     */
    public List<ArrayClass> countryArray;
    private FrameLayout rightFrame;
    private DrawerLayout mDrawerLayout;
    /**
     * Badge status strings copied from the intent in onCreate and passed into the basic, location
     * and professional section fragments; they stay null when the extras are absent.
     */
    private String mBadgeStatsStr;
    private String mSalarystaus;
    /**
     * Shown only in the horoscope flow and hidden again at the start of onReceiveResult.
     */
    private LinearLayout progressBar;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Card position from the intent, 0 when absent; it is forwarded to the partner-preference
     * fragments and to the horoscope fragment.
     */
    private int PCSCardPosition;
    /**
     * Profile-analyzer position and flag from the intent; they are only passed on to the horoscope
     * fragment in LoadHoroPage.
     */
    private int Profile_Analyze_Horo_Position;
    private boolean Profile_Analyze = false;
    /**
     * Static trend counters for startCountAnimation: RightCounter counts consecutive rises above
     * OwnProfileEdit.searchCnt and LeftCounter counts consecutive falls below it. Being static,
     * they carry over between calls and between instances of this activity.
     */
    public static int RightCounter = 0;
    public static int LeftCounter = 0;
    /**
     * Retrofit service used by the delayed horoscope requests posted in onCreate.
     */
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Listener reference captured by the anonymous Runnables, which pass it to enqueueRequest so
     * replies come back to onReceiveResult.
     */
    private final ApiResponseListener mListener = this;

    /*
	 *  Sets result 111 when opened from the unified inbox, then finishes the current activity
	 */
    @Override
    public void finish() {
        System.gc();
        // The result code is written before super.finish so it reaches the caller. Because
        // finishDialog and the back paths also end by calling this method, a result of 1142 or 0
        // they set is replaced by 111 when fromUnifiedInbox is 1.
        if (getIntent().getIntExtra("fromUnifiedInbox", 0) == 1)
            setResult(111);
        super.finish();

    }

    /*
     * Finishes the current Activity with result 1142 and a slide transition
     */
    private void finishDialog() {
        Intent intent = new Intent();
        setResult(1142, intent);
        finish();
        // Called after finish so the slide animation applies to this activity's exit.
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
    }

    /*
     * Loads the edit fragment of the requested section into the content frame
     */
    private void LoadFragment(int editPart) {
        // Clearing the flag means a freshly loaded section starts as unchanged, so back and home
        // leave without the cancel dialog until a drawer selection sets it again.
        AppState.getInstance().EditFromChanged = false;
        // Codes 1, 7 and 12 all open EditMyOwnWordsFrag and differ only in the editpart value in
        // its arguments. Codes 2 to 6 and 8 open the profile sections, and 9, 10, 11 and 91 open
        // the partner-preference fragments. Any other code, including the 0 used when the extra is
        // absent, adds no fragment and leaves the content frame empty. Fragments are added rather
        // than replaced, which is why onCreate calls this only when there is no saved state.
        switch (editPart) {
            case 12: {
                Bundle bundle = new Bundle();
                bundle.putInt("editpart", 12);
                Fragment f = new EditMyOwnWordsFrag();
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = AppHelper.createTransaction(manager, manager);
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }

            case 1: {
                Bundle bundle = new Bundle();
                bundle.putInt("editpart", 1);
                Fragment f = new EditMyOwnWordsFrag();
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = AppHelper.createTransaction(manager, manager);
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }

            case 2: {
                Fragment f = new EditBasicDetailFrag();
                Bundle bundle = new Bundle();
                // The else-if chain passes at most one of these flags: if several extras are true,
                // only the first in this order reaches the fragment.
                if (getIntent().getBooleanExtra("fromunified_drinking", false)) {
                    bundle.putBoolean("fromunified_drinking", getIntent().getBooleanExtra("fromunified_drinking", false));
                } else if (getIntent().getBooleanExtra("fromunified_smoking", false)) {
                    bundle.putBoolean("fromunified_smoking", getIntent().getBooleanExtra("fromunified_smoking", false));
                } else if (getIntent().getBooleanExtra("fromunified_eating", false)) {
                    bundle.putBoolean("fromunified_eating", getIntent().getBooleanExtra("fromunified_eating", false));
                }
                bundle.putString("badge_status", mBadgeStatsStr);
                // FromIdBadge is stored only when true, so a false or missing extra leaves the key
                // absent from the arguments.
                boolean is_fromid_badge = getIntent().getBooleanExtra("FromIdBadge", false);
                if (is_fromid_badge) {
                    bundle.putBoolean("FromIdBadge", is_fromid_badge);
                }
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            case 3: {
                Fragment f = new EditReligiousInfoFrag();
                Bundle bundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_gothram", false)) {
                    bundle.putBoolean("fromunified_gothram", getIntent().getBooleanExtra("fromunified_gothram", false));
                } else if (getIntent().getBooleanExtra("fromunified_star", false)) {
                    bundle.putBoolean("fromunified_star", getIntent().getBooleanExtra("fromunified_star", false));
                } else if (getIntent().getBooleanExtra("fromunified_raasi", false)) {
                    bundle.putBoolean("fromunified_raasi", getIntent().getBooleanExtra("fromunified_raasi", false));
                }
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }

            case 4: {
                Fragment f = new EditLocationFrag();
                Bundle bundle = new Bundle();
                bundle.putString("badge_status", mBadgeStatsStr);
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            case 5: {
                Fragment f = new EditProfessionalFrag();
                Bundle bundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_education", false)) {
                    bundle.putBoolean("fromunified_education", getIntent().getBooleanExtra("fromunified_education", false));
                } else if (getIntent().getBooleanExtra("fromunified_occupation", false)) {
                    bundle.putBoolean("fromunified_occupation", getIntent().getBooleanExtra("fromunified_occupation", false));
                } else if (getIntent().getBooleanExtra("fromunified_income", false)) {
                    bundle.putBoolean("fromunified_income", getIntent().getBooleanExtra("fromunified_income", false));
                }
                bundle.putString("badge_status", mBadgeStatsStr);
                bundle.putString("badge_sal_status", mSalarystaus);
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            case 6: {
                Fragment f = new FamilyDetailFrag();
                Bundle bundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_familydetails", false)) {
                    bundle.putBoolean("fromunified_familydetails", getIntent().getBooleanExtra("fromunified_familydetails", false));
                } else if (getIntent().getBooleanExtra("fromunified_ancestralorigin", false)) {
                    bundle.putBoolean("fromunified_ancestralorigin", getIntent().getBooleanExtra("fromunified_ancestralorigin", false));
                }
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            case 8: {
                Fragment f = new EditHobbiesAndInteretFrag();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = AppHelper.createTransaction(manager, manager);
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            case 7: {
                Bundle bundle = new Bundle();
                bundle.putInt("editpart", 7);
                Fragment f = new EditMyOwnWordsFrag();
                // Unlike the other unified flags, fromunified_desc is always stored, and it is
                // false when the extra is absent.
                bundle.putBoolean("fromunified_desc", getIntent().getBooleanExtra("fromunified_desc", false));
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }
            // The partner-preference sections receive the PCSCardPosition that onCreate read from
            // the intent before calling this method.
            case 9: {
                Fragment f = new BasicPPFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("PCSCardPosition", PCSCardPosition);
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
			}
            case 10: {
                Fragment f = new EditPPProfFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("PCSCardPosition", PCSCardPosition);
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
			}
			case 11:{
	            Fragment f = new EditPPLocationFrag();
	            Bundle bundle = new Bundle();
	            bundle.putInt("PCSCardPosition", PCSCardPosition);
	            f.setArguments(bundle);
	            FragmentManager manager = getSupportFragmentManager();
	            FragmentTransaction mTransaction = manager.beginTransaction();
	            mTransaction.add(R.id.edit_content_frame, f, null);
	            mTransaction.commit();
	            break;
			}
            case 91: {
                Fragment f = new EditPPReligiousFrag();
                Bundle bundle = new Bundle();
                bundle.putInt("PCSCardPosition", PCSCardPosition);
                f.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.add(R.id.edit_content_frame, f, null);
                mTransaction.commit();
                break;
            }

        }
    }

    /**
     * Opens the horoscope fragment in place of whatever fills the content frame. It adds the card
     * position and the profile-analyzer values from onCreate to the birth details already in the
     * bundle.
     */
    private void LoadHoroPage(Bundle bundle) {
        Fragment f = new AddHoroFragment();
        bundle.putInt("PCSCardPosition", PCSCardPosition);
        bundle.putInt("Profile_Analyze_Horo_Position", Profile_Analyze_Horo_Position);
        bundle.putBoolean("Profile_Analyzer", Profile_Analyze);
        f.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.replace(R.id.edit_content_frame, f, null);
        // Recorded on the back stack under this name so the replacement can be popped back.
        mTransaction.addToBackStack("addhoro_backstack");
        // This runs from onReceiveResult, which can arrive after the activity's state was saved.
        // commitAllowingStateLoss lets the commit proceed then instead of throwing, though the
        // change is not part of that saved state.
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * Turns the server's country map into countryArray and a new ListAdapter for the drawer list.
     * Keys must be numeric strings: a non-numeric key throws NumberFormatException, which
     * onReceiveResult catches by reporting a network problem and finishing.
     */
    private void getCountryList(LinkedHashMap<String, String> countryLists) {
        Set<Map.Entry<String, String>> set = countryLists.entrySet();
        tpArray = new ArrayList<>();
        for (Map.Entry<String, String> me : set) {
            tpArray.add(Integer.parseInt(me.getKey()));
        }

        // Orders entries only by membership in tpArray. compare returns 0 when o1's key is in
        // tpArray and o2's is not, and 1 in every other case. The order of sortedData therefore
        // comes from these results and the map's iteration order, not from the keys or the names.
        class TopCountry implements Comparator<ArrayClass> {
            public int compare(ArrayClass o1, ArrayClass o2) {
                if (tpArray.contains(o1.getKey())) {
                    if (!tpArray.contains(o2.getKey()))
                        return 0;
                }
                return 1;
            }
        }
        Config.getInstance().hideSoftKeyboard(this);
        SortedSet<ArrayClass> sortedData = new TreeSet<>(new TopCountry());
        for (Map.Entry<String, String> aCountryLists : countryLists.entrySet()) {
            sortedData.add(new ArrayClass(Integer.parseInt(aCountryLists.getKey()), aCountryLists.getValue().toString()));
        }

        // The previous list object is emptied before the field points at the new one, so anything
        // still holding the old list sees it empty.
        if (countryArray != null)
            countryArray.clear();
        countryArray = new ArrayList<ArrayClass>(sortedData);
        // The adapter is published on the AppState singleton instead of being passed to a
        // fragment.
        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, countryArray);
    }

    /**
     * Joins the Value of every ab_val entry whose key is in us_val, skipping keys 1001 to 1006,
     * with ", " between entries. The separator limit List_Size counts only the us_val keys outside
     * that range. Example: us_val [3, 1001, 7] gives List_Size 2. Entries 3 "A", 1001 "C" and 7
     * "B" yield "A, " and then "B" with no trailing separator, so the result is "A, B". Null
     * inputs or no match give "Any".
     */
    public String FindIndiainValuesArray(ArrayList<ChkBoxArrayClass> ab_val, ArrayList<Integer> us_val) {
        int j = 0;
        Integer[] EXCEPT_VALUES = new Integer[]{1001, 1002, 1003, 1004, 1005, 1006};
        StringBuilder sb = new StringBuilder("");
        if (ab_val != null && us_val != null) {
            int List_Size = us_val.size();
            for (Integer val : us_val)
                if (Arrays.asList(EXCEPT_VALUES).contains(val))
                    List_Size--;
            for (ChkBoxArrayClass res : ab_val) {

                List<Integer> reqList = Arrays.asList(EXCEPT_VALUES);

                if (us_val.contains(res.key) && !reqList.contains(res.key)) {
                    sb.append(res.Value);
                    // The separator count is based on the keys of us_val that are not excluded.
                    if(j < List_Size - 1 && !reqList.contains(res.key))
                        sb.append(", ");
                    j++;
                }
            }
        }
        if (sb.toString().equals(""))
            return "Any";
        else
            return sb.toString();
    }

    /**
     * Returns the value of the first entry, in list order, whose key equals arrayval, or an empty
     * string when none matches.
     */
    public String FindValueinArray(ArrayList<ArrayClass> ta, int arrayval) {
        for (ArrayClass res : ta) {
            int key = res.getKey();
            if (key == arrayval) {
                return res.getValue();
            }
        }
        return "";
    }

    /**
     * Joins the values of the ab_val entries whose key is in us_val with ", " between them,
     * following ab_val's order. Unlike FindIndiainValuesArray, it returns an empty string, not
     * "Any", when nothing matches or either list is null.
     */
    public String FindValuesinArray(ArrayList<ChkBoxArrayClass> ab_val, ArrayList<Integer> us_val) {
        int j = 0;
        StringBuilder sb = new StringBuilder("");
        if (ab_val != null && us_val != null) {
            int List_Size = us_val.size();
            for (ChkBoxArrayClass res : ab_val) {
                int key = res.key;
                // Keys above 505050 are shifted down by 505050 before the lookup, so an entry
                // keyed 505053 matches 3 in us_val; keys at or below 505050 are compared as they
                // are.
                if (key > 505050)
                    key = key - 505050;
                if (us_val.contains(key)) {
                    sb.append(res.Value);
                    // No separator follows the entry at index List_Size - 1, so two matches
                    // against a two-element us_val read "X, Y" with no trailing comma.
                    if (j < List_Size - 1)
                        sb.append(", ");
                    j++;
                }
            }
        }

        return sb.toString();
    }

    /**
     * Opens the drawer first, then puts a new single-select list, without arguments, in the right
     * frame.
     */
    public void LoadRightFragment() {
        openDrawer();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction mTransaction = AppHelper.createTransaction(manager, manager);
        mTransaction.replace(R.id.edit_right_menu_frame, new SearchSelectList(), null);
        mTransaction.commit();
    }

    /**
     * Works like LoadRightFragment but marks the list for state selection. kry goes to
     * AppState.horo_state_city, and HORO_STATELIST is added to the caller's bundle before it
     * becomes the fragment's arguments.
     */
    public void LoadRightFragment_StateList(Bundle bundle, String kry) {
        openDrawer();
        Fragment f = new SearchSelectList();
        AppState.getInstance().horo_state_city = kry;
        bundle.putString("HORO_STATELIST", "HORO_STATELIST");
        f.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.replace(R.id.edit_right_menu_frame, f, null);
        mTransaction.commit();
    }

    /*
     * Open the Drawer if Close
     *
     * Right Drawer
     */
    private void openDrawer() {
        // Views are looked up lazily so the method works even if the fields are still null;
        // onCreate normally sets both.
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.edit_header);
        }
        if (rightFrame == null) {
            rightFrame = findViewById(R.id.edit_right_menu_frame);
        }
        mDrawerLayout.setFocusable(false);
        mDrawerLayout.openDrawer(rightFrame);
    }

    /**
     * Passes the value to the list fragment in the right drawer: 1 once its list has loaded, 2 when
     * the load failed.
     */
    public void removeEditProgess(int value) {
        // Only the fragment now in the right frame is told. If it is neither list type, or the
        // frame is empty, the value is dropped.
        Fragment frm = getSupportFragmentManager().findFragmentById(R.id.edit_right_menu_frame);
        if (frm instanceof SearchSelectList) {
            ((SearchSelectList) frm).removeEditProfileProgress(value);
        } else if (frm instanceof EditProfMultiSrchSelectList) {
            ((EditProfMultiSrchSelectList) frm).removeEditProfileProgress(value);
        }
    }

    /*
     * Close the Drawer if Open
     *
     * Right Drawer
     */
    public void closeDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = findViewById(R.id.edit_header);
        }
        if (rightFrame == null) {
            rightFrame = findViewById(R.id.edit_right_menu_frame);
        }
        mDrawerLayout.closeDrawer(rightFrame, true);
    }

    /*
     * Checking which Fragment is open
     * get selected Value fron Right Drawer
     */
    @Override
    public void getUserSelectedVal(ArrayClass ar) {
        // Closing the drawer and then marking the form as changed means the back key and the home
        // button ask for confirmation from now on.
        closeDrawer();
        AppState.getInstance().EditFromChanged = true;
        // The choice is routed by the type of the fragment in the content frame. A fragment not
        // named here, such as EditMyOwnWordsFrag or EditHobbiesAndInteretFrag, receives nothing,
        // though the changed flag is still set.
        Fragment tempPopup = getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        if (tempPopup instanceof EditBasicDetailFrag) {
            EditBasicDetailFrag smple = (EditBasicDetailFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof EditReligiousInfoFrag) {
            EditReligiousInfoFrag smple = (EditReligiousInfoFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof EditLocationFrag) {
            EditLocationFrag smple = (EditLocationFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof FamilyDetailFrag) {
            FamilyDetailFrag smple = (FamilyDetailFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof EditPPProfFrag) {
            EditPPProfFrag smple = (EditPPProfFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof BasicPPFrag) {
            BasicPPFrag smple = (BasicPPFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof EditPPReligiousFrag) {
            EditPPReligiousFrag smple = (EditPPReligiousFrag) tempPopup;
            smple.FillUserSelectedVal(ar);
        } else if (tempPopup instanceof EditProfessionalFrag) {
            EditProfessionalFrag profmple = (EditProfessionalFrag) tempPopup;
            profmple.FillUserSelectedVal(ar);
        }else if (tempPopup instanceof AddHoroFragment) {
            AddHoroFragment frag = (AddHoroFragment) tempPopup;
            frag.FillUserSelectedVal(ar);
        }

    }
    /*
     * Set the selected Values in respective fragments
     */
    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> ar) {
        closeDrawer();
        AppState.getInstance().EditFromChanged = true;
        // Same routing as getUserSelectedVal, but for multi-select results. EditBasicDetailFrag,
        // EditLocationFrag, EditProfessionalFrag, FamilyDetailFrag and AddHoroFragment are not
        // handled here, so for them the list is dropped.
        Fragment tempPopup = getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        if (tempPopup instanceof EditHobbiesAndInteretFrag) {
            EditHobbiesAndInteretFrag smple = (EditHobbiesAndInteretFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        } else if (tempPopup instanceof EditReligiousInfoFrag) {
            EditReligiousInfoFrag smple = (EditReligiousInfoFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        } else if (tempPopup instanceof EditPPLocationFrag) {
            EditPPLocationFrag smple = (EditPPLocationFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        } else if (tempPopup instanceof EditPPProfFrag) {
            EditPPProfFrag smple = (EditPPProfFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        } else if (tempPopup instanceof BasicPPFrag) {
            BasicPPFrag smple = (BasicPPFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        } else if (tempPopup instanceof EditPPReligiousFrag) {
            EditPPReligiousFrag smple = (EditPPReligiousFrag) tempPopup;
            smple.fillUserSelectedMultiVal(ar);
        }
    }
    /*
     * Load Right Side Drawer with and without Multiple Selection
     * array 1 = Without Multiselection
     * any other value = with Multiselection (Right Menu)
     */
    public void loadRightMenu(int array) // 1 - Without Multiselection, otherwise With
    {
        // The drawer opens before the list fragment is swapped in, and the global filtersearch
        // flag is cleared each time a list is loaded from this screen.
        openDrawer();
        Constants.filtersearch = false;
        try {
            if (array == 1) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.replace(R.id.edit_right_menu_frame, new SearchSelectList(), null);
                mTransaction.commit();
            } else {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction mTransaction = manager.beginTransaction();
                mTransaction.replace(R.id.edit_right_menu_frame, new EditProfMultiSrchSelectList(), null);
                mTransaction.commit();
            }
            Config.getInstance().hideSoftKeyboard(this);
        } catch (Exception ex) {
            exe_track.TrackLog(ex);
        }
    }

    /*
     * Create the main content view in the Edit profile Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile_layout);
        // Analytics custom dimensions 3 and 4 are set on every creation, from AppState and the app
        // name.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        Handler handler = new Handler();
        // Looks up the platform's "up" view id by name. getIdentifier returns 0 when no such id
        // exists, so the icon is swapped only when both the id and the view are found.
        int backId = Resources.getSystem().getIdentifier("up", "id", "android");

        if (backId > 0) {
            ImageView imageView = findViewById(backId);
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        mDrawerLayout = findViewById(R.id.edit_header);
        // Intent extras are read before any fragment or request is created, because LoadFragment
        // and LoadHoroPage copy these fields into fragment arguments.
        PCSCardPosition = getIntent().getIntExtra("PCSCardPosition", 0);

        Profile_Analyze_Horo_Position = getIntent().getIntExtra("Profile_Analyze_Horo_Position", 0);
        Profile_Analyze = getIntent().getBooleanExtra("Profile_Analyzer", false);

        if (getIntent().getStringExtra("TRUST_BADGE_STATS") != null){
            mBadgeStatsStr = getIntent().getStringExtra("TRUST_BADGE_STATS");
        }

        if (getIntent().getStringExtra("TRUST_BADGE_SALARY_STATS") != null){
            mSalarystaus = getIntent().getStringExtra("TRUST_BADGE_SALARY_STATS");
        }

        // PMS Id
        int notifyId = getIntent().getIntExtra("notification_Id", 0);
        // A nonzero notification_Id is handed to Push_notification; 0, the default when the extra
        // is absent, skips it.
        if (notifyId != 0) {
            Push_notification push = new Push_notification(getApplicationContext(), null);
            push.get(notifyId, getApplicationContext());
        }
        rightFrame = findViewById(R.id.edit_right_menu_frame);

        // The drawer frame's width is set to the full device width on its existing layout params,
        // before the first layout pass.
        android.view.ViewGroup.LayoutParams param = rightFrame.getLayoutParams();
        param.width = Config.getInstance().getDeviceWidth(this);

        progressBar = findViewById(R.id.ProgressBar);

        // DrawerToggle(this , Drawer object , open message , close message)
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.drawer_open, R.string.drawer_close) {

            @Override

            /** Called when a drawer has settled in a completely closed state */ public void onDrawerClosed(View view) {
                try {
                    // Hides the keyboard when the drawer closes; any failure is logged rather than
                    // thrown.
                    Config.getInstance().hideKeyboard(mDrawerLayout);
                } catch (Exception ex) {
                    exe_track.TrackLog(ex);
                }
            }

            /** Called when a drawer has settled in a completely open state. */ public void onDrawerOpened(View view) {
                try {
                    // On open, the keyboard is hidden through the window token of whichever view
                    // has focus; with no focused view nothing is done.
                    InputMethodManager MethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (MethodManager != null && getCurrentFocus() != null) {
                        MethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception ex) {
                    exe_track.TrackLog(ex);
                }
            }
        };

        // Register the drawer toggle as a listener of the drawer
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // The drawer starts closed on every creation, including recreation.
        mDrawerLayout.closeDrawer(rightFrame);
        // The "string" extra selects the horoscope request: 5 edits an existing horoscope, and any
        // other value, including the default 0, adds one.
        int fromPP = getIntent().getIntExtra("string", 0);

        // A non-null HOROSTATUS switches to the horoscope flow. The progress bar shows until
        // onReceiveResult hides it, and no section fragment is loaded here.
        if(getIntent().getStringExtra("HOROSTATUS") != null) {
            progressBar.setVisibility(View.VISIBLE);
            if(fromPP == 5){
                setToolbarTitle(getResources().getString(R.string.edit_horoscope));
                // The request is posted 500 ms later on the Handler created in onCreate, so it
                // runs on the same thread after onCreate has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This lowers the priority of the thread the Handler was created on, which
                        // is the thread that ran onCreate, not a separate worker, until the request
                        // is queued.
                        final int prevPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        // The first argument is filled by appendMatriId with "~", and the app
                        // version code is then appended to it.
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        final ApiUrlBuilder mUrlBuilder = new ApiUrlBuilder();
                        Call<DobDetailsResponse> call = RetroApiCall.genhoroscopedet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(mUrlBuilder.buildUrl("EDIT_HOROSCOPE")));
                        // Request type 1255 is the key onReceiveResult switches on to build the
                        // full edit bundle.
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1255);
                        android.os.Process.setThreadPriority(prevPriority);
                    }
                }, 500);
            } else {
                setToolbarTitle(getString(R.string.add_horo));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final int prevPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        final ApiUrlBuilder mUrlBuilder = new ApiUrlBuilder();
                        Call<DobDetailsResponse> call = RetroApiCall.genhoroscopedet(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(mUrlBuilder.buildUrl("OWN_DOB")));
                        // Request type 1137 routes the reply to the add-horoscope branch, which
                        // passes on only the date-of-birth and country data.
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1137);
                        android.os.Process.setThreadPriority(prevPriority);
                    }
                }, 500);
            }
        } else {
            setToolbarTitle(getResources().getString(R.string.lp_edit_prof));
            int num = getIntent().getIntExtra("editpart", 0);
            // Clears the shared partner-preference URL holder before a section loads.
            AppState.getInstance().Member_PP_Temp_Url = "";
            // On recreation the FragmentManager restores the previously added fragment, so loading
            // again would add a second one on top of it.
            if (savedInstanceState == null)
                LoadFragment(num);
        }
    }

    /*
     * Create Option Menu while opening the Edit Profile in Activity
     * Edit Profile save icon added in menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save icon appears only for the partner-preference sections 9, 10, 11 and 91; for
        // every other section the shared PpMeterChanges counter is reset to 0 instead.
        int num = getIntent().getIntExtra("editpart", 0);
        switch (num) {
            case 9:
            case 10:
            case 11:
            case 91: {
                MenuInflater mMenuInflater = getMenuInflater();
                mMenuInflater.inflate(R.menu.edittopsave, menu);
                // The image span covers characters 0 to 1 of the first menu item's title, so that
                // title must be at least one character long. setBounds gives the drawable its
                // intrinsic size, which ImageSpan uses to measure and draw it.
                MenuItem menuItem = menu.getItem(0);
                SpannableString spannableString = new SpannableString(menuItem.getTitle());
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.editsave);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                menuItem.setTitle(spannableString);
                break;
            }
            default:
                AppState.getInstance().PpMeterChanges = 0;
                break;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /*
     * Called when an option menu is clicked in Activity
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // In the horoscope flow, home leaves at once. Otherwise pending changes open the
                // cancel dialog, and with no changes the activity finishes with result 0.
                if (getIntent().getStringExtra("HOROSTATUS") != null) {
                    finish();
                } else {
                    if (AppState.getInstance().EditFromChanged) Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this); else { setResult(0); finish(); }
                }
                break;
            case R.id.edittopsave:
                int num = getIntent().getIntExtra("editpart", 0);
                // When the form changed, the static OwnProfileEdit.homepage_reload_ppsave is set
                // to 1 before saving, whether or not the validation below then succeeds.
                if(AppState.getInstance().EditFromChanged)
                    OwnProfileEdit.homepage_reload_ppsave = 1;
                switch (num) {
                    case 9: {
                        // Each case casts the content fragment to the type LoadFragment added for
                        // the same editpart; the fragment in the frame must match, or the cast
                        // throws.
                        BasicPPFrag frag = (BasicPPFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
                        // On failed validation the fragment's ValidateMsg is shown and nothing is
                        // sent.
                        if (frag.ValidateBasisPPFrag())
                            frag.constructBasicPPUrl(0);
                        else
                            Config.getInstance().showToast(getApplicationContext(), frag.ValidateMsg);
                        break;
					}
                    case 10: {
                        EditPPProfFrag frag = (EditPPProfFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
                        if (frag.ValidateBasisPPFrag())
                            frag.constructPP_ProfUrl(0);
                        else
                            Config.getInstance().showToast(getApplicationContext(), frag.ValidateMsg);
                        break;
					}
					case 11:{
						EditPPLocationFrag frag = (EditPPLocationFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
						// The location section is submitted without a validation step.
						frag.constructPPLocationUrl(0);
		            	break;
					}
                    case 91: {
                        EditPPReligiousFrag frag = (EditPPReligiousFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);

                        // CASTEMORETHAN30 is read with a default of 0. A value of 1 submits any
                        // number of castes. A value of 0 submits only when MATCHCASTE holds 30 or
                        // fewer, so 31 castes show the toast. Any other stored value does nothing.
                        PreferenceStore.getInstance();
                        int caste = (Integer) PreferenceStore.getValue(0, "CASTEMORETHAN30");

                        if (caste == 1) {
                            frag.constructBasicPPUrl(0);
                        } else if (caste == 0) {
                            if (frag.MATCHCASTE.size() <= 30)
                                frag.constructBasicPPUrl(0);
                            else
                                Config.getInstance().showToast(getApplicationContext(), "you can select only up to 30 castes");
                        }

                    }

                }
                break;

        }
        // super is still called after the item is handled, so the base activity also sees it.
        return super.onOptionsItemSelected(item);
    }
    /*
     * Request 10 finishes with RESULT_OK, 1140 sets result 1399 and 1254 finishes through finishDialog
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 10, 1140 and 1254 end this screen; all others leave it open.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10:
                setResult(RESULT_OK);
                finish();
                break;
            case 1254:
                finishDialog();
                break;
            case 1140:
                setResult(1399);
                finishDialog();
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
     * while pressing the Back Key close the Drawer if open and it finish the Activity
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key, so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout == null) {
                mDrawerLayout = findViewById(R.id.edit_header);
            }
            if (rightFrame == null) {
                rightFrame = findViewById(R.id.edit_right_menu_frame);
            }
            if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                mDrawerLayout.closeDrawer(rightFrame, true);
                return true;
            } else {
                // In the horoscope flow, back finishes at once, and the key still reaches super
                // below.
                if(getIntent().getStringExtra("HOROSTATUS") != null) {
                    finish();
                } else {
                    // Pending changes show the cancel dialog and consume the key, so the activity
                    // stays until the dialog is answered; without changes it finishes with result
                    // 0.
                    if(AppState.getInstance().EditFromChanged) {
                        Show_Common_Alert_Dialog.showAlertDialogForEditCancel(this.getString(R.string.edit_close_alert), this);
                        return true;
                    } else {
                        setResult(0);
                        finish();
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Closes the right drawer when nothing was selected
    @Override public void emptyUserSelVal() {
        closeDrawer();
    }
    /**
     * Intentionally empty: this callback has no effect on this screen.
     */
    @Override public void emptyselected() {

    }

    /*
     * Common Response For
     * 1)EDIT_HOROSCOPE (1255)
     * 2)Add Horoscope -OWN_DOB (1137)
     */
    @Override public void onReceiveResult(int Request_Type, Response response, String errCode) {
        // The progress bar is hidden first so it disappears on every path, including parse
        // failures and errors.
        progressBar.setVisibility(View.GONE);
        try {
            if (response != null) {
                // A RESPONSECODE of 1 with ERRCODE 0 counts as success for both requests; anything
                // else is reported to analytics with the error code.
                int nOwnDOB = 1;
                switch (Request_Type) {
                    case 1137:
                        DobDetailsResponse loadData = (DobDetailsResponse) ApiClient.getInstance().parseResponseBody(response, DobDetailsResponse.class);
                        if (loadData.RESPONSECODE != nOwnDOB || loadData.ERRCODE != 0) {
                            AnalyticsManager.sendErrorCode(loadData.ERRCODE, Constants.str_ExURL, TAG);
                            // When the server sends a message, it is shown and the screen stays
                            // open; without one, a generic error is shown and the screen finishes.
                            if (loadData.ERRORMSG != null) {
                                showCommonWarn(loadData.ERRORMSG);
                            } else {
                                showCommonWarn(Config.getInstance().DisplayError(this, loadData.ERRCODE, ""));
                                finish();
                            }
                        } else {
                            int Dob_chk = loadData.DOBAGEHIDDEN;
                            LinkedHashMap<String, String> countryLists = loadData.COUNTRY;
                            int day = loadData.DOBDAY;
                            int month = loadData.DOBMONTH;
                            int year = loadData.DOBYEAR;
                            int dobcritical = loadData.CRITICALFIELDDOB;

                            // getCountryList runs before the horoscope page opens, so the new
                            // country adapter is already on AppState when the fragment is added.
                            getCountryList(countryLists);
                            Bundle genobj = new Bundle();
                            genobj.putInt("Dob_chk", Dob_chk);
                            genobj.putInt("day", day);
                            genobj.putInt("month", month);
                            genobj.putInt("year", year);
                            genobj.putInt("dobcritical", dobcritical);
                            LoadHoroPage(genobj);
                        }
                        break;

                    case 1255:
                        // The edit reply carries the stored horoscope details in addition to the
                        // date-of-birth and country data that request 1137 uses.
                        DobDetailsResponse mData = (DobDetailsResponse) ApiClient.getInstance().parseResponseBody(response, DobDetailsResponse.class);
                        if (mData.RESPONSECODE != nOwnDOB || mData.ERRCODE != 0) {
                            AnalyticsManager.sendErrorCode(mData.ERRCODE, Constants.str_ExURL, TAG);
                            if (mData.ERRORMSG != null) {
                                showCommonWarn(mData.ERRORMSG);
                            } else {
                                showCommonWarn(Config.getInstance().DisplayError(ActivityEditProfile.this, mData.ERRCODE, ""));
                                finish();
                            }
                        } else {
                            int h_hr = mData.DOBHOUR;
                            String h_dob = mData.DOB;
                            String h_dobplace = mData.DOBCITY;
                            int h_dobstate = mData.DOBSTATE;
                            int h_dobcntry = mData.DOBCOUNTRY;
                            int h_minute = mData.DOBMINUTE;
                            String h_birthcity = mData.DOBCITYNAME;
                            String h_birthstate = mData.DOBSTATENAME;
                            String h_birthcntry = mData.DOBCOUNTRYNAME;
                            int h_chartstyle = mData.CHARTSTYLE;
                            String h_language = mData.LANGUAGE;
                            String h_session = mData.DOBSESSION;
                            int h_tc = mData.TIMECORRECTION;

                            int Dob_chk = mData.DOBAGEHIDDEN;
                            LinkedHashMap<String, String> countryLists = mData.COUNTRY;
                            int day = mData.DOBDAY;
                            int month = mData.DOBMONTH;
                            int year = mData.DOBYEAR;
                            int dobcritical = mData.CRITICALFIELDDOB;

                            getCountryList(countryLists);
                            Bundle genobj = new Bundle();
                            genobj.putInt("Dob_chk", Dob_chk);
                            genobj.putInt("day", day);
                            genobj.putString("dobcity", h_dobplace);
                            genobj.putInt("dobcountry", h_dobcntry);
                            genobj.putInt("dobstate", h_dobstate);
                            genobj.putString("dob", h_dob);
                            genobj.putInt("hour", h_hr);
                            genobj.putInt("min", h_minute);
                            genobj.putInt("timecorrection", h_tc);
                            genobj.putString("session", h_session);
                            genobj.putString("city", h_birthcity);
                            genobj.putString("state", h_birthstate);
                            genobj.putString("country", h_birthcntry);
                            genobj.putString("language", h_language);
                            genobj.putInt("chartstyle", h_chartstyle);
                            genobj.putInt("month", month);
                            genobj.putInt("year", year);
                            // more is always -1 on the edit path; the add path does not set it.
                            genobj.putInt("more", -1);
                            genobj.putInt("dobcritical", dobcritical);

                            LoadHoroPage(genobj);
                        }
                        break;

                    // A request type other than 1137 or 1255 is treated as an error and ends the
                    // screen.
                    default:
                        showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
                        finish();
                }
            } else {
                // A null response also ends the screen with the generic error.
                showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
                finish();
            }
        } catch (Exception ex) {
            // Any exception while parsing or building the page, such as a non-numeric country key,
            // is reported as a network problem for this request type. It is then logged, and the
            // screen finishes.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(Request_Type));
            exe_track.TrackLog(ex);
            finish();
        }
    }

    @Override public void onReceiveError(int Request_Type, String Error_Stage) {
        // Transport errors show the generic error and close the screen without retrying.
        showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
        finish();
    }

    //Show Common Warn
    public void showCommonWarn(String message) {
        BmToast.DisplayToast(this, message, 6);
    }

    /*
     * Updates the partner preference meter image and animates the match count from the previous count
     */
	public static void startCountAnimation(final TextView match_cnt, final int cnt, final ImageView imageView, final Resources res) {

        final TextView valueTextView = match_cnt;
        // Counts 0 to 20 show meter_05 and reset RightCounter, and counts 21 to 99 show meter_04
        // without touching the counters. Every other count, 100 and above or negative, picks its
        // image by comparing cnt with OwnProfileEdit.searchCnt and with the previous count,
        // tempCnt.
        if(cnt >= 0 && cnt <= 20){
            RightCounter = 0;
            imageView.setImageDrawable(res.getDrawable(R.drawable.meter_05));
        }
        else if(cnt > 20 && cnt < 100){
            imageView.setImageDrawable(res.getDrawable(R.drawable.meter_04));
        }
        else{
            // A rise above searchCnt to a new value clears LeftCounter and shows meter_02 on the
            // first step of a run and meter_01 after that. Example: searchCnt 150, tempCnt 160,
            // RightCounter 0 and cnt 200 give meter_02 and RightCounter 1. A next call with 250
            // gives meter_01 and RightCounter 2. If cnt is below tempCnt, the run restarts at 0
            // first.
            if(cnt > OwnProfileEdit.searchCnt && OwnProfileEdit.tempCnt != cnt){
                LeftCounter = 0;
                if(OwnProfileEdit.tempCnt > cnt){
                    RightCounter = 0;
                }
                if(RightCounter == 0){
                    imageView.setImageDrawable(res.getDrawable(R.drawable.meter_02));
                }
                else{
                    imageView.setImageDrawable(res.getDrawable(R.drawable.meter_01));
                }
                RightCounter++;
            }
            else if(cnt < OwnProfileEdit.searchCnt && OwnProfileEdit.tempCnt != cnt){
                RightCounter = 0;
                if(OwnProfileEdit.tempCnt < cnt){
                    LeftCounter = 0;
                }
                if(LeftCounter == 0){
                    imageView.setImageDrawable(res.getDrawable(R.drawable.meter_04));
                    RightCounter = 0;
                }
                else{
                    imageView.setImageDrawable(res.getDrawable(R.drawable.meter_05));
                    RightCounter = 0;
                }
                LeftCounter++;
            }
            else if(OwnProfileEdit.tempCnt != cnt){
                RightCounter = 0;
                LeftCounter = 0;
                imageView.setImageDrawable(res.getDrawable(R.drawable.meter_03));
            }
        }
        final int dynamicColor;
        // The color uses a different cut-off than the image: every count from 0 to 100 is red, so
        // a count of 100 gets a trend image but red text. Above that, the text is green during a
        // rising run, red during a falling run and black otherwise.
        if(cnt >= 0 && cnt <= 100){
            dynamicColor = res.getColor(R.color.red);
        }
        else {
            if (RightCounter > 0) {
                dynamicColor = res.getColor(R.color.bm_green);
            } else if (LeftCounter > 0) {
                dynamicColor = res.getColor(R.color.red);
            } else {
                dynamicColor = res.getColor(R.color.bm_black);
            }
        }

		// The number animates from the previous count, tempCnt, to cnt over 600 ms.
		ValueAnimator animator = ValueAnimator.ofInt(OwnProfileEdit.tempCnt, cnt);
		animator.setDuration(600);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
                // Counts above 1 use the plural label; 0 and 1 use the singular.
                if(cnt > 1)
                    valueTextView.setText(Html.fromHtml("<font color="+dynamicColor+" ><b><big>" + animation.getAnimatedValue().toString() + "</big></b></font>"+"&nbsp;"+res.getString(R.string.PPmeter_matches)));
                else
                    valueTextView.setText(Html.fromHtml("<font color="+dynamicColor+" ><b><big>" + animation.getAnimatedValue().toString() + "</big></b></font>"+"&nbsp;"+res.getString(R.string.PPmeter_match)));
			}
		});
		animator.start();
        // tempCnt is updated right after start, before the animation ends, so the next call
        // compares against and animates from this call's target.
        OwnProfileEdit.tempCnt = cnt;
	}

}
