package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.showGalleryVideo
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.extentions.startVideoCameraWithLimit
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.HooleyGalleryFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import com.opensooq.supernova.gligar.GligarPicker

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener,
    TextWatcher, View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {

    private var adapter: AdapterWallpaperPager? = null
    private val REQUEST_CODE: Int = 0
    private var coHostList: ArrayList<FriendsTable> = ArrayList()
    private var coHostAdapter: AdapterAddCoHostCreateEvent? = null
    private var isEdit: Boolean = false
    private var moreDialogFragment: MoreDialogeFragment? = null
    private var galleryFragment: HooleyGalleryFragment? = null
    lateinit var binding: FragmentCreateEventBinding

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.edEventHashes.hasFocus()) {
            // At least two characters are needed before checking for a "# " ending.
            if (binding.edEventHashes.text.length >= 2) {
                //space typed right after a hash
                if (binding.edEventHashes.text.toString()
                        .substring(binding.edEventHashes.text.length - 1) == " " && binding.edEventHashes.text.toString()
                        .substring(binding.edEventHashes.text.length - 2) == "# "
                ) {

                    //deleted extra space
                    binding.edEventHashes.setText(binding.edEventHashes.text.toString().trim())
                    // setText puts the caret back at the start, so it is moved to the end for
                    // typing to continue there.
                    binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
                }
            }

            // keep a leading hash in the field
            if (binding.edEventHashes.text.isEmpty()) {
                binding.edEventHashes.setText(Editable.Factory.getInstance().newEditable(binding.edEventHashes.text.toString() + "#"))
                binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
            }
        }

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!!.id == R.id.edEventHashes) {
            // Gaining focus seeds an empty field with "#", and leaving it with only "#" clears it,
            // so no bare hash is kept.
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.edEventHashes.text)) binding.edEventHashes.setText("#")
            } else {
                if (binding.edEventHashes.text.toString() == "#") binding.edEventHashes.setText("")
            }
        }
    }

    private fun setMoreCallerBackListener() {
        val listChoices = ArrayList<String>()
        listChoices.add("Wallpaper")
        listChoices.add("Camera")
        listChoices.add("Create Video")
        listChoices.add("Photo Library")
        listChoices.add("Video Library")

        moreDialogFragment = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(listChoices).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, type: Int) {
                    // Each position matches the order of listChoices, so reordering that list
                    // means changing these branches too.
                    when (position) {
                        0 -> {
                            moreDialogFragment!!.dismiss()
                            // The gallery receives the current wallpaper count along with the edit
                            // flag.
                            galleryFragment = HooleyGalleryFragment.newInstance(isEdit, eventWallpapers.size)
                            galleryFragment!!.setTargetFragment(this@CreateEventFragment, REQUEST_CODE)
                            addFragment(R.id.container, galleryFragment!!, "HooleyGalleryFragment")
                        }

                        1 -> {
                            moreDialogFragment!!.dismiss()
                            // Each source uses its own request code (6969, 6868, 7979, 8911),
                            // which is how its result is told apart.
                            startCamera(HooleyMain.mActivity, 6969)
                        }

                        2 -> {
                            moreDialogFragment!!.dismiss()
                            startVideoCameraWithLimit(BaseActivity.activity, 6868, 20)
                        }

                        3 -> {
                            moreDialogFragment!!.dismiss()
                            // Only one still image is picked here, and the picker's own camera is
                            // turned off.
                            GligarPicker().limit(1).disableCamera(true).isVideo(false).cameraDirect(false)
                                .requestCode(7979).withFragment(this@CreateEventFragment).show()

                        }

                        4 -> {
                            moreDialogFragment!!.dismiss()
                            showGalleryVideo(HooleyMain.mActivity, 8911)
                        }
                    }
                }

            }).create()
    }

    fun removeView(position: Int) {

        // The adapter returns the removed index, and the same index is dropped from
        // eventWallpapers to keep both lists in step.
        var curr = adapter!!.removeView(binding.vpWallPaper, position)
        eventWallpapers!!.removeAt(curr)
        adapter!!.notifyDataSetChanged()

        // Removing the last page leaves curr equal to the count, so it steps back one. With 3
        // pages, removing index 2 leaves a count of 2 and shows page 1.
        if (curr == adapter!!.getCount()) {
            curr--
        }

        binding.vpWallPaper.currentItem = curr

        if (1 > eventWallpapers.size || 3 < eventWallpapers.size) {


            // With no wallpapers left, the pager is hidden and the cover image is shown instead.
            if (eventWallpapers.size == 0) {
                binding.ivDelete.visibility = View.GONE
                binding.ivAddNew.visibility = View.GONE
                binding.ivAddNew.visibility = View.GONE
                binding.vpCard.visibility = View.GONE
                binding.imgCvr.visibility = View.VISIBLE
            }

        } else {
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivAddNew.visibility = View.VISIBLE
            binding.ivAddNew.visibility = View.VISIBLE
        }

        // Tabs only appear when there is more than one wallpaper to switch between.
        if (eventWallpapers.size > 1) {
            binding.tabEventWallpaper.visibility = View.VISIBLE
        } else {
            binding.tabEventWallpaper.visibility = View.GONE
        }

        checkIfInfoFill()
    }

    private fun setCoHostRecyclerView() {

        coHostAdapter = AdapterAddCoHostCreateEvent(HooleyMain.mActivity, coHostList, true)
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val manager = LinearLayoutManager(HooleyMain.mActivity, RecyclerView.VERTICAL, false)
        binding.rvCohosts.layoutAnimation = layoutAnimationController
        binding.rvCohosts.layoutManager = manager
        // Removal callbacks from the co-host rows come back to this fragment.
        coHostAdapter!!.setMListener(this)
        binding.rvCohosts.adapter = coHostAdapter
    }

}
