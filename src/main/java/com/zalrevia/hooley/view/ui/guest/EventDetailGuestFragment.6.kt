package com.zalrevia.hooley.view.ui.guest

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.WhosHereFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import retrofit2.Call
import retrofit2.Response

class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    AdapterEventSliderPager.IItemListener {

    companion object {
        var eventId: String? = null
    }

    private var likeCount: Int = 0
    private var followCount: Int = 0
    private var attendCount: Int = 0

    lateinit var binding: FragmentEventDetailBinding

    // Response callback: the request code tells which call finished, and the attend, follow,
    // like and bookmark controls or the stored event details are updated to match.
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // Request codes not listed here are ignored.
        when (reqCode) {
            10 -> {

                dismissLoader(BaseActivity.activity)

                // A null body fails this non-null cast and throws.
                val generalModel = response?.body() as GeneralModel

                if (generalModel.success) {
                    SuccessPaymentFragment.newInstance(
                        WhosHereFragment.eventId, EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!,
                        "const_ppv"
                    ).also {
                        callFragmentWithReplace(
                            R.id.container,
                            it, "SuccessPaymentFragment"
                        )
                    }

                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
            1 -> {
                // Stored on EventDetailMainGuests so other screens read the same details; a
                // missing name throws here.
                EventDetailMainGuests.objectResponse = response?.body() as EventDetailModel
                EventDetailMainGuests.eventName = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                EventDetailMainGuests.mainBinding.tvToolbarTitle.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name
                setData()
            }
            2 -> {
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {

                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE

                    // The stored flag is flipped before the view is toggled, so the saved details
                    // and the control agree after the server accepts the change.
                    EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked =
                        !EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked
                    binding.ivBookmark.performClick()
                } else {
                    // On failure the control is restored, but the flag and checked state stay
                    // unchanged.
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                }
            }
            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                // The like control is toggled before its checked state is read, so the count moves
                // in the direction the toggle just took. For example, 4 likes unchecked becomes
                // checked and shows "5 Likes", and 2 likes checked becomes unchecked and shows "1
                // Like".
                binding.ivLike.performClick()
                if (binding.ivLike.isChecked) {
                    likeCount++
                    binding.tvLikeCount.text = if (likeCount == 1) {
                        "$likeCount Like"
                    } else {
                        "$likeCount Likes"
                    }
                } else {
                    likeCount--
                    binding.tvLikeCount.text =
                        if (likeCount == 1) "$likeCount Like" else "$likeCount Likes"
                }
            }
            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                // Follow and attend keep the stored check flag in step with the view, the same way
                // bookmark does.
                EventDetailMainGuests.objectResponse!!.checks!!.isFollow =
                    !EventDetailMainGuests.objectResponse!!.checks!!.isFollow
                binding.ivFollow.performClick()
                if (binding.ivFollow.isChecked) {
                    followCount++
                    binding.tvFollow.text = "$followCount Following"
                } else {
                    followCount--
                    binding.tvFollow.text = "$followCount Following"
                }
            }
            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                EventDetailMainGuests.objectResponse!!.checks!!.isAttended =
                    !EventDetailMainGuests.objectResponse!!.checks!!.isAttended
                binding.ivAttend.performClick()
                if (binding.ivAttend.isChecked) {
                    attendCount++
                    binding.tvAttend.text = "$attendCount Attending"
                } else {
                    attendCount--
                    binding.tvAttend.text = "$attendCount Attending"
                }
            }
            // Only success gives feedback; a failed report shows nothing.
            9 -> {
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    showToastMessage(BaseActivity.activity, "Event Successfully Reported")
                }
            }
        }
    }

}
