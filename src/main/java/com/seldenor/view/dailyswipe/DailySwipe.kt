/*
 * Shows the day's recommended profiles as a swipeable card stack and turns each gesture into a
 * server action: a left swipe records a skip, a right swipe sends interest and an upward swipe
 * shortlists. Cards come from the shared AppState.getInstance().daily6_list, either reordered when
 * opened from the dashboard or rebuilt by the DailySwipeViewModel observers, and are copied into
 * mDataList, the list SwipeStackAdapter renders. Swipe callbacks collect profiles into
 * mViewSkippedList and mContactedList. When the stack runs out, dailySwipeNoProfiles uses those
 * lists to pick a countdown screen with a skipped-card replay, an upgrade prompt or a matches
 * teaser. onSwipeProgress and the card buttons share per-drag flags that onSwipeEnd resets, and
 * confirmation or first-time alerts disable the stack until a dialog button or an activity result
 * enables it again.
 */
package com.seldenor.view.dailyswipe

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import Util.RequiredPreference
import Util.PreferenceKeyPrefix

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.FeatureFlags
import com.seldenor.R
import com.seldenor.StringHelper
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.dailyswipe.SwipeStack
import com.seldenor.databinding.DailyswipecardNewBinding
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.HomeScreen
import com.seldenor.home.PPAwarenessPage
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.DailySwipeViewModel
import com.bumptech.glide.Glide
import storage.PreferenceStore

import parser.ProfileSummary
import parser.RatingInfo
import parser.SearchProfile

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Acts as its own SwipeStack listener, swipe-progress listener and click listener, so the
 * callbacks below run for gestures on the card stack and for the three views wired in onCreate.
 */
