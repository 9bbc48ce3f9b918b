/*
 * Shows an event's announcements in a list loaded from the REST client, and lets the event's owner
 * add, edit or delete them. onCreateView restores the event id and owner flag, wires the click
 * listeners, builds the Edit/Delete bottom sheet, sets the owner header and starts the load.
 * Replies come back through the ResponseHandler callbacks, which branch on the request code: a
 * load fills mList and builds the adapter, and a delete removes the row at selectedPos.
 * onClickMore sets selectedPos before the sheet opens, and the Edit and Delete choices read it
 * afterwards.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventAnnouncementModel
import com.zalrevia.hooley.data.model.responsemodel.EventAnnouncementModel.EventDisplayAnnouncementList
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAnnouncementsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.adapter.AdapterAnnouncements
import com.zalrevia.hooley.view.ui.main.fullimage.FullImageFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Event id and owner flag live in the companion and are also kept in the fragment's arguments,
 * from which onCreateView sets them back, so a rebuilt or restored view reads its own event.
 */
class AnnouncementsFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterAnnouncements.IAnnouncementListener {


    lateinit var binding: FragmentAnnouncementsBinding
    /**
     * Assigned only in setAdapter, after a load that returned rows; a delete starts only from a
     * row's more button, so by then the adapter exists.
     */
    lateinit var adapter: AdapterAnnouncements
    private var mediaMoreDialog: MoreDialogeFragment? = null
    /**
     * Index into mList of the row whose more button was tapped last; the Edit and Delete paths
     * read it.
     */
    private var selectedPos: Int = 0
    private var mList: ArrayList<EventDisplayAnnouncementList> = ArrayList()
    /**
     * Starts as an empty announcement, which the add button passes on; the Edit choice replaces it
     * with the selected row.
     */
    private var obj = EventDisplayAnnouncementList()

    companion object {
        // Holds the fragment made by the latest newInstance call.
        lateinit var instance: AnnouncementsFragment
        lateinit var eventId: String
        var isMyEvent: Boolean = false
        fun newInstance(eId: String, myEvent: Boolean): AnnouncementsFragment {
            instance = AnnouncementsFragment()
            this.eventId = eId
            this.isMyEvent = myEvent
            // Mirrors both values into the arguments, so onCreateView can set the companion fields
            // back from them.
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isMyEvent", myEvent) }
            return instance
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // The key is always written by newInstance; without it, the non-null assertion throws
            // here.
            eventId = it.getString("eventId")!!
            isMyEvent = it.getBoolean("isMyEvent")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcements, container, false)
        // Order matters: setViews reads isMyEvent, so it must run after the restore above, and
        // getAnnouncements needs the inflated binding.
        setListeners()
        setMoreMediaDialog()
        setViews()
        getAnnouncements()
        return binding.root
    }

