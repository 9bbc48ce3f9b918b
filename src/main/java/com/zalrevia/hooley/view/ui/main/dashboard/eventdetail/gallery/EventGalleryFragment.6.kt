package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.graphics.Typeface
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.Utils
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.helper.decoration.SpacesItemDecoration
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter

class EventGalleryFragment : BaseFragment(), ResponseHandler,
    EventGalleryAdapter.IGalleryInterface,
    EventFeedTrendingAdapter.ITrendingInterface,
    View.OnClickListener, onClickPPVBuy,
    ICheckListener, TextWatcher {

    lateinit var binding: FragmentEventGalleryBinding
    private var isFirstTimeCalled: Boolean = false
    private var eventId: String = ""
    private var type: String = ""

    private var boldFont: Typeface? = null
    private var regularFont: Typeface? = null
    var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private var adapterEventFeedTrending: EventFeedTrendingAdapter? = null

    private fun setAdapter() {
        // Clears any fling listener from an earlier setup so this list starts with default fling
        // handling.
        binding.rvAll.onFlingListener = null
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvAll.layoutManager = manager
        adapterAllEventFeed = EventGalleryAdapter(list)
        adapterAllEventFeed!!.setMyListener(this)
        binding.rvAll.adapter = adapterAllEventFeed
        // With no item animator, notify calls redraw rows directly instead of animating the
        // changes.
        binding.rvAll.itemAnimator = null
        setAllRecyclerListener()
    }

    private fun setTrendingAdapter() {
        // The trending grid lays items out in three columns.
        binding.rvTrending.setRequestedColumnCount(3)
        binding.rvTrending.setDebugging(false)
        binding.rvTrending.requestedHorizontalSpacing = Utils.dpToPx(BaseActivity.activity, 5f)
        // Add the spacing decoration only once, before the first adapter is created
        if (adapterEventFeedTrending == null) {
            val spacing = BaseActivity.activity.resources.getDimensionPixelSize(R.dimen._3sdp)
            binding.rvTrending.addItemDecoration(SpacesItemDecoration(spacing))
        }
        // A new adapter is built on every call, over the same list that backs rvAll, so changes to
        // list reach both adapters.
        adapterEventFeedTrending = EventFeedTrendingAdapter(list)
        binding.rvTrending.adapter = AsymmetricRecyclerViewAdapter(
            BaseActivity.activity,
            binding.rvTrending, adapterEventFeedTrending!!
        )
        adapterEventFeedTrending!!.setMyListener(this)
        adapterEventFeedTrending!!.notifyDataSetChanged()
        adapterEventFeedTrending!!.notifyDataSetChanged()
        isFirstTimeCalled = true
    }

    fun setTabs() {
        // Each branch hides all three lists and the no-data view and marks its own tab label bold
        // and orange. A type other than these three leaves the tabs unchanged.
        when (type) {
            "trending" -> {
                binding.tvItem2.typeface = boldFont
                binding.tvItem1.typeface = regularFont
                binding.tvItem3.typeface = regularFont
                binding.rvAll.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                // A fetch starts only while the fragment is visible to the user. Otherwise all
                // lists stay hidden here.
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))

            }
            "all" -> {
                binding.tvItem1.typeface = boldFont
                binding.tvItem2.typeface = regularFont
                binding.tvItem3.typeface = regularFont
                binding.rvAll.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
            }
            "friends" -> {
                binding.tvItem1.typeface = regularFont
                binding.tvItem2.typeface = regularFont
                binding.tvItem3.typeface = boldFont
                binding.rvAll.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

            }
        }
    }

    /**
     * The position must be a valid index into list, and the item's eventName and eventId must be
     * non-null, or the !! throws.
     */
    private fun showShareEventDialog(position: Int) {
        val eventName = list[position].eventName
        val imageCaption = list[position].imageCaption
        // This local shadows the eventId field, so the share uses the tapped item's event, not
        // this fragment's.
        val eventId = list[position].eventId
        HooleyMain.sharePost(eventName!!, imageCaption, eventId!!, list[position].imageId, Constants.eventMedia)

    }

    override fun onResume() {
        super.onResume()
        // onResume can run before binding is set. Clicking the current tab's label again re-runs
        // that tab's click handling; an empty type clicks nothing.
        if (this::binding.isInitialized) {
            when (type) {
                "trending" -> binding.tvItem2.performClick()
                "all" -> binding.tvItem1.performClick()
                "friends" -> binding.tvItem3.performClick()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without binding ever being set, so unbind only when it was.
        if (this::binding.isInitialized) {
            binding.unbind()
        }

    }

    companion object {
        /**
         * Held in the companion object, so one adapter reference is shared by every instance of
         * this fragment, and each setAdapter call replaces it.
         */
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }
}
