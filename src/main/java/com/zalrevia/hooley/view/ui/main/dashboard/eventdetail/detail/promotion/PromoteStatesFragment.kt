/*
 * Shows an expandable list of states and their cities, lets the user check whole states or single
 * cities, and hands the resulting list back to the target fragment. The list lives in the
 * companion object. newInstance stores it there before the view is created, and the same list
 * object is given to AdapterStateCity, so the check handlers here and the adapter both edit one
 * shared model. Each state keeps three flags: isChecked, selectAll when all its cities are
 * checked, and multiSelect when only some are. On Done, if any state has a flag set, the list is
 * put in an Intent under "states". The back stack is then popped, and the target's
 * onActivityResult is called with RESULT_OK.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetCityStateModel
import com.zalrevia.hooley.databinding.FragmentPromoteStateBinding
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter.AdapterStateCity

import java.util.ArrayList

class PromoteStatesFragment : BaseFragment(), AdapterStateCity.IStateCityClickListener, View.OnClickListener {

    lateinit var binding: FragmentPromoteStateBinding
    private var adapterCityState: AdapterStateCity? = null
    private var intent: Intent? = null

    /**
     * Returns true as soon as any state has any of its three flags set. An empty or null list
     * gives false. For example, a state with 1 of its 5 cities checked has multiSelect true, so
     * the result is true.
     */
    fun isStateCitySelected(): Boolean? {
        statesCitiesList?.let {
            if (it.size != 0) {
                for (i in it.indices) {
                    if (it[i].isChecked || it[i].multiSelect || it[i].selectAll)
                        return true
                }
            } else
                return false
        } ?: run { return false }

        return false
    }

    companion object {
        lateinit var instance: PromoteStatesFragment
        var statesCitiesList: ArrayList<GetCityStateModel.StateCity>? = ArrayList()

        /**
         * Replaces both static fields, so only the most recently created fragment and its list are
         * kept.
         */
        fun newInstance(stateList: ArrayList<GetCityStateModel.StateCity>): PromoteStatesFragment {
            this.instance = PromoteStatesFragment()
            statesCitiesList = stateList
            return this.instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_state, container, false)
        setListener()

        setAdapter()

        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()

            R.id.tvDone -> {
                val isSelect = isStateCitySelected()
                if (isSelect!!) {
                    intent = Intent()

                    // Copies into a new ArrayList for the extra; the StateCity elements are the
                    // same objects that were edited here.
                    var list = ArrayList<GetCityStateModel.StateCity>()
                    list.addAll(statesCitiesList!!)

                    intent!!.putParcelableArrayListExtra("states", list)
                    // The fragment is popped first and the result is delivered afterwards, so the
                    // target handles it once it is back on top.
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                } else
                    Util.showToastMessage(HooleyMain.mActivity as Activity, "Select State please")
            }
        }
    }

    private fun setAdapter() {
        // The default group indicator is removed; expand and collapse are handled through
        // onClickParent.
        binding.elvStateCity.setGroupIndicator(null)
        binding.elvStateCity.isClickable = true
        adapterCityState = AdapterStateCity(binding.elvStateCity, HooleyMain.mActivity, statesCitiesList!!)
        adapterCityState!!.setListener(this)
        binding.elvStateCity.setAdapter(adapterCityState)
        binding.elvStateCity.setChildDivider(ContextCompat.getDrawable(BaseActivity.activity, R.color.transparent))
    }

    /**
     * The adapter reports the group's current expansion, and the group is switched to the other
     * state.
     */
    override fun onClickParent(isExpanded: Boolean, position: Int) {
        if (isExpanded)
            binding.elvStateCity.collapseGroup(position)
        else
            binding.elvStateCity.expandGroup(position)
    }

    // Applies the state's check to all of its cities
    override fun onParentCheckChange(isChecked: Boolean, position: Int) {
        statesCitiesList!![position].isChecked = isChecked

        for (i in 0 until statesCitiesList!![position].citiesList.size)
            statesCitiesList!![position].citiesList[i].isChecked = isChecked

        // Checking a state marks it selectAll and clears multiSelect, matching all of its cities
        // being checked; unchecking clears both flags.
        if (isChecked) {
            statesCitiesList!![position].selectAll = isChecked // isChecked True
            statesCitiesList!![position].multiSelect = !isChecked // isChecked False
        } else {
            statesCitiesList!![position].selectAll = false
            statesCitiesList!![position].multiSelect = false
        }

        if (adapterCityState != null)
            adapterCityState!!.notifyDataSetChanged()
    }

    /**
     * Recomputes the state's flags from how many of its cities are checked. With 4 cities: 4
     * checked sets selectAll, 2 checked sets multiSelect, and 0 checked clears both.
     */
    override fun onChildCheckChange(isChecked: Boolean, groupPosition: Int, childPosition: Int) {
        statesCitiesList!![groupPosition].citiesList[childPosition].isChecked = isChecked
        var checkListCities = 0
        for (i in 0 until statesCitiesList!![groupPosition].citiesList.size) {
            if (statesCitiesList!![groupPosition].citiesList[i].isChecked)
                checkListCities += 1
        }

        if (checkListCities == statesCitiesList!![groupPosition].citiesList.size) {
            statesCitiesList!![groupPosition].selectAll = true
            statesCitiesList!![groupPosition].multiSelect = false
        } else if (checkListCities != 0) {
            statesCitiesList!![groupPosition].selectAll = false
            statesCitiesList!![groupPosition].multiSelect = true
        } else {
            statesCitiesList!![groupPosition].selectAll = false
            statesCitiesList!![groupPosition].multiSelect = false
        }

        adapterCityState!!.notifyDataSetChanged()
    }

}
