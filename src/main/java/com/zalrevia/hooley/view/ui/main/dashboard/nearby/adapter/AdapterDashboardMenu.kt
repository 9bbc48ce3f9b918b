/*
 * Shows the dashboard menu as a RecyclerView list of CustomMenuItem rows, each inflated from
 * menu_layout through data binding. A row takes its title from the item's name and its icon from
 * the item's type string. Every row except the "nearby" one is tinted with text_color. A tap is
 * passed to the listener stored by setMyListener, so that must be called before any row can be
 * clicked.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem
import com.zalrevia.hooley.databinding.MenuLayoutBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterDashboardMenu(var mList: ArrayList<CustomMenuItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Declared lateinit, so a row click before setMyListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: itemClickListener

    interface itemClickListener {
        fun onClickItem(customMenuItem: CustomMenuItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v: View = DataBindingUtil.inflate<MenuLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.menu_layout,
            parent,
            false
        ).root
        return ItemViewHolder(v)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Only ItemViewHolder is ever created in onCreateViewHolder, so this cast holds for every
        // bound holder.
        val holder = mHolder as ItemViewHolder
        holder.binding!!.tvTitle.text = mList[position].name
        holder.binding!!.ivImage.setImageResource(setMenuIcon(mList[position].type))
        // Only the "nearby" row keeps the drawable's own colours and the layout's text colour;
        // every other type gets both tinted.
        if (mList[position].type != "nearby") {
            holder.binding!!.ivImage.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
            holder.binding!!.tvTitle.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
        }
        holder.binding!!.llItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The item is looked up with the position captured when the row was bound.
                mListener.onClickItem(mList[position])
            }
        })
    }

    fun setMyListener(listener: itemClickListener) {
        this.mListener = listener
    }

    /**
     * Maps a menu type to its drawable, for example "media" to ic_mediastream; a type not listed
     * returns 0, which is not a drawable id.
     */
    private fun setMenuIcon(type: String): Int {
        when (type) {
            "nearby" -> return (R.drawable.ic_nearby)
            "bookmark" -> return (R.drawable.ic_bookmark)
            "media" -> return (R.drawable.ic_mediastream)
            "myevents" -> return (R.drawable.ic_myevents)
            "featured" -> return (R.drawable.ic_featured)
            "profile" -> return (R.drawable.ic_profile)
            "createevent" -> return (R.drawable.ic_create_event_icon)
            "friends" -> return (R.drawable.ic_popular_friends)
        }
        return 0
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Bound to the root inflated by onCreateViewHolder, so rows reach their views through this
         * binding.
         */
        internal var binding: MenuLayoutBinding? = DataBindingUtil.bind(v)
    }

}
