/*
 * Pages through event covers in a view pager that opens at a chosen position. newInstance writes
 * the list and the position into companion fields that every instance reads in onCreateView. It
 * must therefore run before the fragment is shown, and the latest call decides what any instance
 * displays.
 */
package com.zalrevia.hooley.view.ui.main.fullimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.databinding.FragmentCoversBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.fullimage.adapter.CoverAdapter

/**
 * Pages through an event's covers full screen, starting at the one that was tapped.
 */
class EventCoversFragment : BaseFragment() {

    lateinit var binding: FragmentCoversBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_covers, container, false)
        binding.vpCovers.adapter = CoverAdapter(BaseActivity.activity, covers)
        // Set after the adapter, because a pager without an adapter has no page to move to.
        binding.vpCovers.currentItem = startPosition
        binding.ivBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        return binding.root
    }

    companion object {
        /**
         * Holds the caller's list itself, not a copy.
         */
        var covers: ArrayList<EventDetailModel.Covers> = ArrayList()
        var startPosition: Int = 0

        fun newInstance(list: ArrayList<EventDetailModel.Covers>, position: Int): EventCoversFragment {
            covers = list
            startPosition = position
            return EventCoversFragment()
        }
    }
}
