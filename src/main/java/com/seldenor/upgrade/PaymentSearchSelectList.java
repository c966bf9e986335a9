/*
 * A fragment that shows a searchable single-choice list backed by the adapter shared in
 * AppState.Payment_Array_List_Adpter. For load type 95 it first builds that adapter over
 * PaymentCardMain.state_array and hints "State". Typing in the host's edit field filters the
 * adapter. A tapped row is handed to the host through PaymentListInterface. All views are looked
 * up on the host activity, not in the fragment's inflated layout.
 */
package com.seldenor.upgrade;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.RecyclerviewItenDecorator;

/**
 * This fragment for single selective value for certain list
 **/

public class PaymentSearchSelectList extends Fragment  implements PaymentListAdapter.OnItemClickListner {
    private Activity activity;
    /**
     * Receives the chosen item. onAttach sets it for hosts other than PaymentCardMain and
     * onActivityCreated sets it for PaymentCardMain, so in both cases it is the host cast to the
     * interface.
     */
    private PaymentListInterface pay_arr_list;
    private RecyclerView listview;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    public interface PaymentListInterface
    {
        void   getUserSelectedVal(PaymentArrayClass mClass);
    }

    /*   set up adpter for certain list values  */

    private void listviewAction() {
        // Uses the shared adapter rather than a private one, so for load types other than 95 it
        // must already be set in AppState.
        listview.setAdapter(AppState.getInstance().Payment_Array_List_Adpter);
        // Registering this fragment as the click listener routes row taps into onitemclick.
        AppState.getInstance().Payment_Array_List_Adpter.setOnclicklistner(this);
    }


    /*  set up observer for textwatch  */

    private final TextWatcher ListFilterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence constraint, int start, int count, int after) {}

        public void onTextChanged(CharSequence constraint, int start, int before, int count) {
            // Each edit re-filters by case-insensitive prefix through the adapter's Filter. While
            // no adapter exists yet, typing has no effect.
            if (AppState.getInstance().Payment_Array_List_Adpter != null){
                AppState.getInstance().Payment_Array_List_Adpter.getFilter().filter(constraint);
            }
        }

        public void afterTextChanged(Editable s) {}
    };

    /*   instiante  everything in this part */

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_option_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // onAttach normally sets activity already, and this covers the case where it is still
            // null.
            if (activity == null) {
                activity = getActivity();
            }
            if (activity instanceof PaymentCardMain) {
                pay_arr_list = (PaymentListInterface) activity;
            }
            activity.findViewById(R.id.general_single).setOnClickListener(null);

            ((ImageView) activity.findViewById(R.id.multi_search_back_button)).setVisibility(View.GONE);

            TextView cmnListEdit = activity.findViewById(R.id.cmn_list_edit_txt_single);

            // Only load type 95 replaces the shared adapter. Any other type keeps whatever adapter
            // AppState already holds.
            if(AppState.getInstance().loadType == 95){
                cmnListEdit.setHint("State");
                AppState.getInstance().Payment_Array_List_Adpter = new PaymentListAdapter(activity, PaymentCardMain.state_array);

            }

            listview = activity.findViewById(R.id.single_recyclerview);

            listview.setVisibility(View.VISIBLE);

            /*** Set the divider top the RecyclerView starts here ***/
            RecyclerviewItenDecorator dividerItemDecoration = new RecyclerviewItenDecorator(ContextCompat.getDrawable(activity, R.drawable.list_divider_no_padding));
            listview.addItemDecoration(dividerItemDecoration);
            LinearlayoutManager mManager = new LinearlayoutManager(activity, RecyclerView.VERTICAL, false);
            listview.setLayoutManager(mManager);
            listviewAction();
            cmnListEdit.addTextChangedListener(ListFilterWatcher);
        } catch (Exception e) {
            // Any exception in setup, such as a missing view or a null shared adapter, is logged
            // and leaves the list unconfigured.
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onitemclick(int position) {
        Config.getInstance().hideSoftKeyboard(activity);
        // The position refers to the adapter's current, possibly filtered values, so the item is
        // read from that list rather than the full source list.
        PaymentArrayClass arr = AppState.getInstance().Payment_Array_List_Adpter.values.get(position);
        pay_arr_list.getUserSelectedVal(arr);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The activity is read before super.onAttach so it is available for the interface cast
        // below.
        activity = getActivity();
        if (!(activity instanceof  PaymentCardMain)) {
            pay_arr_list = (PaymentListInterface) activity;
        }
        super.onAttach(context);
    }
}
