/*
 * Shows a list of gallery media items, each either a still thumbnail or a looping muted video with
 * a speaker toggle. The adapter keeps one shared player field: binding a video item releases
 * whatever player that field holds and builds a new one, so the most recently bound video is the
 * one that plays. The mute flag is also shared, so toggling it on one item changes the icon chosen
 * when other items are bound later. Taps on an item go to mListener with the item index and the
 * fixed listPosition, and recycling a view stops and releases the player attached to it.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.databinding.AdapterItemMediaStreamBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.base.BaseActivity.Companion.activity

class AdapterMediaStream(
    var mList: ArrayList<EventGalleryFeedModel.MediaFile>,
    private val listPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Player.EventListener {
    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding, which is
     * the one the bind code uses.
     */
    lateinit var binding: AdapterItemMediaStreamBinding
    var mListener: IClickPostListener? = null

    /**
     * Nothing shown updates this or currentWindow, so every new player seeks to window 0 at
     * position 0.
     */
    private var playbackPosition: Long = 0

    var player: SimpleExoPlayer? = null

    private var playWhenReady = true

    private var currentWindow = 0
    /**
     * Starts true, so the first video items show the mute icon.
     */
    internal var isMute = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_item_media_stream, parent, false
        )
        return ItemViewHolder(binding.root)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterItemMediaStreamBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(position: Int, item: EventGalleryFeedModel.MediaFile) {
            val isVideo = item.isVideo
            if (isVideo == false) {
                //hide unnecessary layouts
                binding!!.ivEventCover.visibility = View.VISIBLE
                binding!!.llSpeaker.visibility = View.GONE
                binding!!.llEventVideo.visibility = View.GONE
                binding!!.progressBar.visibility = View.GONE

                // Same element as item, because onBindViewHolder passes mList[position].
                binding!!.ivEventCover.loadImage(mList[position].thumbnailUrl)
            } else if (isVideo) {
                binding!!.llSpeaker.visibility = View.VISIBLE
                if (isMute) {
                    // mute
                    binding!!.ivSpeaker.setImageDrawable(activity.getDrawable(R.drawable.ic_mute))
                } else {
                    // active
                    binding!!.ivSpeaker.setImageDrawable(activity.getDrawable(R.drawable.ic_speaker))

                }
                // The cover stays visible over the video until the player reports STATE_READY.
                binding!!.ivEventCover.loadImage(mList[position].thumbnailUrl)

                binding!!.llEventVideo.visibility = View.VISIBLE
                binding!!.videoView.requestLayout()

                // initialize player..
                initializePlayer(
                    binding!!,
                    mList[position].mediaUrl,
                    position
                )

                // Replaced on each bind; it flips the shared isMute flag and sets the volume of
                // the shared player, which is the most recently created one and not necessarily
                // this row's.
                binding!!.llSpeaker.setOnClickListener {
                    //mute video click
                    if (isMute) {
                        // unmute
                        isMute = false
                        binding!!.ivSpeaker.setImageDrawable(
                            activity.getDrawable(
                                R.drawable.ic_speaker
                            )
                        )
                        player!!.audioComponent!!.volume = 100F
                    } else {
                        // mute
                        isMute = true
                        binding!!.ivSpeaker.setImageDrawable(activity.getDrawable(R.drawable.ic_mute))
                        player!!.audioComponent!!.volume = 0f
                    }
                }

            }
        }
        private fun initializePlayer(
            item: AdapterItemMediaStreamBinding,
            url: String,
            position: Int
        ) {
            // Releases the previous item's player first, so at most one player from this method
            // holds decoders at a time.
            if (player != null) {
                player!!.release()
                player!!.audioComponent!!.volume = 0F
            }

            player = null

            // Uses the activity from BaseActivity's companion as the context, not the parent
            // view's context.
            player = SimpleExoPlayer.Builder(activity).build()
            item.videoView.player = player

            val uri = Uri.parse(
                url
            )
            val mediaSource = buildMediaSource(uri)
            // With playWhenReady true, playback begins as soon as enough media is buffered.
            player!!.playWhenReady = playWhenReady
            player!!.seekTo(currentWindow, playbackPosition)
            // Both flags are false, so prepare keeps the seek position set on the line above.
            player!!.prepare(mediaSource, false, false)
            player!!.audioComponent!!.volume = 0F
            // Loops the clip endlessly, so the ready state is reached once and the cover stays
            // hidden afterwards.
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            player!!.addListener(object : Player.EventListener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    Log.e("exoPlayer", error.message!!)
                }

                // Buffering shows the spinner and cover; ready hides both to reveal the video
                // surface.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    if (playbackState == Player.STATE_BUFFERING) {
                        item.progressBar.visibility = View.VISIBLE
                        binding!!.ivEventCover.visibility = View.VISIBLE
                    }
                    if (playbackState == Player.STATE_READY) {
                        item.progressBar.visibility = View.GONE
                        binding!!.ivEventCover.visibility = View.GONE
                    }
                }
            })

        }

    }

    /**
     * Builds a progressive source for single-file media URLs, reading through a default data
     * source with a fixed user-agent string.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory((activity), "exoplayer-codelab")).createMediaSource(uri)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
     */
    override fun onBindViewHolder(holderR: RecyclerView.ViewHolder, position: Int) {
        val holder = holderR as ItemViewHolder
        val item = mList[position]
        holder.bindWithData(
            position,
            item
        )
        // Throws on tap if mListener was never assigned; the callback receives the item index and
        // the listPosition given at construction.
        holder.binding!!.rlMain.setOnClickListener {
            mListener!!.onClickPost(
                position, listPosition
            )
        }
    }

    /**
     * Pauses, stops and releases the player attached to the recycled view so an off-screen item
     * does not keep playing, then asks the runtime to run garbage collection.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holderPlayer = holder as ItemViewHolder
        if (holderPlayer.binding!!.videoView.player != null) {
            holderPlayer.binding!!.videoView.player!!.playWhenReady = false
            holderPlayer.binding!!.videoView.player!!.removeListener(this)
            holderPlayer.binding!!.videoView.player!!.stop()
            holderPlayer.binding!!.videoView.player!!.release()
            holderPlayer.binding!!.videoView.player!!.audioComponent!!.volume = 0F
            Runtime.getRuntime().gc()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Implemented by the owner to react to a tap on an item; the second argument identifies which
     * outer list this adapter belongs to.
     */
    interface IClickPostListener {
        fun onClickPost(position: Int, listPosition: Int)
    }
}
