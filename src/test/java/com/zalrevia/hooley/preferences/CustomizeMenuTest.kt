/*
 * Edits the customizable side menu and checks that the change lasts. "Bookmarked" is moved from
 * the optional entries into the menu, and "Featured Events" and "Media Stream" are removed from
 * it. The changes are saved to the server and also kept on the device under "custom_menu". A
 * freshly opened home screen must then show exactly the server's active entries, in the server's
 * order.
 */
package com.zalrevia.hooley.preferences

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.CustomizeMenuFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CustomizeMenuTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    @Config(qualifiers = AppSession.SCREEN)
    fun anAddedAndARemovedEntryAreSavedForTheNextStart() {
        val id = MyScreens.member("Mo", "mo.menu@example.com")
        val f = MyScreens.open(id) { CustomizeMenuFragment() }
        MyScreens.until("the menu") { MyScreens.find(f.binding.rvOptional, "Bookmarked") != null }

        // The delete icon in the optional list moves the entry into the menu. The server later
        // lists it as active.
        MyScreens.inRow(f.binding.rvOptional, "Bookmarked", R.id.ivDelete).performClick()
        MyScreens.idle()
        // Removing a menu entry takes two taps. The row's delete icon shows the row's delete text,
        // and tapping that text removes the entry.
        MyScreens.inRow(f.binding.rvCustom, "Featured Events", R.id.ivDelete).performClick()
        MyScreens.idle()
        MyScreens.inRow(f.binding.rvCustom, "Featured Events", R.id.tvDelete).performClick()
        MyScreens.idle()
        MyScreens.inRow(f.binding.rvCustom, "Media Stream", R.id.ivDelete).performClick()
        MyScreens.idle()
        MyScreens.inRow(f.binding.rvCustom, "Media Stream", R.id.tvDelete).performClick()
        MyScreens.idle()
        f.binding.tvSave.performClick()

        MyScreens.until("the menu saved") {
            // Polls until the server reports "Bookmarked" as active, which shows that the save has
            // arrived.
            ZalreVia.restClient.getCustomMenu(id).execute().body()!!.active.any { it.name == "Bookmarked" }
        }
        val menu = ZalreVia.restClient.getCustomMenu(id).execute().body()!!
        // The filter keeps only "Featured Events" among the inactive entries, so other inactive
        // entries do not affect the check.
        assertEquals(listOf("Featured Events"), menu.deActive.map { it.name }.filter { it == "Featured Events" })
        // Waits until the saved menu is also in local storage, because the home screen opened next
        // starts from it.
        MyScreens.until("the menu kept for the next start") { ZalreVia.db.getString("custom_menu").contains("Bookmarked") }
        val home = AppSession.openHome()
        // Opens the side menu so that its list is laid out and its texts can be read.
        home.findViewById<View>(R.id.llSlider).performClick()
        val shown = home.findViewById<View>(R.id.rvMenu)
        MyScreens.until("the home menu") { MyScreens.texts(shown).isNotEmpty() }
        // Same names in the same order as the server's active list.
        assertEquals(menu.active.map { it.name }, MyScreens.texts(shown))
    }
}
