/*
 * Shows the invite screen for a created event as a four-page pager: past guests, phone contacts,
 * near-by people and friends. Tab rows switch the pages, and one shared invite button sends an
 * EventBus message that the visible page handles. The event id and name pass from newInstance
 * through companion fields and arguments into the first two pages, so onCreateView must restore
 * them before it builds the pager. Back replaces the container with the event's detail screen, and
 * activity results are forwarded to page 0 or page 2 depending on their request code.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.databinding.FragmentInviteBinding
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import org.greenrobot.eventbus.EventBus

class InviteFragment : BaseFragment(), View.OnClickListener
{
    lateinit var binding: FragmentInviteBinding
    // Request code checked in onActivityResult; a result carrying it goes to page 0, the past
    // guest list, whether it succeeded or was cancelled.
    private val REQUEST_CODE = 963
    private var adapter: VPDashBoardAdapter? = null

    companion object {
        /**
         * These lateinit fields are shared by every InviteFragment; reading them before
         * newInstance or onCreateView has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: InviteFragment
        lateinit var createdEventId: String
        lateinit var createdEventName: String
        /**
         * Stores the id and name in shared static fields and in the fragment's arguments.
         * onCreateView sets the static fields and instance back from its own fragment, so a
         * restored fragment and the pages it hands them to read its id and name.
         */
        fun newInstance(id: String,name:String): InviteFragment
        {
            createdEventName=name
            createdEventId = id
            instance = InviteFragment()
            instance.arguments = Bundle().apply { putString("createdEventId", id); putString("createdEventName", name) }
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The arguments are restored before setupViewPager, which reads both fields; the !! throws
        // if the arguments lack either key.
        arguments?.let {
            createdEventId = it.getString("createdEventId")!!
            createdEventName = it.getString("createdEventName")!!
        }
        instance = this
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite, container, false)
        setupViewPager()
        setListener()
        // The simulated click makes page 0 the starting page and makes the invite button visible
        // on open.
        binding.llPastEvent.performClick()
        return binding.root
    }

    fun gotoHome()
    {
        ZalreVia.db.putBoolean("const_from_confirm",false)
        callFragmentWithReplace(R.id.container,NearByEventsFragment(),null)
    }
        private fun setupViewPager() {
        adapter = VPDashBoardAdapter(childFragmentManager)
            // The order of addFragment calls fixes the page indices that onClick and
            // onActivityResult rely on: 0 past guests, 1 contacts, 2 near by, 3 friends. Only the
            // first two pages receive the event id and name.
            adapter!!.addFragment(PastGuestListFragment.newInstance(createdEventId,createdEventName), "PastGuestListFragment")
            adapter!!.addFragment(ContactsFragment.newInstance(createdEventId,createdEventName), "PhoneContactFragment")
            adapter!!.addFragment(PeopleNearMeFragment(), "PeopleNearMeFragment")
            adapter!!.addFragment(FriendsInviteFragment(), "FriendsInviteFragment")
        binding.vpInvite.adapter = adapter
    }

    private fun setListener() {
        binding.llPastEvent.setOnClickListener(this)
        binding.llContacts.setOnClickListener(this)
        binding.llNearBy.setOnClickListener(this)
        binding.llFriends.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.tvInvite.setOnClickListener(this)
    }
    fun goBacktoEvent()
    {
        ZalreVia.db.putBoolean("const_from_success",true)
        callFragmentWithReplace(R.id.container,EventDetailMainFragment.newInstance(createdEventName,createdEventId,false),null)
    }
    override fun onClick(v: View?) {
        // A null view throws here because of the !!.
        when(v!!.id)
        {
            R.id.llPastEvent->
            {
                Util.hideKeyboard(HooleyMain.mActivity)
                binding.tvInvite.visibility=View.VISIBLE
                binding.vpInvite.setCurrentItem(0, false)
            }
            R.id.llContacts->
            {
                Util.hideKeyboard(HooleyMain.mActivity)
                // The contacts page opens only once Permissions.checkPermission passes; otherwise
                // a permission request is made, the pager stays where it was, and the user must
                // tap again after granting.
                if (!Permissions.checkPermission(BaseActivity.activity)) Permissions.requestPermission(BaseActivity.activity) else {
                    binding.tvInvite.visibility=View.VISIBLE
                    binding.vpInvite.setCurrentItem(1, false)
                }
            }
            R.id.llNearBy->
            {
                Util.hideKeyboard(HooleyMain.mActivity)
                // The near-by page uses the same permission gate as contacts.
                if (!Permissions.checkPermission(BaseActivity.activity)) Permissions.requestPermission(BaseActivity.activity) else {
                    // The invite button is hidden only on the near-by page, which matches the
                    // tvInvite branch having no case for page 2.
                    binding.tvInvite.visibility=View.GONE
                    binding.vpInvite.setCurrentItem(2, false)
                }
            }
            R.id.llFriends->
            {
                Util.hideKeyboard(HooleyMain.mActivity)
                binding.tvInvite.visibility=View.VISIBLE
                binding.vpInvite.setCurrentItem(3, false)
            }
            R.id.llBack->
            {
                goBacktoEvent()
            }
            R.id.tvInvite->
            {
                // The near-by page has no invite action, so page 2 posts nothing
                when(binding.vpInvite.currentItem)
                {
                    0->{
                        EventBus.getDefault().post(MessageEvent("InviteGuests"))
                    }
                    1->{
                        EventBus.getDefault().post(MessageEvent("InviteContact"))
                    }
                    3-> {
                        EventBus.getDefault().post(MessageEvent("Invite"))
                    }
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            // Only three cases are routed: REQUEST_CODE with OK goes to page 0, 5007 with OK goes
            // to page 2, and REQUEST_CODE with CANCELED shows a dialog and then still reaches page
            // 0. Any other code or result is ignored.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    // getItem returns the fragment instance that setupViewPager added at that
                    // index, so the result reaches the page built for this screen.
                    adapter!!.getItem(0).onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 5007 && resultCode == Activity.RESULT_OK) {
                adapter!!.getItem(2).onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
                showSuccessDialog(HooleyMain.mActivity, "Cancelled")
                adapter!!.getItem(0).onActivityResult(requestCode, resultCode, data)
            }

    }
}
