package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.net.Uri
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import java.util.ArrayList

/**
 * Serves as its own listener for the venue and sponsor adapters, which receive it through
 * setMListener(this).
 */
class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener,
        TextWatcher, View.OnFocusChangeListener, ResponseHandler,
        AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {
    lateinit var binding: FragmentCreateEventBinding

    private var sponsorAdapter: AdapterVenueSponsorCreateEvent? = null
    private var venueAdapter: AdapterVenueSponsorCreateEvent? = null
    private var eventWallpapers = ArrayList<ItemCreateEventWallpaper>()
    private var coHostList: ArrayList<FriendsTable>? = null
    private var sponsorList: ArrayList<FriendsTable>? = null


    private fun imageSelection(uri: Uri, mimeTpe: String) {
        // The cover is swapped for the pager even when the limit blocks the new wallpaper.
        binding.imgCvr.visibility = View.INVISIBLE
        binding.vpCard.visibility = View.VISIBLE
        // At most four wallpapers can be attached to an event
        if (eventWallpapers.size < 4) {
            try {
                val compressFile = compressFile(HooleyMain.mActivity, uri)
                addWallpaper(ItemCreateEventWallpaper("", compressFile, 1, mimeTpe))
            } catch (e: Exception) {
                // If compression fails, the wallpaper is dropped and only the stack trace is
                // printed.
                e.printStackTrace()
            }
        }
        // Runs even when nothing was added, so the form state is rechecked either way.
        checkIfInfoFill()
    }


    private fun gifSelection(uri: Uri, mimeTpe: String) {
        Log.e("Image uti", "" + uri)
        binding.imgCvr.visibility = View.INVISIBLE
        binding.vpCard.visibility = View.VISIBLE
        if (eventWallpapers.size < 4) {
            try {
                // GIFs are added uncompressed to keep their animation
                addWallpaper(ItemCreateEventWallpaper("", uri, 1, mimeTpe))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        checkIfInfoFill()
    }

    private fun addingCoHost(coHosts: ArrayList<FriendsTable>) {
        // Holds the caller's list itself, so later changes to it show here.
        coHostList = coHosts
        setCoHostRecyclerView()
    }

    private fun addingVenue() {
        setVenueRecyclerView()
    }

    private fun addingSponsor(sponsors: ArrayList<FriendsTable>) {
        sponsorList = sponsors
        setSponsorRecyclerView()
    }


    private fun setVenueRecyclerView() {
        val controller = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val llmVenue = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvVenue.layoutAnimation = controller
        binding.rvVenue.layoutManager = llmVenue
        // Requires venueAdapter to be set before addingVenue is called, because this method never
        // creates it and the !! would throw on null.
        venueAdapter!!.setMListener(this)
        binding.rvVenue.adapter = venueAdapter
    }

    private fun setSponsorRecyclerView() {
        // A new adapter is built from sponsorList on every call, replacing the previous one and
        // its listener.
        sponsorAdapter = AdapterVenueSponsorCreateEvent(
            HooleyMain.mActivity, sponsorList, true,
            true
        )

        val controller = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val llmSponsor =
            LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        // The layout animation is set before the adapter, so the first batch of rows animates in.
        binding.rvSponsor.layoutAnimation = controller
        binding.rvSponsor.layoutManager = llmSponsor
        sponsorAdapter!!.setMListener(this)
        binding.rvSponsor.adapter = sponsorAdapter
    }
}
