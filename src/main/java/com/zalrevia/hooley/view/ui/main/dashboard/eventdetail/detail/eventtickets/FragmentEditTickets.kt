/*
 * Edits the ticket setup of one event: its existing ticket types, new ticket categories the user
 * adds, and a pay-per-view (PPV) price. onCreateView wires the click and text listeners, builds
 * the adapter for new categories and asks the server for the current setup with request code 1.
 * onSuccess then fills the existing-ticket list and shows either the charity section or the PPV
 * section. Edits arriving through both adapters and the PPV field re-run getTicketValidity, which
 * enables or disables Save. Save sends the merged ticket list as request code 3, and the PPV
 * toggle sends request code 2. isValidTicket is shared by all these callbacks, and the companion's
 * absorbedFee is set by the load response and read by every fee calculation.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.adapters.AdapterEditTicketSetup
import com.zalrevia.hooley.data.model.custommodel.TicketCategoriesModel
import com.zalrevia.hooley.data.model.requestmodel.EditTicketRequest
import com.zalrevia.hooley.data.model.requestmodel.EnableDisablePPV
import com.zalrevia.hooley.data.model.requestmodel.TicketListItem
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.event.GetEditTicketResponse
import com.zalrevia.hooley.data.model.responsemodel.event.TicketDetail
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditTicketsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownAbsorbedDialog
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.adapter.AdapterEditTickets
import retrofit2.Call
import retrofit2.Response

class FragmentEditTickets(var eventId: String = "") : BaseFragment(), ResponseHandler,
 AdapterEditTicketSetup.onListItemRemovedListener, AdapterEditTickets.TicketChangeListener, View.OnClickListener,
 TextWatcher {
    lateinit var binding: FragmentEditTicketsBinding

    init {
        // The event id is stored in the arguments bundle so that onCreateView can read it back
        // from there.
        arguments = Bundle().apply { putString("eventId", eventId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` requires the "eventId" key to be present whenever the arguments bundle exists.
        arguments?.let { eventId = it.getString("eventId")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_tickets, container, false)
        setListeners()
        setupTicketAdapter()
        // Loading must come after setupTicketAdapter, because onSuccess for request code 1 fills
        // the lists that the adapters display.
        getTicketsStats()
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnViewDetails -> {
                // Buyer fee and service charge grow with the PPV price
                var PPv: Double
                var service: Double = 0.33
                // The PPV field must hold a whole number for toInt; for example, "2.5" throws
                // NumberFormatException. For a price of 5, PPv = 1.25 + 0.02 × 4 = 1.33 and
                // service = 0.33 + 0.029 × 4 = 0.446.
                if (binding.etPPV.text.toString().toInt() > 1) {
                    PPv = (1.25 + (0.02 * (binding.etPPV.text.toString().toInt() - 1)))
                    service += (0.029 * (binding.etPPV.text.toString().toInt() - 1))
                } else {

                    // A price of 1 or less uses a flat 0.17 buyer fee, while service stays at
                    // 0.33, so a price of 1 gives 1.50 in all.
                    PPv = (0.17)
                }
                // When the fee is absorbed, no total is passed and the dialog receives only the
                // parts. Otherwise the buyer pays price + PPv + service; for a price of 5 that is
                // 5 + 1.33 + 0.446 = 6.776.
                if (absorbedFee) {
                    showTicketBreakdownAbsorbedDialog(
                        BaseActivity.activity,
                        "PPV",
                        binding.etPPV.text.toString() + ".00",
                        binding.etPPV.text.toString().toDouble(),
                        PPv,
                        service
                    )
                } else {
                    val total: Double
                    total = binding.etPPV.text.toString().toDouble() + PPv + service

                    showTicketBreakdownDialog(
                        BaseActivity.activity,
                        "PPV",
                        binding.etPPV.text.toString() + ".00",
                        binding.etPPV.text.toString().toDouble(),
                        PPv,
                        service,
                        total
                    )
                }
            }
            R.id.llAddTicket -> {
                // The first empty row is added without validation. Each later row is added only if
                // every existing row passes the silent check, so at most one incomplete row can
                // exist.
                if (ticketCategoriesList.size == 0) {
                    ticketCategoriesList.add(
                        TicketCategoriesModel(
                            "", "", "", "0", ""
                        )
                    )
                    adapter.notifyDataSetChanged()
                } else {
                    if (getTicketValidity(false)) {
                        Log.e("LIST_ACT", Gson().toJson(ticketCategoriesList))
                        ticketCategoriesList.add(
                            TicketCategoriesModel(
                                "",
                                "", "", "0", ""
                            )
                        )
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.tbPPVSelector -> {
                showLoader(HooleyMain.mActivity)
                RestCaller(
                    this,
                    ZalreVia.restClient.enableDisablePPV(
                        EnableDisablePPV(
                            eventId, !binding.tbPPVSelector.isChecked, ZalreVia.db.getString
                                ("user_auth_id")
                        )
                    ), 2
                )
            }
            R.id.tvSave -> savePressed()
        }
    }

    private fun savePressed() {
        // The check starts from true so that a false left by onTextChanged or onTicketChange
        // cannot fail Save when no new rows or PPV checks run.
        isValidTicket = true
        if (getTicketValidity(true)) {
            hideKeyboard(HooleyMain.mActivity)
            showLoader(HooleyMain.mActivity)
            var price: String? = null
            // A price is sent only when the PPV section is shown; otherwise it stays null. The
            // typed value wins, then the price already stored on the server, then null.
            if (binding.llPPV.visibility == View.VISIBLE) {
                price = if (binding.etPPV.text.toString().length > 0) {
                    binding.etPPV.text.toString()
                } else {
                    if (editTicketResponse.ppvTicket != null) {

                        editTicketResponse.ppvTicket?.price?.toString()!!
                    } else
                        null
                }
            }


            val ticketItems = ArrayList<TicketListItem>()
            for (i in list.indices) {
                // Only tickets whose quantity is at least the sold count are sent
                if (list[i].quantity!! >= list[i].sold!!) {
                    ticketItems.add(
                        TicketListItem(
                            list[i].quantity!!, list[i].price,
                            list[i].ticketId, list[i].ticketName
                        )
                    )
                }
            }

            // New categories are sent with ticket id 0, which separates them from existing
            // tickets. Their quantity and price strings are parsed with toInt, so they must be
            // whole numbers.
            for (j in ticketCategoriesList.indices) {
                ticketItems.add(
                    TicketListItem(
                        ticketCategoriesList[j].tickeQuantity.toInt(),
                        ticketCategoriesList[j].ticketPrice.toInt(), 0, ticketCategoriesList[j].ticketName
                    )
                )
            }

            RestCaller(
                this,
                ZalreVia.restClient.saveEditTicket(
                    EditTicketRequest(
                        eventId, ticketItems, price,
                        ZalreVia.db.getString
                            ("user_auth_id")
                    )
                ), 3
            )
        } else {
            showToastMessage(BaseActivity.activity, "Error in validity")
        }
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.tbPPVSelector.setOnClickListener(this)
        binding.llAddTicket.setOnClickListener(this)
        // The text watcher is attached only to etPPV, so onTextChanged always reports the PPV
        // field.
        binding.etPPV.addTextChangedListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.btnViewDetails.setOnClickListener(this)
    }

    private fun getTicketsStats() {
        showLoader(HooleyMain.mActivity)
        // Request code 1 is the initial load, handled in the first branch of onSuccess.
        RestCaller(
            this,
            ZalreVia.restClient.getEditTicket(ZalreVia.db.getString("user_auth_id"), eventId),
            1
        )
    }

    lateinit var adapter: AdapterEditTicketSetup
    private lateinit var editTicketResponse: GetEditTicketResponse
    /**
     * Holds the existing tickets from the load response. AdapterEditTickets displays this same
     * list object, and savePressed reads it back.
     */
    private var list = ArrayList<TicketDetail>()
    /**
     * Holds the new categories the user is adding. AdapterEditTicketSetup displays this same list
     * object, so any change needs notifyDataSetChanged.
     */
    private val ticketCategoriesList = ArrayList<TicketCategoriesModel>()
    private lateinit var editTicketAdapter: AdapterEditTickets
    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance and keeps the last
         * loaded event's setting until the next load response.
         */
        var absorbedFee: Boolean = false
    }

    private fun setupTicketAdapter() {
        adapter = AdapterEditTicketSetup(ticketCategoriesList, false)
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        binding.rvAddTickets.layoutAnimation = controller
        binding.rvAddTickets.layoutManager = LinearLayoutManager(
            HooleyMain.mActivity, RecyclerView.VERTICAL,
            false
        )
        // The adapter reports deletions and value entry through onItemDelete and valueAdded.
        adapter.mListener = this
        binding.rvAddTickets.adapter = adapter
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The loader is dismissed first, whatever the request code, because every request shows it
        // before calling.
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            editTicketResponse = response!!.body()!! as GetEditTicketResponse
            absorbedFee = editTicketResponse.absorbedFee!!
            // A donation target takes precedence: when it is present, the PPV section stays hidden
            // even if a PPV ticket also exists, and savePressed then sends no price.
            if (editTicketResponse.donationTarget != null) {
                binding.llticketType.visibility = View.VISIBLE
                binding.rlCharity.visibility = View.VISIBLE
                binding.llPPV.visibility = View.GONE
                binding.tvCharityAmount.text = "$" + editTicketResponse.donationTarget!!
            } else if (editTicketResponse.ppvTicket != null) {
                binding.llticketType.visibility = View.VISIBLE
                binding.rlCharity.visibility = View.GONE
                binding.llPPV.visibility = View.VISIBLE
                binding.tvPPVAmount.text = "$" + editTicketResponse.ppvTicket!!.price
                binding.tvSoldPPV.text = editTicketResponse.ppvTicket!!.sold.toString()
                // The selector is shown checked when PPV is disabled on the server.
                binding.tbPPVSelector.isChecked = !editTicketResponse.ppvTicket!!.isEnable!!
            } else {
                binding.llticketType.visibility = View.GONE
            }




            list.clear()
            if (editTicketResponse.ticketDetail != null) {
                list.addAll(editTicketResponse.ticketDetail!!)
                // The edit adapter is created only when there are existing tickets. Without them,
                // adding new categories is hidden as well.
                setEditTicketAdapter()
            } else {
                binding.llAddTicket.visibility = View.GONE
            }

            // When neither tickets nor PPV are present, the title keeps its layout value.
            if (editTicketResponse.ticketDetail != null && editTicketResponse.ppvTicket != null) {
                binding.tvTitle.text = "Edit Tickets & PPV"
            } else if (editTicketResponse.ticketDetail != null && editTicketResponse.ppvTicket == null) {
                binding.tvTitle.text = "Edit Tickets"
            } else if (editTicketResponse.ticketDetail == null && editTicketResponse.ppvTicket != null) {
                binding.tvTitle.text = "Edit PPV"
            }
        } else if (reqCode == 2) {
            val res = response!!.body() as GeneralModel

            // The toggle has already changed state by this point, so an unchecked selector means
            // the request just enabled PPV.
            if (!binding.tbPPVSelector.isChecked) {
                showSuccessDialog(HooleyMain.mActivity, "PPV Enabled")
            } else {
                showSuccessDialog(HooleyMain.mActivity, "PPV Disabled")
            }
        } else {
            val res = response!!.body() as GeneralModel
            BaseActivity.activity.onBackPressed()
        }
    }

    /**
     * This flag is shared state written by getTicketValidity, onTicketChange, onItemDelete,
     * onTextChanged and savePressed. Its value when getTicketValidity starts decides the result
     * whenever no row or PPV check assigns it.
     */
    var isValidTicket = true
    /**
     * The first new-category row that fails a check returns false at once, so neither a later row
     * nor the existing-ticket loop and the PPV check below can override it. With showToast false,
     * the same checks decide the Save button state silently.
     */
    private fun getTicketValidity(showToast: Boolean): Boolean {
        for (i in 0 until ticketCategoriesList.size) {
            if (TextUtils.isEmpty(ticketCategoriesList[i].ticketName)) {
                isValidTicket = false
                if (showToast)
                    showToastMessage(HooleyMain.mActivity, "Please fill all fields first!")
            } else if (TextUtils.isEmpty(ticketCategoriesList[i].tickeQuantity)) {
                isValidTicket = false
                if (showToast)
                    showToastMessage(HooleyMain.mActivity, "Please fill all fields first!")
            } else if (TextUtils.isEmpty(ticketCategoriesList[i].ticketPrice)) {
                isValidTicket = false
                if (showToast)
                    showToastMessage(HooleyMain.mActivity, "Please fill all fields first!")
            } else if (ticketCategoriesList[i].tickeQuantity == "0") {
                isValidTicket = false
                if (showToast)
                    showToastMessage(HooleyMain.mActivity, "Please enter quantity")
            } else if (ticketCategoriesList[i].ticketPrice == "0") {
                isValidTicket = false
                if (showToast)
                    showToastMessage(HooleyMain.mActivity, "Please enter price")
            } else {
                isValidTicket = true
            }
            if (!isValidTicket) return false
        }

        // This loop can only set the flag to true, and only when an existing ticket's quantity
        // differs from its available count. It never makes the result false.
        for (i in list.indices) {
            if (list[i].quantity!! != list[i].available!!) {
                isValidTicket = true
            }
        }


        // The PPV check runs only when the section is visible and a price is typed. With an empty
        // field, the flag keeps whatever earlier steps left.
        if (binding.llPPV.visibility == View.VISIBLE) {
            if (binding.etPPV.text.toString().length > 0) {

                // A typed price with PPV switched off, shown as a checked selector, blocks Save
                // until PPV is enabled.
                if (binding.tbPPVSelector.isChecked) {
                    isValidTicket = false
                    if (showToast)
                        showToastMessage(HooleyMain.mActivity, "Please enable PPV first")
                } else {
                    isValidTicket = true
                }
            }
        }

        return isValidTicket
    }

    private fun setEditTicketAdapter() {
        // A new layout manager and adapter are built on every load, bound to the shared list
        // object.
        binding.rvEditTickets.layoutManager = LinearLayoutManager(BaseActivity.activity)
        editTicketAdapter = AdapterEditTickets(BaseActivity.activity, list)
        editTicketAdapter.listener = this
        binding.rvEditTickets.adapter = editTicketAdapter
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // A failed or crashed request only hides the loader. The screen keeps its current state
        // and shows no message.
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
        // On an expired token the loader is hidden before the app-wide logout runs.
        HooleyMain.logoutTokenExpired()
    }

    fun checkBtnColor() {
        // The silent check decides the result: enabled Save is orange, and disabled Save uses the
        // btn_post color.
        if (!getTicketValidity(false)) {
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        } else {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    override fun onTicketChange(string: String) {
        Log.d("sfop", string)
        // This first enable or disable is always replaced by checkBtnColor below, which has the
        // final say.
        if (string.length > 0) {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        }
        // Setting the flag to false means that, with no new rows and the PPV section hidden or
        // empty, Save stays disabled unless an existing ticket's quantity differs from its
        // available count.
        isValidTicket = false
        checkBtnColor()


    }

    override fun valueAdded() {
        checkBtnColor()
    }


    override fun onItemDelete(model: TicketCategoriesModel) {
        // remove uses the model's equals. With duplicates that compare equal, only the first match
        // is removed.
        ticketCategoriesList.remove(model)
        adapter.notifyDataSetChanged()
        // The reset lets checkBtnColor judge the remaining rows afresh instead of inheriting a
        // false left by the deleted row.
        isValidTicket = true
        checkBtnColor()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Any non-empty PPV text re-checks Save and enables the details button. An empty field
        // disables both buttons and resets the shown total to $0.00.
        if (charSequence.toString().length > 0) {
            checkBtnColor()
            if (binding.etPPV.text.toString().length > 0) {
                binding.btnViewDetails.background = BaseActivity.activity.getDrawable(R.drawable.bg_btn_invite)
                binding.btnViewDetails.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding.tvBuyerTotal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding.btnViewDetails.isEnabled = true
                binding.btnViewDetails.isClickable = true
                // With an absorbed fee, the buyer pays exactly the typed price.
                if (absorbedFee) {
                    binding.tvBuyerTotal.text = "$" + binding.etPPV.text.toString()

                } else {
                    // This mirrors the fee formulas in onClick. For 5, the total shown is 5 + 1.33
                    // + 0.446 = 6.776, passed through roundOffDecimal.
                    if (binding.etPPV.text.toString().toInt() > 1) {
                        var PPv = (1.25 +
                                (0.02 * (binding.etPPV.text.toString().toInt() - 1)))
                        var Service = (0.33 +
                                (0.029 * (binding.etPPV.text.toString().toInt() - 1)))
                        var PPVBuyer = roundOffDecimal(binding.etPPV.text.toString().toDouble() + PPv + Service)
                        binding.tvBuyerTotal.text = "$" + PPVBuyer
                    } else {
                        // For 1, the total is 1 + 0.17 + 0.33 = 1.50. A price of 0 matches neither
                        // branch, so the previous total text stays.
                        if (binding.etPPV.text.toString().toInt() == 1) {
                            var PPv = roundOffDecimal(binding.etPPV.text.toString().toDouble() + 0.17 + 0.33)
                            binding.tvBuyerTotal.text = "$" + PPv
                        }
                    }
                }

            } else {
                binding.btnViewDetails.background = BaseActivity.activity.getDrawable(R.drawable.bg_btn_disable)
                binding.btnViewDetails.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerTotal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerTotal.text = "$0.00"
                binding.btnViewDetails.isEnabled = false
                binding.btnViewDetails.isClickable = false
            }

        } else {
            // Clearing the field forces the flag to false before checkBtnColor runs, so Save
            // re-enables only if the row checks or the existing-ticket loop set it back to true.
            isValidTicket = false
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
            checkBtnColor()
            if (binding.etPPV.text.toString().length == 0) {
                binding.btnViewDetails.background = BaseActivity.activity.getDrawable(R.drawable.bg_btn_disable)
                binding.btnViewDetails.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerTotal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                binding.tvBuyerTotal.text = "$0.00"
                binding.btnViewDetails.isEnabled = false
                binding.btnViewDetails.isClickable = false
            }
        }

    }

    override fun afterTextChanged(p0: Editable?) {
    }

}
