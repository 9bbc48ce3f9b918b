/*
 * Lets the user pick which server the app uses, saves that choice under "CURRENT_URL" in
 * ZalreVia.db, and on Done wipes local data and restarts the app at Splash. Creating the view
 * attaches the click listeners first and then replays a click on the saved row, so the existing
 * onClick code checks the matching box. Each row click checks its own box, clears the other three
 * and saves its code right away, so the choice is stored even if the user leaves with Back. Done
 * cancels notifications, clears storage but keeps the server code, signs out of Facebook and
 * Gmail, opens Splash and ends the process.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentSelectServerBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.splash.Splash

class SelectServerFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentSelectServerBinding


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentSelectServerBinding>(inflater,
                R.layout.fragment_select_server, container, false)
        // This must run before setConst, since performClick only reaches onClick once the
        // listeners are attached; in the other order no box would be checked.
        setListener()
        setConst()
        return binding.root
    }

    private fun setListener() {
        binding.rlDev.setOnClickListener(this)
        binding.rlClientStage.setOnClickListener(this)
        binding.rlLiveStage.setOnClickListener(this)
        binding.rlProduction.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)

    }

    private fun setConst() {
        // Stored codes are 1 dev, 2 production, 3 live stage, 4 client stage, with 2 as the
        // default, the server Constants uses when none is stored. Any other value leaves every
        // box unchecked.
        val CURRENT_URL = ZalreVia.db.getInt("CURRENT_URL", Constants.LIVE)
        // Each performClick goes through onClick, which also writes the same code back to storage.
        when (CURRENT_URL) {

            Constants.DEV -> binding.rlDev.performClick()
            Constants.LIVE -> binding.rlProduction.performClick()
            Constants.LIVE_TEST -> binding.rlLiveStage.performClick()
            Constants.CLIENT_STAGE -> binding.rlClientStage.performClick()
        }
    }

    override fun onClick(v: View?) {

        // The four server rows behave like a radio group: each branch turns on exactly one
        // checkbox.
        when (v!!.id) {

            R.id.rlDev -> {
                binding.cbDEV.isChecked = true
                binding.cbClientStage.isChecked = false
                binding.cbLiveStage.isChecked = false
                binding.cbPRODUCT.isChecked = false
                ZalreVia.db.putInt("CURRENT_URL", Constants.DEV)
            }
            R.id.rlClientStage -> {
                binding.cbDEV.isChecked = false
                binding.cbClientStage.isChecked = true
                binding.cbLiveStage.isChecked = false
                binding.cbPRODUCT.isChecked = false
                ZalreVia.db.putInt("CURRENT_URL", Constants.CLIENT_STAGE)
            }
            R.id.rlLiveStage -> {
                binding.cbDEV.isChecked = false
                binding.cbClientStage.isChecked = false
                binding.cbLiveStage.isChecked = true
                binding.cbPRODUCT.isChecked = false
                ZalreVia.db.putInt("CURRENT_URL", Constants.LIVE_TEST)
            }
            R.id.rlProduction -> {
                binding.cbDEV.isChecked = false
                binding.cbClientStage.isChecked = false
                binding.cbLiveStage.isChecked = false
                binding.cbPRODUCT.isChecked = true
                ZalreVia.db.putInt("CURRENT_URL", Constants.LIVE)
            }
            // Going back skips the restart, but the code that onClick already saved stays in
            // storage.
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.btnDone -> {
                logoutAndRestartApp()
            }
        }

    }


    private fun logoutAndRestartApp() {

        val manager = BaseActivity.activity.getSystemService(
                Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        manager.cancelAll() // cancel all active notifications

        dismissLoader(BaseActivity.activity)


        // keep the selected server across the data wipe
        val CURRENT_URL = ZalreVia.db.getInt("CURRENT_URL", Constants.DEV)
        // clear() also removes CURRENT_URL, so the value is read first and written back at the
        // end; if nothing was stored, DEV is what gets written back.
        ZalreVia.db.clear()
        SocialClass.logoutFaceBook()
        SocialClass.logoutGmail()
        ZalreVia.db.putInt("CURRENT_URL", CURRENT_URL)


        try {

            val intent = Intent(context, Splash::class.java)
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            if (context is Activity) {
                (context as Activity).finish()
            }
            // Ends the whole process, so in-memory state from the old session, such as static
            // fields, does not carry over.
            System.exit(0)

        } catch (e: Exception) {
            // A failure here is only logged, after stored data has already been cleared and the
            // social sign-outs have run.
            e.printStackTrace()
        }
    }


}
