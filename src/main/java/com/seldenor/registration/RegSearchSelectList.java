/*
 * Shows a searchable single-choice list in a fragment. The list adapter is not built here; it is a
 * shared adapter held in the AppState singleton. When the view is created, initializeView finds
 * the host activity's callback, picks a search hint from AppState.loadType, binds the shared
 * adapter and attaches a text watcher that filters it. Tapping a row hides the keyboard and hands
 * the chosen ArrayClass either to SearchFilters or to the host through RegSearchListInterface.
 * AppState.Search_Array_List_Adpter must be set before the view is created, or the list stays
 * without an adapter.
 */
package com.seldenor.registration;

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
import com.seldenor.ListAdapter;
import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.editprof.ProfileContactInfoEditDetails;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.Reg_PartnerPreferenceOnboard;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import request_type.SearchFilters;

public class RegSearchSelectList extends Fragment implements View.OnClickListener, ListAdapter.OnItemCLiCk {

    public static final String TAG = "RegsearchSelectList";
    /**
     * Static, so its value is shared by every instance of this fragment. initializeView resets it
     * to 0 at the end of each call, so it is 0 whenever that method starts.
     */
    private static int flag2= 0;
    private Activity activity;
    private ImageView backButton;
    private EditText filterList;
    private BmAppstate astate;
    List<ArrayClass> arraylist = new ArrayList<>();
    /**
     * The host activity that receives the picked item. None of the assignments here covers a
     * HomeScreen host.
     */
    private RegSearchListInterface Srch_arr_list;
    private RecyclerView listview;
    private ExceptionTrack exceptiontrack=ExceptionTrack.getInstance();

    private TextInputLayout filterList_hint;
    private LinearLayout progressbar;
    private LinearLayout edit_progressbar;
    private TextView progress_text;
    private Handler handler;
    private RelativeLayout search_prominence_lay;

