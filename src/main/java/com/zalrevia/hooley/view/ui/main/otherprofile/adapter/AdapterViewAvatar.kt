/*
 * Renders a list of users as avatar cards, each showing a name, an optional city, an age group, a
 * picture and a bottom button area. Which buttons are visible depends on the entry's status, on
 * whether it is the signed-in user, and on its message and profile accessibility flags.
 * onCreateViewHolder inflates each row, onBindViewHolder fills it through
 * ItemViewHolder.bindWithData, and then wires the button clicks. Profile and message clicks go to
 * mListener, while accept and ignore clicks go to the IListener given to setMyListener. Both
 * listeners are lateinit, so they must be assigned before the first matching click, or that click
 * throws.
 */
package com.zalrevia.hooley.view.ui.main.otherprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.databinding.AdapterViewAvatarBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity

/**
 * isBusiness only changes the label shown on the signed-in user's own profile button.
 */
class AdapterViewAvatar(val mList: ArrayList<WhosHereModel.User>, val isBusiness: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This is overwritten by every newly inflated row, so it refers only to the last row created;
     * each holder keeps its own binding for binding data.
     */
    lateinit var binding: AdapterViewAvatarBinding
    lateinit var mListener: IEventGuestListClickListener
    private lateinit var myOwnListener: IListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_view_avatar, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns nothing but ItemViewHolder.
        val holder: ItemViewHolder = mHolder as ItemViewHolder

        val user: WhosHereModel.User = mList[position]
        holder.bindWithData(user)

        // Each handler captures the position passed to this bind, so a callback receives the index
        // into mList as it was when the row was last bound.
        holder.binding!!.apply {
            llCancel.setOnClickListener {
                // Cancel closes the current screen through the static BaseActivity.activity
                // instead of going through a listener.
                BaseActivity.activity.onBackPressed()
            }
            btnViewProfile.setOnClickListener {

                mListener.onClickFriendProfile(position)
            }

            // This button and btnViewProfile report the same callback, just as btnMessage and
            // btnOtherMessage both report onClickMessage.
            btnOtherProfile.setOnClickListener {

                mListener.onClickFriendProfile(position)
            }

            btnMessage.setOnClickListener {

                mListener.onClickMessage(position)
            }

            btnMyProfile.setOnClickListener {

                mListener.onClickMyProfile(position)
            }

            btnOtherMessage.setOnClickListener {

                mListener.onClickMessage(position)

            }
            // Accept and ignore live in llTwoButtons2, which is visible only for entries whose
            // status is "pendingreceived".
            btnAccept.setOnClickListener {

                myOwnListener.onClickAccept(position)
            }

            btnIgnore.setOnClickListener {


                myOwnListener.onClickDecline(position)

            }
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterViewAvatarBinding? = null

        init {
            // This binds to the root view already inflated in onCreateViewHolder, so the binding's
            // views are the row's own.
            binding = DataBindingUtil.bind(v)

        }

        fun bindWithData(item: WhosHereModel.User) {

            binding!!.apply {
                tvUserName.text = item.fullName

                // With a null city the line is hidden rather than left blank.
                if (item.currentCity != null) {
                    tvCityState.visibility = View.VISIBLE
                    tvCityState.text = item.currentCity.toString()
                } else {
                    tvCityState.visibility = View.GONE
                }

                tvYear.text = item.ageGroup

                ivUserPic.loadImage(item.profilePic)

                // The pending-request check is tested first, so it wins over both the own-user
                // check and the accessibility flags.
                if (item.status == "pendingreceived") {
                    rlBottom.visibility = View.VISIBLE
                    llTwoButtons.visibility = View.GONE
                    btnOtherProfile.visibility = View.GONE
                    btnOtherMessage.visibility = View.GONE
                    btnMyProfile.visibility = View.GONE
                    llTwoButtons2.visibility = View.VISIBLE
                } else {
                    llTwoButtons2.visibility = View.GONE
                    // The signed-in user's own entry only offers a link to their own profile
                    if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true)) {

                        rlBottom.visibility = View.VISIBLE
                        llTwoButtons.visibility = View.GONE
                        btnOtherProfile.visibility = View.GONE
                        btnOtherMessage.visibility = View.GONE
                        btnMyProfile.visibility = View.VISIBLE
                        if (isBusiness) {
                            btnMyProfile.text = "My Business Profile"
                        } else {
                            btnMyProfile.text = "My Profile"
                        }
                        btnMessage.visibility = View.GONE
                        btnOtherProfile.visibility = View.GONE

                    }
                    else {
                        // The flags are compared with == true and == false, so a null flag matches
                        // neither value. For example, a null isMessageAccessible with
                        // isProfileAccessible true matches none of the three conditions and falls
                        // into the last branch.
                        if (item.isMessageAccessible == false && item.isProfileAccessible == false) {
                            rlBottom.visibility = View.GONE
                            llTwoButtons.visibility = View.GONE
                            btnOtherProfile.visibility = View.GONE
                            btnOtherMessage.visibility = View.GONE
                            btnMyProfile.visibility = View.GONE
                        }
                        else if (item.isMessageAccessible == true && item.isProfileAccessible == false) {
                            rlBottom.visibility = View.VISIBLE
                            llTwoButtons.visibility = View.GONE
                            btnOtherProfile.visibility = View.GONE
                            btnOtherMessage.visibility = View.VISIBLE
                            btnMyProfile.visibility = View.GONE
                        }
                        else if (item.isMessageAccessible == false && item.isProfileAccessible == true) {
                            rlBottom.visibility = View.VISIBLE
                            llTwoButtons.visibility = View.GONE
                            btnOtherProfile.visibility = View.VISIBLE
                            btnOtherMessage.visibility = View.GONE
                            btnMyProfile.visibility = View.GONE
                        }
                        else {
                            // The last branch handles both flags true and any null combination,
                            // and shows llTwoButtons with btnMessage.
                            rlBottom.visibility = View.VISIBLE
                            llTwoButtons.visibility = View.VISIBLE
                            btnMessage.visibility = View.VISIBLE
                            btnOtherProfile.visibility = View.GONE
                            btnOtherMessage.visibility = View.GONE
                            btnMyProfile.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * This must be called before any accept or ignore click, since myOwnListener has no default.
     */
    fun setMyListener(listener: IListener) {
        this.myOwnListener = listener
    }

    /**
     * The position passed to these callbacks is the row index captured in onBindViewHolder.
     */
    interface IListener {
        fun onClickAccept(position: Int)
        fun onClickDecline(position: Int)
    }
}
