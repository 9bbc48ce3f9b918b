/*
 * Shows one of two screens: an event's donation stats or the user's account balance, chosen by the
 * companion flag isCharity. onCreateView reads the mode and event id back from the arguments,
 * inflates the binding, wires the clicks, shows the matching sections, and then starts exactly one
 * request through RestCaller. The request code it passes (1 for ticket stats, 2 for balance)
 * returns through the ResponseHandler callbacks. Each callback first hides the progress bar, then
 * fills in amounts, shows a toast, or logs out.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetUserBalance
import com.zalrevia.hooley.data.model.responsemodel.ticketStats.TicketStatsResponse
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCharityAccountBinding
import com.zalrevia.hooley.utilities.extentions.commaAndDecimalFormat
import com.zalrevia.hooley.utilities.extentions.convertToNumberFormat
import com.zalrevia.hooley.utilities.extentions.openApp
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import retrofit2.Call
import retrofit2.Response

class AccountCharityFragment : BaseFragment(), View.OnClickListener, ResponseHandler {

    /**
     * Set only in onCreateView, and every callback writes to it, so no response may be handled
     * before the view is inflated.
     */
    lateinit var binding: FragmentCharityAccountBinding

    companion object {
        var isCharity: Boolean = false
        lateinit var eventId: String

        /**
         * Replaced by every newInstance call, so it refers to the most recently created fragment,
         * not necessarily the one on screen.
         */
        lateinit var instance: AccountCharityFragment

        /**
         * Stores the mode and event id in companion fields that every instance shares, and
         * onCreateView reads them. They are also kept in the fragment's arguments, and
         * onCreateView sets them back from there, so a restored fragment or one whose view is
         * rebuilt shows its own mode and event.
         */
        fun newInstance(eId: String, isCharitySelected: Boolean): AccountCharityFragment {
            instance = AccountCharityFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isCharity", isCharitySelected) }
            isCharity = isCharitySelected
            eventId = eId
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            isCharity = it.getBoolean("isCharity")
            // The !! throws if the arguments lack "eventId"; newInstance always puts it there.
            eventId = it.getString("eventId")!!
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_charity_account,
            container, false
        )

        setListener()
        setData()
        // The request code must match the branch in onSuccess that casts the body: 1 is cast to
        // TicketStatsResponse and 2 to GetUserBalance.
        if (isCharity) getDonationStats() else getBalance()

        return binding.root
    }

    private fun getBalance() {
        binding.pbLoading.visibility = View.VISIBLE
        // The user id is read from ZalreVia.db under "user_auth_id"; the same key is used for the
        // donation request.
        RestCaller(this, ZalreVia.restClient.getUserBalance(ZalreVia.db.getString("user_auth_id")), 2)
    }

    private fun getDonationStats() {
        binding.pbLoading.visibility = View.VISIBLE
        RestCaller(this, ZalreVia.restClient.viewTicketSales(ZalreVia.db.getString("user_auth_id"), eventId), 1)
    }

    /**
     * Toggles the charity and account sections so that only one is visible. The bottom label is
     * set only in account mode, so charity mode keeps the layout's own text there.
     */
    private fun setData() {
        if (isCharity) {
            binding.cvWithdraw.visibility = View.GONE
            binding.tvTitle.text = "Donation Stats"
            binding.ivTop.setImageResource(R.drawable.ic_charity_spark)
            binding.rlCharityStuff.visibility = View.VISIBLE
            binding.rlAccountsStuff.visibility = View.GONE
            binding.tvTop1.text = "Charity Target"
        } else {
            binding.rlCharityStuff.visibility = View.GONE
            binding.rlAccountsStuff.visibility = View.VISIBLE
            binding.cvWithdraw.visibility = View.VISIBLE
            binding.tvTitle.text = "Hooley Account"
            binding.ivTop.setImageResource(R.drawable.ic_account_tag)
            binding.tvTop1.text = "Current Balance"
            binding.tvBottom1.text = "Available Balance"
        }
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.btnWithDraw.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; only the two listeners registered in setListener are expected
        // to arrive here.
        when (v!!.id) {
            // Opens the separate organizer app by its package name, because withdrawal is not
            // handled on this screen.
            R.id.btnWithDraw -> openApp(BaseActivity.activity, "com.zalrevia.organizer")
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }


    /**
     * The body is cast without a null check, so a null body makes the cast throw instead of
     * showing a message.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        when (reqCode) {
            1 -> {
                val resp = response?.body() as TicketStatsResponse
                if (resp.isSuccessful) {
                    // When charity is null, the stats keep their previous or layout text and no
                    // error is shown.
                    if (resp.charity != null) {
                        binding.tvTop2.text = "$${commaAndDecimalFormat(resp.charity!!.charityTarget)}"
                        binding.tvCollected.text = "$${commaAndDecimalFormat(resp.charity!!.remoteDonations)}"
                        binding.tvFeeRevenue.text = "$${commaAndDecimalFormat(resp.charity!!.totalRevenue)}"
                        // The fee is shown as a deduction: 0.0 is written as "$" plus the
                        // formatted zero, and any other value, for example 12.5, gets a leading
                        // "-$".
                        if (resp.charity!!.fee == 0.0) {
                            binding.tvFeeAmount.text = "$${commaAndDecimalFormat(resp.charity!!.fee)}"
                        } else {
                            binding.tvFeeAmount.text = "-$${commaAndDecimalFormat(resp.charity!!.fee)}"
                        }
                    }
                } else {
                    BaseActivity.activity.showToastMessage(resp.exception!!)
                }
            }
            2 -> {
                val resp = response?.body() as GetUserBalance
                if (resp.isSuccessful) {
                    // Both amounts go through toInt before formatting, so convertToNumberFormat
                    // receives whole numbers.
                    binding.tvTop2.text = "$${convertToNumberFormat(resp.totalRevenue.toInt())}"
                    binding.tvBottom2.text = "$${convertToNumberFormat(resp.availableBalance.toInt())}"
                } else {
                    BaseActivity.activity.showToastMessage(resp.exception!!)
                }
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        // error!! throws if RestCaller passes a null error.
        BaseActivity.activity.showToastMessage(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        // Both !! operators throw when the throwable or its message is null.
        BaseActivity.activity.showToastMessage(t!!.message!!)
    }

    override fun onTokenExpire() {
        binding.pbLoading.visibility = View.GONE
        // Clears the progress bar before handing off to the app-wide logout for an expired token.
        HooleyMain.logoutTokenExpired()
    }
}
