/*
 * Runs the full-screen onboarding tour: a pager of five tour fragments with sign-in and sign-up
 * buttons that open HooleyAuth, passing a "Type" extra of "Login" or "Register". onCreate sets the
 * window features, inflates the layout, wires the listeners and fills the pager in that order,
 * then requests permissions if the check fails. Page changes control whether the button bar and
 * the dot row are visible, and which dot is highlighted. Each button is disabled when tapped and
 * re-enabled in onResume. A permission result that includes a denial shows a toast and may request
 * again.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourScreenBinding
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter

class TourScreens : BaseActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    internal var binding: TourScreenBinding? = null
    /**
     * Shared by both click branches; it only ever holds the most recently launched HooleyAuth
     * intent.
     */
    internal var intent: Intent? = null

    /**
     * This method is called when the activity starts
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before any content is set, so these two calls have to
        // come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Every later call dereferences binding with !!, so setListener and setupViewPager must
        // run after this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.tour_screen)

        setListener()

        setupViewPager()

        //--------------------------Permissions-----------------------------------------------------

        if (!Permissions.checkPermission(this)) {
            Permissions.requestPermission(this)
        }
    }


    override fun onResume() {
        super.onResume()

        // Re-enables the buttons that onClick disabled, so they can be tapped again after
        // returning from HooleyAuth.
        binding!!.tvSignIn.isEnabled = true
        binding!!.tvSignUp.isEnabled = true

    }

    private fun setListener() {
        binding!!.vpTour.addOnPageChangeListener(this)
        binding!!.tvSignIn.setOnClickListener(this)
        binding!!.tvSignUp.setOnClickListener(this)
    }

    private fun setupViewPager() {
        // The order of addFragment calls fixes the pager positions 0 to 4 that onPageSelected
        // switches on; Tour5 ends up at position 4.
        val adapter = VPDashBoardAdapter(supportFragmentManager)
        adapter.addFragment(Tour1(), "TourPage1Fragment")
        adapter.addFragment(Tour2(), "TourPage2Fragment")
        adapter.addFragment(Tour3(), "TourPage3Fragment")
        adapter.addFragment(Tour4(), "TourPage4Fragment")
        adapter.addFragment(Tour5(), "TourPage5Fragment")

        binding!!.vpTour.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvSignIn -> {
                // Disabling the tapped button before startActivity keeps a quick second tap from
                // launching another HooleyAuth before this activity pauses.
                binding!!.tvSignIn.isEnabled = false
                intent = Intent(activity, HooleyAuth::class.java)
                intent!!.putExtra("Type", "Login")
                startActivity(intent)
            }
            R.id.tvSignUp -> {
                binding!!.tvSignUp.isEnabled = false
                intent = Intent(activity, HooleyAuth::class.java)
                intent!!.putExtra("Type", "Register")
                startActivity(intent)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Position 0 hides the buttons and dots. Positions 1 to 4 show them and mark dot
        // ivPage(n+1) as selected. For example, position 3 selects ivPage4 and unselects ivPage2,
        // ivPage3 and ivPage5. Any other position leaves the views unchanged.
        when (position) {
            0 -> {
                binding!!.rlBtns.visibility = View.GONE
                binding!!.llTabsDots.visibility = View.GONE
            }
            1 -> {
                binding!!.rlBtns.visibility = View.VISIBLE
                binding!!.llTabsDots.visibility = View.VISIBLE
                binding!!.ivPage2.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_selected_white_dot)
                binding!!.ivPage3.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage4.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage5.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
            }
            2 -> {
                binding!!.rlBtns.visibility = View.VISIBLE
                binding!!.llTabsDots.visibility = View.VISIBLE
                binding!!.ivPage2.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage3.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_selected_white_dot)
                binding!!.ivPage4.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage5.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
            }
            3 -> {
                binding!!.rlBtns.visibility = View.VISIBLE
                binding!!.llTabsDots.visibility = View.VISIBLE
                binding!!.ivPage2.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage3.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage4.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_selected_white_dot)
                binding!!.ivPage5.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
            }
            4 -> {
                binding!!.rlBtns.visibility = View.VISIBLE
                binding!!.llTabsDots.visibility = View.VISIBLE
                binding!!.ivPage2.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage3.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage4.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_un_selected_white_dot)
                binding!!.ivPage5.background = ContextCompat.getDrawable(this@TourScreens, R.drawable.ic_selected_white_dot)
            }
        }
    }

    override fun onPageScrollStateChanged(positon: Int) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the write-permission request code is handled; results for any other code pass
        // through super with no further action.
        when (requestCode) {
            Permissions.PERMISSIONS_REQUEST_WRITE -> {
                // The results are copied into a list so that contains can test for a denial. An
                // empty grantResults array leaves the list empty, so no toast is shown.
                val grant = ArrayList<Int>()
                for (i in grantResults) {
                    grant.add(i)
                }

                // A value of -1 is a denied grant. If any permission in the request is denied, the
                // user is told and asked again while the check still fails and a denied permission
                // may still be asked for.
                if (grant.contains(-1)) {
                    activity.showToastMessage("Permission Rejected")

                    if (!Permissions.checkPermission(this) &&
                        permissions.any { it != null && ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                        Permissions.requestPermission(this)
                    }
                }
            }
        }

    }
}
