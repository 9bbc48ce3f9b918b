/*
 * Loads one event's ticket, PPV and charity sales figures from the server and shows them as rows
 * inside llTicketContent. newInstance stores the event id and the two section flags in companion
 * fields. onCreateView then inflates the binding, sets the title and listeners, and starts the
 * request through RestCaller. RestCaller reports back through the ResponseHandler callbacks. A
 * successful response is kept in objResponse, any needed totals are computed from it, and setViews
 * rebuilds the rows. Any other outcome hides nothing but shows the retry panel with a message, and
 * the retry button repeats the request.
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
import com.zalrevia.hooley.databinding.TicketSalesFragmentBinding
import com.zalrevia.hooley.utilities.extentions.commaAndDecimalFormat
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import retrofit2.Call
import retrofit2.Response

/**
 * Implements ResponseHandler so RestCaller can deliver the outcome of the stats request to the
 * four callbacks below. Implements View.OnClickListener so one onClick handles both the back row
 * and the retry button.
 */
class ViewTicketSalesFragment : BaseFragment(), ResponseHandler, View.OnClickListener {

    lateinit var binding: TicketSalesFragmentBinding
    /**
     * Latest successful response. The calculate methods and setViews read it with !!, and they run
     * only from onSuccess after this is assigned.
     */
    private var objResponse: TicketStatsResponse? = null

    /**
     * Running totals over latestSaleStats, filled by calculateTotalTicketSales and shown in the
     * totals row at the end of the ticket section.
     */
    private var totalAvailable = 0
    private var totalSold = 0
    private var totalQuantity = 0
    private var totalRevenue = 0.0
    /**
     * Sum of totalRevenue across ppvSalesList, shown in the PPV header row.
     */
    private var totalPPVRevenue = 0.0
    /**
     * Chosen in onSuccess. isCharity is set when the response has a charity object, and isPPV when
     * ppvSalesList is non-empty; setViews uses both to pick which sections to build.
     */
    private var isCharity = false
    private var isPPV = false

    /**
     * These values belong to the class rather than to a fragment, so each newInstance call
     * replaces what any existing instance will read in onCreateView or setViews.
     */
    companion object {
        /**
         * Being lateinit, reading eventId before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
        lateinit var instance: ViewTicketSalesFragment
        var isFromTickets = false
        var isFromPPV = false
        var title = ""

        /**
         * Writes the event id and section flags into the companion, then returns the new fragment,
         * which is also kept in instance.
         */
        fun newInstance(eId: String, isTickets_: Boolean, isPPV_: Boolean): ViewTicketSalesFragment {
            instance = ViewTicketSalesFragment()
            eventId = eId
            isFromTickets = isTickets_
            isFromPPV = isPPV_
            return instance
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the calls below, since each of them writes to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_sales_fragment, container, false)
        setTitle()
        setListeners()
        // The request is issued on every onCreateView, so the data is fetched again whenever the
        // view is recreated.
        getSalesStats()
        return binding.root
    }

    private fun setTitle() {
        // Picks the title from the two flags; for example, isFromTickets true and isFromPPV false
        // gives "Ticket Sales".
        if (isFromTickets && isFromPPV) title = "Ticket & PPV Sales"
        else if (isFromTickets && !isFromPPV) title = "Ticket Sales"
        else if (!isFromTickets && isFromPPV) title = "PPV Sales"
        binding.tvTitle.text = title
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
    }

