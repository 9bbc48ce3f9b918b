/*
 * Shows a list of FriendsTable rows using the adapter_whos_here layout. Each row is a swipe-reveal
 * layout, and its action buttons appear or hide depending on who the row belongs to.
 * onCreateViewHolder inflates a row. onBindViewHolder restores the row's swipe state, hides the
 * divider on the last row and routes every button tap to mListener with the row position.
 * ItemViewHolder.bindWithData then picks which action panels are visible, using the signed-in
 * user's id, item.status and the two access flags, and fills the subtitle according to
 * item.filterType. mListener is lateinit, so the owner must assign it before any row can be
 * tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterWhosHereBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * mList is kept by reference, and the adapter reads it directly for counts and rows. After
 * changing it, the RecyclerView must be notified so rows rebind.
 */
class AdapterFriends (var mList: ArrayList<FriendsTable>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, which
     * happens on the first tap of any wired button.
     */
    lateinit var mListener: IEventGuestListClickListener
    /**
     * Remembers each row's open or closed swipe state by key, so a recycled view shows the state
     * of the row now bound to it.
     */
    var viewBindHelper = ViewBinderHelper()
    /**
     * Overwritten on every onCreateViewHolder call, so it only points at the most recently
     * inflated row. Holders use their own binding instead.
     */
    lateinit var binding: AdapterWhosHereBinding

    /**
     * Returns the adapter's own list instance rather than a copy, so edits made through it change
     * what the adapter displays.
     */
    fun getList():ArrayList<FriendsTable>{
        return mList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With this set, opening one row's swipe layout closes whichever other row was open.
        viewBindHelper.setOpenOnlyOne(true)
        // attachToParent is false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_whos_here,
            parent,
            false
        )
        // ItemViewHolder binds the root view again through DataBindingUtil.bind to get its own
        // binding.
        return ItemViewHolder(binding.root)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // The key is the userId as a string, so two rows with the same userId share one open or
        // closed state.
        viewBindHelper.bind(holder.binding!!.srLayout ,  mList[position].userId.toString())

        holder.bindWithData(mList[position])

        // Only the final row hides its bottom divider. For example, with 3 items, position 2 gets
        // GONE and positions 0 and 1 get VISIBLE.
        if (position == mList.size-1){
            holder.binding!!.vBottom.visibility = View.GONE
        }else{
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        // Each listener captures the position value from this bind call. Ignore and accept both go
        // to onClickAcceptRequest, told apart by the false or true flag.
        holder.binding!!.rlIgnore.setOnClickListener {
             mListener.onClickAcceptRequest(position,false)
        }

        holder.binding!!.rlViewProfile.setOnClickListener {
            mListener.onClickFriendProfile(position)
        }

        holder.binding!!.rlMain.setOnClickListener {
            mListener.onClickItem(position)
        }

        holder.binding!!.rlMessage.setOnClickListener {
            mListener.onClickMessage(position)
        }

        // The two message buttons sit in different panels, but both report onClickMessage.
        holder.binding!!.rlOtherMessage.setOnClickListener {
            mListener.onClickMessage(position)
        }

        holder.binding!!.rlMyProfile.setOnClickListener {
            mListener.onClickMyProfile(position)
        }

        holder.binding!!.rlAccept.setOnClickListener {
            mListener.onClickAcceptRequest(position , true)
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {



        /**
         * Nullable, yet every use below force-unwraps it, so it must bind to an adapter_whos_here
         * view.
         */
        var binding: AdapterWhosHereBinding? = DataBindingUtil.bind(v)

        @SuppressLint("SetTextI18n")
        fun bindWithData(item: FriendsTable) {


            // addSeprator controls whether the section separator shows above this row.
            if (item.addSeprator){
                binding!!.llSeprator.visibility = View.VISIBLE
            }else{
                binding!!.llSeprator.visibility = View.GONE
            }


            if (!TextUtils.isEmpty(item.fullName )){
                binding!!.tvUserName.text = item.fullName
            }

            // A non-empty picture URL is loaded by Picasso. Otherwise the bundled avatar drawable
            // is set directly.
            if (!TextUtils.isEmpty(item.profilePic)) {

                Picasso
                    .with(BaseActivity.activity)
                    .load(item.profilePic)
                    .into(binding!!.civProfilePic)
            } else {
                binding!!.civProfilePic.setImageDrawable(
                    ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_hooley_avatar)
                )
            }

            // Compares the row's id, as text and ignoring case, with the stored "user_auth_id". A
            // match means the row is the signed-in user, and only rlMyProfile shows, inside the
            // single-button panel rlSingle.
            if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id") , ignoreCase = true)){
                binding!!.rlViewProfile.visibility = View.GONE
                binding!!.rlMyProfile.visibility = View.VISIBLE
                binding!!.rlMessage.visibility = View.GONE
                binding!!.rlAccept.visibility = View.GONE
                binding!!.rlIgnore.visibility = View.GONE
                binding!!.rlOtherProfile.visibility = View.GONE
                binding!!.rlOtherMessage.visibility = View.GONE
                binding!!.rlDouble.visibility = View.GONE
                binding!!.rlSingle.visibility = View.VISIBLE
            }else{
                // The status string picks the panel layout. Any status other than
                // "pendingreceived" or "friend" falls to the last branch.
                when(item.status){

                    "pendingreceived"->{
                        // A received request shows the two-button panel rlDouble, with only accept
                        // and ignore visible.
                        binding!!.rlDouble.visibility = View.VISIBLE
                        binding!!.rlSingle.visibility = View.GONE
                        binding!!.rlOtherProfile.visibility = View.GONE
                        binding!!.rlOtherMessage.visibility = View.GONE
                        binding!!.rlMessage.visibility = View.GONE
                        binding!!.rlViewProfile.visibility = View.GONE
                        binding!!.rlMyProfile.visibility = View.GONE
                        binding!!.rlAccept.visibility = View.VISIBLE
                        binding!!.rlIgnore.visibility = View.VISIBLE
                    }

                    "friend"->{

                        // The two flags give four layouts. Neither flag hides every panel. Message
                        // only shows rlOtherMessage in rlSingle. Profile only shows rlOtherProfile
                        // in rlSingle. Both flags show rlViewProfile and rlMessage in rlDouble.
                        if (!item.isMessageAccessible && !item.isProfileAccessible){
                            binding!!.rlViewProfile.visibility = View.GONE
                            binding!!.rlMyProfile.visibility = View.GONE
                            binding!!.rlMessage.visibility = View.GONE
                            binding!!.rlDouble.visibility = View.GONE
                            binding!!.rlOtherProfile.visibility = View.GONE
                            binding!!.rlOtherMessage.visibility = View.GONE
                            binding!!.rlSingle.visibility = View.GONE
                        }else if (item.isMessageAccessible && !item.isProfileAccessible){


                            binding!!.rlViewProfile.visibility = View.GONE
                            binding!!.rlMyProfile.visibility = View.GONE
                            binding!!.rlMessage.visibility = View.GONE
                            binding!!.rlDouble.visibility = View.GONE
                            binding!!.rlOtherProfile.visibility = View.GONE
                            binding!!.rlOtherMessage.visibility = View.VISIBLE
                            binding!!.rlSingle.visibility = View.VISIBLE



                        }else if (!item.isMessageAccessible && item.isProfileAccessible){

                            binding!!.rlViewProfile.visibility = View.GONE
                            binding!!.rlMyProfile.visibility = View.GONE
                            binding!!.rlMessage.visibility = View.GONE
                            binding!!.rlDouble.visibility = View.GONE
                            binding!!.rlOtherProfile.visibility = View.VISIBLE
                            binding!!.rlOtherMessage.visibility = View.GONE
                            binding!!.rlSingle.visibility = View.VISIBLE


                        }else{

                            binding!!.rlViewProfile.visibility = View.VISIBLE
                            binding!!.rlMyProfile.visibility = View.GONE
                            binding!!.rlMessage.visibility = View.VISIBLE
                            binding!!.rlDouble.visibility = View.VISIBLE
                            binding!!.rlOtherProfile.visibility = View.GONE
                            binding!!.rlOtherMessage.visibility = View.GONE
                            binding!!.rlSingle.visibility = View.GONE

                        }

                        // Accept and ignore are hidden for friends whichever access branch ran
                        // above.
                        binding!!.rlAccept.visibility = View.GONE
                        binding!!.rlIgnore.visibility = View.GONE
                    }

                    else->{
                        // For other statuses, message access is not checked; only
                        // isProfileAccessible decides whether rlOtherProfile appears in rlSingle.
                        binding!!.rlDouble.visibility = View.GONE
                        binding!!.rlMessage.visibility = View.GONE
                        binding!!.rlOtherMessage.visibility = View.GONE
                        binding!!.rlViewProfile.visibility = View.GONE
                        binding!!.rlMyProfile.visibility = View.GONE
                        binding!!.rlAccept.visibility = View.GONE
                        binding!!.rlIgnore.visibility = View.GONE
                        if (item.isProfileAccessible){
                            binding!!.rlOtherProfile.visibility = View.VISIBLE
                            binding!!.rlSingle.visibility = View.VISIBLE
                        }else{
                            binding!!.rlOtherProfile.visibility = View.GONE
                            binding!!.rlSingle.visibility = View.GONE
                        }
                    }
                }
            }


            // The arrow is hidden only when every action panel and button is GONE. For example, a
            // "friend" with both flags false gets no arrow, while the signed-in user's own row
            // keeps it because rlMyProfile is visible.
            if (binding!!.rlViewProfile.visibility == View.GONE && binding!!.rlMyProfile.visibility == View.GONE
                && binding!!.rlMessage.visibility == View.GONE && binding!!.rlDouble.visibility == View.GONE &&
                binding!!.rlOtherProfile.visibility == View.GONE && binding!!.rlOtherMessage.visibility == View.GONE &&
                binding!!.rlSingle.visibility == View.GONE ){
                binding!!.ivArrow.visibility = View.GONE
            }else{
                binding!!.ivArrow.visibility = View.VISIBLE
            }
            // The single subtitle view tvCityState shows one field picked by the active filter.
            when(item.filterType) {

                Constants.FILTER_CITY->{

                    binding!!.tvCityState.visibility = View.VISIBLE
                    // Under the city filter the text is shown without an emptiness check, unlike
                    // the home, age and occupation branches.
                    binding!!.tvCityState.text = item.currentCity.toString()
                }

                Constants.FILTER_HOME->{
                    // Each of these branches hides the subtitle when the chosen field's text is
                    // empty, instead of showing a blank line.
                    if (!TextUtils.isEmpty(item.homeTown.toString())){
                        binding!!.tvCityState.visibility = View.VISIBLE
                        binding!!.tvCityState.text = item.homeTown.toString()
                    }else{
                        binding!!.tvCityState.visibility = View.GONE
                    }
                }

                Constants.FILTER_AGE->{
                    if (!TextUtils.isEmpty(item.ageGroup.toString())){
                        binding!!.tvCityState.visibility = View.VISIBLE
                        binding!!.tvCityState.text = item.ageGroup.toString()
                    }else{
                        binding!!.tvCityState.visibility = View.GONE
                    }
                }
                Constants.FILTER_OCCU->{
                    if (!TextUtils.isEmpty(item.occupation.toString())){
                        binding!!.tvCityState.visibility = View.VISIBLE
                        binding!!.tvCityState.text = item.occupation.toString()
                    }else{
                        binding!!.tvCityState.visibility = View.GONE
                    }
                }
                Constants.FILTER_INTEREST->{
                    binding!!.tvCityState.visibility = View.VISIBLE
                    // Zero gives "0 Shared Interests" for every row. Otherwise the signed-in
                    // user's row drops the word "Shared", and a count of 1 uses the singular. For
                    // example, 1 on another user's row gives "1 Shared Interest", and 3 on the
                    // user's own row gives "3 Interests".
                    if (item.shareCount == 0){
                        binding!!.tvCityState.text = "0 Shared Interests"
                    }else if (item.userId == ZalreVia.db.getString("user_auth_id")!!.toInt()){
                        if (item.shareCount == 1){
                            binding!!.tvCityState.text = item.shareCount.toString()+" Interest"
                        }else{
                            binding!!.tvCityState.text = item.shareCount.toString()+" Interests"
                        }
                    }else{
                        if (item.shareCount == 1){
                            binding!!.tvCityState.text = item.shareCount.toString()+" Shared Interest"
                        }else{
                            binding!!.tvCityState.text = item.shareCount.toString()+" Shared Interests"
                        }
                    }


                }
                // The friend filter shows the current city, the same text as the city branch and
                // the fallback branch.
                Constants.FILTER_HOOLEY_FRIEND->{
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.currentCity.toString()
                }
                else->{
                    // Any filter type not listed also falls back to showing the current city.
                    binding!!.tvCityState.visibility = View.VISIBLE
                    binding!!.tvCityState.text = item.currentCity.toString()
                }
            }
        }

    }
}
