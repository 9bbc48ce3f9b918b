/*
 * Renders CustomMenuItem entries as editable menu rows. Each row has a name, an icon chosen from
 * the item's type string, an add/delete icon and a delete label, all driven by the item's flags.
 * onBindViewHolder reads deleteable, isClicked and isActive to set visibility and enabled state.
 * It then routes taps to the AddRemoveMenuInterface registered through setMyListener. The adapter
 * only reads mList; any change to the list is left to the listener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem
import com.zalrevia.hooley.databinding.AdapterCustomMenuBinding

class MainMenuAdapter(var mList: ArrayList<CustomMenuItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit, so setMyListener has to run before the first tap on a row, or the access throws.
     */
    lateinit var mListener: AddRemoveMenuInterface


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AdapterCustomMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context)
                , R.layout.adapter_custom_menu, parent, false)
        val v = binding.root
        return ItemViewHolder(v)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        holder.binding!!.tvItem.text = mList[position].name



        // The text label appears only when the item is both deleteable and isClicked, e.g.
        // deleteable true with isClicked false leaves it GONE.
        if (mList.get(position).deleteable)
        {
         if(mList[position].isClicked)
            holder.binding!!.tvDelete.visibility = View.VISIBLE
             else
                 holder.binding!!.tvDelete.visibility=View.GONE
        } else
        {
            holder.binding!!.tvDelete.visibility=View.GONE

        }


        // There are three icon states. An active, non-deleteable item gets a disabled delete icon.
        // An active, deleteable item gets a live delete icon. Any inactive item gets the add icon,
        // whatever deleteable is.
        if (mList[position].isActive) {

            if (!mList.get(position).deleteable) {
                holder.binding!!.ivDelete.setImageResource(R.drawable.ic_delete_disable)
                holder.binding!!.ivDelete.isClickable = false
                holder.binding!!.ivDelete.isEnabled = false
            } else {
                holder.binding!!.ivDelete.setImageResource(R.drawable.ic_delete_active)
                holder.binding!!.ivDelete.isClickable = true
                holder.binding!!.ivDelete.isEnabled = true
            }
        } else {
            holder.binding!!.ivDelete.setImageResource(R.drawable.ic_add_menu_icon)
            holder.binding!!.ivDelete.isClickable = true
            holder.binding!!.ivDelete.isEnabled = true
        }

        holder.binding!!.ivItem.setImageResource(setMenuIcon(mList.get(position).type))


        // The item's isActive flag is checked at tap time. Inactive items go to onClickAdd with
        // the item, and active ones go to onClickDelete with the bound position.
        holder.binding!!.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!mList[position].isActive) {
                    mListener.onClickAdd(mList[position])
                } else {
                    mListener.onClickDelete(position)
                }
            }
        })

        holder.binding!!.tvDelete.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The label is hidden at once, without waiting for a rebind. isClicked is left
                // unchanged here, so a later rebind shows the label again if the flag is still
                // set.
                holder.binding!!.tvDelete.visibility = View.GONE
                mListener.onClickRemove(mList[position])
            }
        })

    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterCustomMenuBinding? = null

        init {
            binding = DataBindingUtil.bind(v)

        }

    }


    /**
     * Maps a known type string to its drawable. Any other string falls through to 0, which is not
     * a drawable id.
     */
    private fun setMenuIcon(type: String): Int {
        when (type) {
            "nearby" -> return R.drawable.ic_nearby

            "friends" -> return R.drawable.ic_popular_friends

            "createevent" -> return R.drawable.ic_create_event_icon

            "profile" -> return R.drawable.ic_profile

            "featured" -> return R.drawable.ic_featured

            "myevents" -> return R.drawable.ic_myevents

            "media" -> return R.drawable.ic_mediastream

            "bookmark" -> return R.drawable.ic_bookmark

        }
        return 0

    }

    fun setMyListener(listener: AddRemoveMenuInterface) {
        this.mListener = listener
    }

    interface AddRemoveMenuInterface {
        fun onClickAdd(customMenuItem: CustomMenuItem)

        /**
         * Only delete reports an adapter position; add and remove pass the CustomMenuItem itself.
         */
        fun onClickDelete(position: Int)

        fun onClickRemove(customMenuItem: CustomMenuItem)
    }
}