    private fun getSalesStats() {
        // Shows the loader before the call. Every ResponseHandler callback dismisses it first,
        // whichever way the request ends.
        BaseActivity.activity.showLoader()
        // Builds the call from the stored user_auth_id and the companion eventId; request code 1
        // is passed back to the callbacks as reqCode.
        RestCaller(
                this,
                ZalreVia.restClient.viewTicketSales(ZalreVia.db.getString("user_auth_id"), eventId),
                1
        )
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        // The body must be a non-null TicketStatsResponse; anything else makes this cast throw.
        val ticketStatsResponse = response?.body() as TicketStatsResponse
        if (ticketStatsResponse.isSuccessful) {
            objResponse = ticketStatsResponse
            // Charity data takes precedence: the title is replaced and the PPV check is skipped,
            // so isPPV keeps whatever value it already had.
            if (objResponse!!.charity != null) {
                binding.tvTitle.text = "Ticket & Donation Stats"
                isCharity = true
            } else {
                if (objResponse!!.ppvSalesList != null &&
                        objResponse!!.ppvSalesList!!.size > 0) {
                    // The PPV total must be computed here, before setViews reads totalPPVRevenue
                    // for the header row.
                    calculatePPVTotalRevenue()
                    isPPV = true
                } else {
                    isPPV = false
                }

            }

            // Ticket totals are computed only when the ticket section was requested, which is also
            // the only case where setViews shows them.
            if (isFromTickets) calculateTotalTicketSales()
            setViews()
        } else {
            // A response the server marks as unsuccessful shows the retry panel with its exception
            // text, and the content is left unchanged.
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = ticketStatsResponse.exception
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        binding.llRetry.visibility = View.VISIBLE
        // The error object is assumed to be non-null here.
        binding.tvNoResponse.text = error!!.msg
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        binding.llRetry.visibility = View.VISIBLE
        // A null Throwable would throw at t!!.
        binding.tvNoResponse.text = t!!.message
    }

    override fun onTokenExpire() {
        BaseActivity.activity.dismissLoader()
        // Token expiry goes to the app-wide logout instead of the retry panel.
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Sums each category into the totals, starting from zero. For example, categories with sold 3
     * and 5 give 8 for totalSold, and revenues 30.0 and 50.0 give 80.0 for totalRevenue.
     */
    private fun calculateTotalTicketSales() {
        // Totals are reset to zero so that a retry does not add onto the sums from an earlier
        // response.
        totalAvailable = 0
        totalSold = 0
        totalQuantity = 0
        totalRevenue = 0.0
        if (objResponse!!.latestSaleStats != null &&
                objResponse!!.latestSaleStats!!.size > 0) {
            for (i in 0 until objResponse!!.latestSaleStats!!.size) {
                totalAvailable += objResponse!!.latestSaleStats!![i].available
                totalSold += objResponse!!.latestSaleStats!![i].sold
                totalQuantity += objResponse!!.latestSaleStats!![i].total
                totalRevenue += objResponse!!.latestSaleStats!![i].totalRevenue
            }
        }
    }

    private fun calculatePPVTotalRevenue() {
        // Resets the total before summing, for the same reason; the caller has already checked
        // that the list is non-null.
        totalPPVRevenue = 0.0
        for (i in 0 until objResponse!!.ppvSalesList!!.size) {
            totalPPVRevenue += objResponse!!.ppvSalesList!![i].totalRevenue
        }
    }

    /**
     * Builds the sections top to bottom: the charity block with a separator, the PPV header with
     * one row per PPV item, a separator when both sections were requested, then the ticket header,
     * category rows and a totals row.
     */
    private fun setViews() {
        // Clearing first keeps a retry from leaving a second copy of every row.
        if (binding.llTicketContent.childCount > 0)
            binding.llTicketContent.removeAllViews()

        var view: View

        if (isCharity) {
            // Inflating with a null parent drops the layout's own root layout params; addView then
            // supplies the container's default params.
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.charity_item, null)

            val tvCharityTarget = view.findViewById<TextView>(R.id.tvCharityTarget)
            val tvCollected = view.findViewById<TextView>(R.id.tvCollected)
            val tvCharityPrice = view.findViewById<TextView>(R.id.tvCharityPrice)
            val tvFeeAmount = view.findViewById<TextView>(R.id.tvFeeAmount)
            val tvFeeAmountRevenue = view.findViewById<TextView>(R.id.tvFeeRevenue)

            tvCharityTarget.text = "$" + commaAndDecimalFormat(objResponse!!.charity!!.charityTarget)
            tvCharityPrice.text = "$" + commaAndDecimalFormat(objResponse!!.charity!!.remoteDonations)
            tvCollected.text = "$" + commaAndDecimalFormat(objResponse!!.charity!!.remoteDonations)

            // A zero fee is shown as a plain dollar amount, and any other fee gets a leading
            // minus, so a fee of 2.5 is shown as "-$" followed by the formatted 2.5.
            if (objResponse!!.charity!!.fee == 0.0)
                tvFeeAmount.text = "$" + commaAndDecimalFormat(objResponse!!.charity!!.fee)
            else
                tvFeeAmount.text = "-" + '$' + commaAndDecimalFormat(objResponse!!.charity!!.fee)
            tvFeeAmountRevenue.text = "$" + commaAndDecimalFormat(objResponse!!.charity!!.totalRevenue)

            binding.llTicketContent.addView(view)
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.seperator_item, null)
            binding.llTicketContent.addView(view)
        }

        // The PPV section needs both the caller's request (isFromPPV) and a non-empty list in the
        // response (isPPV).
        if (isFromPPV && isPPV) {
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.child_ppv_head, null)
            val tvRevenueAmount = view.findViewById<TextView>(R.id.tvRevenueAmount)
            tvRevenueAmount.text = "$" + commaAndDecimalFormat(totalPPVRevenue)
            binding.llTicketContent.addView(view)

            for (i in 0 until objResponse!!.ppvSalesList!!.size) {
                view = BaseActivity.activity.layoutInflater.inflate(R.layout.top_ppv_head, null)

                val tvPrice = view.findViewById<TextView>(R.id.tvPPVPrice)
                val tvPPVSold = view.findViewById<TextView>(R.id.tvPPVSold)
                val tvRevenue = view.findViewById<TextView>(R.id.tvRevenue)
                val tvFeeAmount = view.findViewById<TextView>(R.id.tvFeeAmount)
                val tvFeeAmountRevenue = view.findViewById<TextView>(R.id.tvFeeRevenue)

                tvPrice.text = "$" + commaAndDecimalFormat(objResponse!!.ppvSalesList!![i].price)
                tvPPVSold.text = objResponse!!.ppvSalesList!![i].sold.toString()
                tvRevenue.text = "$" + commaAndDecimalFormat(objResponse!!.ppvSalesList!![i].revenue)

                if (objResponse!!.ppvSalesList!![i].fee == 0.0)
                    tvFeeAmount.text = "$" + commaAndDecimalFormat(objResponse!!.ppvSalesList!![i].fee)
                else
                    tvFeeAmount.text = "-" + '$' + commaAndDecimalFormat(objResponse!!.ppvSalesList!![i].fee)
                tvFeeAmountRevenue.text = "$" + commaAndDecimalFormat(objResponse!!.ppvSalesList!![i].totalRevenue)

                binding.llTicketContent.addView(view)
            }
        }

