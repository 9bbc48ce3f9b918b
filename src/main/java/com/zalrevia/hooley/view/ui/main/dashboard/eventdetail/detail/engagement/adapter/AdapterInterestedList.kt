/*
 * Shows a list of guests as swipe-to-reveal rows, with action buttons that depend on each guest's
 * relationship status and access flags. onCreateViewHolder always inflates the adapter_whos_here
 * layout into an ItemViewHolder. onBindViewHolder keys the row's swipe state to the guest's
 * userId, fills the row through bindWithData, and wires each action button. Every button first
 * closes the swipe layout, then passes the bound position to the IUserInterface listener.
 * setMyListener must be called before any row is tapped, and the guest list is read and exposed by
 * reference.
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
import com.zalrevia.hooley.databinding.SepItemBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso

class AdapterInterestedList(val mList: ArrayList<GetEventUser.GuestList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Late-initialised, so a click before setMyListener has run throws
     * UninitializedPropertyAccessException instead of being ignored.
     */
    lateinit var listener: IUserInterface
    /**
     * Records which swipe layouts are open, keyed by string, so a recycled view shows the open or
     * closed state of the guest it now holds.
     */
    var viewBindHelper: ViewBinderHelper = ViewBinderHelper()

    /**
     * Holds only the binding of the most recently inflated row and is replaced on every creation,
     * so binding work goes through each holder's own binding.
     */
    lateinit var itemBinding: AdapterWhosHereBinding
    lateinit var sepBinding: SepItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With open-only-one set, opening a row closes any other open row; setting it again on
        // each creation has the same effect.
        viewBindHelper.setOpenOnlyOne(true)
        // Passing false leaves the new view detached, because RecyclerView attaches it itself.
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.adapter_whos_here, parent, false)
        return ItemViewHolder(itemBinding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns the same list instance the adapter reads, so caller changes show up once the adapter
     * is notified.
     */
    fun getList(): ArrayList<GetEventUser.GuestList> {
        return mList
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder
        // The key is the userId as text, for example 42 becomes "42", so two entries with the same
        // userId share one open or closed state.
        viewBindHelper.bind(holder.binding.srLayout, "" + mList[position].userId)

        val item = mList[position]
        holder.bindWithData(item)


        // Only the last row hides its bottom divider; with 5 items, position 4 hides vBottom and
        // positions 0 to 3 show it.
        if (position == mList.size - 1) {
            holder.binding.vBottom.visibility = View.GONE
        } else {
            holder.binding.vBottom.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind, so each one captures the position this holder was
        // bound to.
        holder.binding.rlViewProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Closing the swipe layout before the callback stops the row from staying open
                // after an action.
                holder.binding.srLayout.close(true)
                listener.onClickViewProfile(position)
            }
        })

        // The single-action button rlOtherProfile leads to the same callback as rlViewProfile in
        // the two-action layout.
        holder.binding.rlOtherProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickViewProfile(position)
            }
        })

        // Tapping the row body rather than a revealed button reports onClickUser.
        holder.binding.rlMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickUser(position)
            }
        })

        holder.binding.rlMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickMessage(position)
            }
        })

        // The single-action button rlOtherMessage mirrors rlMessage and also calls onClickMessage.
        holder.binding.rlOtherMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickMessage(position)
            }
        })


        holder.binding.rlMyProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickMyProfile(position)
            }
        })

        holder.binding.rlAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickAccept(position)
            }
        })

        holder.binding.rlIgnore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.binding.srLayout.close(true)
                listener.onClickIgnore(position)
            }
        })
    }

    /**
     * Type 1 maps to 1 and every other value, including 0, maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val type = mList.get(position).type
        when (type) {
            0 -> return 0
            1 -> return 1
            else -> return 0
        }
    }

    fun setMyListener(list: IUserInterface) {
        listener = list
    }

    class ItemSeparatedHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds a view that is already inflated; the non-null assertion throws if the view has no
         * data-binding layout.
         */
        var binding: SepItemBinding = DataBindingUtil.bind<SepItemBinding>(view)!!
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Takes the binding from the row's root view, so each holder keeps its own binding even
         * though the adapter's itemBinding field is overwritten.
         */
        var binding: AdapterWhosHereBinding = DataBindingUtil.bind<AdapterWhosHereBinding>(view)!!

        fun bindWithData(item: GetEventUser.GuestList) {

            // addSeprator decides whether the separator header above this row is shown.
            if (item.addSeprator) {
                binding.llSeprator.visibility = View.VISIBLE
            } else {
                binding.llSeprator.visibility = View.GONE
            }

            // When fullName is empty the name view keeps whatever text it already had.
            if (!TextUtils.isEmpty(item.fullName)) {
                binding.tvUserName.text = item.fullName
            }

            if (!TextUtils.isEmpty(item.profilePic))
                // Picasso loads the picture using the shared BaseActivity.activity as context;
                // with no URL, the default avatar drawable is set instead.
                Picasso.with(BaseActivity.activity)
                        .load(item.profilePic)
                        .into(binding.civProfilePic)
            else
                binding.civProfilePic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_hooley_avatar))


            //CHANGE LAYOUT ACCORDING TO FRIEND STATUS
            if (item.status == "friend") {
                // Only the exact status "friend" shows the friend badge.
                binding.isFriend.visibility = View.VISIBLE
            } else {
                binding.isFriend.visibility = View.GONE
            }

            // Guests with this status get no actions at all, so every action container is hidden.
            if (item.status == "nohooleyuser") {
                binding.rlViewProfile.visibility = View.GONE
                binding.rlMyProfile.visibility = View.GONE
                binding.rlMessage.visibility = View.GONE
                binding.rlOtherProfile.visibility = View.GONE
                binding.rlDouble.visibility = View.GONE
                binding.rlSingle.visibility = View.GONE
                binding.rlAccept.visibility = View.GONE
                binding.rlIgnore.visibility = View.GONE
            } else if (item.status == "pendingreceived") {
                // A received request shows Accept and Ignore inside the two-action container and
                // hides the profile and message buttons.
                binding.rlAccept.visibility = View.VISIBLE
                binding.rlIgnore.visibility = View.VISIBLE
                binding.rlViewProfile.visibility = View.GONE
                binding.rlMyProfile.visibility = View.GONE
                binding.rlMessage.visibility = View.GONE
                binding.rlDouble.visibility = View.VISIBLE
                binding.rlOtherProfile.visibility = View.GONE
                binding.rlOtherMessage.visibility = View.GONE
                binding.rlSingle.visibility = View.GONE
            } else {
                // Any other status picks the layout from identity and access flags. The guest's
                // own row shows rlMyProfile. A guest with neither flag shows nothing. Message-only
                // shows rlOtherMessage and profile-only shows rlOtherProfile, each in the single
                // container. Both flags show rlViewProfile and rlMessage in the two-action
                // container.
                binding.rlAccept.visibility = View.GONE
                binding.rlIgnore.visibility = View.GONE
                // The userId is compared as text with the stored "user_auth_id", ignoring case.
                if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true)) {
                    binding.rlViewProfile.visibility = View.GONE
                    binding.rlMyProfile.visibility = View.VISIBLE
                    binding.rlMessage.visibility = View.GONE
                    binding.rlDouble.visibility = View.GONE
                    binding.rlOtherProfile.visibility = View.GONE
                    binding.rlOtherMessage.visibility = View.GONE
                    binding.rlSingle.visibility = View.VISIBLE
                } else if (!item.isMessageAccessible && !item.isProfileAccessible) {
                    binding.rlViewProfile.visibility = View.GONE
                    binding.rlMyProfile.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.rlDouble.visibility = View.GONE
                    binding.rlOtherProfile.visibility = View.GONE
                    binding.rlOtherMessage.visibility = View.GONE
                    binding.rlSingle.visibility = View.GONE
                } else if (item.isMessageAccessible && !item.isProfileAccessible) {
                    binding.rlViewProfile.visibility = View.GONE
                    binding.rlMyProfile.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.rlDouble.visibility = View.GONE
                    binding.rlOtherProfile.visibility = View.GONE
                    binding.rlOtherMessage.visibility = View.VISIBLE
                    binding.rlSingle.visibility = View.VISIBLE
                } else if (!item.isMessageAccessible && item.isProfileAccessible) {
                    binding.rlViewProfile.visibility = View.GONE
                    binding.rlMyProfile.visibility = View.GONE
                    binding.rlMessage.visibility = View.GONE
                    binding.rlDouble.visibility = View.GONE
                    binding.rlOtherProfile.visibility = View.VISIBLE
                    binding.rlOtherMessage.visibility = View.GONE
                    binding.rlSingle.visibility = View.VISIBLE
                } else {
                    binding.rlViewProfile.visibility = View.VISIBLE
                    binding.rlMyProfile.visibility = View.GONE
                    binding.rlMessage.visibility = View.VISIBLE
                    binding.rlDouble.visibility = View.VISIBLE
                    binding.rlOtherProfile.visibility = View.GONE
                    binding.rlOtherMessage.visibility = View.GONE
                    binding.rlSingle.visibility = View.GONE
                }

            }

            // Hide the swipe arrow when no action is available
            if (binding.rlViewProfile.visibility == View.GONE && binding.rlMyProfile.visibility == View.GONE && binding.rlMessage.visibility == View.GONE && binding.rlDouble.visibility == View.GONE && binding.rlOtherProfile.visibility == View.GONE && binding.rlOtherMessage.visibility == View.GONE && binding.rlSingle.visibility == View.GONE) {
                // The arrow is hidden only when all seven listed containers are gone. In the
                // pending-request case rlDouble is visible, so the arrow shows.
                binding.ivArrow.visibility = View.GONE
            } else {
                binding.ivArrow.visibility = View.VISIBLE
            }

            // filterType picks the subtitle. City, the Hooley-friend filter and any unknown filter
            // all show currentCity.
            when (item.filterType) {
                Constants.FILTER_CITY -> {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.currentCity.toString()
                }
                // The nullable field goes through toString() before the emptiness test, and the
                // subtitle is hidden when the result is empty.
                Constants.FILTER_HOME -> if (!TextUtils.isEmpty(item.homeTown.toString())) {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.homeTown.toString()
                } else {
                    binding.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_AGE -> if (!TextUtils.isEmpty(item.ageGroup.toString())) {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.ageGroup.toString()
                } else {
                    binding.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_OCCU -> if (!TextUtils.isEmpty(item.occupation.toString())) {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.occupation.toString()
                } else {
                    binding.tvCityState.visibility = View.GONE
                }
                Constants.FILTER_INTEREST -> {
                    binding.tvCityState.visibility = View.VISIBLE
                    // A zero count always reads "0 Shared Interests". Otherwise the guest's own
                    // row reads "N Interest(s)" and other rows read "N Shared Interest(s)"; for
                    // example 3 on one's own row gives "3 Interests" and 1 on another row gives "1
                    // Shared Interest".
                    if (item.shareCount == 0) {
                        binding.tvCityState.text = "0 Shared Interests"
                    } else if (item.userId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) {
                        if (item.shareCount == 1) {
                            binding.tvCityState.text = item.shareCount.toString() + " Interest"
                        } else {
                            binding.tvCityState.text = item.shareCount.toString() + " Interests"
                        }
                    } else {
                        if (item.shareCount == 1) {
                            binding.tvCityState.text = item.shareCount.toString() + " Shared Interest"
                        } else {
                            binding.tvCityState.text = item.shareCount.toString() + " Shared Interests"
                        }
                    }
                }
                Constants.FILTER_HOOLEY_FRIEND -> {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.currentCity.toString()
                }
                else -> {
                    binding.tvCityState.visibility = View.VISIBLE
                    binding.tvCityState.text = item.currentCity.toString()
                }
            }
        }
    }


    /**
     * Each callback gets the adapter position captured when the row was last bound, and the host
     * looks the guest up by that index.
     */
    interface IUserInterface {
        fun onClickUser(position: Int)

        fun onClickViewProfile(position: Int)

        fun onClickMessage(position: Int)

        fun onClickMyProfile(position: Int)

        fun onClickAccept(position: Int)

        fun onClickIgnore(position: Int)
    }
}
