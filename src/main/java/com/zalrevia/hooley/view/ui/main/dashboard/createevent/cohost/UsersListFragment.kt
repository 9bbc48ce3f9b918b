/*
 * Shows a searchable list of FriendsTable entries and lets the user remove them. The list passed
 * to newInstance becomes the shared companion selectedList, which the adapter displays. friendList
 * keeps the full set while search text filters selectedList. Removals are reported to the
 * companion mListener and collected into guestListFriendsIds or guestListIds. The back button
 * returns those collections to the target fragment. onDestroyView writes the full remaining set
 * back into selectedList.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost

import android.app.Activity
import android.content.Intent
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
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.FragmentListUsersBinding
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHost
import java.util.Locale

class UsersListFragment : BaseFragment(), TextWatcher, AdapterAddCoHost.onListItemRemovedListener,
    View.OnClickListener {
    lateinit var binding: FragmentListUsersBinding
    lateinit var adapter: AdapterAddCoHost
    /**
     * Unfiltered copy of the entries; selectedList is the filtered view bound to the adapter, so
     * both must be edited together.
     */
    var friendList = ArrayList<FriendsTable>()
    /**
     * Removed entries that carry a uniqueId are kept whole here; removed entries without one only
     * contribute their userId to guestListIds.
     */
    private var guestListFriendsIds = ArrayList<FriendsTable>()
    private var guestListIds = ArrayList<Int>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_list_users, container,
            false
        )
        setListener()
        setAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands the full list back to the caller, whatever query is still applied.
        selectedList.clear()
        selectedList.addAll(friendList)
        friendList.clear()
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
    }

    private fun setAdapter() {
        // Copies before the adapter is built, because the adapter is given selectedList itself and
        // later filtering clears and refills that same object.
        friendList.addAll(selectedList)
        adapter =
            AdapterAddCoHost(BaseActivity.activity, selectedList, true)
        val controller =
            AnimationUtils.loadLayoutAnimation(
                HooleyMain.mActivity,
                R.anim.layout_animation_fall_down
            )
        val mLayoutManager =
            LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        adapter.mListener = this
        binding.rvList.layoutAnimation = controller
        binding.rvList.layoutManager = mLayoutManager
        binding.rvList.adapter = adapter
    }

    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.app_black
                )
            )
        } else {
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                val returnIntent = Intent()
                // Only one collection is returned under "guestListIds": the FriendsTable list if
                // any removed entry had a uniqueId, otherwise the Int ids, so mixed removals drop
                // the Int ids.
                if (guestListFriendsIds.size > 0)
                    returnIntent.putExtra("guestListIds", guestListFriendsIds)
                else
                    returnIntent.putExtra("guestListIds", guestListIds)
                // The back stack is popped before the result is delivered, and targetFragment must
                // have been set by the caller or the !! throws.
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK, returnIntent
                );
            }
            R.id.ivCancel -> {
                // Clearing already-empty text also hides the keyboard; otherwise it only clears,
                // which triggers afterTextChanged to restore the full list.
                if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
                    binding.edtSearch.setText("")
                    binding.root.hideKeyboard()
                } else binding.edtSearch.setText("")
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        checkAndSet()
        // Case-insensitive substring match on fullName: the query "an" keeps "Dana" and "ANNA" but
        // not "Bob", and no matches shows the empty-state text. A null fullName throws here.
        if (s.isNotEmpty()) {
            selectedList.clear()
            for (i in friendList.indices) {
                if (friendList.get(i).fullName!!.toLowerCase(Locale.ROOT)
                        .contains(s.toString().toLowerCase(Locale.ROOT))
                )
                    selectedList.add(friendList.get(i))
            }

            if (selectedList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.setText("No Record Found")

            } else {
                binding.tvNoData.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE
            // An empty query restores every entry from friendList in its current order; the sort
            // runs afterwards, so it only affects later restores and filters.
            selectedList.clear()
            selectedList.addAll(friendList)
            if (friendList.size > 1)
                friendList.sortBy { it.fullName!!.toLowerCase(Locale.ROOT) }
            adapter.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Called by the adapter when a row is removed. mListener must be assigned before this runs,
     * since it is lateinit.
     */
    override fun onListSizeChange(friend: FriendsTable) {
        if (friend.uniqueId != null) {
            guestListFriendsIds.add(friend)
        } else guestListIds.add(friend.userId)

        mListener.onUserRemover(friend)
        selectedList.remove(friend)
        friendList.remove(friend)
        adapter.notifyDataSetChanged()

        // Matches by uniqueId when present, else by userId, and unchecks every remaining entry in
        // the visible list that shares that id.
        if (friend.uniqueId != null) {
            removeFriendCheck(friend.uniqueId!!)
        }else removeFriendCheck(friend.userId)

        if (friendList.size > 1)
            friendList.sortBy { it.fullName!!.toLowerCase(Locale.ROOT) }
        adapter.notifyDataSetChanged()
    }

    interface onListItemRemovedListener {
        fun onUserRemover(friend: FriendsTable)
    }

    private fun removeFriendCheck(uId: String) {
        for (i in 0 until selectedList.size) {
            if (selectedList.get(i).uniqueId.equals(uId)) {
                selectedList.get(i).isChecked = false
            }
        }
    }

    private fun removeFriendCheck(uId: Int) {
        for (i in 0 until selectedList.size) {
            if (selectedList.get(i).userId == uId) {
                selectedList.get(i).isChecked = false
            }
        }
    }

    companion object {
        var selectedList = arrayListOf<FriendsTable>()
        lateinit var mListener: onListItemRemovedListener
        lateinit var instance: UsersListFragment
        /**
         * Stores the caller's list by reference rather than copying it, so filtering and the final
         * write-back in onDestroyView change the caller's list too. Each call replaces the shared
         * instance.
         */
        fun newInstance(mCohostList_: ArrayList<FriendsTable>): UsersListFragment {
            selectedList = mCohostList_
            instance = UsersListFragment();
            return instance
        }
    }
}
