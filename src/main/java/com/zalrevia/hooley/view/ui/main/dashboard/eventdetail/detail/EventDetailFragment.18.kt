package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

/**
 * Event detail screen. Handles the results that come back from the server requests and
 * updates the screen to match them.
 */
class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    lateinit var binding: FragmentEventDetailBinding

    private var reportReasonsArrayList = ArrayList<PersonalProfileModel.myObject>()
    /**
     * These counters change by one per like, follow or attend response. They are not reread from
     * the server in these handlers.
     */
    private var likeCount = 0
    private var followCount = 0
    private var attendCount = 0
    private val PAYMENT_CODE = 0

    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {

            // event details
            1 -> {
                // The details land in a static field on EventDetailMainFragment. The other cases
                // read it with !!, so they depend on this response having arrived first.
                EventDetailMainFragment.objectResponse = response?.body() as EventDetailModel
                EventDetailMainFragment.eventName = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                EventDetailMainFragment.fragmentEventDetailMainBinding.tvToolbarTitle.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name
                EventDetailMainFragment.checkForSelectedItem()
                setData()
                getReportReasons()

            }

            // bookmark
            2 -> {
                val bookmarkModel: GeneralModel = response?.body() as GeneralModel
                if (bookmarkModel.success) {
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                    // The stored flag is flipped before the view is toggled, so the model and
                    // ivBookmark change together. This happens only when the server reports
                    // success.
                    EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked = !EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked
                    binding.ivBookmark.performClick()
                } else {
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                }
            }

            // like
            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                binding.ivLike.performClick()
                // ivLike has just been toggled by performClick, so its new checked state decides
                // whether the count goes up or down.
                if (binding.ivLike.isChecked) {
                    ++likeCount
                    // The singular form is used only for exactly 1 and skips withSuffix. For
                    // example, 1 gives "1 Like", while 0 and 2 give "0 Likes" and "2 Likes".
                    binding.tvLikeCount.text = if (likeCount == 1) likeCount.toString() + " Like" else likeCount.withSuffix() + " Likes"
                } else {
                    --likeCount
                    binding.tvLikeCount.text = if (likeCount == 1) likeCount.toString() + " Like" else likeCount.withSuffix() + " Likes"
                }

            }
            // follow
            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                // Unlike the bookmark and attend cases, follow skips its state and count updates
                // when no details are loaded yet.
                if (EventDetailMainFragment.objectResponse != null) {

                    EventDetailMainFragment.objectResponse!!.checks!!.isFollow = !EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                    EventDetailMainFragment.followed = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                    binding.ivFollow.performClick()
                    if (binding.ivFollow.isChecked) {
                        ++followCount
                        binding.tvFollow.text = followCount.withSuffix() + " Following"
                    } else {
                        --followCount
                        binding.tvFollow.text = followCount.withSuffix() + " Following"
                    }
                }


            }
            // attend
            5 ->
            {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                EventDetailMainFragment.objectResponse!!.checks!!.isAttended = !EventDetailMainFragment.objectResponse!!.checks!!.isAttended
                EventDetailMainFragment.attended = EventDetailMainFragment.objectResponse!!.checks!!.isAttended
                binding.ivAttend.performClick()
                // attending also follows the event
                if (binding.ivAttend.isChecked) {
                    // The follow check stops an already-followed event from being toggled to
                    // unfollowed, because a click on llFollow flips the state.
                    if (!binding.ivFollow.isChecked) {
                        binding.llFollow.performClick()
                    }
                }
                // This reads ivAttend after the automatic follow click, so the attend count
                // changes by exactly one per response.
                if (binding.ivAttend.isChecked) {
                    ++attendCount
                    binding.tvAttend.text = attendCount.withSuffix() + " Attending"
                } else {
                    --attendCount
                    binding.tvAttend.text = attendCount.withSuffix() + " Attending"
                }
            }

            // report reasons
            7 ->
            {
                val reportReasonModel = response?.body() as GetReportEventModel

                if (reportReasonModel.success) {

                    // The list is cleared before adding, so repeated responses replace the reasons
                    // instead of piling them up.
                    if (!reportReasonsArrayList.isEmpty()) {
                        reportReasonsArrayList.clear()
                    }

                    reportReasonsArrayList.addAll(reportReasonModel.reportReasonsArrayList)
                }
            }

            // share event
            8 ->
            {
                val shareGeneralModel: GeneralModel = response?.body() as GeneralModel
                // The share count is raised locally by one rather than fetched again. The label is
                // singular only when the count is 1.
                EventDetailMainFragment.objectResponse!!.counts!!.share += 1
                binding.tvShareCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.share == 1) EventDetailMainFragment.objectResponse!!.counts!!.share.withSuffix() + " Share" else EventDetailMainFragment.objectResponse!!.counts!!.share.withSuffix() + " Shares"
            }

            // report event
            9 -> {
                val commonResponse: GeneralModel = response?.body() as GeneralModel
                if (commonResponse.success) {
                    BaseActivity.activity.showToastMessage("Event Successfully Reported")
                }
            }


            // purchase ticket
            10 ->
            {

                dismissLoader(BaseActivity.activity)
                val buyTicketResponseModel = response?.body() as BuyTicketResponseModel
                if (buyTicketResponseModel.isSuccessful) {
                    if (buyTicketResponseModel.isVerified) {
                        // If objectResponse or basicInfo is null here, the !! throws. The catch
                        // then opens the same success screen with a null name.
                        try {
                            callFragmentWithReplace(R.id.container,
                                    SuccessPaymentFragment.newInstance(Constants.EVENTID, EventDetailMainFragment.objectResponse!!.basicInfo!!.name, "const_ppv"), "SuccessPaymentFragment")
                        } catch (e: Exception) {
                            callFragmentWithReplace(R.id.container,
                                    SuccessPaymentFragment.newInstance(Constants.EVENTID, null, "const_ppv"), "SuccessPaymentFragment")
                        }

                    } else {
                        // An unverified purchase must carry apiMessageId, otherwise !! throws
                        // before the verification screen opens.
                        paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(4, buyTicketResponseModel.apiMessageId!!)
                        // The result goes to the root parent fragment under request code
                        // PAYMENT_CODE, not to this fragment.
                        paymentVerificationFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {

                    // On failure, exception must be non-null, or !! throws instead of showing a
                    // toast.
                    BaseActivity.activity.showToastMessage(buyTicketResponseModel.exception!!)
                }
            }


            // cancel event
            11 ->
            {

                dismissLoader(BaseActivity.activity)

                val generalModel = response?.body() as GeneralModel

                if (generalModel.success) {
                    // On success the details are fetched again. They come back as request code 1
                    // and redraw the screen.
                    getEventDetails()
                } else {

                    BaseActivity.activity.showToastMessage(generalModel.exception!!)
                }
            }

            // submit cancel event
            12 ->
            {

                dismissLoader(BaseActivity.activity)
                // The body is not read here, so any response that reaches onSuccess opens the
                // success screen.
                callFragmentWithReplace(R.id.container,
                        SuccessCancelFragment.newInstance(true), "SuccessCancelFragment")

            }
        }
    }


}
