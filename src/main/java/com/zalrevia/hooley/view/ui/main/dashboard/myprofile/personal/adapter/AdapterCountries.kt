/*
 * Fills a spinner with the names from a list of PersonalProfileModel.myObject entries instead of
 * the ArrayAdapter's own string storage. getCount sizes the spinner from that list, and both view
 * methods show the name at the given position.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel

import java.util.ArrayList

class AdapterCountries(var mcontext: Context, textViewResourceId: Int, private val mList: ArrayList<PersonalProfileModel.myObject>?) : ArrayAdapter<String>(mcontext, textViewResourceId) {
    internal var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**
     * Inflates a new row on every call and never reuses convertView. An out-of-range position
     * leaves the text as the layout sets it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val dropDownItem = inflater.inflate(R.layout.sp_gender_drop_down_tem, parent, false)
        val mTextView = dropDownItem.findViewById<TextView>(R.id.spinnerItem)
        try {
            mTextView.text = mList!![position].name
        } catch (e: IndexOutOfBoundsException) {
        }

        return dropDownItem
    }

    /**
     * Builds the closed spinner view from the group layout and fills it the same way as a
     * drop-down row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val groupItem = inflater.inflate(R.layout.sp_gender_group_item, parent, false)
        val mTextView = groupItem.findViewById<TextView>(R.id.spinnerItem)
        try {
            mTextView.text = mList!![position].name
        } catch (e: IndexOutOfBoundsException) {
        }

        return groupItem
    }

    /**
     * Returns 0 when mList is null or empty, so the spinner requests no rows in that case.
     */
    override fun getCount(): Int {
        super.getCount()
        if (mList != null && mList.size > 0) {
            return mList.size
        }
        return 0
    }

}
