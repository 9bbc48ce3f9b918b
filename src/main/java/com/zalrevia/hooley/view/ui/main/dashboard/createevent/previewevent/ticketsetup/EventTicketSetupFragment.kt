/*
 * Runs the ticket step of creating or editing an event: the user sets ticket rows, a minimum and
 * maximum per purchase, a PPV price or a charity target, fee absorption, visibility and search,
 * and then publishes. One of the two newInstance overloads must run before the fragment is shown,
 * because it fills the companion fields that setUiData and saveTicket read: the cover list, the
 * event json or the edit model, and isUpdate. Because the view binding and the ticket list are
 * static, the static validators can check the current screen and decide whether publish is
 * enabled. onCreateView wires listeners, fills the UI, requests the terms and Stripe status (code
 * 1) and adds the first blank row. Publish merges everything into the event JSON and posts it as
 * multipart (code 2), and onSuccess handles each reply by its request code.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.custommodel.ShareIncomePartnerModel
import com.zalrevia.hooley.data.model.custommodel.TicketCategoriesModel
import com.zalrevia.hooley.data.model.requestmodel.ConnectStripeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.requestmodel.SaveTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetTermsConditionModel
import com.zalrevia.hooley.data.model.responsemodel.SaveEventModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventTicketSetupBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownAbsorbedDialog
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.adapter.AdapterTicketSetup
import com.zalrevia.hooley.view.ui.main.stripe.StripeConnectFragment

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

/**
 * Implements ResponseHandler so each RestCaller reply comes back to onSuccess or onFailure by
 * request code. Implements View.OnClickListener for every tappable view and TextWatcher for the
 * charity and PPV fields. Also implements the adapter's listener for row deletion and value
 * changes.
 */
