/*
 * Shows a list of event covers as pager pages, where each cover is a still image (type 1), a video
 * (type 2) or an animated GIF (type 3). onBindViewHolder hands each row to bindWithData, which
 * toggles the cover image and video layouts and, for videos, calls initializePlayer. The adapter
 * keeps a single player in the shared player field, so starting one video releases the previous
 * one, and binding an image row releases it too. One isMute flag covers all rows: it sets the
 * speaker icon, each new player's volume and the volume on speaker taps. Playback state reaches
 * mListener, which must be assigned before the first bind.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter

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
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.databinding.AdapterEventPagerBinding
import com.zalrevia.hooley.utilities.extentions.loadGif
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterEventSliderPager(var mList: ArrayList<EventDetailModel.Covers>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated layout; rows
     * use their holder's own binding instead.
     */
    lateinit var binding: AdapterEventPagerBinding
    /**
     * Must be set before any row is bound, since bindWithData and the player listener call it and
     * a lateinit read before assignment throws.
     */
    lateinit var mListener: IItemListener

    /**
     * Inflated with attachToRoot false so RecyclerView adds the view itself; the holder then binds
     * the same root view again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            DataBindingUtil.inflate<AdapterEventPagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_event_pager, parent, false
            ).apply {
                binding = this
            }.root)

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        // position indexes mList again for the urls, so it must match item.
        fun bindWithData(position: Int, item: EventDetailModel.Covers) {
            // An unknown type changes nothing, so a recycled holder keeps the views from its last
            // bind.
            when (item.type) {
                // Releasing the shared player here means an image page stops whatever video was
                // playing.
                1 -> {
                    mListener.showBuffering(false)
                    player?.apply {
                        release()
                    }
                    player = null
                    binding!!.ivEventCover.visibility = View.VISIBLE
                    binding!!.llSpeaker.visibility
                    binding!!.llEventVideo.visibility = View.GONE
                    binding!!.ivEventCover.loadImage(mList[position].url)

                }
                // The speaker icon follows the shared isMute, so a new video page shows the
                // current mute state before playback starts.
                2 -> {
                    binding!!.llSpeaker.visibility
                    if (isMute) {
                        binding!!.ivSpeaker.setImageDrawable(BaseActivity.activity!!.getDrawable(R.drawable.ic_mute))

                    } else {
                        binding!!.ivSpeaker.setImageDrawable(BaseActivity.activity!!.getDrawable(R.drawable.ic_speaker))
                    }
                    mListener.showBuffering(false)
                    binding!!.ivEventCover.visibility = View.GONE
                    binding!!.llEventVideo.visibility = View.VISIBLE
                    binding!!.ivThumbnail.loadImage(mList[position].thumbnailUrl)
                    binding!!.videoView.requestLayout()
                    initializePlayer(binding!!.videoView, mList[position].url, position)

                }
                // Unlike type 1, a GIF page leaves the shared player running.
                3 -> {
                    mListener.showBuffering(false)
                    binding!!.ivEventCover.visibility = View.VISIBLE
                    binding!!.llSpeaker.visibility
                    binding!!.llEventVideo.visibility = View.GONE
                    binding!!.ivEventCover.loadGif(mList[position].url)
                }

            }
        }

        var binding: AdapterEventPagerBinding? = null

        init {
            binding = DataBindingUtil.bind<AdapterEventPagerBinding>(v)
        }
    }

    /**
     * A progressive source plays a single media file from the URL; the data source factory uses
     * BaseActivity.activity as its context.
     */
    private fun buildMediaSource(uri: Uri): MediaSource? {
        val dataSourceFactory =
            DefaultDataSourceFactory(BaseActivity.activity, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }


    /**
     * Neither value changes in this class, so every video starts at window 0, position 0.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true
    var player: SimpleExoPlayer? = null
    /**
     * Starts true, so videos begin silent until the speaker is tapped.
     */
    private var isMute: Boolean = true

    private fun initializePlayer(videoView: PlayerView, url: String, position: Int) {

        // The old player is released before a new one is built, so only one player exists at a
        // time.
        if (player != null) {
            player!!.release()
        }
        player = null
        player = SimpleExoPlayer.Builder(BaseActivity.activity!!).build()
        videoView.player = player

        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        player!!.playWhenReady = playWhenReady
        // The seek comes before prepare, and prepare is called with resetPosition false so that
        // seek is kept.
        player!!.seekTo(currentWindow, playbackPosition)
        player!!.prepare(mediaSource!!, false, false)
        // Volume is a gain from 0 up, so 0f silences the player without pausing it.
        if (isMute) {
            player!!.audioComponent!!.volume = 0f
        } else {
            player!!.audioComponent!!.volume = 100f
        }

        player!!.addListener(object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Other states are ignored; buffering ends through onIsPlayingChanged or
                // STATE_ENDED.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        mListener.showBuffering(true)
                    }
                    // The position captured when the player was built is reported, letting the
                    // host move past the finished video.
                    Player.STATE_ENDED -> {
                        player?.apply {
                            release()
                        }
                        player = null
                        mListener.changePage(position)
                        mListener.showBuffering(false)
                    }

                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The buffering indicator is shown whenever playback stops, pauses included, and
                // hidden once playback resumes.
                if (isPlaying) {
                    mListener.showBuffering(false)
                } else {
                    mListener.showBuffering(true)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                Log.e("exoPlayer", error.message!!)
            }
        })
    }

    override fun getItemCount() = mList.size

    /**
     * Listeners are set again on every bind, so each captures the position of the current bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemHolder = holder as ItemViewHolder
        itemHolder.bindWithData(position, mList[position])

        itemHolder.binding!!.rlMain.setOnClickListener {
            mListener.onClickItem(position)
        }
        // Flips the shared flag, updates this row's icon and applies the volume to the current
        // player if there is one; later players read isMute when built.
        itemHolder.binding!!.llSpeaker.setOnClickListener {
            if (!isMute) {
                isMute = true
                itemHolder.binding!!.ivSpeaker.setImageDrawable(BaseActivity.activity!!.getDrawable(R.drawable.ic_mute))
                player?.audioComponent?.volume = 0f
            } else {

                isMute = false
                itemHolder.binding!!.ivSpeaker.setImageDrawable(
                    BaseActivity.activity!!.getDrawable(
                        R.drawable.ic_speaker
                    )
                )
                player?.audioComponent?.volume = 100f

            }
        }

    }

    /**
     * Implemented by the host to page forward, handle taps and show or hide a buffering indicator.
     */
    interface IItemListener {
        fun changePage(position: Int)

        fun onClickItem(position: Int)
        fun showBuffering(showBuffer: Boolean)
    }
}
