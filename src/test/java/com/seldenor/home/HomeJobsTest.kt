package com.seldenor.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardFragment
import com.seldenor.dashboard.SnapAdapter
import com.seldenor.services.WeddingServiceActivity
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.notification.FirebaseInstantMessagingService
import com.seldenor.notification.NotificationFragment
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.search.SearchProfileContainerFarg
import com.seldenor.search.SearchRefineTest
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel
import com.seldenor.view.dailyswipe.DailySwipe
import com.seldenor.view.mailbox.MailBoxTabFragment
import com.seldenor.view.viewProfile.ViewProfileJobsTest
import com.seldenor.view.matches.MatchesAdapter
import com.seldenor.view.matches.MatchesTabFragment
import com.seldenor.view.whatsapp.WhatsappNotification
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.registration.RegistrationJourney
import com.seldenor.viewmodel.matches.MatchesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.PreferenceStore
import stubserver.GatewayPayment
import stubserver.StubServer
import stubserver.SwitchMember
import stubserver.TestSession

/** Home jobs for Asha (M1000001) on the stand-in's members: dashboard, search tab, notifications, landing tabs, match tabs, daily swipe, discover. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The stored values and the session singleton of an earlier test in this JVM (a sign-in) are emptied.
        PreferenceStore.getInstance()
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        server = TestSession.start("M1000001")
    }

    @After
    fun tearDown() = TestSession.stop(server)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // The looper clock runs with the wall clock, so animations and delayed posts end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The dashboard row of that slot, scrolled onto the screen; null while the dashboard has no such row. */
    private fun row(home: AppCompatActivity, slot: String): View? {
        val rows = home.findViewById<View>(R.id.main_content)?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        val at = (rows.adapter as SnapAdapter).mSnaps.indexOfFirst { it.slot == slot }
        if (at < 0) return null
        rows.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idle()
        return rows.findViewHolderForAdapterPosition(at)?.itemView
    }

    /** The card at place `at` of the dashboard row of that slot. */
    private fun card(home: AppCompatActivity, slot: String, at: Int): View? =
        row(home, slot)?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(at)?.itemView

    /** The matri ids one tab (request type) lists, with the discover chips' selection if any. */
    private fun tab(activity: AppCompatActivity, type: Int, discover: Map<String, String> = mapOf()): List<String> {
        val model = MatchesViewModel(activity)
        model.initMatchesApiUtil()
        model.mDiscoverMap = ArrayMap<String, String>().apply { putAll(discover) }
        model.apiRequestType = type
        model.callMatchesAPI()
        waitFor { !model.isLoading }
        return model.mMatchesList.filter { it.viewType == MatchesAdapter.VIEW_TYPE_MATCHES }.map { it.profile.MATRIID }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun homeShowsTheDashboard() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        waitFor { home.supportFragmentManager.findFragmentById(R.id.main_content) != null }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_content) is DashboardFragment)
        // The discover tiles, and today's recommendations once the stand-in answered.
        waitFor { row(home, "SLOT1")?.findViewById<View>(R.id.ivProfile1) != null && card(home, "SLOT4", 3)?.findViewById<View>(R.id.slot3_content)?.isShown == true }
        // Each discover tile counts its list (Asha's four matches, none picked yet).
        assertEquals("4 matches", card(home, "SLOT4", 3)!!.findViewById<TextView>(R.id.slot3_content).text.toString())
        card(home, "SLOT4", 0)!!.findViewById<View>(R.id.discover_cont).performClick()
        val discover = shadowOf(home).nextStartedActivity
        assertEquals(DiscoverActivity::class.java.name, discover.component!!.className)
        assertEquals(0, discover.getIntExtra("FROM_SEC_DISCOVER", -1))
        row(home, "SLOT1")!!.findViewById<View>(R.id.ivProfile1).performClick()
        val swipe = shadowOf(home).nextStartedActivity
        assertEquals(DailySwipe::class.java.name, swipe.component!!.className)
        assertEquals("M1000004", swipe.getStringExtra("Matriid"))
    }

    /** After a sign-in through the login screens, the dashboard's top bar greets Asha by name, and her discover tile hands on her partner preference's search, for men. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun afterASignInTheDiscoverTileSearchesTheOtherGender() {
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { card(home, "SLOT4", 0) != null }
        assertEquals("Asha Raman", home.findViewById<TextView>(R.id.nameTxt).text.toString())
        card(home, "SLOT4", 0)!!.findViewById<View>(R.id.discover_cont).performClick()
        val url = shadowOf(home).nextStartedActivity.getStringExtra("SEARCH_RESULT_URL")!!
        assertTrue(url, url.startsWith("GENDER=M^"))
    }

    /** Asha (a free member) sees a promo and her city's wedding services; a service opens them all on its tab, the promo the upgrade page. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theDashboardShowsPromosAndWeddingServices() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        waitFor { card(home, "SLOT16", 1) != null && card(home, "SLOT6", 0) != null }
        card(home, "SLOT16", 1)!!.findViewById<View>(R.id.slot9layout).performClick()
        val services = shadowOf(home).nextStartedActivity
        assertEquals(WeddingServiceActivity::class.java.name, services.component!!.className)
        assertEquals(listOf("Photography", "Catering", "Decoration"), services.getStringArrayListExtra("weddingName"))
        assertTrue(services.getStringArrayListExtra("weddinglink")!![1].endsWith("/weddingservices/catering?city=Chennai"))
        assertEquals(1, services.getIntExtra("source", -1))
        card(home, "SLOT6", 0)!!.findViewById<View>(R.id.card_promo).performClick()
        assertEquals(UpgradeMain::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Home starts the service that outlives the task (a swipe-away sends the held interests and tells the chat). */
    @Test
    fun homeStartsTheTaskRemovalService() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        val started = generateSequence { shadowOf(home).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), OnAppDestroy::class.java.name in started)
        assertEquals("M1000001", OnAppDestroy.matriid)
    }

    @Test
    fun theSearchTabOpensTheSearchForms() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = 5
        waitFor { home.supportFragmentManager.findFragmentById(R.id.main_content) is SearchProfileContainerFarg }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_content) is SearchProfileContainerFarg)
    }

    /** Vikram and Karthik send Asha interests; her notification list (over the chat socket) shows both, a tap opens the sender's profile, and an accept turns its row answered. */
    @Test
    fun theNotificationListShowsTheReceivedInterests() {
        SwitchMember.to(server, "M1000002")
        VideoCommunicationViewModel().sendEI("M1000001")
        SwitchMember.to(server, "M1000007")
        VideoCommunicationViewModel().sendEI("M1000001")
        waitFor { server.profile.communications.size == 2 }
        // The login leaves the chat's socket URL, chat enabled and in-app notifications on.
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { AppState.getInstance().mSocket?.connected() == true }
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = 4
        waitFor { home.findViewById<RecyclerView>(R.id.list)?.let { it.adapter != null && it.childCount > 1 } == true }
        val list = home.findViewById<RecyclerView>(R.id.list)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() }
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows.any { it.contains("Vikram Nair is interested in your profile") } && rows.any { it.contains("Karthik Rao is interested in your profile") })
        // A row lays its photo, its text and its action icons side by side.
        val row = list.getChildAt(0)
        val text = row.findViewById<View>(R.id.message).parent as View
        assertTrue(row.findViewById<View>(R.id.prof_picbg).right <= text.left && row.findViewById<View>(R.id.ctaAction).left >= text.right)
        val karthik = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.message).text.contains("Karthik") }
        karthik.performClick()
        val profile = shadowOf(home).nextStartedActivity
        assertEquals(ViewProfilePagerActivity::class.java.name, profile.component!!.className)
        assertEquals("M1000007", profile.getBundleExtra("vpdetails")!!.getParcelable<ViewProfileIntentData>("parcelVpData")!!.MatriId)
        // Accepting Vikram's interest from its row: the row reads as answered, without its decline, and the dialog that accepts it opens.
        val vikram = { (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.message).text.contains("Vikram") } }
        vikram().findViewById<View>(R.id.primary_action).performClick()
        assertEquals(7, shadowOf(home).nextStartedActivityForResult.intent.getIntExtra("CommunicationId", 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("You accepted Vikram Nair's interest", vikram().findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, vikram().findViewById<View>(R.id.secondary_action).visibility)
        AppState.getInstance().mSocket.close()
        AppState.getInstance().mSocket = null
        AppState.getInstance().setChatEnable(0)
    }

    /** Vikram's interest awaits Asha's answer on her dashboard after her sign-in; she accepts it there, the stand-in records it and the row goes. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun anInterestAwaitingAResponseIsAcceptedFromTheDashboard() {
        SwitchMember.to(server, "M1000002")
        VideoCommunicationViewModel().sendEI("M1000001")
        waitFor { server.profile.communications.size == 1 }
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { card(home, "SLOT5", 0) != null }
        val interest = card(home, "SLOT5", 0)!!
        assertEquals("Vikram Nair (30 Yrs, 5 Ft 10 In) sent you an interest", interest.findViewById<TextView>(R.id.match_name).text.toString())
        assertEquals(View.VISIBLE, interest.findViewById<View>(R.id.decline_request).visibility)
        interest.findViewById<View>(R.id.accept_request_from_match_tv).performClick()
        val confirm = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(7, confirm.getIntExtra("CommunicationId", 0))
        val dialog = Robolectric.buildActivity(ViewCmmnDialogActivity::class.java, confirm).setup().get()
        dialog.findViewById<View>(R.id.comm_right_action).performClick()
        waitFor { dialog.isFinishing }
        assertEquals("A", server.mailbox.stateOf(server.profile.communications[0]))
        shadowOf(home).receiveResult(confirm, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        waitFor { (home.findViewById<RecyclerView>(R.id.recyclerView).adapter as SnapAdapter).mSnaps.none { it.slot == "SLOT5" } }
        assertTrue((home.findViewById<RecyclerView>(R.id.recyclerView).adapter as SnapAdapter).mSnaps.none { it.slot == "SLOT5" })
    }

    /** Declining Vikram's interest with a reason from Asha's dashboard records the decline and takes the row away. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun anInterestDeclinedWithAReasonLeavesTheDashboard() {
        SwitchMember.to(server, "M1000002")
        VideoCommunicationViewModel().sendEI("M1000001")
        waitFor { server.profile.communications.size == 1 }
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { card(home, "SLOT5", 0) != null }
        card(home, "SLOT5", 0)!!.findViewById<View>(R.id.decline_request).performClick()
        val ask = shadowOf(home).nextStartedActivityForResult.intent
        val dialog = Robolectric.buildActivity(ViewCmmnDialogActivity::class.java, ask).setup().get()
        dialog.findViewById<View>(R.id.yes_decline).performClick()
        waitFor { dialog.findViewById<View>(R.id.option_2).isShown }
        dialog.findViewById<View>(R.id.option_2).performClick()
        dialog.findViewById<View>(R.id.decline_send_reason).performClick()
        waitFor { dialog.isFinishing }
        assertEquals("D", server.mailbox.stateOf(server.profile.communications[0]))
        shadowOf(home).receiveResult(ask, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        waitFor { (home.findViewById<RecyclerView>(R.id.recyclerView).adapter as SnapAdapter).mSnaps.none { it.slot == "SLOT5" } }
        assertTrue((home.findViewById<RecyclerView>(R.id.recyclerView).adapter as SnapAdapter).mSnaps.none { it.slot == "SLOT5" })
    }

    /** Meera's preference matches lie side by side; the last card of a row that shows all its members opens that member: her second new match (Arjun), her second mutual match (Arjun). */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theLastCardOfAFullRowOpensItsMember() {
        val home = SearchRefineTest.signIn("M1000003", "meera@123")
        waitFor { card(home, "SLOT17", 1) != null && card(home, "SLOT2", 1) != null && card(home, "SLOT8", 1) != null }
        val first = card(home, "SLOT17", 0)!!
        val second = card(home, "SLOT17", 1)!!
        assertTrue("${first.left},${first.top} ${second.left},${second.top}", first.top == second.top && second.left >= first.right)
        card(home, "SLOT2", 1)!!.findViewById<View>(R.id.dashDailyRecParent).performClick()
        assertEquals("M1000006", shadowOf(home).nextStartedActivity.getBundleExtra("vpdetails")!!.getParcelable<ViewProfileIntentData>("parcelVpData")!!.MatriId)
        card(home, "SLOT8", 1)!!.findViewById<View>(R.id.llContent).performClick()
        assertEquals("M1000006", shadowOf(home).nextStartedActivity.getBundleExtra("vpdetails")!!.getParcelable<ViewProfileIntentData>("parcelVpData")!!.MatriId)
    }

    /** Who viewed Asha (Vikram, Arjun) make her dashboard's "Viewed you" row after her sign-in; a card opens that profile. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theDashboardListsWhoViewedTheMember() {
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { card(home, "SLOT7", 1) != null }
        assertEquals("Arjun Pillai", card(home, "SLOT7", 1)!!.findViewById<TextView>(R.id.tvName).text.toString())
        card(home, "SLOT7", 0)!!.findViewById<View>(R.id.dashMatchesParent).performClick()
        val profile = shadowOf(home).nextStartedActivity
        assertEquals("M1000002", profile.getBundleExtra("vpdetails")!!.getParcelable<ViewProfileIntentData>("parcelVpData")!!.MatriId)
    }

    /** Asha has saved no second number: after her sign-in home offers WhatsApp notifications, and the card opens their page. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun afterASignInHomeOffersWhatsAppNotifications() {
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        waitFor { card(home, "SLOT14", 0) != null }
        val whatsapp = card(home, "SLOT14", 0)!!
        assertEquals(View.VISIBLE, whatsapp.findViewById<View>(R.id.whatsapp_layout).visibility)
        whatsapp.performClick()
        assertEquals(WhatsappNotification::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** The push token that came before the sign-in reaches Asha's account (saveregid) once she has signed in. */
    @Test
    fun afterASignInThePushTokenReachesTheAccount() {
        // Signed out (setUp's session left behind), the app is handed its push token, then Asha signs in.
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        Robolectric.setupService(FirebaseInstantMessagingService::class.java).onNewToken("token-of-ashas-phone")
        val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val nav = start.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { nav.navController.currentDestination?.id == R.id.loginSelectionFragment && start.findViewById<View>(R.id.btn_login) != null }
        start.findViewById<View>(R.id.btn_login).performClick()
        waitFor { start.findViewById<View>(R.id.login_frm_txt_splash_login) != null }
        start.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText("asha@example.com")
        start.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText("asha@123")
        start.findViewById<View>(R.id.login_frm_btn_new_login).performClick()
        waitFor { server.home.registrationIds.containsKey("M1000001") }
        assertEquals("token-of-ashas-phone", server.home.registrationIds["M1000001"])
    }

    /** The landing extras pick the tab: a missed-call push opens the notifications, a mailer link the mailbox. */
    @Test
    fun theLandingExtrasOpenTheirTab() {
        val missedCall = Intent().putExtra("FromPushnotification", true).putExtra("MissedCallUserId", "M1000002")
        val home = Robolectric.buildActivity(HomeScreen::class.java, missedCall).setup().get()
        waitFor { home.supportFragmentManager.findFragmentById(R.id.main_content) != null }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_content) is NotificationFragment)
        val mailer = Robolectric.buildActivity(HomeScreen::class.java, Intent().putExtra("MailerFlag", true)).setup().get()
        waitFor { mailer.supportFragmentManager.findFragmentById(R.id.main_content) != null }
        assertTrue(mailer.supportFragmentManager.findFragmentById(R.id.main_content) is MailBoxTabFragment)
    }

    /** The matri ids that the open match list shows (its rows read "name, id, age, city"). */
    private fun shownMatches(home: AppCompatActivity): List<String> {
        val tabs = home.supportFragmentManager.findFragmentById(R.id.main_content) as? MatchesTabFragment ?: return listOf()
        val list = tabs.childFragmentManager.findFragmentById(R.id.flMatchesContainer)?.view as? RecyclerView ?: return listOf()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? TextView)?.text?.split(", ")?.getOrNull(1) }
    }

    /** Asha opens the matches item, sees all her matches not viewed (Vikram she viewed before), then taps the second tab (new matches). */
    @Test
    fun browseTheMatchTabsFromHome() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        val all = listOf("M1000004", "M1000006", "M1000007")
        waitFor { shownMatches(home) == all }
        assertEquals(all, shownMatches(home))
        val strip = home.findViewById<RecyclerView>(R.id.lvRVMatchTabs)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { shownMatches(home) != all && shownMatches(home).isNotEmpty() }
        assertEquals(listOf("M1000004", "M1000006"), shownMatches(home))
    }

    @Test
    fun theMatchTabsListTheirOwnMembers() {
        GatewayPayment.pays(server, "M1000002")
        GatewayPayment.pays(server, "M1000007")
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        // Vikram, whom Asha viewed before, is listed by each of his tabs' viewed twins.
        assertEquals(listOf("M1000004", "M1000006", "M1000007", "M1000002"), tab(home, RequestTypeNew.NODE_ALL_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_ALL_MATCHES))
        assertEquals(listOf("M1000004", "M1000006"), tab(home, RequestTypeNew.NODE_NEW_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_NEW_MATCHES))
        assertEquals(listOf("M1000007", "M1000002"), tab(home, RequestTypeNew.NODE_PREMIUM_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES))
        assertEquals(listOf("M1000002"), tab(home, RequestTypeNew.NODE_MUTUAL_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES))
        assertEquals(listOf("M1000006", "M1000007", "M1000002"), tab(home, RequestTypeNew.NODE_MLFM_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_MLFM_MATCHES))
        assertEquals(listOf("M1000004", "M1000007"), tab(home, RequestTypeNew.NODE_NEARBY_MATCHES) + tab(home, RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES))
    }

    @Test
    fun discoverByLocationProfessionStarAndEducation() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        assertEquals(listOf("M1000004", "M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_LOCATION, mapOf("CITY" to "301~")))
        assertEquals(listOf("M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_PROFESSION, mapOf("OCCUPATION" to "10~")))
        assertEquals(listOf("M1000002"), tab(home, RequestTypeNew.NODE_DISCOVER_STAR, mapOf("STAR" to "6~")))
        assertEquals(listOf("M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_EDUCATION, mapOf("EDUCATIONID" to "5~")))
    }

    /** Asha's daily swipe shows a card with Rahul's name and details; its Skip, on screen, brings Arjun, whom a swipe right sends an interest. */
    @Test
    fun dailySwipeShowsUnviewedMatchesAndSendsInterest() {
        val swipe = Robolectric.buildActivity(DailySwipe::class.java).setup().get()
        waitFor { swipe.mBinding.swipeStack.topView != null }
        // Vikram (M1000002) is already viewed by Asha, so he is not recommended.
        assertEquals(listOf("M1000004", "M1000006", "M1000007"), AppState.getInstance().daily6_list.map { it.ID })
        val card = swipe.mBinding.swipeStack.topView
        assertEquals("Rahul Menon", card.findViewById<TextView>(R.id.daily_prof_name_title).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.daily_prof_location).text.startsWith("29 Yrs"))
        val skip = card.findViewById<View>(R.id.daily_action_Skip)
        val at = IntArray(2).also { skip.getLocationInWindow(it) }
        assertTrue("${at.toList()} ${skip.width}x${skip.height}", skip.isShown && skip.height > 0 && at[1] + skip.height <= swipe.window.decorView.height)
        skip.performClick()
        waitFor { swipe.mBinding.swipeStack.topView != card }
        assertEquals("Arjun Pillai", swipe.mBinding.swipeStack.topView.findViewById<TextView>(R.id.daily_prof_name_title).text.toString())
        swipe.mBinding.swipeStack.swipeTopViewToRight()
        waitFor { server.profile.communications.isNotEmpty() }
        val sent = server.profile.communications[0]
        assertEquals("M1000001" to "M1000006", sent.from to sent.to)
        assertEquals("EI", sent.type)
    }

    /** Asha saw the one-time swipe-right alert in an earlier session: a finger dragging Rahul's card right sends her interest, with no alert again. */
    @Test
    fun aSwipeRightAfterTheAlertWasSeenSendsTheInterest() {
        PreferenceStore.putValue("DAILY_ALERT_MSG", 1)
        val swipe = Robolectric.buildActivity(DailySwipe::class.java).setup().get()
        waitFor { swipe.mBinding.swipeStack.topView != null }
        val stack = swipe.mBinding.swipeStack
        val now = SystemClock.uptimeMillis()
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to stack.width / 2f, MotionEvent.ACTION_UP to stack.width / 2f)) {
            stack.dispatchTouchEvent(MotionEvent.obtain(now, now, action, stack.width / 4f + dx, stack.height / 2f, 0))
        }
        waitFor { server.profile.communications.isNotEmpty() }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("M1000004", server.profile.communications[0].to)
    }

    /** Asha had sent interests on an earlier day: today's first interest from her daily swipe is counted as the day's first. */
    @Test
    fun theFirstDailyInterestOfANewDayCountsFromOne() {
        PreferenceStore.putValue("DAILYSWIPEDDATE", "01/01/2020")
        PreferenceStore.putValue("DAILYSWIPEPOSITION", 5)
        val swipe = Robolectric.buildActivity(DailySwipe::class.java).setup().get()
        waitFor { swipe.mBinding.swipeStack.topView != null }
        swipe.mBinding.swipeStack.swipeTopViewToRight()
        waitFor { server.profile.communications.isNotEmpty() }
        assertEquals(1, PreferenceStore.getValue(0, "DAILYSWIPEPOSITION"))
    }

    /** A page of Asha's matches fails (the stand-in out of reach): the list no longer counts as loading, so a scroll can ask for it again. */
    @Test
    fun aFailedMatchesPageLeavesTheListFreeToAskAgain() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        val model = MatchesViewModel(home)
        model.initMatchesApiUtil()
        model.apiRequestType = RequestTypeNew.NODE_ALL_MATCHES
        System.setProperty("app.baseurl", "http://127.0.0.1:1/")
        model.callMatchesAPI()
        waitFor { !model.isLoading }
        assertTrue(!model.isLoading)
    }

    /** Taps the tab at place `at` of the match tab strip (0 all matches … 10 nearby) once it is on the screen. */
    private fun tapMatchTab(home: AppCompatActivity, at: Int) {
        val strip = home.findViewById<RecyclerView>(R.id.lvRVMatchTabs)
        strip.scrollToPosition(at)
        waitFor { strip.findViewHolderForAdapterPosition(at) != null }
        strip.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /** Asha, signed in, taps Horoscope matches (the men with a star: Vikram, Rahul, Arjun), then Shortlisted you (Rahul shortlisted her in his app). */
    @Test
    fun theHoroscopeAndShortlistedYouTabsListTheirMembers() {
        server.profile.shortlists.computeIfAbsent("M1000004") { java.util.HashSet() }.add("M1000001")
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        waitFor { shownMatches(home).isNotEmpty() }
        tapMatchTab(home, 7)
        waitFor { shownMatches(home) == listOf("M1000002", "M1000004", "M1000006") }
        assertEquals(listOf("M1000002", "M1000004", "M1000006"), shownMatches(home))
        tapMatchTab(home, 5)
        waitFor { shownMatches(home) == listOf("M1000004") }
        assertEquals(listOf("M1000004"), shownMatches(home))
    }

    /** Asha, whose partner preference takes two religions, opens her matches: her preference is kept for refine, both religions too. */
    @Test
    fun allMatchesKeepAPreferenceOfTwoReligionsForRefine() {
        server.registration.partnerPreferences["M1000001"] = mapOf("STAGE" to "25", "ENAGE" to "35", "RELIGION" to "1~2", "PHYSICALSTATUS" to "0")
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        waitFor { shownMatches(home).isNotEmpty() }
        assertEquals("0", PreferenceStore.getValue("", "RefinePPPhysicalstatus"))
        assertEquals("1~2", PreferenceStore.getValue("", "RefinePPReligion"))
    }

    /** Vikram shortlists Asha on her profile, and Shortlisted by you lists her; once he blocks her, his matches (not viewed and viewed) leave her out. */
    @Test
    fun aShortlistedMemberIsListedAndABlockedOneLeavesTheMatches() {
        val screen = ViewProfileJobsTest.openFirstViewed("M1000002", "vikram@123")
        val profile = ViewProfileJobsTest.loaded(screen, 0, "Asha Raman")
        profile.vpbinding.vpHeaderLayout.shortlistedHolder.performClick()
        waitFor { server.profile.shortlists["M1000002"]?.contains("M1000001") == true }
        assertEquals(listOf("M1000001"), tab(screen, 1526))
        profile.vpbinding.root.findViewById<View>(R.id.vp_block).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.profile.blocks["M1000002"]?.contains("M1000001") == true }
        assertEquals(listOf("M1000003"), tab(screen, RequestTypeNew.NODE_ALL_MATCHES) + tab(screen, RequestTypeNew.NODE_VIEWED_ALL_MATCHES))
    }

    /** Vikram, signed in, taps Horoscope matches: Asha, his one match with a star, is listed under its heading. */
    @Test
    fun aMansOneHoroscopeMatchIsListed() {
        val home = SearchRefineTest.signIn("M1000002", "vikram@123")
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        waitFor { shownMatches(home).isNotEmpty() }
        tapMatchTab(home, 7)
        waitFor { shownMatches(home) == listOf("M1000001") }
        assertEquals(listOf("M1000001"), shownMatches(home))
    }

    /** Asha blocks Vikram on his profile; back on her dashboard, the discover tiles count her three other matches, as each list shows. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aBlockedMemberLeavesTheDiscoverCounts() {
        val profile = ViewProfileJobsTest.loaded(ViewProfileJobsTest.openFirstViewed("M1000001", "asha@123"), 0, "Vikram Nair")
        profile.vpbinding.root.findViewById<View>(R.id.vp_block).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.profile.blocks["M1000001"]?.contains("M1000002") == true }
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        waitFor { card(home, "SLOT4", 3)?.findViewById<View>(R.id.slot3_content)?.isShown == true }
        assertEquals("3 matches", card(home, "SLOT4", 3)!!.findViewById<TextView>(R.id.slot3_content).text.toString())
    }

    /** Karthik, signed in, opens his daily swipe from the dashboard: Asha's card names her star beside her age, height and city. */
    @Test
    fun aMansDailyCardNamesTheStar() {
        val home = SearchRefineTest.signIn("M1000007", "karthik@123")
        waitFor { row(home, "SLOT1")?.findViewById<View>(R.id.ivProfile1) != null }
        row(home, "SLOT1")!!.findViewById<View>(R.id.ivProfile1).performClick()
        val swipe = Robolectric.buildActivity(DailySwipe::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { swipe.mBinding.swipeStack.topView != null }
        assertEquals("27 Yrs, 5 ft 4 in, Rohini, Chennai ", swipe.mBinding.swipeStack.topView.findViewById<TextView>(R.id.daily_prof_location).text.toString())
    }

    /** Asha (viewed by Vikram and Arjun), signed in, taps Viewed you: its header counts both, above the two. */
    @Test
    fun theViewedYouTabCountsWhoViewedTheMember() {
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        waitFor { shownMatches(home).isNotEmpty() }
        tapMatchTab(home, 4)
        waitFor { shownMatches(home) == listOf("M1000002", "M1000006") && home.findViewById<TextView>(R.id.lvTxtYetToView).text.isNotEmpty() }
        assertEquals(listOf("M1000002", "M1000006"), shownMatches(home))
        assertEquals("2 Matches based on your preferences", home.findViewById<TextView>(R.id.lvTxtMatchesCount).text.toString())
        assertEquals("Not viewed (2)", home.findViewById<TextView>(R.id.lvTxtYetToView).text.toString())
    }

    /** Asha opens Rahul's and Arjun's profiles from her New matches: All matches then lists Karthik as not viewed, and its Viewed (3) Vikram (viewed before) and the two she opened. */
    @Test
    fun theViewedChipListsTheMatchesSheOpened() {
        val home = SearchRefineTest.signIn("M1000001", "asha@123")
        home.findViewById<BottomNavigationView>(R.id.bottomnavigation_view_hm).selectedItemId = R.id.action_home
        waitFor { shownMatches(home).isNotEmpty() }
        tapMatchTab(home, 1)
        waitFor { shownMatches(home) == listOf("M1000004", "M1000006") }
        for (id in listOf("M1000004", "M1000006")) {
            val rows = (home.supportFragmentManager.findFragmentById(R.id.main_content) as MatchesTabFragment).childFragmentManager.findFragmentById(R.id.flMatchesContainer)!!.view as RecyclerView
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { (it as? TextView)?.text?.contains(id) == true }.performClick()
            Robolectric.buildActivity(ViewProfilePagerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            waitFor { server.profile.viewed[id]?.contains("M1000001") == true }
        }
        tapMatchTab(home, 0)
        val viewed = home.findViewById<TextView>(R.id.lvTxtViewed)
        waitFor { viewed.text.toString() == "Viewed (3)" && shownMatches(home).isNotEmpty() }
        assertEquals("Not viewed (1)", home.findViewById<TextView>(R.id.lvTxtYetToView).text.toString())
        assertEquals(listOf("M1000007"), shownMatches(home))
        viewed.performClick()
        waitFor { shownMatches(home) == listOf("M1000002", "M1000004", "M1000006") }
        assertEquals(listOf("M1000002", "M1000004", "M1000006"), shownMatches(home))
    }

    /** Ganesh registers today: Asha's new-match push (type 5) on landing 2 opens her Matches tab on him, then her other new matches (Rahul, Arjun). */
    @Test
    fun aNewMatchPushListsWhoJoinedToday() {
        val journey = RegistrationJourney()
        try {
            val ganesh = journey.registerAndVerify("Ganesh Subramanian", "ganesh@example.com", "9000000057", "ganesh@1234")
            SearchRefineTest.signIn("M1000001", "asha@123")
            // the extras a type-5 push on landing 2 gives the launcher, which hands them on to home
            val push = Intent().putExtra("FromPushnotification", true).putExtra("messageType", 5).putExtra("pushnotification_mailer_type", "SearchMatchingProfiles")
            val home = Robolectric.buildActivity(HomeScreen::class.java, push).setup().get()
            waitFor { shownMatches(home).size == 3 }
            assertEquals(listOf(ganesh, "M1000004", "M1000006"), shownMatches(home))
        } finally {
            journey.stop()
        }
    }
}
