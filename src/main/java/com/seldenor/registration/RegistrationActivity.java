/*
 * Hosts the registration pages in one frame and a pick list in a right-hand drawer. onCreate
 * chooses the first page from the launching intent's extras, and LoadRegPage swaps pages by
 * number. LoadRightFragment opens a single- or multi-choice list whose picks come back through
 * getUserSelectedVal or getUserSelectedMultiVal; these close the drawer and pass the value to
 * whichever page is in the frame. The helpers below clear field errors, show toasts and turn
 * stored keys back into display text.
 */
package com.seldenor.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.BmToast;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.databinding.RegisterActivityBinding;
import com.seldenor.home.BaseActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

/**
 * Host of the registration wizard: the pages RegistrationFirstfrag, RegistrationSecondfrag,
 * RegistrationThirdfrag and RegistrationVerifyfrag (OTP) in the main frame, and the pick lists
 * (RegSearchSelectList, RegMultisearchSelectList) in the right-hand drawer, whose picks go back to
 * the page on screen.
 */
public class RegistrationActivity extends BaseActivity implements RegSearchSelectList.RegSearchListInterface, RegMultisearchSelectList.RegSrchListInterface {
    /**
     * These flags are static, so they are shared by every instance and keep their values across
     * activity recreation for the life of the process.
     */
    public static boolean from_incomplete = false;
    public static boolean login_tap = false;
    public static boolean mobilenumberverifyed = false;

    /**
     * Both are set in onCreate, so they are null before it runs.
     */
    public BmApiInterface RetroApiCall;
    public SignInClient signInClient;
    private RegisterActivityBinding binding;

    /** Sorts pick-list entries by their text, ignoring case. */
    public static class NameSorter implements Comparator<ArrayClass> {
        @Override
        public int compare(ArrayClass o1, ArrayClass o2) {
            return o1.getValue().compareToIgnoreCase(o2.getValue());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActionBarToolbar();
        RetroApiCall = ApiClient.getInstance().getAppsRetrofit().create(BmApiInterface.class);
        signInClient = Identity.getSignInClient(this);
        // On recreation the fragment manager restores the page already shown; loading one again
        // here would replace it with a fresh page and lose its state.
        if (savedInstanceState != null) {
            return;
        }
        // A resumed registration (push notification, or an incomplete page at login) opens the
        // page it stopped at with the partial profile; otherwise the wizard starts at page one.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("RegiCompltFrmPN") != null) {
            // getInt gives 0 when the key is missing, and LoadRegPage turns 0 into page one.
            LoadRegPage(extras.getInt("RequestType"), extras);
        } else if (extras != null && extras.getString("RegiFrmIncmp") != null) {
            LoadRegPage(extras.getInt("RegIncompletepage"), extras);
        } else {
            openFirstRegPage();
        }
    }

    /** Shows page 1 to 4 of the wizard with its arguments. */
    public void LoadRegPage(int page, Bundle bundle) {
        Fragment fragment;
        // Only 2, 3 and 4 pick other pages; 1, 0, negatives and anything above 4 all show the
        // first page.
        switch (page) {
            case 2:
                fragment = new RegistrationSecondfrag();
                break;
            case 3:
                fragment = new RegistrationThirdfrag();
                break;
            case 4:
                fragment = new RegistrationVerifyfrag();
                break;
            default:
                fragment = new RegistrationFirstfrag();
                break;
        }
        fragment.setArguments(bundle);
        // replace drops the page on screen, and with no back-stack entry Back doesn't return to
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.register_frame, fragment).commit();
    }

    public void openFirstRegPage() {
        LoadRegPage(1, new Bundle());
    }

    /** Opens the right-hand drawer with the shared pick list: 1 single choice, 2 multiple choice. */
    public void LoadRightFragment(int type) {
        // Any type other than 2 gives the single-choice list.
        Fragment fragment = type == 2 ? new RegMultisearchSelectList() : new RegSearchSelectList();
        binding.registerDrawerLayout.openDrawer(binding.registerRightMenuFrame);
        getSupportFragmentManager().beginTransaction().replace(R.id.register_right_menu_frame, fragment).commit();
    }

    @Override
    public void getUserSelectedVal(ArrayClass Selected_val) {
        binding.registerDrawerLayout.closeDrawer(binding.registerRightMenuFrame);
        // The pick goes to the page that is in the main frame at this moment; a verify page or an
        // empty frame receives nothing, but the drawer is still closed.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.register_frame);
        if (page instanceof RegistrationFirstfrag) {
            ((RegistrationFirstfrag) page).FillSelectedVal_reg1(Selected_val);
        } else if (page instanceof RegistrationSecondfrag) {
            ((RegistrationSecondfrag) page).FillSelectedVal_reg2(Selected_val);
        } else if (page instanceof RegistrationThirdfrag) {
            ((RegistrationThirdfrag) page).FillSelectedVal_reg3(Selected_val);
        }
    }

    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> userSelVal) {
        binding.registerDrawerLayout.closeDrawer(binding.registerRightMenuFrame);
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.register_frame);
        // Multiple-choice picks are only taken by the second page.
        if (page instanceof RegistrationSecondfrag) {
            ((RegistrationSecondfrag) page).FillUserMultiSelectVal(userSelVal);
        }
    }

    @Override
    public void emptyUserSelVal() {
        binding.registerDrawerLayout.closeDrawer(binding.registerRightMenuFrame);
    }

    /** Undoes a field error: normal background, error text hidden. */
    public void clearError(EditText edit, TextView err_txt) {
        // The error state is undone by swapping back to the normal background drawable;
        // clearSpinnerError does the same for a spinner, and clearRadioError only hides the text.
        edit.setBackground(ContextCompat.getDrawable(this, R.drawable.reg_edittextbg_normal));
        err_txt.setVisibility(View.GONE);
    }

    public void clearSpinnerError(Spinner spin, TextView err_txt) {
        spin.setBackground(ContextCompat.getDrawable(this, R.drawable.reg_edittextbg_normal));
        err_txt.setVisibility(View.GONE);
    }

    public void clearRadioError(TextView err_txt) {
        err_txt.setVisibility(View.GONE);
    }

    public void showCommonWarn(String msg, int duration) {
        BmToast.DisplayToast(this, msg, duration);
    }

    /** The text of the entry with the given key, or "" when none has it. */
    public String FindKeyinArray(List<ArrayClass> Array_List, int Array_Value) {
        String Value_String = "";
        // The loop doesn't stop at a match, so with duplicate keys the last entry's text wins: for
        // entries (5,"A") and (5,"B") and key 5 the result is "B".
        for (ArrayClass ac : Array_List) {
            if (ac.getKey() == Array_Value) {
                Value_String = ac.getValue();
            }
        }
        return Value_String;
    }

    /** The texts of the entries whose keys are selected, joined by ", ". */
    public String FindValuesinArray(ArrayList<ChkBoxArrayClass> Array_List, ArrayList<Integer> Array_Values_list) {
        String Value_String = "";
        int i = 0;
        // A null list or a null selection returns the empty string.
        if (Array_List != null && Array_Values_list != null) {
            int no_values = Array_Values_list.size();
            for (ChkBoxArrayClass ac : Array_List) {
                // Output follows the order of Array_List, not of the selection: with entries
                // (1,"A"), (2,"B"), (3,"C") and selected keys [3, 1], the result is "A, C".
                if (Array_Values_list.contains(ac.key)) {
                    if (i > 0) {
                        Value_String += ", ";
                    }
                    Value_String += ac.Value;
                    i++;
                }
            }
        }
        return Value_String;
    }
}
