/*
 * Hosts a MatchesFragment and sets up the screen around it, with the mode chosen from intent
 * extras in onCreate. onCreate first applies the string extras, then the numeric discover index or
 * the ApiRequestType extra. The result sets mRequestType, the title and which header views are
 * shown. mRequestType is then passed to the fragment as an argument and reused later by the refine
 * launch and by setTitleText. On discover screens it also loads a reference list from
 * SearchViewModel into a horizontal selectable list. Results of activities launched here are
 * forwarded to the hosted fragment.
 */
package com.seldenor.view.search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivitySearchBinding
import com.seldenor.search.RefineNewActivity
import com.seldenor.search.SaveSearchDialog
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.matches.MatchesFragment

import org.json.JSONArray
import org.json.JSONObject

import parser.CommonReferenceData

class SearchActivity : AppCompatActivity(){

    private var title_bar_text: TextView? = null
    private var imageBack: ImageButton? = null
    /**
     * Starts at -1 and stays -1 unless some branch in onCreate assigns it. Later assignments
     * overwrite earlier ones, so the last matching branch decides the fragment's request type.
     */
    private var mRequestType: Int? = -1
    private var toolbarTitle = ""
    private var mViewModel: SearchViewModel? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: SearchViewAdapter? = null
    /**
     * A LinkedHashMap keeps insertion order, so its keys and values come out in matching order
     * when copied into the two parallel lists below.
     */
    private var mDiscoverppinfo = LinkedHashMap<String, String>()
    private lateinit var mBinding : ActivitySearchBinding

    /**
     * Holds -1 when the intent carries no usable discover index. Values 0 to 3 select a discover
     * request type in onCreate.
     */
    private var frm_sec_discover = -1
    private var mCityList = ArrayList<LocationModel>()
    /**
     * Built from the map while it is still empty, so both lists start empty and are only appended
     * to in the city-list observer.
     */
    private var mModelValueList = ArrayList<String>(mDiscoverppinfo.values)
    private var mModelKeyList = ArrayList<String>(mDiscoverppinfo.keys)

