/*
 * Shows one image full screen, either from a local uri or by loading a url. The source and the
 * choice between them live in companion fields set by newInstance. They are shared by every
 * instance and must be set before onCreateView runs.
 */
package com.zalrevia.hooley.view.ui.main.fullimage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentFullImageBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

/**
 * Shows one image full screen in a zoomable view: from a local uri when isLocal, else from url.
 */
class FullImageFragment : BaseFragment() {

    lateinit var binding: FragmentFullImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_image, container, false)
        // A local request without a uri falls back to loading imageUrl.
        if (isLocal && imageUri != null) binding.ivFull.setImageURI(imageUri) else binding.ivFull.loadImage(imageUrl)
        binding.ivBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        return binding.root
    }

    companion object {
        var imageUrl: String = ""
        var imageUri: Uri? = null
        var isLocal: Boolean = false

        fun newInstance(url: String, uri: Uri?, local: Boolean): FullImageFragment {
            imageUrl = url
            imageUri = uri
            isLocal = local
            return FullImageFragment()
        }
    }
}
