/*
 * Shows a pop-up panel of live events as up to six clickable cover images, plus a two-column grid
 * adapter over the same list. onCreateView copies the event list from the main activity, wires
 * click handlers and fills the columns, so the list must be read before setData runs. Tapping a
 * column, or a grid item through the adapter callback, pops this fragment off the back stack and
 * opens the detail screen for that event's id. Tapping the root closes the panel, first asking the
 * activity to add a chat head when its isBubbleShowing flag is false; onDestroy clears that flag
 * again.
 */
package com.zalrevia.hooley.view.ui.main.bubble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.databinding.FragmentMyBubbleListBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.bubble.adapter.AdapterBubbleList
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment

class MyBubbleListFragment : BaseFragment(), View.OnClickListener, AdapterBubbleList.IBubbleClickListener {
    /**
     * newInstance records each fragment it creates in instance, so instance always holds the most
     * recent one; because it is lateinit, reading it before any newInstance call throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: MyBubbleListFragment

        fun newInstance(): MyBubbleListFragment {
            instance = MyBubbleListFragment()
            return instance
        }
    }

    /**
     * Holds the activity's own list object rather than a copy, so slot indexes here match that
     * list's order at the time of the click.
     */
    var bubbleList: ArrayList<NotificationCountModel.LiveEvents>? = null
    private var adapterBubbleList: AdapterBubbleList? = null
    /**
     * Set in onCreateView; every other method dereferences it with !!, so they must only run after
     * the view has been created.
     */
    var binding: FragmentMyBubbleListBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bubble_list, container, false)

        (HooleyMain.mActivity as HooleyMain).let {
            // Read before setListener and setData, because setData lays out the columns from this
            // list.
            bubbleList = it.bubbleList

        }


        setListener()

        setData()

        return binding!!.root
    }

    // Shows the covers of up to six live events, filling the columns by whether the count is even or odd
    private fun setData() {
        if (bubbleList != null) {
            if (bubbleList!!.size > 0) {
                // The count's parity chooses the slot pattern. Even counts fill pairs: size 4
                // passes size>1 and size>3 and fills slots one to four, while size 2 fills only
                // the first two.
                if (bubbleList!!.size %2 ==0){

                    // Each pair is filled only when the count reaches that pair; an empty or
                    // missing cover leaves that column's visibility untouched.
                    if (bubbleList!!.size>1){

                        if (!bubbleList!![0].eventCover.isNullOrEmpty()) {
                            binding!!.rlFirstColumn.visibility = View.VISIBLE
                            binding!!.ivFirstEventAvatar.loadImage(bubbleList!![0].eventCover)
                        }

                        if (!bubbleList!![1].eventCover.isNullOrEmpty()) {
                            binding!!.rlSecondColumn.visibility = View.VISIBLE
                            binding!!.ivSecondEventAvatar.loadImage(bubbleList!![1].eventCover)
                        }

                    }

                    if (bubbleList!!.size>3){
                        if (!bubbleList!![2].eventCover.isNullOrEmpty()) {
                            binding!!.rlThirdColumn.visibility = View.VISIBLE
                            binding!!.ivThirdEventAvatar.loadImage(bubbleList!![2].eventCover)
                        }

                        if (!bubbleList!![3].eventCover.isNullOrEmpty()) {
                            binding!!.rlFourthColumn.visibility = View.VISIBLE
                            binding!!.ivFourthEventAvatar.loadImage(bubbleList!![3].eventCover)
                        }
                    }

                    // Only this even branch reaches the sixth column, so six or more events (for
                    // example size 8) fill all six slots and ignore the rest.
                    if (bubbleList!!.size>5){

                        if (!bubbleList!![4].eventCover.isNullOrEmpty()) {
                            binding!!.rlFifthColumn.visibility = View.VISIBLE
                            binding!!.ivFifthEventAvatar.loadImage(bubbleList!![4].eventCover)
                        }
                        if (!bubbleList!![5].eventCover.isNullOrEmpty()) {
                            binding!!.rlSixthColumn.visibility = View.VISIBLE
                            binding!!.ivSixthEventAvatar.loadImage(bubbleList!![5].eventCover)
                        }
                    }

                }else {
                    // Odd counts start with a block of three. Size 5 fills slots one to three here
                    // and four and five below. Size 1 passes neither check and shows no column,
                    // and size 7 shows only five.
                    if (bubbleList!!.size>2) {

                        if (!bubbleList!![0].eventCover.isNullOrEmpty()) {
                            binding!!.rlFirstColumn.visibility = View.VISIBLE
                            binding!!.ivFirstEventAvatar.loadImage(bubbleList!![0].eventCover)
                        }

                        if (!bubbleList!![1].eventCover.isNullOrEmpty()) {
                            binding!!.rlSecondColumn.visibility = View.VISIBLE
                            binding!!.ivSecondEventAvatar.loadImage(bubbleList!![1].eventCover)
                        }

                        if (!bubbleList!![2].eventCover.isNullOrEmpty()) {
                            binding!!.rlThirdColumn.visibility = View.VISIBLE
                            binding!!.ivThirdEventAvatar.loadImage(bubbleList!![2].eventCover)
                        }
                    }

                    if (bubbleList!!.size>4){
                        if (!bubbleList!![3].eventCover.isNullOrEmpty()) {
                            binding!!.rlFourthColumn.visibility = View.VISIBLE
                            binding!!.ivFourthEventAvatar.loadImage(bubbleList!![3].eventCover)
                        }

                        if (!bubbleList!![4].eventCover.isNullOrEmpty()) {
                            binding!!.rlFifthColumn.visibility = View.VISIBLE
                            binding!!.ivFifthEventAvatar.loadImage(bubbleList!![4].eventCover)
                        }
                    }


                }

            }
        }
    }

    /**
     * The root and all six columns route to onClick, which tells them apart by view id.
     */
    private fun setListener() {

        binding!!.rlRoot.setOnClickListener(this)

        binding!!.rlFirstColumn.setOnClickListener(this)
        binding!!.rlSecondColumn.setOnClickListener(this)
        binding!!.rlThirdColumn.setOnClickListener(this)
        binding!!.rlFourthColumn.setOnClickListener(this)
        binding!!.rlFifthColumn.setOnClickListener(this)
        binding!!.rlSixthColumn.setOnClickListener(this)
    }

    /**
     * Unbinds the view binding, then sets the activity's isBubbleShowing flag back to false so it
     * no longer reports the panel as shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding != null) {
            binding!!.unbind()
        }
        (HooleyMain.mActivity as HooleyMain).let {
            it.isBubbleShowing = false
        }

    }

    /**
     * Builds a two-column grid over bubbleList and registers this fragment as the adapter's
     * listener, so item taps arrive in onBubbleClickListener with the tapped position.
     */
    fun setAdapter() {
        val layoutManager = GridLayoutManager(HooleyMain.mActivity, 2)
        binding!!.rvBubble.layoutManager = layoutManager
        binding!!.rvBubble.setHasFixedSize(true)
        adapterBubbleList = AdapterBubbleList(bubbleList)
        adapterBubbleList!!.setMListener(this)
        binding!!.rvBubble.adapter = adapterBubbleList
    }

    /**
     * Each column case reads the event at the same index that setData used to show that column, so
     * column three opens bubbleList[2].
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlRoot -> {
                // A chat head is only requested while the activity's flag reports no bubble
                // showing. The back stack is then popped either way, which removes this panel.
                if (!(HooleyMain.mActivity as HooleyMain).isBubbleShowing) {
                    (HooleyMain.mActivity as HooleyMain).addNewChatHead()
                }
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
            }
            R.id.rlFirstColumn->{
                // The pop runs before the detail fragment is added, so the detail screen replaces
                // this panel instead of opening on top of it. The guest flag is read from stored
                // preferences on every tap.
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![0].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
            R.id.rlSecondColumn->{
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![1].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
            R.id.rlThirdColumn->{
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![2].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
            R.id.rlFourthColumn->{
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![3].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
            R.id.rlFifthColumn->{
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![4].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
            R.id.rlSixthColumn->{
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![5].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
        }
    }

    /**
     * Uses the same pop-then-open order as the column clicks, indexing bubbleList by the adapter
     * position. This assumes the list has not changed since the adapter was built.
     */
    override fun onBubbleClickListener(position: Int) {

        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
        (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(bubbleList!![position].id.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
    }


}
