/*
 * Shows a swipeable list of profiles in a ViewPager. The list lives in the shared
 * AppState.getInstance().Basiclist, and the page type and start position come from a parcel under
 * the "vpdetails" bundle. onCreate must run first: it builds the toolbar, reads the parcel and
 * creates the adapter, which calls back through CommunicateAdapter for the current page. The
 * toolbar starts fully transparent, and changeABTransparant later sets its title, alpha and icon
 * colours. Results with code 111 update the last tapped TextView, set one preference flag and are
 * passed to the first attached fragment.
 */
package com.seldenor.view.viewProfile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BmToast
import com.seldenor.common.Constants
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.newviewprofile.VpCommonDet
import storage.PreferenceStore
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Implements CommunicateAdapter so the pager adapter can read the visible page index through
 * pagerposition.
 */
class ViewProfileNewActivity : AppCompatActivity(), ViewProfilePagerAdapter.CommunicateAdapter {


    /**
     * Set from the ACTIONTAKEN extra of the last code-111 result; when it is false the result's
     * text is ignored.
     */
    private var actiontaken: Boolean = false
    private var text: String = ""
    /**
     * Not assigned within this class; onActivityResult writes to it only while it is non-null.
     */
    var clickedTextView: TextView? = null
    /**
     * Set from the ACTIONTYPE extra, or -1 when absent, and passed to updateSharedPref to pick a
     * preference key.
     */
    private var requestType: Int = 0
    private lateinit var closeActivity: ImageView
    var store_extra_obj: ViewprofileParserNew? = null

    var next_fragment: Fragment? = null
    private var fromViewSimilar: Boolean = false
    private var vpParcelDet: ViewProfileIntentData? = null
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private var Frompage: String? = null
    var vpPagerAdapter: ViewProfilePagerAdapter? = null

    lateinit var vpViewpager: ViewPager
    private var currentpage = 0
    private var screenview: Int? = 0
    private var page_type: Int? = 0
    var store_extra_obj_matriid: String? = null

    /**
     * Lays content out behind the status bar and tints the bar themegreen; any exception is
     * swallowed, so a failure leaves the window as it was.
     */
    private fun statusbartransparent() {
        try {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            WebViewActivity.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = ContextCompat.getColor(this, R.color.themegreen)
        } catch (e: Exception) {

        }

    }

    /**
     * Maps an action type to one preference flag: 1, 2 and 3 store "1" under Smoking, Drinking and
     * Eating, and 6 stores "Y" under AncestralOrigin. Any other value, including the -1 default,
     * writes nothing; for example, type 2 stores Drinking = "1".
     */
    private fun updateSharedPref(actionType: Int) {
        when (actionType) {
            1 -> {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Smoking", "1")
            }
            2 -> {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Drinking", "1")
            }
            3 -> {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("Eating", "1")
            }
            6 -> {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("AncestralOrigin", "Y")
            }
        }


    }

