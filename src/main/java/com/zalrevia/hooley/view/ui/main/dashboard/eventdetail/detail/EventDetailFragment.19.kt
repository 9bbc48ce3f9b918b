package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import retrofit2.Call

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {


    lateinit var binding: FragmentEventDetailBinding
    /**
     * Request codes for activity results; they must differ so onActivityResult can tell card setup
     * from payment.
     */
    private val PAYMENT_CODE = 1
    private val CARD_SETUP_CODE = 2
    private var stripeToken: String? = null
    private var cardId = ""

    companion object {

        /**
         * Shared by every instance of this fragment, and it must be assigned before buyPPV runs or
         * reading it throws.
         */
        lateinit var eventId: String
        const val GET_EVENT_DETAIL = 1
        private const val BOOKMARK = 2
        private const val LIKE = 3
        private const val FOLLOW = 4
        private const val ATTEND = 5
        private const val BUY_TICKET = 10
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // The loader is dismissed for every request code, including the BUY_TICKET call started by
        // buyPPV.
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            GET_EVENT_DETAIL -> dismissLoader(BaseActivity.activity)

            // Each toggle branch hides its spinner, re-enables the control and shows its icon
            // again so the user can retry; error must be non-null.
            BOOKMARK -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE


                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            LIKE -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE

                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            FOLLOW -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            ATTEND -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE

                BaseActivity.activity.showToastMessage(error!!.msg)
            }


            else -> BaseActivity.activity.showToastMessage(error!!.msg)

        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // Only GET_EVENT_DETAIL dismisses the loader here; the throwable and its message must be
        // non-null.
        when (reqCode) {
            GET_EVENT_DETAIL -> {
                dismissLoader(BaseActivity.activity)
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            BOOKMARK -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            LIKE -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            FOLLOW -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            ATTEND -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }
            else -> BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onSlidersClicked(isVisible: Boolean) {
        val params =
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams as ViewGroup.MarginLayoutParams

        if (isVisible) {
            params.topMargin = 0
            // Reassigning layoutParams requests a new layout, which changing the margin on the
            // object alone would not.
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams = params
        } else {
            // Margins are in pixels; the pager sits 270 px lower while the sliders are hidden and
            // flush at 0 when shown.
            params.topMargin = 270
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams = params
        }
    }


    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=$color>$text</font>"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the purchase unstarted.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                // Both values are read from the extras bundle; a missing key becomes the string
                // "null" through toString instead of throwing.
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data!!.extras!!.get("cardId").toString()
                buyPPV()
            } else if (requestCode == PAYMENT_CODE) {
                // This path reuses the token and card id kept from an earlier card setup, and
                // buyPPV requires stripeToken to be non-null.
                buyPPV()
            }
        }
    }

    /**
     * Buy ticket for pay per view
     */
    private fun buyPPV() {
        BaseActivity.activity.showLoader()
        // The buyer pays the PPV price alone when the event absorbs the fee, otherwise price plus
        // fee, e.g. 4.99 + 0.50 = 5.49 before rounding.
        val fee: Double? = if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee)
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice)
        else
            roundOffDecimal(
                EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice.plus(
                    EventDetailMainFragment.objectResponse!!.basicInfo!!.fee
                )
            )

        // Failures come back tagged BUY_TICKET and reach the else branches of onFailure and
        // onApiCrash, which only show a toast.
        RestCaller(
            this,
            ZalreVia.restClient.buyTicket(
                BuyTicketRequestModel(
                    ZalreVia.db.getString("user_auth_id").toInt(),
                    eventId.toInt(),
                    0,
                    stripeToken!!,
                    0,
                    0,
                    "ppv",
                    cardId,
                    fee!!
                )
            ),
            BUY_TICKET
        )
    }
}
