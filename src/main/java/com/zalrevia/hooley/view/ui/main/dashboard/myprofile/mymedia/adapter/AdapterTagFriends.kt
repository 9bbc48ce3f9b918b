/*
 * Backs a RecyclerView of friends that can be tagged, loading each FriendsTable entry's profile
 * picture into ivUser. Taps on the picture are reported by list position to an ITagsListener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterTagsBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso

class AdapterTagFriends(val mList: ArrayList<FriendsTable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: AdapterTagsBinding
    lateinit var listener: ITagsListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each inflation overwrites this shared field, and onBindViewHolder uses it only when the
        // holder's own binding is null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_tags, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // the row's own views; the adapter field only holds the last inflated row
        val itemBinding = (holder as ItemViewHolder).binding ?: binding
        // With an empty or null profilePic, no load is started and ivUser keeps its current
        // drawable.
        if (!TextUtils.isEmpty(mList[position].profilePic)) {
            Picasso
                    .with(BaseActivity.activity)
                    .load(mList[position].profilePic)
                    .into(itemBinding.ivUser)
        }

        // listener is lateinit, so it must be set through setMyListener or directly before the
        // first tap.
        itemBinding.ivUser.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onClickTagItem(position)
            }
        })
    }

    fun setMyListener(mListener: ITagsListener) {
        this.listener = mListener
    }

    interface ITagsListener {
        fun onClickTagItem(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterTagsBinding? = DataBindingUtil.bind(v)
    }
}
