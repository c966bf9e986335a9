/*
 * Lets a member look up a profile by typing an ID into one text field and then tapping the button
 * or pressing the keyboard's search action. Both triggers trim the field into SearchID and then
 * run searchByIdCall. That method shows a temporary error for an empty or invalid ID, and
 * otherwise opens the member's own edit screen or the profile viewer. The fragment expects a
 * HomeScreen host. onAttach and onViewCreated set up the host activity, the views and the handler
 * before any listener can fire.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.google.android.material.textfield.TextInputLayout;

public class Search_by_id extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Root of the inflated layout; onViewCreated looks up its child views through this field
     * rather than through the view parameter.
     */
    private View mView;
    private TextInputLayout search_by_id_edit_text_hint;
    private EditText search_by_id_edit_text;
    private Button search_by_id_button;
    private Activity activity;
    /**
     * Created in onViewCreated and used only to post the delayed error clear, so searchByIdCall
     * must not run before that point.
     */
    private Handler mHandler;
    /**
     * Trimmed field text; each trigger assigns it just before calling searchByIdCall, which reads
     * it with no null check.
     */
    private String SearchID;

    public Search_by_id() {}

    /**
     * Does nothing when no network is available, and shows no message in that case. Otherwise it
     * pops the top back-stack entry and then opens the viewer for the searched ID.
     */
    private void ViewProfileCall() {
        if (Config.getInstance().isNetworkAvailable()) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            manager.popBackStack();
            ViewProfileIntentData mViewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();

            // The ID is upper-cased, so a typed "ab12" is passed on as "AB12".
            mViewProfileIntentData.MatriId = SearchID.toUpperCase();
            mViewProfileIntentData.inbox_photoviewer = "inbox_photoviewer";
            mViewProfileIntentData.DONT_BLOCK = true;
            mViewProfileIntentData.from_refine_search = true;
            mViewProfileIntentData.from_search_byid = true;
            // the profile pager pages over Basiclist: the searched member is its one page
            parser.SearchProfile searched = new parser.SearchProfile();
            searched.MATRIID = mViewProfileIntentData.MatriId;
            AppState.getInstance().Basiclist = new java.util.ArrayList<>(java.util.Collections.singletonList(searched));

            Constants.callViewProfile(getActivity(), mViewProfileIntentData, false, 2);
            // The flag flips on every call that gets this far, so its value reflects how many such
            // calls there have been rather than a fixed on or off.
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
        }
    }

    /**
     * Opens the member's own edit screen for their stored ID, trimmed and upper-cased. The value
     * 1048 goes under both bundle keys and is also the request code, so the result returns to this
     * fragment with requestCode 1048.
     */
    private void callOwnProfile() {
        Bundle mOwnProfileBundle = new Bundle();
        int page_type = 1048;
        mOwnProfileBundle.putInt("OwnProfile", page_type);
        mOwnProfileBundle.putInt("page_type", page_type);
        mOwnProfileBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().trim().toUpperCase());

        Intent OwnProfileIntent = new Intent(BmAppstate.getInstance().getContext(), OwnProfileEdit.class);
        OwnProfileIntent.putExtra("OwnProfileBundle", mOwnProfileBundle);

        startActivityForResult(OwnProfileIntent, 1048);
    }

    private void searchByIdCall() {
        // Set on every call, including calls that go on to be rejected as empty or invalid.
        Constants.search_by_ID = true;
        // Blanks the field's error; each rejected search posts one of these 2000 ms later.
        final Runnable clearErrorRunnable = new Runnable() {
            @Override
            public void run() {
                search_by_id_edit_text_hint.setError("");
            }
        };

        // The empty check comes first, so ValidMatriId only ever sees a non-empty ID, and the two
        // cases get different messages.
        if (SearchID.length() == 0) {
            search_by_id_edit_text_hint.setError(getActivity().getResources().getString(R.string.ent_mid));
            mHandler.postDelayed(clearErrorRunnable, 2000);

        } else if (!Config.getInstance().ValidMatriId(SearchID)) {
            search_by_id_edit_text_hint.setError(getActivity().getResources().getString(R.string.inv_mid));
            mHandler.postDelayed(clearErrorRunnable, 2000);

        } else {
            // The keyboard is hidden only on the valid path; after an error it stays open so the
            // user can correct the ID.
            Config.getInstance().hideSoftKeyboard(activity);
            // This compares the trimmed SearchID, so an own ID typed with surrounding spaces
            // still goes to OwnProfileEdit.
            if (SearchID.equalsIgnoreCase(AppState.getInstance().getMemberMatriID())) {
                callOwnProfile();
            } else {
                ViewProfileCall();
            }
            // Clearing the field fires onTextChanged with empty text, which re-enables the hint
            // and restores the search_1 icon. SearchID keeps the searched value.
            search_by_id_edit_text.setText("");

            // Analytics fields are shared statics; they are overwritten here and sent only for
            // searches that passed validation.
            GAVariables.EVENT_CATEGORY = "SearchById";
            GAVariables.EVENT_ACTION = "IdSearch";
            GAVariables.EVENT_LABEL = "Click";
            GAVariables.EVENT_PRE_ACTION = "SearchById";
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a HomeScreen or this cast throws ClassCastException. The stored
        // activity later supplies the keyboard target and the drawable context.
        activity = (HomeScreen) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_search_by_id, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        search_by_id_edit_text_hint = mView.findViewById(R.id.search_by_id_edit_text_hint);
        search_by_id_edit_text = mView.findViewById(R.id.search_by_id_edit_text);
        search_by_id_button = mView.findViewById(R.id.search_by_id_button);

        // Starts with the same icon the watcher sets for an empty field.
        search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.search_1), null);

        search_by_id_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field itself rather than s. Empty text shows the hint and the search_1
                // icon; any text hides the hint and shows search_2.
                if (search_by_id_edit_text.getText().toString().equalsIgnoreCase("")) {
                    search_by_id_edit_text_hint.setHintEnabled(true);
                    search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.search_1), null);
                } else {
                    search_by_id_edit_text_hint.setHintEnabled(false);
                    search_by_id_edit_text.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.search_2), null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The no-argument Handler binds to the looper of the thread running onViewCreated, which
        // is the main thread.
        mHandler = new Handler();

        search_by_id_edit_text
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Returns true only for the search action, consuming it; any other action
                        // returns false so the EditText handles it as usual.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            SearchID = search_by_id_edit_text.getText().toString().trim();
                            searchByIdCall();
                            return true;
                        }
                        return false;
                    }
                });

        search_by_id_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchID = search_by_id_edit_text.getText().toString().trim();
                searchByIdCall();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check matters because a pager can call this before onViewCreated has assigned
        // the field.
        if (isVisibleToUser && search_by_id_edit_text != null) {
            search_by_id_edit_text.requestFocus();
        }
    }
}