class DailySwipe: BaseActivityNew(), SwipeStack.SwipeStackListener,
    SwipeStack.SwipeProgressListener, View.OnClickListener {

    /**
     * Inflated once in onCreate; every view in the activity and the stack's current top card are
     * reached through it.
     */
    lateinit var mBinding: DailyswipecardNewBinding
    /**
     * Holds the lato_bold font loaded in onCreate, which is applied to the toolbar title.
     */
    var mRobotoBold: Typeface? = null
    /**
     * Cards in the stack. The same instance is given to SwipeStackAdapter, so it is only changed
     * in place with clear and addAll followed by notifyDataSetChanged. Swipe positions and
     * mTempPosition index into it.
     */
    private lateinit var mDataList: ArrayList<ProfileSummary>
    /**
     * Profiles skipped in this session plus fetched entries with ACT 3. Swipes add a profile only
     * if it is not already present. The view-skip button replays this list as a new stack.
     */
    private lateinit var mViewSkippedList: ArrayList<ProfileSummary>
    /**
     * Profiles given interest or shortlisted here plus fetched entries with ACT 1, 2 or 11. For
     * "F" members its size decides whether the empty screen offers an upgrade.
     */
    private lateinit var mContactedList: ArrayList<ProfileSummary>
    /**
     * Thumbnail urls from the matches response that pass the filters in handleLiveData. It is
     * never cleared, so repeated responses append to it.
     */
    private var mMatchesList: ArrayList<String> = ArrayList()
    /**
     * Counts failed daily fetches reported through getError. The first failure retries once and
     * the second shows the empty screen; it never goes back down.
     */
    private var mD6RECOMM = 0
    /**
     * True while no drag is in progress. onSwipeProgress clears it and onSwipeEnd sets it, and the
     * card buttons act only while it is true, so a tap during a drag is ignored.
     */
    private var mSwipeProgressFlag = true
    private lateinit var mSwipeAdapter: SwipeStackAdapter
    private lateinit var mDailySwipeModel: DailySwipeViewModel
    /**
     * Position of the last card swiped right or up, read later by the interest and shortlist
     * observers to find that card's ID in mDataList.
     */
    private var mTempPosition = 0
    private var mCalendar: Calendar? = null
    /**
     * Server date from the fetch, in seconds, since loadCurrentDateTime multiplies it by 1000.
     * While it is 0 the countdown uses the device clock alone.
     */
    private var mCurrentDate:Long = 0
    private lateinit var mNetWorkReceiver: BroadcastReceiver
    /**
     * Single timer that drives the countdown ticks; it is cancelled in onDestroy so no tick posts
     * to a destroyed activity.
     */
    private lateinit var mTimer: Timer
    private var mConfirmEiBasicDet: String? = null
    /**
     * Read from preferences only for "F" members and otherwise stays 0. A value of 1 sends
     * interest through the confirm popup instead of a direct swipe.
     */
    private var mConfirmEIFlag = 0

    /**
     * Set from the photo popup result in onActivityResult; when it equals "1" the next interest
     * response triggers photoAllowApi, after which it is cleared.
     */
    private var mPhotoAllow: String = ""
    /**
     * Member's photo-protection setting from preferences. "Y" sends interest through the confirm
     * popup just as mConfirmEIFlag 1 does.
     */
    private var mPhotoProtected: String = ""
    /**
     * Set when the interest button starts a right swipe and cleared in onSwipeEnd, so analytics
     * can tell a button press from a gesture.
     */
    private var mGAInterestBtnClickedBool = false
    /**
     * Set when the skip button starts a left swipe and cleared in onSwipeEnd; it selects "Skip"
     * over "Skip-Swipe Left" as the analytics label.
     */
    private var mGASkipBtnClickedBool = false
    /**
     * Coach-mark animations in play order, right then its return, then left then its return;
     * mRepeatCount indexes into this list.
     */
    private var mRotationList: ArrayList<Int> = ArrayList()
    private var mRotationAnimation: Animation? = null
    /**
     * Index of the coach-mark animation playing. 0 and 1 show the interest hint, 2 and 3 the skip
     * hint, and 4 means the sequence has finished.
     */
    private var mRepeatCount = 0
    /**
     * Mirrors the persisted "SKIPCLICKED" value. Once the skipped cards have been replayed, the
     * empty screen no longer offers the replay and shows the go-to-matching button instead.
     */
    private var mSkipBtnClicked = false
    /**
     * Rating details taken from an interest response. Whichever path opens the rating popup sets
     * this back to null, so the popup opens at most once per value.
     */
    private var mRatingBarDet: RatingInfo? = null
    private var mRatingShowedBool = false
    /**
     * Photo url for the confirm popup, written by confirmEIPopUrL; some combinations leave the
     * previous card's value in place.
     */
    private var memPhotoUrl = ""
    /**
     * Blur flag for the confirm popup: "1" for a protected photo, otherwise "0".
     */
    private var mBlurValue = "0"
    /**
     * Mirrors the persisted "DAILY_ALERT_MSG". 0 means the first-time swipe alert has not been
     * shown yet; 1 makes a long right drag open the confirm popup where that popup applies.
     */
    private var mDisplayAlertInt = 0
    /**
     * Cleared when a right swipe completes and set again when the interest button or a profile
     * view starts.
     */
    private var mSwipeRightBool = true
    /**
     * Cleared when a left swipe completes and set again by the skip button or a profile view.
     * onActivityResult removes the top card only while it is true.
     */
    private var mSwipeLeftBool = true
    /**
     * Allows one confirm popup per drag; onSwipeProgress clears it when the popup opens and
     * onSwipeEnd sets it again.
     */
    private var mShowConfirmEiFlag = true
    /**
     * Limits the first-time swipe alert to once per activity instance, in addition to the
     * persisted "DAILY_ALERT_MSG" check.
     */
    private var mShowFlag =true
    /**
     * Builds the screen, then fills the stack either from the shared list, when launched from the
     * dashboard, or from a new fetch, and finally wires the stack, the buttons and the network
     * receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.dailyswipecard_new
        )
        Constants.transparentStatusbar(this)
        mBinding.toolbar.toolbarTitle.text = getString(R.string.daily_recommendations)
        mBinding.toolbar.toolbarTitle.visibility = View.VISIBLE
        mBinding.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        mRobotoBold =
            ResourcesCompat.getFont(this, R.font.lato_bold)
        mBinding.toolbar.toolbarTitle.typeface = mRobotoBold
        // The ViewModel comes from ViewModelProvider, so it is kept across configuration changes;
        // all API calls and their LiveData results go through it.
        mDailySwipeModel = ViewModelProvider(this)[DailySwipeViewModel::class.java]
        mDataList = ArrayList()
        // The adapter is built over the still-empty mDataList, so later addAll calls plus
        // notifyDataSetChanged are what make cards appear.
        mSwipeAdapter = SwipeStackAdapter(mDataList)
        mViewSkippedList = ArrayList()
        mContactedList = ArrayList()
        // Static flag that stays true while this activity is alive; onDestroy sets it back to
        // false.
        daily6Page = true
        PreferenceStore.getInstance()
        PreferenceStore.putValue("DAILY6VISIT","1")
        PreferenceStore.getInstance()
        // Restores whether the skipped cards were already replayed in an earlier session.
        // handleLiveData resets the stored value to false when unseen cards arrive.
        mSkipBtnClicked = PreferenceStore.getValue(false, "SKIPCLICKED") as Boolean

        // The order matters: rotateAnim advances through this list by mRepeatCount, and its start
        // handler picks the hint text by that same index.
        mRotationList.add(R.anim.rotation_anim_right)
        mRotationList.add(R.anim.rotation_anim_right_return)
        mRotationList.add(R.anim.rotation_anim_left)
        mRotationList.add(R.anim.rotation_anim_left_return)

        // A dashboard launch reuses the shared list already held in AppState and moves the chosen
        // card to the front. Any other launch, or a missing intent, clears
        // HomeScreen.DAILY6AVAILABLE and fetches fresh data.
        if (intent != null) {
            val fromDashboard = intent.getBooleanExtra(
                KEY_FROM_DASHBOARD, false
            )
            if (fromDashboard) {
                AnalyticsManager.sendScreenViewFA(this, "Dashboard Dailyrecommedation")
                // "Position" picks the card to show first and "Cdate" becomes mCurrentDate for the
                // countdown.
                val position = intent.extras!!.getInt("Position")
                val cDate = intent.extras!!.getLong("Cdate")
                dailySixSorting(position, cDate)
            } else {
                HomeScreen.DAILY6AVAILABLE = 0
                makeApiCall()
            }
        } else {
            HomeScreen.DAILY6AVAILABLE = 0
            makeApiCall()
        }
        PreferenceStore.getInstance()
        mRatingShowedBool = PreferenceStore.getValue(false, "RATINGSHOWED") as Boolean
        // The observers are registered after the fetch starts. LiveData delivers only once the
        // activity is started and then hands over its latest value, so a response that arrives
        // early is not lost.
        handleLiveData()

        mBinding.dailyBottomBtnTxt.setOnClickListener(this)
        mBinding.dailyViewSkipTxt.setOnClickListener(this)
        mBinding.toolbar.backarrowimg.setOnClickListener(this)

        // Stack wiring: the adapter supplies the cards, and this activity receives the swipe
        // results and the live progress updates.
        mBinding.swipeStack.setAdapter(mSwipeAdapter)
        mBinding.swipeStack.setListener(this)
        mBinding.swipeStack.setSwipeProgressListener(this)
        // The timer is created here but scheduled only when the countdown card is shown, in
        // loadCurrentDateTime.
        mTimer = Timer("DigitalClock")
        // Only "F" members read the confirm-interest setting; for everyone else mConfirmEIFlag
        // stays 0 and the popup depends on mPhotoProtected alone.
        if (FeatureFlags.isMemberType("F")) {
            PreferenceStore.getInstance()
            mConfirmEIFlag = PreferenceStore.getValue(0, "confirm_EI_falg") as Int

        }
        PreferenceStore.getInstance()
        // Compared with "Y" in onSwipeProgress and in the interest button handler to decide
        // whether interest needs the confirm popup.
        mPhotoProtected = PreferenceStore.getValue(null, "Mem_Photo_protected") as String

        PreferenceStore.getInstance()
        // Read once here and reread after the first-time alert closes, so it decides whether a
        // long right drag opens the alert or the confirm popup.
        mDisplayAlertInt = PreferenceStore.getValue(0, "DAILY_ALERT_MSG") as Int

        // Enables swiping only while a network connection is available
        mNetWorkReceiver=  object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Checks the current network through the app-wide context. While offline the stack
                // is disabled and a toast explains why; reconnecting enables it again.
                val cm = BmAppstate.getInstance().context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                if (netInfo != null && netInfo.isConnected && netInfo.isAvailable) {
                    mBinding.swipeStack.isEnabled = true
                } else {
                    mBinding.swipeStack.isEnabled = false
                    Toast.makeText(
                        context,
                        Constants.fromAppHtml(resources.getString(R.string.check_network_connection)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Releases resources and resets the static flags that other screens read, then stops the
     * countdown timer so no further ticks reach runOnUiThread.
     */
    override fun onDestroy() {
        super.onDestroy()
        Glide.get(applicationContext).clearMemory() // clear Glide's memory cache
        HomeScreen.fromPushNotification = false
        daily6Page = false
        // Dropping pending rating details means a rating popup that was never shown is discarded
        // when the activity closes.
        mRatingBarDet = null
        mTimer.cancel()
    }

    /**
     * Registers the connectivity receiver on every resume, paired with unregistering in onPause.
     * It also sets VIEW_PROFILE_FLAG back to true so a card can open the profile screen again
     * after returning from it.
     */
    override fun onResume() {
        super.onResume()
        try {
            val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(mNetWorkReceiver, intentFilter)
            AppState.getInstance().VIEW_PROFILE_FLAG = true
        } catch (e: java.lang.Exception) {
        }

    }

    override fun onPause() {
        super.onPause()
        // The receiver registered in onResume is unregistered here, so none is left at destroy;
        // unregisterReceiver throws IllegalArgumentException if onResume's registration failed.
        try {
            unregisterReceiver(mNetWorkReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    
    /**
     * Handles the back arrow, the view-skipped text and the bottom button, telling them apart by
     * view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        val clickedView = v?.id
        if (clickedView != null && clickedView == R.id.backarrowimg) {
            onBackPressed()
        } else if (clickedView != null && clickedView == R.id.dailyViewSkipTxt) {
            // The choice is persisted, so later empty screens in this and future sessions show the
            // go-to-matching button instead of the replay.
            mSkipBtnClicked = true
            PreferenceStore.getInstance()
            PreferenceStore.putValue("SKIPCLICKED", mSkipBtnClicked)
            mBinding.swipeStack!!.visibility = View.VISIBLE
            mBinding.dailySwipeLay.visibility = View.VISIBLE
            mBinding.dailyTimerCardLay.visibility = View.GONE
            // The shared list is replaced first and mDataList copied from it, so positions passed
            // to viewProfileCall and onSwipeProgress find the same profile in both lists.
            AppState.getInstance().daily6_list.clear()
            mDataList.clear()
            AppState.getInstance().daily6_list.addAll(mViewSkippedList)
            mDataList.addAll(AppState.getInstance().daily6_list)
            // The stack is reset before the adapter is notified, so it rebuilds starting from the
            // first replayed card.
            mBinding.swipeStack!!.resetStack()
            mSwipeAdapter.notifyDataSetChanged()
            // The shade cards behind the stack appear only with more than two cards; with two or
            // fewer they are hidden.
            if (mDataList.size > 2) {
                mBinding.shadeOneCard.visibility = View.VISIBLE
                mBinding.shadeTwoCard.visibility = View.VISIBLE
            } else {
                mBinding.shadeOneCard.visibility = View.INVISIBLE
                mBinding.shadeTwoCard.visibility = View.INVISIBLE
            }
            AnalyticsManager.sendEvent(
                "DailyRecommendations",
                "Viewprofileyouskipped-timer",
                "Click"
            )
        }

        else if (clickedView != null && clickedView == R.id.dailyBottomBtnTxt) {
            // The bottom button's action depends on the text that dailySwipeNoProfiles or an
            // observer last gave it, matched against the three string resources; any other text
            // does nothing.
            val bottomBtnStr = (v as TextView).text
            if (bottomBtnStr == getString(R.string.daily_upgrade)) {
                AnalyticsManager.sendEvent("UpgradePromoBanner", "DailyRecAfterEISent-UpgradeContProf","Click")
                startActivity(Intent(this@DailySwipe, UpgradeMain::class.java))
            } else if (bottomBtnStr == getString(R.string.daily_go_matching)) {
                AnalyticsManager.sendEvent("DailyRecommendations", "Gotomatchingprofile-timer","Click")
                // Switches the home screen to its first tab, clears the activities above it and
                // closes this one, so back does not return here.
                HomeScreen.tab_selected = 0
                val homeScreen = Intent(BmAppstate.getInstance().context, HomeScreen::class.java)
                // To clean up all activities
                homeScreen.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                homeScreen.putExtra("FromDailySwipe", true)
                startActivity(homeScreen)
                finish()
            } else if (bottomBtnStr == getString(R.string.daily_edit_pp)) {
                AnalyticsManager.sendEvent("DailyRecommendations", "NoMatch-EditPreference-timer","Click")
                // Opens OwnProfileEdit with the member's ID in upper case, the member name,
                // "SCROLLTO" set to "PP" and fromEditPreference set to 1.
                val editProfBundle = Bundle()
                editProfBundle.putInt("OwnProfile", 1048)
                editProfBundle.putInt("page_type", 1048)
                editProfBundle.putString("SCROLLTO", "PP")
                editProfBundle.putString(
                    "MatriId",
                    AppState.getInstance().memberMatriID.uppercase(Locale.ROOT)
                )
                editProfBundle.putString("Member_Name", AppState.getInstance().memberName)
                val editProfileInt = Intent(this@DailySwipe, OwnProfileEdit::class.java)
                editProfileInt.putExtra("OwnProfileBundle", editProfBundle)
                editProfileInt.putExtra("fromEditPreference", 1)
                startActivity(editProfileInt)
            }
        }

    }

    //region Swipe Callback

    override fun onStackEmpty() {
        // Shows the empty-stack screen. The rating popup opens at most once here, because
        // whichever call opens it also sets mRatingBarDet to null.
        dailySwipeNoProfiles()
        if (mRatingBarDet != null) {
            Constants.openRatingPop(this, mRatingBarDet)
            mRatingBarDet = null
        }
    }

    /**
     * Records a skip. When offline only mSwipeLeftBool changes: nothing is added to
     * mViewSkippedList and no request or analytics event is sent.
     */
    override fun onViewSwipedToLeft(position: Int) {
        mSwipeLeftBool = false
        if (Config.getInstance().isNetworkAvailable()) {
            // The contains check keeps replays and repeated swipes from adding the same profile to
            // the skipped list twice.
            if (!mViewSkippedList.contains(mDataList[position])) {
                mViewSkippedList.add(mDataList[position])
            }
            val matriId = mDataList[position].ID

            // Records that the profile was viewed; no result of this call is observed here.
            mDailySwipeModel.viewProfileInsert(matriId)

            //GA Track
            if (mGASkipBtnClickedBool) {
                if (FeatureFlags.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Skip")
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Skip")
                }
            } else {
                if (FeatureFlags.isMemberType("F")) {
                    AnalyticsManager.sendEvent(
                        "EI",
                        "DailyRecommendations",
                        "Skip-Swipe Left"
                    )
                } else {
                    AnalyticsManager.sendEvent(
                        "PM",
                        "DailyRecommendations",
                        "Skip-Swipe Left"
                    )
                }
            }
        }
    }

    /**
     * Sends interest for the card and shows a toast. mTempPosition is saved so the interest
     * observer can call photoAllowApi for this card's ID.
     */
    override fun onViewSwipedToRight(position: Int) {
        mSwipeRightBool = false
        if (Config.getInstance().isNetworkAvailable()) {
            mTempPosition = position

            /**
             * Checking if the profile been intrested
             */if (!mContactedList.contains(mDataList[position])) {
            mContactedList.add(mDataList[position])
        }
            val matriId = mDataList[position].ID
            val name = mDataList[position].NAME
            // The position is passed along with ID and name. The response arrives through
            // mInterestSuccessRes, which may store rating details for later.
            mDailySwipeModel.interestApiCall(matriId, name, position)
            // Toast text: EIEXPFLAG 1 uses EILABEL with "##NAME##" replaced by the name, or
            // consider_prof when the label is empty; any other flag uses Int_sent. For example,
            // label "##NAME## noted" with name "R" shows "R noted".
            val eiexpflag = mDataList[position].EIEXPFLAG
            if (eiexpflag == 1) {
                if (mDataList[position].EILABEL != null && mDataList[position].EILABEL.length > 0) {
                    Config.getInstance()
                        .showToast(
                            this@DailySwipe,
                            mDataList[position].EILABEL!!.replace(
                                "##NAME##",
                                mDataList[position].NAME
                            )
                        )
                } else {
                    Config.getInstance()
                        .showToast(
                            this@DailySwipe,
                            Constants.fromAppHtml(
                                String.format(
                                    resources.getString(R.string.consider_prof),
                                    mDataList[position].NAME
                                )
                            )
                        )
                }
            } else {
                Config.getInstance()
                    .showToast(
                        this@DailySwipe,
                        Constants.fromAppHtml(
                            String.format(
                                resources.getString(R.string.Int_sent),
                                mDataList[position].NAME
                            )
                        )
                    )
            }

            // For "F" members the label gains a confirm-popup suffix when mConfirmEIFlag is 1;
            // "PM" labels never do. A button press gives "Send Interest…", while a gesture adds
            // "-Swipe Right".
            if (mGAInterestBtnClickedBool) {
                val eventAction = if (mConfirmEIFlag == 1) "Send Interest Confirm Popup" else "Send Interest"
                if (FeatureFlags.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", eventAction)
                } else {
                    AnalyticsManager.sendEvent(
                        "PM",
                        "DailyRecommendations",
                        "Send Interest"
                    )
                }
            } else {
                val eventAction =  if (mConfirmEIFlag == 1) "Send Interest-Swipe Right Confirm Popup" else  "Send Interest-Swipe Right"
                if (FeatureFlags.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", eventAction)
                } else {
                    AnalyticsManager.sendEvent(
                        "PM",
                        "DailyRecommendations",
                        "Send Interest-Swipe Right"
                    )
                }
            }
        }
    }

    /**
     * Shortlists the card. A shortlist also counts as contact, so it affects the upgrade prompt on
     * the empty screen. Offline swipes change nothing here.
     */
    override fun onViewSwipedToTop(position: Int) {
        if (Config.getInstance().isNetworkAvailable()) {
            /**
             * Checking if the profile been intrested
             */
            if (!mContactedList.contains(mDataList[position])) {
                mContactedList.add(mDataList[position])
            }
            // Saved so the shortlist observer can record a view for this card's ID once the
            // shortlist succeeds.
            mTempPosition = position
            val matriId = mDataList[position].ID
            mDailySwipeModel.profileShortList(matriId)
            PreferenceStore.getInstance()
            // The first shortlist ever, tracked by "first_shortlist_count" being 0, shows a long
            // explanation and stores 1. Every later shortlist shows only the short confirmation.
            val shortinsert = PreferenceStore.getValue(0, "first_shortlist_count") as Int
            if (shortinsert == 0) {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("first_shortlist_count", 1)
                val message = (mDataList[position].NAME
                        + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.")
                Toast.makeText(this@DailySwipe, message, Toast.LENGTH_LONG).show()
            } else {
                Config.getInstance()
                    .showToast(this@DailySwipe, mDataList[position].NAME + " is shortlisted.")
            }
        }
    }

    override fun onSwipeStart(position: Int) {

    }

    /**
     * Ends a drag: re-enables the card buttons, allows the next confirm popup, clears the
     * button-origin analytics flags and hides every overlay on the current top card.
     */
    override fun onSwipeEnd(position: Int) {
        mSwipeProgressFlag = true
        mShowConfirmEiFlag = true
        mGAInterestBtnClickedBool = false
        mGASkipBtnClickedBool =false
        val view = mBinding.swipeStack.topView
        view.findViewById<TextView>(R.id.item_swipe_right_indicator).alpha = 0f
        view.findViewById<TextView>(R.id.item_swipe_left_indicator).alpha = 0f
        view.findViewById<TextView>(R.id.item_swipe_top_indicator).alpha = 0f
        view.findViewById<View>(R.id.background_view).alpha = 0f
        view.findViewById<View>(R.id.hole_card_bg).alpha = 0f
        // With five cards, a swipe ending at position 3 hides both shade cards; below two cards
        // the check is skipped.
        if (mDataList.size >= 2) {
            if (mDataList.size - 2 == position) {
                mBinding.shadeOneCard.visibility = View.INVISIBLE
                mBinding.shadeTwoCard.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Called repeatedly during a drag. progress is signed, and holder is the dragged card, whose x
     * and y decide whether the shortlist overlay appears.
     */
    override fun onSwipeProgress(position: Int, progress: Float, holder: View?) {


        mSwipeProgressFlag = false
        val view = mBinding.swipeStack.topView
        // The profile at this position decides the overlay text; the indicator views themselves
        // belong to the stack's top card.
        val dailyProfileData = mDataList[position]

        // Below -0.05 the view with id item_swipe_right_indicator shows; above 0.05 the one with
        // id item_swipe_left_indicator shows, and its text becomes Interested_txt when EIEXPFLAG
        // is 0. Between the two thresholds both are hidden.
        if (progress < -0.05) {
            view.findViewById<TextView>(R.id.item_swipe_right_indicator).alpha = 1f
        } else {
            view.findViewById<TextView>(R.id.item_swipe_right_indicator).alpha = 0f
        }
        if (progress > 0.05) {
            view.findViewById<TextView>(R.id.item_swipe_left_indicator).alpha = 1f
            if (dailyProfileData.EIEXPFLAG == 0) {
                view.findViewById<TextView>(R.id.item_swipe_left_indicator).text =
                    resources.getString(R.string.Interested_txt)
            }
        } else {
            view.findViewById<TextView>(R.id.item_swipe_left_indicator).alpha = 0f
        }
        // The shortlist overlay needs almost no sideways progress (under 0.03 in either
        // direction), x between 25 and 50 and y above -170. For example, progress 0.01, x 30 and y
        // -200 show it, while y -100 hides it.
        if (progress > 0.0f && progress < 0.03 && holder!!.x > 25 && holder.x < 50 && holder.y < -170) {
            view.findViewById<TextView>(R.id.item_swipe_top_indicator).alpha = 1f
            view.findViewById<View>(R.id.background_view).alpha = 1f
            view.findViewById<View>(R.id.hole_card_bg).alpha = 1f
        } else if ((progress < 0.0f) && progress > -0.03) {
            if (holder!!.x > 25 && holder.x < 50 && holder.y < -170) {
                view.findViewById<TextView>(R.id.item_swipe_top_indicator).alpha = 1f
                view.findViewById<View>(R.id.background_view).alpha = 1f
                view.findViewById<View>(R.id.hole_card_bg).alpha = 1f
            } else {
                view.findViewById<TextView>(R.id.item_swipe_top_indicator).alpha = 0f
            }
        } else {
            view.findViewById<TextView>(R.id.item_swipe_top_indicator).alpha = 0f
        }
        // The background overlays turn on beyond 0.05 in either direction. Between -0.05 and 0.05
        // this block leaves them as they were, so the shortlist branch above can keep them
        // visible.
        if (progress > 0.05) {
            view.findViewById<View>(R.id.background_view)
                .setAlpha(if (progress > 0.05) 1f else 0f)
            view.findViewById<View>(R.id.hole_card_bg).setAlpha(if (progress > 0.05) 1f else 0f)
        } else if (progress < -0.05) {
            view.findViewById<View>(R.id.background_view)
                .setAlpha(if (progress < -0.05) 1f else 0f)
            view.findViewById<View>(R.id.hole_card_bg).setAlpha(if (progress < -0.05) 1f else 0f)
        }
        /********** Confirm EI Require Details *************/
        if (progress > 0.15 && (mConfirmEIFlag == 1 || mPhotoProtected == "Y") && mShowConfirmEiFlag) {
            if (mDisplayAlertInt == 1) {
                mBinding.swipeStack.isEnabled = false
                mShowConfirmEiFlag = false

                val mData = mDataList[position]
                // Location, height and age are combined into the popup's detail line, and
                // confirmEIPopUrL then sets memPhotoUrl and mBlurValue before the popup opens.
                mConfirmEiBasicDet = Constants.Confirm_EI_popup_BasicDetails(
                    mData.COUNTRY,
                    mData.STATE,
                    mData.CITY,
                    mData.HEIGHT,
                    mData.AGE.toString() + ""
                )
                confirmEIPopUrL(mDataList[position])
                Constants.openConfirmEIpoup(
                    this@DailySwipe,
                    null,
                    AppState.getInstance().daily6_list[position].ID,
                    AppState.getInstance().daily6_list[position].NAME,
                    mConfirmEiBasicDet,
                    memPhotoUrl,
                    mBlurValue
                )
            }
        }
        /********** First-time swipe right alert *************/
        if(progress > 0.15 && mShowFlag && mDisplayAlertInt == 0){
            mShowFlag = false
            mBinding.swipeStack.isEnabled = false
            showAlertFirstTime()
        }
    }

    //endregion


    //region Own Function
    private fun dailySixSorting(Position: Int, cDate: Long) {
        // Moves the card at Position to the front and keeps the order of the rest: [A, B, C, D]
        // with Position 2 becomes [C, A, B, D]. A Position outside the list leaves the order as it
        // was.
        val newlist = ArrayList<ProfileSummary>()
        val newlist1 = ArrayList<ProfileSummary>()
        try {
            // Only a null shared list starts a fetch. Any exception in this block is caught and
            // ignored, leaving the stack as it stood at that moment.
            if (AppState.getInstance().daily6_list != null) {
                var i = 0
                for (data in AppState.getInstance().daily6_list) {
                    if (i == Position) {
                        newlist1.add(data)
                    } else {
                        newlist.add(data)
                    }
                    i++
                }
                AppState.getInstance().daily6_list.clear()
                AppState.getInstance().daily6_list.addAll(newlist1)
                AppState.getInstance().daily6_list.addAll(newlist)
                // An empty shared list leaves the stack empty and makes no fetch from here.
                if (AppState.getInstance().daily6_list.size > 0) {
                    mCurrentDate = cDate
                    mDataList.addAll(AppState.getInstance().daily6_list)
                    mSwipeAdapter.notifyDataSetChanged()
                    if (mDataList.size > 2) {
                        mBinding.shadeOneCard.visibility = View.VISIBLE
                        mBinding.shadeTwoCard.visibility = View.VISIBLE
                    } else {
                        mBinding.shadeOneCard.visibility = View.INVISIBLE
                        mBinding.shadeTwoCard.visibility = View.INVISIBLE
                    }
                }
            } else {
                makeApiCall()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the stack with the countdown card, then decides what the card offers based on how
     * this session's cards were handled.
     */
    private fun dailySwipeNoProfiles() {
        mBinding.swipeStack.visibility = View.GONE
        mBinding.dailySwipeLay.visibility = View.GONE
        mBinding.dailyTimerCardLay.visibility = View.VISIBLE
        mBinding.dailyContentTxt.visibility = View.GONE
        if (mRatingBarDet != null) {
            Constants.openRatingPop(this, mRatingBarDet)
            mRatingBarDet = null
        }

        // Both preference keys are built with StringHelper.toKey over a prefixed name, so reads
        // here must use the same construction as wherever the values are written.
        val ratingSubmitDate_key = StringHelper.toKey(PreferenceKeyPrefix.startWith("RatingSubmitDate"))
        val ratingSubmitDate = (PreferenceStore.getValue(0L, ratingSubmitDate_key)) as Long
        val ratingSubmit_key = StringHelper.toKey(PreferenceKeyPrefix.startWith("RatingSubmit"))
        val ratingSubmit = (PreferenceStore.getValue(0, ratingSubmit_key)) as Int
        val mTotLaunchCount = RequiredPreference.getRequired(0, "PREF_TOTAL_LAUNCH_COUNT", "null cannot be cast to non-null type kotlin.Int") as Int
        // timeInMillis is epoch time whatever the calendar's zone, so diff is plain elapsed
        // milliseconds converted to whole days.
        val curDate = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
        val diff = curDate - ratingSubmitDate
        val dateDiffinDays = TimeUnit.MILLISECONDS.toDays(diff)
        // The awareness page opens when no rating was submitted or the last one is over 30 days
        // old, the launch count is a multiple of 5 and it has not been shown before. For example,
        // 40 days with launch count 15 opens it; launch count 0 also passes.
        if ((ratingSubmit == 0) || (dateDiffinDays > 30)) {
            if (mTotLaunchCount % 5 == 0) {
                if (!mRatingShowedBool) {
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("RATINGSHOWED", true)
                    startActivity(Intent(this@DailySwipe, PPAwarenessPage::class.java))
                }
            }
        }
        // Starts the countdown; each call schedules another task on the same timer.
        loadCurrentDateTime()
        // Every optional element is hidden first, and the branches below show only the one that
        // applies.
        mBinding.dailyViewSkipTxt.visibility = View.GONE
        mBinding.dailyBottomBtnTxt.visibility = View.GONE
        mBinding.dlyTwoImgLay.visibility = View.GONE
        mBinding.dlyThreeImgLay.visibility = View.GONE

        // "F" members with two or more contacted profiles get the upgrade button and those photos.
        // Otherwise two or more skipped profiles not yet replayed get the view-skip text; anything
        // else fetches matches, and that observer may show the teaser.
        if (AppState.getInstance().memberType == "F") {
            if (mContactedList.size > 0) {
                if (mContactedList.size >= 2) {
                    mBinding.dailyBottomBtnTxt.text = getString(R.string.daily_upgrade)
                    mBinding.dailyBottomBtnTxt.visibility = View.VISIBLE
                    mBinding.dailyViewSkipTxt.visibility = View.GONE
                    loadImageUrl(mContactedList)
                    // Clearing this keeps the block at the end from replacing the upgrade button
                    // with the go-to-matching one.
                    mSkipBtnClicked = false
                    mBinding.dailyLikeSkipImg.setImageResource(R.drawable.daily_like_vector)
                } else if (mViewSkippedList.size > 0) {
                    if (mViewSkippedList.size >= 2 && !mSkipBtnClicked) {
                        mBinding.dailyViewSkipTxt.visibility = View.VISIBLE
                        mBinding.dailyBottomBtnTxt.visibility = View.GONE
                        loadImageUrl(mViewSkippedList)
                        mBinding.dailyLikeSkipImg.setImageResource(R.drawable.daily_skip_vector)
                    } else {
                        mDailySwipeModel.callMatchesApi()
                    }
                } else {
                    mDailySwipeModel.callMatchesApi()
                }
            } else if (mViewSkippedList.size > 0) {
                if (mViewSkippedList.size >= 2 && !mSkipBtnClicked) {
                    mBinding.dailyViewSkipTxt.visibility = View.VISIBLE
                    mBinding.dailyBottomBtnTxt.visibility = View.GONE
                    loadImageUrl(mViewSkippedList)
                    mBinding.dailyLikeSkipImg.setImageResource(R.drawable.daily_skip_vector)
                } else {
                    mDailySwipeModel.callMatchesApi()
                }
            } else {
                mDailySwipeModel.callMatchesApi()
            }
        } else {
            // Other members see the view-skip text for even one skipped profile, but loadImageUrl
            // shows photos only for two or more.
            if (mViewSkippedList.size > 0) {
                if (!mSkipBtnClicked) {
                    mBinding.dailyViewSkipTxt.visibility = View.VISIBLE
                    loadImageUrl(mViewSkippedList)
                    mBinding.dailyLikeSkipImg.setImageResource(R.drawable.daily_skip_vector)
                } else {
                    mDailySwipeModel.callMatchesApi()
                }
            } else {
                mDailySwipeModel.callMatchesApi()
            }
        }
        // After a replay the go-to-matching button and the check-out text always win, whatever the
        // branches above set, except in the upgrade case, which cleared this flag.
        if (mSkipBtnClicked) {
            mBinding.dailyViewSkipTxt.visibility = View.GONE
            mBinding.dailyBottomBtnTxt.visibility = View.VISIBLE
            mBinding.dailyBottomBtnTxt.text = getString(R.string.daily_go_matching)
            mBinding.dailyContentTxt.text = getString(R.string.daily_check_out)
            mBinding.dailyContentTxt.visibility = View.VISIBLE
        }
    }

    private fun confirmEIPopUrL(mData: ProfileSummary) {
        // An available, unprotected photo ("N") sets the url, and PHOTOAVAILABLE "N" clears it.
        // Any other combination, such as an unknown protection value, keeps the url set for an
        // earlier card.
        mBlurValue = "0"
        if ((mData.PHOTOAVAILABLE == "Y") && (mData.PHOTOURL != null) && (mData.PHOTOPROTECTED.equals(
                "N",
                ignoreCase = true
            ))
        ) {
            memPhotoUrl = mData.PHOTOURL
        } else if (mData.PHOTOAVAILABLE == "N") {
            memPhotoUrl = ""
        }
        // A protected photo ("Y" or "C") is still shown, but with blur flag "1". Other photos
        // keep the "0" set at the start of this function.
        if ((mData.PHOTOAVAILABLE == "Y") && (mData.PHOTOURL != null) && ((mData.PHOTOPROTECTED.equals(
                "Y",
                ignoreCase = true
            )) || (mData.PHOTOPROTECTED.equals(
                "C",
                ignoreCase = true
            )))
        ) {
            memPhotoUrl = mData.PHOTOURL
            mBlurValue = "1"
        }
    }

    // Starts the countdown clock to the end of the day
    private fun loadCurrentDateTime() {
        mCalendar = Calendar.getInstance(TimeZone.getDefault())
        // The server date only sets the first tick's offset; every tick reads the device clock
        // again.
        if (mCurrentDate != 0L) {
            mCalendar!!.timeInMillis = mCurrentDate * 1000
        }
        // Delays the first tick to the next whole second: at 250 ms past the second the first tick
        // comes after 749 ms, then one every 1000 ms.
        val milliSeconds = 999 - mCalendar!![Calendar.MILLISECOND]
        mTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCalendar = Calendar.getInstance(TimeZone.getDefault())
                // Time left until midnight: 21:45:30 gives 23-21, 59-45, 59-30, so 02:14:29.
                var hours = 23 - mCalendar!![Calendar.HOUR_OF_DAY]
                val minutes = 59 - mCalendar!![Calendar.MINUTE]
                val seconds = 59 - mCalendar!![Calendar.SECOND]
                // Each part gets a leading zero below 10, so 2 hours becomes "02".
                val locTime = (if (hours < 10) "0" else "") + hours + ""
                val locMini = (if (minutes < 10) "0" else "") + minutes
                val locSec = (if (seconds < 10) "0" else "") + seconds

                // The task runs on the timer's own thread, so the three strings are handed to
                // ClockUpdateRunnable on the UI thread.
                runOnUiThread(ClockUpdateRunnable(this@DailySwipe, locTime, locMini, locSec))
            }
        }, milliSeconds.toLong(), 1000L)
    }

    // Keeps only the part of the url before the first comma
    private fun spiltImageUrl(Url: String): String {
        // "a.jpg,b.jpg" gives "a.jpg"; a string without a comma, including an empty one, comes
        // back unchanged.
        return if (Url.contains(",")) {
            val mImageUrl = Url.split(",").toTypedArray()
            mImageUrl[0]
        } else {
            Url
        }
    }

    /**
     * Opens the tapped card's full profile. Both swipe flags are set so that a matching result in
     * onActivityResult may remove the top card.
     */
    override fun OnViewClicked(iPosition: Int) {
        if (Constants.preventDoubleClick() == "") {
            return
        }
        mSwipeRightBool = true
        mSwipeLeftBool = true
        viewProfileCall(iPosition)
    }

    private fun viewProfileCall(Position: Int) {
        // Opens only when online and VIEW_PROFILE_FLAG is true. Flipping the flag right after
        // launching blocks a second open until onResume sets it back to true.
        if (Config.getInstance().isNetworkAvailable() && AppState.getInstance().VIEW_PROFILE_FLAG) {
            val i = Intent(this@DailySwipe, Daily6ViewprofileActivity::class.java)
            i.putExtra("position", Position)
            i.putExtra("MatriId", AppState.getInstance().daily6_list[Position].ID)
            i.putExtra("Member_Photo", AppState.getInstance().daily6_list[Position].PHOTOURL)
            i.putExtra("Member_Name", AppState.getInstance().daily6_list[Position].NAME)
            i.putExtra("inbox_photoviewer", "inbox_photoviewer")
            i.putExtra("position", Position)
            i.putExtra("DAILY6_YETTOVIEW","DAILY6_YETTOVIEW" )
            i.putExtra("viewprof", AppState.getInstance().daily6_list[Position].ID)
            // The profile screen's result comes back to onActivityResult, which checks the action
            // and resultCode but not this request code.
            this@DailySwipe.startActivityForResult(i, 1144)
            AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG
        }
    }

    /**
     * Acts only on results whose intent action is "Success"; resultCode then decides whether to
     * drop the top card, complete a right swipe or send cancel analytics.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data!!.getAction() != null && data!!.getAction() == "Success") {
                val backpressedIntent = Intent()
                backpressedIntent.setAction("Success")
                // These result codes remove the top card without a swipe callback, but only while
                // mSwipeLeftBool is true, that is, when no left swipe has completed since the last
                // card button or profile open.
                if (resultCode == RequestTypeNew.SHORTLIST_PROFILE || resultCode == RequestTypeNew.DAILY6_NO|| resultCode == 17 ||resultCode == 30 ) {  //TO REMOVE TOP CARD IN SWIPE STACK
                     if (mSwipeLeftBool)
                    mBinding.swipeStack.removeTopView()
                } else if (resultCode == RequestTypeNew.PHOTODECLINE_POPUP_RESULT_CODE || resultCode == RequestTypeNew.PHOTOALLOW_POPUP_RESULT_CODE) {
                    // A photo popup result stores "Photo_allow" and completes the right swipe.
                    // When the value is "1", the interest observer then calls photoAllowApi for
                    // mTempPosition's card.
                    mPhotoAllow = data!!.getStringExtra("Photo_allow")!!
                    mBinding.swipeStack.isEnabled = true
                    mBinding.swipeStack.swipeTopViewToRight()
                }else if (resultCode == RequestTypeNew.CONFIRMEI_POPUP_RESULT_CODE) {
                    // The confirm popup was accepted: the stack disabled in onSwipeProgress is
                    // enabled again and the top card is swiped right programmatically.
                    mBinding.swipeStack.isEnabled = true
                    mBinding.swipeStack.swipeTopViewToRight()
                }else if (resultCode == RequestTypeNew.CONFIRMEI_CANCEL_POPUP_RESULT_CODE) {
                    //GA Tracking for EI cancel button click
                    if (mGAInterestBtnClickedBool) {
                        AnalyticsManager.sendEvent("EI", "DailyRecommendations","Skip " +
                                    (if (mGAInterestBtnClickedBool) "Confirm Popup " else "Confirm Popup ") )
                    } else {
                        AnalyticsManager.sendEvent("EI", "DailyRecommendations","Skip-Swipe Left " +
                                    (if (mGAInterestBtnClickedBool) "Confirm Popup " else "Confirm Popup ") )
                    }
                }
            }
        }
    }

    /**
     * Shows a pending rating popup before closing; without one it closes with the left-slide
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mRatingBarDet != null) {
            Constants.openRatingPop(this, mRatingBarDet)
            mRatingBarDet = null
            finish()
        } else {
            finish()
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out)
        }
    }

    /**
     * Wires the ViewModel's LiveData to the screen. Each observer is bound to this activity's
     * lifecycle, so updates arrive only while it is started.
     */
    private fun handleLiveData() {
        mDailySwipeModel.getSwipeDataList().observe(this) {
            mBinding.dailyProgressBar.visibility = View.GONE
            // On success the shared list is rebuilt from YETTOBEVIEWED_IDS, sorting entries by
            // ACT: 0 becomes a card, 3 goes to the skipped list, and 1, 2 and 11 go to the
            // contacted list.
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) {

                if (AppState.getInstance().daily6_list != null) {
                    AppState.getInstance().daily6_list.clear()
                } else {
                    AppState.getInstance().daily6_list = ArrayList()
                }
                for (profileSum in it.YETTOBEVIEWED.YETTOBEVIEWED_IDS) {
                    if (profileSum.ACT == 0) {
                        AppState.getInstance().daily6_list.add(profileSum)
                        // Any unseen card clears the stored "SKIPCLICKED", which affects later
                        // launches; this session's mSkipBtnClicked was already read in onCreate.
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("SKIPCLICKED", false)
                    }
                    if (profileSum.ACT == 3) {
                        mViewSkippedList.add(profileSum)
                    }
                    if (profileSum.ACT == 2 || profileSum.ACT == 11 || profileSum.ACT == 1) {
                        mContactedList.add(profileSum)
                    }
                }
                // With no ACT 0 entries the empty screen appears at once, using the skipped and
                // contacted lists just filled.
                if (AppState.getInstance().daily6_list.size <= 0) {
                    dailySwipeNoProfiles()
                } else {
                    mCurrentDate = it.CURRENT_DATE
                    mDataList.addAll(AppState.getInstance().daily6_list)
                    mSwipeAdapter.notifyDataSetChanged()
                    if (mDataList.size <= 2) {
                        mBinding.shadeOneCard.visibility = View.INVISIBLE
                        mBinding.shadeTwoCard.visibility = View.INVISIBLE
                    } else {
                        mBinding.shadeOneCard.visibility = View.VISIBLE
                        mBinding.shadeTwoCard.visibility = View.VISIBLE
                    }

                    // The coach mark shows while "DISPLAY_COACH_MARK" is 1, its default, and
                    // showCoachMarkAnimation stores 2. The 500 ms delay lets the stack lay out its
                    // top card first.
                    val coachmark = RequiredPreference.getRequired(1, "DISPLAY_COACH_MARK", "null cannot be cast to non-null type kotlin.Int") as Int
                    if (coachmark == 1) {
                        Handler().postDelayed(this::showCoachMarkAnimation, 500)
                    }
                }
            } else {
                // A failed response shows the countdown with edit-preference text and button, so
                // the bottom button then opens OwnProfileEdit.
                loadCurrentDateTime()
                mBinding.swipeStack.visibility = View.GONE
                mBinding.dailySwipeLay.visibility = View.GONE
                mBinding.dlyThreeImgLay.visibility = View.GONE
                mBinding.dailyTimerCardLay.visibility = View.VISIBLE
                if (mRatingBarDet != null) {
                    Constants.openRatingPop(this, mRatingBarDet)
                    mRatingBarDet = null
                }
                mBinding.dailyContentTxt.text = getString(R.string.daily_edit_pref)
                mBinding.dailyBottomBtnTxt.text = getString(R.string.daily_edit_pp)
            }
        }
        /*****
         * Sending Interest Api success response  from daily swipe model.
         */
        mDailySwipeModel.mInterestSuccessRes.observe(this) {
            // The photo-allow call depends only on mPhotoAllow, not on whether the interest
            // response succeeded, and uses the card saved in mTempPosition.
            if (mPhotoAllow == "1") {
                val mMatriId: String = mDataList[mTempPosition].ID
                mDailySwipeModel.photoAllowApi(mMatriId)
                mPhotoAllow = ""
            }
            if (it.RESPONSECODE == 1 && it.ERRCODE == 0) {
                // Rating details are kept until the stack empties, the response fails or back is
                // pressed, and then shown once.
                if (it.RATINGBARDET != null) {
                    mRatingBarDet = it.RATINGBARDET;
                }
            }
        }
        // Shows the server's message when a photo grant succeeds; failures show nothing.
        mDailySwipeModel.mGrantPhotoAcceptData.observe(this) {
            if (it.ERRCODE == 0 && it.RESPONSECODE == 1) {
                Toast.makeText(this, Constants.fromAppHtml("" + it.RESMESSAGE), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        mDailySwipeModel.mShortListData.observe(this) {
            // The shortlist analytics event is sent for every response, including failures; only a
            // success records the view.
            AnalyticsManager.sendEvent("Shortlist", "DailyRecommendations","Shortlisted")
            if (it.ERRCODE == 0 && it.RESPONSECODE == 1) {
                // The view is recorded for the shortlisted card at any position.
                if (mTempPosition >= 0) {
                    val matriId = mDataList[mTempPosition].ID
                    mDailySwipeModel.viewProfileInsert(matriId)
                }
            }
        }
        mDailySwipeModel.getError().observe(this) {
            mBinding.dailyProgressBar.visibility = View.GONE
            // Only daily-fetch errors are handled. The first one retries after one second if the
            // network is up; the second shows the empty screen. A retry skipped while offline
            // leaves the progress bar hidden and nothing more happens.
            if (it == RequestTypeNew.DAILY_YETTOVIEW) {
                mD6RECOMM++
                if (mD6RECOMM > 1) {
                    dailySwipeNoProfiles()
                } else {
                    Handler().postDelayed({
                        if (Config.getInstance().isNetworkAvailable()) {
                            makeApiCall()
                        }
                    }, 1000)
                }
            }

        }

        mDailySwipeModel.mMatchesListData.observe(this) {
            mBinding.dailyProgressBar.visibility = View.GONE
            if (it.RESPONSECODE == 1 && it.ERRORCODE == 0) {
                if (it.SEARCHRES != null) {
                    // The SEARCHRES "PROFILE" entry is cast unchecked, so a value of another type
                    // fails when it is first used.
                    val profilesum = it.SEARCHRES["PROFILE"] as ArrayList<SearchProfile>
                    for (index in profilesum) {
                        // A match is kept only if its phone is verified, it is not blocked
                        // (case-insensitive "N"), its PROFILESTATUS is 0, 3 or 6, and its
                        // THUMBNAME is not empty.
                        if (index.PHONEVERIFIED == "Y" && index.BLOCKED.equals("N", true)
                        ) {
                            if (index.PROFILESTATUS == 0 || index.PROFILESTATUS == 3 || index.PROFILESTATUS == 6) {
                                if (index.THUMBNAME != null && index.THUMBNAME.isNotEmpty()) {
                                    mMatchesList.add(index.THUMBNAME)
                                }
                            }
                        }

                    }
                    // With two or more thumbnails the empty screen switches to the go-to-matching
                    // offer; fewer leave it as dailySwipeNoProfiles set it.
                    if (mMatchesList.size >= 2) {
                        mBinding.dailyViewSkipTxt.visibility = View.GONE
                        mBinding.dailyBottomBtnTxt.visibility = View.VISIBLE
                        mBinding.dailyBottomBtnTxt.text = getString(R.string.daily_go_matching)
                        mBinding.dailyContentTxt.text = getString(R.string.daily_check_out)
                        mBinding.dailyContentTxt.visibility = View.VISIBLE
                        mBinding.dailyLikeSkipImg.visibility = View.GONE
                        loadMatchesImageUrl(mMatchesList)
                    }
                }
            }
        }
    }

    /**
     * Fills the photo row on the empty screen: three or more profiles fill the left, big and right
     * images from the first three entries, exactly two fill the two-image row, and fewer show
     * nothing.
     */
    private fun loadImageUrl(mViewedList: ArrayList<ProfileSummary>) {
        var imageUrl: String
        // The placeholder avatar is the opposite of the member's gender: a female member ("F", any
        // case) gets the male avatar, and everyone else the female one.
        val defaultImage = if (AppState.getInstance().memberGender.equals("F", true))
            R.drawable.ic_male_avatar_bg
        else
            R.drawable.ic_female_avatar_bg

        if (mViewedList.size >= 3) {
            mBinding.dlyThreeImgLay.visibility = View.VISIBLE
            mBinding.dlyTwoImgLay.visibility = View.GONE
            // THUMBIMGL may hold several urls separated by commas; spiltImageUrl keeps the first.
            imageUrl= mViewedList[0].THUMBIMGL
            val mUrlOne = spiltImageUrl(imageUrl)
            Constants.loadGlideImage(this, mUrlOne, mBinding.userLeftImg, defaultImage, -1, 1)

            imageUrl = mViewedList[1].THUMBIMGL
            val mUrlTwo = spiltImageUrl(imageUrl)
            Constants.loadGlideImage(this, mUrlTwo, mBinding.bigImage, defaultImage, -1, 1)

            imageUrl = mViewedList[2].THUMBIMGL
            val mUrlThree = spiltImageUrl(imageUrl)
            Constants.loadGlideImage(this, mUrlThree, mBinding.userRightImg, defaultImage, -1, 1)


        } else if (mViewedList.size == 2) {
            mBinding.dlyThreeImgLay.visibility = View.GONE
            mBinding.dlyTwoImgLay.visibility = View.VISIBLE
            imageUrl = mViewedList[0].THUMBIMGL

            val mUrlOne = spiltImageUrl(imageUrl)
            Constants.loadGlideImage(this, mUrlOne, mBinding.userFirstImg, defaultImage, -1, 1)

            imageUrl = mViewedList[1].THUMBIMGL
            val murlTwo = spiltImageUrl(imageUrl)
            Constants.loadGlideImage(this, murlTwo, mBinding.userSecondImg, defaultImage, -1, 1)
        }
    }

    /**
     * Same layout rules as loadImageUrl, but the items are already thumbnail urls and are loaded
     * unchanged.
     */
    private fun loadMatchesImageUrl(mViewedList: List<String>) {
        val defaultImage = if (AppState.getInstance().memberGender.equals("F", true))
            R.drawable.ic_male_avatar_bg
        else
            R.drawable.ic_female_avatar_bg
        if (mViewedList.size >= 3) {
            mBinding.dlyThreeImgLay.visibility = View.VISIBLE
            mBinding.dlyTwoImgLay.visibility = View.GONE
            val url1 = mViewedList[0]
            var mImageUrl1 = url1
            Constants.loadGlideImage(this, mImageUrl1, mBinding.userLeftImg, defaultImage, -1, 1)

            val url2 = mViewedList[1]
            var mImageUrl2 = url2
            Constants.loadGlideImage(this, mImageUrl2, mBinding.bigImage, defaultImage, -1, 1)

            val url3 = mViewedList[2]
            var mImageUrl3 = url3
            Constants.loadGlideImage(this, mImageUrl3, mBinding.userRightImg, defaultImage, -1, 1)


        } else if (mViewedList.size == 2) {
            mBinding.dlyThreeImgLay.visibility = View.GONE
            mBinding.dlyTwoImgLay.visibility = View.VISIBLE
            val url1 = mViewedList[0]
            var mImageUrl1 = url1
            Constants.loadGlideImage(this, mImageUrl1, mBinding.userFirstImg, defaultImage, -1, 1)

            val url2 = mViewedList[1]
            var mImageUrl2 = url2
            Constants.loadGlideImage(this, mImageUrl2, mBinding.userSecondImg, defaultImage, -1, 1)
        }
    }

    /**
     * Fetches only when online and shows the progress bar until an observer hides it; offline,
     * nothing is requested and the bar stays hidden.
     */
    private fun makeApiCall() {
        if (Config.getInstance().isNetworkAvailable()) {
            mBinding.dailyProgressBar.visibility = View.VISIBLE
            mDailySwipeModel.makeApiCall()
        }
    }

    /**
     * Plays one coach-mark animation on the current top card and sets up the next one from its end
     * handler, so a single call plays the whole list.
     */
    private fun rotateAnim(animation: Int) {
        val view =  mBinding.swipeStack.topView
        mRotationAnimation = AnimationUtils.loadAnimation(this, animation)
        view.startAnimation(mRotationAnimation)
        mRotationAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Indexes 0 and 1 show the interest hand and text, chosen by the first card's
                // EIEXPFLAG; 2 and 3 show the skip hand.
                when (mRepeatCount) {
                    0, 1 -> {
                        view.findViewById<View>(R.id.background_view).alpha = 1f
                        view.findViewById<View>(R.id.hole_card_bg).alpha = 1f
                        view.findViewById<AppCompatImageView>(R.id.dailyHandIntrstImg).alpha = 1f
                        view.findViewById<AppCompatImageView>(R.id.dailyHandSkipImg).alpha = 0f
                        view.findViewById<TextView>(R.id.dailySwipeTxt).visibility = View.VISIBLE
                        if (mDataList[0].EIEXPFLAG == 1) {
                            view.findViewById<TextView>(R.id.dailySwipeTxt)
                                .setText(resources.getString(R.string.daily_right_swipe_consider))
                        } else {
                            view.findViewById<TextView>(R.id.dailySwipeTxt)
                                .setText(resources.getString(R.string.daily_right_swipe_like))
                        }
                    }

                    2, 3 -> {
                        view.findViewById<View>(R.id.background_view).alpha = 1f
                        view.findViewById<View>(R.id.hole_card_bg).alpha = 1f
                        view.findViewById<AppCompatImageView>(R.id.dailyHandSkipImg).alpha = 1f
                        view.findViewById<AppCompatImageView>(R.id.dailyHandIntrstImg).alpha = 0f
                        view.findViewById<TextView>(R.id.dailySwipeTxt).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.dailySwipeTxt)
                            .setText(getString(R.string.daily_left_swipe))
                    }
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                // Counts up before chaining: after index 0 ends, index 1 plays, and so on. When
                // index 3 ends the count reaches 4, nothing further plays and the overlays are
                // hidden. Chaining stops early if the activity is finishing.
                mRepeatCount++
                if (!isFinishing && mRotationList.size > mRepeatCount) {
                    rotateAnim(mRotationList[mRepeatCount])
                }
                if (mRepeatCount > 3) {
                    view.findViewById<View>(R.id.background_view).alpha = 0f
                    view.findViewById<View>(R.id.hole_card_bg).alpha = 0f
                    view.findViewById<AppCompatImageView>(R.id.dailyHandSkipImg).alpha = 0f
                    view.findViewById<AppCompatImageView>(R.id.dailyHandIntrstImg).alpha = 0f
                    view.findViewById<TextView>(R.id.dailySwipeTxt).visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Shows the one-time dialog explaining what a right swipe does, with text taken from the first
     * card when it defines its own popup title and note.
     */
    private fun showAlertFirstTime() {
        var intrestedString =
            if (FeatureFlags.isMemberType("F"))
                resources.getString(R.string.swipe_right_interest)
            else
                resources.getString(R.string.swipe_right_message)



        // The flag is stored as soon as the dialog is built, so it is treated as seen even if the
        // activity closes before a button is pressed.
        PreferenceStore.getInstance()
        PreferenceStore.putValue("DAILY_ALERT_MSG",1)
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.quick_onetime_alert, null)
        val alertTitle = view.findViewById<TextView>(R.id.alert_title)
        val alertNote = view.findViewById<TextView>(R.id.alert_note)
        val alertCancel = view.findViewById<TextView>(R.id.alert_cancel)
        val alertOk = view.findViewById<TextView>(R.id.alert_ok)

        // Custom title and note apply only when EIEXPFLAG is 1 and they are not blank; otherwise
        // "F" members get the consider wording and others the generic warning formatted with
        // intrestedString.
        if (this::mDataList.isInitialized && mDataList.size > 0 ) {
            val profileSum = mDataList[0] // SwipeProfile Index
            if (mDataList[0].EIEXPFLAG == 1) {
                if ((profileSum.EIPOPUPTITLE  != null) && (profileSum.EIPOPUPTITLE  .trim().toString() != "")) {
                    alertTitle.setText(mDataList[0].EIPOPUPTITLE )
                } else {
                    if (AppState.getInstance().getMemberType().equals("F", true))
                        alertTitle.setText(resources.getString(R.string.swipe_right_consider_warn))
                    else
                        alertTitle.setText(getResources().getString(R.string.swipe_right_warn, intrestedString))
                }
               if ((profileSum.EIPOPUPNOTE  != null) && (profileSum.EIPOPUPNOTE  .trim().toString() != "")) {
                   alertNote.setText(mDataList[0].EIPOPUPNOTE )
               } else {
                   if (AppState.getInstance().getMemberType().equals("F", true))
                       alertNote.setText(resources.getString(R.string.swipe_right_hence_consider_warn))
                   else
                       alertNote.setText(getResources().getString(R.string.swipe_right_hence_warn, intrestedString))
               }
            } else {
                alertTitle.setText(getResources().getString(R.string.swipe_right_warn, intrestedString))
                alertNote.setText(getResources().getString(R.string.swipe_right_hence_warn, intrestedString))
            }
        } else {
           alertTitle.setText(getResources().getString(R.string.swipe_right_warn, intrestedString))
           alertNote.setText(getResources().getString(R.string.swipe_right_hence_warn, intrestedString))
        }
        builder.setView(view)
        // The dialog cannot be dismissed by back or an outside tap, so the stack stays disabled
        // until one of its two buttons is pressed.
        builder.setCancelable(false)
        val logoutDialog = builder.create()
        logoutDialog.show()

        // Both buttons enable the stack again and reread "DAILY_ALERT_MSG", now 1, so later long
        // right drags go to the confirm popup instead. Only OK completes the right swipe.
        alertCancel.setOnClickListener(View.OnClickListener {
            mBinding.swipeStack.isEnabled = true
            PreferenceStore.getInstance()
            mDisplayAlertInt =
                (PreferenceStore.getValue(0, "DAILY_ALERT_MSG") as Int)
            logoutDialog.dismiss()
        })
        alertOk.setOnClickListener(View.OnClickListener {
            mBinding.swipeStack.isEnabled = true
            logoutDialog.dismiss()
            PreferenceStore.getInstance()
            mDisplayAlertInt =
                (PreferenceStore.getValue(0, "DAILY_ALERT_MSG") as Int)
            mBinding.swipeStack.swipeTopViewToRight()
        })
    }

    /**
     * Storing 2 stops the coach mark from showing on later fetches; playback starts at the first
     * animation with mRepeatCount still at its initial 0.
     */
    private fun showCoachMarkAnimation() {
        PreferenceStore.getInstance()
        PreferenceStore.putValue("DISPLAY_COACH_MARK", 2);
        rotateAnim(mRotationList[0]) // Start With Right Swipe
    }
    //Function Ends


    //region Inner Class Adapter
    inner class SwipeStackAdapter(private val mData: List<ProfileSummary>) : BaseAdapter() {
        /**
         * The adapter wraps mDataList itself, so counts and items follow its in-place changes
         * after notifyDataSetChanged.
         */
        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(position: Int): ProfileSummary {
            return mData[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Builds or reuses a card view, fills name, summary line, tags and photo, and attaches the
         * interest, skip and shortlist button handlers for that position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = convertView ?: layoutInflater
                    .inflate(R.layout.daily_swipe_card_info_new, parent, false)
             val  txtProfName =view.findViewById<TextView>(R.id.daily_prof_name_title)
             val txtProfileLocation =view.findViewById<TextView>(R.id.daily_prof_location)
             val dailyProdImg =view.findViewById<AppCompatImageView>(R.id.daily_swipe_profile_photo)
             val txtPhotoCount =view.findViewById<AppCompatTextView>(R.id.photocountForDaily6)
             val txtSwipeTitle =view.findViewById<TextView>(R.id.daily_action_title)
             val txtShortlistTitle =view.findViewById<AppCompatTextView>(R.id.daily_action_Shortlist)
             val skipImage =view.findViewById<AppCompatImageView>(R.id.daily_action_Skip)
             val actionIntrestImg =view.findViewById<AppCompatImageView>(R.id.daily_action_Interest)
            val txtLvPremiumTags =view.findViewById<AppCompatTextView>(R.id.lvTxtPremiumTag)
            val  intrestTxt =view.findViewById<View>(R.id.item_swipe_right_indicator)
            val  skipTxt =view.findViewById<TextView>(R.id.item_swipe_left_indicator)
            val  shortlist =view.findViewById<View>(R.id.item_swipe_top_indicator)
            val  backgroundView =view.findViewById<View>(R.id.background_view)
            val  holeCardView =view.findViewById<View>(R.id.hole_card_bg)
            val txtLvVerifiedTags =view.findViewById<AppCompatTextView>(R.id.lvTxtVerifyTag)


            val mData = mData[position]
            var mProfileName: String? = mData.NAME
            // On screens with density 1.5 or lower, names longer than 12 characters become 12
            // characters plus ".."; elsewhere the limit is 16. A 14-character name is cut only on
            // the lower-density screen.
            val scale = resources.displayMetrics.density
            if (scale <= 1.5 && mProfileName != null && mProfileName.length > 12) {
                mProfileName = mData.NAME.substring(0, 12) + ".."
            } else if (mData.NAME != null && mData.NAME.length > 16) {
                mProfileName = mData.NAME.substring(0, 16) + ".."
            }
            txtProfName.text = mProfileName

            /*Like His label*/if (mData.LIKELABEL != null && mData.LIKELABEL.length != 0) {
                txtSwipeTitle.text = mData.LIKELABEL
            } else {
                if (AppState.getInstance().getMemberGender().equals("M", true)) txtSwipeTitle.text =
                    resources.getString(R.string.like_her) else txtSwipeTitle.text =
                    resources.getString(R.string.like_him)
            }
            if (mData.PHOTOCOUNT > 0) { /*Photo Count*/
                txtPhotoCount.visibility = View.VISIBLE
                txtPhotoCount.text = (mData.PHOTOCOUNT).toString()
            }
            /*Profile String*/
            val personalSpacesList = java.util.ArrayList<String>()
            // Keeps the height text before the first '/', lower-cased and trimmed: "5 Ft 4 In /
            // 162 Cms" gives "5 ft 4 in".
            val sPersonHeight = mData.HEIGHT.substring(
                0, mData.HEIGHT
                    .indexOf('/')
            ).lowercase(Locale.ROOT).trim()
            var sPersonCaste = ""
            if (mData.CASTE != null && mData.CASTE.length != 0) {
                sPersonCaste = mData.CASTE
            }
            var sPersonStar = ""
            if (mData.STAR != null && mData.STAR.length != 0) {
                sPersonStar = mData.STAR
            }
            var sPersonIncome: Any? = ""
            if (mData.ANNUALINCOME != null && mData.ANNUALINCOME.length != 0) {
                sPersonIncome = Constants.fromAppHtml(mData.ANNUALINCOME)
            }
            var sPersonCity = ""
            if (mData.CITY != null && mData.CITY.length != 0) {
                sPersonCity = mData.CITY
            }
            var sPersonState = ""
            if (mData.STATE != null && mData.STATE.length != 0) {
                sPersonState = mData.STATE
            }
            var sPersonCountry = ""
            if (mData.COUNTRY != null && mData.COUNTRY.length != 0) {
                sPersonCountry = mData.COUNTRY
            }
            // Summary order: age with " Yrs", height, caste, then star for male members or income
            // for others, then city and state when a state exists, otherwise city and country.
            // Empty parts are skipped when joining.
            personalSpacesList.add(mData.AGE.toString() + " Yrs")
            personalSpacesList.add(sPersonHeight)
            personalSpacesList.add(sPersonCaste)
            if (AppState.getInstance().memberGender == "M") {
                personalSpacesList.add(sPersonStar)
            } else {
                personalSpacesList.add(sPersonIncome.toString())
            }

            /*New Value insertion*/if (sPersonState.length > 0) {
                if (sPersonCity.length > 0) {
                    personalSpacesList.add(sPersonCity)
                }
                if (sPersonState.length > 0) {
                    personalSpacesList.add(sPersonState)
                }
            } else {
                if (sPersonCity.length > 0) {
                    personalSpacesList.add(sPersonCity)
                }
                if (sPersonCountry.length > 0) {
                    personalSpacesList.add(sPersonCountry)
                }
            }
            val sb = StringBuilder()
            for (str in personalSpacesList) {
                if (str.length > 0) {
                    sb.append(str).append(", ")
                }
            }
            // Removes the last comma but leaves its trailing space: "28 Yrs, 5 ft, " becomes "28
            // Yrs, 5 ft ".
            sb.deleteCharAt(sb.trim().length - 1)
            txtProfileLocation.text = sb.toString()
            //Profile String Ends
            //Verified Tag
            if (mData.ADDEDBADGECOUNT != null && mData.ADDEDBADGECOUNT.trim() != "") {
                if ((mData.ADDEDBADGECOUNT != "0")) {
                    if ((mData.ADDEDBADGECOUNT == "1")) {
                        txtLvVerifiedTags.setCompoundDrawablesWithIntrinsicBounds(
                            AppCompatResources.getDrawable(
                                this@DailySwipe,
                                R.drawable.ic_tag_verified
                            ), null, null, null
                        )
                    } else {
                        txtLvVerifiedTags.setCompoundDrawablesWithIntrinsicBounds(
                            AppCompatResources.getDrawable(
                                this@DailySwipe,
                                R.drawable.ic_tag_muliple_verified
                            ), null, null, null
                        )
                    }
                }
            }



            //Daily Swpied Fields Tags Types Handling
            var mDailySiwpeMutualFlag = if (mData.MUTUAL == null) "" else mData.MUTUAL
            var mDailyPremiumFlag = if (mData.USERTAGTYPE == null) "" else mData.USERTAGTYPE
            var mDailyRecentJoinFlag =
                if (mData.RECENTLYJOINED == null) "" else mData.RECENTLYJOINED
            val tmpDailyTagType =ConstantsNew.defineTag(mDailySiwpeMutualFlag, mDailyPremiumFlag, mDailyRecentJoinFlag,
        0, false)


            when (tmpDailyTagType) {
                1 -> {
                    txtLvPremiumTags.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            this@DailySwipe,
                            R.drawable.ic_tag_premium
                        ), null, null, null
                    )
                    txtLvPremiumTags.text = mData.USERTAGTYPE
                    txtLvPremiumTags.setTextColor(ContextCompat.getColor(applicationContext, R.color.prem_nri_txt))
                }

                2 -> {
                    txtLvPremiumTags.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            this@DailySwipe,
                            R.drawable.ic_tag_mutual
                        ), null, null, null
                    )
                    txtLvPremiumTags.text = getString(R.string.mutal)

                    txtLvPremiumTags.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.mutual_tag_bg
                        )
                    )
                }

                3 -> {
                    txtLvPremiumTags.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            this@DailySwipe,
                            R.drawable.ic_tag_recently_joined
                        ), null, null, null
                    )
                    txtLvPremiumTags.text = getString(R.string.recently_joined)
                    txtLvPremiumTags.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.recent_tag_bg
                        )
                    )

                }

                else -> txtLvPremiumTags.visibility = View.GONE
            }

            // Acts only when no drag is in progress and the network is up. If interest needs
            // confirmation it opens the popup; otherwise it shows the interest overlay and swipes
            // the card right after 500 ms so the overlay is seen first.
            actionIntrestImg.setOnClickListener {
                if (mSwipeProgressFlag) {
                    mGAInterestBtnClickedBool = true
                    if (Config.getInstance().isNetworkAvailable()) {
                        if (mConfirmEIFlag == 1 || mPhotoProtected == "Y") {
                            mConfirmEiBasicDet = Constants.Confirm_EI_popup_BasicDetails(
                                mData.COUNTRY, mData.STATE, mData.CITY, mData.HEIGHT,
                                mData.AGE.toString() + ""
                            )
                            confirmEIPopUrL(mData)
                            Constants.openConfirmEIpoup(
                                this@DailySwipe, null,
                                mData.ID,
                                AppState.getInstance().daily6_list[position].NAME,
                                mConfirmEiBasicDet, memPhotoUrl, mBlurValue
                            )
                        } else if (Constants.preventDoubleClick() == "")
                        {
                            return@setOnClickListener
                        } else {
                            mSwipeRightBool = true
                            // The overlay text is the profile's EIDONELABEL when EIEXPFLAG is 1
                            // and the label is not blank, filter_considered when the flag is 1 but
                            // the label is blank, and Interested_txt otherwise.
                            if (mData.EIEXPFLAG == 1) {
                                if (mData.EIDONELABEL  != null && mData.EIDONELABEL  .trim().toString() != "") {
                                    skipTxt.setText(mData.EIDONELABEL )
                                } else {
                                   skipTxt.setText(resources.getString(R.string.filter_considered))
                                }
                            } else {
                                skipTxt.setText(resources.getString(R.string.Interested_txt))
                            }
                           skipTxt.alpha = 1f
                            backgroundView.alpha = 1f
                            holeCardView.alpha = 1f
                            Handler().postDelayed({ mBinding.swipeStack.swipeTopViewToRight() }, 500)
                        }
                    }
                }
            }
            // Skip button: sets mGASkipBtnClickedBool so the swipe is reported as "Skip", shows
            // the overlay, then swipes the card left after 500 ms.
            skipImage.setOnClickListener {
                if (mSwipeProgressFlag) {
                    mGASkipBtnClickedBool = true
                    if (Config.getInstance().isNetworkAvailable()) {
                        if (Constants.preventDoubleClick() == "") {
                            return@setOnClickListener
                        } else {
                            mSwipeLeftBool = true
                            intrestTxt.alpha = 1f
                            backgroundView.alpha = 1f
                            holeCardView.alpha = 1f
                            Handler().postDelayed({ mBinding.swipeStack.swipeTopViewToLeft() }, 500)
                        }
                    }
                }
            }
            // The shortlist button checks no network here; onViewSwipedToTop skips the request
            // when offline.
            txtShortlistTitle.setOnClickListener {
                if (mSwipeProgressFlag) {
                    if (Constants.preventDoubleClick() == "") {
                        return@setOnClickListener
                    } else {
                       shortlist.alpha = 1f
                        backgroundView.alpha = 1f
                        holeCardView.alpha = 1f
                        Handler().postDelayed({ mBinding.swipeStack.swipeTopViewToTop() }, 500)
                    }
                }
            }
            // Loads the card photo with Glide; SwipeCardRequestListener receives the load
            // callbacks.
            Glide.with(this@DailySwipe)
                .load(mData.PHOTOURL)
                .listener(SwipeCardRequestListener())
                .into(dailyProdImg)
            return view
        }
    }

    /**
     * KEY_FROM_DASHBOARD names the intent extra read in onCreate. daily6Page is static, so other
     * classes can check it while this screen is alive.
     */
    companion object {
        const val KEY_FROM_DASHBOARD = "FromDashboard"
        var daily6Page = false
    }
}
