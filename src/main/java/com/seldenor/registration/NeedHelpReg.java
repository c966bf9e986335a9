/*
 * Lets the user write an "about me" text during registration and pick descriptive tags and hobbies
 * from chip lists, then returns all of it to the calling screen. onCreate decides whether to reuse
 * the tag lists and selections passed in the intent or to start fresh, and then requests
 * transaction 1226. onReceiveResult fills both chip lists and the text field from the cached data
 * or the response. The done tap in onClick joins the selected ids and names into "~" and ", "
 * strings and builds a sentence-style summary. It returns these as intent extras and saves the
 * shown lists to PreferenceStore for the next visit.
 */
package com.seldenor.registration;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.ui.addhobbies.HobbiesAdapter;
import com.seldenor.ui.addhobbies.HobbiesModel;
import com.seldenor.ui.listeners.AdapterOnclickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import parser.HobbiesAndTags;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own API listener for the 1226 request and as the click listener for the done button.
 */
public class NeedHelpReg extends BaseActivity implements ApiResponseListener, View.OnClickListener
{
    private Activity activity;
    private ExceptionTrack exceptiontrack;

    /**
     * Section titles, taken from the prefill extras or the response; they are shown as headers and
     * reused as sentence prefixes when the summary is built.
     */
    private String HobbiesTitle = "", TAGSTITLE = "";
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    /**
     * Chip models behind the two adapters; each list is replaced on every 1226 result, and the
     * done handler reads isSelected from these same objects.
     */
    private ArrayList<HobbiesModel> needHelpHobbiesModelsList = new ArrayList<HobbiesModel>();
    private ArrayList<HobbiesModel> needHelpdesModelsList = new ArrayList<HobbiesModel>();
    /**
     * Passed to enqueueRequest so that results come back to onReceiveResult.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Cached lists from the intent in the form "id~tag#id~tag#"; onCreate parses them into
     * HobbiesAPIOutput and DesccribeAPIOutput.
     */
    private String HobbieAPI = "", DescribeAPI = "";

    /**
     * Rebuilt in the same "id~tag#" form while the chips are filled, and saved to preferences on
     * done so they can be passed back in later.
     */
    private String DescripeMeTagsAPI = "";
    private String HobbiesTagsAPI = "";

    /**
     * Selected id mapped to its position in the incoming selection string; these maps are built
     * only when APIREGCALL is 0 and are read only as membership tests.
     */
    private ArrayMap<Integer, Integer> Hobbieshash;
    private ArrayMap<Integer, String> HobbiesAPIOutput;
    private ArrayMap<Integer, Integer> hash;
    private ArrayMap<Integer, String> DesccribeAPIOutput;

    /**
     * 0 means the stored profile tag ids match, so cached lists and selections are reused; 1 means
     * they changed, so the lists come from the response with nothing preselected.
     */
    private int APIREGCALL = 0;

    HobbiesAdapter hobbiesAdapter, describeAdapter;
    RecyclerView hobbiesRecycleView,describeRecycleView;

    String prefilledContent, prefillTagTitle, prefillHobbieTitle;
    /**
     * Both chip listeners have empty bodies, so a tap adds no work here; the selection is read
     * from the models when done is pressed.
     */
    private final AdapterOnclickListener mHobbisListener = new AdapterOnclickListener()
    {
        @Override
        public void onClick(int pos)
        {
        }
    };
    private final AdapterOnclickListener mdesListener = new AdapterOnclickListener()
    {
        @Override
        public void onClick(int position)
        {
        }
    };
    private NestedScrollView sview;
    private EditText EditAboutme;

    private TextView actionDone;

