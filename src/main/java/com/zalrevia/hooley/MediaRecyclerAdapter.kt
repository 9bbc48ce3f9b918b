/*
 * Binds each media file of a post to one page. onBindViewHolder chooses the photo path or the
 * video path from isVideo. For a video it builds a paused player and hands it to
 * CustomBindingAdapter under the adapter position. Holders are reused, so every bind sets both the
 * image and the player view's visibility. Taps on the page and on the player view go to the one
 * listener given to setOnItemClickListener.
 */
package com.zalrevia.hooley

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.databinding.MediaItemRecyclerListBinding
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter
import com.zalrevia.hooley.utilities.extentions.loadImage

/**
 * The pages of one post's media, one file each. A photo shows in ivPost; a video gets its own
 * player on itemVideoExoplayer, prepared paused and kept by CustomBindingAdapter under its
 * position, so the pager's scroll listener decides which one plays. A tap on a page reports that
 * page's binding.
 */
class MediaRecyclerAdapter(private val context: Context, private val mediaFiles: ArrayList<EventGalleryFeedModel.MediaFile>) : RecyclerView.Adapter<MediaRecyclerAdapter.MediaViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, and taps before then are dropped. The field is
     * read at tap time, so a listener set after binding still gets taps.
     */
    private var itemClick: ItemClick? = null

    interface ItemClick {
        fun onItemClick(adapterBinding: MediaItemRecyclerListBinding)
    }

    fun setOnItemClickListener(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the root its layout params.
        return MediaViewHolder(MediaItemRecyclerListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val binding = holder.binding
        val mediaFile = mediaFiles[position]
        if (mediaFile.isVideo) {
            // A video page shows its thumbnail in ivPost, under the player view.
            binding.ivPost.loadImage(mediaFile.thumbnailUrl)
            binding.itemVideoExoplayer.visibility = View.VISIBLE
            val player = SimpleExoPlayer.Builder(context).build()
            binding.itemVideoExoplayer.player = player
            // DefaultDataSourceFactory picks a data source by URI scheme, so mediaUrl may be an
            // http(s) address or a local file or content URI; the second argument is the user
            // agent sent with HTTP requests.
            val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, "hooley"))
                    .createMediaSource(Uri.parse(mediaFile.mediaUrl))
            // With playWhenReady false, prepare only loads and buffers. Its two false flags keep
            // the player's current position and state, which for a freshly built player are the
            // start.
            player.playWhenReady = false
            player.prepare(mediaSource, false, false)
            CustomBindingAdapter.addPlayer(position, player)
        } else {
            // A recycled holder may last have shown a video, so the photo branch must hide the
            // player view, or it would cover the new image.
            binding.itemVideoExoplayer.visibility = View.GONE
            binding.ivPost.loadImage(mediaFile.mediaUrl)
        }
        binding.root.setOnClickListener { itemClick?.onItemClick(binding) }
        // The player view handles touches on its own, so it gets the same listener and a tap on a
        // video page is reported too.
        binding.itemVideoExoplayer.setOnClickListener { itemClick?.onItemClick(binding) }
    }

    override fun getItemCount(): Int {
        return mediaFiles.size
    }

    class MediaViewHolder(val binding: MediaItemRecyclerListBinding) : RecyclerView.ViewHolder(binding.root)
}