    private fun setMoreMediaDialog() {
        val list = ArrayList<String>()
        list.add("Edit")
        list.add("Delete")
        // The positions in list decide the index given to onImageSelected: 0 for Edit, 1 for
        // Delete.
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {

                    override fun onImageSelected(index: Int, flag: Int) {
                        when (index) {
                            0 -> {
                                mediaMoreDialog!!.dismiss()
                                obj = EventDisplayAnnouncementList()
                                obj = mList.get(selectedPos)
                                // Edit passes true with the chosen row, while the add button
                                // passes false.
                                callFragmentWithReplace(R.id.container, AddAnnouncementsFragment.newInstance(eventId, obj, true) as Fragment, "AnnouncementsFragment")
                            }
                            1 -> {

                                mediaMoreDialog!!.dismiss()
                                deleteAnnouncement()

                            }

                        }

                    }
                }).create()
    }


    // Request code 1 loads the announcements, 2 deletes the selected one.
    private fun getAnnouncements() {
        binding.pbLoading.visibility = View.VISIBLE
        // Sends the stored auth id, the event id and the guest-login flag.
        RestCaller(this, ZalreVia.restClient.getEventAnnouncement(ZalreVia.db.getString("user_auth_id"), eventId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
    }

    private fun deleteAnnouncement() {
        // Both the success and the failure branch for code 2 dismiss this loader.
        showLoader(BaseActivity.activity as Context)
        // The server id comes from the row at selectedPos, so the dismissed sheet must not reset
        // that index.
        RestCaller(this, ZalreVia.restClient.deleteEventAnnouncement(ZalreVia.db.getString("user_auth_id"), mList.get(selectedPos).id.toString()), 2)
    }


    private fun setViews() {
        // Only the owner sees the header holding the add button.
        if (isMyEvent)
            binding.rlTopAnnouncement.visibility = View.VISIBLE
        else
            binding.rlTopAnnouncement.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Only the three views registered in setListeners send clicks here.
        when (v!!.id) {
            R.id.rlAddAnnouncement -> {
                callFragmentWithReplace(R.id.container, AddAnnouncementsFragment.newInstance(eventId, obj, false) as Fragment, "AnnouncementsFragment")
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.btnRetry -> {
                // The retry panel is hidden before reloading, and getAnnouncements shows the
                // progress bar again.
                binding.llRetry.visibility = View.GONE
                getAnnouncements()
            }
        }
    }

    private fun setListeners() {
        binding.rlAddAnnouncement.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                val announcementModel = response?.body() as EventAnnouncementModel
                // A null or empty list shows tvNoData with the server's exception text and leaves
                // mList as it was.
                if (announcementModel.eventDisplayAnnouncementList != null && announcementModel.eventDisplayAnnouncementList!!.size > 0) {
                    if (mList.size > 0) {
                        // Clearing first keeps a retry or repeated load from duplicating rows.
                        mList.clear()
                    }
                    mList.addAll(announcementModel.eventDisplayAnnouncementList!!)
                    setAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = announcementModel.exception
                }
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                // With 3 rows and selectedPos 1, removeAt leaves 2; notifyItemRemoved(1) drops the
                // row and notifyItemRangeChanged(1, 2) rebinds from there, so positions sent to
                // onClickMore match mList again.
                mList.removeAt(selectedPos)
                adapter.notifyItemRemoved(selectedPos)
                adapter.notifyItemRangeChanged(selectedPos, mList.size)
            }
        }
    }

    private fun setAdapter() {
        val llm = LinearLayoutManager(BaseActivity.activity as Context)
        binding.rvAnnouncements.layoutManager = llm
        // The adapter gets the same mList instance, which is why the removal above shows without
        // rebuilding the adapter.
        adapter = AdapterAnnouncements(BaseActivity.activity as Context, mList, isMyEvent)
        adapter.setMyListener(this@AnnouncementsFragment)
        binding.rvAnnouncements.adapter = adapter
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                binding.llRetry.visibility = View.VISIBLE
                // A failed load shows the retry panel with the server message in place of the
                // list.
                binding.tvNoResponse.text = error!!.msg
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                // A failed delete only reports the message; mList and the rows stay unchanged.
                showToastMessage(BaseActivity.activity as Context, error!!.msg)
            }
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {

        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                binding.llRetry.visibility = View.VISIBLE
                // Same retry path as a failed load, but with the throwable's message.
                binding.tvNoResponse.text = t!!.message
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                showToastMessage(BaseActivity.activity as Context, t!!.message.toString())
            }
        }
    }

    override fun onClickMore(position: Int) {
        selectedPos = position
        // The isAdded check stops quick repeated taps from showing the same sheet twice.
        if (!mediaMoreDialog!!.isAdded) {
            mediaMoreDialog!!.show(HooleyMain.mActivity.supportFragmentManager)
        }
    }

    override fun onClickImage(position: Int) {
        // The image fragment is added rather than replacing this one, so the list stays beneath
        // it.
        addFragment(R.id.container, FullImageFragment.newInstance(mList.get(position).imageUrl!!, null, false) as Fragment, "FullImageFragment")
    }

    override fun onTokenExpire() {
        // An expired token is handed to HooleyMain to log the user out.
        HooleyMain.logoutTokenExpired()
    }
}