    private LinearLayout linearLayout;
    TextView Describeme;
    TextView HobbMentioned;
    /**
     * Handles only transaction 1226 with a non-null response. It fills the describe chips, then
     * the hobby chips, then the about-me text, and finally swaps the progress layout for the
     * content.
     */
    @Override
    public void onReceiveResult(int TransId, Response data, String apiUrl)
    {
        if(data != null)
        {
            if (TransId == 1226)
            {

                HobbiesAndTags obj = null;
                try
                {
                    // A parse IOException is only printed, which leaves obj null; each section
                    // below then skips its chip list, and the text falls back to prefill or empty.
                    obj = ApiClient.getInstance().parseResponseBody(data, HobbiesAndTags.class);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                if(obj != null && obj.TAGS != null)
                {
                    // A non-empty title passed in by the caller takes precedence over the title
                    // sent by the server.
                    if(prefillTagTitle != null && !prefillTagTitle.isEmpty())
                    {
                        TAGSTITLE = prefillTagTitle;
                    }
                    else
                    {
                        TAGSTITLE = obj.TAGSTITLE;
                    }
                    Describeme.setText(Constants.fromAppHtml(TAGSTITLE.substring(0, 1).toUpperCase() + TAGSTITLE.substring(1).toLowerCase() + " :"));
                    actionDone.setVisibility(View.VISIBLE);
                    needHelpdesModelsList = new ArrayList<HobbiesModel>();
                    // Cached path: it runs only when a describe list was passed in and the profile
                    // tag ids are unchanged; otherwise the server's TAGS are used.
                    if(!DescribeAPI.equals("") && APIREGCALL == 0)
                    {
                        if (DesccribeAPIOutput.size() > 0)
                        {
                            // The string is cleared first so that it mirrors exactly the cached
                            // entries rebuilt below.
                            DescripeMeTagsAPI = "";
                            for (Map.Entry<Integer, String> entry : DesccribeAPIOutput.entrySet())
                            {
                                Integer key = entry.getKey();
                                String useNameList = entry.getValue();
                                if (!useNameList.equals(""))
                                {
                                    // Each non-empty entry adds "id~name#", e.g. 7 and "calm" add
                                    // "7~calm#".
                                    DescripeMeTagsAPI = DescripeMeTagsAPI + key + "~" + useNameList + "#";
                                    HobbiesModel obj1 = new HobbiesModel(key.toString(), useNameList);
                                    // A tag is preselected when its id was in the incoming
                                    // describe selection.
                                    if (hash.get(key) != null)
                                        obj1.setSelected(true);
                                    needHelpdesModelsList.add(obj1);
                                }
                            }
                        }
                    }
                    else
                    {
                        // Fresh path: all non-empty server tags are listed with nothing
                        // preselected.
                        for (Map.Entry<Integer, String> entry : obj.TAGS.entrySet())
                        {
                            Integer key = entry.getKey();
                            String useNameList = entry.getValue();
                            if (!useNameList.equals(""))
                            {
                                DescripeMeTagsAPI = DescripeMeTagsAPI + key + "~" + useNameList + "#";
                                needHelpdesModelsList.add(new HobbiesModel(key.toString(), useNameList));
                            }
                        }
                    }

                    // Lays the chips out in wrapping rows with the dimension spacing in both
                    // directions.
                    describeRecycleView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
                    ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getApplicationContext())
                            //set vertical gravity for all items in a row
                            .setChildGravity(Gravity.CENTER_VERTICAL)
                            //whether RecyclerView can scroll
                            .setScrollingEnabled(true)
                            .setOrientation(1)
                            .setRowStrategy(1)
                            .build();

                    describeRecycleView.setLayoutManager(chipsLayoutManager);
                    describeAdapter = new HobbiesAdapter(NeedHelpReg.this, needHelpdesModelsList, "Needhelp");
                    describeRecycleView.setAdapter(describeAdapter);
                    describeAdapter.notifyDataSetChanged();

                    describeAdapter.setOnclickListener(mdesListener);
                }
                if(obj != null && obj.HOBBIES != null)
                {
                    if (prefillHobbieTitle != null && !prefillHobbieTitle.isEmpty())
                    {
                        HobbiesTitle = prefillHobbieTitle;
                    }
                    else
                    {
                        HobbiesTitle = obj.HOBBIESTITLE;
                    }
                    HobbMentioned.setText(Constants.fromAppHtml(HobbiesTitle.substring(0, 1).toUpperCase() + HobbiesTitle.substring(1).toLowerCase() + " :"));

                    needHelpHobbiesModelsList = new ArrayList<HobbiesModel>();
                    // Same cached-or-fresh choice as for the tags, but keyed on HobbieAPI and the
                    // hobbies maps.
                    if(!HobbieAPI.equals("") && APIREGCALL == 0)
                    {
                        if(HobbiesAPIOutput.size() > 0)
                        {
                            for (Map.Entry<Integer, String> entry : HobbiesAPIOutput.entrySet())
                            {
                                Integer key = entry.getKey();
                                String useNameList = entry.getValue();

                                if (!useNameList.equals(""))
                                {
                                    HobbiesModel obj1 = new HobbiesModel(key.toString(), useNameList);

                                    // Preselects hobbies whose id appeared in the incoming hobby
                                    // selection.
                                    if (Hobbieshash.get(key) != null)
                                        obj1.setSelected(true);
                                    needHelpHobbiesModelsList.add(obj1);

                                    HobbiesTagsAPI = HobbiesTagsAPI + key + "~" + useNameList + "#";
                                }
                            }
                        }
                    }
                    else
                    {
                        needHelpHobbiesModelsList = new ArrayList<HobbiesModel>();
                        for (Map.Entry<Integer, String> entry : obj.HOBBIES.entrySet())
                        {
                            Integer   key           = entry.getKey();
                            String    useNameList   = entry.getValue();
                            if (!useNameList.equals(""))
                            {
                                needHelpHobbiesModelsList.add(new HobbiesModel(key.toString(), useNameList));
                                HobbiesTagsAPI = HobbiesTagsAPI + key + "~" + useNameList + "#";
                            }
                        }
                    }
                    hobbiesRecycleView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing), getResources().getDimensionPixelOffset(R.dimen.discover_recyler_spacing)));
                    ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getApplicationContext())
                            //set vertical gravity for all items in a row
                            .setChildGravity(Gravity.CENTER_VERTICAL)
                            //whether RecyclerView can scroll
                            .setScrollingEnabled(true)
                            .setOrientation(1)
                            .setRowStrategy(1)
                            .build();
                    hobbiesRecycleView.setLayoutManager(chipsLayoutManager);
                    hobbiesAdapter = new HobbiesAdapter(NeedHelpReg.this, needHelpHobbiesModelsList, "");
                    hobbiesRecycleView.setAdapter(hobbiesAdapter);
                    hobbiesAdapter.notifyDataSetChanged();

