package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter

class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {

    lateinit var binding: FragmentEventGalleryBinding
    private lateinit var list: ArrayList<EventGalleryFeedModel.EventMediaInfo>
    private lateinit var type: String

    /**
     * show photos gallery
     */
    private fun showPhotoGallery() {

        // This runs before the `when`, so the size checks below read `list` after this call
        // returns.
        filterByPhoto()

        // `type` is lateinit, so calling this before it is assigned throws. A value other than
        // "all", "friends" or "trending" matches no branch and leaves the views unchanged.
        when (type) {

            "all" -> {

                // On an empty list, all three lists are hidden whatever the tab, and only the
                // no-data text shows.
                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"
                    // The safe call lets an empty result be shown before any adapter has been
                    // assigned.
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    // The `!!` throws if no adapter has been assigned yet, so a non-empty list
                    // needs `adapterAllEventFeed` set first.
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "friends" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "trending" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"

                } else {
                    // Unlike the other tabs, this branch refreshes no adapter. It only makes the
                    // trending list visible.
                    binding.tvNoData.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    checkAndSet()
                }

            }
        }


    }

    /**
     * show favorites gallery
     */

    private fun showFavoriteGallery() {

        filterByFav()

        when (type) {

            "all" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "friends" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "trending" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"

                } else {

                    // Here the trending list's visibility is left to whatever state it already
                    // had.
                    binding.tvNoData.visibility = View.GONE
                    checkAndSet()

                }

            }


        }

    }


    companion object {
        /**
         * This sits in the companion object, so every instance of this fragment shares one adapter
         * reference. It stays null until assigned.
         */
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }


}
