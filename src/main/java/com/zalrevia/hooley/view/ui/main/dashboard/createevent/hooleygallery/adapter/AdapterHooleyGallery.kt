/*
 * Shows a gallery as a RecyclerView of category header rows and image rows, and lets the user
 * select images by tapping them. Each model's type picks the row layout: headers show the category
 * name, and image rows load their URL through Glide. Selection state lives in the isSelected flags
 * of the shared model list. The count and imagesPostition fields track the selection for the badge
 * and for the listener. Taps report selections, and in the capped mode unselections too, through
 * mListener, so setListener must run before the first tap.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.HooleyGalleryFinalModel
import com.zalrevia.hooley.databinding.AdapterHooleyGalleryBinding
import com.zalrevia.hooley.databinding.HeaderHooleyGalleryBinding
import com.zalrevia.hooley.utilities.interfaces.IHooleyGalleryClickListener
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.HooleyGalleryFragment

/**
 * The isSelected flags are written into arrayList itself, so whoever passed the list sees the
 * selection in the same objects. isEdit switches taps between uncapped selection and selection
 * capped at four, and count is the number written onto a freshly tapped badge.
 */
class AdapterHooleyGallery(
    private val context: Context,
    private val arrayList: ArrayList<HooleyGalleryFinalModel>,
    var isEdit: Boolean,
    var count: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Being lateinit, tapping an image before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IHooleyGalleryClickListener
    /**
     * Holds the adapter positions passed to onClickImage. In edit mode it is cleared on every tap,
     * so it holds at most the tapped position; otherwise it grows with each selection and shrinks
     * through removeIndex.
     */
    private val imagesPostition = ArrayList<Int>()


    /**
     * The viewType comes from getItemViewType: VIEW_HEADER (0) gets the header layout and any
     * other value gets the image card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == VIEW_HEADER) {
            val binding = DataBindingUtil.inflate<HeaderHooleyGalleryBinding>(
                LayoutInflater.from(parent.context), R.layout.header_hooley_gallery,
                parent, false
            )
            viewHolder = HeaderViewHolder(binding.getRoot())
        } else {
            val binding = DataBindingUtil.inflate<AdapterHooleyGalleryBinding>(
                LayoutInflater.from(parent.context), R.layout.adapter_hooley_gallery,
                parent, false
            )
            viewHolder = ChildViewHolder(binding.getRoot())
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Reads the same type that getItemViewType returned, so the cast below matches the holder
        // that onCreateViewHolder built for this row.
        if (arrayList[position].type == VIEW_HEADER) {
            val binding = (viewHolder as HeaderViewHolder).binding
            binding!!.tvGalleryHeader.setText(arrayList[position].categoryName)


        } else {

            val holder = viewHolder as ChildViewHolder
            // thumbnail(0.5f) shows a half-resolution version while the full image loads, and
            // DiskCacheStrategy.ALL keeps both the source and the transformed result in the disk
            // cache.
            Glide.with(context)
                .load(arrayList[position].imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .thumbnail(0.5f)
                .into(holder.binding!!.ivHooleyGallery)

            // The badge and selected background are only set while the container holds a
            // HooleyGalleryFragment; with any other fragment this branch changes nothing on the
            // row.
            if (arrayList[position].isSelected) {
                val frag =
                    HooleyMain.mActivity.supportFragmentManager.findFragmentById(R.id.container)
                if (frag is HooleyGalleryFragment) {
                    // Recomputes count from this adapter's list, for example three selected rows
                    // give 3, so the next selection tap continues from that value.
                    count = arrayList.count { it.isSelected }

                    holder.binding!!.rlChecked.visibility = View.VISIBLE

                    // Position of this image among the selected images, -1 if absent
                    val images =
                        ArrayList(frag.galleryFinalArrayList.filter { it.isSelected })
                    val selectedImageCount =
                        images.indexOfFirst { it.imageUrl == arrayList[position].imageUrl }
                    // Example: if this image is the second selected entry in the fragment's list,
                    // indexOfFirst gives 1 and the badge reads 2; an image not found there gives
                    // -1 and reads 0.
                    holder.binding!!.tvCount.text =
                        (selectedImageCount + 1).toString()
                    holder.binding!!.cvParent.background =
                        ContextCompat.getDrawable(
                            HooleyMain.mActivity,
                            R.drawable.selected_card_gallery
                        )

                }
            } else {
                holder.binding!!.rlChecked.visibility = View.GONE
                holder.binding!!.cvParent.background =
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.un_selected_card_gallery
                    )
            }

            // The click handler keeps the position and holder from this bind, so it acts on the
            // row as it was when last bound.
            holder.binding!!.ivHooleyGallery.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Edit mode allows any number of selections; otherwise the sum of
                    // HooleyGalleryFragment.selectedCount and listSize caps them at four.
                    if (isEdit) {

                        imagesPostition.clear()
                        //****************************************************** if User try to Unselected Items *******************************************//

                        if (arrayList[position].isSelected) {
                            // Unselecting in edit mode never calls mListener; only the flag, the
                            // position list and the row's look change.
                            removeIndex(position)
                            arrayList[position].isSelected = false
                            // After an unselect, count is reset to 0. The rebind that follows
                            // sets it to the number of selected rows when it binds one.
                            count = 0
                            holder.binding!!.rlChecked.visibility = View.GONE
                            holder.binding!!.cvParent.background =
                                ContextCompat.getDrawable(
                                    HooleyMain.mActivity,
                                    R.drawable.un_selected_card_gallery
                                )
                            //****************************************************** if User try to Select Items *******************************************//

                        } else {
                            // The badge first shows count after the increment, for example 3 when
                            // two were selected; notifyDataSetChanged below then rebinds every row
                            // and replaces it with the position-based number.
                            imagesPostition.add(position)
                            arrayList[position].isSelected = true
                            count++
                            mListener.onClickImage(
                                arrayList[position].imageUrl,
                                arrayList[position].isSelected,
                                imagesPostition
                            )

                            holder.binding!!.rlChecked.visibility = View.VISIBLE
                            holder.binding!!.tvCount.text = count.toString()
                            holder.binding!!.cvParent.background = ContextCompat.getDrawable(
                                HooleyMain.mActivity,
                                R.drawable.selected_card_gallery
                            )

                        }

                        notifyDataSetChanged()

                    } else {
                        // Example: selectedCount 1 plus listSize 2 gives 3, below 4, so an
                        // unselected image may be selected; this branch does not call
                        // notifyDataSetChanged, so other badges keep their numbers.
                        if ((HooleyGalleryFragment.selectedCount + HooleyGalleryFragment.listSize) < 4 && !arrayList[position].isSelected) {
                            imagesPostition.add(position)
                            arrayList[position].isSelected = true
                            count++
                            mListener.onClickImage(
                                arrayList[position].imageUrl,
                                arrayList[position].isSelected,
                                imagesPostition
                            )
                            holder.binding!!.rlChecked.visibility = View.VISIBLE
                            holder.binding!!.tvCount.text = count.toString()
                            holder.binding!!.cvParent.background = ContextCompat.getDrawable(
                                HooleyMain.mActivity,
                                R.drawable.selected_card_gallery
                            )
                        }
                        //****************************************************** If User unselects an item while under the limit of 4 *******************************************//

                        else if ((HooleyGalleryFragment.selectedCount + HooleyGalleryFragment.listSize) < 4 && arrayList[position].isSelected) {
                            // The position is dropped from imagesPostition before onClickImage
                            // reports false, so the listener receives the already reduced list.
                            removeIndex(position)
                            arrayList[position].isSelected = false
                            count = 0
                            mListener.onClickImage(
                                arrayList[position].imageUrl,
                                arrayList[position].isSelected,
                                imagesPostition
                            )
                            holder.binding!!.rlChecked.visibility = View.GONE
                            holder.binding!!.cvParent.background =
                                ContextCompat.getDrawable(
                                    HooleyMain.mActivity,
                                    R.drawable.un_selected_card_gallery
                                )
                            notifyDataSetChanged()
                        }

                        //****************************************************** If User unselects an item at the limit of 4 *******************************************//

                        else if ((HooleyGalleryFragment.selectedCount + HooleyGalleryFragment.listSize) == 4 && arrayList[position].isSelected) {
                            // At a total of exactly four, only unselection is allowed, with the
                            // same steps as the branch above.
                            removeIndex(position)
                            arrayList[position].isSelected = false
                            count = 0
                            mListener.onClickImage(
                                arrayList[position].imageUrl,
                                arrayList[position].isSelected,
                                imagesPostition
                            )
                            holder.binding!!.rlChecked.visibility = View.GONE
                            holder.binding!!.cvParent.background =
                                ContextCompat.getDrawable(
                                    HooleyMain.mActivity,
                                    R.drawable.un_selected_card_gallery
                                )
                            notifyDataSetChanged()

                        } else {
                            // Reached when the total is four and the image is unselected, or when
                            // the total is above four whatever the image's state.
                            Util.showToastMessage(
                                (BaseActivity.activity as Activity),
                                "Can't Select More than 4 pictures"
                            )

                        }
                    }
                }
            })
        }
    }

    /**
     * Removes entries equal to index from imagesPostition. The loop bound is read once before the
     * loop, and any Exception raised inside it is caught and ignored, so callers go on regardless.
     */
    private fun removeIndex(index: Int) {
        try {
            for (i in 0 until imagesPostition.size) {
                val integer = imagesPostition[i]
                if (index == integer) {
                    imagesPostition.removeAt(i)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The model's type is returned unchanged as the view type, so only 0 marks a header and any
     * other value an image row.
     */
    override fun getItemViewType(position: Int): Int {
        return arrayList[position].type
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setListener(listener: IHooleyGalleryClickListener) {
        this.mListener = listener
    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: HeaderHooleyGalleryBinding? = null


        /**
         * Binds the already inflated root to get its binding object, which onBindViewHolder then
         * reads with the not-null assertion.
         */
        init {
            binding = DataBindingUtil.bind(v)

        }
    }

    inner class ChildViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterHooleyGalleryBinding? = null

        init {
            // Same binding step as the header holder, giving access to the image view, badge,
            // count text and card background.
            binding = DataBindingUtil.bind(v)
        }
    }

    companion object {
        /**
         * Compared with the model type both when creating holders and when binding them, so both
         * checks agree on which rows are headers.
         */
        private val VIEW_HEADER = 0
    }
}
