/*
 * Covers search from the home screen against a local server started once for the class. openSearch
 * opens home and taps the search entry, search types a query and submits it, and results reads the
 * texts of the event list. Tests call them in that order, then wait with until for the list, the
 * empty state or the server's search history. The last test calls the search API directly to check
 * skip, take, filters and how history counts a repeated query.
 */
package com.zalrevia.hooley.discover

import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.discover.AppSession.LAT
import com.zalrevia.hooley.discover.AppSession.LON
import com.zalrevia.hooley.discover.AppSession.find
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetDatePickerFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.search.FilterSearchFragment
import localserver.EventFixture
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search from the home screen: text search, recent searches, an empty search and the filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppSession.SCREEN)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Each call launches a fresh home screen, so a second call shows the recent searches as
     * reloaded.
     */
    private fun openSearch(): HooleyMain {
        val home = AppSession.openHome()
        home.findViewById<View>(R.id.llSearch).performClick()
        AppSession.idle()
        return home
    }

    private fun search(home: HooleyMain, text: String) {
        val field = home.findViewById<EditText>(R.id.edtSearch)
        field.setText(text)
        // Sends a key-down Enter to submit the typed query.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        AppSession.idle()
    }

    private fun results(home: HooleyMain) = texts(home.findViewById(R.id.rvEvents))

    @Test
    fun textSearchFindsEventsAndKeepsRecentSearchesUntilCleared() {
        val host = AppSession.signIn("Bea", "bea.s@example.org")
        val me = AppSession.signIn("Cal", "cal.s@example.org")
        EventFixture.event(host, "Jazz Night", time(2), LAT, LON)
        EventFixture.event(host, "Rock Show", time(2), LAT, LON)

        var home = openSearch()
        // Lowercase "jazz" finds "Jazz Night", so the match ignores case.
        search(home, "jazz")
        until("the result") { results(home).contains("Jazz Night") }
        assertFalse(results(home).contains("Rock Show"))

        search(home, "polka")
        // A search with no match shows the no-event view, and the earlier result is gone.
        until("nothing found") { home.findViewById<View>(R.id.rlNoEvent).visibility == View.VISIBLE }
        assertFalse(results(home).contains("Jazz Night"))

        home = openSearch()
        // Both earlier queries come back as recent searches on a new search screen.
        until("recent searches") { texts(home.findViewById(R.id.rvRecentSearches)).containsAll(listOf("polka", "jazz")) }
        home.findViewById<View>(R.id.rlClearSearch).performClick()
        // Clearing asks for confirmation, and Yes carries it out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        until("cleared") { home.findViewById<View>(R.id.llNoResult).visibility == View.VISIBLE }
        // The history is emptied on the server too, not only on screen.
        assertTrue(ZalreVia.restClient.getUserSearchHistory("$me", false).execute().body()!!.searchList!!.isEmpty())
    }

    @Test
    fun filtersByTypeAndDateNarrowTheResults() {
        val host = AppSession.signIn("Dee", "dee.s@example.org")
        AppSession.signIn("Eli", "eli.s@example.org")
        EventFixture.event(host, "Gala Free", time(2), LAT, LON)
        val paid = EventFixture.event(host, "Gala Tickets", time(2), LAT, LON)
        EventFixture.ticketed(paid)
        val later = EventFixture.event(host, "Gala Later", time(30), LAT, LON)
        // Gala Later is ticketed as well but starts in thirty days.
        EventFixture.ticketed(later)

        val home = openSearch()
        search(home, "gala")
        until("all galas") { results(home).containsAll(listOf("Gala Free", "Gala Tickets", "Gala Later")) }

        home.findViewById<View>(R.id.ivFilter).performClick()
        AppSession.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is FilterSearchFragment)
        // Taps the free and the ticketed type options on the filter screen.
        home.findViewById<View>(R.id.llFree).performClick()
        home.findViewById<View>(R.id.llTicketed).performClick()
        // The end date comes from the date sheet: ten days from now.
        home.findViewById<View>(R.id.eedCalender).performClick()
        AppSession.idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetDatePickerFragment>().single()
        // Calendar rolls the month and year over when adding ten days. Its MONTH is zero-based, as
        // DatePicker.updateDate expects.
        val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 10) }
        sheet.view!!.findViewById<DatePicker>(R.id.datePicker).updateDate(end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH), end.get(java.util.Calendar.DAY_OF_MONTH))
        sheet.view!!.findViewById<View>(R.id.tvDone).performClick()
        AppSession.idle()
        home.findViewById<View>(R.id.btnApply).performClick()
        // Only Gala Tickets is left: Gala Free is removed by type, and Gala Later starts after the
        // ten-day end date.
        until("the ticketed gala only") { results(home) .contains("Gala Tickets") && !results(home).contains("Gala Free") && !results(home).contains("Gala Later") }
    }

    @Test
    fun categoryFilterAndPagingRules() {
        val host = AppSession.signIn("Fay", "fay.s@example.org")
        val me = AppSession.signIn("Gus", "gus.s@example.org")
        val sport = EventFixture.event(host, "Match One", time(2), LAT, LON)
        EventFixture.category(sport, 7)
        EventFixture.event(host, "Match Two", time(3), LAT, LON)
        val api = ZalreVia.restClient
        // Arguments by position: user, query text, place, a flag, then take, skip and filter.
        fun names(filter: SearchEventRequestModel.SearchFilter?, skip: Int, take: Int) =
                api.searchEvent(SearchEventRequestModel("$me", "match", LAT, LON, false, take, skip, filter)).execute().body()!!.listingResult.map { it.eventName }
        assertEquals(listOf("Match One", "Match Two"), names(null, 0, 10))
        // Skipping 1 with take 10 drops Match One, the first result.
        assertEquals(listOf("Match Two"), names(null, 1, 10))
        // A filter on category 7 keeps only Match One, the event tagged with it.
        assertEquals(listOf("Match One"), names(SearchEventRequestModel.SearchFilter(arrayListOf(7), arrayListOf(), null, null, 0), 0, 10))
        assertEquals(listOf("Match One", "Match Two"), names(SearchEventRequestModel.SearchFilter(arrayListOf(), arrayListOf(1), null, null, 0), 0, 10))
        // Four searches with the same text "match" leave a single history entry.
        assertEquals(1, api.getUserSearchHistory("$me", false).execute().body()!!.searchList!!.size)
    }
}
