/*
 * Shows a guest's view of one event as a two-page pager, Details then Gallery, with a toolbar
 * title, a back button and a media filter. newInstance writes the event's name, id and guest flag
 * into both the arguments bundle and companion fields. onCreateView reads them back, inflates the
 * shared binding, wires clicks, builds the pager and then the filter dialog, in that order. The
 * tabs switch pages, recolor their labels and show the filter icon only on Gallery, recorded in
 * isEventDetail so onResume can redo the header. Choosing a filter posts a MessageEvent with
 * "all", "photos" or "videos" on the default EventBus.
 */
package com.zalrevia.hooley.view.ui.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.databinding.GuestEventDetailMainBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import org.greenrobot.eventbus.EventBus

class EventDetailMainGuests : BaseFragment(), View.OnClickListener {

    private lateinit var eventGalleryFragment: GuestGalleryFragment
    lateinit var adapter: VPDashBoardAdapter

    private var moreGalleryDialogeFragment: MoreMediaDialogFragment? = null
    internal val arrayList = ArrayList<MoreItem>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // eventId is forced non-null, so arguments without "eventId" throw here. A missing
        // "eventName", as with the two-argument newInstance, sets eventName to null, and a missing
        // "isGuest" reads as false; null arguments skip the block and leave the companion values
        // as they were.
        arguments?.let { eventName = it.getString("eventName"); eventId = it.getString("eventId")!!; isGuest = it.getBoolean("isGuest") }
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.guest_event_detail_main, container, false)
        // eventId was set back from the arguments that newInstance stored, so a rebuilt or
        // restored view reads its own event.
        Constants.EVENTID = eventId

        // setupViewPager ends by clicking the Details tab. setMoreCallerBackListener must run
        // before any ivFilter click, since onClick dereferences moreGalleryDialogeFragment with
        // !!.
        setListeners()
        setupViewPager()
        setMoreCallerBackListener()

        return mainBinding.root
    }

    private fun setListeners() {
        mainBinding.llBack.setOnClickListener(this)
        mainBinding.tvDetails.setOnClickListener(this)
        mainBinding.tvGallery.setOnClickListener(this)
        mainBinding.ivFilter.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Each tab branch sets isEventDetail and the label colors to match the page it selects.
        // Page 0 is the details fragment and page 1 the gallery, per the add order in
        // setupViewPager.
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.getActivity().onBackPressed()
            }
            R.id.tvDetails -> {
                isEventDetail = true
                mainBinding.ivFilter.visibility = View.GONE
                mainBinding.tvDetails.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
                mainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.paragraph_custom))
                mainBinding.vpEvents.setCurrentItem(0, true)
            }
            R.id.tvGallery -> {
                isEventDetail = false
                mainBinding.ivFilter.visibility = View.VISIBLE
                mainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
                mainBinding.tvDetails.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.paragraph_custom))
                mainBinding.vpEvents.setCurrentItem(1, true)
            }
            R.id.ivFilter -> {
                // The show is skipped while the dialog is already added, so repeated taps do not
                // show it a second time.
                if (!moreGalleryDialogeFragment!!.isAdded) {
                    moreGalleryDialogeFragment!!.show(BaseActivity.getActivity().getSupportFragmentManager())
                }
            }
        }
    }

    private fun setMoreCallerBackListener() {

        // Clearing first keeps the list at exactly three items when the view is created again,
        // since arrayList belongs to the fragment and outlives its view.
        if (arrayList.size > 0) {
            arrayList.clear()
        }

        val moreMenu1: MoreItem
        val moreMenu2: MoreItem
        val moreMenu3: MoreItem

        moreMenu1 = MoreItem("All", false)
        moreMenu2 = MoreItem("Photos", false)
        moreMenu3 = MoreItem("Videos", false)

        arrayList.add(moreMenu1)
        arrayList.add(moreMenu2)
        arrayList.add(moreMenu3)


        // All starts as the checked choice.
        arrayList[0].isCheck = true

        moreGalleryDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.getActivity())
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { position, millis ->
                    when (position) {
                        // Positions follow the list order: 0 All, 1 Photos, 2 Videos. Each branch
                        // posts its filter, leaves exactly that item checked so the list records
                        // the current choice, and dismisses. Any other position does nothing.
                        0 -> {

                            // Filter Data
                            EventBus.getDefault().post(MessageEvent("all"))
                            arrayList[0].isCheck = true
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        1 -> {

                            // Filter Data
                            EventBus.getDefault().post(MessageEvent("photos"))
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = true
                            arrayList[2].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        2 -> {

                            // Filter Data
                            EventBus.getDefault().post(MessageEvent("videos"))
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = true
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                    }
                }
                .create()
    }


    private fun setupViewPager() {
        // The title is set only when a name is known. After the two-argument newInstance,
        // eventName is null and the toolbar title is left as laid out.
        if (eventName != null) {
            mainBinding.tvToolbarTitle.text = eventName
            mainBinding.tvToolbarTitle.isSelected = true
        }
        eventGalleryFragment = GuestGalleryFragment()

        adapter = VPDashBoardAdapter(childFragmentManager)
        // The add order fixes the page indexes used by onClick: details at 0, gallery at 1.
        adapter.addFragment(EventDetailGuestFragment.newInstance(eventId, isGuest), "EventDetailGuestFragment")

        adapter.addFragment(eventGalleryFragment, "EventGalleryFragment")

        mainBinding.vpEvents.setAdapter(adapter)

        // This runs onClick's Details branch, which sets the starting state: page 0, orange
        // Details label, filter icon hidden.
        mainBinding.tvDetails.performClick()
    }


    override fun onResume() {
        super.onResume()

        // Reapplies the tab colors and filter icon from isEventDetail without moving the pager, so
        // the header matches the last tab chosen.
        if (isEventDetail) {
            mainBinding.tvDetails.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
            mainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.paragraph_custom))
            mainBinding.ivFilter.visibility = View.GONE
        } else {
            mainBinding.tvDetails.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.paragraph_custom))
            mainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
            mainBinding.ivFilter.visibility = View.VISIBLE
        }
    }


    /**
     * Per-instance record of the selected tab; true means Details. It starts true and is set again
     * by the Details click in setupViewPager.
     */
    var isEventDetail = true

    companion object {

        /**
         * These are companion state shared by every instance. newInstance also keeps its values in
         * the fragment's arguments, and onCreateView sets them back from there, so each instance
         * reads its own event again when its view is rebuilt.
         */
        var eventName: String? = null
        lateinit var eventId: String
        var isGuest = false

        /**
         * instance and mainBinding are single slots shared by all instances. Each newInstance call
         * replaces instance and each onCreateView replaces mainBinding, so the methods above act
         * on the most recently inflated layout.
         */
        lateinit var instance: EventDetailMainGuests
        var objectResponse: EventDetailModel? = null
        lateinit var mainBinding: GuestEventDetailMainBinding

        /**
         * The values go into the arguments and the companion fields alike, so they are readable
         * before the view exists and again from the arguments afterward.
         */
        fun newInstance(eName: String, eId: String, guest: Boolean): EventDetailMainGuests {
            instance = EventDetailMainGuests()
            instance.arguments = Bundle().apply { putString("eventName", eName); putString("eventId", eId); putBoolean("isGuest", guest) }
            eventName = eName
            eventId = eId
            isGuest = guest
            return instance
        }

        /**
         * Same as above without a name. The bundle has no "eventName", so onCreateView sets
         * eventName to null.
         */
        fun newInstance(eId: String, guest: Boolean): EventDetailMainGuests {
            instance = EventDetailMainGuests()
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isGuest", guest) }
            eventId = eId
            isGuest = guest
            return instance
        }
    }

}
