/*
 * Drives the profile's edit sections on screen against the local server, and checks both what the
 * profile shows afterwards and what the server returns for the member. A section is opened by
 * clicking its row on the profile, its fragment is taken from the top of the screen, and fields
 * are filled and picked before Save. Waits go through MyScreens.until, and stored values are read
 * back through info. Codes such as gender, relationship and country are compared as the strings
 * the server stores, next to the labels the profile shows.
 */
package com.zalrevia.hooley.personal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.EditBasicInfoFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.EditInterestFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.EditPersonalInformationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.UpdatePhoneFragment
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sections of the personal profile, each opened from the profile and saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Started for the whole class; this class does not stop it.
            LocalServer.start()
        }
    }

    /**
     * A missing body or general profile fails the test through the not-null assertions.
     */
    private fun info(id: String) = ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!

    private fun text(screen: View, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** The member logged in on the login screen, the app started from its launcher: side menu > their name. */
    private fun myProfile(email: String): View {
        val home = AsUser.sideMenu(email, R.id.llNames)
        // The member's stored city text appearing anywhere in the window is what shows the profile
        // has loaded.
        MyScreens.until("the personal profile") { MyScreens.find(home.window.decorView, "San Francisco, California, United States") != null }
        return home.window.decorView
    }

    @Test
    fun aNameSavedWithoutOpeningTheGenderKeepsTheGender() {
        val id = MyScreens.member("Gia", "gia.basic@example.com")
        val screen = myProfile("gia.basic@example.com")
        screen.findViewById<View>(R.id.rlEditBasicInfo).performClick()
        MyScreens.idle()
        val edit = (MyScreens.top() as EditBasicInfoFragment).binding
        MyScreens.until("the stored city") { MyScreens.find(edit.spCity, "San Francisco") != null }
        // The lambda is true only on its eleventh check, so the wait runs at least that many
        // rounds whatever the screen shows.
        var settle = 0
        MyScreens.until("the lists settled") { ++settle > 10 }
        edit.etFirst.setText("Gina")
        edit.tvSave.performClick()

        MyScreens.until("the new name shown") { text(screen, R.id.tvFullName) == "Gina Tester" }
        // Gender was never opened, and the member's Female survives the save: shown as "Female",
        // stored as "2", where "Male" is stored as "1".
        assertEquals(listOf("Female", "2"), listOf(text(screen, R.id.tvGender), info(id).userInfo.gender))
    }

    @Test
    fun aSecondSaveKeepsAStatusFirstInItsListAndSetsNoHomeTown() {
        val id = MyScreens.member("Rae", "rae.personal@example.com")
        val screen = myProfile("rae.personal@example.com")
        // The first time there is no personal information yet, so the empty-state row opens the
        // form; the second time the edit row below does.
        screen.findViewById<View>(R.id.rlNoPersonalInfo).performClick()
        MyScreens.idle()
        var b = (MyScreens.top() as EditPersonalInformationFragment).binding
        MyScreens.until("the countries") { b.pbCountries.visibility != View.VISIBLE }
        b.rlStatus.performClick()
        MyScreens.pick("Single")
        b.etEmployer.setText("Acme")
        b.tvSave.performClick()
        MyScreens.until("the information shown") { text(screen, R.id.tvEmployer) == "Acme" }

        screen.findViewById<View>(R.id.rlEditPersonalInfo).performClick()
        MyScreens.idle()
        b = (MyScreens.top() as EditPersonalInformationFragment).binding
        MyScreens.until("the countries") { b.pbCountries.visibility != View.VISIBLE }
        b.etEmployer.setText("Beta")
        b.tvSave.performClick()

        MyScreens.until("the second save") { info(id).userInfo.employer == "Beta" }
        // After the second save, Single is still stored as relationship "1", and the country stays
        // "0" because no home town was ever picked.
        assertEquals(listOf("1", "0"), info(id).userInfo.run { listOf(relationshipId, country) })
    }

    @Test
    fun theChangedNameAndGenderAreSavedAndShown() {
        val id = MyScreens.member("Ann", "ann.basic@example.com")
        val screen = MyScreens.profile(id)
        screen.findViewById<View>(R.id.rlEditBasicInfo).performClick()
        MyScreens.idle()
        val edit = (MyScreens.top() as EditBasicInfoFragment).binding
        // The form opens filled with the member's stored first name.
        assertEquals("Ann", edit.etFirst.text.toString())
        MyScreens.until("the stored city") { MyScreens.find(edit.spCity, "San Francisco") != null }
        var settle = 0 // the spinners' cascading list requests answer before the save
        MyScreens.until("the lists settled") { ++settle > 10 }
        edit.etFirst.setText("Anna")
        edit.etLast.setText("Bell")
        edit.tvGender.performClick()
        MyScreens.pick("Male")
        edit.tvSave.performClick()

        MyScreens.until("the new name shown") { text(screen, R.id.tvFullName) == "Anna Bell" }
        assertEquals("Male", text(screen, R.id.tvGender))
        val user = info(id).userInfo
        // The birthday and the current city were not touched, so they must come back as the member
        // was created with them.
        assertEquals(listOf("Anna", "Bell", "1", "1990-03-14T00:00:00", "San Francisco, California, United States"),
                listOf(user.firstName, user.lastName, user.gender, user.birthday, user.currentCity!!.fullAddress))
    }

    @Test
    fun pickedInterestsAreSavedAndARemovedOneIsDropped() {
        val id = MyScreens.member("Ike", "ike.interest@example.com")
        val screen = MyScreens.profile(id)
        screen.findViewById<View>(R.id.rlNoInterests).performClick()
        MyScreens.idle()
        val edit = (MyScreens.top() as EditInterestFragment).binding
        // Each name is typed into the search field and then added as a tag, in this order.
        for (name in listOf("Jazz", "Hiking", "Chess")) {
            edit.edtSearch.setText(name)
            edit.ivAdd.performClick()
        }
        // Clicks the delete control in Jazz's row, so only the other two are saved, in the order
        // they were added.
        MyScreens.inRow(edit.flowLayout, "Jazz", R.id.ll_tag_item_delete).performClick()
        edit.tvSave.performClick()

        // The profile joins the saved interests with ", ".
        MyScreens.until("the interests shown") { text(screen, R.id.tvInterest) == "Hiking, Chess" }
        assertEquals(listOf("Hiking", "Chess"), info(id).userInterestList.map { it.name })
    }

    @Test
    fun theHomeTownFromTheServerListsAndTheRestOfTheFormAreSaved() {
        val id = MyScreens.member("Pia", "pia.personal@example.com")
        val screen = MyScreens.profile(id)
        screen.findViewById<View>(R.id.rlNoPersonalInfo).performClick()
        MyScreens.idle()
        val b = (MyScreens.top() as EditPersonalInformationFragment).binding
        MyScreens.until("the countries") { b.pbCountries.visibility != View.VISIBLE }
        b.rlCountry.performClick()
        MyScreens.pick("Canada")
        // The lists cascade: the states load only after a country is picked, and the cities only
        // after a state, each behind its own progress bar.
        MyScreens.until("the states of Canada") { b.pbStates.visibility != View.VISIBLE }
        b.rlState.performClick()
        MyScreens.pick("Ontario")
        MyScreens.until("the cities of Ontario") { b.pbCities.visibility != View.VISIBLE }
        b.rlCity.performClick()
        MyScreens.pick("Ottawa")
        b.rlStatus.performClick()
        MyScreens.pick("Married")
        b.etEmployer.setText("Acme")
        b.tvSave.performClick()

        MyScreens.until("the saved information shown") { text(screen, R.id.tvEmployer) == "Acme" }
        assertEquals(listOf("Ottawa, Ontario, Canada", "Married"), listOf(text(screen, R.id.tvHomeTown), text(screen, R.id.tvStatus)))
        val user = info(id).userInfo
        // Married is stored as relationship "4", where Single was "1", and the home town is kept
        // as its city.
        assertEquals(listOf("Acme", "4", "Ottawa"), listOf(user.employer, user.relationshipId, user.homeTown!!.city))
    }

    /** The member's profile section opened from its row, then the app recreated by the system, as on rotation; the section back up. */
    private fun recreatedWhileShown(first: String, email: String, row: Int, tag: String): Fragment {
        MyScreens.profile(MyScreens.member(first, email)).findViewById<View>(row).performClick()
        MyScreens.idle()
        // Recreates the current activity as the system does on rotation; the fragment must then be
        // rebuilt from saved state.
        BaseActivity.activity.recreate()
        MyScreens.until("the app back up") { MyScreens.top() != null }
        // Looked up by tag, so the tag each caller passes must match the one the app gives that
        // section, whatever its class name.
        return BaseActivity.activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileAProfileSectionShows() {
        val interest = recreatedWhileShown("Ida", "ida.recreate@example.com", R.id.rlNoInterests, "EditInterestFragment") as EditInterestFragment
        // The rebuilt fragment still carries the member's profile, not an empty model.
        assertEquals("Ida", interest.model.generalProfile!!.userInfo.firstName)
        val basic = recreatedWhileShown("Bea", "bea.recreate@example.com", R.id.rlEditBasicInfo, "EditBasicInfoFragment") as EditBasicInfoFragment
        assertEquals("Bea", basic.model.generalProfile!!.userInfo.firstName)
        val personal = recreatedWhileShown("Pat", "pat.recreate@example.com", R.id.rlNoPersonalInfo, "EditPersonalInfoFragment") as EditPersonalInformationFragment
        assertEquals("Pat", personal.userProfile.generalProfile!!.userInfo.firstName)
    }

    @Test
    fun theNewNumberIsVerifiedWithTheIssuedCode() {
        val id = MyScreens.member("Vic", "vic.phone@example.com")
        val old = info(id).userInfo.phoneNo!!
        val screen = MyScreens.profile(id)
        screen.findViewById<View>(R.id.rlUpdatePhone).performClick()
        MyScreens.idle()
        val phone = (MyScreens.top() as UpdatePhoneFragment).binding
        // A number that is not the member's is refused before any code is sent.
        phone.edtOldPhone.setText("5550000")
        phone.edtNewPhone.setText("4155550177")
        phone.btnVerify.performClick()
        MyScreens.idle()
        assertEquals("Old Number is Invalid", MyScreens.dialogText())

        phone.edtOldPhone.setText(old)
        phone.btnVerify.performClick()
        MyScreens.until("the code screen") { MyScreens.top() is VerificationCodeFragment }
        val codeScreen = MyScreens.top()!!.requireView()
        // Reads the issued code from the server's store by the message id the code screen kept, as
        // the member would read it from the text.
        codeScreen.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(VerificationCodeFragment.apiMessageId))
        codeScreen.findViewById<View>(R.id.btnVerify).performClick()

        MyScreens.until("back on the profile") { MyScreens.top() is MyProfileMainFragment }
        // The new number is stored with country code "1", and the profile shows the two joined as
        // "+1 4155550177".
        assertEquals(listOf("4155550177", "1"), info(id).userInfo.run { listOf(phoneNo, countryCode) })
        MyScreens.until("the new number shown") { text(screen, R.id.tvPhone) == "+1 4155550177" }
    }
}
