/*
 * Lists the users tickets were gifted to or received from, one row per user with that user's
 * ticket count. newInstance fills companion fields with the raw list, the category name and the
 * direction flag. setData groups the list by userId and writes each group's size onto the first
 * entry for that user. It then keeps one entry per user and hands the result to
 * AdapterGiftedToFrom. The header total is the size of the raw list, not the number of rows.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.FragmentGiftedToFromBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterGiftedToFrom

class GiftedToFromFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentGiftedToFromBinding
    private var allUsers: ArrayList<TicketDetailsResponseModel.User>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gifted_to_from, container, false)
        setListener()
        setData()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
    }


    private fun setData() {
        // The first run remembers the incoming list. When the view is recreated, userList is reset
        // to it, because the end of this method replaces userList with the deduplicated list.
        if (allUsers == null) allUsers = userList
        userList = allUsers!!
        binding.setIsGiftedTo(isGiftedTo)
        binding.setCategoryName(categoryName)
        // This counts the raw entries, so three entries for users 7, 7 and 9 show "3".
        binding.setTotalTicket(userList.size.toString() + "")

        // Groups the entries by userId, so 7, 7, 9 becomes {7: two entries, 9: one entry}.
        val hashMap = HashMap<Int, ArrayList<TicketDetailsResponseModel.User>>()
        for (value in userList) {
            if (hashMap.containsKey(value.userId))
                hashMap[value.userId]!!.add(value)
            else {
                hashMap.put(value.userId, ArrayList())
                hashMap[value.userId]!!.add(value)
            }
        }

        var c: Int
        for (entry in hashMap) {
            c = 0
            for (value in entry.value)
                c++
            val index = userList.indexOfFirst { it.userId == entry.key }
            userList[index].count = c
        }

        val finalArray = ArrayList<TicketDetailsResponseModel.User>()
        for (value in userList) {
            // Entries with a count of 0 or less are dropped. The first entry for each user always
            // passes, since it was given at least 1.
            if (value.count > 0) {
                finalArray.add(value)
            }
        }

        // Store elements in array after
        // removing duplicates
        val set = HashSet<Int>()
        val list = ArrayList<TicketDetailsResponseModel.User>()
        // finalArray keeps the list order, so the set keeps the first entry per userId, which is
        // the one holding the count. 7, 7, 9 becomes [7 (2), 9 (1)].
        for (value in ArrayList(finalArray)) {
            // Add each element to set
            // add() method returns false if the
            // set already contains that element
            if (set.add(value.userId))
                list.add(value)
        }

        userList = ArrayList(list)
        setAdapter()
    }

    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvUser.layoutManager = linearLayoutManager
        val adapter = AdapterGiftedToFrom(userList)
        binding.rvUser.adapter = adapter
    }

    override fun onClick(v: View?) {
        // llBack is the only view given this listener, so it is the only id handled.
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    companion object {
        lateinit var userList: ArrayList<TicketDetailsResponseModel.User>
        private var categoryName = ""
        private var isGiftedTo = false
        lateinit var instance: GiftedToFromFragment

        /**
         * Sets the shared fields read by setData. A later call replaces them for every instance.
         */
        fun newInstance(userList: ArrayList<TicketDetailsResponseModel.User>, categoryName: String, isGiftedTo: Boolean): GiftedToFromFragment {
            instance = GiftedToFromFragment()
            this.userList = userList
            this.categoryName = categoryName
            this.isGiftedTo = isGiftedTo
            return instance
        }
    }
}
