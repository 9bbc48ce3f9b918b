/*
 * Shows a searchable, checkable list of nearby users and sends invitations for the event whose id
 * and name are held in InviteFragment. The user list lives in companion-object state: newInstance
 * stores it in mList, and it must run before the view is created, because setRecyclerView
 * dereferences mList. The adapter displays inviteList, which holds the same UserNearMe objects as
 * mList, so ticking a row in a filtered view changes mList too. Typing filters inviteList in
 * place, while the select-all toggle and Done act on the whole of mList. The server reply comes
 * back through the ResponseHandler callbacks under request code 1.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.InvitePeopleNearByMeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.InvitePeopleNearByMeRequestModel.Userslist
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel.UserNearMe
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentInvitePeopleNearbyBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterSelectInviteGuest
import retrofit2.Call
import retrofit2.Response
import java.util.Locale

/**
 * Acts as its own click listener, search TextWatcher, adapter selection listener and network
 * callback, so all UI and request events land in this one object.
 */
class SendInvitePeopleNearbyMeFragment : BaseFragment(), View.OnClickListener, TextWatcher, AdapterSelectInviteGuest.ISelectFriendListener, ResponseHandler {


    private var adapterSelectInviteGuest: AdapterSelectInviteGuest? = null
    /**
     * Number of checked users in mList, recomputed from zero on every onFriendSelected call.
     */
    var count: Int = 0


