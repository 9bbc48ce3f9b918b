/*
 * Adapter for user search results in a RecyclerView. Each row shows either a "no user" panel or a
 * user's name, location, avatar and at most one friendship action, chosen from the item's status.
 * The isUser flag picks the panel for every row at once. Clicks go to the listener by row
 * position. setMyListener must be called before any click, because mListener is lateinit and
 * reading it unset throws.
 */
package com.zalrevia.hooley.view.ui.main.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterSearchUserResultsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

/**
 * When isUser is false, rows still number mList.size and each shows only the no-user panel, so an
 * empty list shows nothing at all.
 */
class AdapterSearchUserResult(
    var mList: ArrayList<FriendsTable>,
    var isUser: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: IUserSearchListener
    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the last inflated row;
     * the holders read their own binding instead.
     */
    lateinit var binding: AdapterSearchUserResultsBinding


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_search_user_results,
            parent,
            false
        )

        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The view was already inflated through DataBindingUtil, so bind returns the binding tied
         * to that root.
         */
        var binding: AdapterSearchUserResultsBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: FriendsTable) {
            binding!!.tvUserName.text = item.fullName

            // Location falls back from city to state to country alone. For example, city "", state
            // "Ohio" and country "US" give "Ohio, US". A null cityName, or a null stateName when
            // the city is empty, makes !! throw.
            if (item.cityName!!.isNotEmpty())
                binding!!.tvCityState.text = item.cityName + ", " + item.countryName
            else if (item.stateName!!.isNotEmpty())
                binding!!.tvCityState.text = item.stateName + ", " + item.countryName
            else
                binding!!.tvCityState.text = item.countryName

            if (!TextUtils.isEmpty(item.profilePic))
                binding!!.civProfilePic.loadImage(item.profilePic)
            else
                binding!!.civProfilePic.setImageResource(R.drawable.ic_hooley_avatar)

            // The signed-in user sees no friendship actions on their own entry
            if (item.userId.toString().equals(
                    ZalreVia.db.getString("user_auth_id"), true
                )
            ) {
                binding!!.tvAddFriend.visibility = View.GONE
                binding!!.tvRequested.visibility = View.GONE
                binding!!.tvAccept.visibility = View.GONE
                binding!!.tvFriend.visibility = View.GONE
            } else {
                // Any status other than these four matches no branch, so the four action views
                // keep whatever visibility this recycled row last had.
                when (item.status) {
                    "none" -> {
                        binding!!.tvRequested.visibility = View.GONE
                        binding!!.tvAccept.visibility = View.GONE
                        binding!!.tvFriend.visibility = View.GONE

                        // The add-friend action appears only when the item allows friend requests;
                        // otherwise the row shows no action.
                        if (item.isFriendRequestAccessible) binding!!.tvAddFriend.visibility =
                            View.VISIBLE else binding!!.tvAddFriend.visibility =
                            View.GONE
                    }

                    "friend" -> {
                        binding!!.tvAddFriend.visibility = View.GONE
                        binding!!.tvRequested.visibility = View.GONE
                        binding!!.tvAccept.visibility = View.GONE
                        binding!!.tvFriend.visibility = View.VISIBLE
                    }

                    "pendingsent" -> {
                        binding!!.tvAddFriend.visibility = View.GONE
                        binding!!.tvRequested.visibility = View.VISIBLE
                        binding!!.tvAccept.visibility = View.GONE
                        binding!!.tvFriend.visibility = View.GONE
                    }

                    "pendingreceived" -> {
                        binding!!.tvAddFriend.visibility = View.GONE
                        binding!!.tvRequested.visibility = View.GONE
                        binding!!.tvAccept.visibility = View.VISIBLE
                        binding!!.tvFriend.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = mHolder as ItemViewHolder

        // isUser applies to the whole list, and mList is read only when it is true.
        if (!isUser) {
            holder.binding!!.rlNoUser.visibility = View.VISIBLE
            holder.binding!!.rlContent.visibility = View.GONE
        } else {
            holder.binding!!.rlNoUser.visibility = View.GONE
            holder.binding!!.rlContent.visibility = View.VISIBLE
            val user = mList[position]
            holder.bindWithData(user)
        }

        // The divider is hidden on the last row only. With three items, positions 0 and 1 show it
        // and position 2 hides it.
        if (position != mList.size - 1)
            holder.binding!!.vBottom.visibility = View.VISIBLE
        else
            holder.binding!!.vBottom.visibility = View.GONE

        // The cast needs rlContent's parent to be a LinearLayout. The top margin is 10 while the
        // no-user panel shows and 30 otherwise.
        val params = holder.binding!!.rlContent.layoutParams as LinearLayout.LayoutParams
        if (holder.binding!!.rlNoUser.visibility == View.VISIBLE) {
            params.topMargin = 10
            holder.binding!!.rlContent.layoutParams = params
        } else {
            params.topMargin = 30
            holder.binding!!.rlContent.layoutParams = params
        }

        // Listeners are set again on every bind, so each captures the position of its current
        // bind.
        holder.binding!!.tvAddFriend.setOnClickListener { _ ->
            mListener.onClickAddFriend(position)
        }

        holder.binding!!.tvAccept.setOnClickListener { _ ->
            mListener.onClickAccept(position)
        }

        holder.binding!!.rlContent.setOnClickListener { _ ->
            mListener.onClickUser(position)
        }

    }

    fun setMyListener(listener: IUserSearchListener) {
        mListener = listener
    }


    /**
     * Callbacks get the adapter position only, and the receiver looks up the item in mList itself.
     */
    interface IUserSearchListener {
        fun onClickAddFriend(
            position: Int
        )

        fun onClickAccept(
            position: Int
        )

        fun onClickUser(position: Int)
    }


}
