/*
 * Hosts a VideoPlayerFragment, in a container built in code, for the address in the "videoUrl"
 * extra.
 */
package com.zalrevia.hooley.view.ui.main.fullimage

import android.os.Bundle
import android.widget.FrameLayout
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.base.BaseActivity

/**
 * Plays the video whose address the "videoUrl" extra carries, full screen, in a VideoPlayerFragment.
 */
class VideoPlayerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The container takes R.id.container, the id the player fragment is added to below.
        container.id = R.id.container
        setContentView(container)
        // On recreation the fragment manager restores the player by itself, so the player is added
        // only on the first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, VideoPlayerFragment.newInstance(intent.getStringExtra("videoUrl") ?: "", null), "VideoPlayerFragment")
                .commit()
        }
    }

    override fun onBackPressed() {
        // The player is the only screen here, so going back closes the activity.
        finish()
    }
}
