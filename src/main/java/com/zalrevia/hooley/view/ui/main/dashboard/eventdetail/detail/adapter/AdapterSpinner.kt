/*
 * Feeds a spinner from a list of profile objects, showing each object's name and treating any
 * entry whose id is "0" as a hint entry with its own colours. getCount, getView and
 * getDropDownView all read mList directly, so the strings ArrayAdapter itself holds play no part.
 * Each row is inflated anew and colours come from HooleyMain.mActivity, which must be set before
 * the spinner draws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.view.ui.main.HooleyMain

import java.util.ArrayList

class AdapterSpinner(
        internal var context: Context,
        textViewResourceId: Int, var mList: ArrayList<PersonalProfileModel.myObject>?)
    : ArrayAdapter<String>(context, textViewResourceId) {

    /**
     * Grey used only for the hint's text in the closed spinner.
     */
    private val HINT_BUTTON_DISABLED_COLOR = Color.parseColor("#BDBDBD")

    var inflater: LayoutInflater

    init {
        inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * convertView is ignored, so every dropdown row is a fresh inflation.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = inflater.inflate(R.layout.sp_gender_drop_down_tem, parent, false)
        val mTextView = mView.findViewById<TextView>(R.id.spinnerItem)
        val mViewLine = mView.findViewById<View>(R.id.view)
        // A position past the end of mList leaves the row with its layout defaults instead of
        // failing.
        try {
            mTextView.text = mList!![position].name
            // Hint row: orange text on base_color with the divider shown; other rows use
            // text_color on white with the divider gone.
            mTextView.setTextColor(
                    if (mList!![position].id.equals("0", ignoreCase = true))
                        HooleyMain.mActivity.resources.getColor(R.color.orange)
                    else
                        ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color)
            )
            mTextView.setBackgroundColor(
                    if (mList!![position].id.equals("0", ignoreCase = true))
                        HooleyMain.mActivity.resources.getColor(R.color.base_color)
                    else
                        ContextCompat.getColor(HooleyMain.mActivity, R.color.simple_white)
            )

            mViewLine.visibility = if (mList!![position].id.equals("0", ignoreCase = true)) View.VISIBLE else View.GONE
        } catch (e: IndexOutOfBoundsException) {
        }

        return mView
    }

    /**
     * Builds the closed spinner's face for the selected position, with the hint in grey.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = inflater.inflate(R.layout.sp_gender_group_item, parent, false)
        val mTextView = mView.findViewById<TextView>(R.id.spinnerItem)
        try {
            mTextView.text = mList!![position].name
            // An item with id "0" is the hint entry and is shown greyed out
            mTextView.setTextColor(
                    if (mList!![position].id.equals("0", ignoreCase = true))
                        HINT_BUTTON_DISABLED_COLOR
                    else
                        ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color)
            )
        } catch (e: IndexOutOfBoundsException) {
        }

        return mView
    }

    /**
     * The super result is discarded; a null or empty mList gives 0, so the spinner then asks for
     * no rows.
     */
    override fun getCount(): Int {
        super.getCount()
        return if (mList != null && mList!!.size > 0) mList!!.size else 0
    }

}