    /**
     * Refreshes the pager after the shared list changes. For page type 0 with an empty list it
     * closes the screen; otherwise it retitles the toolbar from the entry now visible and resets
     * it to alpha 0.
     */
    fun Ignore_next(position: Int) {
        try {
            if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE == 0 && AppState.getInstance().Basiclist.size == 0) {
                vpPagerAdapter?.notifyDataSetChanged()
                finish()
            } else {

                vpPagerAdapter?.notifyDataSetChanged()
                // The title is taken from the entry at the visible page; an empty list throws and
                // the exception is caught below.
                currentpage = vpViewpager.currentItem
                changeABTransparant((AppState.getInstance().Basiclist[currentpage]).MATRIID, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Posted to the UI thread, so callers off that thread can use it. Alpha 255 gives a dark grey
     * arrow and ic_call_black, and any lower value, such as 128, gives white and ic_call_vec;
     * values above 255 change only the title and alpha.
     */
    fun changeABTransparant(value: String?, transparenctValue: Int) {
        runOnUiThread(Runnable {
            toolbarTitle.text = value
            toolbar.background.alpha = transparenctValue
            if (transparenctValue == 255) {
                supportActionBar?.setHomeAsUpIndicator(changeBackArrowColor(this, Color.rgb(50, 50, 50),R.drawable.ic_call_black));
            } else if (transparenctValue < 255) {
                supportActionBar?.setHomeAsUpIndicator(changeBackArrowColor(this, Color.rgb(255, 255, 255),R.drawable.ic_call_vec));
            }
        })
    }

    /**
     * Looks up the AppCompat back arrow by resource name at runtime and tints it with SRC_ATOP,
     * which keeps the icon's shape but replaces its colour. As a side effect it tints the overflow
     * icon and gives both vp_call and vp_shortlist the same icon resource.
     */
    fun changeBackArrowColor(context: Context, color: Int, actionBarmenu :Int): Drawable? {
        val image =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) "abc_ic_ab_back_material" else "abc_ic_ab_back_mtrl_am_alpha"
        val drawable = ContextCompat.getDrawable(
            this,
            context.resources.getIdentifier(image, "drawable", context.packageName)
        )
        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val overflow = toolbar.overflowIcon
        if (overflow != null) {
            overflow!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        if (toolbar.menu != null) {
            val item_resp: MenuItem? = toolbar.menu.findItem(R.id.vp_call)
            val item_shortlist: MenuItem? = toolbar.menu.findItem(R.id.vp_shortlist)
            if (item_resp != null) {
                item_resp.setIcon(actionBarmenu)
            }
            if (item_shortlist != null) {
                item_shortlist.setIcon(actionBarmenu)
            }
        }
        return drawable
    }

    public fun getViewSimilar() {
        fromViewSimilar = true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, or a null Intent, goes only to super.
        if (resultCode == 111 && data != null) {

            requestType = data!!.getIntExtra("ACTIONTYPE", -1)
            actiontaken = data!!.getBooleanExtra("ACTIONTAKEN", false)

            // Example: ACTIONTYPE 1, ACTIONTAKEN true and text "x" show "x" in orange and store
            // Smoking = "1". The fragment forwarding below runs even when no action was taken.
            if (actiontaken && data!!.getStringExtra("ActualTextValue") != null) {
                text = data!!.getStringExtra("ActualTextValue")!!

                // The new text goes to the last TextView the user tapped, if one is still set.
                clickedTextView?.text = text
                clickedTextView?.setTextColor(ContextCompat.getColor(applicationContext, R.color.theme_orange))
                updateSharedPref(requestType)
            }
            // only the first attached fragment receives the result
            val fragmentList = supportFragmentManager.fragments
            for (f in fragmentList) {
                f.onActivityResult(requestCode, resultCode, data)
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_view_profile_new)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        closeActivity = findViewById<ImageView>(R.id.close_activity)
        setSupportActionBar(toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.show()
        // Alpha 0 makes the toolbar start invisible over the content; changeABTransparant raises
        // it later.
        toolbar.background.alpha = 0
        Constants.transparentStatusbar(this)
        val bundl = intent.getBundleExtra("vpdetails")
        // With no bundle, vpParcelDet stays null. page_type and position are both required, and
        // the !! at adapter creation throws if either is missing.
        if (bundl != null) vpParcelDet = bundl.getParcelable("parcelVpData")
        screenview = vpParcelDet?.screenview
        Frompage = vpParcelDet?.FromPage

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // Replaces a null list with an empty one so later index and size reads do not hit null.
        if (AppState.getInstance().Basiclist == null) {
            AppState.getInstance().Basiclist = ArrayList(LinkedHashSet())
        }


        vpViewpager = findViewById<ViewPager>(R.id.vpViewpager)
        if (AppState.getInstance().Basiclist == null) {
            // Restarts at HomeScreen in a fresh task and closes this screen.
            val intent = Intent(applicationContext, HomeScreen::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // addFlags keeps NEW_TASK and CLEAR_TASK and adds FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            page_type = vpParcelDet?.page_type

            // In the shortlist-notify mode the toolbar is hidden and a close icon shown. The 40/30
            // px padding with clipToPadding false lets neighbouring pages show at the sides, 20 px
            // apart.
            if (VpCommonDet.mFromshortlistNotify) {
                toolbar.visibility = View.GONE
                closeActivity.visibility = View.VISIBLE
                vpViewpager.setClipToPadding(false)
                vpViewpager.setPadding(40, 30, 40, 30)
                vpViewpager.setPageMargin(20)

            }

        }

        // On a fresh instance vpPagerAdapter is still null, so this call does nothing.
        vpPagerAdapter?.notifyDataSetChanged()
        vpPagerAdapter = ViewProfilePagerAdapter(this@ViewProfileNewActivity, supportFragmentManager, vpParcelDet?.page_type!!, this)
        vpViewpager.adapter = vpPagerAdapter
        // Jumps to the page from the parcel with a smooth scroll.
        vpViewpager.setCurrentItem(vpParcelDet?.position!!, true)


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // The back key goes to the default handling and is reported as consumed; every other key
        // keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        when (id) {
            // Home is reported as not handled, and super is skipped for it, so this method takes
            // no up-navigation step itself.
            android.R.id.home -> {
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the adapter through CommunicateAdapter to learn which page is showing.
     */
    override fun pagerposition(): Int {
        return vpViewpager.getCurrentItem()
    }

    override fun removeExtraProfilesfromList() {
        val curpage = pagerposition()

    }

    /**
     * Passes the message and duration unchanged to BmToast.DisplayToast with this activity as the
     * context.
     */
    public fun showCommonWarn(msg: String?, duration: Int) {
        BmToast.DisplayToast(this, msg, duration)
    }

}
