/*
 * Shows the confirmation screen after a sign-up or password-reset email is sent. newInstance
 * stores the address and a type string in the companion and in the fragment's arguments.
 * onCreateView reads them back, inflates the binding, wires listeners and then calls setData.
 * setData picks the animation, headings and HTML message for the chosen type, embedding the
 * address wrapped by getColoredSpanned. Tapping rlSignIn opens LoginFragment.
 */
package com.zalrevia.hooley.view.ui.auth

import android.animation.Animator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentVerifyEmailBinding
import com.zalrevia.hooley.utilities.spans.CustomTypefaceSpan
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

/**
 * Acts as its own click listener and animator listener, so the callbacks below are registered by
 * setListener on this instance.
 */
class VerifyEmailFragment : BaseFragment(), View.OnClickListener, Animator.AnimatorListener {

    /**
     * Assigned in onCreateView before setListener and setData run, and unbound in onDestroy;
     * touching it before onCreateView throws.
     */
    lateinit var binding: FragmentVerifyEmailBinding

    companion object {
        /**
         * Holds only the fragment made by the most recent newInstance call.
         */
        lateinit var instance: VerifyEmailFragment
        private var userEmail : String? = null
        private var type : String? = null

        /**
         * Email and type live in the companion, so every instance reads whatever the latest call
         * stored. newInstance also keeps them in the fragment's arguments, and onCreateView sets
         * them back from there, so a restored fragment shows its own email and text.
         */
        fun newInstance(email: String, type_ : String): VerifyEmailFragment {
            userEmail = email
            type      = type_
            instance  = VerifyEmailFragment()
            instance.arguments = Bundle().apply { putString("userEmail", email); putString("type", type_) }
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let { userEmail = it.getString("userEmail"); type = it.getString("type") }
        // Inflation must come before setListener and setData, since both read views from the
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_email, container, false)
        setListener()
        setData()
        return binding.root
    }

    private fun setData() {

        // Requires a non-null email; if the arguments lack "userEmail" the force unwrap throws.
        val email = getColoredSpanned(userEmail!!, "#FF6C00")
        // The font is loaded from assets again on every setData call.
        val typeface =
            Typeface.createFromAsset(HooleyAuth.mActivity.assets, "fonts/roboto_bold.ttf")

        // Only the exact string "verify" takes the sign-up branch; any other value, null included,
        // shows the reset-password text and animation.
        if (type == "verify"){
            binding.lavConfirmSignUp.clearAnimation()
            // The raw animation is looked up by name at runtime; getIdentifier returns 0 when no
            // such resource exists.
            binding.lavConfirmSignUp.setAnimation(
                BaseActivity.activity.resources.getIdentifier(
                    "email_sent",
                    "raw",
                    BaseActivity.activity.packageName
                )
            )
            binding.lavConfirmSignUp.playAnimation()
            binding.lavConfirmSignUp.loop(true)

            // In HTML mode a plain newline is treated as whitespace, so only the <br><br> pair
            // starts new lines; the font tag's colour becomes a span.
            val sequence = HtmlCompat.fromHtml(
                "Your account is almost ready.\n Check your email <b>" + email + "</b> \n to verify your\n account and continue to Sign In <br><br>" +
                        "Don't forget to check your spam folder too!", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            val strBuilder = SpannableStringBuilder(sequence)

            strBuilder.setSpan(
                CustomTypefaceSpan("", typeface),
                47,
                email.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvCheckMail.text = strBuilder
        } else {
            // The reset branch relabels both heading views, which the verify branch leaves as the
            // layout sets them.
            binding.tv1.text = "Reset"
            binding.tv2.text = "Password"
            binding.lavConfirmSignUp.clearAnimation()
            binding.lavConfirmSignUp.setAnimation(
                BaseActivity.activity.resources.getIdentifier(
                    "reset",
                    "raw",
                    BaseActivity.activity.packageName
                )
            )
            binding.lavConfirmSignUp.playAnimation()
            binding.lavConfirmSignUp.loop(true)

            val sequence = HtmlCompat.fromHtml(
                "Check your email <b>" + email + "</b> to reset your password and continue to Sign In<br><br>" +
                        "Don't forget to check your spam folder too!", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            val strBuilder = SpannableStringBuilder(sequence)
            // The status line is only replaced here; in the verify branch tvText keeps its layout
            // text.
            binding.tvText.text = "Password reset e-mail \nhas been sent!"
            strBuilder.setSpan(
                CustomTypefaceSpan("", typeface),
                20,
                email.length-25,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvCheckMail.text = strBuilder
        }
    }

    /**
     * Only rlSignIn gets a click listener, so onClick handles just that id.
     */
    private fun setListener() {
        binding.rlSignIn.setOnClickListener(this)
        binding.lavConfirmSignUp.addAnimatorListener(this)
    }


    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=$color>" + text + "</font>"
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlSignIn -> {
                // Passes the container id, a new LoginFragment and the tag "LoginFragment" to
                // callFragment.
                callFragment(
                    R.id.container,
                    LoginFragment
                        .newInstance(),
                    "LoginFragment"
                )
            }
        }
    }

    /**
     * Empty bodies are kept because AnimatorListener requires all four callbacks.
     */
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        binding.lavConfirmSignUp.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
