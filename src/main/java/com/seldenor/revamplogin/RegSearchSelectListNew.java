/*
 * Fragment that shows a searchable single-choice list backed by the adapter stored in
 * AppState.Search_Array_List_Adpter_New. onAttach records the host and the receiver for
 * selections, and onViewCreated runs initializeView. initializeView sets the filter hint from
 * loadType, binds the shared adapter and wires the text watcher. Each keystroke filters the
 * adapter. A row click reaches onitemclick through SearchItemClickForwarder, which hands the
 * chosen ArrayClassNew to the host through RegSearchListInterfaceNew. Because the adapter and
 * loadType live in AppState, they must be set before this fragment's view is created.
 */
package com.seldenor.revamplogin;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ListAdapterNew;
import com.seldenor.R;
import com.seldenor.common.ArrayClassNew;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.editprof.ProfileContactInfoEditDetails;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.registration.RegistrationRequestValues;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class RegSearchSelectListNew extends Fragment implements View.OnClickListener, ListAdapterNew.OnItemCLiCk {

    public static final String TAG = "RegsearchSelectList";
    List<ArrayClassNew> arraylist = new ArrayList<>();
    private EditText filterList;
    private TextInputLayout filterList_hint;
    private ImageView backButton;
    private Handler handler;
    /**
     * Static, so it is shared by every instance. It is set to 1 while the "Search Division" hint
     * is applied, and it is back to 0 whenever the hint block finishes normally.
     */
    private static int flag2 = 0;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    private LinearLayout progressbar, edit_progressbar;
    private TextView progress_text;
    /**
     * Host that receives the chosen item; it is left null for a plain HomeScreen host.
     */
    private RegSearchListInterfaceNew Srch_arr_list;
    /**
     * Set in onAttach; initializeView falls back to getActivity() if it is still null.
     */
    private Activity activity;
    private BmAppstate astate;
    private RecyclerView listview;
    private RelativeLayout search_prominence_lay;

    private void initializeView(View v) {

        try {
            if (activity == null)
                activity = getActivity();

            // Requires the app's Application object to be a BmAppstate; otherwise the cast throws
            // and the outer catch logs it.
            astate = (BmAppstate) activity.getApplicationContext();
            // Any host other than HomeScreen becomes the receiver, so such hosts must implement
            // RegSearchListInterfaceNew; the type checks below give the same result for those
            // classes.
            if (!(activity instanceof HomeScreen))
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            if(activity instanceof ProfileComplete)
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            if(activity instanceof ProfileContactInfoEditDetails)
                Srch_arr_list = (RegSearchListInterfaceNew) activity;
            if (activity instanceof ReportAbuseActivity)
                Srch_arr_list = (RegSearchListInterfaceNew) activity;

            handler = new Handler();
            View customfields = v.findViewById(R.id.general_single);
            // A null listener still makes the root view clickable, so taps on empty parts of the
            // form are consumed and do not reach views beneath it.
            customfields.setOnClickListener(null);

            progressbar = v.findViewById(R.id.vp_ProgressBar);
            progress_text = v.findViewById(R.id.progress_text);
            edit_progressbar = v.findViewById(R.id.edit_progressbar);
            search_prominence_lay = v.findViewById(R.id.search_prominence_lay);

            // The prominence layout is shown only when Constants.getcurrentlocaleofdevice(1)
            // returns "en".
            if (!Constants.getcurrentlocaleofdevice(1).equals("en"))
                search_prominence_lay.setVisibility(View.GONE);
            else
                search_prominence_lay.setVisibility(View.VISIBLE);

            backButton = v.findViewById(R.id.multi_search_back_button);
            backButton.setVisibility(View.GONE);

            filterList = v.findViewById(R.id.cmn_list_edit_txt_single);
            // Focus goes straight to the filter field so that typing filters at once.
            filterList.requestFocus();

            try {

                // The "Search Division" hint appears only for loadType 3 with RegistrationRequestValues.religion equal to 3;
                // otherwise the hint comes from the string resource named "hint" plus loadType.
                if (AppState.getInstance().loadType == 3 &&  RegistrationRequestValues.religion == 3 && flag2 == 0) {
                    flag2 = 1;
                    filterList.setHint("Search Division");
                }else{
                    flag2 = 0;
                    // Looks up the string resource named "hint" plus loadType, for example "hint5"
                    // for loadType 5. If no such resource exists, getIdentifier returns 0,
                    // getString throws, and the catch sets "Select".
                    filterList.setHint(activity.getResources().getString(
                            activity.getResources().getIdentifier("hint" + AppState.getInstance().loadType, "string", activity.getPackageName())));
                }


                // For loadType 17, redeem overrides the hint: 1 gives "Reason", 2 gives "Abuse",
                // and any other value keeps the earlier hint.
                if (AppState.getInstance().loadType == 17) {
                    if (AppState.getInstance().redeem == 1) {
                        filterList.setHint("Reason");
                    } else if (AppState.getInstance().redeem == 2) {
                        filterList.setHint("Abuse");
                    }
                    // Resetting redeem means the next opening starts from 0 rather than reusing
                    // this value.
                    AppState.getInstance().redeem = 0;
                }
                flag2 = 0;
            } catch (Exception e) {

                filterList.setHint("Select");
                exceptiontrack.TrackLog(e);
            }

            listview = v.findViewById(R.id.single_list_view);
            listview.addItemDecoration(new RecyclerviewItenDecorator(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.list_divider_no_padding)));
            listview.setLayoutManager(new LinearlayoutManager(activity, 0, 0));
            // For loadTypes 4, 5, 9, 45, 49 and 50 with no adapter yet, only the progress bar is
            // shown and nothing is bound here; every other case goes through listviewAction.
            if (AppState.getInstance().Search_Array_List_Adpter_New == null && (AppState.getInstance().loadType == 49 ||
                    AppState.getInstance().loadType == 45 || AppState.getInstance().loadType == 50
                    || AppState.getInstance().loadType == 4 || AppState.getInstance().loadType == 5 || AppState.getInstance().loadType == 9
            )) {
                edit_progressbar.setVisibility(View.VISIBLE);
            } else {
                listviewAction();
            }
            // The watcher is added after any adapter is bound, so filtering always targets
            // whatever adapter AppState holds at that moment.
            filterList.addTextChangedListener(ListFilterWatcher);

        } catch (Exception e) {

            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * The adapter is shared through AppState, so the fragment that binds it most recently receives
     * its item clicks. With no adapter, nothing is bound.
     */
    private void listviewAction() {
        if (AppState.getInstance().Search_Array_List_Adpter_New != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter_New);

            AppState.getInstance().Search_Array_List_Adpter_New.setonitmclick(new SearchItemClickForwarder(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {

        this.activity = activity;
        if(activity instanceof ProfileComplete)
            Srch_arr_list = (RegSearchListInterfaceNew) activity;
        if(activity instanceof ProfileContactInfoEditDetails)
            Srch_arr_list = (RegSearchListInterfaceNew) activity;
        if (activity instanceof ReportAbuseActivity)
            Srch_arr_list = (RegSearchListInterfaceNew) activity;
        if (activity instanceof Reg_PartnerPreferenceOnboard)
            Srch_arr_list = (RegSearchListInterfaceNew) activity;
        // Runs after the specific checks, so every host that is not a HomeScreen is cast here; a
        // host that does not implement the interface makes this cast throw.
        if (!(activity instanceof HomeScreen))
            Srch_arr_list = (RegSearchListInterfaceNew) activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.multi_search_back_button:
                if (activity instanceof HomeScreen) {

                } else {

                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the views are set up later in
        // onViewCreated.
        return inflater.inflate(R.layout.regform_other, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeView runs only after the view exists, because it finds its children by id.
        initializeView(view);
    }

    /**
     * Created together with the fragment, so it already exists when initializeView registers it.
     */
    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                  int arg3) {
            // When user changed the Text
            if (AppState.getInstance().Search_Array_List_Adpter_New != null) {
                // Each change filters the shared adapter again with the whole current text; with
                // no adapter, typing has no effect.
                AppState.getInstance().Search_Array_List_Adpter_New.getFilter().filter(cs);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onitemclick(int position) {
        // The keyboard is hidden before the selection is handled.
        Config.getInstance().hideSoftKeyboard(activity);

        // position indexes the adapter's getValues() list, and rows keyed "505050" trigger
        // nothing.
        if ("505050".equals(((ArrayClassNew) AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position)).getKey())) {

        } else {
            if (AppState.getInstance().isFromRefineSearch && activity instanceof HomeScreen) {

                ArrayClassNew item = (ArrayClassNew) AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position);
            } else if (Srch_arr_list != null) {
                // For other rows, outside a refine search in HomeScreen, the chosen item goes to
                // the host through getUserSelectedVal, provided a receiver was set.
                Srch_arr_list.getUserSelectedVal((ArrayClassNew) AppState.getInstance().Search_Array_List_Adpter_New.getValues().get(position));
            }

        }
    }

    /**
     * Hosts implement this to receive the ArrayClassNew that the user picked.
     */
    public interface RegSearchListInterfaceNew {

        void getUserSelectedVal(ArrayClassNew val_returned);

    }


}