                    hobbiesAdapter.setOnclickListener(mHobbisListener);
                }
                // Text precedence: the prefill extra first, then non-empty server CONTENT,
                // otherwise an empty field.
                if(prefilledContent != null && !prefilledContent.isEmpty())
                {
                    EditAboutme.setText(prefilledContent);
                }
                else if(obj != null && obj.CONTENT != null && !obj.CONTENT.isEmpty())
                {
                    EditAboutme.setText(obj.CONTENT);
                }
                else
                {
                    EditAboutme.setText("");
                }
                EditAboutme.requestFocus();
                // The content becomes visible and the loading layout hidden only after a 1226
                // result; onCreate starts with the content hidden.
                sview.setVisibility(View.VISIBLE);
                actionDone.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceiveError(int transId, String message) {}

    @Override
    public void onClick(View v)
    {
        try
        {
            if (v.getId() == R.id.actionDone)
            {
                String selectedNamesId = "", DescselectedNames = "", DescsselectedNames = "",
                       selectedNamesIdprofile = "", aboutmeContent = "", aboutMetag = "";
                // Selected hobbies give ids joined by "~" (e.g. "12~15") and names joined by ", "
                // (e.g. "Reading, Music").
                if (needHelpHobbiesModelsList.size() > 0)
                {
                    for(HobbiesModel obj : needHelpHobbiesModelsList)
                    {
                        if (obj.isSelected())
                        {
                            if (obj.getHobbiesId() != null)
                                selectedNamesId = selectedNamesId + (obj.getHobbiesId() + "~");
                            // The trailing ", " is two characters, so the later substring removes
                            // two characters where the "~" case removes one.
                            if (!obj.getHobbies().equals(""))
                                selectedNamesIdprofile = selectedNamesIdprofile + (obj.getHobbies() + ", ");
                        }
                    }
                    // Drops the trailing "~"; e.g. "12~15~" becomes "12~15". It is skipped when no
                    // hobby is selected, since an empty string has nothing to remove. Any
                    // exception goes to the catch block, which finishes the screen.
                    if (!selectedNamesId.isEmpty())
                        selectedNamesId = selectedNamesId.substring(0, selectedNamesId.length() - 1);
                    if (!selectedNamesIdprofile.isEmpty())
                        selectedNamesIdprofile = selectedNamesIdprofile.substring(0, selectedNamesIdprofile.length() - 2);
                }
                // Same id and name joining for the selected describe tags.
                if (needHelpdesModelsList.size() > 0)
                {
                    for (HobbiesModel obj : needHelpdesModelsList)
                    {
                        if (obj.isSelected())
                        {
                            DescselectedNames = DescselectedNames + (obj.getHobbiesId() + "~");
                            DescsselectedNames = DescsselectedNames + (obj.getHobbies() + ", ");
                        }
                    }
                    if (!DescselectedNames.isEmpty())
                        DescselectedNames = DescselectedNames.substring(0, DescselectedNames.length() - 1);
                    if (!DescsselectedNames.isEmpty())
                        DescsselectedNames = DescsselectedNames.substring(0, DescsselectedNames.length() - 2);
                }
                // Selected describe tag names joined by "~", returned as PERSONALTAGSARRAY.
                for (HobbiesModel obj : needHelpdesModelsList)
                {
                    if (obj.isSelected())
                    {
                        aboutMetag = aboutMetag.concat(obj.getHobbies() + "~");
                    }
                }
                if (!aboutMetag.isEmpty())
                    aboutMetag = aboutMetag.substring(0, aboutMetag.length() - 1);
                // The names are lowercased so that they read as part of a sentence after the
                // title.
                String Descselected_names = DescsselectedNames.toLowerCase();
                String selected_names = selectedNamesIdprofile.toLowerCase();

                // description
                int selecteddescCount = 0;
                int index = 0;
                for (HobbiesModel obj : needHelpdesModelsList) {
                    if (obj.isSelected()) {
                        selecteddescCount = selecteddescCount + 1;
                    }
                }
                // With several selections, the last comma becomes " and": "calm, kind, shy" turns
                // into "calm, kind and shy". A single selection has no comma and is left as it is.
                if (selecteddescCount > 1) {
                    index = Descselected_names.lastIndexOf(",");
                    Descselected_names = Descselected_names.substring(0, index) + " and" + Descselected_names.substring(index + 1);
                }
                // hobbies
                int selectedhobbiesCount = 0;
                for (HobbiesModel obj : needHelpHobbiesModelsList) {
                    if (obj.isSelected()) {
                        selectedhobbiesCount = selectedhobbiesCount + 1;
                    }
                }
                if (selectedhobbiesCount > 1) {
                    index = selected_names.lastIndexOf(",");
                    selected_names = selected_names.substring(0, index) + " and" + selected_names.substring(index + 1);
                }

                // Appends up to two sentences after the typed text, each a blank line apart, e.g.
                // "…\n\nI am calm and kind.\n\nMy hobbies are reading." When nothing is selected,
                // the typed text alone is used.
                String TagsTitleName = TAGSTITLE, hobbiesName = HobbiesTitle;
                if (!Descselected_names.equals("") && !selected_names.equals("")) {
                    aboutmeContent = EditAboutme.getText().toString() + "\n\n" + TagsTitleName.substring(0, 1).toUpperCase() + TagsTitleName.substring(1).toLowerCase() + " "
                            + Descselected_names + "." + "\n\n" + hobbiesName.substring(0, 1).toUpperCase() + hobbiesName.substring(1).toLowerCase() + " " + selected_names + ".";
                } else if (!Descselected_names.equals("") && selected_names.equals("")) {
                    aboutmeContent = EditAboutme.getText().toString() + "\n\n" + TagsTitleName.substring(0, 1).toUpperCase() + TagsTitleName.substring(1).toLowerCase() + " "
                            + Descselected_names + ".";
                } else if (Descselected_names.equals("") && !selected_names.equals("")) {
                    aboutmeContent = EditAboutme.getText().toString() + "\n\n" + hobbiesName.substring(0, 1).toUpperCase() + hobbiesName.substring(1).toLowerCase() + " "
                            + selected_names + ".";
                } else if (Descselected_names.equals("") && selected_names.equals("")) {
                    aboutmeContent = EditAboutme.getText().toString();
                }

                // ABOUTMECONTENT holds only the typed text, and ABOUTMECONTENTWITHTAG holds it
                // with the summary sentences; the id strings go back under the same keys that
                // onCreate reads.
                Intent intent = new Intent();
                intent.putExtra("ABOUTMECONTENT", EditAboutme.getText().toString().trim());
                intent.putExtra("DESCSELECTEDTAGS", DescselectedNames.trim());
                intent.putExtra("HOBBSELECTEDTAGS", selectedNamesId.trim());
                intent.putExtra("ABOUTMECONTENTWITHTAG", aboutmeContent.trim());
                intent.putExtra("PERSONALTAGSARRAY", aboutMetag.trim());

                // Saves the lists as shown, in "id~tag#" form, for later visits.
                PreferenceStore.getInstance();
                PreferenceStore.putValue("HOBBIESAPIOUTPUT", HobbiesTagsAPI);
                PreferenceStore.getInstance();
                PreferenceStore.putValue("DESCRIPEAPIOUTPUT", DescripeMeTagsAPI);

                // Returns RESULT_OK with the extras and closes the screen.
                setResult(Activity.RESULT_OK, intent);
                finish();
                AnalyticsManager.sendEvent("Need Help Link", "Registration Screen Three", "AboutMe-Done");
            }
        }
        catch (Exception ex)
        {
            // When the failure happens before setResult, the caller receives Android's default
            // canceled result.
            finish();
            exceptiontrack.TrackLog(ex);
        }
    }

    /**
     * Reads the intent extras, decides whether to reuse the cached selections, binds the views and
     * starts the 1226 request. The content stays hidden until onReceiveResult runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_help_reg);

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // Both cached list strings are read as plain extras; the parsing below calls equals and
        // split on them.
        HobbieAPI = getIntent().getStringExtra("HobbieAPI");
        DescribeAPI = getIntent().getStringExtra("DescribeAPI");

        // The local names cross the keys: hobselectedTags holds the DESCSELECTEDTAGS ids and feeds
        // hash, while disselectedTags holds the HOBBSELECTEDTAGS ids and feeds Hobbieshash.
        String hobselectedTags = getIntent().getStringExtra("DESCSELECTEDTAGS");
        String disselectedTags = getIntent().getStringExtra("HOBBSELECTEDTAGS");
        String AboutmeConent = getIntent().getStringExtra("aboutme");
        prefilledContent = getIntent().getStringExtra("prefilledContent");
        prefillTagTitle = getIntent().getStringExtra("prefillTagsTitle");
        prefillHobbieTitle = getIntent().getStringExtra("prefillHobbieTitle");

        getActionBarToolbar().getBackground().setAlpha(255);

        getSupportActionBar().setTitle(null);
        if (mTitle != null)
            mTitle.setText(getResources().getString(R.string.registration_need_help_title_txt));

        // The current profile choices joined by "~", used as a key to detect whether the earlier
        // selections still apply.
        String AllTagsId = RegistrationProfileDetails.occupationCategory + "~" + RegistrationProfileDetails.education + "~"
                + RegistrationProfileDetails.familyStatus + "~" + RegistrationProfileDetails.familyValue + "~"
                + RegistrationProfileDetails.familyType + "~" + RegistrationProfileDetails.occupation;
        PreferenceStore.getInstance();
        // PreferenceStore.getValue is called twice, once for the null check and once for the
        // value, and a missing value is treated as "".
        String willingToCall = (PreferenceStore.getValue("", "RegselectedVal") != null)? (String) PreferenceStore.getValue("", "RegselectedVal") : "";

        // Prefilled selections are reused only when the stored tag ids are unchanged
        if(willingToCall.equals("") || !willingToCall.equals(AllTagsId))
        {
            // Store the new tag ids and drop the prefilled selections
            PreferenceStore.getInstance();
            PreferenceStore.putValue("RegselectedVal", AllTagsId);
            // Changed or first-time tag ids: the incoming selections are discarded and the server
            // lists are used.
            APIREGCALL = 1;
            hobselectedTags = "";
            disselectedTags = "";
        }
        else if(willingToCall.equals(AllTagsId))
        {
            APIREGCALL = 0;
        }

        if(APIREGCALL == 0) {
            // For example, "12~15" splits into "12" and "15"; empty pieces are skipped, so an
            // empty selection string adds nothing.
            String[] Hobbiessel = disselectedTags.split("~");
            String[] Desselected = hobselectedTags.split("~");
            if (Hobbiessel.length > 0) {
                Hobbieshash = new ArrayMap<Integer, Integer>();
                for (int s = 0; s <= Hobbiessel.length - 1; s++) {
                    if (!Hobbiessel[s].equals(""))
                        Hobbieshash.put(Integer.parseInt(Hobbiessel[s]), s);
                }
            }
            if (!HobbieAPI.equals("")) {
                String[] Hobbnew;
                HobbiesAPIOutput = new ArrayMap<Integer, String>();
                // For example, "12~Reading#15~Music#" splits into "12~Reading" and "15~Music";
                // String.split drops the trailing empty piece. Each piece must contain "~" with a
                // numeric id in front.
                String holddata1[] = HobbieAPI.split("#");
                for (int i = 0; i < holddata1.length; i++) {
                    Hobbnew = holddata1[i].split("~");
                    int iB_id = Integer.parseInt(Hobbnew[0]);
                    String iB_tag = Hobbnew[1];
                    // Entries with id 0 or an empty tag are left out.
                    if (iB_id != 0 && !iB_tag.equals("")) {
                        HobbiesAPIOutput.put(iB_id, iB_tag);
                    }
                }
            }

            if (Desselected.length > 0) {
                hash = new ArrayMap<Integer, Integer>();
                for (int s = 0; s <= Desselected.length - 1; s++) {
                    if (!Desselected[s].equals(""))
                        hash.put(Integer.parseInt(Desselected[s]), s);
                }
            }
            if (!DescribeAPI.equals("")) {
                String[] Desripenew;
                DesccribeAPIOutput = new ArrayMap<Integer, String>();
                String holddata[] = DescribeAPI.split("#");
                for (int i = 0; i < holddata.length; i++) {
                    Desripenew = holddata[i].split("~");
                    int cf_ID = Integer.parseInt(Desripenew[0]);
                    String cf_tag = Desripenew[1];
                    if (cf_ID != 0 && !cf_tag.equals(""))
                        DesccribeAPIOutput.put(cf_ID, cf_tag);
                }
            }
        }
        if(activity == null){
            activity = NeedHelpReg.this;
        }

        ProgressBar PB = new ProgressBar(this);
        PB.setVisibility(View.VISIBLE);
        Describeme = findViewById(R.id.Describeme);

        TextView txtAboutme  =findViewById(R.id.TxtAboutme);
        if(txtAboutme != null && AboutmeConent != null && !AboutmeConent.equalsIgnoreCase("")){
            txtAboutme.setText(AboutmeConent.toUpperCase()+":");
        }

        HobbMentioned = findViewById(R.id.HobbMentioned);

        hobbiesRecycleView = findViewById(R.id.hobbiesRecycleView);
        describeRecycleView = findViewById(R.id.describeRecycleView);

        sview = findViewById(R.id.scrollviews);
        EditAboutme = findViewById(R.id.EditAboutme);
        // Prefilled text is shown at once, before the response arrives.
        if(prefilledContent != null && !prefilledContent.isEmpty())
        {
            EditAboutme.setText(prefilledContent);
        }

        actionDone = findViewById(R.id.actionDone);
        if (actionDone != null)
        {
            actionDone.setOnClickListener(this);
        }

        // Loading state: the progress layout is shown, and the done button and content are hidden
        // until the result.
        linearLayout = findViewById(R.id.comm_progressBar);
        linearLayout.setVisibility(View.VISIBLE);
        actionDone.setVisibility(View.GONE);
        sview.setVisibility(View.GONE);
        // The request parameter is whatever appendMatriId writes, with "~" as its separator
        // argument, followed by the app version code.
        StringBuilder requestParams = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(requestParams, "~");
        Call<HobbiesAndTags> callBack = RetroApiCall.getaboutmeAPI(requestParams.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1226, new String[0])));
        // The 1226 here is the transaction id that onReceiveResult checks for.
        ApiClient.getInstance().enqueueRequest(callBack, mListener, 1226);
        exceptiontrack = ExceptionTrack.getInstance();
    }

    /**
     * The toolbar home button closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        // Logs a screen view each time the screen resumes.
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "AboutMeNeedHelp");
    }
}
