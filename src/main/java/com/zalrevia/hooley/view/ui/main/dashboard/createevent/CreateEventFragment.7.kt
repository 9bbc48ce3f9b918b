package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import java.util.ArrayList

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener,
        TextWatcher, View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {

    lateinit var binding: FragmentCreateEventBinding
    private var isEdit: Boolean = false
    private var eventWallpapers = ArrayList<ItemCreateEventWallpaper>()
    private var adapter: AdapterWallpaperPager? = null

    private fun addWallpaper(imageUrl: ItemCreateEventWallpaper) {
        if(isEdit){
            // In edit mode the wallpaper on the current page is replaced
            eventWallpapers[binding.vpWallPaper.currentItem] = imageUrl
            editView(binding.vpWallPaper.currentItem,imageUrl)
        } else{
            // At most four wallpapers are kept; a pick made when four already exist is dropped and
            // only hides the add button.
            if (eventWallpapers.size < 4) {
                eventWallpapers.add(imageUrl)
                addView(imageUrl)
            }
            else {
                binding.ivAddNew.visibility = View.GONE
            }
        }


        // Sizes 1 to 3 show add and delete and hide the cover image; at 4 the add button stays
        // hidden by addView.
        when (eventWallpapers.size) {
            in 1..3 ->{
                binding.ivAddNew!!.visibility = View.VISIBLE
                binding.ivDelete!!.visibility = View.VISIBLE
                binding.imgCvr.visibility = View.INVISIBLE
            }
        }
    }



    /**
     * Needs adapter set and the item already in eventWallpapers, since the checks below count that
     * list, not the adapter.
     */
    fun addView(item: ItemCreateEventWallpaper) {
        val position = adapter!!.addView(item)
        // Notify before setCurrentItem so the pager's page count includes the new page.
        adapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(position, true)
        if (eventWallpapers.size == 4)
            binding.ivAddNew.visibility = View.GONE
        if(eventWallpapers.size>1){
            binding.tabEventWallpaper.visibility = View.VISIBLE
        }else{
            binding.tabEventWallpaper.visibility = View.GONE
        }
    }
}