    private void initializeView(View view) {
        try {
            // onAttach normally stores the activity first, so getActivity is only a fallback.
            if (activity == null) {
                activity = getActivity();
            }

            astate = (BmAppstate) activity.getApplicationContext();

            // Any host that is not a HomeScreen must implement RegSearchListInterface. Otherwise
            // the cast throws ClassCastException, and the outer catch logs it and skips the rest
            // of the view setup.
            if (!(activity instanceof HomeScreen)) {
                Srch_arr_list = (RegSearchListInterface) activity;
            }
            if (activity instanceof ProfileComplete) {
                Srch_arr_list = (RegSearchListInterface) activity;
            }
            if (activity instanceof ProfileContactInfoEditDetails) {
                Srch_arr_list = (RegSearchListInterface) activity;
            }
            if (activity instanceof ReportAbuseActivity) {
                Srch_arr_list = (RegSearchListInterface) activity;
            }
            handler = new Handler();

            view.findViewById(R.id.general_single).setOnClickListener(null);
            progressbar = view.findViewById(R.id.vp_ProgressBar);
            progress_text = view.findViewById(R.id.progress_text);
            edit_progressbar = view.findViewById(R.id.edit_progressbar);
            search_prominence_lay = view.findViewById(R.id.search_prominence_lay);

            // The prominence layout stays visible only when the locale code is "en"; a code such
            // as "ta" hides it.
            if(!com.seldenor.common.Constants.getcurrentlocaleofdevice(1).equals("en")){
                search_prominence_lay.setVisibility(View.GONE);
            }
            else {
                search_prominence_lay.setVisibility(View.VISIBLE);
            }

            backButton = view.findViewById(R.id.multi_search_back_button);
            backButton.setVisibility(View.GONE);
            filterList = view.findViewById(R.id.cmn_list_edit_txt_single);
            filterList.requestFocus();
            try{
                // The "Search Division" hint needs loadType 3, RegistrationRequestValues.religion equal to 3 and flag2 at 0,
                // which holds on every entry.
                if(AppState.getInstance().loadType == 3 && RegistrationRequestValues.religion == 3 && flag2==0) {
                    flag2 =1;
                    filterList.setHint("Search Division");
                }
                else {
                    flag2 =0;
                    // The hint resource is looked up by name as "hint" plus the load type, so
                    // loadType 7 reads the string resource named "hint7". If no such resource
                    // exists, getIdentifier returns 0 and getString throws, so the catch below
                    // sets "Select".
                    filterList.setHint(activity.getResources().getString(activity.getResources().getIdentifier("hint"+ AppState.getInstance().loadType, "string", activity.getPackageName())));
                    if(AppState.getInstance().loadType == 17) {
                        if(AppState.getInstance().redeem == 1) {
                            filterList.setHint("Reason");
                        } else if(AppState.getInstance().redeem == 2) {
                            filterList.setHint("Abuse");
                        }
                        // redeem is cleared after use. A later open with loadType 17 then gets the
                        // generic hint unless redeem has been set again.
                        AppState.getInstance().redeem = 0;
                    }
                }
                // Runs after either branch, so flag2 never stays at 1 once this method ends.
                flag2 = 0;
            }
            catch(Exception e){
                // Fallback hint when the resource lookup or the AppState reads fail.
                filterList.setHint("Select");
                exceptiontrack.TrackLog(e);
            }
            listview = view.findViewById(R.id.single_list_view);
            RecyclerviewItenDecorator listViewdecorator = new RecyclerviewItenDecorator(androidx.core.content.ContextCompat.getDrawable(activity,R.drawable.list_divider_no_padding));
            listview.addItemDecoration(listViewdecorator);
            LinearlayoutManager layoutManager = new LinearlayoutManager(activity, RecyclerView.VERTICAL, false);
            listview.setLayoutManager(layoutManager);
            // For load types 49, 45, 50, 4, 5 and 9, a null shared adapter shows the edit progress
            // bar and leaves the list unbound. For any other type with a null adapter,
            // listviewAction does nothing, so the list is simply left empty.
            if(AppState.getInstance().Search_Array_List_Adpter==null && (AppState.getInstance().loadType == 49 || AppState.getInstance().loadType == 45 || AppState.getInstance().loadType == 50 || AppState.getInstance().loadType == 4 || AppState.getInstance().loadType == 5 || AppState.getInstance().loadType == 9)) {
                edit_progressbar.setVisibility(View.VISIBLE);
            } else {
                listviewAction();
            }

            // The watcher is added after the adapter is bound. Filtering reads the AppState
            // adapters on each keystroke, not the list's own adapter.
            filterList.addTextChangedListener(ListFilterWatcher);
        } catch (Exception e) {
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Binds the shared adapter and makes this fragment its click receiver; that registration is
     * what routes row taps to onitemclick.
     */
    private void listviewAction() {
        if (AppState.getInstance().Search_Array_List_Adpter != null) {
            listview.setAdapter(AppState.getInstance().Search_Array_List_Adpter);
            AppState.getInstance().Search_Array_List_Adpter.setonitmclick(RegSearchSelectList.this);
        }
    }

    /**
     * Contract that host activities implement to receive the ArrayClass the user picked.
     */
    public interface RegSearchListInterface {
        public void getUserSelectedVal(ArrayClass Selected_val);

    }

    /**
     * Runs before onViewCreated, so the activity and callback are already known when
     * initializeView runs. Here a failed cast is not caught and propagates out of attach.
     */
    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        if (activity instanceof ProfileComplete) {
            Srch_arr_list = (RegSearchListInterface) activity;
        }
        if (activity instanceof ProfileContactInfoEditDetails) {
            Srch_arr_list = (RegSearchListInterface) activity;
        }
        if (activity instanceof ReportAbuseActivity) {
            Srch_arr_list = (RegSearchListInterface) activity;
        }
        if (activity instanceof Reg_PartnerPreferenceOnboard) {
            Srch_arr_list = (RegSearchListInterface) activity;
        }
        // Same rule as in initializeView: any host other than HomeScreen is cast to the callback
        // interface.
        if (!(activity instanceof HomeScreen)) {
            Srch_arr_list = (RegSearchListInterface) activity;
        }

        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.multi_search_back_button:
                if (activity instanceof HomeScreen) {
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.regform_other, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run after inflation, since it calls findViewById on the inflated layout.
        initializeView(view);
    }

    private final TextWatcher ListFilterWatcher = new TextWatcher() {

        // Passes the same text to up to three shared adapters and skips any that are null. The two
        // horoscope adapters are filtered even though this fragment binds only the main one.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // When user changed the Text
            if (AppState.getInstance().Search_Array_List_Adpter != null) {
                AppState.getInstance().Search_Array_List_Adpter.getFilter().filter(s);
            }
            if (null != AppState.getInstance().Search_Array_List_Adpter_Horo) {
                AppState.getInstance().Search_Array_List_Adpter_Horo.getFilter().filter(s);
            }
            if (null != AppState.getInstance().Search_Array_List_Adpter_Horo_City) {
                AppState.getInstance().Search_Array_List_Adpter_Horo_City.getFilter().filter(s);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onitemclick(int position) {
        // The keyboard is hidden first, so it closes even when the tapped item is then ignored.
        Config.getInstance().hideSoftKeyboard(activity);
        // position is looked up in the main adapter's values list. An item whose key is 505050
        // delivers nothing.
        if (AppState.getInstance().Search_Array_List_Adpter.values.get(position).getKey()!=505050){
            // In refine search on HomeScreen, the pick is stored in the static
            // SearchFilters.selectedArrayClass instead of going through the callback.
            if ((AppState.getInstance().isFromRefineSearch) && activity instanceof HomeScreen){
                SearchFilters.selectedArrayClass = AppState.getInstance().Search_Array_List_Adpter.values.get(position);
            }
            else
                Srch_arr_list.getUserSelectedVal(AppState.getInstance().Search_Array_List_Adpter.values.get(position));
        }
    }


}
