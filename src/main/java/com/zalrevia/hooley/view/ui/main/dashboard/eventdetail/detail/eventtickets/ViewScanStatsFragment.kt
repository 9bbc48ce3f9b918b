/*
 * Loads and shows ticket sales and scan statistics for one event. newInstance stores the event's
 * id, name, location and start date in companion fields. onCreateView wires the click listeners
 * and requests the stats for that id, sending the stored user auth id. The ResponseHandler
 * callbacks then either build two lists of rows or show a retry panel with the error text. The
 * event data is static, so newInstance must run before the view is created, and a later call
 * overwrites the values for every instance.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.ticketStats.TicketStatsResponse
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewScanStatsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket.ScanTicketFragment

import retrofit2.Call
import retrofit2.Response

class ViewScanStatsFragment : BaseFragment(), View.OnClickListener, ResponseHandler {
    lateinit var binding: FragmentViewScanStatsBinding
    /**
     * Set only by a successful onSuccess; setViews reads it with !!, so it must only be called
     * after this is assigned.
     */
    private var objResponse: TicketStatsResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_scan_stats, container, false)
        setListeners()
        // The request runs on every view creation, so coming back to this fragment fetches fresh
        // stats.
        getScanStats()
        return binding.root
    }

    private fun getScanStats() {
        showLoader(BaseActivity.activity)
        val handler: ResponseHandler = this
        // Request code 1 is passed, but the callbacks ignore reqCode because this is the only
        // request the fragment makes.
        RestCaller(handler, ZalreVia.restClient.viewTicketSales(ZalreVia.db.getString("user_auth_id"), eventId), 1)
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.btnScanTicket.setOnClickListener(this)
    }

    companion object {

        lateinit var eventId: String
        lateinit var eventName: String
        lateinit var eventStartDate: String
        lateinit var eventLocation: String
        lateinit var instance: ViewScanStatsFragment

        /**
         * The arguments arrive as id, name, location and start date. All four are Strings, so a
         * caller that swaps their order gets no compile error.
         */
        fun newInstance(eId: String, eName: String, eLoc: String, sDate: String): ViewScanStatsFragment {
            instance = ViewScanStatsFragment()
            eventId = eId
            eventName = eName
            eventStartDate = sDate
            eventLocation = eLoc
            return instance
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        val statsResponse = response?.body() as TicketStatsResponse
        if (statsResponse.isSuccessful) {
            objResponse = statsResponse
            binding.llScanParent.visibility = View.VISIBLE
            setViews()
        } else {
            binding.llScanParent.visibility = View.GONE
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = statsResponse.exception
        }
    }

    private fun setViews() {
        binding.tvEventName.text = eventName
        binding.tvEventAddress.text = eventLocation
        binding.tvEventStartDate.text = eventStartDate
        // Old rows are cleared first so a retry or a repeated success does not append duplicates.
        if (binding.llSales.childCount > 0) {
            binding.llSales.removeAllViews()
        }
        // Builds one scan_item row per sale category. For example, two categories in
        // latestSaleStats give two rows, each showing total, sold and available. A null or empty
        // list leaves the section empty.
        if (objResponse!!.latestSaleStats != null && objResponse!!.latestSaleStats!!.size > 0) {
            for (i in 0 until objResponse!!.latestSaleStats!!.size) {
                val view: View = BaseActivity.activity.layoutInflater.inflate(R.layout.scan_item, null)
                val tvTotal: TextView = view.findViewById(R.id.tv1)
                val tvSold: TextView = view.findViewById(R.id.tv2)
                val tvAvailable: TextView = view.findViewById(R.id.tv3)
                val tvCategory: TextView = view.findViewById(R.id.tvCategoryName)

                tvCategory.text = objResponse!!.latestSaleStats!![i].ticketCategory
                tvTotal.text = objResponse!!.latestSaleStats!![i].total.toString()
                tvSold.text = objResponse!!.latestSaleStats!![i].sold.toString()
                tvAvailable.text = objResponse!!.latestSaleStats!![i].available.toString()

                binding.llSales.addView(view)
            }
        }
        if (binding.llScan.childCount > 0) {
            binding.llScan.removeAllViews()
        }
        if (objResponse!!.latestScanStats != null && objResponse!!.latestScanStats!!.size > 0) {
            for (i in 0 until objResponse!!.latestScanStats!!.size) {
                val view: View = BaseActivity.activity.layoutInflater.inflate(R.layout.scan_item, null)
                // The same scan_item layout is reused with a different meaning: here tv1 is sold,
                // tv2 is scanned and tv3 is left. In sales rows they are total, sold and
                // available.
                val tvSold: TextView = view.findViewById(R.id.tv1)
                val tvScanned: TextView = view.findViewById(R.id.tv2)
                val tvUnScanned: TextView = view.findViewById(R.id.tv3)
                val tvCategory: TextView = view.findViewById(R.id.tvCategoryName)

                tvCategory.text = objResponse!!.latestScanStats!![i].ticketCategory
                tvScanned.text = objResponse!!.latestScanStats!![i].scan.toString()
                tvSold.text = objResponse!!.latestScanStats!![i].sold.toString()
                tvUnScanned.text = objResponse!!.latestScanStats!![i].left.toString()

                binding.llScan.addView(view)
            }
        }
    }

    /**
     * A failed call hides the stats and shows the retry panel with the message from the
     * GenericResponse.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        binding.llScanParent.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
        binding.tvNoResponse.text = error!!.msg
    }

    /**
     * A crashed call is handled like a failure, but it shows the throwable's message instead.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        binding.llScanParent.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
        binding.tvNoResponse.text = t!!.message
    }

    /**
     * The loader is dismissed first so it does not stay on screen while HooleyMain logs the user
     * out.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnRetry -> {
                // The retry panel is hidden before the request repeats. The stats area stays
                // hidden until the next onSuccess makes it visible.
                binding.llRetry.visibility = View.GONE
                getScanStats()
            }
            R.id.btnScanTicket -> {
                // Replaces the content of R.id.container with the ticket scanner under the tag
                // "ScanTicketFragment".
                callFragmentWithReplace(R.id.container, ScanTicketFragment(), "ScanTicketFragment")
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }

        }
    }


}
