package com.zalrevia.hooley.profilebusiness

import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.CreateBusinessProfileFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateBusinessProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun missingFieldsAreNamedAndLeavingAsksBeforeDiscarding() {
        val id = MyScreens.member("Bea", "bea.business@example.com")
        val profiles = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        val f = MyScreens.open(id) { CreateBusinessProfileFragment(profiles) }
        f.binding.etAbout.setText("We cater")
        f.binding.etBName.setText("Bea's Kitchen")
        f.binding.etPhone.setText("5550100")
        f.binding.etEmail.setText("kitchen@example.com")
        f.binding.etCName.setText("Bea")
        f.binding.tvCreate.performClick()
        MyScreens.idle()
        assertEquals("Please add Company Type", ShadowToast.getTextOfLatestToast())

        BaseActivity.activity.onBackPressed()
        MyScreens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("By Exiting you will lose all of your information. Are you sure you want to exit?",
                dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        MyScreens.idle()
        assertEquals("", f.binding.etBName.text.toString())
    }
}
