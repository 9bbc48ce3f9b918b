package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter

class EventGalleryFragment constructor(var eventId: String) : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {
    var selectedPos = 0
    private var type: String? = null
    var skip = 0
    private var take = 20
    private var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private var deletePos = 0
    var loading = false
    var visibleItemCount = 0
    var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    var isFetch = false
    lateinit var binding: FragmentEventGalleryBinding
    companion object {
        lateinit var instance: EventGalleryFragment
        var eventId = ""
        var adapterAllEventFeed: EventGalleryAdapter? = null
        fun newInstance(eId: String): EventGalleryFragment {
            instance = EventGalleryFragment(eId)
            eventId = eId
            return instance
        }

    }

    // Loads the next page of friends' media once the list has been scrolled to its end
    private fun setFriendRecyclerListener() {
        binding.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading)
                        // Fires once the last visible row reaches the end of the list. Clearing
                        // loading blocks further page requests until doSearch sets it true again.
                        if (visibleItemCount + pastVisibleItems>= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            // The offset grows by the page size, 20. For example, after the first
                            // page, skip 20 asks for items 20 to 39.
                            skip += 20
                            isFetch = true
                            getEventGalleryFeeds(eventId, "friends")
                        }
                }
            }
        })
    }

    override fun onLikeClicked() {
        // The count is adjusted from the old isLiked value before the flag flips. For example,
        // liked with 5 likes becomes 4 likes and not liked.
        if (list[selectedPos].isLiked)
            list[selectedPos].likesCount = list[selectedPos].likesCount - 1
        else
            list[selectedPos].likesCount = list[selectedPos].likesCount + 1
        list[selectedPos].isLiked = !list[selectedPos].isLiked
        // The adapter must already be assigned, or the non-null assertion throws.
        adapterAllEventFeed!!.notifyDataSetChanged()
    }

    override fun onFavClicked() {
        // Same order as likes: the count follows the old isFavorited value, then the flag flips.
        if (list[selectedPos].isFavorited)
            list[selectedPos].favoriteCount = list[selectedPos].favoriteCount - 1
        else
            list[selectedPos].favoriteCount = list[selectedPos].favoriteCount + 1
        list[selectedPos].isFavorited = !list[selectedPos].isFavorited
        adapterAllEventFeed!!.notifyDataSetChanged()
    }

    override fun onDeleteClicked() {
        list.removeAt(deletePos)
        adapterAllEventFeed!!.notifyItemRemoved(deletePos)
        // Rows after the removed one shift up by one, so they are rebound with their new
        // positions.
        adapterAllEventFeed!!.notifyItemRangeChanged(deletePos, list.size)

        // Once the last item is removed, the empty message replaces the list.
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Media Found"
        } else
            binding.tvNoData.visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
        // Marks this request as a search; the scroll listener sets isFetch for page loads.
        isFetch = false
        doSearch()
    }

    private fun doSearch() {
        loading = true
        binding.pbAll.visibility = View.VISIBLE
        // Request code 1 tags this call for the response handler.
        RestCaller(this, ZalreVia.restClient.seeEventGalleryFeeds(ZalreVia.db.getString("user_auth_id"),
                eventId,type, skip, take, binding.etSearch.text.toString()), 1)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
