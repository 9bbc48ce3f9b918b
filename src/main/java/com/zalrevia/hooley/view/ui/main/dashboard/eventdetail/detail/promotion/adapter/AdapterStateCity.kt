/*
 * A BaseExpandableListAdapter over mList, where each StateCity is a group and its citiesList gives
 * the children. The views only draw the flags already on the models; no click here writes to
 * mList. Every tap is forwarded to IStateCityClickListener with the group and child positions. The
 * check boxes and the "N Cities Selected" count stay right only if the listener updates the flags
 * and refreshes this adapter.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetCityStateModel
import com.zalrevia.hooley.databinding.ItemChildStateCityBinding
import com.zalrevia.hooley.databinding.ItemParentStateCityBinding

import java.util.ArrayList

/**
 * The states (groups) with their cities (children) to promote an event in. A tap on a state row
 * asks the listener to expand or collapse it; the check boxes report the user's picks to the
 * listener, which changes the list and refreshes this adapter.
 */
class AdapterStateCity(private val listView: ExpandableListView, private val context: Activity, internal var mList: ArrayList<GetCityStateModel.StateCity>) : BaseExpandableListAdapter() {

    /**
     * Null until setListener is called. Without it, taps report nothing, though a child row tap
     * still flips its box on screen.
     */
    private var mListener: IStateCityClickListener? = null

    fun setListener(listener: IStateCityClickListener) {
        this.mListener = listener
    }

    override fun getGroupCount(): Int = mList.size

    /**
     * A group with an empty citiesList has no children and expands to nothing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = mList[groupPosition].citiesList.size

    override fun getGroup(groupPosition: Int): Any = mList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = mList[groupPosition].citiesList[childPosition]

    /**
     * Ids are just positions, and hasStableIds returns false, so the list view does not treat an
     * id as the same row after mList changes.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused. Each call inflates a fresh binding, so no row keeps an old
        // position or listener.
        val binding: ItemParentStateCityBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_parent_state_city, parent, false)
        val item = mList[groupPosition]
        binding.tvState.text = item.name
        // The count comes from the cities' own flags. For example, 3 cities with 1 checked gives
        // "1 City Selected", and none checked gives "0 Cities Selected".
        val count = item.citiesList.count { it.isChecked }
        binding.tvCityCount.text = if (count == 1) "$count City Selected" else "$count Cities Selected"
        // The state box shows checked if either the state's isChecked or its selectAll flag is
        // set.
        binding.cbSelectState.isChecked = item.isChecked || item.selectAll
        // Only one of the two icons shows: the expand icon while collapsed, the collapse icon
        // while expanded.
        binding.ivExpandEvent.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding.ivCollapseEvent.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.cbSelectState.setOnClickListener {
            // By the time a CheckBox click listener runs, the box has already toggled. isChecked
            // here is therefore the new state the user chose.
            mListener?.onParentCheckChange(binding.cbSelectState.isChecked, groupPosition)
        }
        binding.rlContainer.setOnClickListener {
            // Reports whether the group is expanded now, read from the ExpandableListView given to
            // the constructor. The listener decides whether to expand or collapse.
            mListener?.onClickParent(listView.isGroupExpanded(groupPosition), groupPosition)
        }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding: ItemChildStateCityBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_child_state_city, parent, false)
        val city = mList[groupPosition].citiesList[childPosition]
        binding.tvCityName.text = city.name
        binding.cbChildCheck.isChecked = city.isChecked
        binding.cbChildCheck.setOnClickListener {
            // As with the state box, the box has already toggled, so this reports the new value.
            mListener?.onChildCheckChange(binding.cbChildCheck.isChecked, groupPosition, childPosition)
        }
        binding.rlContainer.setOnClickListener {
            // A tap on the row outside the box flips the box by hand and then reports it. A row
            // tap and a box tap thus both send the value the box now shows.
            binding.cbChildCheck.isChecked = !binding.cbChildCheck.isChecked
            mListener?.onChildCheckChange(binding.cbChildCheck.isChecked, groupPosition, childPosition)
        }
        return binding.root
    }

    interface IStateCityClickListener {
        fun onClickParent(isExpanded: Boolean, position: Int)

        fun onParentCheckChange(isChecked: Boolean, position: Int)

        fun onChildCheckChange(isChecked: Boolean, groupPosition: Int, childPosition: Int)
    }
}
