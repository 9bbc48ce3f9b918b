/*
 * Shows promotion statistics for one event. The fragment inflates its bound layout, wires the back
 * button and at once asks the server for the stats with request code 1. The reply arrives through
 * the ResponseHandler callbacks: onSuccess fills the header fields and builds the city list, while
 * the other callbacks only hide the loader that the request showed. The event id comes from a
 * static companion field set by newInstance, so newInstance must run before the view is created.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventPromotionStatsModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPromotionStatsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter.PromotedCitiesAdapter

import retrofit2.Call
import retrofit2.Response

class PromotionStatsFragment : BaseFragment(), ResponseHandler, View.OnClickListener {
    lateinit var adapter: PromotedCitiesAdapter
    lateinit var binding: FragmentPromotionStatsBinding
    /**
     * Filled with addAll and never cleared here, so a second successful reply would add its cities
     * after the earlier ones.
     */
    var cities = ArrayList<EventPromotionStatsModel.StateCity>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_stats, container, false)
        setListener()
        // The binding is assigned first because onSuccess writes into it when the reply arrives.
        getPromotionStats()

        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
    }

    /*
     * 1 => get the promotion details.
     */
    private fun getPromotionStats() {
        // call to server to fetch the data.
        HooleyMain.mActivity.showLoader()
        // This fragment is passed as the handler, and 1 is the request code handed back to each
        // callback.
        RestCaller(
            this, ZalreVia.restClient.getEventPromotionStats(ZalreVia.db.getString("user_auth_id"), eventId!!), 1
        )
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        // Every value is force-unwrapped, so a null body, promotionStats, name, cover, start or
        // end time throws here.
        val model = response!!.body()!! as EventPromotionStatsModel
        binding.tvEventName.text = model.promotionStats!!.eventName!!
        binding.ivEventCover.loadImage( model.promotionStats!!.coverPhoto!!)
        binding.tvEventStats.text = model.promotionStats!!.totalViewCount.toString()
        // Each server time is turned into local time before DateUtils formats it as a date.
        binding.tvStartDate.text = DateUtils.getDate(DateUtils.getLocalDate(model.promotionStats!!.startTime!!))
        binding.tvEndDate.text = DateUtils.getDate(DateUtils.getLocalDate(model.promotionStats!!.endTime!!))
        cities.addAll(model.promotionStats!!.statesList)

        // A new adapter is built on each success, over the shared cities list.
        adapter = PromotedCitiesAdapter(HooleyMain.mActivity, cities)
        val animation = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity, R.anim.layout_animation_fall_down
        )
        val layoutManager = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)

        // Now set all the parameters.
        binding.rvCities.layoutAnimation = animation
        binding.rvCities.layoutManager = layoutManager
        binding.rvCities.adapter = adapter

    }

    /**
     * The error is dropped; only the loader is hidden and the list stays empty.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onTokenExpire() {
        HooleyMain.mActivity.dismissLoader()
        // The loader is hidden before the logout starts.
        HooleyMain.logoutTokenExpired()
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    companion object {
        /**
         * Static and shared, so each newInstance call replaces the id that any earlier instance
         * will later read.
         */
        private var eventId: String? = null
        lateinit var instance: PromotionStatsFragment

        /**
         * newInstance("42") stores "42" as the event id and keeps the new fragment as instance.
         */
        fun newInstance(id: String): PromotionStatsFragment {
            eventId = id
            instance = PromotionStatsFragment()
            return instance
        }
    }

}