    internal lateinit var binding: FragmentInvitePeopleNearbyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_people_nearby, container, false)
        setRecyclerView()
        setListener()
        return binding.root
    }

    private fun setRecyclerView() {
        // Uses the plural even for a single user, unlike the search path, which writes "1 Person".
        binding.tvPeopleCount.text = mList!!.size.toString() + " People"
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        binding.rvSelectFriend.layoutManager = linearLayoutManager
        binding.rvSelectFriend.layoutAnimation = controller
        // Refills inviteList from mList instead of handing mList to the adapter, so search can
        // clear and refill the displayed list without losing users; sorting by fullName reorders
        // only inviteList, not mList.
        inviteList?.clear()
        inviteList!!.addAll(mList!!)
        if (inviteList!!.size > 1) {
            inviteList!!.sortBy { it.fullName }
        }

        adapterSelectInviteGuest = AdapterSelectInviteGuest(HooleyMain.mActivity, inviteList)
        adapterSelectInviteGuest!!.mlistener = this
        binding.rvSelectFriend.adapter = adapterSelectInviteGuest
    }

    private fun setListener() {
        binding.tbSelectAll.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
        binding.ivCancel.setOnClickListener(this)
    }

    /**
     * Grey icons for an empty query, coloured ones once text is present; runs from
     * afterTextChanged after each edit.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    /**
     * Sets the flag on every user in mList, including those hidden by the current search, then
     * redraws whichever rows are shown.
     */
    private fun selectAll(check: Boolean) {
        if (mList != null && mList!!.size > 0) {
            for (position in mList!!.indices) {
                mList!![position].isChecked = check
            }
        }
        adapterSelectInviteGuest?.notifyDataSetChanged()
    }


    /**
     * Rebuilds the displayed list on each edit. A non-empty query keeps users whose fullName
     * contains it, both lower-cased with Locale.ROOT, in mList order and unsorted; for example
     * "an" keeps both "Dana" and "Ann". An empty query restores all of mList sorted by name.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            if (inviteList == null)
                return

            inviteList!!.clear()

            if (mList != null && mList!!.size > 0) {
                if (mListSearch!!.size > 0) {
                    mListSearch!!.clear()
                }
                mListSearch!!.addAll(mList!!)
            }
            for (position in mListSearch!!.indices) {
                if (mListSearch!![position].fullName!!.toLowerCase(Locale.ROOT).contains(s.toString().toLowerCase(Locale.ROOT))) {
                    inviteList!!.add(mListSearch!![position])
                }
            }


            if (inviteList!!.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }


            // Exactly one match reads "1 Person"; zero or several read "N People", e.g. "0
            // People".
            binding.tvPeopleCount.text = if (inviteList!!.size == 1)
                inviteList!!.size.toString() + " Person" else
                inviteList!!.size.toString() + " People"
            adapterSelectInviteGuest?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE
            if (mList == null)
                return

            inviteList?.clear()
            inviteList!!.addAll(mList!!)
            if (inviteList!!.size > 1)
                inviteList!!.sortBy { it.fullName }
            binding.tvPeopleCount.text = if (inviteList!!.size == 1)
                inviteList!!.size.toString() + " Person" else
                inviteList!!.size.toString() + " People"

            adapterSelectInviteGuest?.notifyDataSetChanged()
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        checkIfEmpty()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Setting empty text fires onTextChanged with an empty string, which restores the full
            // sorted list.
            R.id.ivCancel -> binding.edtSearch.setText("")

            R.id.tbSelectAll -> selectAll(binding.tbSelectAll.isChecked)
            R.id.llBack -> BaseActivity.activity.onBackPressed()

            // Done sends only when at least one user is checked; otherwise it shows the selection
            // toast and sends nothing.
            R.id.tvDone -> if (validInput()) {
                sendInviteNearBy()
            } else {
                Util.showToastMessage(HooleyMain.mActivity, getString(R.string.str_selection))
            }
        }
    }

    /**
     * Returns true at the first checked user in mList; an empty list or no checks gives false.
     * Checks on users hidden by the search still count.
     */
    private fun validInput(): Boolean {
        if (mList!!.size > 0) {
            for (position in mList!!.indices) {
                if (mList!![position].isChecked) {
                    return true
                }
            }
        }

        return false
    }


    private fun sendInviteNearBy() {
        showLoader(HooleyMain.mActivity)


        val usersLists = ArrayList<Userslist>()

        // Collects the userId of every checked user in mList, so selections hidden by the current
        // search are invited as well.
        for (position in mList!!.indices) {
            if (mList!![position].isChecked) {
                usersLists.add(Userslist(mList!![position].userId))
            }
        }

        // Request code 1 is the value onSuccess switches on; the auth id is read from the local
        // store under "user_auth_id".
        RestCaller(this, ZalreVia.restClient.sendInvitePeopleNearBy(InvitePeopleNearByMeRequestModel(ZalreVia.db.getString("user_auth_id"),
                InviteFragment.createdEventId, InviteFragment.createdEventName, usersLists)), 1)
    }

    /**
     * Recounts all checks after each row toggle; the select-all toggle ends up checked only when
     * every user in mList is checked, e.g. 3 of 3 checks it while 2 of 3 or 0 of 3 clears it.
     */
    override fun onFriendSelected(position: Int) {
        count = 0

        for (pos in mList!!.indices) {
            if (mList!![pos].isChecked) {
                count++
            }
        }

        if (count == mList!!.size) {
            binding.tbSelectAll.isChecked = true
        } else if (count > 0) {
            binding.tbSelectAll.isChecked = false
        } else if (count == 0) {
            binding.tbSelectAll.isChecked = false
        }
    }

    companion object {
        /**
         * Assigned by newInstance each time a fragment is created.
         */
        lateinit var instance: SendInvitePeopleNearbyMeFragment

        var mList: ArrayList<UserNearMe>? = null
        var inviteList: ArrayList<UserNearMe>? = ArrayList()
        /**
         * Snapshot of mList taken at the last non-empty query; clearing the search restores
         * inviteList from mList.
         */
        var mListSearch: ArrayList<EventInviteNearByMeModel.UserNearMe>? = ArrayList()


        /**
         * Replaces the shared mList with the given list reference, so checked flags written by
         * this fragment also appear in the caller's list.
         */
        fun newInstance(list: ArrayList<UserNearMe>): SendInvitePeopleNearbyMeFragment {
            mList = list
            instance = SendInvitePeopleNearbyMeFragment()
            return instance
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        when (reqCode) {
            1 -> {
                val generalModel = response!!.body() as GeneralModel

                // The flags are reset because the UserNearMe objects outlive this fragment through
                // mList and the caller's list; the fragment is then popped off the back stack.
                if (generalModel.success) {
                    for (position in mList!!.indices) {
                        if (mList!![position].isChecked) {
                            mList!![position].isChecked = false
                        }
                    }
                    Util.showToastMessage(HooleyMain.mActivity, "Invitation Sent")
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                } else {
                    // On a server-side refusal the fragment stays open with its selection intact
                    // and shows the server's exception text.
                    showToastMessage(HooleyMain.mActivity, generalModel.exception!!)
                }
            }
        }
    }

    /**
     * Only the loader is dismissed; the user gets no message for a failed or crashed request, and
     * the selection stays as it was.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Hides the keyboard, which may still be open from the search field, and releases the
     * binding's references to the view.
     */
    override fun onDestroy() {
        super.onDestroy()

        hideKeyboard(HooleyMain.mActivity)
        binding.unbind()
    }
}
