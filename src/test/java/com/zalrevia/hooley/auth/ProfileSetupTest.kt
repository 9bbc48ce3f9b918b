/*
 * Drives the first profile setup after login, from filling the form to the phone code. fillAndSend
 * registers and logs in an account, then gives ProfileSetupFragment a picture through
 * onActivityResult. It sets a birthday in the date dialog and types the phone. It picks gender,
 * country, state and city from selector sheets, waiting for each list's spinner before opening the
 * next, and taps Done. giveCode enters the code that AccountFixture holds for the fragment's
 * apiMessageId and waits for HooleyMain to be started. The second test sends the same phone from a
 * second account and expects the first account to be shown and signed in instead.
 */
package com.zalrevia.hooley.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.openLogin
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.AlreadyExistedFragment
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The first profile setup after login: picture, birthday, phone, gender and city, then the phone code. */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /** Taps the row of the open selector sheet that carries the label. */
    private fun pick(auth: HooleyAuth, label: String) {
        var row: View? = null
        until("$label offered") {
            // Sheets that were dismissed can still be in the fragment manager, so only the last
            // one whose dialog is showing is used.
            val sheet = auth.supportFragmentManager.fragments.filterIsInstance<BottomSheetSelectorFragment>().lastOrNull { it.dialog?.isShowing == true }
            val list = sheet?.view?.findViewById<RecyclerView>(R.id.rvSheetItems)
            // Only rows the RecyclerView has laid out as children are searched. The match is kept
            // in row because until returns nothing.
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == label } }
            row != null
        }
        row!!.performClick()
        idle()
    }

    /** Registers the account, logs it in, fills the whole form with the phone and taps Done. */
    private fun fillAndSend(email: String, password: String, phone: String): HooleyAuth {
        register(email, password)
        // The permissions are granted before login, so they hold from the moment the setup screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        val (auth, login) = openLogin()
        login.binding.edEmail.setText(email)
        login.binding.edPass.setText(password)
        login.binding.rlSignIn.performClick()
        until("profile setup shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is ProfileSetupFragment }
        val setup = auth.supportFragmentManager.findFragmentById(R.id.container) as ProfileSetupFragment
        idle()

        // Writes a real 40×40 JPEG, so the picture handed to the fragment can be decoded.
        val photo = File.createTempFile("face", ".jpg").apply { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        // The fragment's result handler is called directly with request code 7979, without going
        // through a chooser.
        setup.onActivityResult(7979, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        setup.binding.tvDOB.performClick()
        val dateDialog = ShadowAlertDialog.getLatestAlertDialog()
        // DatePicker months count from 0, so 4 is May, and the birthday is later read back as
        // 1990-05-17.
        dateDialog.findViewById<DatePicker>(R.id.date_picker).updateDate(1990, 4, 17)
        dateDialog.findViewById<View>(R.id.rlSetTimeStamp).performClick()
        setup.binding.edtPhone.setText(phone)
        setup.binding.rlGenderSelect.performClick()
        pick(auth, "Female")
        // Each list loads after the previous choice; a spinner turning INVISIBLE marks its list as
        // ready to open.
        until("countries loaded") { setup.binding.pbCountries.visibility == View.INVISIBLE }
        setup.binding.rlCountrySelect.performClick()
        pick(auth, "Canada")
        until("states loaded") { setup.binding.pbStates.visibility == View.INVISIBLE }
        setup.binding.rlStateSelect.performClick()
        pick(auth, "Ontario")
        until("cities loaded") { setup.binding.pbCity.visibility == View.INVISIBLE }
        setup.binding.rlCitySelect.performClick()
        pick(auth, "Toronto")
        setup.binding.rlDone.performClick()
        return auth
    }

    /** Gives the code the stand-in sent for the phone check; home opens. */
    private fun giveCode(auth: HooleyAuth) {
        until("code asked") { auth.supportFragmentManager.findFragmentById(R.id.container) is VerificationCodeFragment }
        idle()
        // The right code is looked up by the message id that VerificationCodeFragment keeps in its
        // companion.
        auth.findViewById<EditText>(R.id.edtCode).setText(AccountFixture.phoneCode(VerificationCodeFragment.apiMessageId))
        auth.findViewById<View>(R.id.btnVerify).performClick()
        // peek leaves HooleyMain's start queued.
        until("home opened") { shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyMain::class.java.name }
    }

    @Test
    fun theFilledProfileIsSavedOnceThePhoneCodeIsGiven() {
        giveCode(fillAndSend("moe@example.com", "longpass1", "4165550101"))
        assertTrue(AccountFixture.profileSetupDone("moe@example.com"))
        val saved = ZalreVia.restClient.loginUser(LoginUserRequestModel("moe@example.com", "longpass1", "", "Android", DeviceInfo())).execute().body()!!
        val info = saved.generalProfile!!.userInfo
        // A birthday picked as a date comes back with a midnight time.
        assertEquals("1990-05-17T00:00:00", info.birthday)
        // Per this assertion, picking "Female" is saved as "2".
        assertEquals("2", info.gender)
        assertEquals("Toronto", info.currentCity!!.city)
        assertEquals("4165550101", info.phoneNo)
        assertTrue(info.isPhoneVerified)
    }

    @Test
    fun aPhoneVerifiedByAnotherAccountShowsThatAccountAndSignsItIn() {
        val first = fillAndSend("kim@example.com", "kimpass12", "4165550177")
        giveCode(first)
        // Drops the first account's queued HooleyMain start, so the later home-opened wait can
        // only be met by the sign-in from the already-existing account.
        shadowOf(first).clearNextStartedActivities()
        val auth = fillAndSend("lou@example.com", "loupass12", "4165550177")
        until("other account shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is AlreadyExistedFragment }
        val shown = auth.supportFragmentManager.findFragmentById(R.id.container) as AlreadyExistedFragment
        idle()
        assertEquals("kim@example.com", shown.binding.tvEmail.text.toString())
        assertEquals("Ann Lee", shown.binding.tvName.text.toString())
        // The number shown has a leading 1 in front of the ten digits that were typed.
        assertEquals("14165550177", shown.binding.tvNumber.text.toString())

        shown.binding.rlSignIn.performClick()
        // Tapping sign-in with the password still empty shows this dialog instead of logging in.
        assertEquals("Please enter your password", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString())
        shown.binding.edPass.setText("kimpass12")
        shown.binding.rlSignIn.performClick()
        until("home opened") { shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyMain::class.java.name }
        assertEquals("kim@example.com", ZalreVia.db.getString("email_id"))
        assertEquals(AccountFixture.token("kim@example.com"), ZalreVia.db.getString("auth_tokken"))
        // The second account's own setup is never completed.
        assertFalse(AccountFixture.profileSetupDone("lou@example.com"))
    }
}
