/*
 * Builds a screen of strict-filter switches and sends their on/off state to a
 * StrictFilterNewViewModel. In onCreate the view model is set as the layout's binding variable, an
 * Observable feeding update, the ConstructEditData callback and a lifecycle observer, and only
 * then is it given the intent's bundle. constructView adds one table row per filter id and seeds
 * its switch from ViewProfileUtil.Strict_filter_on_off. Each toggle sets togglePressed and goes
 * through constructApiParams. update handles the UPDATEFILTERVALUE reply, and togglePressed
 * decides whether back and up show an exit dialog or leave.
 */
package com.seldenor.view.strictfliters

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.ViewProfileUtil
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.CommonAlertDialog
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityStrictfilterNewBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.StrictFilterParserNew
import storage.PreferenceStore
import com.seldenor.ui.discover.CityLayoutRunnable
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel
import request_type.SearchFilters

import java.util.Observable
import java.util.Observer

/**
 * Implements Observer so view-model notifications arrive in update, and ConstructEditData, whose
 * constructView and showProgress are overridden here.
 */
class StrictFliterActivityNew : AppCompatActivity(), Observer, LifecycleOwner,
    StrictFilterNewViewModel.ConstructEditData {

    /**
     * One instance serves the whole activity and holds the togglePressed flag, the checked field
     * and the strictFilterApiParams map that constructView reads and writes.
     */
    private var strictFilterViewModel : StrictFilterNewViewModel = StrictFilterNewViewModel(this)

    /**
     * Assigned in onCreate, so constructView, showProgress and update must not run before it.
     */
    private lateinit var strictFliterBinding : ActivityStrictfilterNewBinding
    /**
     * Receives the exceptions caught in constructView and update.
     */
    private val exeTrack = ExceptionTrack.getInstance()

    /**
     * Needed because the touch listener on the occupation switch returns without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun constructView(
            activity: StrictFliterActivityNew, id: Int, labelval: String,
            responseVal: String, apiParams: String
    ) {
        // An exception here is logged through exeTrack, and the row may already have been added to
        // a table.
        try {
            val row = TableRow(activity)
            row.layoutParams = TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)
            val label = TextView(activity)
            val value = TextView(activity)
            val valuedetail = TextView(activity)
            // The weights .7, .10 and .9 share spare width among label, colon and detail: of a
            // total of 1.7, about 41%, 6% and 53%. The switch has no weight.
            label.layoutParams = TableRow.LayoutParams(5, TableRow.LayoutParams.WRAP_CONTENT, .7f)
            label.setPadding(7, 40, 7, 10)
            // The dimension comes back in pixels, so COMPLEX_UNIT_PX applies it without scaling it
            // again.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._13sp))
            label.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
            label.text = Constants.fromAppHtml(labelval)
            value.layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, .10f)
            value.setPadding(10, 40, 5, 10)
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._13sp))
            value.text = ":"
            value.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title))
            valuedetail.layoutParams = TableRow.LayoutParams(3, TableRow.LayoutParams.WRAP_CONTENT, .9f)
            valuedetail.setPadding(10, 40, 0, 10)
            valuedetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._13sp))
            valuedetail.setTextColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    R.color.mat_font_title
                )
            )
            valuedetail.text =
                Constants.fromAppHtml(responseVal)
            val switch = SwitchCompat(activity, null)
            switch.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            // The switch carries the filter id, so the cascades below can find it with
            // findViewById.
            switch.id = id
            row.addView(label)
            row.addView(value)
            row.addView(valuedetail)
            row.addView(switch)
            row.postInvalidate()
            // The table is chosen by id: 7001–7009, 8001–8007, 9001–9004 or 10001–10006. A row
            // whose id falls outside all four ranges is built but never shown.
            if (id >= 7001 && id < 7010) strictFliterBinding.partPrefBasDetLayout.addView(row) else if (id >= 8001 && id < 8008) strictFliterBinding.partPrefRelDetLayout.addView(
                row
            ) else if (id >= 9001 && id < 9005) strictFliterBinding.partPrefProfDetLayout.addView(
                row
            ) else if (id >= 10001 && id < 10007) strictFliterBinding.partPrefLocDetLayout.addView(
                row
            )
            // Finds the entry whose key is this id as text. "0" turns the switch off and "1" turns
            // it on. With any other value, or no entry, the switch stays unchecked and checked
            // keeps the value the previous row left.
            val entriesAsSet=ViewProfileUtil.Strict_filter_on_off
            val it=entriesAsSet.entries.iterator()
            while (it.hasNext()){
                val pair=it.next()
                if(pair.key == id.toString()){
                    if(pair.value == "0"){
                        strictFilterViewModel.checked = 0
                        switch.isChecked= false
                    }else if(pair.value == "1"){
                        switch.isChecked= true
                        strictFilterViewModel.checked =1
                    }
                }
            }
            // The map takes the checked field. For 9002 this can be "1" while the occupation rule
            // below forces the switch off.
            strictFilterViewModel.strictFilterApiParams[apiParams] = strictFilterViewModel.checked.toString()
            // For 9002 with OCCUPATIONSTRICTFILTER at 0, the switch is forced off and taps cannot
            // toggle it. Each touch shows the toast, and onTouch returns false so the touch is not
            // consumed here.
            if (id == 9002) {
                if (PreferenceStore.getValue(0, "OCCUPATIONSTRICTFILTER") == 0
                ) {
                    switch.isChecked = false
                    switch.isClickable = false
                    switch.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            Toast.makeText(
                                    activity,
                                "The occupation field hasn\u2019t been enabled as a strict filter.",
                                Toast.LENGTH_LONG
                            )
                                    .show()
                            return false
                        }

                    })
                }
            }
            // Only moreButton's text is used: it is appended to the shortened detail.
            val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val moreButton: TextView = TextView(activity)
            moreButton.setLayoutParams(params)
            moreButton.setText(Constants.fromAppHtml(activity.resources.getString(R.string.more_vp)))
            // Applies only to ids 8000–11000 whose rendered detail exceeds 40 characters. The cut
            // is taken from raw responseVal, so a 60-character value shows characters 0–39, then
            // "... " and the more_vp text. Tapping the detail restores the full text.
            if (id in 8000..11000 && valuedetail.length() > 40) {
                val str = responseVal.substring(0, 40) + "... "
                valuedetail.text = Constants.fromAppHtml(str)
                valuedetail.append(moreButton.getText())
                valuedetail.setOnClickListener {
                    moreButton.setVisibility(View.GONE)
                    valuedetail.setText(Constants.fromAppHtml(responseVal))
                }
            }
            // Reports the seeded state. The listener is attached only after this, so the isChecked
            // changes above do not set togglePressed.
            strictFilterViewModel.constructApiParams(apiParams,switch.isChecked,id)
            switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    // Set on every change, including ones made by another row's cascade, because
                    // each changed switch fires its own listener.
                    strictFilterViewModel.togglePressed=true
                    // Uses the same id ranges as the row placement above to pick the table the
                    // cascade walks.
                    if (id >= 7001 && id < 7010){
                        tableView=strictFliterBinding.partPrefBasDetLayout
                    }
                    else if (id >= 8001 && id < 8008){
                        tableView=strictFliterBinding.partPrefRelDetLayout
                    }
                    else if (id >= 9001 && id < 9005){
                        tableView=strictFliterBinding.partPrefProfDetLayout
                    }
                    else if (id >= 10001 && id < 10007){
                        tableView=strictFliterBinding.partPrefLocDetLayout
                    }

                    // Switching a filter off clears the switches from this one on; switching it on sets the ones before it
                    if (!isChecked && id!= 10004 && id!= 10006) {
                        // Switch ids are looked up as 10001 plus the child index, so these
                        // cascades only find switches in partPrefLocDetLayout. For other tables
                        // nothing matches. i stops at childCount-2, so the last child is never
                        // visited.
                        if(tableView.childCount-2>=0)
                        for(i in 0..tableView.childCount-2){
                            var index = i
                            // For 10002 every pass uses child 2, so turning 10002 off clears only
                            // the switch 10003.
                            if (id == 10002) index = 2
                            if (index  <= tableView.childCount - 1) {
                                val view = tableView.getChildAt(index)
                                // Clears every switch from this id onward. For example, turning
                                // off 10003 clears 10003, 10004 and so on up to the second-to-last
                                // child. Indexes below this id are skipped.
                                if (index+10001  >= id ) {
                                    if (view.findViewById<View>(index+10001) != null) {
                                        val switch = view.findViewById<SwitchCompat>(index + 10001)
                                        if (switch != null && switch.isChecked) switch.isChecked = false
                                    }
                                } else continue
                            }
                        }
                    } else if (isChecked && id!= 10004 && id!= 10006) {
                        // Walks from child 0 and turns on every switch whose id is below this one,
                        // stopping at the first that is not. For example, turning on 10005 checks
                        // 10001–10004 and stops at child 4. An id such as 7003 stops at once,
                        // because 10001 is not below it.
                        if(tableView.childCount-1>=0)
                        for (j in 0..tableView.childCount - 1) {
                            val childView = tableView.getChildAt(j)
                            if (j+10001  < id ) {
                                if (childView.findViewById<View>(j + 10001) != null) {
                                    val switch = childView.findViewById<SwitchCompat>(j + 10001)
                                    if (switch != null && !switch.isChecked)
                                        switch.isChecked = true
                                }
                            } else break
                        }
                    }
                    // Reports this switch's own new state after any cascaded switches have
                    // reported theirs.
                    strictFilterViewModel.constructApiParams(apiParams,isChecked,id)
                }

            })
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }
    }

    /**
     * Shared by every row's listener and reassigned at the start of each change before the cascade
     * uses it.
     */
    private lateinit var tableView:TableLayout
    companion object {
    @JvmStatic
    fun finishAfterDelay(sfan: StrictFliterActivityNew) {
        Thread.sleep(1000)
        sfan.setResult(Activity.RESULT_OK)
        sfan.finish()
    }}

    /**
     * If any switch was toggled, shows the do_wnt_exit dialog instead of leaving. Otherwise it
     * finishes with the left-slide animation.
     */
    override fun onBackPressed() {
        if (strictFilterViewModel.togglePressed) {
            val title = getString(R.string.do_wnt_exit)
            CommonAlertDialog.showAlertDialog(title, this)
        } else {
            super.onBackPressed()
            finish()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        strictFliterBinding = DataBindingUtil.setContentView(this, R.layout.activity_strictfilter_new)
        Constants.transparentStatusbar(this)

        // These are registered before procssBundleData runs, so any constructView or update call
        // made after that finds the binding and callback in place.
        strictFliterBinding.strictviewmodel = strictFilterViewModel
        strictFilterViewModel.addObserver(this)
        strictFilterViewModel.setStrictFilterCallback(this)
        lifecycle.addObserver(strictFilterViewModel)

        if (intent != null) {
            // The !! throws if the EDITPROFILEDATA extra is missing. onCreate has no try to catch
            // it.
            val bundle: Bundle = intent.getBundleExtra("EDITPROFILEDATA")!!
            strictFilterViewModel.procssBundleData(bundle)
        }

        setSupportActionBar(strictFliterBinding.toolbar.toolbar)
        strictFliterBinding.toolbar.toolbarTitle.text =
                resources.getString(R.string.strict_filter_title)
        // Clears the action bar title so only toolbarTitle's text shows.
        getSupportActionBar()?.setTitle(null)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        AnalyticsManager.sendScreenViewFA(this,"EditProfile/StrictFilters")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // With no toggles, this goes to onBackPressed, which then finishes because
            // togglePressed is false.
            if (strictFilterViewModel.togglePressed) {
                val title = getString(R.string.do_wnt_exit)
                CommonAlertDialog.showAlertDialog(title, this@StrictFliterActivityNew)
            } else onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        strictFliterBinding.ProgressBar.setVisibility(View.VISIBLE)
    }

    /**
     * The progress bar is hidden before anything else. The cast sits outside the try, so an
     * argument that is not a CommonResult throws here instead of being logged.
     */
    override fun update(o: Observable?, arg: Any?) {
        strictFliterBinding.ProgressBar.setVisibility(View.GONE)
        val result: CommonResult =
            arg as CommonResult
        try {
            // Only responseType 1 with UPDATEFILTERVALUE is handled. Any other result only hides
            // the progress bar.
            if (result.responseType == 1) {
                when (result.reqType) {
                    RequestTypeNew.UPDATEFILTERVALUE -> {
                        // A null conversion returns without any message.
                        val responseObj : StrictFilterParserNew = RetroConnectNew.INSTANCE.dataConverter(
                            result.response!!,StrictFilterParserNew::class.java) ?: return

                        // Success needs RESPONSECODE 1 and ERRCODE 0. The returned
                        // STRICTFILTERPARAMS then goes to SearchFilters.labelT1 and the
                        // EXCLUDEOCCUPATIONIDS preference, and EditProfileDetails is set to 1.
                        // After the message, a CityLayoutRunnable with this activity and 2 starts
                        // on a new thread.
                        if (responseObj.RESPONSECODE == 1 && responseObj.ERRCODE == 0) {
                            SearchFilters.labelT1 = responseObj.STRICTFILTERPARAMS
                            PreferenceStore.putValue("EXCLUDEOCCUPATIONIDS", responseObj.STRICTFILTERPARAMS)
                            AppState.getInstance().EditProfileDetails = 1
                            val snackView: View = strictFliterBinding.root
                            ConstantsNew.showSnackBar(
                                snackView,
                                responseObj.MESSAGE,
                                0
                            )
                            Thread(CityLayoutRunnable(this@StrictFliterActivityNew,2)).start()
                        } else {
                            // On failure only the server's MESSAGE is shown, and nothing is
                            // stored.
                            val snackView: View = strictFliterBinding.root
                            ConstantsNew.showSnackBar(
                                snackView,
                                responseObj.MESSAGE,
                                0
                            )
                        }

                    }

                }
            }
        } catch (e: Exception) {
            exeTrack.TrackLog(e)
        }
    }

}