class EventTicketSetupFragment : BaseFragment(), ResponseHandler, View.OnClickListener,
    AdapterTicketSetup.onListItemRemovedListener, TextWatcher {

    /**
     * A fresh StripeConnectFragment is made on each tap of the Stripe row. Its target fragment is
     * this one, so its result arrives in onActivityResult under REQUEST_CODE_STRIPE.
     */
    private lateinit var stripeConnectFragment: StripeConnectFragment
    /**
     * Built over the shared ticketCategoriesList in setupTicketAdapter. addItem refreshes it
     * without an initialization check when the list is empty, so setupTicketAdapter must run
     * first.
     */
    lateinit var adapter: AdapterTicketSetup


    /**
     * State here outlives any single fragment. Each newInstance call overwrites what an earlier
     * one left, and the static helpers reach the live screen only through binding.
     */
    companion object {
        /**
         * Holds the last result of getTicketValidity. It starts as true and is not reset between
         * fragments, so an empty list returns whatever value was left before.
         */
        var isValidTicket: Boolean = true
        /**
         * Null on the create path. Any non-null value makes publish send "true" and rebuild json
         * from the edit model. onSuccess shows the creation dialog unless this is exactly "true".
         */
        private var isUpdate: String? = null
        private var isPublic: Boolean = false
        /**
         * This is the event body, without ticket settings, that saveTicket parses on the create
         * path and fills with the ticket object, visibility and search flag.
         */
        private var json: String? = null
        private var eventId: String? = null
        /**
         * Assigned in onCreateView. Every static helper dereferences it with !!, so checkBtnColor,
         * validateInput and the rest must not run before the view is inflated.
         */
        var binding: FragmentEventTicketSetupBinding? = null
        private var eventName: String? = null
        private var eventStartDate: String? = null
        private var eventEndDate: String? = null
        /**
         * The covers picked earlier. saveTicket uploads the new files among them, and the edit
         * path also passes them into the rebuilt JSON.
         */
        private var eventCoverList: ArrayList<ItemCreateEventWallpaper>? = null
        /**
         * Set only by the edit overload. setUiData and saveTicket rebuild the event JSON from it
         * together with eventId.
         */
        private var editEventModel: EditEventModel? = null
        var eventType = ""
        /**
         * Last fragment made by either newInstance overload.
         */
        private lateinit var instance: EventTicketSetupFragment
        /**
         * The one list that backs the adapter and that every validator and saveTicket read. It is
         * cleared by setupTicketAdapter, by the setup toggle when unchecked, and by validateInput
         * whenever ticket setup is off.
         */
        private val ticketCategoriesList: ArrayList<TicketCategoriesModel> = ArrayList()
        /**
         * Mirrors tbAbsorbedFeeCheck and is reset to false in onCreateView. It is sent in the
         * ticket object and decides whether the buyer total includes fees.
         */
        var absorbedFee = false

        /**
         * Create path. Sets json from the previous screen, so setUiData does not rebuild it from
         * an edit model, and clears isUpdate left by an earlier edit, so publish creates the event.
         */
        fun newInstance(
            coverList: ArrayList<ItemCreateEventWallpaper>, eName: String, startDate: String,
            endDate: String, jsonData: String, eventType_: String, isPublic_: Boolean
        ): EventTicketSetupFragment {
            eventCoverList = coverList
            eventStartDate = startDate
            eventEndDate = endDate
            eventName = eName
            json = jsonData
            isUpdate = null
            eventType = eventType_
            isPublic = isPublic_
            instance = EventTicketSetupFragment()
            return instance
        }

        /**
         * Edit path. json is cleared here, so setUiData builds it from the edit model rather than
         * reading one left by an earlier create, and saveTicket regenerates it on every publish.
         */
        fun newInstance(
            coverList: ArrayList<ItemCreateEventWallpaper>, model: EditEventModel,
            id: String, update: String, eventType_: String, isPublic_: Boolean
        ): EventTicketSetupFragment {
            eventCoverList = coverList
            editEventModel = model
            eventId = id
            isUpdate = update
            json = null
            eventType = eventType_
            isPublic = isPublic_
            instance = EventTicketSetupFragment()
            return instance
        }

        /**
         * Runs validateInput without messages. It enables publish with the orange colour on
         * success, and otherwise disables it and greys it out. Text changes, the visibility toggle
         * and valueAdded all call it.
         */
        fun checkBtnColor() {
            if (validateInput(false)) {
                binding!!.tvPublish.isEnabled = true
                binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            } else {
                binding!!.tvPublish.isEnabled = false
                binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
            }
        }

        var isValidMax = false
        /**
         * Returns false only when the entered maximum is larger than the largest quantity among
         * the rows. With an empty max field or no rows it returns true.
         */
        private fun checkMax(): Boolean {
            var isValid = true
            if (!TextUtils.isEmpty(binding!!.edMax.text) && ticketCategoriesList.size > 0) {
                // Rows whose quantity is still blank are left out, so a newly added empty row does
                // not count.
                val result = ticketCategoriesList.filter { it.tickeQuantity != "" }
                if (result.isNotEmpty()) {
                    // Compares numbers, not text. For rows "50" and "120" the largest is 120, so a
                    // max of 150 fails and 100 passes, whereas a string comparison would have
                    // picked "50".
                    val max = result.maxBy { it.tickeQuantity.toInt() }
                    val enteredMax = binding!!.edMax.text.toString().toInt()
                    if (enteredMax > max!!.tickeQuantity.toInt()) {
                        isValid = false
                    }
                }
            }
            return isValid
        }

        /**
         * Checks run in a fixed order, and the first failure returns false. With showToast set to
         * false the same checks only decide the publish button's state. Which branch runs, charity
         * or PPV, depends on whether rlCharity is visible, and setUiData shows it only for event
         * type "3".
         */
        fun validateInput(showToast: Boolean): Boolean {

            if (binding!!.edMin.text.toString().isEmpty()) {
                if (showToast)
                    Util.showToastMessage(HooleyMain.mActivity, "Please set minimum quantity for buying tickets")
                return false
            }
            if (binding!!.edMax.text.toString().isEmpty()) {
                if (showToast)
                    Util.showToastMessage(HooleyMain.mActivity, "Please set maximum quantity for buying tickets")
                return false
            }
            // Only the exact text "0" is rejected, so for example "00" reaches checkMax.
            if (binding!!.edMax.text.toString() == "0") {
                if (showToast)
                    Util.showToastMessage(HooleyMain.mActivity, "Please set maximum quantity for atleast 1")
                return false
            }
            if (!checkMax()) {
                if (showToast)
                    Util.showToastMessage(HooleyMain.mActivity, "Maximum Quantity is not valid")
                return false
            }
            // This is the charity layout. Only the target is checked here, and the rule requiring
            // tickets or PPV is not applied.
            if (binding!!.rlCharity.visibility == View.VISIBLE) {
                if (binding!!.edtCharityPrice.text.toString().isEmpty()) {
                    if (showToast)
                        Util.showToastMessage(HooleyMain.mActivity, "Please set charity target")
                    return false
                }

                if (binding!!.edtCharityPrice.text.toString() == "0") {
                    if (showToast)
                        // A zero target is reported in a dialog rather than a toast.
                        showSuccessDialog(HooleyMain.mActivity, "Please add valid charity target")
                    return false
                }
            } else {
                // Outside the charity layout, at least one of ticket setup or PPV must be switched
                // on.
                if (!binding!!.tbSetupCheck.isChecked && !binding!!.tbPpvCheck.isChecked) {
                    if (showToast)
                        Util.showToastMessage(HooleyMain.mActivity, "Please Setup tickets or PPV")
                    return false

                }

                if (binding!!.tbPpvCheck.isChecked) {
                    if (binding!!.edtPpvPrice.text.toString().isEmpty()) {
                        // Focus moves to the PPV field on this failure even when no message is
                        // shown, as happens during a silent checkBtnColor pass.
                        binding!!.edtPpvPrice.requestFocus()
                        if (showToast) {
                            Util.showToastMessage(HooleyMain.mActivity, "Please add ppv price")
                        }
                        return false
                    }

                    if (binding!!.edtPpvPrice.text.toString() == "0") {
                        if (showToast)
                            showSuccessDialog(HooleyMain.mActivity, "Please add valid ppv price")
                        return false
                    }
                }
            }

            if (binding!!.tbSetupCheck.isChecked) {
                return getTicketValidity(showToast)
            } else {
                // When ticket setup is off, any leftover rows are dropped. saveTicket then sees an
                // empty list and sends null ticket info.
                ticketCategoriesList.clear()
                return true
            }


        }

        /**
         * The first row that fails a check returns false at once, so a later valid row cannot turn
         * it back to true. With an empty list the previous value is returned unchanged (true at
         * first load). Per row the checks run in order: name,
         * quantity and price not empty, then quantity and price not the exact text "0".
         */
        fun getTicketValidity(showToast: Boolean): Boolean {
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
                } else
                    isValidTicket = true
                if (!isValidTicket) return false
            }
            return isValidTicket
        }
    }

    private var customEvents: ArrayList<String> = ArrayList()
    private var selectedList: ArrayList<Category> = ArrayList()
    private var coHostList: ArrayList<FriendsTable> = ArrayList()
    private val sponsorList: ArrayList<FriendsTable> = ArrayList()
    /**
     * Used both when setting the target fragment of StripeConnectFragment and when checking its
     * result in onActivityResult.
     */
    private val REQUEST_CODE_STRIPE = 965
    private var shareIncomePartnerList: ArrayList<ShareIncomePartnerModel> = ArrayList()
    /**
     * Parses the stored json into UpdateEventRequestModel, both in setUiData and in saveTicket.
     */
    internal var gson = Gson()
    private var isStripeConnected: Boolean = false
    /**
     * Rebuilt by setHooleyWalletDialog on each tap of the wallet info icon and then shown by the
     * caller.
     */
    private var stripeDialog: Dialog? = null
    /**
     * The "code" extra from the Stripe result intent, which connectStripe sends to the server.
     */
    private var code: String? = null
    private var venue: String? = null
    /**
     * The order matters. binding is assigned first because every helper reads the static field,
     * and setupTicketAdapter clears the shared list and creates the adapter before addItem inserts
     * the first blank row.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_ticket_setup, container, false)

        // The absorbed-fee switch and its static copy are both reset, because the static value
        // would otherwise carry over from a previous screen.
        binding!!.tbAbsorbedFeeCheck.isChecked = false
        absorbedFee = false
        setListener()
        setUiData()
        // The reply, under request code 1, fills the Stripe connection section in onSuccess.
        RestCaller(this, ZalreVia.restClient.getTicketTermsCondition(ZalreVia.db.getString("user_auth_id")), 1)
        setupTicketAdapter()
        addItem()
        return binding!!.root
    }

    /**
     * Sets the starting state of the layout from the companion fields. The view-details button
     * stays disabled until a PPV price is typed (see setPPVabsorbedFee).
     */
    private fun setUiData() {
        binding!!.btnViewDetails.isEnabled = false
        binding!!.btnViewDetails.isClickable = false

        // Event type "3" shows the "Tickets & Donation" layout: charity target visible, PPV rows
        // hidden. The same visibility is reapplied after the Stripe status reply and after
        // connecting Stripe. The visibility toggle still follows isPublic, since saveTicket sends
        // its inverse as isPublic.
        if (Constants.EVENT_TYPE == "3") {
            binding!!.tbEventVisibility.isChecked = !isPublic
            binding!!.tvTitle.text = "Tickets & Donation"
            binding!!.rlCharity.visibility = View.VISIBLE
            binding!!.rlPPV.visibility = View.GONE
            binding!!.bppv.visibility = View.GONE
            binding!!.bppv1.visibility = View.GONE
            binding!!.vts1.visibility = View.GONE
            binding!!.vts2.visibility = View.GONE

        } else {
            // json is null on the edit path (the edit overload clears it). In that case it is built
            // from the edit model, and the search toggle is taken from it.
            if (json == null) {
                json = ApiRequestJson.getInstance().updateEventString(
                    eventCoverList!!, eventId!!, editEventModel!!, true
                )
                val updateEventRequestModel = gson.fromJson(json, UpdateEventRequestModel::class.java)
                binding!!.tbSearch.isChecked = updateEventRequestModel.isSearchable
            }
            // For a private event the title changes, the layout's isPrivate variable is set and
            // the visibility toggle is checked. For a public event the PPV row is shown.
            if (isPublic == false) {
                binding!!.tvTitle.text = "Setup Tickets & PPV"
                binding!!.isPrivate = true
                binding!!.tbEventVisibility.isChecked = true
            } else {
                binding!!.isPrivate = false
                binding!!.rlPPV.visibility = View.VISIBLE
                binding!!.isPrivate = false
            }
            // Parses json again to set the search toggle. On the create path this is the only
            // place it is set, and on the edit path it repeats the value set above.
            val model = gson.fromJson(json, UpdateEventRequestModel::class.java)
            binding!!.tbSearch.isChecked = model.isSearchable

        }
    }

    /**
     * Clears the shared list so that rows from an earlier screen do not appear, then attaches the
     * adapter with a fall-down layout animation. Setting mListener routes row deletions to
     * onItemDelete and value changes to valueAdded.
     */
    private fun setupTicketAdapter() {
        ticketCategoriesList.clear()
        adapter = AdapterTicketSetup(ticketCategoriesList, true)
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val layoutManager = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)

        binding!!.rvCategories.layoutAnimation = controller
        binding!!.rvCategories.layoutManager = layoutManager

        adapter.mListener = this
        binding!!.rvCategories.adapter = adapter
    }

    /**
     * Removes the first row equal to the given model and redraws the whole list.
     */
    override fun onItemDelete(model: TicketCategoriesModel) {
        ticketCategoriesList.remove(model)
        adapter.notifyDataSetChanged()
    }

    /**
     * Every tappable view goes to the single onClick. Only the charity and PPV price fields get
     * this fragment as their text watcher.
     */
    private fun setListener() {
        binding!!.rlAddCategoryBtn.setOnClickListener(this)
        binding!!.rlStripe.setOnClickListener(this)
        binding!!.ivInfoHooleyWallet.setOnClickListener(this)
        binding!!.tvTitle.setOnClickListener(this)
        binding!!.tbSetupCheck.setOnClickListener(this)
        binding!!.tbPpvCheck.setOnClickListener(this)
        binding!!.tvPublish.setOnClickListener(this)
        binding!!.tbTicketRefundCheck.setOnClickListener(this)
        binding!!.llBack.setOnClickListener(this)
        binding!!.edtCharityPrice.addTextChangedListener(this)
        binding!!.edtPpvPrice.addTextChangedListener(this)
        binding!!.tbAbsorbedFeeCheck.setOnClickListener(this)
        binding!!.ivMenu.setOnClickListener(this)
        binding!!.btnViewDetails.setOnClickListener(this)
        binding!!.tbEventVisibility.setOnClickListener(this)
        binding!!.tbAbsorbedFeeCheck.isChecked = false

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlAddCategoryBtn -> {
                // Adds a blank row. When rows already exist, this happens only if they all pass
                // getTicketValidity, which shows a message for the first row that fails.
                addItem()
            }
            R.id.rlStripe -> {
                hideKeyboard(HooleyMain.mActivity)
                stripeConnectFragment = StripeConnectFragment()
                // Setting the target fragment is what sends the connect result back to
                // onActivityResult with REQUEST_CODE_STRIPE.
                stripeConnectFragment.setTargetFragment(this, REQUEST_CODE_STRIPE)
                addFragment(R.id.container, stripeConnectFragment, "stripeConnectFragment")


            }
            R.id.ivInfoHooleyWallet -> {

                val mesage: String = getString(R.string.str_setup_holley_wallet)
                // Builds a new dialog with the wallet text, which is then shown straight away.
                setHooleyWalletDialog("Setup Hooley Wallet", mesage)
                stripeDialog!!.show()
            }
            // Turning ticket setup on shows the ticket sections and tries to add a row. Turning it
            // off hides them, clears the rows and decides the publish state without running full
            // validation.
            R.id.tbSetupCheck -> {
                if (binding!!.tbSetupCheck.isChecked) {
                    binding!!.llAdvanceSettings.visibility = View.VISIBLE
                    binding!!.rlAddCategoryBtn.visibility = View.VISIBLE
                    addItem()
                    binding!!.rlRefund.visibility = View.VISIBLE
                    binding!!.llTSetup.visibility = View.VISIBLE
                    binding!!.tbSetupCheck.isChecked = true
                } else {
                    binding!!.rlAddCategoryBtn.visibility = View.GONE
                    binding!!.llAdvanceSettings.visibility = View.GONE
                    binding!!.rlRefund.visibility = View.GONE
                    ticketCategoriesList.clear()
                    adapter.notifyDataSetChanged()
                    binding!!.llTSetup.visibility = View.GONE
                    binding!!.tbSetupCheck.isChecked = false
                    // Publish is set from a single field. A private event is enabled when a PPV
                    // price is typed, and a public one is always disabled. For type "3" the block
                    // below then overrides this from the charity field: for example, charity "500"
                    // enables publish.
                    if (!isPublic) {
                        if (TextUtils.isEmpty(binding!!.edtPpvPrice.text.toString())) {
                            binding!!.tvPublish.isEnabled = false
                            binding!!.tvPublish.setTextColor(
                                ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.btn_post
                                )
                            )
                        } else {
                            binding!!.tvPublish.isEnabled = true
                            binding!!.tvPublish.setTextColor(
                                ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.orange
                                )
                            )
                        }
                    } else {
                        binding!!.tvPublish.isEnabled = false
                        binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
                    }
                    if (Constants.EVENT_TYPE == "3") {
                        binding!!.vts1.visibility = View.GONE
                        if (TextUtils.isEmpty(binding!!.edtCharityPrice.text.toString())) {
                            binding!!.tvPublish.isEnabled = false
                            binding!!.tvPublish.setTextColor(
                                ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.btn_post
                                )
                            )
                        } else {
                            binding!!.tvPublish.isEnabled = true
                            binding!!.tvPublish.setTextColor(
                                ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.orange
                                )
                            )
                        }
                    }
                }
            }
            // The publish state here follows only whether the PPV text is empty, not full
            // validation. Unchecking hides and clears the price. setText("") runs the text
            // watcher, which acts only if the PPV field has focus.
            R.id.tbPpvCheck -> {
                if (binding!!.tbPpvCheck.isChecked) {
                    binding!!.rlPpvEt.visibility = View.VISIBLE
                    binding!!.tbPpvCheck.isChecked = true

                    if (TextUtils.isEmpty(binding!!.edtPpvPrice.text.toString())) {
                        binding!!.tvPublish.isEnabled = false
                        binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
                    } else {
                        binding!!.tvPublish.isEnabled = true
                        binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                    }

                } else {
                    binding!!.rlPpvEt.visibility = View.GONE
                    binding!!.tbPpvCheck.isChecked = false
                    binding!!.tvPublish.isEnabled = false
                    binding!!.edtPpvPrice.setText("")
                    binding!!.tvPublish.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
                }
            }
            // Unchecked means public, and saveTicket sends the inverse of this toggle as isPublic.
            // Switching to public turns off PPV and search and clears the price. setPPVabsorbedFee
            // then shows "$0.00", and checkBtnColor re-evaluates publish.
            R.id.tbEventVisibility -> {
                if (!binding!!.tbEventVisibility.isChecked) {
                    binding!!.tbPpvCheck.isChecked = false
                    binding!!.tbSearch.isChecked = false
                    binding!!.rlPpvEt.visibility = View.GONE
                    binding!!.tbPpvCheck.isChecked = false
                    binding!!.tvPublish.isEnabled = false
                    binding!!.edtPpvPrice.setText("")
                    binding!!.ivD.setColorFilter(
                        ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
                    )
                    setPPVabsorbedFee()
                    checkBtnColor()
                }
                // The layout variable isPrivate follows the toggle in both directions, while the
                // reset above runs only when the event becomes public.
                binding!!.isPrivate = binding!!.tbEventVisibility.isChecked
            }
            R.id.tvPublish -> {
                // Other event types validate with messages. Type "3" validates silently and
                // disables publish before sending, and onFailure, onApiCrash or an unsuccessful
                // reply enable it again.
                if (Constants.EVENT_TYPE != "3") {
                    if (validateInput(true)) {
                        hideKeyboard(HooleyMain.mActivity)
                        // A non-null isUpdate sends "true", which also makes saveTicket rebuild
                        // the JSON from the edit model. Otherwise "false" uses the stored create
                        // json.
                        if (isUpdate != null) saveTicket(shareIncomePartnerList, ticketCategoriesList, "true")
                        else saveTicket(shareIncomePartnerList, ticketCategoriesList, "false")
                    }
                } else {
                    if (validateInput(false)) {
                        binding!!.tvPublish.isEnabled = false
                        hideKeyboard(HooleyMain.mActivity)
                        if (isUpdate != null) saveTicket(shareIncomePartnerList, ticketCategoriesList, "true")
                        else saveTicket(shareIncomePartnerList, ticketCategoriesList, "false")
                    }
                }
            }

            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.tbTicketRefundCheck -> {
                binding!!.tbTicketRefundCheck.isChecked = binding!!.tbTicketRefundCheck.isChecked
            }
            // Copies the switch into the static absorbedFee, recalculates the buyer total and
            // redraws the ticket rows.
            R.id.tbAbsorbedFeeCheck -> {
                binding!!.tbAbsorbedFeeCheck.isChecked = binding!!.tbAbsorbedFeeCheck.isChecked
                absorbedFee = binding!!.tbAbsorbedFeeCheck.isChecked
                setPPVabsorbedFee()
                adapter.notifyDataSetChanged()
            }

            R.id.btnViewDetails -> {
                viewDetailsPressed()
            }

            R.id.ivMenu -> {
                showHideBottomMenu()
            }

        }
    }

    /**
     * Acts only when a PPV price is typed, and the price must be whole-number text for toInt.
     * Prices of 0 or 1 use fixed fees of 0.17 and 0.33. The amount label is the text plus ".00",
     * for example "10.00". With absorbedFee set, the dialog gets no buyer total.
     */
    private fun viewDetailsPressed() {
        if (binding!!.edtPpvPrice.text.toString().isNotEmpty()) {
            if (binding!!.edtPpvPrice.text.toString().toInt() > 1) {
                // Fees grow with each dollar of the price above 1
                val stripePercentDefault = 1.25 + ((binding!!.edtPpvPrice.text.toString().toInt() - 1) * 0.02)
                // For a price of 10: 0.33 + 9 × 0.029 = 0.591.
                val transactionFeeDefault = 0.33 + ((binding!!.edtPpvPrice.text.toString().toInt()) - 1) * 0.029

                if (absorbedFee) {

                    showTicketBreakdownAbsorbedDialog(
                        BaseActivity.activity,
                        "PPV",
                        "${binding!!.edtPpvPrice.text.toString()}.00",
                        binding!!.edtPpvPrice.text.toString().toDouble(),
                        stripePercentDefault,
                        transactionFeeDefault
                    )
                } else {
                    // Not rounded here. For a price of 10 it is 10 + 1.43 + 0.591 = 12.021.
                    val buyerTotal = binding!!.edtPpvPrice.text.toString().toDouble() + stripePercentDefault + transactionFeeDefault
                    showTicketBreakdownDialog(
                        BaseActivity.activity, "PPV", "${binding!!.edtPpvPrice.text.toString()}.00",
                        binding!!.edtPpvPrice.text.toString().toDouble(),
                        stripePercentDefault, transactionFeeDefault, buyerTotal
                    )

                }
            } else {
                if (absorbedFee) {
                    showTicketBreakdownAbsorbedDialog(
                        BaseActivity.activity,
                        "PPV", "${binding!!.edtPpvPrice.text.toString()}.00",
                        binding!!.edtPpvPrice.text.toString().toDouble(),
                        0.17, 0.33
                    )
                } else {
                    // The fixed fees add 0.5, so a price of 1 gives 1.5.
                    val buyerTotal = binding!!.edtPpvPrice.text.toString().toDouble() + 0.17 + 0.33
                    showTicketBreakdownDialog(
                        BaseActivity.activity,
                        "PPV",
                        "${binding!!.edtPpvPrice.text.toString()}.00",
                        binding!!.edtPpvPrice.text.toString().toDouble(),
                        0.17,
                        0.33,
                        buyerTotal
                    )
                }
            }
        }
    }

    /**
     * Keeps the view-details button and the buyer total in step with the PPV field. With a price,
     * the button turns active and the total is shown. With no price, everything greys out and the
     * total reads "$0.00".
     */
    private fun setPPVabsorbedFee() {
        if (binding!!.edtPpvPrice.text.toString().isNotEmpty()) {
            binding!!.btnViewDetails.background = BaseActivity.activity.getDrawable(R.drawable.bg_btn_invite)
            binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding!!.btnViewDetails.isEnabled = true
            binding!!.btnViewDetails.isClickable = true
            binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

            if (absorbedFee) {
                // When the fee is absorbed, the buyer pays the price exactly as typed, so "10"
                // shows "$10".
                binding!!.tvBuyerTotal.text = "$" + "${binding!!.edtPpvPrice.text}"

            } else {
                if (binding!!.edtPpvPrice.text.toString().toInt() > 1) {
                    // Fees grow with each dollar of the price above 1
                    val stripePercentDefault = 1.25 + ((binding!!.edtPpvPrice.text.toString().toInt() - 1) * 0.02)
                    val transactionFeeDefault = 0.33 + ((binding!!.edtPpvPrice.text.toString().toInt()) - 1) * 0.029
                    // Uses the same fee formulas as viewDetailsPressed, but the sum goes through
                    // roundOffDecimal. For a price of 10 the sum before rounding is 12.021.
                    val buyerTotal = roundOffDecimal(
                        binding!!.edtPpvPrice.text.toString().toDouble() + stripePercentDefault + transactionFeeDefault
                    )
                    binding!!.tvBuyerTotal.text = "$" + buyerTotal.toString()
                } else {
                    // For prices of 0 or 1 the fixed fees add 0.5 before rounding, so "1" gives
                    // 1.5.
                    val buyerTotal = roundOffDecimal(binding!!.edtPpvPrice.text.toString().toDouble() + 0.17 + 0.33)
                    binding!!.tvBuyerTotal.text = "$" + buyerTotal.toString()
                }
            }
        } else {
            binding!!.btnViewDetails.isEnabled = false
            binding!!.btnViewDetails.isClickable = false
            binding!!.btnViewDetails.background = BaseActivity.activity.getDrawable(R.drawable.bg_btn_disable)
            binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
            binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
            binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
            binding!!.tvBuyerTotal.text = "$0.00"
        }
    }

    /**
     * Toggles the bottom menu. The arrow points down while the menu is hidden, and the
     * advanced-settings background switches between base_color and advance_bg_color.
     */
    private fun showHideBottomMenu() {
        if (binding!!.llBottomMenu.visibility == View.VISIBLE) {
            binding!!.ivMenu.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_arrow_down))
            binding!!.ivMenu.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange), PorterDuff.Mode.SRC_IN)
            binding!!.llBottomMenu.visibility = View.GONE
            binding!!.llAdvanceSettings.setBackgroundColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.base_color
                )
            )
        } else {
            binding!!.ivMenu.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_arrow_up))
            binding!!.ivMenu.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange), PorterDuff.Mode.SRC_IN)
            binding!!.llBottomMenu.visibility = View.VISIBLE
            binding!!.llAdvanceSettings.setBackgroundColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.advance_bg_color
                )
            )
        }
    }

    /**
     * Turns the screen state into the event request. The rows become TicketInfo in list order, and
     * the partners with a nonzero share become IncomeShare entries. These go into a TicketObj,
     * which is set on the parsed event JSON along with the visibility and search flags. The new
     * cover files and the isUpdate flag are then posted as multipart under request code 2.
     */
    private fun saveTicket(
        shareIncomePartnerList: ArrayList<ShareIncomePartnerModel>,
        ticketCategoriesList: ArrayList<TicketCategoriesModel>, isUpdate: String
    ) {
        showLoader(HooleyMain.mActivity)
        val ticketInfo: ArrayList<SaveTicketRequestModel.TicketObj.TicketInfo> = ArrayList()
        val incomeShare: ArrayList<SaveTicketRequestModel.TicketObj.IncomeShare> = ArrayList()
        for (model in ticketCategoriesList) {
            ticketInfo.add(
                SaveTicketRequestModel.TicketObj.TicketInfo(model.ticketName, model.tickeQuantity, model.ticketPrice)
            )
        }
        for (i in 0 until shareIncomePartnerList.size) {
            // Partners whose percent is 0 are left out of the request.
            if (shareIncomePartnerList[i].percent != 0) {
                incomeShare.add(
                    SaveTicketRequestModel.TicketObj.IncomeShare(
                        shareIncomePartnerList[i].friendsTable.userId.toString(),
                        shareIncomePartnerList[i].percent
                    )
                )
            }
        }


        // An empty field is sent as 0.0, so "" gives 0.0 and "250" gives 250.0. PPV below follows
        // the same rule.
        val charityPrice =
            if (binding!!.edtCharityPrice.text.toString() == "") 0.0 else binding!!.edtCharityPrice.text.toString().toDouble()
        val ppv = if (binding!!.edtPpvPrice.text.toString() == "") 0.0 else binding!!.edtPpvPrice.text.toString().toDouble()
        val refund = binding!!.tbTicketRefundCheck.isChecked
        // Both fields have already been checked as non-empty by validateInput before publish calls
        // this.
        val min = binding!!.edMin.text.toString().toInt()
        val max = binding!!.edMax.text.toString().toInt()

        // When there are no ticket rows, ticket info is sent as null rather than as an empty list.
        val ticketObj = when {
            ticketCategoriesList.size > 0 -> SaveTicketRequestModel.TicketObj(
                refund,
                charityPrice,
                ppv,
                ticketInfo,
                incomeShare,
                absorbedFee,
                min,
                max
            )
            else -> SaveTicketRequestModel.TicketObj(
                refund,
                charityPrice,
                ppv,
                null,
                incomeShare,
                absorbedFee,
                min,
                max
            )
        }


        val updateEventModel: UpdateEventRequestModel
        // "false" parses the json passed in by the create overload. Any other value first
        // regenerates json from the edit model, so the edit path always sends current data.
        if (isUpdate == "false") {
            updateEventModel = gson.fromJson(json, UpdateEventRequestModel::class.java)
            // The checked toggle means private, so the public flag is its inverse.
            updateEventModel.isPublic = !binding!!.tbEventVisibility.isChecked
            updateEventModel.isSearchable = binding!!.tbSearch.isChecked
            updateEventModel.saveTicket = ticketObj
        } else {
            // Overwrites the static json with the freshly built event string.
            json = ApiRequestJson.getInstance().updateEventString(eventCoverList!!, eventId!!, editEventModel!!, true)
            updateEventModel = gson.fromJson(json, UpdateEventRequestModel::class.java)
            updateEventModel.isPublic = !binding!!.tbEventVisibility.isChecked
            updateEventModel.isSearchable = binding!!.tbSearch.isChecked
            updateEventModel.saveTicket = ticketObj
        }

        // Newly picked cover files to upload
        val multipartBody: ArrayList<MultipartBody.Part> = ArrayList()
        // Only entries with type 1 are uploaded, all under the form field "files"; other types and
        // mime types are skipped. uri must be non-null for these entries. JPEG and PNG names get
        // ".jpg" appended when "jpg" is missing. GIF and MP4 parts are always named "gif.gif" and
        // "video.mp4".
        for (i in eventCoverList!!.indices) {
            if (eventCoverList!![i].mimeType == "image/jpeg" || eventCoverList!![i].mimeType == "image/png") {
                if (eventCoverList!![i].type == Constants.TYPE_URI) {
                    val file = File(eventCoverList!![i].uri!!.path)
                    val fileBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    if (file.name.contains("jpg"))
                        multipartBody.add(MultipartBody.Part.createFormData("files", file.name, fileBody))
                    else
                        multipartBody.add(MultipartBody.Part.createFormData("files", file.name + ".jpg", fileBody))
                }
            } else if (eventCoverList!![i].mimeType == "image/gif") {
                if (eventCoverList!![i].type == Constants.TYPE_URI) {
                    val file = File(eventCoverList!![i].uri!!.path)
                    val fileBody = file.asRequestBody("image/gif".toMediaTypeOrNull())
                    if (file.name.contains("gif"))
                        multipartBody.add(MultipartBody.Part.createFormData("files", "gif.gif", fileBody))
                    else
                        multipartBody.add(MultipartBody.Part.createFormData("files", "gif.gif", fileBody))
                }
            } else if (eventCoverList!![i].mimeType == "video/mp4") {
                if (eventCoverList!![i].type == Constants.TYPE_URI) {
                    val file = File(eventCoverList!![i].uri!!.path)
                    val fileBody = file.asRequestBody("video/*".toMediaTypeOrNull())
                    multipartBody.add(MultipartBody.Part.createFormData("files", "video.mp4", fileBody))
                }
            }
        }

        // Serialized only after the ticket object and flags are set, and sent as a text/plain
        // part.
        val json_ = Gson().toJson(updateEventModel)
        val jsonBody = json_.toRequestBody("text/plain".toMediaTypeOrNull())
        showLoader(HooleyMain.mActivity)
        // Sends three parts: the cover files, the isUpdate text ("true" or "false") and the event
        // JSON.
        val restCaller: Call<SaveEventModel> = ZalreVia.restClient.createEvent(
            multipartBody,
            isUpdate.toRequestBody("text/plain".toMediaTypeOrNull()),
            jsonBody
        )
        // Request code 2 routes the reply to the publish branch of onSuccess.
        RestCaller(this, restCaller, 2)
    }

    private fun saveUnPubPaidEvent() {
        if (editEventModel!!.eventOptionalCategoryList.size > 0) {
            customEvents.clear()
            for (item in editEventModel!!.eventOptionalCategoryList) {
                customEvents.add(item.categoryName!!)
            }
        }

        if (editEventModel!!.eventCategoryList.size > 0) {
            selectedList.clear()
            for (models in editEventModel!!.eventCategoryList) {
                selectedList.add(
                    Category(models.id!!.toInt(), models.name!!, models.isAdded)
                )
            }
        }

        if (editEventModel!!.eventCoHostProfileList.size > 0) {
            for (item in editEventModel!!.eventCoHostProfileList) {
                coHostList.add(
                    FriendsTable(item.coHostId!!.toInt(), item.fullName, item.profilePic)
                )
            }
        }

        venue = null

        for (item in editEventModel!!.sponsorsList) {
            sponsorList.add(
                FriendsTable(
                    item.coHostId!!.toInt(), item.profilePic, item.fullName, item.stateName,
                    item.cityName,
                    true
                )
            )
        }

        // Rebuild the event JSON from the edit model
        json = ApiRequestJson.getInstance().saveEventDataString(
            eventCoverList!!, eventId!!,
            editEventModel!!.eventBasicInfo!!.eventName!!, editEventModel!!.eventBasicInfo!!.eventType!!,
            editEventModel!!.eventBasicInfo!!.eventDetails!!, editEventModel!!.eventBasicInfo!!.eventHashs,
            editEventModel!!.eventBasicInfo!!.eventStartTime!!, editEventModel!!.eventBasicInfo!!.eventEndTime!!,
            !editEventModel!!.eventBasicInfo!!.isPublic, editEventModel!!.eventBasicInfo!!.isBusinessProfile, true,
            customEvents,
            coHostList, venue, sponsorList, selectedList, editEventModel!!.geofence!!,
            editEventModel!!.eventBasicInfo!!.minimumAgeId!!,
            editEventModel!!.eventBasicInfo!!.timeZoneOffset!!, editEventModel!!.eventBasicInfo!!.timeZoneStandard!!,
            editEventModel!!.eventBasicInfo!!.timezoneId!!, editEventModel!!.eventBasicInfo!!.isSearchable
        )
    }

    /**
     * With an empty list, one blank row is added and the adapter refreshed unconditionally.
     * Otherwise a blank row is added only when getTicketValidity(true) passes for all existing
     * rows, and publish is enabled at that point.
     */
    private fun addItem() {
        if (ticketCategoriesList.size == 0) {
            ticketCategoriesList.add(
                TicketCategoriesModel(
                    "", "", "", "0", ""
                )
            )
            adapter.notifyDataSetChanged()
        } else {
            if (getTicketValidity(true)) {
                binding!!.tvPublish.isEnabled = true

                ticketCategoriesList.add(
                    TicketCategoriesModel(
                        "",
                        "",
                        "",
                        "0",
                        ""
                    )
                )
                if (::adapter.isInitialized)
                    adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a new dialog without a title, with a transparent background and the wallet layout,
     * and fills in the heading and content. The close view dismisses it. It is not shown here, so
     * the caller calls show().
     */
    private fun setHooleyWalletDialog(heading: String, content: String) {
        stripeDialog = Dialog(HooleyMain.mActivity)
        stripeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        stripeDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        stripeDialog!!.setContentView(R.layout.dialog_hooley_wallet)
        val tvHeading = stripeDialog?.findViewById<TextView>(R.id.tvHeading)
        val tvContent = stripeDialog?.findViewById<TextView>(R.id.tvContent)
        val ivClose = stripeDialog?.findViewById<LinearLayout>(R.id.ivClose)

        tvHeading!!.text = heading
        tvContent!!.text = content
        ivClose!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                stripeDialog!!.dismiss()

            }
        })


    }


    /**
     * The loader is dismissed first for every request code. Code 1 is the terms and Stripe status
     * reply, and code 2 is the publish reply. For code 3, from connectStripe, nothing else happens
     * because no branch matches.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)

        when (reqCode) {
            1 -> {
                dismissLoader(HooleyMain.mActivity)
                val model: GetTermsConditionModel
                model = response!!.body() as GetTermsConditionModel
                if (model.isSuccessful) {

                    // A non-empty stripeEmail counts as connected. The email is shown, and the
                    // flag is saved under "is_stripe_connected" in both cases.
                    if (!TextUtils.isEmpty(model.stripeEmail)) {
                        isStripeConnected = true
                        binding!!.llConnected.visibility = View.VISIBLE
                        binding!!.tvStripConnectedEmail.text = model.stripeEmail
                        ZalreVia.db.putBoolean("is_stripe_connected", true)
                    } else {
                        isStripeConnected = false
                        ZalreVia.db.putBoolean("is_stripe_connected", false)
                        binding!!.llConnected.visibility = View.GONE
                    }

                    // For type "3" the charity layout is applied again, with PPV hidden, as in
                    // setUiData.
                    if (Constants.EVENT_TYPE == "3") {
                        binding!!.rlCharity.visibility = View.VISIBLE
                        binding!!.rlPPV.visibility = View.GONE
                        binding!!.bppv.visibility = View.GONE
                        binding!!.bppv1.visibility = View.GONE
                    }

                } else {
                    // Failures show the server's exception text only when it is non-empty.
                    if (model.exception.length > 0) {
                        Util.showToastMessage(HooleyMain.mActivity, model.exception)
                    }
                }
            }
            2 -> {

                dismissLoader(HooleyMain.mActivity)
                val model: SaveEventModel
                model = response!!.body() as SaveEventModel
                if (model.success) {
                    Logger.ex("publishEvent:" + model)

                    // Two back-stack entries are removed at once. Then, after 250 ms, two more are
                    // popped, with the creation dialog shown in between.
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()

                    removeFragment(CreateEventFragment())

                    Handler().postDelayed(
                        {
                            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                            // This reads the static isUpdate, not the string passed to saveTicket,
                            // so the dialog is skipped only when the edit overload was given
                            // exactly "true".
                            if (isUpdate != "true")
                                showSuccessDialog(BaseActivity.activity, "Your Event has been Created.")

                            HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                        }, 250
                    )
                } else {
                    // Enables publish again so the user can retry after the server rejects the
                    // event.
                    binding!!.tvPublish.isEnabled = true
                    if (model.exception!!.length > 0) Util.showToastMessage(HooleyMain.mActivity, model.exception!!)
                }
            }
        }
    }

    /**
     * Enables publish again after a failed call, since the type "3" path disables it before
     * sending.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        binding!!.tvPublish.isEnabled = true

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        binding!!.tvPublish.isEnabled = true
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Adapter callback when a row value changes, which re-evaluates whether publish is enabled.
     */
    override fun valueAdded() {
        checkBtnColor()
    }


    /**
     * Handles the result of StripeConnectFragment. On RESULT_OK it marks Stripe as connected,
     * applies the type "3" layout again and reads the "code" extra, which requires data to be
     * non-null. connectStripe then sends that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == REQUEST_CODE_STRIPE) {
            if (resultCode == Activity.RESULT_OK) {
                ZalreVia.db.putBoolean("is_stripe_connected", true)
                isStripeConnected = true

                if (Constants.EVENT_TYPE == "3") {
                    binding!!.rlCharity.visibility = View.VISIBLE
                    binding!!.rlPPV.visibility = View.GONE
                    binding!!.bppv.visibility = View.GONE
                    binding!!.bppv1.visibility = View.GONE
                }
                code = data!!.getStringExtra("code")
                connectStripe()
                Log.e("StripeCode", "received")
            }
        }

    }

    /**
     * Posts the user's auth id and the received code as request code 3. code must have been set by
     * onActivityResult first.
     */
    private fun connectStripe() {

        showLoader(BaseActivity.activity)
        val restCaller: Call<GeneralModel> = ZalreVia.restClient.connectStripe(
            ConnectStripeRequestModel(
                ZalreVia.db.getString("user_auth_id"), code!!
            )
        )
        RestCaller(this, restCaller, 3)
    }


    /**
     * A single watcher serves both price fields, and focus decides which one changed. A setText on
     * a field without focus therefore does nothing here. A charity change tints its icon and
     * rechecks publish. A PPV change also recalculates the buyer total and the state of the
     * view-details button.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding!!.edtCharityPrice.hasFocus()) {
            if (!TextUtils.isEmpty(binding!!.edtCharityPrice.text.toString())) {
                binding!!.ivDC.setColorFilter(
                    ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                )
                checkBtnColor()

            } else {
                binding!!.ivDC.setColorFilter(
                    ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
                )
                checkBtnColor()
            }

        } else if (binding!!.edtPpvPrice.hasFocus()) {
            if (!TextUtils.isEmpty(binding!!.edtPpvPrice.text.toString())) {
                binding!!.ivD.setColorFilter(
                    ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                )
                setPPVabsorbedFee()
                checkBtnColor()
            } else {
                binding!!.ivD.setColorFilter(
                    ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
                )
                setPPVabsorbedFee()
                checkBtnColor()
            }

        }
    }

    /**
     * Left empty, since all the work happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Left empty, since all the work happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
