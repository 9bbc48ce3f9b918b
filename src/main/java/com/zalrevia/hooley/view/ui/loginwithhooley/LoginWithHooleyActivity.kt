/*
 * Shows the stored user avatar and waits for the user to continue or cancel. Continue returns the
 * stored auth token to the calling activity as a RESULT_OK result and then finishes. Cancel and
 * the back row both end in onBackPressed. onCreate must set the binding before setListener and the
 * avatar load use it. It also keeps whatever BaseActivity.getActivity() returns in the shared
 * companion field.
 */
package com.zalrevia.hooley.view.ui.loginwithhooley

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.ActivityLoginWithHooleyBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.base.BaseActivity

class LoginWithHooleyActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginWithHooleyBinding

    companion object {
        /**
         * Kept in the companion, so it is shared across instances and replaced on every
         * onCreate; onDestroy clears it while it is still this activity.
         */
        var mActivity: AppCompatActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_hooley)
        mActivity = BaseActivity.getActivity()

        setListener()

        binding.ivProfile.loadImage(ZalreVia.db.getString("user_avatar"))
    }

    override fun onDestroy() {
        if (mActivity === this) mActivity = null
        super.onDestroy()
    }

    private fun setListener() {
        binding.rlContinue.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rlContinue -> {
                val intent = Intent()
                // The token is read from the stored key auth_tokken but sent under the extra name
                // authToken, so callers must read the authToken extra.
                intent.putExtra("authToken", ZalreVia.db.getString("auth_tokken"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            R.id.tvCancel -> {
                onBackPressed()
            }

            R.id.llBack -> {
                // Delegates to the cancel view, so both controls share one exit path.
                binding.tvCancel.performClick()
            }
        }
    }


}
