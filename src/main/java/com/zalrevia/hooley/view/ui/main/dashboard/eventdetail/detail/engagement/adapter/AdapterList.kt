/*
 * Renders a guest list as swipe-to-reveal rows and forwards taps on a row's action buttons to a
 * host listener. onCreateViewHolder inflates a row, onBindViewHolder restores the row's swipe
 * state and wires its click handlers, and ItemViewHolder.bindWithData decides which action panels,
 * badges and subtitle the row shows. The row's status, whether it belongs to the signed-in user,
 * and its message and profile access flags pick the action panels. The filterType picks the
 * subtitle text. setMyListener must be called before any button is tapped, because each handler
 * reads the lateinit listener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.adapter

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
import com.zalrevia.hooley.data.model.responsemodel.GetEventUser
import com.zalrevia.hooley.databinding.AdapterWhosHereBinding
import com.zalrevia.hooley.databinding.LayoutUserSeperatorBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso

/**
 * getList returns this same list instance, so any change made through it reaches the screen only
 * after the adapter is notified.
 */
class AdapterList(val mList: ArrayList<GetEventUser.GuestList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the most recently
     * inflated row; binding always goes through the holder's own binding instead.
     */
    lateinit var binding: AdapterWhosHereBinding
    /**
     * Keeps the open or closed state of each swipe layout by key, so a recycled view shows the
     * state of the user it is now bound to rather than the one it last displayed.
     */
    var viewBindHelper: ViewBinderHelper = ViewBinderHelper()
    lateinit var listener: IUserInterface
    lateinit var separatorBinding: LayoutUserSeperatorBinding


    fun getList(): ArrayList<GetEventUser.GuestList> {
        return mList
    }

    fun setMyListener(list: IUserInterface) {
        this.listener = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With open-only-one set, opening one row closes any other open row; setting it again on
        // every view creation has the same effect each time.
        viewBindHelper.setOpenOnlyOne(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_whos_here, parent, false)
        return ItemViewHolder(binding.root)
    }


    override fun getItemCount(): Int {
        return this.mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // The key is the userId text, so the swipe state follows the user and not the position;
        // two rows with the same userId would share one state.
        viewBindHelper.bind(holder.binding!!.srLayout, mList.get(position).userId.toString())
        holder.bindWithData(mList.get(position))
        // Only the last row hides the vBottom divider; the else branch is needed because a
        // recycled view may arrive with the divider hidden.
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        // Every handler first closes the swipe layout with animation, then reports the position
        // captured at bind time, not the holder's current adapter position.
        holder.binding!!.rlViewProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickViewProfile(position)
            }
        })
        // The single-action profile button shares the onClickViewProfile callback with the button
        // in the double panel.
        holder.binding!!.rlOtherProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickViewProfile(position)
            }
        })
        holder.binding!!.rlMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickUser(position)
            }
        })
        holder.binding!!.rlMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickMessage(position)
            }
        })

        // The single-action message button shares onClickMessage with the button in the double
        // panel.
        holder.binding!!.rlOtherMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickMessage(position)
            }
        })

        holder.binding!!.rlMyProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickMyProfile(position)
            }
        })



        // Accept and ignore are visible only for rows whose status is "pendingreceived".
        holder.binding!!.rlAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickAccept(position)
            }
        })
        holder.binding!!.rlIgnore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.binding!!.srLayout.close(true)
                listener.onClickIgnore(position)
            }
        })

    }

    /**
     * The inner class reads its binding from the inflated root; every use unwraps it with !!, so a
     * row layout without a binding would throw.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterWhosHereBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: GetEventUser.GuestList) {

            // The separator is set in both directions because views are recycled between rows that
            // need it and rows that don't.
            if (item.addSeprator)
                binding!!.llSeprator.visibility = View.VISIBLE
            else
                binding!!.llSeprator.visibility = View.GONE



            if (!TextUtils.isEmpty(item.fullName)) {
                binding!!.tvUserName.setText(item.fullName)
            }

            // Loads the picture through Picasso using BaseActivity.activity as the context, and
            // falls back to the bundled avatar when profilePic is empty.
            if (!TextUtils.isEmpty(item.profilePic))
                Picasso.with(BaseActivity.activity).load(item.profilePic).into(binding!!.civProfilePic)
            else
                binding!!.civProfilePic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_hooley_avatar))

            if (item.status == "friend" ) {
                binding!!.isFriend.visibility = View.VISIBLE
            } else {
                binding!!.isFriend.visibility = View.GONE
            }

            // A pending received request shows accept and ignore inside the double panel and hides
            // every other action, whatever the access flags say.
            if(item.status == "pendingreceived")
            {
                binding!!.rlAccept.visibility = View.VISIBLE
                binding!!.rlIgnore.visibility = View.VISIBLE
                binding!!.rlViewProfile.visibility = View.GONE
                binding!!.rlMyProfile.visibility = View.GONE
                binding!!.rlMessage.visibility = View.GONE
                binding!!.rlDouble.visibility = View.VISIBLE
                binding!!.rlOtherProfile.visibility = View.GONE
                binding!!.rlOtherMessage.visibility = View.GONE
                binding!!.rlSingle.visibility = View.GONE
            }
            else
            {
                binding!!.rlAccept.visibility = View.GONE
                binding!!.rlIgnore.visibility = View.GONE
                // The row's userId is matched, as text and ignoring case, against the stored
                // user_auth_id; a match shows only the my-profile action in the single panel.
                if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id"),ignoreCase = true))
                {
                    binding!!.rlViewProfile.visibility = View.GONE
                    binding!!.rlMyProfile.visibility = View.VISIBLE
                    binding!!.rlMessage.visibility = View.GONE
                    binding!!.rlDouble.visibility = View.GONE
                    binding!!.rlOtherProfile.visibility = View.GONE
                    binding!!.rlOtherMessage.visibility = View.GONE
                    binding!!.rlSingle.visibility = View.VISIBLE
                }
                else if(!item.isMessageAccessible && !item.isProfileAccessible)
                {
                    binding!!.rlViewProfile.visibility = View.GONE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.GONE
                    binding!!.rlDouble.visibility = View.GONE
                    binding!!.rlOtherProfile.visibility = View.GONE
                    binding!!.rlOtherMessage.visibility = View.GONE
                    binding!!.rlSingle.visibility = View.GONE
                }
                else if(item.isMessageAccessible && !item.isProfileAccessible)
                {
                    binding!!.rlViewProfile.visibility = View.GONE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.GONE
                    binding!!.rlDouble.visibility = View.GONE
                    binding!!.rlOtherProfile.visibility = View.GONE
                    binding!!.rlOtherMessage.visibility = View.VISIBLE
                    binding!!.rlSingle.visibility = View.VISIBLE
                }
                else if(!item.isMessageAccessible && item.isProfileAccessible)
                {
                    binding!!.rlViewProfile.visibility = View.GONE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.GONE
                    binding!!.rlDouble.visibility = View.GONE
                    binding!!.rlOtherProfile.visibility = View.VISIBLE
                    binding!!.rlOtherMessage.visibility = View.GONE
                    binding!!.rlSingle.visibility = View.VISIBLE
                }
                else
                {
                    binding!!.rlViewProfile.visibility = View.VISIBLE
                    binding!!.rlMyProfile.visibility = View.GONE
                    binding!!.rlMessage.visibility = View.VISIBLE
                    binding!!.rlDouble.visibility = View.VISIBLE
                    binding!!.rlOtherProfile.visibility = View.GONE
                    binding!!.rlOtherMessage.visibility = View.GONE
                    binding!!.rlSingle.visibility = View.GONE
                }
            }

            // Hide the swipe arrow when no swipe action is available
            if(binding!!.rlViewProfile.visibility == View.GONE && binding!!.rlMyProfile.visibility == View.GONE
                && binding!!.rlMessage.visibility == View.GONE && binding!!.rlDouble.visibility == View.GONE
                && binding!!.rlOtherProfile.visibility == View.GONE && binding!!.rlOtherMessage.visibility == View.GONE
                && binding!!.rlSingle.visibility == View.GONE)
            {
                // Tracing the branches above, every layout is gone in just one case: a row that is
                // neither pending nor the user's own and has both access flags false. In every
                // other case the arrow is shown.
                binding!!.ivArrow.visibility = View.GONE
            }
            else
            {
                binding!!.ivArrow.visibility = View.VISIBLE
            }



            // The filter type picks the subtitle; the home, age and occupation cases hide the
            // subtitle when their text is empty, and the city, friend and default cases always
            // show currentCity.
            when (item.filterType) {
                Constants.FILTER_CITY -> {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.currentCity.toString())
                }

                Constants.FILTER_HOME -> if (!TextUtils.isEmpty(item.homeTown.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.homeTown.toString())
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }

                Constants.FILTER_AGE -> if (!TextUtils.isEmpty(item.ageGroup.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.ageGroup.toString())
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }

                Constants.FILTER_OCCU -> if (!TextUtils.isEmpty(item.occupation.toString())) {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.occupation.toString())
                } else {
                    binding!!.tvCityState.visibility = View.GONE
                }

                // Zero is checked first, so even the user's own row reads "0 Shared Interests".
                // Otherwise the own row drops "Shared": a count of 3 on the own row gives "3
                // Interests", and 1 on another user's row gives "1 Shared Interest". Unlike the
                // text match above, this own-row check parses user_auth_id as an integer, which
                // throws NumberFormatException if the stored value is not numeric.
                Constants.FILTER_INTEREST -> {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    if (item.shareCount == 0) {
                        binding!!.tvCityState.text = "0 Shared Interests"
                    } else if (item.userId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) {
                        if (item.shareCount == 1) {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Interest"
                        } else {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Interests"
                        }
                    } else {
                        if (item.shareCount == 1) {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Shared Interest"
                        } else {
                            binding!!.tvCityState.text = item.shareCount.toString() + " Shared Interests"
                        }

                    }
                }

                // The friend filter shows the same currentCity text as the default branch.
                Constants.FILTER_HOOLEY_FRIEND -> {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.currentCity.toString())
                }
                else -> {
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.setText(item.currentCity.toString())
                }
            }
        }
    }


    /**
     * Every callback receives the position captured when the row was bound; the host can look up
     * the item through getList.
     */
    interface IUserInterface {
        fun onClickUser(position: Int)
        fun onClickViewProfile(position: Int)
        fun onClickMyProfile(position: Int)
        fun onClickMessage(position: Int)
        fun onClickAccept(position: Int)
        fun onClickIgnore(position: Int)
    }



}
