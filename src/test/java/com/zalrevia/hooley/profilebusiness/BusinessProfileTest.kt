/*
 * Checks the business profile tab against data stored through the API. openStored saves Cy's
 * profile, opens the profile screen and its business tab, and waits until the looked-up address,
 * industry and link are drawn. Each edit screen shows the stored values and saves changes. Once
 * the profile is back on top, the business fragment must show the new text and the server must
 * hold it. The last test goes through the whole app after a login and checks that editing the
 * contact keeps the stored country code.
 */
package com.zalrevia.hooley.profilebusiness

import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessContactFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessProfileFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessInformationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessSocialFragment
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    /**
     * Fetches the member's business profile from the server and fails when there is none.
     */
    private fun stored(id: String) = ZalreVia.restClient.getUserProfiles(id).execute().body()!!.businessProfile!!

    /** The text of the business profile's view with this id, once the profile is on top again. */
    private fun shown(screen: android.view.View, id: Int) = if (MyScreens.top() !is MyProfileMainFragment) null else
        ((MyProfileMainFragment.myProfileBinding.vpProfile.adapter as VPDashBoardAdapter).getItem(1) as BusinessProfileFragment)
                .businessProfileBinding.root.findViewById<android.widget.TextView>(id).text.toString()

    /** Stores Cy's business profile with the website given, then opens its tab as the app does; the screen. */
    private fun openStored(id: String, website: String): android.view.View {
        // The update call below names no member, so this entry is set before it.
        ZalreVia.db.putString("user_auth_id", id)
        // All five networks are sent, and only Facebook has a link.
        val social = arrayListOf(BusinessProfileModel.SocialMedia(0, "https://facebook.com/cyscafe", "Facebook"),
                BusinessProfileModel.SocialMedia(0, "", "Twitter"), BusinessProfileModel.SocialMedia(0, "", "LinkedIn"),
                BusinessProfileModel.SocialMedia(0, "", "Instagram"), BusinessProfileModel.SocialMedia(0, "", "Flickr"))
        val json = ApiRequestJson.instance.updateBusinessProfile("Cy's Cafe", "Coffee all day", "1", "us", "5550142",
                "cafe@example.com", website, "Cy", "Partnership", "2", "1 Main St", "2", "1", "1", "94105", social)
        // The JSON goes as a text/plain body with an empty list as the first argument.
        ZalreVia.restClient.updateBusinessProfile(arrayListOf(), json.toRequestBody("text/plain".toMediaTypeOrNull())).execute()

        MyScreens.open(id) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        screen.findViewById<android.view.View>(R.id.llBusiness).performClick()
        // Waits for the full address, the industry name and the Facebook link together. All three
        // come from separate lookups, so seeing them together means the profile is fully drawn.
        MyScreens.until("the business profile") {
            MyScreens.find(screen, "1 Main St, San Francisco, California, United States, 94105") != null &&
                    MyScreens.find(screen, "Food & Beverage") != null && MyScreens.find(screen, "https://facebook.com/cyscafe") != null
        }
        return screen
    }

    @Test
    fun aFilledProfileShowsItsDataWithoutTheEmptyStateLabels() {
        // Di's profile is stored with an empty website, and every other field is filled.
        val screen = openStored(MyScreens.member("Di", "di.business@example.com"), "")
        val shown = MyScreens.texts(screen.findViewById(R.id.llProfileView))
        assertTrue(shown.containsAll(listOf("Cy's Cafe", "Coffee all day", "cafe@example.com", "Partnership")))
        // None of the empty-state texts (the "No ..." labels, the about prompt, or the bare
        // "Website" label) may appear when the profile has data.
        assertEquals(emptyList<String>(), shown.filter { it.startsWith("No ") || it == "Tell people about your business" || it == "Website" })
    }

    @Test
    fun eachSectionShowsWhatIsStoredAndSavesChanges() {
        val id = MyScreens.member("Cy", "cy.business@example.com")
        val screen = openStored(id, "https://cafe.example.com")

        screen.findViewById<android.view.View>(R.id.rlEditContactInfo).performClick()
        MyScreens.idle()
        // The contact screen is filled from the stored profile.
        val contact = (MyScreens.top() as BusinessContactFragment).binding
        assertEquals("cafe@example.com", contact.etEmail.text.toString())
        contact.etBName.setText("Cy's Coffee")
        contact.tvSave.performClick()
        // Waits until the edit screen has closed and the profile shows the new name.
        MyScreens.until("the new name") { shown(screen, R.id.tvBusinessName) == "Cy's Coffee" }

        screen.findViewById<android.view.View>(R.id.rlEditBusinessInfo).performClick()
        MyScreens.idle()
        val info = (MyScreens.top() as BusinessInformationFragment).binding
        // The city is filled in later than the rest, so it is polled.
        MyScreens.until("the stored city") { info.tvCity.text.toString() == "San Francisco" }
        assertEquals("Food & Beverage", info.tvIndustry.text.toString())
        info.etZipcode.setText("94110")
        info.tvSave.performClick()
        // Only the zip code changes, and the rest of the address keeps its stored parts.
        MyScreens.until("the new address") { shown(screen, R.id.tvAddress) == "1 Main St, San Francisco, California, United States, 94110" }

        screen.findViewById<android.view.View>(R.id.rlEditSocial).performClick()
        MyScreens.idle()
        val links = (MyScreens.top() as BusinessSocialFragment).binding
        assertEquals("https://facebook.com/cyscafe", links.etFBurl.text.toString())
        links.etTwitter.setText("https://twitter.com/cyscoffee")
        links.tvSave.performClick()
        MyScreens.until("the new link") { shown(screen, R.id.tvTwitterLink) == "https://twitter.com/cyscoffee" }

        val saved = stored(id)
        // Email and city id are stored unchanged, while the three edits from the screens above are
        // stored.
        assertEquals(listOf("Cy's Coffee", "cafe@example.com", "94110", "2", "https://twitter.com/cyscoffee"),
                listOf(saved.businessInfo.businessName, saved.businessInfo.businessEmail, saved.businessInfo.zipCode,
                        saved.businessInfo.cityId, saved.socialMediaArrayList.first { it.socialName == "Twitter" }.socialUrl))
    }

    @Test
    fun savingTheContactKeepsTheStoredCountryCode() {
        val id = MyScreens.member("Gus", "gus.business@example.com")
        ZalreVia.db.putString("user_auth_id", id)
        val social = arrayListOf("Facebook", "Twitter", "LinkedIn", "Instagram", "Flickr").map { BusinessProfileModel.SocialMedia(0, "", it) }
        val json = ApiRequestJson.instance.updateBusinessProfile("Gus's Pub", "Ales", "44", "gb", "2071234", "pub@example.com", "",
                "Gus", "Partnership", "2", "1 Main St", "2", "1", "1", "94105", ArrayList(social))
        ZalreVia.restClient.updateBusinessProfile(arrayListOf(), json.toRequestBody("text/plain".toMediaTypeOrNull())).execute()

        // Gus logs in and starts the app: side menu > My Profile > Business > edit contact.
        AsUser.grantAll()
        AsUser.logIn("gus.business@example.com")
        val home = AsUser.launch(HooleyMain::class.java)
        // The view of the fragment that currently fills the main container, or null while there is
        // none.
        val top = { home.supportFragmentManager.findFragmentById(R.id.container)?.view }
        MyScreens.until("nearby") { top()?.findViewById<android.view.View>(R.id.llMenu) != null }
        top()!!.findViewById<android.view.View>(R.id.llMenu).performClick()
        MyScreens.until("the side menu") { top()?.findViewById<android.view.View>(R.id.llNames) != null }
        top()!!.findViewById<android.view.View>(R.id.llNames).performClick()
        MyScreens.until("my profile") { MyScreens.top() is MyProfileMainFragment }
        MyProfileMainFragment.myProfileBinding.llBusiness.performClick()
        val screen = home.window.decorView
        // The phone is drawn as plus, country code, a space, then the number, taken from the
        // stored fields.
        MyScreens.until("the business phone") { shown(screen, R.id.tvPhone) == "+44 2071234" }
        screen.findViewById<android.view.View>(R.id.rlEditContactInfo).performClick()
        MyScreens.idle()
        val contact = (MyScreens.top() as BusinessContactFragment).binding
        contact.etBName.setText("Gus's Bar")
        contact.tvSave.performClick()
        MyScreens.until("the new name") { shown(screen, R.id.tvBusinessName) == "Gus's Bar" }
        // Still the stored code after the contact save.
        assertEquals("+44 2071234", shown(screen, R.id.tvPhone))
        assertEquals("44", stored(id).businessInfo.countryCode)
    }
}