        // This separator depends only on the requested flags, so it is added even when one of the
        // two sections produced no rows.
        if (isFromTickets && isFromPPV) {
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.seperator_item, null)
            binding.llTicketContent.addView(view)
        }

        if (isFromTickets) {
            // When latestSaleStats is null or empty, the ticket header, the category rows and the
            // totals row are all omitted.
            if (objResponse!!.latestSaleStats != null &&
                    objResponse!!.latestSaleStats!!.size > 0) {

                view = BaseActivity.activity.layoutInflater.inflate(R.layout.ticket_sales_head, null)
                binding.llTicketContent.addView(view)

                for (i in 0 until objResponse!!.latestSaleStats!!.size) {
                    view = BaseActivity.activity.layoutInflater.inflate(R.layout.ticket_category_item, null)

                    val tvCategory = view.findViewById<TextView>(R.id.tvCategory)
                    val tvCategoryPrice = view.findViewById<TextView>(R.id.tvCategoryPrice)
                    val tvQuantity = view.findViewById<TextView>(R.id.tvQuantity)
                    val tvSold = view.findViewById<TextView>(R.id.tvSold)
                    val tvAvailable = view.findViewById<TextView>(R.id.tvAvailable)
                    val tvRevenue = view.findViewById<TextView>(R.id.tvRevenue)
                    val tvFeeAmount = view.findViewById<TextView>(R.id.tvFeeAmount)
                    val tvFeeAmountRevenue = view.findViewById<TextView>(R.id.tvFeeRevenue)

                    tvCategory.text = objResponse!!.latestSaleStats!![i].ticketCategory
                    tvQuantity.text = objResponse!!.latestSaleStats!![i].total.toString()
                    tvSold.text = objResponse!!.latestSaleStats!![i].sold.toString()
                    tvAvailable.text = objResponse!!.latestSaleStats!![i].available.toString()
                    tvCategoryPrice.text = "$" + commaAndDecimalFormat(objResponse!!.latestSaleStats!![i].price)
                    tvRevenue.text = "$" + commaAndDecimalFormat(objResponse!!.latestSaleStats!![i].revenue)

                    // Same fee sign rule as in the charity and PPV rows.
                    if (objResponse!!.latestSaleStats!![i].fee == 0.0)
                        tvFeeAmount.text = "$" + commaAndDecimalFormat(objResponse!!.latestSaleStats!![i].fee)
                    else
                        tvFeeAmount.text = "-" + '$' + commaAndDecimalFormat(objResponse!!.latestSaleStats!![i].fee)
                    tvFeeAmountRevenue.text = "$" + commaAndDecimalFormat(objResponse!!.latestSaleStats!![i].totalRevenue)


                    binding.llTicketContent.addView(view)
                }

                // The totals row shows the values that onSuccess computed through
                // calculateTotalTicketSales, since that runs whenever isFromTickets is set.
                view = BaseActivity.activity.layoutInflater.inflate(R.layout.total_ticket_sales_item, null)
                val tvTotalQuantity = view.findViewById<TextView>(R.id.tvTotalQuantity)
                val tvTotalSold = view.findViewById<TextView>(R.id.tvTotalSold)
                val tvTotalAvailable = view.findViewById<TextView>(R.id.tvTotalAvailable)
                val tvTotalRevenue = view.findViewById<TextView>(R.id.tvTotalRevenue)

                tvTotalQuantity.text = totalQuantity.toString()
                tvTotalAvailable.text = totalAvailable.toString()
                tvTotalSold.text = totalSold.toString()
                tvTotalRevenue.text = "$" + commaAndDecimalFormat(totalRevenue)

                binding.llTicketContent.addView(view)
            }
        }
    }

    override fun onClick(v: View?) {
        // v is assumed to be non-null. Retry hides the panel and issues the request again, while
        // back hands off to the activity's own back handling.
        when (v!!.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getSalesStats()
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
        }
    }
}
