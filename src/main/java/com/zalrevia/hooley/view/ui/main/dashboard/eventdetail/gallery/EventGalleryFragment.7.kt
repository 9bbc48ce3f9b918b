package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Handles every network reply for the gallery screen, dispatching on reqCode: 1 gallery page, 3
 * delete, 4 pay-per-view purchase, 7 report reasons, 8 report sent.
 */
class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {
    private var adapterEventFeedTrending: EventFeedTrendingAdapter? = null
    lateinit var binding: FragmentEventGalleryBinding
    private var isFetch = false
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    private var skip = 0
    private var eventId: String? = null
    private val PAYMENT_CODE = 0
    private var loading = false
    private var deletePos = 0
    private var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private var mainList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private var mediaReportReasonsList = ArrayList<PersonalProfileModel.myObject>()

    companion object {
        // Kept in the companion object, so every instance of this fragment shares this one adapter
        // reference.
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            // gallery feed page
            1 -> {
                dismissLoader(BaseActivity.activity)
                binding.pbAll.visibility = View.GONE
                val fetchGalleryDataModel = response!!.body() as EventGalleryFeedModel
                if (fetchGalleryDataModel.success) {
                    // isFetch marks a follow-up page that is appended to the lists; otherwise the
                    // reply replaces them.
                    if (isFetch) {
                        // loading stays true only while pages keep returning items.
                        loading = true
                        if (fetchGalleryDataModel.eventMediaInfoList.size > 0) {
                            list.addAll(fetchGalleryDataModel.eventMediaInfoList)
                            mainList.addAll(fetchGalleryDataModel.eventMediaInfoList)
                            checkAndSet()
                            binding.rlFetching.visibility = View.GONE
                        } else {
                            loading = false
                            // An empty page steps the offset back by one page of 20 (for example,
                            // 40 becomes 20), so a later fetch asks for the same range again.
                            skip -= 20
                            binding.rlFetching.visibility = View.GONE
                        }
                    } else {
                        // Clears both lists before refilling, so a repeated first load does not
                        // duplicate items.
                        if (list.size > 0) {
                            list.clear()
                            mainList.clear()

                        }
                        list.addAll(fetchGalleryDataModel.eventMediaInfoList)
                        mainList.addAll(fetchGalleryDataModel.eventMediaInfoList)
                        // Adapters are bound before checking for emptiness, so the views reflect
                        // the new lists either way.
                        checkAdapters()
                        if (list.size > 0) {
                            binding.tvNoData.visibility = View.GONE
                            checkAndSet()
                        } else {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.tvNoData.text = fetchGalleryDataModel.exception
                        }

                    }
                } else {


                    // A failed follow-up page is ignored and the loaded items stay; only a failed
                    // first load empties the screen.
                    if (!isFetch) {
                        list.clear()
                        mainList.clear()
                        adapterAllEventFeed?.notifyDataSetChanged()
                        adapterEventFeedTrending?.notifyDataSetChanged()
                        binding.rvAll.visibility = View.GONE
                        binding.rvTrending.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = fetchGalleryDataModel.exception!!
                        binding.rlFetching.visibility = View.GONE
                    }
                }
            }
            // media deleted
            3 -> {
                dismissLoader(BaseActivity.activity)
                // deletePos must hold the deleted item's position before this reply arrives;
                // removeAt throws if it is out of range.
                list.removeAt(deletePos)
                adapterAllEventFeed!!.notifyItemRemoved(deletePos)
                // Rebinds the items after the removed one so their positions stay current.
                adapterAllEventFeed!!.notifyItemRangeChanged(deletePos, list.size)
                if (list.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Media Found"

                } else {
                    binding.tvNoData.visibility = View.GONE
                }
            }
            // pay-per-view purchase
            4 -> {
                dismissLoader(BaseActivity.activity)
                val buyTicketApiModel = response?.body() as BuyTicketResponseModel

                if (buyTicketApiModel.isSuccessful) {
                    if (buyTicketApiModel.isVerified) {
                        // Throws if the event details, or their name, were not loaded.
                        val fragmentA = SuccessPaymentFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!, "const_ppv")
                        callFragmentWithReplace(R.id.container, fragmentA, "SuccessPaymentFragment")
                    } else {
                        paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(4, buyTicketApiModel.apiMessageId!!)
                        // The result is sent to the root parent fragment under PAYMENT_CODE rather
                        // than to this fragment.
                        paymentVerificationFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {
                    showToastMessage(BaseActivity.activity, buyTicketApiModel.exception!!)
                }
            }
            // report reasons loaded
            7 -> {
                dismissLoader(BaseActivity.activity)
                val getReportEventModel = response?.body() as GetReportEventModel
                if (getReportEventModel.success) {
                    // Replaces the old reasons so repeated loads do not stack duplicates.
                    if (mediaReportReasonsList.isNotEmpty())
                        mediaReportReasonsList.clear()
                    mediaReportReasonsList.addAll(getReportEventModel.mediaReportReasonsArrayList)
                    showReportMediaDialog()
                }
            }
            // media reported
            8 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    showToastMessage(BaseActivity.activity, "Media Reported Successfully")
                }
            }
        }
    }

    // the grid switch shows only the trending layout when checked
    private fun checkAdapters() {
        // Unchecked binds both adapters, while checked binds the trending one only.
        if (binding.ivGrid.isChecked) {
            setTrendingAdapter()
        } else {
            setAdapter()
            setTrendingAdapter()
        }
    }
}
