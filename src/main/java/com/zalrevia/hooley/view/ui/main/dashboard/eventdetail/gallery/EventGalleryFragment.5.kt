package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {

    lateinit var binding: FragmentEventGalleryBinding
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    lateinit var setupCardFragment: SetupCardFragment
    private var take: Int = 0
    private var eventId: String = ""
    private var type: String = ""
    private var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()
    private var moreGalleryDialogeFragment: MoreMediaDialogFragment? = null
    private val CARD_SETUP_CODE = 1
    private var stripeToken: String? = null
    private var cardId: String? = null

    private var skip: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    private var loading = false
    private var isFetch = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                // A card-setup result must carry extras holding "stripeToken" and "cardId", or the
                // non-null assertions throw; both are stored before buyPPV() runs.
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data.extras!!.get("cardId").toString()
                buyPPV()
            } else {
                buyPPV()
            }
        }
    }

    private fun toNextFrag() {
        // The stored "IS_WALLET_SETUP" flag decides whether the wallet screen or the card setup
        // screen opens.
        if ((ZalreVia.db.getBoolean("IS_WALLET_SETUP"))) {
            hooleyWalletFragment = HooleyWalletFragment.newInstance(false, 0, true)
            // The root parent fragment is set as target with CARD_SETUP_CODE, so the result is
            // delivered there rather than to this fragment directly.
            hooleyWalletFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)

            addFragment(R.id.container, hooleyWalletFragment, "hooleyWalletFragment")
        } else {
            setupCardFragment = SetupCardFragment.newInstance(false, false, 0)
            setupCardFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            addFragment(R.id.container, setupCardFragment, "setupCardFragment")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Share events are acted on only when Constants.FROM is eventMedia.
        if (event.message == "share" && Constants.FROM == Constants.eventMedia) {
            // bump the share counter of the shared post in the local list
            if (list.any { t -> t.imageId == Constants.POSTID }) {
                // Only the first post whose imageId matches Constants.POSTID is counted; the any()
                // check above keeps the [0] index from failing on an empty filter result.
                list.filter { t -> t.imageId == Constants.POSTID }[0].run {
                    list[list.indexOf(this)].shareCounts++
                    if (adapterAllEventFeed != null)
                        adapterAllEventFeed!!.notifyDataSetChanged()
                }
            }
            // The share request is sent even when no post in the local list matches.
            shareEventPost(Constants.shareApp)
        }
    }

    private fun shareEventPost(shareMedia: String) {
        // Request code 100 lets the ResponseHandler callback tell this share response apart from
        // other calls.
        RestCaller(this, ZalreVia.getRestClient().shareEventPost(ShareEventPostRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, Constants.POSTID, shareMedia, false)), 100)
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop; unregistering in onStop keeps a
        // stopped fragment off the bus.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun setListener() {
        binding.tvItem1.setOnClickListener(this)
        binding.tvItem2.setOnClickListener(this)
        binding.tvItem3.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlGrid.setOnClickListener(this)
        binding.rlList.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(this)

        binding.rvAll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {

            }

            override fun onViewDetachedFromWindow(v: View?) {
                // Clearing the adapter when the list leaves the window detaches it from this
                // RecyclerView.
                binding.rvAll.adapter = null
            }

        })

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvItem1 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                // Every tab resets the more-media selection to its first item, so arrayList must
                // hold at least one item before a tab is tapped.
                arrayList[0].isCheck = true
                type = "all"
                // The chosen tab is stored as 1, 2 or 3 under "const_last_media_selected".
                ZalreVia.db.putInt("const_last_media_selected", 1)
                setTabs()
            }

            R.id.tvItem2 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                arrayList[0].isCheck = true
                type = "trending"
                ZalreVia.db.putInt("const_last_media_selected", 2)
                setTabs()
            }

            R.id.tvItem3 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                arrayList[0].isCheck = true
                type = "friends"
                ZalreVia.db.putInt("const_last_media_selected", 3)
                setTabs()
            }

            R.id.rlMore -> {
                resetValues()
                // The isAdded check keeps the dialog from being shown twice;
                // moreGalleryDialogeFragment must already be created.
                if (!moreGalleryDialogeFragment!!.isAdded) moreGalleryDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }

            R.id.rlGrid -> {
                binding.ivList.isChecked = false
                binding.ivGrid.isChecked = true
                // isFetch is cleared before refetching, as resetValues() also does.
                isFetch = false
                getEventGalleryFeeds(eventId, type)
            }

            R.id.rlList -> {
                binding.ivList.isChecked = true
                binding.ivGrid.isChecked = false
                isFetch = false
                getEventGalleryFeeds(eventId, type)
            }

            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.rlback.visibility = View.GONE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)

            }

            // A tap with text present only clears it; a tap on an empty field collapses the search
            // box and hides the keyboard.
            R.id.rlCross -> if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                binding.rlback.visibility = View.VISIBLE
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            } else
                binding.etSearch.setText("")

        }
    }

    companion object {
        /**
         * Kept in the companion object, so one adapter reference is shared by every instance of
         * this fragment.
         */
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }

    private fun resetValues() {
        pastVisibleItems = 0
        // The chained assignments set all three scroll counters to 0.
        visibleItemCount = pastVisibleItems
        totalItemCount = visibleItemCount
        loading = true
        isFetch = false
        // Paging restarts from the first item with pages of 20.
        skip = 0
        take = 20

        binding.rlFetching.visibility = View.GONE
    }

}
