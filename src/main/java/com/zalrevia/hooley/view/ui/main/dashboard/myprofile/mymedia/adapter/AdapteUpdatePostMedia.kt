/*
 * Feeds a RecyclerView of media slots for updating a post, with one row per UpdatePostMediaItem in
 * mList. A type of -1 draws an add-media tile, type 0 loads remote media from mediaUrl, and any
 * other type uses the local mediaUri. Add and delete taps pass the row position to the listener
 * given to setMyListener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdatePostMediaItem
import com.zalrevia.hooley.databinding.AdapterEventMediaBinding
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain

class AdapteUpdatePostMedia(internal var mList: ArrayList<UpdatePostMediaItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through setMyListener. A tap before that throws because this lateinit property is
     * still unset.
     */
    lateinit var mlistener: AdapterPostEventMedia.IClickListener

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterEventMediaBinding>(LayoutInflater.from(parent.context), R.layout.adapter_event_media, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as AdapteUpdatePostMedia.ItemViewHolder

        holder.binding!!.isCompressing = mList!!.get(position).isCompressing
        // Placeholder slot: only the add tile is shown, and tapping it reports the position to
        // onClickAddMedia.
        if (mList!![position].type == -1) {
            holder.binding!!.rlMedia.visibility = View.GONE
            holder.binding!!.rlAddMedia.visibility = View.VISIBLE
            holder.binding!!.rlAddMedia.setOnClickListener {
                mlistener.onClickAddMedia(position)
            }
        } else {
            holder.binding!!.rlAddMedia.visibility = View.GONE
            holder.binding!!.rlMedia.visibility = View.VISIBLE


            // A null isVideo counts as an image. For videos, Glide loads mediaUrl when type is 0
            // and mediaUri otherwise.
            if (mList!![position].isVideo == true) {
                if (mList!![position].type == 0) {
                    Glide.with(BaseActivity.activity).load(mList!![position].mediaUrl).into(holder.binding!!.ivMedia)
                } else {
                    Glide.with(BaseActivity.activity).load(mList!![position].mediaUri).into(holder.binding!!.ivMedia)
                }
            } else {
                if (mList!![position].type == 0) {
                    Glide.with(BaseActivity.activity).load(mList!![position].mediaUrl).into(holder.binding!!.ivMedia)
                } else {
                    // Local images skip Glide and are decoded synchronously during binding through
                    // handleSamplingAndRotationBitmap, so mediaUri must be non-null here.
                    holder.binding!!.ivMedia.setImageBitmap(handleSamplingAndRotationBitmap(HooleyMain.mActivity, mList!![position].mediaUri!!))
                }
            }
        }
        // Applies isCompressing and any other pending binding values immediately instead of on the
        // next frame.
        holder.binding!!.executePendingBindings()
        // Set on every row, placeholder included, with the position captured at bind time.
        holder.binding!!.ivDelete.setOnClickListener { mlistener.onClickDeleteMedia(position) }
    }

    override fun getItemCount(): Int {
        // mList must be non-null whenever the RecyclerView asks for the count.
        return mList!!.size
    }

    fun setMyListener(listener: AdapterPostEventMedia.IClickListener) {
        this@AdapteUpdatePostMedia.mlistener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterEventMediaBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
