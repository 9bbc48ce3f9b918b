/*
 * Shows a phone's contacts for an event invite screen, syncs them to the server, and lets the user
 * search, check and invite them. Contacts cached in Constants.contactsPhone are copied into
 * phoneContactList, then syncContactsWithServer posts a deduplicated copy (request 1). On success,
 * getAllHooleyContactUsers fetches the invite list in pages of `take` rows (request 2), and
 * setList appends each page to mainList, with app users first, then a separator row, then
 * non-users. searchList keeps the unfiltered rows so that search can rebuild mainList from it. An
 * EventBus "InviteContact" message sends the checked rows (request 3), and onSuccess routes each
 * reply by its request code.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.custommodel.PhoneContactsModel
import com.zalrevia.hooley.data.model.requestmodel.ConstactSyncRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendContactInviteRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendContactInviteRequestModel.myObject
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetInviteContactModel
import com.zalrevia.hooley.data.model.responsemodel.GetInviteContactModel.PhoneContactList
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPhoneContactBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterContacts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own listener for REST replies, adapter row clicks, search text changes and the clear
 * button, so all state lives in the fields below.
 */
class ContactsFragment : BaseFragment(), ResponseHandler, AdapterContacts.IContactListener, TextWatcher,
        View.OnClickListener {

    private lateinit var adapter: AdapterContacts
    /**
     * False while the first page loads (lists are replaced and the adapter is rebuilt); true for
     * pages loaded by scrolling (rows are appended).
     */
    var isFetch = false
    private var phoneContactList: MutableList<PhoneContactsModel> = arrayListOf()
    /**
     * Backs the adapter directly, so a search overwrites its contents with the matching rows.
     */
    private var mainList: ArrayList<PhoneContactList> = arrayListOf()
    /**
     * Holds every loaded row, shared by reference with mainList, so a check made while filtering
     * survives clearing the search.
     */
    private var searchList: ArrayList<PhoneContactList> = arrayListOf()
    var handler: Handler = Handler()
    /**
     * Filled on each invite send; its size later chooses the singular or plural success dialog.
     */
    var contactNumberList: ArrayList<myObject> = arrayListOf()

    companion object {

        // These static fields are shared by every instance, so the most recent newInstance call
        // decides which event all requests use.
        lateinit var instance: ContactsFragment
        lateinit var eventId: String
        lateinit var eventName: String

        fun newInstance(eId: String, eName: String): ContactsFragment {

            instance = ContactsFragment()

            eventId = eId
            eventName = eName

            return instance
        }
    }

    /**
     * Every time the page becomes visible, a full resync runs and the list restarts from the first
     * page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            syncContactsWithServer()
        }
    }

    lateinit var binding: FragmentPhoneContactBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_contact, container, false)

        // Listeners are attached before contacts are loaded, so the scroll listener is in place
        // when the first page arrives.
        setListener()

        getPhoneContactFromPhone()

        return binding.root
    }

    /**
     * Paging window for getContactInviteList: `take` rows starting at offset `skip`.
     */
    var take = 100
    var skip = 0
    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this)
        binding.ivAdd.setOnClickListener(this)

        // Requests the next page on downward scrolls only. Example: 10 children shown, first
        // visible at 90, 100 items in total gives 10 + 90 >= 100, so skip becomes 100 and a page
        // is fetched; loading stays false until the reply arrives, blocking duplicate requests.
        binding.rvPhoneContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loading = false

                        skip += 100
                        isFetch = true
                        getAllHooleyContactUsers()

                    }
                }
            }
        })
    }

    /**
     * Gate for scroll paging: it is reset to true by a first-page fetch or a non-empty later page,
     * and left false once an empty page shows the end of the list.
     */
    var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    /**
     * Clearing the text fires onTextChanged with an empty string, which restores the full list.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivAdd -> {
                binding.edtSearch.setText("")
            }
        }
    }

    /**
     * Dims both icons while the search box is empty and highlights them once it has text.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    /**
     * Collects only the checked rows currently in mainList, so while a search is active, checked
     * contacts hidden by the filter are not included. Spaces are stripped from numbers, and the
     * fields are asserted non-null.
     */
    private fun inviteContactBySms() {

        showLoader(BaseActivity.activity)

        contactNumberList.clear()
        for (i in mainList.indices.iterator())
            if (mainList[i].isChecked) {

                val fullName = mainList[i].fullName!!

                val contactNumber = mainList[i].contactNumber!!
                val fixedNumber = contactNumber.replace(" ", "")

                contactNumberList.add(myObject(fullName, fixedNumber))
            }

        RestCaller(this, ZalreVia.restClient.sendInviteToContact(SendContactInviteRequestModel(ZalreVia.db.getString("user_auth_id")
                , eventId, contactNumberList)), 3)
    }

    /**
     * Fires on the local "Contacts" broadcast: it drops the loaded rows, recopies the cached
     * contacts and resyncs from the first page.
     */
    private val mContactReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mainList.clear()
            searchList.clear()

            getPhoneContactFromPhone()

            syncContactsWithServer()
        }
    }

    /**
     * Resets paging before syncing, so the reply chain loads page one and replaces the lists.
     */
    private fun syncContactsWithServer() {

        showLoader(BaseActivity.activity)

        isFetch = false
        skip = 0

        val contactsList: ArrayList<ConstactSyncRequestModel.UserContact> = ArrayList()

        if (phoneContactList.isNotEmpty())
        {
            // The first pass removes duplicates by the raw contactNumber but sends
            // contactE164Number with spaces stripped.
            val duplicates = hashSetOf<String?>()
            val datalist = ArrayList<PhoneContactsModel>()

            // Keep one entry per contact number
            phoneContactList.filterTo(datalist) { duplicates.add(it.contactNumber) }


            for (i in 0 until datalist.size) {
                val cnName = datalist[i].cnName
                val fixedNumber = datalist[i].contactE164Number.replace(" ", "")

                contactsList.add(ConstactSyncRequestModel.UserContact(cnName, fixedNumber))
            }
        }

        Log.d("ListSize", "" + contactsList.size)

        val list2: ArrayList<ConstactSyncRequestModel.UserContact> = ArrayList()

        // The second pass removes duplicates by the number actually sent, because two raw numbers
        // that differ only in formatting can yield the same E164 string.
        val duplicates = hashSetOf<String?>()
        val datalist = ArrayList<ConstactSyncRequestModel.UserContact>()
        contactsList.filterTo(datalist) { duplicates.add(it.contactNumber) }
        list2.addAll(datalist)

        Log.d("ListSize", "" + list2.size)

        // The loader shown above stays up through request 1 and is dismissed when request 2
        // replies or request 1 reports no success.
        RestCaller(this, ZalreVia.restClient
                .sycUserContact(ConstactSyncRequestModel(ZalreVia.db.getString("user_auth_id"), list2)), 1)
    }

    private fun getPhoneContactFromPhone() {
        phoneContactList.clear()
        // The !! throws if the cache has not been filled yet.
        phoneContactList.addAll(Constants.contactsPhone!!)

        val duplicates = hashSetOf<String?>()
        val datalist2 = ArrayList<PhoneContactsModel>()

        phoneContactList.filterTo(datalist2) { duplicates.add(it.contactNumber) }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // Any successful reply clears the layout's paging flag that getAllHooleyContactUsers may
        // have set.
        binding.isFetch = false
        when (reqCode) {
            // Sync reply: a successful sync chains straight into fetching the first page.
            1 -> {
                val body = response?.body() as GeneralModel

                if (body.success)
                    getAllHooleyContactUsers()
                else
                    dismissLoader(BaseActivity.activity)
            }
            2 -> {
                dismissLoader(BaseActivity.activity)

                val body = response?.body() as GetInviteContactModel
                if (body.isSuccessful) {

                    Log.d("ListSize_SERVER", "" + body.phoneContactList!!.size)

                    // A first-page reply replaces both lists. A paging reply re-opens the scroll
                    // gate, unless the page is empty: then loading stays false and skip is rolled
                    // back, e.g. from 200 to 100, so scrolling stops requesting pages.
                    if (!isFetch) {
                        searchList.clear()
                        mainList.clear()

                        setList(body)
                    } else {
                        loading = true

                        if (body.phoneContactList!!.size > 0) {
                            setList(body)
                        } else {
                            loading = false
                            skip -= 100
                        }
                    }
                }
            }
            // Invite reply: rows that were checked are marked sent and unchecked, so a later send
            // does not repeat them.
            3 -> {
                dismissLoader(BaseActivity.activity)

                for (i in 0 until mainList.size)
                    if (mainList[i].isChecked) {
                        mainList[i].isSent = true
                        mainList[i].isChecked = false
                    }

                adapter.notifyDataSetChanged()

                if (contactNumberList.size > 1)
                    showSuccessDialog(HooleyMain.mActivity, "Invitations Sent")
                else
                    showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))

            }
        }
    }

    /**
     * The progress bar shown here on a first load is hidden again by setAdapter.
     */
    private fun setList(obj: GetInviteContactModel) {

        if (!isFetch)
            binding.contactsPb.visibility = View.VISIBLE

        Log.d("ListSizeServer", "" + obj.phoneContactList!!.size)

        val phoneContactsList: ArrayList<PhoneContactList> = arrayListOf()

        //Remove the current user
        val findOne = obj.phoneContactList!!
                .find { it.contactNumber == "+" + ZalreVia.db.getString("VERIFIED_PHONE_NUMBER") }
        // Drops the signed-in user's own row, matched as "+" followed by the stored verified
        // number.
        if (findOne != null) {
            obj.phoneContactList!!.remove(findOne)
        }

        // Rows with a non-zero userId are treated as app users, and rows with userId 0 as
        // non-users; each group is sorted by fullName.
        val listOne = obj.phoneContactList!!.filter { it.userId != 0 }.toMutableList()

        Log.d("ListSizeUsers", "" + listOne.size)

        val listTwo = obj.phoneContactList!!.filter { it.userId == 0 }.toMutableList()
        Log.d("ListSizeNonUsers", "" + listTwo.size)

        listOne.sortBy { it.fullName }

        // Records where this page starts, so only the rows it adds are copied into searchList.
        val start = mainList.size

        //Hooley contact Users
        mainList.addAll(listOne)

        // Only one separator is ever added, so on later pages both groups are appended after the
        // existing rows with no separator of their own.
        if (!mainList.any { it.isSeparator }) {
            val phoneContactList: PhoneContactList = PhoneContactList()
            phoneContactList.isSeparator = true

            //Separator view
            mainList.add(phoneContactList)
        }

        listTwo.sortBy { it.fullName }

        //Non Hooley contact Users
        mainList.addAll(listTwo)

        searchList.addAll(mainList.subList(start, mainList.size))


        if (!isFetch)
            setAdapter()
        else
            adapter.notifyDataSetChanged()
    }

    /**
     * The adapter keeps the mainList reference, so later in-place changes only need
     * notifyDataSetChanged.
     */
    private fun setAdapter() {
        binding.contactsPb.visibility = View.GONE
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvPhoneContacts.layoutManager = manager
        adapter = AdapterContacts(mainList)
        adapter.setMyListener(this)
        binding.rvPhoneContacts.adapter = adapter
    }

    /**
     * A first-page fetch re-opens the scroll gate; a paging fetch sets the layout's isFetch flag
     * until the reply arrives.
     */
    private fun getAllHooleyContactUsers() {
        if (!isFetch) {
            loading = true

            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        RestCaller(this, ZalreVia.restClient.getContactInviteList(ZalreVia.db.getString("user_auth_id"), eventId, skip, take), 2)
    }

    /**
     * Failures and crashes both dismiss the loader and show a toast; the message is asserted
     * non-null.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, t!!.message.toString())
    }

    /**
     * Dismisses the loader before logging the user out on an expired token.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

    private fun sendSMS(phoneNumber: String, message: String) {
        val uri = Uri.parse("smsto:$phoneNumber")
        val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
        smsIntent.putExtra("sms_body", message)
        if (smsIntent.resolveActivity(HooleyMain.mActivity.packageManager) != null) {
            HooleyMain.mActivity.startActivityForResult(smsIntent, Constants.SEND_SMS)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Filtering starts at 3 characters, and shorter non-empty text leaves the list as it is.
     * Matching is a case-insensitive substring test on fullName over searchList, e.g. "ann"
     * matches "Joanne". Empty text restores every loaded row.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s!!.isNotEmpty()) {
            if (s.length >= 3) {
                mainList.clear()
                for (i in 0 until searchList.size) {
                    if (searchList[i].fullName != null && searchList[i].fullName?.toLowerCase()!!.contains(s.toString().toLowerCase())) {
                        mainList.add(searchList[i])
                    }
                }

                if (mainList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Record Found"
                }
                // Search can run before the first page has built the adapter, hence the
                // initialization check.
                if (this::adapter.isInitialized)
                    adapter.notifyDataSetChanged()
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            mainList.clear()
            mainList.addAll(searchList)
            if (this::adapter.isInitialized)
                adapter.notifyDataSetChanged()
        }

    }

    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
    }

    /**
     * Toggles the flag on the shared row object and redraws the whole list.
     */
    override fun onClickItem(position: Int) {
        mainList[position].isChecked = !mainList[position].isChecked


        adapter.notifyDataSetChanged()
    }

    /**
     * The broadcast receiver and EventBus subscription are active only between onStart and onStop,
     * and onStop undoes both.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mContactReceiver, IntentFilter("Contacts"))
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mContactReceiver)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Handled on the main thread; only the "InviteContact" message starts a send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "InviteContact")
            inviteContactBySms()
    }
}
