/*
 * Lets the user trim a video given by path and returns the trimmed file's path to the fragment
 * that opened it. onCreateView restores the path, loads a thumbnail and configures the trimmer
 * through setTrimVideoView, and the trimmer then calls getResult, cancelAction or error. Success
 * and cancel both pop the back stack, and success needs a target fragment already set.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.trimvideo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.deep.videotrimmer.DeepVideoTrimmer
import com.deep.videotrimmer.interfaces.OnTrimVideoListener
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import java.io.File

class TrimVideoFragment : BaseFragment(), OnTrimVideoListener {

    private lateinit var trimVideoView: View
    private lateinit var vtVideo: DeepVideoTrimmer
    private lateinit var ivVideo: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` throws if the arguments lack the key; restoring the path here keeps the shared
        // companion path in step with this instance.
        arguments?.let { pathUri = it.getString("pathUri")!! }
        trimVideoView = inflater.inflate(R.layout.fragment_trim_video, container, false)
        vtVideo = trimVideoView.findViewById(R.id.vtVideo)
        ivVideo = trimVideoView.findViewById(R.id.ivThumbnail)
        var path: Uri
        // Treats the string as a file path first and falls back to parsing it as a URI string if
        // that throws.
        try {
            path = Uri.fromFile(File(pathUri))
        } catch (e: Exception) {
            path = Uri.parse(pathUri)
        }

        Glide.with(this)
                .load(path)
                .into(ivVideo)
        setTrimVideoView()
        return trimVideoView.rootView
    }

    private fun setTrimVideoView() {
        // The source file's length becomes the size cap; File.length gives 0 when the path is not
        // an existing file.
        val fileSize = File(pathUri).length()
        vtVideo.setMaxDuration(20);
        vtVideo.setOnTrimVideoListener(this);
        vtVideo.setMaxFileSize(fileSize.toInt());
        vtVideo.setDestinationPath((BaseActivity.activity.filesDir.absolutePath + "/"));
        vtVideo.setVideoURI(Uri.parse(pathUri));
    }


    /**
     * The work is posted to the UI thread because the fragment result and the back stack pop must
     * run there; uri!! throws on a null result.
     */
    override fun getResult(uri: Uri?) {
        Log.e("Cropper:", uri!!.path)
        BaseActivity.activity.runOnUiThread {
            val intent: Intent = Intent()
            intent.putExtra("videoUri", uri.path)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent);
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun cancelAction() {
        vtVideo.destroy()
        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Shows the same fixed text whatever the message, and swallows any RuntimeException the toast
     * raises.
     */
    override fun error(message: String?) {
        BaseActivity.activity.runOnUiThread {
            try {
                showToastMessage(BaseActivity.activity, "Video length is too short")
            } catch (e: RuntimeException) {

            }
        }

    }

    companion object {

        /**
         * Shared by every instance, so the most recent newInstance or onCreateView decides which
         * path is used.
         */
        lateinit var pathUri: String
        lateinit var instance: TrimVideoFragment

        /**
         * Stores the path in the shared companion and in the fragment's arguments; onCreateView
         * sets the companion back from the arguments, so each instance reads its own path.
         */
        fun newInstance(uri: String): TrimVideoFragment {
            instance = TrimVideoFragment()
            instance.arguments = Bundle().apply { putString("pathUri", uri) }
            pathUri = uri
            return instance
        }
    }


}
