/*
 * Shows the name of a newly saved event and sends the user on from there: to the event's detail
 * screen, its invite screen or the nearby-events home, or opens search or notifications over the
 * current screen. The event id and name live in companion fields, set by newInstance and refreshed
 * from the arguments in onCreateView. Clicks are routed through the single onClick handler by view
 * id. While the fragment is started it is registered on the default EventBus, and MessageEvent
 * posts show or hide the notification dot.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.databinding.FragmentConfirmCreateEventBinding
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Event id and name are kept in the fragment's arguments by newInstance and copied back into the
 * companion when the view is created, so a restored fragment shows its own event.
 */
class ConfirmCreateEventFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentConfirmCreateEventBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // If arguments is null, the companion keeps whatever the last newInstance call stored. A
        // missing key yields null, which makes the later eventName!! and eventId!! calls throw.
        arguments?.let { eventId = it.getString("eventId"); eventName = it.getString("eventName") }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_create_event, container, false)
        setListener()
        setUiData()
        return binding.root
    }

    private fun setUiData() {
        binding.tvEventName.text = eventName
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)
        binding.btnInvite.setOnClickListener(this)
        binding.btnViewEvent.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here; ids with no branch do nothing.
        when (v!!.id) {
            R.id.llHome -> {
                gotoHome()

            }

            R.id.btnViewEvent -> {
                // Back and View event behave the same: both write the two flags and then open the
                // detail screen, only in a different order. The flags are written before the
                // replace so that they are already stored when the detail screen is built.
                ZalreVia.db.putInt("show_live_event_tab", 2)
                ZalreVia.db.putBoolean("const_from_success", true)
                callFragmentWithReplace(R.id.container,
                                        EventDetailMainFragment.newInstance(eventName!!, eventId!!, false),
                                        null)
            }

            R.id.llBack -> {
                ZalreVia.db.putBoolean("const_from_success", true)
                ZalreVia.db.putInt("show_live_event_tab", 2)
                callFragmentWithReplace(R.id.container,
                                        EventDetailMainFragment.newInstance(eventName!!, eventId!!, false),
                                        null)
            }

            R.id.btnInvite -> {
                // Only this flag is written; the tab value is left as it was.
                ZalreVia.db.putBoolean("const_from_confirm", true)
                callFragmentWithReplace(R.id.container, InviteFragment
                    .newInstance(eventId!!, eventName!!), null)
            }

            R.id.llSearch -> {
                // Search and notifications use addFragment with a tag, unlike the other branches,
                // which call callFragmentWithReplace.
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

            R.id.llNotification -> {
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }
        }
    }

    fun gotoHome() {
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Any other message leaves the dot as it is.
        if (event.message == "Notification") {
            binding.ivNotification.visibility = View.VISIBLE
        }
        //To Clear all the list of Notifications
        else if (event.message == "ClearAll") {
            binding.ivNotification.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // fragment is started. By then onCreateView has already set binding, so onMessageEvent can
        // use it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        /**
         * Shared by every instance; each instance sets them back from its own arguments in
         * onCreateView, so the screen shown reads its own event.
         */
        lateinit var instance: ConfirmCreateEventFragment
        private var eventId: String? = null
        private var eventName: String? = null

        /**
         * Stores the values both in the companion and in the arguments, so that onCreateView can
         * restore them. instance always points to the most recently created fragment.
         */
        fun newInstance(eventId_: String, eventName_: String): ConfirmCreateEventFragment {
            eventId = eventId_
            eventName = eventName_
            instance = ConfirmCreateEventFragment()
            instance.arguments = Bundle().apply { putString("eventId", eventId_); putString("eventName", eventName_) }
            return instance
        }
    }
}
