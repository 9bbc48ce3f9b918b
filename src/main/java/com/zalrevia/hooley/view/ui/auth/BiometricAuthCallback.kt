/*
 * On a successful biometric check, reads the stored biometric credentials on the IO dispatcher.
 * Then, on the UI thread, it either fills the login fragment's email and password fields and
 * clicks sign-in, or opens BiometricLoginFragment in the auth activity when nothing is stored.
 */
package com.zalrevia.hooley.view.ui.auth

import androidx.biometric.BiometricPrompt
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BiometricAuthCallback(private val loginFragment: LoginFragment) :
        BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        ZalreVia.scope.launch(Dispatchers.IO) {
            var it = loginFragment.biometricInfoRepository.getAllBiometricData()
            // Views may only be changed on the main thread; if the fragment has no activity at
            // that point, the safe call skips the whole block and the result is dropped.
            loginFragment.activity?.runOnUiThread {
                if (it != null) {
                    loginFragment.binding.edEmail.setText(it!!.email)
                    loginFragment.binding.edPass.setText(it!!.password)
                    loginFragment.binding.rlSignIn.performClick()
                } else {
                    (loginFragment.activity as HooleyAuth).callFragment(
                            R.id.container,
                            BiometricLoginFragment(),
                            "BiometricLoginFragment"
                    )
                }
            }
        }
    }
}
