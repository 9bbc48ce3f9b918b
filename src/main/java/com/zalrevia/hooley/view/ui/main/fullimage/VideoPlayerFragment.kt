/*
 * Plays one video full screen with ExoPlayer, using a URL that newInstance stores in the companion
 * object before the fragment is shown. onCreateView inflates the binding, wires the back button
 * and builds a player bound to the layout's PlayerView, and onDestroyView releases that player. A
 * listener on the player drives the buffering progress bar and drops the player when playback
 * ends. Because the URL lives in the companion object, every instance shares it and the latest
 * newInstance call wins.
 */
package com.zalrevia.hooley.view.ui.main.fullimage

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentVideoPlayerBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class VideoPlayerFragment : BaseFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_player,
            container,
            false
        )

        setListeners()

        // Reads the shared companion URL, so newInstance must run before this view is created.
        initializePlayer(binding!!.videoView, VideoPlayerFragment.videoUrl)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releasing before super frees the player's resources, and clearing both references keeps
        // a later onCreateView from reusing a released player.
        player?.release()
        player = null
        binding?.videoView?.player = null
        super.onDestroyView()
    }

    private fun setListeners() {
        binding!!.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ivBack -> BaseActivity.activity.onBackPressed()
        }
    }

    private var binding: FragmentVideoPlayerBinding? = null
    var player: SimpleExoPlayer? = null
    /**
     * Starting state for the player: with these values playback begins at window 0, position 0, as
     * soon as the media is ready.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(BaseActivity.activity, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    private fun initializePlayer(videoView: PlayerView, url: String) {
        // Any existing player is released first, so a repeated call does not leave two live
        // players.
        if (player != null) player!!.release()
        player = null
        player = SimpleExoPlayer.Builder(BaseActivity.activity).build()
        videoView.player = player
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        player!!.playWhenReady = playWhenReady
        // Seeking before prepare, with prepare's resetPosition argument set to false, keeps this
        // window and position instead of the default start.
        player!!.seekTo(currentWindow, playbackPosition)
        player!!.prepare(mediaSource, false, false)
        player!!.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 2 = buffering, 4 = ended
                when (playbackState) {
                    2 -> binding!!.pbBuffering.visibility = View.VISIBLE
                    // When playback ends, the player is released and the field cleared, so the
                    // release in onDestroyView is then skipped by its null check.
                    4 -> {
                        if (player != null) {
                            player!!.release()
                        }
                        player = null
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The bar stays visible whenever playback is not running, such as while paused,
                // buffering or after the end.
                if (isPlaying) {
                    binding!!.pbBuffering.visibility = View.GONE
                } else {
                    binding!!.pbBuffering.visibility = View.VISIBLE
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                error.message?.let { Log.e("exoPlayer", it) }
            }
        })
    }

    companion object {

        var videoUrl: String = ""
        var mediaUri: Uri? = null
        lateinit var instance: VideoPlayerFragment

        fun newInstance(url: String, uri: Uri?): VideoPlayerFragment {
            videoUrl = url
            mediaUri = uri
            instance = VideoPlayerFragment()
            return instance
        }
    }
}
