/*
 * Shows a sort-option picker for a search-results tab, slides its panel up on open, and returns
 * the chosen sort code to the activity that launched it. The caller passes "Sortfor", an index
 * into the shared static sortByArray, and "tab_selected". onCreate reads both, then
 * setInitialvalue orders the radio buttons by the stored "SORTVAL" preference and checks the
 * button matching the remembered code. Each click first flags a sort change in AppState for tabs
 * 0, 1, 2, 6 and 8. Picking an option then stores its code 1–4 and returns result code 1327, while
 * the close view or tap area just finishes.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.login.contextwrapper;

import storage.PreferenceStore;

public class SortActivity extends Activity implements View.OnClickListener {

    /**
     * Each button's click stores its own code: relevance 1, lastlogin 2, datecreated 3, photo_sort
     * 4.
     */
    private RadioButton relevance, lastlogin, datecreated, photo_sort;
    private ImageView sort_close;
    /**
     * sortFor selects the sortByArray slot; tab_selected picks which AppState flag is touched and
     * is echoed back as "frompage".
     */
    private int sortFor, tab_selected;
    /**
     * Holds one remembered sort code per Sortfor index, starting at relevance (1). Being static,
     * it outlives this activity, so reopening the picker shows the last choice. There are five
     * slots, so Sortfor must be 0–4 or the lookup in onCreate throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] sortByArray = {1, 1, 1, 1, 1};
    private RadioGroup radio_group;
    private LinearLayout sort_container, sort_tap;

    @Override
    public void attachBaseContext(Context base) {
        PreferenceStore.getInstance();
        // The saved language, defaulting to "en", is read before super.attachBaseContext so the
        // wrapped context is in place before any resources are loaded.
        String Lang_name = (String) PreferenceStore.getValue("en", "Language_selected");
        super.attachBaseContext(contextwrapper.wrap(base, Lang_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        sort_close = findViewById(R.id.sort_close);
        sort_close.setOnClickListener(this);
        radio_group = findViewById(R.id.radio_group);
        relevance = findViewById(R.id.relevance);
        lastlogin = findViewById(R.id.lastlogin);
        datecreated = findViewById(R.id.datecreated);
        photo_sort = findViewById(R.id.photo_sort);
        sort_tap = findViewById(R.id.sort_tap);
        sort_container = findViewById(R.id.sort_container);
        relevance.setOnClickListener(this);
        lastlogin.setOnClickListener(this);
        datecreated.setOnClickListener(this);
        photo_sort.setOnClickListener(this);
        sort_tap.setOnClickListener(this);
        // A missing extra yields 0, which means slot 0 and the tab-0 handling in onClick.
        sortFor = getIntent().getIntExtra("Sortfor", 0);
        tab_selected = getIntent().getIntExtra("tab_selected", 0);
        // Must run after every view above is found, since it re-parents the buttons and toggles
        // one of them.
        setInitialvalue(sortByArray[sortFor]);

        Animation animationup = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // The duration set here overrides whatever duration the slide_up resource declares, so the
        // panel slides in over 400 ms.
        animationup.setDuration(400);
        sort_container.setAnimation(animationup);
        sort_container.animate();
        animationup.start();
    }

    /**
     * SORTVAL (default 1) fixes the button order: 2 puts last login first, and any other value
     * puts relevance first. sortedval then picks which button is checked; a value outside 1–4
     * leaves the group untouched and toggles nothing. Example: SORTVAL 2 and sortedval 3 give the
     * order last login, relevance, date created, photo, with date created checked.
     */
    private void setInitialvalue(int sortedval) {

        // The cast unboxes the stored object, so a missing or non-Integer value makes it throw.
        int SORTVAL = (int) PreferenceStore.getValue(1, "SORTVAL");


        switch (sortedval) {
            case 1:
                if (SORTVAL == 1) {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (SORTVAL == 2) {
                    //last login
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                // toggle flips the checked state rather than setting it, so the button ends up
                // checked only if it started unchecked.
                relevance.toggle();
                break;
            case 2:
                if (SORTVAL == 1) {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (SORTVAL == 2) {
                    //last login
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                lastlogin.toggle();
                break;
            case 3:
                if (SORTVAL == 1) {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (SORTVAL == 2) {
                    //last login
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                datecreated.toggle();
                break;
            case 4:
                if (SORTVAL == 1) {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else if (SORTVAL == 2) {
                    //last login
                    radio_group.removeAllViews();
                    radio_group.addView(lastlogin);
                    radio_group.addView(relevance);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                } else {
                    //relevance
                    radio_group.removeAllViews();
                    radio_group.addView(relevance);
                    radio_group.addView(lastlogin);
                    radio_group.addView(datecreated);
                    radio_group.addView(photo_sort);
                }
                photo_sort.toggle();

                break;
            default:

        }
    }

    @Override
    public void onClick(View v) {

        // This runs on every click, close included, so even dismissing the picker leaves the tab's
        // SortChanges flag at 1. For tab 0 it also resets SearchResultFragment's static
        // extended-match state. Other tab numbers change nothing here.
        switch (tab_selected) {
            case 0:
                AppState.getInstance().SortChanges_Matches = 1;
                SearchResultFragment.extendedmatches= 0;
                SearchResultFragment.from_noprofile= false;
                SearchResultFragment.extendedmatches_pos = 0;
                SearchResultFragment.makeextendedapicall = false;
                SearchResultFragment.extendedapicall = false;
                SearchResultFragment.extendedapicalled = false;

                break;
            case 1:
                AppState.getInstance().SortChanges_NewMatches = 1;
                break;
            case 2:
                AppState.getInstance().SortChanges_Premium = 1;
                break;
            case 6:
                AppState.getInstance().SortChanges_NearYou = 1;
                break;
            case 8:
                AppState.getInstance().SortChanges_SearchNow = 1;
                break;
        }
        switch (v.getId()) {
            // Both views finish without calling setResult, so the caller gets no "OptionSelected"
            // extra.
            case R.id.sort_close:
            case R.id.sort_tap:
                finish();
                break;
            case R.id.relevance:
                // Read again here to compare the new choice against the saved default.
                int SORTVAL = (int) PreferenceStore.getValue(1, "SORTVAL");
                Intent intent = new Intent();
                intent.putExtra("OptionSelected", 1);
                intent.putExtra("frompage", tab_selected);
                // The slot is written before the comparisons below, so they see the new value.
                sortByArray[sortFor] = 1;

                switch (tab_selected) {
                    case 0:
                        // Each case reads slot 0, not sortByArray[sortFor], so the flag is cleared
                        // only when slot 0 matches SORTVAL. Example: with sortFor 0 and SORTVAL 1,
                        // slot 0 was just set to 1, the values match, and the flag returns to 0.
                        // This means choosing the saved default does not count as a change.
                        if (sortByArray[0] == SORTVAL) {
                            AppState.getInstance().SortChanges_Matches = 0;
                        }
                        break;
                    case 1:
                        if (sortByArray[0] == SORTVAL) {
                            AppState.getInstance().SortChanges_NewMatches = 0;
                        }
                        break;
                    case 2:
                        if (sortByArray[0] == SORTVAL) {
                            AppState.getInstance().SortChanges_Premium = 0;
                        }
                        break;
                    case 6:
                        if (sortByArray[0] == SORTVAL) {
                            AppState.getInstance().SortChanges_NearYou = 0;
                        }
                        break;
                    case 8:
                        if (sortByArray[0] == SORTVAL) {
                            AppState.getInstance().SortChanges_SearchNow = 0;
                        }
                        break;
                }

                // The caller must check for result code 1327 to read "OptionSelected" and
                // "frompage".
                setResult(1327, intent);
                finish();
                break;
            // Unlike relevance, the other three options never reset the SortChanges flag, so it
            // stays at 1 after they are chosen.
            case R.id.lastlogin:
                Intent intent1 = new Intent();
                intent1.putExtra("OptionSelected", 2);
                intent1.putExtra("frompage", tab_selected);
                sortByArray[sortFor] = 2;
                setResult(1327, intent1);
                finish();
                break;
            case R.id.datecreated:
                Intent intent2 = new Intent();
                intent2.putExtra("OptionSelected", 3);
                intent2.putExtra("frompage", tab_selected);
                sortByArray[sortFor] = 3;
                setResult(1327, intent2);
                finish();
                break;
            case R.id.photo_sort:
                Intent intent3 = new Intent();
                intent3.putExtra("OptionSelected", 4);
                intent3.putExtra("frompage", tab_selected);
                sortByArray[sortFor] = 4;
                setResult(1327, intent3);
                finish();
                break;

        }

    }
}
