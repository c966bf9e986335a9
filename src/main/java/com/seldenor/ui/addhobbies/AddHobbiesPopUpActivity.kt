/*
 * Lets the user pick items for a queue of profile categories, one category per screen, using chips
 * filled from string-array resources, and submits each selection through AddHobbiesViewModel.
 * onCreate builds the queue with getArrayValue and shows its first entry with set(). It then wires
 * the chip list, the submit button and two LiveData observers. Each successful update response
 * calls callNextRequest, which shows the next queued category or closes the activity.
 * contextualArray, position and type together track the walk: position is the index of the next
 * category to show, and type is the one on screen.
 */
package com.seldenor.ui.addhobbies

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.HobbiesIntermediatepageNewBinding
import com.seldenor.pcsUpdate
import com.seldenor.ui.hobbiesInterest.AddHobbiesViewModel
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.view.webapps.WebAppsActivity
import org.json.JSONException
import org.json.JSONObject
import storage.PreferenceStore
import java.util.Locale

/**
 * Sets result code 111 with an empty Intent when closed by the close button, when the queue runs
 * out, or on back after at least one successful update. Other exits, including the web-app
 * redirect, leave the result unset.
 */
class AddHobbiesPopUpActivity : AppCompatActivity() {

    private var mViewModel: AddHobbiesViewModel? = null
    private var mHobbiesAdapter: HobbiesAdapter? = null
    /**
     * Backing data for the chips. It is refilled in place (clear, then add) rather than
     * reassigned, so the reference handed to HobbiesAdapter in onCreate keeps pointing at the
     * current category's items.
     */
    var mHobbiesList = ArrayList<HobbiesModel>()
    private var mBinding: HobbiesIntermediatepageNewBinding? = null
    /**
     * Category currently on screen. It is compared case-insensitively with the vp_profile_*
     * strings and sent with each update request.
     */
    private var type = ""
    /**
     * Becomes true on the first successful update, through callNextRequest, and decides whether a
     * back press returns result 111.
     */
    private var is_update: Boolean = false
    private var is_valid: Boolean = false
    /**
     * Index in contextualArray of the next category to show. set() increments it, so it is 1 once
     * the first category is on screen.
     */
    private var position = 0
    /**
     * Label inserted into the promo title format. It is computed by set() for each category.
     */
    private var error_msg = ""
    /**
     * Queue of category names to walk through, built once by getArrayValue.
     */
    private val contextualArray = ArrayList<String>()
    private var GA_LABEL = ""

