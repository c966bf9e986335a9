package com.seldenor.home

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardFragment
import com.seldenor.view.dailyswipe.DailySwipe
import com.seldenor.view.matches.MatchesAdapter
import com.seldenor.viewmodel.matches.MatchesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.TestSession

/** Home jobs for Asha (M1000001) on the stand-in's members: dashboard, match tabs, daily swipe, discover. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSession.start("M1000001")
    }

    @After
    fun tearDown() = TestSession.stop(server)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
    fun homeShowsTheDashboard() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        waitFor { home.supportFragmentManager.findFragmentById(R.id.main_content) != null }
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_content)
        assertTrue(dashboard is DashboardFragment)
        // The daily recommendations row (second) opens the daily swipe.
        (dashboard as DashboardFragment).onTitleClicked(1, "")
        assertEquals(DailySwipe::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMatchTabsListTheirOwnMembers() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        assertEquals(listOf("M1000002", "M1000004", "M1000006", "M1000007"), tab(home, RequestTypeNew.NODE_ALL_MATCHES))
        assertEquals(listOf("M1000004", "M1000006"), tab(home, RequestTypeNew.NODE_NEW_MATCHES))
        assertEquals(listOf("M1000002", "M1000007"), tab(home, RequestTypeNew.NODE_PREMIUM_MATCHES))
        assertEquals(listOf("M1000002"), tab(home, RequestTypeNew.NODE_MUTUAL_MATCHES))
        assertEquals(listOf("M1000002", "M1000006", "M1000007"), tab(home, RequestTypeNew.NODE_MLFM_MATCHES))
        assertEquals(listOf("M1000004", "M1000007"), tab(home, RequestTypeNew.NODE_NEARBY_MATCHES))
    }

    @Test
    fun discoverByLocationProfessionStarAndEducation() {
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        assertEquals(listOf("M1000004", "M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_LOCATION, mapOf("CITY" to "301~")))
        assertEquals(listOf("M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_PROFESSION, mapOf("OCCUPATION" to "10~")))
        assertEquals(listOf("M1000002"), tab(home, RequestTypeNew.NODE_DISCOVER_STAR, mapOf("STAR" to "6~")))
        assertEquals(listOf("M1000007"), tab(home, RequestTypeNew.NODE_DISCOVER_EDUCATION, mapOf("EDUCATIONID" to "5~")))
    }

    @Test
    fun dailySwipeShowsUnviewedMatchesAndSendsInterest() {
        val swipe = Robolectric.buildActivity(DailySwipe::class.java).setup().get()
        waitFor { AppState.getInstance().daily6_list.isNotEmpty() }
        // Vikram (M1000002) is already viewed by Asha, so he is not recommended.
        assertEquals(listOf("M1000004", "M1000006", "M1000007"), AppState.getInstance().daily6_list.map { it.ID })
        swipe.mBinding.swipeStack.swipeTopViewToRight()
        waitFor { server.profile.communications.isNotEmpty() }
        val sent = server.profile.communications[0]
        assertEquals("M1000001" to "M1000004", sent.from to sent.to)
        assertEquals("EI", sent.type)
    }
}
