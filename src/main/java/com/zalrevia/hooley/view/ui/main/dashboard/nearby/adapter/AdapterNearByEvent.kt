/*
 * Lists nearby events in sections, one row per NearByEventsFinalModel, and each row holds a pager
 * of that section's events. While binding a row, the adapter labels every event in the section
 * with a section name such as "Today" or "Featured". For users who are not guests, it also
 * reserves space above the first row while the fragment's menu is visible. Each ItemViewHolder
 * then builds an AdapterEventPager and registers itself as that pager's click listener. On a like,
 * follow or attend click, the holder builds a fresh pager adapter from the list it is given and
 * returns to the page that was clicked.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.NearByEventsFinalModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.AdapterNearbyEventParentBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import retrofit2.Call
import retrofit2.Response

class AdapterNearByEvent(val context: Context, var list: ArrayList<NearByEventsFinalModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently inflated
     * row; holders use their own binding instead.
     */
    lateinit var binding: AdapterNearbyEventParentBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_nearby_event_parent,
            parent,
            false
        )
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val holder = mHolder as ItemViewHolder
        var typeName: String?
        if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            run {

                val params =
                    holder.binding!!.rlParent.layoutParams as RecyclerView.LayoutParams
                // For example, row 0 bound while the menu is visible gets topMargin =
                // targetHeight. Every other case resets the margin to 0, so a recycled holder does
                // not keep space it was given earlier.
                if (position == 0 && NearByEventsFragment.menuVisible) {

                    params.topMargin = NearByEventsFragment.targetHeight
                    holder.binding!!.rlParent.layoutParams = params
                } else {
                    params.topMargin = 0
                    holder.binding!!.rlParent.layoutParams = params
                }
            }
        }
        // A type that matches none of the four constants gives "", and its events are not
        // relabelled.
        typeName = when (list[position].type) {
            Constants.TYPE_FEATURE_EVENT -> {
                addType("Featured", list[position].eventDetailList)
                "Featured"
            }
            Constants.TYPE_TODAY_EVENT -> {
                addType("Today", list[position].eventDetailList)
                "Today"
            }
            Constants.TYPE_NEXT_WEEK_EVENT -> {
                addType("Next Week", list[position].eventDetailList)
                "Next Week"
            }
            Constants.TYPE_COMMING_EVENT -> {
                addType("Coming Weeks", list[position].eventDetailList)
                "Coming Weeks"
            }
            else -> {
                ""
            }
        }



        // typeName cannot be null because every branch of the when yields a string; bindWithData
        // does not use it, and the pager reads the label from the events instead.
        holder.bindWithData(typeName!!, list[position].eventDetailList)
    }

    /**
     * Overwrites typeName on the EventDetail objects in place, so the change is visible to
     * anything else holding the same list; an empty list is left unchanged.
     */
    private fun addType(typeName: String, mList: ArrayList<NearByEventListFeedModel.EventDetail>) {
        for (i in mList.indices) {
            mList[i].typeName = typeName
        }
    }

    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), AdapterEventPager.onItemsClick,
        ResponseHandler {

        internal var binding: AdapterNearbyEventParentBinding? = DataBindingUtil.bind(v)

        fun bindWithData(
            typeName: String,
            list: ArrayList<NearByEventListFeedModel.EventDetail>
        ) {
            // Always opens the pager on the first event, so the list must not be empty, because
            // setAdapter reads mList[position].
            setAdapter(list, 0)
        }

        override fun onLikeClick(
            mList: ArrayList<NearByEventListFeedModel.EventDetail>,
            position: Int
        ) {
            setAdapter(mList, position)
        }

        override fun onFollowClick(
            mList: ArrayList<NearByEventListFeedModel.EventDetail>,
            position: Int
        ) {
            setAdapter(mList, position)
        }

        override fun onAttendClick(
            mList: ArrayList<NearByEventListFeedModel.EventDetail>,
            position: Int
        ) {
            setAdapter(mList, position)
        }

        /**
         * Builds a new pager adapter labelled with the typeName of the event at position. The
         * listener is attached before the page is selected. Restoring position puts the pager back
         * on the event that triggered a click.
         */
        private fun setAdapter(
            mList: ArrayList<NearByEventListFeedModel.EventDetail>,
            position: Int
        ) {
            val pAdapter = AdapterEventPager(
                mList[position].typeName,
                mList
            )
            binding!!.eventPager.adapter = pAdapter
            pAdapter.mListener = (this@ItemViewHolder)
            binding!!.eventPager.currentItem =
                position
        }

        override fun onTokenExpire() {
            // Any request reporting an expired token through this holder ends the session via
            // HooleyMain.logoutTokenExpired.
            HooleyMain.logoutTokenExpired()

        }

        override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        }

        override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        }

        override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        }

    }

}