    /**
     * Results from the refine (1327) and save-search (1018) screens arrive here and are handed to
     * the first MatchesFragment found, and only that one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for(fragment in supportFragmentManager.fragments){
            if((fragment is MatchesFragment)){
                fragment.onActivityResult(requestCode, resultCode, data)
                break
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_search)
        Constants.transparentStatusbar(this)
        // Inside this block, names such as saveSearchTv, filterIcon and horizontalPreferedLocation
        // resolve to the binding's views.
        mBinding.run {
            mRecyclerView = findViewById(R.id.horizontal_prefered_location)
            imageBack = findViewById(R.id.backIcon)
            title_bar_text = findViewById(R.id.title_bar_text)
            mAdapter = SearchViewAdapter(this@SearchActivity, mCityList)
            val layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerView?.setHasFixedSize(true)
            val mMatchesFragment = MatchesFragment.getInstance(this@SearchActivity)
            // Captured by the filter click listener below. It is set to true only for search
            // results and saved search results.
            var isFromSearchResultsActivity:Boolean = false
            // The discover index may be put as an Int or as a String; both are read as a number.
            if (intent.hasExtra("FROM_SEC_DISCOVER")) {
                mRecyclerView?.visibility = View.VISIBLE
                // A missing or non-numeric value keeps the previous -1.
                frm_sec_discover = intent.extras?.get("FROM_SEC_DISCOVER")?.toString()?.toIntOrNull() ?: frm_sec_discover
            }

            // These string-extra checks are independent ifs. If several extras are present, the
            // later block's visibility, request type and title win.
            if(intent.getStringExtra("SEARCH_RESULT_URL") != null) {
                mRecyclerView?.visibility = View.GONE
                saveSearchTv.visibility = View.VISIBLE
                filterIcon.visibility = View.VISIBLE
                horizontalPreferedLocation.visibility = View.GONE
                mRequestType = RequestTypeNew.SEARCH_PROFILES
                isFromSearchResultsActivity = true
                title_bar_text?.text = getText(R.string.search_results_title)
                mMatchesFragment.setFaScreenName("SearchResults")
            }

            if(intent.getStringExtra("RECENTLY_VIEW") != null) {
                mRecyclerView?.visibility = View.GONE
                saveSearchTv.visibility = View.GONE
                filterIcon.visibility = View.GONE
                horizontalPreferedLocation.visibility = View.GONE
                // setTitleText maps this same value to the viewed-matches title.
                mRequestType = 1301
                title_bar_text?.text = getText(R.string.lp_your_view_matches)
                mMatchesFragment.setFaScreenName("YourViewedMatches")
            }

            if(intent.getStringExtra("DASHBOARD_EXTENDED_MATCHES") != null) {
                mRecyclerView?.visibility = View.GONE
                saveSearchTv.visibility = View.GONE
                filterIcon.visibility = View.GONE
                horizontalPreferedLocation.visibility = View.GONE
                mRequestType = RequestTypeNew.NODE_EXTENDED_MATCHES
                title_bar_text?.text = getText(R.string.dash_extended_matches)
                mMatchesFragment.setFaScreenName("ExtendedMatches")
            }
            if(intent.getStringExtra("SAVED_SEARCH_RESULT_URL") != null) {
                mRecyclerView?.visibility = View.GONE
                saveSearchTv.visibility = View.GONE
                filterIcon.visibility = View.VISIBLE
                horizontalPreferedLocation.visibility = View.GONE
                mRequestType = RequestTypeNew.NODE_SAVE_SEARCH_RESULT
                isFromSearchResultsActivity = true
                title_bar_text?.text = getText(R.string.search_results_title)
                mMatchesFragment.setFaScreenName("SavedSearchResults")
            }
            filterIcon.setOnClickListener(View.OnClickListener {
                val intent = Intent(this@SearchActivity, RefineNewActivity::class.java)
                intent.putExtra("ApiRequestType", mRequestType!!)
                intent.putExtra("SearchResultActivity", isFromSearchResultsActivity)
                startActivityForResult(intent, 1327)
                AnalyticsManager.sendScreenViewFA(this@SearchActivity, GAVariables.EVENT_PRE_ACTION + "/Refine")
            })
            saveSearchTv.setOnClickListener {
                // Here intent is still the activity's intent. The local val declared on the next
                // line shadows it only from that point on.
                val saveSearchUrl = intent.getStringExtra("SAVE_SEARCH_URL")
                val intent = Intent(BmAppstate.getInstance().context, SaveSearchDialog::class.java)
                intent.putExtra("SaveSearch", saveSearchUrl)
                startActivityForResult(intent, 1018)
            }
            mViewModel = ViewModelProviders.of(this@SearchActivity).get(SearchViewModel::class.java)
            mRecyclerView?.layoutManager = layoutManager
            mRecyclerView?.adapter = mAdapter
            // A discover index of 0 to 3 overrides any request type chosen from the string extras
            // above. Any other index falls through to the integer ApiRequestType extra, which
            // defaults to 0.
            when (frm_sec_discover) {
                0 -> {
                    mRequestType = RequestTypeNew.DISCOVER_PREFERRED_LOCATION
                }
                1 -> {
                    mRequestType = RequestTypeNew.DISCOVER_PREFERRED_PROFESSION
                }
                2 -> {
                    mRequestType = RequestTypeNew.DISCOVER_PREFERRED_STAR
                }
                3 -> {
                    mRequestType = RequestTypeNew.DISCOVER_PREFERRED_EDUCATION
                }
                else -> {
                    val apiRequestType = intent?.getIntExtra("ApiRequestType",0)

                    // A value matching none of these branches leaves mRequestType as earlier steps
                    // set it, possibly -1.
                    when (apiRequestType) {
                        RequestTypeNew.NODE_EXTENDED_MATCHES -> {
                            mRequestType = apiRequestType
                            titleBarText.text = getString(R.string.dash_extended_matches)
                            saveSearchTv.visibility = View.GONE
                            filterIcon.visibility = View.GONE
                            horizontalPreferedLocation.visibility = View.GONE
                        }
                        1387 -> {
                            mRequestType = apiRequestType
                            titleBarText.text = getString(R.string.dash_online_matches)
                            saveSearchTv.visibility = View.GONE
                            filterIcon.visibility = View.GONE
                            horizontalPreferedLocation.visibility = View.GONE
                        }
                        1612 -> {
                            mRequestType = apiRequestType
                            // Uses the caller's title when one is given and falls back to
                            // "Matches". setTitleText later reuses toolbarTitle for this request
                            // type.
                            if (intent.getStringExtra("title") != null)
                                toolbarTitle = intent.getStringExtra("title")!!
                            else
                                toolbarTitle = "Matches"

                            titleBarText.text = toolbarTitle
                            saveSearchTv.visibility = View.GONE
                            filterIcon.visibility = View.GONE
                            horizontalPreferedLocation.visibility = View.GONE
                        }
                    }


                }
            }

            val fragmentArguments = Bundle()
            // The non-null assertion holds because mRequestType starts at -1 and every branch
            // assigns a non-null value.
            fragmentArguments.putInt("ApiRequestType", mRequestType!!)
            // Only request type 1612 also passes the InAppIds extra to the fragment.
            if(mRequestType == 1612){
                fragmentArguments.putString("InAppIds", intent.getStringExtra("InAppIds"))
            }
            mMatchesFragment.arguments = fragmentArguments
            // replace removes any fragment already in the container, so the activity hosts one
            // MatchesFragment there at a time.
            supportFragmentManager.beginTransaction().replace(R.id.container, mMatchesFragment).commit()
            /**
             * back Image Button
             */
            imageBack?.setOnClickListener { finish() }
            // The reference list is fetched and observed only on discover screens. The observer is
            // bound to this activity's lifecycle.
            if(frm_sec_discover != -1) {
                mViewModel?.getCityListApi()
                val mCardViewResponse = mViewModel?.getCityResponse()
                mCardViewResponse?.observe(this@SearchActivity, Observer<CommonReferenceData?> { data ->
                    if (data != null) {
                        @Suppress("UNCHECKED_CAST")
                        val jsonObject = JSONObject(data.EDUCATION as Map<String, String>)
                        val finalEduArr = JSONArray()
                        finalEduArr.put(jsonObject)
                        Log.d("JSONARRAY", "JSONARRAY" + jsonObject.toJSONArray(finalEduArr))
                        // Each key at index i is paired with the value at the same index. For
                        // example, a map {a=x, b=y} yields LocationModel(a, x) then
                        // LocationModel(b, y).
                        mDiscoverppinfo.putAll(data.COMMONSTAR)
                        mModelValueList.addAll(mDiscoverppinfo.values)
                        mModelKeyList.addAll(mDiscoverppinfo.keys)

                        for (i in 0 until mModelKeyList.size) {
                            mCityList.add(LocationModel(mModelKeyList[i], mModelValueList[i]))
                        }

                        // mCityList is the same list instance given to the adapter at creation, so
                        // notifying is enough to show the new rows.
                        mAdapter?.setOnclickListener(mListener)
                        mAdapter?.notifyDataSetChanged()
                    }
                })
            }
        }
    }

    /**
     * Picks one of two filter icons from the flag. The choice is purely visual.
     */
    fun setFilterIcon(showFilter:Boolean){
        if(showFilter){
            mBinding.filterIcon.setImageResource(R.drawable.icn_sort_added_vector)
        }else{
            mBinding.filterIcon.setImageResource(R.drawable.sort_icon)
        }

    }

     /**
      * Builds a "~"-separated string of the keys of every selected item and only logs it. Each
      * entry appends a key collection's string form, for example "[k1]~[k2]~". The trim strips
      * surrounding whitespace, not the trailing "~".
      */
     val mListener: AdapterOnclickListener = object: AdapterOnclickListener{
        override fun onClick(itemPosition: Int) {
            if (mAdapter?.selectedItens!!.isNotEmpty()){
                val builder = StringBuilder()
                for (i in 0 until mAdapter!!.selectedItens.size) {
                    builder.append(mAdapter!!.selectedItens[i].keys).append("~")
                }
                Log.d("SelectedValues", builder.toString().trim { it <= ' ' })
            }else
                Log.d("SelectedValues", "No Selection")
        }
    }

    /**
     * Picks a base title for the current request type and appends the formatted match count in
     * parentheses. For request type 1612 with toolbarTitle "Matches", the result is "Matches ("
     * plus the formatted count plus ")". Request types not listed here, such as the discover types
     * or -1, leave the base empty, so only " (count)" is shown.
     */
    fun setTitleText(matchCount:Int){
        var titleText = ""
        when (mRequestType) {
            RequestTypeNew.NODE_EXTENDED_MATCHES -> titleText = getString(R.string.dash_extended_matches)
            1387 -> titleText = getString(R.string.dash_online_matches)
            1301 -> titleText = getString(R.string.lp_your_view_matches)
            RequestTypeNew.NODE_SAVE_SEARCH_RESULT -> titleText = getString(R.string.search_results_title)
            RequestTypeNew.SEARCH_PROFILES -> titleText = getString(R.string.search_results_title)
            1612 -> titleText = toolbarTitle
        }
        titleText += " (" + AppState.getInstance().formatMatchCount(matchCount) + ")"
        title_bar_text?.text = titleText
    }


}
