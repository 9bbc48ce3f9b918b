/*
 * Shows a RecyclerView list of FriendListItem rows in which each item's adapterType chooses
 * between a swipeable user row and a plain separator row. onCreateViewHolder inflates the layout
 * for the type that getItemViewType returns. onBindViewHolder fills user rows through
 * ItemViewHolder.bindWithData and then wires each swipe action to the IUserInterface listener with
 * the row's position. One ViewBinderHelper is shared by all rows; it keeps swipe open or closed
 * state keyed by user id and lets only one row stay open at a time. The listener has to be set
 * before the first click, and mList is read directly on every bind.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.event.FriendListItem
import com.zalrevia.hooley.databinding.AdapterWhosHereBinding
import com.zalrevia.hooley.databinding.LayoutUserSeperatorBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso

/**
 * mList is stored by reference, so the caller and the adapter work on the same ArrayList, and
 * getItemCount and every bind read its current contents.
 */
class AdapterInterestedFriends(val mList: ArrayList<FriendListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once in init and reused for every row, so swipe state recorded per user id outlives
     * view recycling.
     */
    private var viewBindHelper: ViewBinderHelper
    /**
     * Reassigned on every user-row inflation, so it only points at the most recently created row;
     * binding in onBindViewHolder uses each holder's own binding instead.
     */
    lateinit var binding: AdapterWhosHereBinding
    /**
     * Like binding, this is overwritten by each separator inflation and is not read again in this
     * class.
     */
    private lateinit var separatorBinding: LayoutUserSeperatorBinding
    /**
     * Stays uninitialized until setMyListener runs or it is assigned directly; a click before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: IUserInterface

    /**
     * Each callback receives the position the row had when it was bound; both rlViewProfile and
     * rlOtherProfile report through onClickViewProfile.
     */
    interface IUserInterface {
        fun onClickViewProfile(position: Int)
        fun onClickUser(position: Int)
        fun onClickMessage(position: Int)
        fun onClickMyProfile(position: Int)
        fun onClickAccept(position: Int)
        fun onClickIgnore(position: Int)
    }

    init {
        viewBindHelper = ViewBinderHelper()
    }

    fun setMyListener(list: IUserInterface) {
        this.listener = list
    }

    // Type 2 is a separator row, everything else is a user row
    override fun getItemViewType(position: Int): Int {
        // An adapterType of 1 or 2 passes through unchanged; any other value, for example 0 or 5,
        // maps to 1 and is drawn as a user row.
        val adapterType: Int = mList[position].adapterType
        when (adapterType) {
            1 -> return 1
            2 -> return 2
            else -> return 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs on every view creation but only sets a flag, so repeated calls still mean that
        // opening one row's swipe closes any other open row.
        viewBindHelper.setOpenOnlyOne(true)
        // Type 1 and the fallback both inflate adapter_whos_here, so every type except 2 gets an
        // ItemViewHolder.
        when (viewType) {
            1 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_whos_here, parent, false)
                return ItemViewHolder(binding.root)
            }

            2 -> {
                separatorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_user_seperator, parent, false)
                return SeparatorViewHolder(separatorBinding.root)
            }

            else -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_whos_here, parent, false)
                return ItemViewHolder(binding.root)
            }
        }
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // This branches on the item's adapterType rather than on the holder class; getItemViewType
        // maps the same field, so a type 2 item always arrives with a SeparatorViewHolder and
        // every other item with an ItemViewHolder, which keeps the casts below valid.
        val adapterType: Int = mList[position].adapterType
        when (adapterType) {
            1 -> {
                val holder = mHolder as com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter.AdapterInterestedFriends.ItemViewHolder

                // Keying by the userId string lets ViewBinderHelper restore whether this user's
                // row was left open, even when the holder last showed another user; two items with
                // the same userId share that state.
                viewBindHelper.bind(holder.binding!!.srLayout, mList[position].userId.toString());

                holder.bindWithData(mList[position])

                // Hides the bottom divider on the last row only; with 4 items, position 3 gets
                // GONE and positions 0 to 2 get VISIBLE, and both arms are set because a recycled
                // view keeps its old visibility.
                if (position == mList.size - 1) {
                    holder.binding!!.vBottom.visibility = View.GONE
                } else {
                    holder.binding!!.vBottom.visibility = View.VISIBLE
                }

                holder.binding!!.rlViewProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Every action first closes the swipe layout with animation and then
                        // notifies the listener, so the row is back in its closed state when the
                        // callback runs.
                        holder.binding!!.srLayout.close(true)
                        listener.onClickViewProfile(position)
                    }
                })
                holder.binding!!.rlOtherProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickViewProfile(position)
                    }
                })
                holder.binding!!.rlMain.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        holder.binding!!.srLayout.close(true)

                        listener.onClickUser(position)
                    }
                })
                holder.binding!!.rlMessage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickMessage(position)
                    }
                })
                holder.binding!!.rlMyProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickMyProfile(position)
                    }
                })
                holder.binding!!.rlAccept.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickAccept(position)
                    }
                })
                holder.binding!!.rlIgnore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickIgnore(position)
                    }
                })
            }

            // Separator rows carry no data to bind; the inflated layout is shown as it is.
            2 -> {

            }

            else -> {
                // Same binding steps as type 1, for items whose adapterType is neither 1 nor 2.
                val holder = mHolder as com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter.AdapterInterestedFriends.ItemViewHolder

                viewBindHelper.bind(holder.binding!!.srLayout, mList[position].userId.toString());

                holder.bindWithData(mList[position])

                if (position == mList.size - 1) {
                    holder.binding!!.vBottom.visibility = View.GONE
                } else {
                    holder.binding!!.vBottom.visibility = View.VISIBLE
                }

                holder.binding!!.rlViewProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickViewProfile(position)
                    }
                })
                holder.binding!!.rlOtherProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickViewProfile(position)
                    }
                })
                holder.binding!!.rlMain.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        holder.binding!!.srLayout.close(true)

                        listener.onClickUser(position)
                    }
                })
                holder.binding!!.rlMessage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickMessage(position)
                    }
                })
                holder.binding!!.rlMyProfile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickMyProfile(position)
                    }
                })
                holder.binding!!.rlAccept.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickAccept(position)
                    }
                })
                holder.binding!!.rlIgnore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.binding!!.srLayout.close(true)
                        listener.onClickIgnore(position)
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Fills one user row; every visibility is set in both arms of each branch, because the view
     * may be recycled from another user.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding : AdapterWhosHereBinding? = null

        init {
            // DataBindingUtil.bind returns the binding already attached to a view inflated through
            // DataBindingUtil.inflate, so this holder gets the instance created in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: FriendListItem) {
            if (!TextUtils.isEmpty(item.fullName)) {
                binding!!.tvUserName.text = item.fullName
            }
            // Picasso loads the URL asynchronously into civProfilePic; an empty profilePic shows
            // the bundled avatar drawable instead.
            if (!TextUtils.isEmpty(item.profilePic)) {
                Picasso.with(BaseActivity.activity).load(item.profilePic).into(binding!!.civProfilePic)
            } else {
                binding!!.civProfilePic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_hooley_avatar))
            }
            // The isFriend badge appears only when status equals "friend" exactly, with case
            // counted.
            if (item.status.equals("friend")) {
                binding!!.isFriend.visibility = View.VISIBLE
            } else {
                binding!!.isFriend.visibility = View.GONE
            }

            // Compares the row's id with the string stored under user_auth_id, ignoring case; a
            // match shows only rlMyProfile inside rlSingle, accessible messaging shows
            // rlViewProfile and rlMessage inside rlDouble, and otherwise only rlOtherProfile shows
            // inside rlSingle.
            if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true)) {
                binding!!.rlViewProfile.visibility = View.GONE
                binding!!.rlMyProfile.visibility = View.VISIBLE
                binding!!.rlMessage.visibility = View.GONE
                binding!!.rlOtherProfile.visibility = View.GONE
                binding!!.rlDouble.visibility = View.GONE
                binding!!.rlSingle.visibility = View.VISIBLE
            } else {
                if (item.isMessageAccessible!!) {
                    binding!!.rlViewProfile.visibility = View.VISIBLE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.VISIBLE
                    binding!!.rlOtherProfile.visibility = View.GONE
                    binding!!.rlDouble.visibility = View.VISIBLE
                    binding!!.rlSingle.visibility = View.GONE
                } else {
                    binding!!.rlViewProfile.visibility = View.GONE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.GONE
                    binding!!.rlOtherProfile.visibility = View.VISIBLE
                    binding!!.rlDouble.visibility = View.GONE
                    binding!!.rlSingle.visibility = View.VISIBLE
                }
            }

            // Each of the three branches above leaves at least one of these views VISIBLE, so
            // after them ivArrow is set VISIBLE; the check also reads rlOtherMessage, whose
            // visibility is never set in this class.
            if (binding!!.rlViewProfile.visibility == View.GONE && binding!!.rlMyProfile.visibility == View.GONE &&
                    binding!!.rlMessage.visibility == View.GONE && binding!!.rlDouble.visibility == View.GONE &&
                    binding!!.rlOtherProfile.visibility == View.GONE && binding!!.rlOtherMessage.visibility == View.GONE &&
                    binding!!.rlSingle.visibility == View.GONE) {
                binding!!.ivArrow.visibility = View.GONE
            } else {
                binding!!.ivArrow.visibility = View.VISIBLE
            }

            // filterType chooses the single fact shown in tvCityState, and any value not listed is
            // treated like FILTER_CITY; in every case except FILTER_INTEREST the line is hidden
            // when its text is empty.
            when (item.filterType) {
                // Both parts must be non-empty; cityName "Austin" with stateName "Texas" gives
                // "Austin, Texas", and if either is empty the line is hidden.
                Constants.FILTER_CITY -> if (!TextUtils.isEmpty(item.cityName.toString()) && !TextUtils.isEmpty(item.stateName.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.cityName + ", " + item.stateName
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_HOME -> if (!TextUtils.isEmpty(item.homeTown.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.homeTown.toString()
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_AGE -> if (!TextUtils.isEmpty(item.ageGroup.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.ageGroup.toString()
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_OCCU -> if (!TextUtils.isEmpty(item.occupation.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.occupation.toString()
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }
                // Interest mode always shows the line and makes the label singular or plural by
                // shareCount: on the row matching the stored id, 0 gives "0 Interests", 1 gives "1
                // Interest" and 3 gives "3 Interests"; on other rows the same counts get "Shared"
                // before the word.
                Constants.FILTER_INTEREST -> {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    val user_id = item.userId
                    // Needs the stored user_auth_id to be a decimal integer, since parseInt throws
                    // NumberFormatException otherwise; this match uses integer equality, while the
                    // visibility block above compares strings ignoring case.
                    val mUserId = Integer.parseInt(ZalreVia.db.getString("user_auth_id"))

                    if (user_id == mUserId) {
                        if (item.shareCount == 0) {
                            binding!!.tvCityState.text = "0 Interests"
                        } else if (item.shareCount == 1) {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Interest"
                        } else {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Interests"
                        }
                    } else {
                        if (item.shareCount == 0) {
                            binding!!.tvCityState.text = "0 Shared Interests"
                        } else if (item.shareCount == 1) {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Shared Interest"
                        } else {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Shared Interests"
                        }
                    }
                }
                else -> if (!TextUtils.isEmpty(item.cityName.toString()) && !TextUtils.isEmpty(item.stateName.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.cityName + ", " + item.stateName
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }
            }

        }


    }

    /**
     * Holds the separator binding; nothing is written into it after it is created.
     */
    inner class SeparatorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: LayoutUserSeperatorBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
