/*
 * Shows message threads in a RecyclerView, one data-bound row per GetAllThreadModel.ThreadInfo,
 * with a swipe-reveal delete action on each row. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it through ItemViewHolder.bindWithData. It then wires taps on the row,
 * the avatar and the delete area to the IDeleteThread listener, passing the adapter position. One
 * ViewBinderHelper is shared by all rows and tracks whether each swipe layout is open.
 * setMyListener has to be called before any row is tapped, because mListener is lateinit and
 * reading it unset throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetAllThreadModel
import com.zalrevia.hooley.databinding.AdapterMessagingBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import java.util.ArrayList

class AdapterMessaging(val mList: ArrayList<GetAllThreadModel.ThreadInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps each swipe layout's open or closed state under a string key, so a recycled row view
     * shows the state of the thread it now holds.
     */
    var viewBindHelper: ViewBinderHelper
    lateinit var binding: AdapterMessagingBinding

    init {
        viewBindHelper = ViewBinderHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // only one swipe row may be open at a time
        viewBindHelper.setOpenOnlyOne(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_messaging, parent, false)
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Visibility is set on every bind because row views are recycled and may come back in
        // another state.
        holder.binding!!.rlMain.visibility = View.VISIBLE
        holder.bindWithData(mList[position])

        // The key is the thread id rather than the position, so the saved swipe state stays with
        // the thread.
        viewBindHelper.bind(holder.binding!!.srLayout, mList[position].threadId.toString())

        holder.binding!!.rlDelete.setOnClickListener {
            // Closes the revealed delete area with animation before the listener gets the
            // position.
            holder.binding!!.srLayout.close(true)
            mListener.onClickDelete(position)
        }

        holder.binding!!.rlMain.setOnClickListener {
            mListener.onClickThread(position)
        }

        holder.binding!!.civProfilePic.setOnClickListener {
            mListener.onClickProfile(position)
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterMessagingBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: GetAllThreadModel.ThreadInfo) {

            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // bundled avatar.
            if (!TextUtils.isEmpty(item.profilePic)) {
                binding!!.civProfilePic.loadImage(item.profilePic!!)
            } else {
                binding!!.civProfilePic.setImageResource(R.drawable.ic_hooley_avatar)
            }

            binding!!.tvUserName.text = item.fullName
            binding!!.tvMessage.text = item.lastMessage
            // lastMessageTime is asserted non-null, so a null value throws here. The time goes
            // through DateUtils.getLocalDate and then convertIn12HourFormatWithMinute.
            binding!!.tvDate.text = DateUtils.convertIn12HourFormatWithMinute(DateUtils.getLocalDate(item.lastMessageTime!!))

            // Read threads use the normal text and paragraph colours; unread threads show the
            // name, message and date all in orange.
            if (item.isRead) {
                // BaseActivity.activity must be set before binding, or reading it throws.
                binding!!.tvUserName.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding!!.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
                binding!!.tvDate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
            } else {
                binding!!.tvUserName.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvDate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
        }
    }

    /**
     * Assigned through setMyListener and read by every click handler set in onBindViewHolder.
     */
    lateinit var mListener: IDeleteThread

    fun setMyListener(listener: IDeleteThread){
        mListener = listener
    }

    interface IDeleteThread {

        fun onClickDelete(position: Int)

        fun onClickProfile(position: Int)

        fun onClickThread(position: Int)
    }

}
