/*
 * Checks the profile screen's header tabs and its slider for a new member. The test opens
 * MyProfileMainFragment and waits for the personal profile's location text to appear. It then taps
 * each header tab and checks which pager page is showing. Finally it watches the slider card
 * collapse on its own, taps once to expand it and taps again to collapse it.
 */
package com.zalrevia.hooley.profilebusiness

import android.view.View
import android.view.ViewGroup
import com.zalrevia.hooley.R
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once before any test in the class, so every test talks to the same running
            // local server.
            LocalServer.start()
        }
    }

    @Test
    fun theHeaderOpensEachTabAndTheSliderExpandsAndCollapses() {
        val id = MyScreens.member("Ida", "ida.myprofile@example.com")
        MyScreens.open(id) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        // Waits for text that only the loaded personal profile shows, so the binding read next
        // belongs to a filled screen.
        MyScreens.until("the personal profile") { MyScreens.find(screen, "San Francisco, California, United States") != null }
        val pager = MyProfileMainFragment.myProfileBinding.vpProfile
        // Each pair is a header view id and the pager index it must select: for example, a tap on
        // llFriends must leave currentItem at 4, and a tap on llPersonal must bring it back to 0.
        for ((tab, page) in listOf(R.id.llFriends to 4, R.id.llPreference to 2, R.id.llBusiness to 1, R.id.llPersonal to 0)) {
            screen.findViewById<View>(tab).performClick()
            // Lets the tap's posted work run before the pager index is read.
            MyScreens.idle()
            assertEquals(page, pager.currentItem)
        }

        // The screen's own first tap on the slider collapses it; the next tap expands it again.
        val card = MyProfileMainFragment.myProfileBinding.cardView
        // Polls, because the collapse comes from the screen itself some time after it opens, not
        // from anything the test does.
        MyScreens.until("the slider collapsed") { card.visibility == View.GONE }
        MyProfileMainFragment.myProfileBinding.llSlider.performClick()
        // Visibility changes as soon as the click is handled, but the height reaches WRAP_CONTENT
        // only later, which is why the next check is polled.
        assertEquals(View.VISIBLE, card.visibility)
        MyScreens.until("the slider expanded") { card.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT }
        MyProfileMainFragment.myProfileBinding.llSlider.performClick()
        MyScreens.until("the slider collapsed again") { card.visibility == View.GONE }
    }
}
