/*
 * Backs a RecyclerView of media picked for a post, where each ItemPostMedia row shows either an
 * add-media tile or a thumbnail with a delete button. onCreateViewHolder inflates
 * adapter_event_media into an ItemViewHolder, and onBindViewHolder fills the row and sends both
 * taps to the IClickListener given to setMyListener. The adapter reads mList directly, so whoever
 * changes that list must also notify the adapter.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.content.Context
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.ItemPostMedia
import com.zalrevia.hooley.databinding.AdapterEventMediaBinding
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterPostEventMedia(val context: Context, val mList: ArrayList<ItemPostMedia>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: AdapterEventMediaBinding
    private lateinit var mListener: IClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AdapterEventMediaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_event_media, parent, false)
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Click handlers capture the bound position, and each rebind replaces them. setMyListener must
     * run before the first tap, or reading the lateinit mListener throws.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        val holder = mHolder as ItemViewHolder
        holder.bindWithData(item)
        holder.binding!!.rlAddMedia.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mListener.onClickAddMedia(position)
            }
        })

        holder.binding!!.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A delete tap is ignored while the item is still compressing. The flag is read
                // from mList when the tap happens, not from the item that was bound.
                if (!mList[position].isCompressing) mListener.onClickDeleteMedia(position)
            }
        })
    }

    fun setMyListener(listener: IClickListener) {
        mListener = listener
    }

    interface IClickListener {
        fun onClickAddMedia(position: Int)
        fun onClickDeleteMedia(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterEventMediaBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        /**
         * Pushes isCompressing into the layout variable, then shows exactly one of rlAddMedia or
         * rlMedia depending on isAddMedia. For a media row, the bitmap is produced and set within
         * this call.
         */
        fun bindWithData(item: ItemPostMedia) {
            binding!!.setIsCompressing(item.isCompressing)
            if (item.isAddMedia) {
                binding!!.rlAddMedia.visibility = View.VISIBLE
                binding!!.rlMedia.visibility = View.GONE
            } else {
                binding!!.rlAddMedia.visibility = View.GONE
                binding!!.rlMedia.visibility = View.VISIBLE
                // Only non-video items with an empty id are decoded through sampling and rotation;
                // videos get a MICRO_KIND video thumbnail and other images a MICRO_KIND image thumbnail
                // from the URI path. mediaUri must be non-null here.
                if (item.isVideo) binding!!.ivMedia.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.mediaUri!!.path, MediaStore.Images.Thumbnails.MICRO_KIND)) else if (item.id.isEmpty()) binding!!.ivMedia.setImageBitmap(handleSamplingAndRotationBitmap(BaseActivity.activity, item.mediaUri!!)) else binding!!.ivMedia.setImageBitmap(ThumbnailUtils.createImageThumbnail(item.mediaUri!!.path, MediaStore.Images.Thumbnails.MICRO_KIND))
            }

            // Applies the isCompressing change now instead of on the next frame, so a recycled row
            // doesn't show the previous item's state.
            binding!!.executePendingBindings()
        }
    }
}