    /**
     * Returns 111 only once something was saved; backing out before any successful update finishes
     * with no result set.
     */
    override fun onBackPressed() {
        if (is_update) {
            val returnIntent = Intent()
            setResult(111, returnIntent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        // When AppState has a non-empty web-apps base URL, the category goes to WebAppsActivity
        // instead. It is sent as a URL-encoded JSON payload holding InApp=1 and the lowercased
        // type as fromsection.
        try {
            val webAppsBaseUrl = AppState.getInstance().webAppsBaseUrl
            if (webAppsBaseUrl != "") {
                if (intent.getStringExtra("HobbiesType") != null) {
                    type = intent.getStringExtra("HobbiesType")!!
                } else {
                    type = resources.getString(R.string.vp_profile_hobbies)
                }
                val request_obj = JSONObject()
                request_obj.put("InApp", 1)
                request_obj.put("fromsection", type.lowercase(Locale.getDefault()))
                val mBackBtnIntent = Intent(applicationContext, WebAppsActivity::class.java)
                val url = webAppsBaseUrl + "/17/" + Config.getInstance().bmUrlEncode(request_obj.toString()) + "/"
                mBackBtnIntent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                mBackBtnIntent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX)
                startActivity(mBackBtnIntent)
                // finish() only schedules the close, so onCreate keeps running and the native
                // layout below is still inflated and wired.
                finish()
            }
        }catch (e: JSONException){
            e.printStackTrace()
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.hobbies_intermediatepage_new)
        mViewModel = ViewModelProvider(this).get(AddHobbiesViewModel::class.java)
        Constants.transparentStatusbar(this)

        // Read again because the redirect branch may not have run. Without a HobbiesType extra it
        // defaults to the hobbies category, and getArrayValue below depends on type being set
        // first.
        if (intent.getStringExtra("HobbiesType") != null) {
            type = intent.getStringExtra("HobbiesType")!!
        } else {
            type = resources.getString(R.string.vp_profile_hobbies)
        }
        mViewModel?.activity = this

        // Title built before any category is shown. set() below replaces it whenever the queue is
        // non-empty, so it only stays visible when getArrayValue queued nothing.
        val contextual_text = if (type.equals(resources.getString(R.string.vp_profile_reads), true) ||
            type.equals(resources.getString(R.string.vp_profile_movies), true) || type.equals(resources.getString(R.string.vp_profile_sports), true) ||
            type.equals(resources.getString(R.string.vp_profile_cuisine), true)) {
            String.format(resources.getString(R.string.contextualPromoTitle),error_msg)
        } else if(type.equals(resources.getString(R.string.vp_profile_music), true))
            String.format(resources.getString(R.string.contextualPromoTitleMusic),error_msg)
        else if(type.equals(resources.getString(R.string.vp_profile_language_known), true))
            String.format(resources.getString(R.string.contextualPromoTitleLanguage),error_msg)
        else
            String.format(resources.getString(R.string.contextualPromoTitleOther),error_msg)

        mBinding!!.contextualPromoTitle.text = contextual_text
        // Must run after type is known, since setArray moves that category to the head of the
        // queue.
        getArrayValue()
        // Showing the first category advances position to 1. With a single queued category, the
        // button shows R.string.finish from the start.
        if(contextualArray.size > 0){
            set(contextualArray[0])
            if(contextualArray.size == 1) {
                mBinding!!.button.text = resources.getString(R.string.finish)
            }
        }
        GA_LABEL = "Fav"+type
        // The adapter is created after set() ran, so set()'s notifyDataSetChanged did nothing on
        // the null adapter. The list is rebuilt below for the type that set() stored.
        mHobbiesAdapter = HobbiesAdapter(this,
            mHobbiesList, "")

        // The close button always returns result 111, even if nothing was saved.
        mBinding!!.closeBtn.setOnClickListener {
            val returnIntent = Intent()
            setResult(111, returnIntent)
            finish()
        }
        // The same spacing offset is used both horizontally and vertically between chips.
        mBinding!!.hobbiesInterestRv.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing),
                resources.getDimensionPixelOffset(R.dimen.discover_recyler_spacing)))


        // Lays chips out in horizontal rows; the gravity resolver returns 0 for every row
        // regardless of its index.
        val allChipsLayoutManager = ChipsLayoutManager.newBuilder(applicationContext)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            .setGravityResolver { 0 }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()

        // Maps the current type to its string array. Each item's id is its 1-based position as a
        // string, so the third entry gets id "3". A type matching none of the nine names leaves
        // the list untouched.
        if (type.equals(resources.getString(R.string.vp_profile_hobbies), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.hobbies)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_interests), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.interests)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_music), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.music)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_reads), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.readbook)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_movies), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.movies)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_sports), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.sports)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_cuisine), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.food)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_dress_style), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.dress)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_language_known), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.spoken_language)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        }

        mBinding!!.hobbiesInterestRv.setLayoutManager(allChipsLayoutManager)
        mBinding!!.hobbiesInterestRv.adapter = mHobbiesAdapter
        mHobbiesAdapter?.notifyDataSetChanged()
        // After each chip tap, mHobbisListener recolours the submit button and enables or disables
        // it.
        mHobbiesAdapter?.setOnclickListener(mHobbisListener)

        // On RESPONSECODE 1 the hobbies flag is stored both in AppState and in PreferenceStore,
        // then the walk advances. Any other response changes nothing here.
        mViewModel?.updateHobbiesRes?.observe(this, Observer { response ->
            if (response != null && response.RESPONSECODE == 1) {
                AppState.getInstance().hobbiesinterest = "Y"
                PreferenceStore.getInstance()
                PreferenceStore.putValue(
                    "HOBBIESINTEREST",
                    "Y"
                )
                // True when the last category was just submitted, because position equals the
                // queue size after set() incremented it. An empty queue also matches, since both
                // are 0. Without a From extra the next screen is pcsUpdate; otherwise only the
                // server's SUCCESSCONTENT is shown as a toast.
                if(contextualArray.size == 1 || contextualArray.size == position) {
                    if(intent.getStringExtra("From") == null) {
                        startActivity(Intent(this, pcsUpdate::class.java))
                    } else {
                        Toast.makeText(applicationContext, response.SUCCESSCONTENT, Toast.LENGTH_LONG).show()
                    }
                }
                // Called even after pcsUpdate is started. When the queue is exhausted it finishes
                // this activity with result 111.
                callNextRequest()
            }
        })

        mViewModel?.errorResponse?.observe(this, Observer { mErrorMessage: String -> showErrorToast(mErrorMessage) })

        mBinding!!.button.setOnClickListener { v -> handleSubmitClick(v) }
    }

    private fun showErrorToast(mErrorMessage: String) {
        Toast.makeText(this, "errr$mErrorMessage", Toast.LENGTH_SHORT).show()
    }

    /**
     * Worked example with three queued categories: position is 1 after onCreate. The first success
     * shows index 1 (position 2). The second shows index 2 (position 3) and switches the button to
     * R.string.finish. The third finds 3 > 3 false and finishes with result 111.
     */
    private fun callNextRequest() {
        is_update = true
        if(contextualArray.size > position) {
            GA_LABEL = "Fav"+contextualArray[position]
            set(contextualArray[position])
            // Checked after set() incremented position, so it is true exactly when the category
            // just shown is the last one.
            if(contextualArray.size == position) {
                mBinding!!.button.text = resources.getString(R.string.finish)
            }
        } else {
            val returnIntent = Intent()
            setResult(111, returnIntent)
            finish()
        }

    }

    /**
     * Shows one category: rebuilds the title, greys the button, advances position, records the
     * category as type and refills the chips. Callers pass contextualArray[position] so that
     * position stays the index of the next entry.
     */
    private fun set(type : String) {
        // The title label is normally the lowercased category; reads and languages use their own
        // title strings instead.
        error_msg = type.lowercase(Locale.getDefault())
        if(type.equals(resources.getString(R.string.vp_profile_reads), true)) {
            error_msg = resources.getString(R.string.title_books)
        } else if(type.equals(resources.getString(R.string.vp_profile_language_known), true)) {
            error_msg = resources.getString(R.string.title_known_languages)
        }

        val contextual_text = if (type.equals(resources.getString(R.string.vp_profile_reads), true) ||
            type.equals(resources.getString(R.string.vp_profile_movies), true) || type.equals(resources.getString(R.string.vp_profile_sports), true) ||
            type.equals(resources.getString(R.string.vp_profile_cuisine), true)) {
            String.format(resources.getString(R.string.contextualPromoTitle),error_msg)
        } else if(type.equals(resources.getString(R.string.vp_profile_music), true))
            String.format(resources.getString(R.string.contextualPromoTitleMusic),error_msg)
        else if(type.equals(resources.getString(R.string.vp_profile_language_known), true))
            String.format(resources.getString(R.string.contextualPromoTitleLanguage),error_msg)
        else
            String.format(resources.getString(R.string.contextualPromoTitleOther),error_msg)

        mBinding!!.contextualPromoTitle.text = contextual_text
        is_valid = false
        // Resets the button to grey for the newly shown category.
        mBinding!!.button.setBackgroundResource(R.drawable.addpcsgreyradius)
        position++

        this.type = type
        // Same resource mapping as in onCreate. An unmatched type keeps the previous category's
        // items in the list.
        if (type.equals(resources.getString(R.string.vp_profile_hobbies), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.hobbies)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_interests), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.interests)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_music), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.music)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_reads), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.readbook)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_movies), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.movies)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_sports), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.sports)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_cuisine), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.food)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_dress_style), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.dress)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        } else if (type.equals(resources.getString(R.string.vp_profile_language_known), true)) {
            val tmpHobbiesArray = resources.getStringArray(R.array.spoken_language)
            mHobbiesList.clear()
            tmpHobbiesArray.forEachIndexed { index, value ->
                mHobbiesList.add(
                    HobbiesModel((index + 1).toString(), value)
                )
            }
        }
        // Does nothing during onCreate, where the adapter is still null.
        mHobbiesAdapter?.notifyDataSetChanged()
    }

    /**
     * Enables the button and turns it orange while at least one chip is selected; otherwise it
     * greys and disables it. The tapped position is not used.
     */
    private val mHobbisListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            if (mHobbiesAdapter?.selectedItens!!.isNotEmpty()) {
                mBinding!!.button.isEnabled = true
                mBinding!!.button.setBackgroundResource(R.drawable.addpcsorangeradius)
            } else {
                mBinding!!.button.setBackgroundResource(R.drawable.addpcsgreyradius)
                mBinding!!.button.isEnabled = false
            }
        }
    }

    /**
     * Sends the hobbiesId of every selected chip, in the adapter's selection order, together with
     * the current type. Null ids are replaced by an empty string.
     */
    private fun handleSubmitClick(it: View) {
        // Nothing is sent when no chip is selected.
        if (mHobbiesAdapter?.selectedItens!!.isNotEmpty()) {
            val selectedItems = ArrayList<String>()
            for (i in 0 until (mHobbiesAdapter?.selectedItens!!.size ?: 0)) {
                selectedItems.add(mHobbiesAdapter?.selectedItens!!.get(i).hobbiesId ?: "")
            }
            mViewModel?.updateHobbies(selectedItems, type)
        }
    }

    /**
     * From EditProfile with PROFILEDET and HOBBIESINFO loaded, only categories whose stored value
     * trims to "-" are queued, in fixed order. The category that opened the screen is then moved
     * to the front. Any other caller, or a missing HOBBIESINFO, queues all nine categories.
     */
    private fun getArrayValue() {
        if(intent.getStringExtra("From") != null && intent.getStringExtra("From").equals("EditProfile")
            && AppState.getInstance().vp_obj.PROFILEDET != null && AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO != null) {
            if(AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES != null) {
                // trim{ it <= ' ' } drops leading and trailing spaces and control characters
                // before comparing to "-".
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.trim{ it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_hobbies))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_interests))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_music))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.READS.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_reads))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_movies))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_sports))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_cuisine))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_dress_style))
            }
            if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES != null) {
                if (AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.trim { it <= ' ' } == "-")
                    contextualArray.add(resources.getString(R.string.vp_profile_language_known))
            }
            // Queue order follows the field checks above; setArray only moves the current type to
            // index 0.
            setArray()
        } else {
            contextualArray.add(resources.getString(R.string.vp_profile_hobbies))
            contextualArray.add(resources.getString(R.string.vp_profile_interests))
            contextualArray.add(resources.getString(R.string.vp_profile_music))
            contextualArray.add(resources.getString(R.string.vp_profile_reads))
            contextualArray.add(resources.getString(R.string.vp_profile_movies))
            contextualArray.add(resources.getString(R.string.vp_profile_sports))
            contextualArray.add(resources.getString(R.string.vp_profile_cuisine))
            contextualArray.add(resources.getString(R.string.vp_profile_dress_style))
            contextualArray.add(resources.getString(R.string.vp_profile_language_known))
        }
    }

    /**
     * Example: a queue [A, B, C] with type "b" becomes [b, A, C]. The inserted entry is type
     * itself, so its letter case comes from the intent. If type is not queued, the list is
     * unchanged.
     */
    private fun setArray() {
        var i = 0
        for (str in contextualArray) {
            if(str.equals(type, true)) {
                // The break right after removeAt/add is required, because continuing the for-each
                // over a modified ArrayList would throw ConcurrentModificationException.
                contextualArray.removeAt(i)
                contextualArray.add(0,type)
                break
            }
            i++
        }
    }

    companion object {
        @JvmStatic
        fun handleSubmitClick(activity: AddHobbiesPopUpActivity, view: View) = activity.handleSubmitClick(view)
    }
}
