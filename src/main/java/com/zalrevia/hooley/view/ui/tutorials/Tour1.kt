/*
 * A tutorial page that only inflates the tour_one layout and returns its root view, with no
 * behaviour of its own.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourOneBinding
import com.zalrevia.hooley.view.ui.base.BaseFragment

class Tour1 : BaseFragment() {

    /**
     * Null until onCreateView runs; it is set there and never cleared in this class.
     */
    var binding: TourOneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_one, container, false)
        return binding!!.root
    }
}
