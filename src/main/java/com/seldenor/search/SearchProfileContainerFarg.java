/*
 * Builds a three-page tabbed search screen from a ViewPager, an inner FragmentStatePagerAdapter
 * and a TabLayout whose tabs are rebuilt with custom views. The context saved in onAttach is used
 * later in onViewCreated to inflate the tab views and read their title strings. The adapter stores
 * the page-0 fragment as the ChangeFilterValue listener. The public *_fun methods forward
 * selection events to that listener, so they can only be called once page 0 has been created. An
 * optional "page" argument chooses the page shown first.
 */
package com.seldenor.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class SearchProfileContainerFarg extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Only the adapter sets this, and only for page 0. It is null until that page is created or
     * restored, and any forwarding method called before then throws a NullPointerException.
     */
    private ChangeFilterValue mlistner;
    private View mview;

    private ViewPager pager;
    private TabLayout tabLayout;
    private SearchPagerAdapter adapter;
    /**
     * getPageTitle reads this by page position, 0 to 2.
     */
    private String[] Title;
    private LayoutInflater mInflater;
    private Context mcontext;

    public SearchProfileContainerFarg() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onViewCreated needs it for the inflater service and for string resources.
        mcontext=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mview=inflater.inflate(R.layout.fragment_search_profile_container_farg, container, false);
        return mview;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);

        // This must be assigned before pager.setAdapter, because the adapter's getPageTitle reads
        // it as soon as the tabs are linked.
        Title = new String[]{"SEARCH", "SEARCH BY ID", "SAVED SEARCH"};
        tabLayout = mview.findViewById(R.id.search_tabs);
        pager = mview.findViewById(R.id.search_pager);
        adapter = new SearchPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);

        mInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setupWithViewPager first makes plain title tabs from getPageTitle. The code below
        // replaces them, and the pager link stays in place.
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hide the soft keyboard when switching tabs
                View view=getActivity().getCurrentFocus();
                // The keyboard is closed only when some view in the activity has focus, because
                // its window token is needed to name the window.
                if (view!=null){
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Removes the tabs made by setupWithViewPager, so the three custom tabs added below, in
        // the same order as the adapter pages, are the only tabs.
        tabLayout.removeAllTabs();
        // Each tab inflates the same layout with no parent and hides its count view, because these
        // tabs show only a title.
        View view1 = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView tabOne = view1.findViewById(R.id.tab_title);
        tabOne.setText(mcontext.getResources().getString(R.string.search));

        TextView countView = view1.findViewById(R.id.tab_count);
        countView.setVisibility(View.GONE);
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setCustomView(view1);
        tabLayout.addTab(tab1);

        View view2 = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView tabTwo = view2.findViewById(R.id.tab_title);
        tabTwo.setText(mcontext.getResources().getString(R.string.search_by_id));

        TextView countView2 = view2.findViewById(R.id.tab_count);
        countView2.setVisibility(View.GONE);
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setCustomView(view2);
        tabLayout.addTab(tab2);

        View view3 = (LinearLayout) mInflater.inflate(R.layout.tab_layout_unified, null);
        TextView tabThree = view3.findViewById(R.id.tab_title);
        tabThree.setText(mcontext.getResources().getString(R.string.saved_search));

        TextView countView3 = view3.findViewById(R.id.tab_count);
        countView3.setVisibility(View.GONE);
        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setCustomView(view3);
        tabLayout.addTab(tab3);
        // The page home asks for (a saved-search push opens 2, saved search).
        if (getArguments() != null) pager.setCurrentItem(getArguments().getInt("page"));
    }


    /*-------------------------------- Interface Methods Begin------------------------------------------------*/
    public interface ChangeFilterValue {
        /**
         * Callbacks implemented by the page-0 fragment. Each public *_fun method below forwards
         * one-to-one to the matching callback.
         */
        void getuserselectedval_interface(ArrayClass mArrayvalue);

        void emptyselected_interface();

        void doneselected_interface();

        void getUserSelectedMultiVal_interface(List<ChkBoxArrayClass> mArrayvalue);

        void emptyMultiselected_interface();

        void emptySpinnerselected_interface();
    }

    /*================func() change userselected=================*/

    public void getuserselectedval_fun(ArrayClass mvalue) {
        // Calls whatever listener is current at the time of the call, so events always reach the
        // latest page-0 instance.
        mlistner.getuserselectedval_interface(mvalue);
    }

    /*================func() Empty Select=================*/

    public void emptyselected_fun() {
        mlistner.emptyselected_interface();
    }

    /*================func() Done Select=================*/

    public void doneselected_fun() {
        mlistner.doneselected_interface();
    }
    /*================func() User Selected Multi Values=================*/

    public void getUserSelectedMultiVal_fun(List<ChkBoxArrayClass> mvalue) {
        mlistner.getUserSelectedMultiVal_interface(mvalue);
    }
    /*================func() Empty Multi Select=================*/

    public void emptyMultiselected_fun() {
        mlistner.emptyMultiselected_interface();
    }

    public void emptySpinnerselected_fun() {
        mlistner.emptySpinnerselected_interface();
    }
    public class SearchPagerAdapter extends FragmentStatePagerAdapter
    {

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            switch (i)
            {
                case 0:
                    // The listener is also set in instantiateItem, which covers pages the pager
                    // restores from saved state without calling getItem.
                    mlistner = new Search_Fragment();
                    // The assignment compiles only because Search_Fragment implements
                    // ChangeFilterValue. The cast hands the same object back as a Fragment.
                    return  (Search_Fragment) mlistner;
                case 1:
                    return new Search_by_id();
                case 2:
                    return new SavedSearchFarg();
            }
            // Reached only for positions outside 0 to 2, which getCount keeps the pager from
            // asking for.
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // This runs every time a page is attached, so a restored page 0 replaces whatever
            // listener getItem set last.
            if (position == 0) mlistner = (ChangeFilterValue) item;
            return item;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            super.getItemPosition(object);

            // Returning POSITION_NONE makes every notifyDataSetChanged treat all pages as removed,
            // so they are rebuilt through getItem and instantiateItem. The result of the super
            // call is ignored.
            return POSITION_NONE;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            super.getPageTitle(position);
            // A position above 2 would overflow Title, but the pager only asks for positions 0 to
            // getCount() minus 1.
            return Title[position];
        }

        @Override
        public int getCount() {
            // Fixed at three, to match the three cases in getItem and the three entries in Title.
            return 3;
        }
    }
}
