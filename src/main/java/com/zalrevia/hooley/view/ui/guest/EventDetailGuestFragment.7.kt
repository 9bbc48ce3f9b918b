package com.zalrevia.hooley.view.ui.guest

import android.view.View
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import retrofit2.Call

/**
 * Guest view of event details; the ResponseHandler callbacks use reqCode to tell which request
 * returned.
 */
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterEventSliderPager.IItemListener {
    lateinit var binding: FragmentEventDetailBinding

    /**
     * Code 1 dismisses the loader, and codes 2 to 5 belong to bookmark, like, follow and attend.
     * Any other code is ignored. The error is read with !!, so a null error throws.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {

                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            2 -> {
                // Hides the spinner, re-enables the control and shows its icon again so the user
                // can retry. Codes 3 to 5 do the same for their own views.
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
        }
    }

    /**
     * Follows onFailure per reqCode, using the throwable's message for the toast.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            2 -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }
        }
    }

    /**
     * Only the loader is cleared here; the bookmark, like, follow and attend views are left as
     * they are.
     */
    override fun onTokenExpire() {
        BaseActivity.activity.dismissLoader()
    }

    /**
     * For example, ("Going", "#FF0000") gives <font face='elephant' color=#FF0000>Going</font>.
     */
    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=" + color + ">" + text + "</font>"
    }
}
