/*
 * Drives the update-password screen on Robolectric against a local server and checks each way a
 * change can fail or succeed. Length and confirmation are checked on the device, so a plain idle
 * is enough before reading the dialog. The wrong old password is refused by the server, so that
 * result is polled instead. After a good change the test checks that the stored password, the
 * biometric record for the saved email and a fresh server login all use the new password.
 */
package com.zalrevia.hooley.personal

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.UpdatePasswordFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatePasswordTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once for the whole class, before any test, so every REST call and screen load
            // below reaches this server.
            LocalServer.start()
        }
    }

    /**
     * Fills all three fields, taps update, then idles. The dialog text read right after a call
     * therefore reflects this submission and not an earlier one.
     */
    private fun submit(f: UpdatePasswordFragment, old: String, new: String, confirm: String) {
        f.binding.etOldPass.setText(old)
        f.binding.etNewPass.setText(new)
        f.binding.etConfirmNewPass.setText(confirm)
        f.binding.tvUpdate.performClick()
        MyScreens.idle()
    }

    @Test
    fun theOldPasswordMustMatchAndTheNewOneMustBeLongAndConfirmed() {
        val id = MyScreens.member("Pat", "pat.password@example.com", "oldpass1")
        val f = MyScreens.open(id) { UpdatePasswordFragment() }

        // Both fields hold the same short value, so only the eight-character minimum can fail
        // here.
        submit(f, "oldpass1", "short", "short")
        assertEquals("Password must contain a minimum of 8 characters", MyScreens.dialogText())
        // Both values are long enough but differ, so only the confirmation check can fail.
        submit(f, "oldpass1", "newpass12", "newpass13")
        assertEquals("Your new password does not match", MyScreens.dialogText())
        // The new values are valid and equal, so the only possible refusal is the server rejecting
        // the old password. Its dialog arrives later and has to be polled.
        submit(f, "wrongold", "newpass12", "newpass12")
        MyScreens.until("the refusal") { MyScreens.dialogText() == "Old password is incorrect" }

        // the biometric sign-in stored for this email follows the new password
        val biometric = BiometricInfoRepository(f.requireContext())
        // Each call creates a new single-thread executor and blocks on get until the biometric
        // record has been read. The result is null when no record exists.
        val stored = { java.util.concurrent.Executors.newSingleThreadExecutor().submit<String?> { biometric.allBiometricData?.password }.get() }
        // The email entry is written before the biometric record, so the record and the logged-in
        // email match when the password changes.
        ZalreVia.db.putString("email_id", "pat.password@example.com") // as login stores it
        biometric.updateBiometricData("pat.password@example.com", "oldpass1")
        MyScreens.until("the biometric sign-in") { stored() == "oldpass1" }
        submit(f, "oldpass1", "newpass12", "newpass12")
        MyScreens.until("the update") { MyScreens.dialogText() == "Password Updated Successfully" }
        // The app keeps its own copy of the password under this key, and a successful update
        // overwrites it.
        assertEquals("newpass12", ZalreVia.db.getString("password"))
        MyScreens.until("the biometric password") { stored() == "newpass12" }
        // Logs in straight through the REST client, so success proves the server holds the new
        // password and not just the device.
        val login = ZalreVia.restClient.loginUser(LoginUserRequestModel("pat.password@example.com", "newpass12", "", "Android", DeviceInfo())).execute().body()!!
        assertTrue(login.success)
    }
}
