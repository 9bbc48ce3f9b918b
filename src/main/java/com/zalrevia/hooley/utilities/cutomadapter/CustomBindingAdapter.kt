package com.zalrevia.hooley.utilities.cutomadapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zalrevia.hooley.utilities.extentions.loadImage

/**
 * The binding adapters the binding classes call, and the video players of the media pages, kept
 * by item index so that one plays at a time.
 */
object CustomBindingAdapter {

    private val playersMap = HashMap<Int, SimpleExoPlayer>()
    private var currentIndex = -1

    /**
     * Shows the view when show is true, removes it from the layout otherwise.
     */
    @JvmStatic
    @BindingAdapter("showHide")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageView: ImageView, url: String?) {
        imageView.loadImage(url)
    }

    /**
     * Keeps the player of the media item at index, replacing and releasing an earlier one there.
     */
    @JvmStatic
    fun addPlayer(index: Int, player: SimpleExoPlayer) {
        playersMap.put(index, player)?.takeIf { it !== player }?.release()
    }

    /**
     * Plays the player at index and pauses the one that played before.
     */
    @JvmStatic
    fun playIndexThenPausePreviousPlayer(index: Int) {
        if (index != currentIndex) {
            playersMap[currentIndex]?.playWhenReady = false
        }
        playersMap[index]?.playWhenReady = true
        currentIndex = index
    }

    @JvmStatic
    fun releaseAllPlayers() {
        for (player in playersMap.values) {
            player.release()
        }
        playersMap.clear()
        currentIndex = -1
    }
}
