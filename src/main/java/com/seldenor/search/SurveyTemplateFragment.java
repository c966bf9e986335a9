/*
 * Shows a survey prompt screen and finishes its host activity when the user leaves it. The ways
 * out are the close button, the start button when a survey URL is stored, the back key, and a
 * returning result with code 1368. Each of these exits first moves
 * WebAppsFragment.InterMediatePageStatus from 1 to 2 if it is 1. The close and start paths also
 * store survey_close_<member id> = 1 in PreferenceStore. onCreateView increments a per-member
 * display counter each time the view is built, and onViewCreated wires both buttons to onClick.
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.view.webapps.WebAppsFragment;

import storage.PreferenceStore;

public class SurveyTemplateFragment extends Fragment implements View.OnClickListener
{
    private Activity activity;

    private View view;

    private ImageView closeBtn;

    private TextView start_survey;

    public static SurveyTemplateFragment newInstance() {
        return new SurveyTemplateFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. It clears the stored survey URL and the
        // survey flag, so a later start tap finds no URL to launch.
        if(resultCode == 1368){
            PreferenceStore.getInstance();
            PreferenceStore.putValue("SURVEYURL", "");
            Constants.survry_flag = false;
            if(WebAppsFragment.InterMediatePageStatus ==1) WebAppsFragment.InterMediatePageStatus = 2;
            activity.finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity and kept so every exit path can call finish on it.
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.close_Btn:
                AnalyticsManager.sendEvent("InApp-Survey", "Intermediate", "Skip");
                AppState.getInstance().Take_survey_flag = 0;
                // Uses the same key the start path writes, so skipping and starting leave the same
                // closed marker.
                PreferenceStore.putValue("survey_close_" + AppState.getInstance().getMemberMatriID(), 1);
                if(WebAppsFragment.InterMediatePageStatus ==1) WebAppsFragment.InterMediatePageStatus = 2;
                activity.finish();
                break;
            case R.id.start_survey:
                PreferenceStore.getInstance();
                // The Dashboard event is sent only when DASHBOARD_SURVEY is present and equals Y,
                // ignoring case. A missing or different value sends the Intermediate Start event.
                if(PreferenceStore.getValue("DASHBOARD_SURVEY")!=null)
                {
                    PreferenceStore.getInstance();
                    if(((String) PreferenceStore.getValue("DASHBOARD_SURVEY")).equalsIgnoreCase("Y"))
                        AnalyticsManager.sendEvent("Dashboard", "Survey", "Take surevy");
                    else
                        AnalyticsManager.sendEvent("InApp-Survey", "Intermediate", "Start");
                }
                else
                    AnalyticsManager.sendEvent("InApp-Survey", "Intermediate", "Start");

                // Any exception in this block is swallowed, including a failed cast or a null URL
                // reaching equals. The screen then stays open after sending only the analytics
                // event.
                try{
                    String url;
                    PreferenceStore.getInstance();
                    url = (String) PreferenceStore.getValue("", "SURVEYURL");
                    // An empty stored URL skips both the launch and the finish, leaving the prompt
                    // on screen.
                    if(!url.equals("")){
                        Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("HoroUrlData", url);
                        intent.putExtra("WebViewTymlivepe", 1195);
                        // Request code 1368 is the same number onActivityResult checks as a result
                        // code.
                        startActivityForResult(intent, 1368);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("survey_close_" + AppState.getInstance().getMemberMatriID(), 1);
                        Constants.survry_flag = false;
                        if(WebAppsFragment.InterMediatePageStatus ==1) WebAppsFragment.InterMediatePageStatus = 2;
                        activity.finish();
                    }
                }catch(Exception e) {

                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        String ShowCountKey = "survey_popup_Count_" + AppState.getInstance().getMemberMatriID();
        // Reads this member's count, adds one and writes it back under the same key, so a stored 2
        // becomes 3.
        int Count = (int)PreferenceStore.getValue(0,ShowCountKey);
        Count+=1;
        PreferenceStore.putValue("survey_popup_Count_" + AppState.getInstance().getMemberMatriID(),Count);
        view = inflater.inflate(R.layout.survey_template, container, false);
        return view;
    }

    /**
     * Fragment has no key callback of its own, so this runs only when called directly. It consumes
     * the back key, returning true after finishing the host, and returns false for every other
     * key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(WebAppsFragment.InterMediatePageStatus ==1) WebAppsFragment.InterMediatePageStatus = 2;
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeBtn = view.findViewById(R.id.close_Btn);
        start_survey = view.findViewById(R.id.start_survey);
        // Tints the close icon with the semi_black color, using SRC_ATOP so the tint is drawn only
        // over the icon's own pixels.
        closeBtn.setColorFilter(getResources().getColor(R.color.semi_black), PorterDuff.Mode.SRC_ATOP);
        start_survey.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }
}
