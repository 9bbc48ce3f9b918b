/*
 * Shows a confirmation screen after a payment and picks a donation, pay-per-view or ticket layout,
 * plus a looping animation, from a type string. newInstance stores the event id, name and type
 * both in companion fields and in the fragment's arguments. onCreateView copies the arguments back
 * into those fields before setViews reads them. Taps on the toolbar and buttons move to search,
 * notifications, the nearby-events screen, event detail or ticket detail. While started, the
 * fragment listens on the default EventBus to show or hide a notification marker.
 */
package com.zalrevia.hooley.view.ui.main.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.databinding.FragmentSuccessPaymentBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SuccessPaymentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so setViews, the click handlers and onMessageEvent may only run
     * after the view exists.
     */
    lateinit var binding: FragmentSuccessPaymentBinding

    companion object {
        /**
         * Arguments live in these shared fields, so each newInstance call overwrites them for
         * every existing instance. newInstance also keeps them in the fragment's arguments, and
         * onCreateView sets them back from there, so a restored fragment or one whose view is
         * rebuilt shows its own payment.
         */
        lateinit var instance: SuccessPaymentFragment
        lateinit var eventId: String
        var eventName: String? = null
        lateinit var type: String
        /**
         * For example, newInstance("42", "Gala", "const_ticket") returns a fragment whose bundle
         * holds those three values, and the shared fields hold them until the next call.
         */
        fun newInstance(eId: String, eName: String?, t: String): SuccessPaymentFragment {
            instance = SuccessPaymentFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("eventName", eName); putString("type", t) }
            eventName = eName
            type = t
            eventId = eId
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no arguments the fields keep whatever the last newInstance call set. A bundle
        // missing eventId or type throws at the !!, while a missing eventName just stays null.
        arguments?.let {
            eventId = it.getString("eventId")!!
            eventName = it.getString("eventName")
            type = it.getString("type")!!
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_success_payment, container, false)
        setViews()
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)
        binding.btnViewEvent.setOnClickListener(this)
        binding.btnViewEvent2.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.btnViewMyTicket.setOnClickListener(this)
    }

    /**
     * MAIN delivery puts the visibility changes on the UI thread. Any message other than these two
     * leaves the marker as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message.equals("Notification"))
            binding.ivNotification.visibility = View.VISIBLE
        else if (event.message.equals("ClearAll"))
            binding.ivNotification.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps one registration per visible period,
        // since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun setViews() {
        binding.tvToolbarTitle.isSelected = true
        binding.tvToolbarTitle.text = eventName
        binding.tvEmail.text = ZalreVia.db.getString("email_id")
        // The Lottie animation is looked up by raw resource name at runtime. A type that matches
        // none of the three branches changes no section visibility and sets no animation.
        when (type) {
            "const_charity" -> {
                binding.lavConfirmSignUp.clearAnimation()
                binding.lavConfirmSignUp.setAnimation(BaseActivity.activity.resources.getIdentifier("charity", "raw", BaseActivity.activity.packageName))
                binding.lavConfirmSignUp.playAnimation()
                binding.lavConfirmSignUp.loop(true)
                binding.tvEmail3.text = ZalreVia.db.getString("email_id")
                binding.llDonation.visibility = View.VISIBLE
                binding.llTickets.visibility = View.GONE
                binding.llPPV.visibility = View.GONE
            }
            "const_ppv" -> {
                binding.lavConfirmSignUp.clearAnimation()
                binding.lavConfirmSignUp.setAnimation(BaseActivity.activity.resources.getIdentifier("ppv", "raw", BaseActivity.activity.packageName))
                binding.lavConfirmSignUp.playAnimation()
                binding.lavConfirmSignUp.loop(true)
                binding.tvEmailPPV.text = ZalreVia.db.getString("email_id")
                binding.llDonation.visibility = View.GONE
                binding.llTickets.visibility = View.GONE
                binding.llPPV.visibility = View.VISIBLE
            }
            "const_ticket" -> {
                binding.tvEmail.text = ZalreVia.db.getString("email_id")
                binding.llDonation.visibility = View.GONE
                binding.llTickets.visibility = View.VISIBLE
                binding.llPPV.visibility = View.GONE
                binding.lavConfirmSignUp.clearAnimation()
                binding.lavConfirmSignUp.setAnimation(BaseActivity.activity.resources.getIdentifier("thank_you", "raw", BaseActivity.activity.packageName))
                binding.lavConfirmSignUp.playAnimation()
                binding.lavConfirmSignUp.loop(true)
            }
        }
    }

    private fun callEventDetail() {
        // This value is written to the shared store before navigating, so whatever reads it next
        // sees 2.
        ZalreVia.db.putInt("show_live_event_tab", 2)
        // The nearby-events screen replaces the container first, and event detail for eventId
        // replaces it right after. As a result, the back arrow and the view, done buttons all end
        // on event detail.
        callFragmentWithReplace(R.id.container, NearByEventsFragment.newInstance(), null)
        callFragmentWithReplace(R.id.container,
                EventDetailMainFragment.newInstance(eventId, false), "NearByEventsFragment")
    }

    override fun onClick(v: View?) {
        // A null view throws here. Only the eight views wired in setListeners call this method,
        // and any other id falls through and does nothing.
        when (v!!.id) {
            R.id.llBack -> callEventDetail()
            R.id.llSearch -> addFragment(R.id.container, SearchFragment(), "SearchFragment")
            R.id.llNotification -> addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            R.id.llHome -> callFragmentWithReplace(R.id.container, NearByEventsFragment.newInstance(), null)
            R.id.btnViewEvent -> callEventDetail()
            R.id.btnViewEvent2 -> callEventDetail()
            R.id.btnDone -> callEventDetail()
            R.id.btnViewMyTicket -> {
                // The ticket detail is opened for the same eventId that setViews used for this
                // payment.
                callFragmentWithReplace(R.id.container, ViewMyTicketsDetailFragment.newInstance(eventId, false), null)
            }
        }
    }
}
