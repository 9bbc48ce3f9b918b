package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment

import java.util.ArrayList

import retrofit2.Call

class EventGalleryFragment : BaseFragment(), ResponseHandler,
    EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface,
    View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {


    lateinit var binding: FragmentEventGalleryBinding

    private var isFetch : Boolean = false

    private var eventId : String = ""
    var type: String = ""
    private var list  = ArrayList<EventGalleryFeedModel.EventMediaInfo>()


    // Shows the list matching the selected tab and the grid toggle
    private fun checkAndSet() {
        // Only "all", "friends" and "trending" are handled; any other type changes neither
        // visibility nor adapters.
        when (type){
            "all" ->{
                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvTrending.isEnabled = true
                    binding.rvFriends.visibility = View.GONE

                }else{

                    binding.rvAll.visibility = View.VISIBLE
                    // INVISIBLE keeps the trending list's space in the layout, so it is also
                    // disabled while hidden.
                    binding.rvTrending.visibility = View.INVISIBLE
                    binding.rvTrending.isEnabled = false
                    binding.rvFriends.visibility = View.GONE

                }

                // While isFetch is false the adapters are rebuilt; once true, only the existing
                // adapter is refreshed, which needs setAdapter or setFriendAdapter to have run
                // first.
                if (!isFetch){

                    setAdapter()
                    setTrendingAdapter()

                }else{

                    adapterAllEventFeed!!.notifyDataSetChanged()

                }

            }
            "friends" -> {

                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvFriends.visibility = View.GONE

                }else{

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.rvFriends.visibility = View.VISIBLE

                }

                if (!isFetch){

                    setAdapter()
                    setFriendAdapter()

                }else{

                    adapterAllEventFeed!!.notifyDataSetChanged()

                }

            }

            "trending" -> {

                // Unlike the other tabs, trending rebuilds both adapters on every call, whatever
                // isFetch holds.
                setAdapter()
                setTrendingAdapter()

                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvTrending.isEnabled = true

                }else{

                    binding.rvAll.visibility = View.VISIBLE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.rvTrending.isEnabled = false

                }



            }
        }
    }

    private fun setFriendAdapter(){
        val snapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling listener,
        // so clearing it lets this method run again with a new PagerSnapHelper.
        binding.rvFriends.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvFriends)

        val animation = AnimationUtils.loadLayoutAnimation(BaseActivity.activity, R.anim.layout_animation_from_right)
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvFriends.layoutAnimation = animation
        binding.rvFriends.layoutManager = mLayoutManager
        adapterAllEventFeed = EventGalleryAdapter(list)
        adapterAllEventFeed!!.mListener = this
        binding.rvFriends.adapter = adapterAllEventFeed
        // With no item animator, changes redraw in place instead of animating.
        binding.rvFriends.itemAnimator = null
        setFriendRecyclerListener()


    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // Request code 1 is the feed load and 3 and 4 are loader-backed calls; 2 (like and
        // favourite) has no branch, so those failures show nothing here.
        when (reqCode) {
            1 -> {
                binding.pbAll.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                // Both error and its msg are forced non-null, so a failure without a message
                // throws.
                binding.tvNoData.text = error!!.msg!!

                binding.rlFetching.visibility = View.GONE
            }

            3 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
            4 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
        }

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbAll.visibility = View.GONE
            }

            3 -> {
                BaseActivity.activity.dismissLoader()
                // A null throwable message becomes the text "null".
                BaseActivity.activity.showToastMessage(t!!.message.toString())
            }
            4 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.message.toString())
            }

        }

    }

    //Adapter interface clicks
    override fun onClickLike(position: Int) {

        RestCaller(this, ZalreVia.restClient.addPostLike(   PostLikeRequestModel(
            ZalreVia.db.getString("user_auth_id"),
            eventId,
            list[position].imageId)
        ), 2)

    }

    override fun onClickFavorite(position: Int) {

        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(
            ZalreVia.db.getString("user_auth_id"),
            eventId,
            list[position].imageId,
            !list[position].isFavorited
        )), 2)

    }

    override fun onClickComment(position: Int) {
        callFragmentWithReplace(
            R.id.container,
            AllFeedsSinglePostCommentFragment.newInstance(
                list[position].eventId!!,
                list[position].imageId,
                list[position].eventName!!
            ),
            "AllFeedsSinglePostCommentFragment"
        )
    }

    companion object {
        /**
         * Held in the companion object, so one adapter reference is shared by every instance of
         * this fragment, and the last setAdapter or setFriendAdapter call wins.
         */
        private var adapterAllEventFeed : EventGalleryAdapter? = null
    }




}
