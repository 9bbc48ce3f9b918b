/*
 * Shows a mixed list of contact entries in a RecyclerView, choosing one of two row layouts from
 * each entry's status string. getItemViewType sends "nohooleyuser" and "separator" entries to the
 * phone-contact layout and every other status to the user layout. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. User rows switch four friend-action labels on
 * and off from the status and pass taps to mListener by position. Phone-contact rows show either a
 * section header or an invite button that opens an SMS composer.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.ContactFriendListModel
import com.zalrevia.hooley.databinding.AdapterHooleyContactBinding
import com.zalrevia.hooley.databinding.LayoutContactChildBinding
import com.zalrevia.hooley.utilities.interfaces.IFriendContactClickListener
import com.zalrevia.hooley.view.ui.main.HooleyMain

class AdapterAddFriendFromContact(
    var mContext: Context,
    var mList: ArrayList<ContactFriendListModel.ContactModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder, so the two values must stay distinct.
     */
    private var TYPE_HOOLEY_USER: Int = 0
    private var TYPE_PHONE_CONTACT: Int = 1
    /**
     * Lateinit and read only inside the click handlers, so it must be assigned before any user
     * row's buttons or item area are tapped.
     */
    lateinit var mListener: IFriendContactClickListener

    /**
     * Each field keeps only the most recently inflated binding of its kind. The view holders bind
     * their own views again, so these fields serve only to reach the root view during creation.
     */
    lateinit var bindingHooleyContact: AdapterHooleyContactBinding
    lateinit var bindingPhoneContact: LayoutContactChildBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder

        // Any viewType other than TYPE_HOOLEY_USER falls through to the phone-contact layout.
        if (viewType == TYPE_HOOLEY_USER) {
            try {
                // attachToRoot is false because RecyclerView attaches the returned row itself.
                bindingHooleyContact = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_hooley_contact,
                    parent,
                    false
                )
            } catch (e: InflateException) {
                e.printStackTrace()
            }

            val v = bindingHooleyContact.root
            vh = HooleyContactItemViewHolder(v)

        } else {
            try {
                bindingPhoneContact = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_contact_child,
                    parent,
                    false
                )
            } catch (e: InflateException) {
                e.printStackTrace()
            }

            val v = bindingPhoneContact.root
            vh = PhoneContactItemViewHolder(v)

        }

        return vh
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // RecyclerView hands over a holder created for this same view type, so the cast matches
        // the class built in onCreateViewHolder.
        if (getItemViewType(position) == TYPE_HOOLEY_USER) {
            val holderItem = holder as HooleyContactItemViewHolder
            try {
                holderItem.binding!!.tvUserName.text = mList[position].fullName
                // Joins the two fields with a comma, for example cityName "Springfield" and
                // stateName "IL" give "Springfield, IL". An empty field still leaves the comma and
                // space.
                holderItem.binding!!.tvCityState.text =
                    mList[position].cityName + ", " + mList[position].stateName

                // TextUtils.isEmpty is true for both null and "", and either case shows the
                // bundled avatar. Setting it explicitly also replaces a picture left on a recycled
                // row.
                if (!TextUtils.isEmpty(mList[position].profilePic)) {
                    Glide.with(mContext).load(mList[position].profilePic)
                        .into(holderItem.binding!!.civProfilePic)
                } else {
                    holderItem.binding!!.civProfilePic.setImageResource(R.drawable.ic_image_avatar)
                }

                // The signed-in user's own entry shows no friend actions
                if (mList[position].userId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) {
                    holderItem.binding!!.tvAddFriend.visibility=View.GONE
                    holderItem.binding!!.tvAccept.visibility = View.GONE
                    holderItem.binding!!.tvFriend.visibility = View.GONE
                    holderItem.binding!!.tvRequested.visibility = View.GONE
                } else {

                    // Each listed branch sets all four labels, so a recycled row carries over no
                    // visible label. A status that matches none of the four changes no label and
                    // leaves whatever the view showed before.
                    when (mList[position].status){
                        "none" -> {
                            holderItem.binding!!.tvAddFriend.visibility = View.VISIBLE
                            holderItem.binding!!.tvFriend.visibility = View.GONE
                            holderItem.binding!!.tvRequested.visibility = View.GONE
                            holderItem.binding!!.tvAccept.visibility = View.GONE
                        }
                        "friend" -> {
                            holderItem.binding!!.tvAddFriend.visibility = View.GONE
                            holderItem.binding!!.tvFriend.visibility = View.VISIBLE
                            holderItem.binding!!.tvRequested.visibility = View.GONE
                            holderItem.binding!!.tvAccept.visibility = View.GONE
                        }
                        "pendingsent" -> {
                            holderItem.binding!!.tvAccept.visibility = View.GONE
                            holderItem.binding!!.tvAddFriend.visibility = View.GONE
                            holderItem.binding!!.tvFriend.visibility = View.GONE
                            holderItem.binding!!.tvRequested.visibility = View.VISIBLE
                        }
                        "pendingreceived" -> {
                            holderItem.binding!!.tvAddFriend.visibility = View.GONE
                            holderItem.binding!!.tvAccept.visibility = View.VISIBLE
                            holderItem.binding!!.tvFriend.visibility = View.GONE
                            holderItem.binding!!.tvRequested.visibility = View.GONE
                        }
                    }

                }


                // Each handler passes the position given to this bind call, not the entry itself.
                holderItem.binding!!.tvAddFriend.setOnClickListener {
                    mListener.onClickAddFriend(position)

                }

                holderItem.binding!!.tvAccept.setOnClickListener {
                    mListener.onClickAcceptFriend(position)
                }

                holderItem.binding!!.rlItem.setOnClickListener { mListener.onClickItem(position) }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        } else {
            val holderItem = holder as PhoneContactItemViewHolder
            try {
                // Separator entries reuse this layout, showing only the header block and hiding
                // the contact row.
                if (mList[position].status == "separator") {
                    holderItem.bindingPhoneContact!!.llHeader.visibility = View.VISIBLE
                    holderItem.bindingPhoneContact!!.rlItem.visibility = View.GONE
                } else {
                    holderItem.bindingPhoneContact!!.llHeader.visibility = View.GONE
                    holderItem.bindingPhoneContact!!.rlItem.visibility = View.VISIBLE

                    holderItem.bindingPhoneContact!!.tvContactName.text = mList[position].fullName
                    holderItem.bindingPhoneContact!!.btnContactInvite.visibility = View.VISIBLE
                    holderItem.bindingPhoneContact!!.btnContactInvite.setOnClickListener {
                        // ACTION_SENDTO with the "smsto:" scheme targets messaging apps, with
                        // contactNumber as the recipient and the "sms_body" extra as the prefilled
                        // text.
                        val uri = Uri.parse("smsto:" + mList[position].contactNumber)
                        val shareIntent = Intent(Intent.ACTION_SENDTO, uri)
                        shareIntent.putExtra(
                            "sms_body",
                            "Please install Hooley app using the following link."
                                    + "\nhttps://play.google.com/store/apps/details?id=com.zalrevia.hooley"
                        )

                        // resolveActivity returns null when no installed app can handle the
                        // intent, so the tap then does nothing instead of throwing
                        // ActivityNotFoundException. Both the lookup and the launch go through
                        // HooleyMain.mActivity rather than mContext.
                        if (shareIntent.resolveActivity(HooleyMain.mActivity.packageManager) != null) {
                            HooleyMain.mActivity.startActivity(shareIntent)
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * For example, status "nohooleyuser" or "separator" gives 1 (TYPE_PHONE_CONTACT), while
     * "friend", "pendingsent", null or any other value gives 0 (TYPE_HOOLEY_USER).
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList[position].status == "nohooleyuser") {
            TYPE_PHONE_CONTACT
        } else if (mList[position].status == "separator") {
            TYPE_PHONE_CONTACT
        } else {
            TYPE_HOOLEY_USER
        }
    }

    /**
     * DataBindingUtil.bind attaches a binding to the already inflated view. Its result is
     * nullable, which is why the bind code dereferences it with !!.
     */
    internal inner class HooleyContactItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterHooleyContactBinding? =
            DataBindingUtil.bind<AdapterHooleyContactBinding>(v)
    }

    /**
     * Same pattern as the user holder: the binding is nullable and is read with !! during binding.
     */
    internal inner class PhoneContactItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var bindingPhoneContact: LayoutContactChildBinding? =
            DataBindingUtil.bind<LayoutContactChildBinding>(v)
    }
}
