/*
 * Robolectric tests of CreateBusinessProfileFragment against LocalServer; the fragment is built
 * from the member's profiles, fetched from the server first. The tests cover the validation toasts
 * and their order (Company Type, then Industry, Country, State and City), the back-press dialog
 * that clears the form, a full save read back from getUserProfiles, and the recreation of the
 * activity with the form in its back stack. Country, state and city lists load asynchronously,
 * each with its own progress bar, so the tests wait for the bar to leave VISIBLE before picking.
 */
package com.zalrevia.hooley.profilebusiness

import android.view.View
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
        // The fragment's constructor takes the profile response, so the response is fetched before
        // the screen opens.
        val profiles = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        val f = MyScreens.open(id) { CreateBusinessProfileFragment(profiles) }
        f.binding.etAbout.setText("We cater")
        f.binding.etBName.setText("Bea's Kitchen")
        f.binding.etPhone.setText("5550100")
        f.binding.etEmail.setText("kitchen@example.com")
        f.binding.etCName.setText("Bea")
        // Company Type is left empty on purpose, so Create must refuse and name it.
        f.binding.tvCreate.performClick()
        MyScreens.idle()
        assertEquals("Please add Company Type", ShadowToast.getTextOfLatestToast())

        // Back with unsaved input opens a confirmation dialog rather than leaving at once.
        BaseActivity.activity.onBackPressed()
        MyScreens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("By Exiting you will lose all of your information. Are you sure you want to exit?",
                dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        // Yes discards the input, so the business name field comes back empty.
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        MyScreens.idle()
        assertEquals("", f.binding.etBName.text.toString())
    }

    @Test
    fun eachUnpickedPlaceIsNamedBeforeSaving() {
        val id = MyScreens.member("Al", "al.business@example.com")
        val profiles = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        val b = MyScreens.open(id) { CreateBusinessProfileFragment(profiles) }.binding
        // pbCountries shows while the countries load, and a pick made before they arrive would
        // find nothing.
        MyScreens.until("the countries") { b.pbCountries.visibility != View.VISIBLE }
        // zip pairs each field with its text by position, so both lists must keep the same order.
        listOf(b.etAbout, b.etBName, b.etPhone, b.etEmail, b.etCName, b.etCompanyType, b.etAddress, b.etZipcode)
                .zip(listOf("We cater", "Al's", "5550177", "als@example.com", "Al", "Partnership", "1 Main St", "92101"))
                .forEach { (field, text) -> field.setText(text) }
        // The local function taps Create, runs the main looper, and returns the toast that the
        // refusal showed.
        fun refused(): String { b.tvCreate.performClick(); MyScreens.idle(); return ShadowToast.getTextOfLatestToast() }
        // Each refusal names the first missing selection, so every pick below moves the message on
        // by one step.
        assertEquals("Please Select Industry", refused())
        b.rlIndustrySelect.performClick()
        MyScreens.pick("Food & Beverage")
        assertEquals("Please Select Country", refused())
        b.rlCountrySelect.performClick()
        MyScreens.pick("United States")
        // States load only after a country is picked, and cities only after a state.
        MyScreens.until("the states") { b.pbStates.visibility != View.VISIBLE }
        assertEquals("Please Select State", refused())
        b.rlStateSelect.performClick()
        MyScreens.pick("California")
        MyScreens.until("the cities") { b.pbCities.visibility != View.VISIBLE }
        assertEquals("Please Select City", refused())
        // After all the refusals nothing was saved, so businessProfile is still null.
        assertEquals(null, ZalreVia.restClient.getUserProfiles(id).execute().body()!!.businessProfile)
    }

    @Test
    fun aFilledFormIsSavedAsTheBusinessProfile() {
        val id = MyScreens.member("Bo", "bo.business@example.com")
        val profiles = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        val b = MyScreens.open(id) { CreateBusinessProfileFragment(profiles) }.binding
        MyScreens.until("the countries") { b.pbCountries.visibility != View.VISIBLE }
        b.etAbout.setText("We cater")
        b.etBName.setText("Bo's Kitchen")
        b.etPhone.setText("5550199")
        b.etEmail.setText("kitchen@example.com")
        b.etCName.setText("Bo")
        b.etCompanyType.setText("Partnership")
        b.etAddress.setText("1 Main St")
        b.etZipcode.setText("92101")
        // The Facebook URL is checked below in the saved social media list.
        b.etFBurl.setText("https://facebook.com/boskitchen")
        b.rlIndustrySelect.performClick()
        MyScreens.pick("Food & Beverage")
        b.rlCountrySelect.performClick()
        MyScreens.pick("United States")
        MyScreens.until("the states") { b.pbStates.visibility != View.VISIBLE }
        b.rlStateSelect.performClick()
        MyScreens.pick("California")
        MyScreens.until("the cities") { b.pbCities.visibility != View.VISIBLE }
        b.rlCitySelect.performClick()
        MyScreens.pick("San Diego")
        b.tvCreate.performClick()

        // Saving is asynchronous, so the test polls the server until the business profile exists.
        MyScreens.until("the saved profile") { ZalreVia.restClient.getUserProfiles(id).execute().body()!!.businessProfile != null }
        val saved = ZalreVia.restClient.getUserProfiles(id).execute().body()!!.businessProfile!!
        // The saved industryId is numeric, while the industry list uses string ids, so it is
        // turned into a string to find the industry name.
        assertEquals(listOf("Bo's Kitchen", "We cater", "5550199", "Partnership", "Food & Beverage", "1 Main St", "San Diego", "California", "92101"),
                saved.businessInfo.run { listOf(businessName, aboutBusiness, businessPhone, companyType,
                        saved.industryList.first { it.id == industryId.toString() }.name, address, city, state, zipCode) })
        assertEquals("https://facebook.com/boskitchen", saved.socialMediaArrayList.first { it.socialName == "Facebook" }.socialUrl)
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileCreateBusinessProfileShows() {
        val id = MyScreens.member("Cy", "cy.business@example.com")
        val profiles = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        MyScreens.open(id) { CreateBusinessProfileFragment(profiles) }

        // The system recreates the screen, as on rotation; the app comes back up with the form in its back stack, for the same user.
        BaseActivity.activity.recreate()
        // Recreation is asynchronous, so the test waits until a fragment is back on top before
        // looking up the form.
        MyScreens.until("the app back up") { MyScreens.top() != null }
        val form = BaseActivity.activity.supportFragmentManager.findFragmentByTag("CreateBusinessProfileFragment") as CreateBusinessProfileFragment
        // The rebuilt form still holds the profile model of the same user, Cy.
        assertEquals("Cy", form.model.generalProfile!!.userInfo.firstName)
    }

}
