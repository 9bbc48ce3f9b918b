/*
 * Shows a filter screen for event search and sends the chosen filters back to its target fragment.
 * newInstance stores the incoming search text, age id, event-type list and preselected categories
 * in companion fields. onCreateView inflates the layout, schedules the category tag load, wires
 * listeners and then writes that stored state into the views. Clicks toggle event-type codes in
 * eventType, pick one age id, flip category tags in values and mainList by shared index, or open a
 * date picker whose answer lands in startDate and endDate. Apply or back pops this fragment and
 * calls the target's onActivityResult, with RESULT_OK plus the filters or with RESULT_CANCELED.
 */
package com.zalrevia.hooley.view.ui.main.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.Tag
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentFilterSearchBinding
import com.zalrevia.hooley.utilities.extentions.convertCountToMonth
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.helper.views.TagView
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetDatePickerFragment
import java.util.Date

/**
 * The listeners wired in setListeners and setViews all point at this fragment, so every tap, edit
 * and picked date ends up in the overrides below and changes the shared fields directly.
 */
class FilterSearchFragment : BaseFragment(), TagView.OnTagClickListener, View.OnClickListener, TextWatcher,
        BottomSheetDatePickerFragment.ISelectDobListener {
    /**
     * Tints the search and clear icons from the field's content: any non-empty text gives an
     * orange search icon and a black clear icon, while empty text greys both with avatar_inner.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        }
    }

    /**
     * Runs after each edit, including the setText calls in setViews and in the ivAdd branch, so
     * the icon tints follow the current text.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Toggles the tapped tag and copies the new state into the category at the same index; this
     * depends on setTagView building values and mainList in the same sorted order.
     */
    override fun onTagClick(position: Int, tag: Tag) {
        values[position].isCheck = !values[position].isCheck
        binding.customTagView.isCheck(position, values[position].isCheck)
        mainList[position].isActive = values[position].isCheck
    }

    override fun onClick(v: View?) {
        // v!! throws if a click arrives with a null view; ids not listed here fall through with no
        // effect.
        when (v!!.id) {
            // The type string goes through the picker and comes back to onSelectDob, which uses it
            // to choose the date field to fill.
            R.id.esdCalender -> showBottomSheetDialog("", "start")
            R.id.eedCalender -> showBottomSheetDialog("", "end")
            R.id.tvReset -> resetValues()
            R.id.btnApply -> {
                applyFilterAndExit()
            }
            // Back sends RESULT_CANCELED with an empty Intent before popping; targetFragment!!
            // means a target must have been set on this fragment.
            R.id.llBack -> {
                intent = Intent()
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }
            // Each age branch records one id and label, fills the tapped pill and outlines the
            // other three; the ids "1" to "4" match the when in setViews that replays the choice.
            R.id.llAge1 -> {
                ageId = "1"
                selectedAge = "13+"
                binding.llAge1.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.llAge2.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge3.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge4.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
            R.id.llAge2 -> {
                ageId = "2"
                selectedAge = "18+"
                binding.llAge1.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge2.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.llAge3.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge4.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
            R.id.llAge3 -> {
                ageId = "3"
                selectedAge = "21+"
                binding.llAge1.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge2.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge3.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.llAge4.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
            R.id.llAge4 -> {
                ageId = "4"
                selectedAge = "All Ages"
                binding.llAge1.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge2.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge3.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                binding.llAge4.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            }
            // Clearing the text fires afterTextChanged, which greys both icons.
            R.id.ivAdd -> {
                binding.edtSearch.setText("")
            }
            // Event types toggle independently by code: 1 Free, 2 PPV, 3 Charity, 4 Ticketed. A
            // code missing from eventType is added and its pill filled, and a code already present
            // is removed and its pill outlined. On an ArrayList<Int>, remove(1) removes the value
            // 1, not the element at index 1.
            R.id.llFree -> {
                if (!checkInEType(1)) {
                    eventType.add(1)
                    binding.llFree.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvFree.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else {
                    eventType.remove(1)
                    binding.llFree.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                    binding.tvFree.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                }
            }
            R.id.llPPV -> {
                if (!checkInEType(2)) {
                    eventType.add(2)
                    binding.llPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else {
                    eventType.remove(2)
                    binding.llPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                    binding.tvPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                }
            }
            R.id.llCharity -> {
                if (!checkInEType(3)) {
                    eventType.add(3)
                    binding.llCharity.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvCharity.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else {
                    eventType.remove(3)
                    binding.llCharity.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                    binding.tvCharity.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                }
            }
            R.id.llTicketed -> {
                if (!checkInEType(4)) {
                    eventType.add(4)
                    binding.llTicketed.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvTicketed.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else {
                    eventType.remove(4)
                    binding.llTicketed.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
                    binding.tvTicketed.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                }
            }
        }
    }

    /**
     * Linear membership test over eventType; an empty list gives false.
     */
    private fun checkInEType(type: Int): Boolean {
        eventType.forEach {
            if (it == type) {
                return true
            }
        }
        return false
    }

    /**
     * Pops this fragment first, then builds the result from mainList with each category's isActive
     * flag, the event-type codes, the age id, and the raw start and end strings, which stay empty
     * unless a date was picked.
     */
    private fun applyFilterAndExit() {
        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        intent = Intent()
        intent!!.putParcelableArrayListExtra("selected", mainList)
        intent!!.putIntegerArrayListExtra("eventType", eventType)
        intent!!.putExtra("eventAge", ageId)
        intent!!.putExtra("startDate", startDate)
        intent!!.putExtra("endDate", endDate)
        // Delivered as RESULT_OK under targetRequestCode; targetFragment!! requires a target to
        // have been set.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_search, container, false)
        // Order matters: binding must exist before these helpers touch it, and setListeners runs
        // before setViews because setViews restores the age choice through performClick, which
        // reaches onClick only once the listener is attached.
        setTagView()
        setListeners()
        setViews()
        return binding.root
    }

    /**
     * Writes the state handed to newInstance into the widgets. With several codes each one is
     * highlighted in turn, with exactly one only eventType[0] is matched, and an empty list leaves
     * the four pills as inflated.
     */
    private fun setViews() {
        if (eventType.size > 1) {
            eventType.forEach {
                if (it == 1) {
                    binding.llFree.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvFree.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else if (it == 2) {
                    binding.llPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else if (it == 3) {
                    binding.llCharity.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvCharity.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                } else if (it == 4) {
                    binding.llTicketed.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                    binding.tvTicketed.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                }
            }
        } else if (eventType.size > 0) {
            if (eventType[0] == 1) {
                binding.llFree.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.tvFree.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            } else if (eventType[0] == 2) {
                binding.llPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.tvPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            } else if (eventType[0] == 3) {
                binding.llCharity.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.tvCharity.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            } else if (eventType[0] == 4) {
                binding.llTicketed.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg)
                binding.tvTicketed.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            }
        }
        // performClick goes through onClick, so ageId and selectedAge are set again along with the
        // styling; an ageId outside "1" to "4" leaves every pill untouched.
        when (ageId) {
            "1" -> binding.llAge1.performClick()
            "2" -> binding.llAge2.performClick()
            "3" -> binding.llAge3.performClick()
            "4" -> binding.llAge4.performClick()
        }
        // Attaching the watcher before setText makes the restored text tint the icons at once.
        binding.edtSearch.addTextChangedListener(this)
        binding.edtSearch.setText(text)

        // selectedList is lateinit, so newInstance must have run before the view is created. On a
        // first onCreateView mainList is still empty here, because setTagView fills it a second
        // later, so this block changes something only when mainList and values already hold
        // categories from an earlier view of this instance; it expects values to have at least as
        // many entries as mainList.
        binding.customTagView.isCheckAll(false)
        if (selectedList.isNotEmpty()) {
            for (i in selectedList.indices) {
                for (mainListId in mainList.indices) {
                    if (selectedList[i].id == mainList[mainListId].id)
                        mainList[mainListId].isActive = selectedList[i].isActive
                }

            }

            for (i in mainList.indices) {
                values[i].isCheck = mainList[i].isActive
                binding.customTagView.isCheck(i, values[i].isCheck)
            }
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentFilterSearchBinding


    // Builds the category tags from the cached static data after a short delay
    private fun setTagView() {
        // The block runs 1000 ms later on the looper of the thread that called onCreateView, and
        // it uses binding at that point.
        Handler().postDelayed({
            binding.customTagView.visibility = View.INVISIBLE
            // Parses the cached static data stored as JSON under "static_model"; categories!!
            // throws if the parsed model has no categories.
            model =
                    gson.fromJson(ZalreVia.db.getString("static_model"), StaticDataModel::class.java)
            // mainList is cleared before the categories are added, so repeated loads don't
            // duplicate categories in it.
            mainList.clear()
            mainList.addAll(model.categories!!)
            // Restore the categories passed to newInstance by id, now that mainList is loaded.
            for (i in selectedList.indices) {
                for (mainListId in mainList.indices) {
                    if (selectedList[i].id == mainList[mainListId].id)
                        mainList[mainListId].isActive = selectedList[i].isActive
                }
            }
            // Sorting by name fixes the order that the next loop copies into values, which is what
            // lets index i name the same category in both lists.
            if (mainList.size > 1) {
                mainList.sortBy { it.name }
            }
            for (i in mainList.indices) {
                // id!! and name!! throw for a category that lacks either. values is appended to
                // here, so its index i matches mainList only while values started out empty.
                values.add(Tag(mainList[i].id!!, mainList[i].name!!, false, false))

            }

            binding.customTagView.addTags(values)
            // Tags are first shown all unchecked. The loop below then checks each category whose
            // restored isActive is true: values[i].isCheck starts false, so flipping it makes it
            // true.
            binding.customTagView.isCheckAll(false)
            binding.customTagView.visibility = View.VISIBLE
            if (mainList.isNotEmpty()) {
                if (mainList.size > 1) {
                    // sortBy is stable and the list is already sorted by name, so this keeps the
                    // order, and the pairing with values, unchanged.
                    mainList.sortBy { it.name }

                }
                for (i in mainList.indices) {
                    if (mainList[i].isActive) {
                        values[i].isCheck = !values[i].isCheck
                        binding.customTagView.isCheck(i, values[i].isCheck)
                    }
                }
            }

        }, 1000)

    }

    /**
     * Every clickable control reports to this fragment's onClick, and tag taps go to onTagClick.
     */
    private fun setListeners() {
        binding.customTagView.setOnTagClickListener(this)
        binding.llAge1.setOnClickListener(this)
        binding.llAge2.setOnClickListener(this)
        binding.llAge3.setOnClickListener(this)
        binding.llAge4.setOnClickListener(this)
        binding.llFree.setOnClickListener(this)
        binding.llTicketed.setOnClickListener(this)
        binding.llPPV.setOnClickListener(this)
        binding.llCharity.setOnClickListener(this)
        binding.esdCalender.setOnClickListener(this)
        binding.eedCalender.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
    }

    /**
     * Companion fields outlive any single instance: they hold the arguments from newInstance and
     * are read and changed by whichever instance is showing. ageId defaults to "1".
     */
    companion object {


        var ageId = "1"
        lateinit var instance: FilterSearchFragment
        var text = ""
        /**
         * newInstance assigns the caller's list by reference, so the toggles, the reset and clear
         * below change that same list object.
         */
        var eventType = arrayListOf<Int>()
        /**
         * lateinit: setViews reads it, so it must be set through newInstance before the view is
         * created.
         */
        lateinit var selectedList: ArrayList<Category>

        /**
         * Stores the arguments in the companion fields before any view exists, then returns the
         * new fragment, which is also kept in instance.
         */
        fun newInstance(searchText: String, aId: String, type: ArrayList<Int>, list: ArrayList<Category>): FilterSearchFragment {
            instance = FilterSearchFragment()
            ageId = aId
            text = searchText
            eventType = type
            selectedList = list
            return instance
        }

    }

    private var customDialog: CustomDateTimePicker? = null
    /**
     * Used for both the cancel and the apply result; each path assigns a fresh Intent before use.
     */
    private var intent: Intent? = null

    private var previousSelectedDate: Date? = null


    /**
     * Tag models shown by customTagView, kept index-aligned with mainList.
     */
    var values: ArrayList<Tag> = arrayListOf()

    internal var gson = Gson()
    /**
     * Holds the static data parsed in setTagView.
     */
    var model = StaticDataModel()

    /**
     * Label for the chosen age, kept in step with ageId by the age branches of onClick and by
     * resetValues.
     */
    var selectedAge = "13+"

    /**
     * Restores defaults: age "1", no categories, no dates, and Free as the only event type. The
     * sequence matters: eventType is cleared and all four type pills are outlined before
     * llFree.performClick, so that click finds code 1 absent, adds it and fills the Free pill.
     */
    private fun resetValues() {

        binding.llAge1.performClick()
        eventType.clear()
        binding.llFree.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
        binding.tvFree.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.llTicketed.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
        binding.tvTicketed.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.llPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
        binding.tvPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.llCharity.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_bg_unselected)
        binding.tvCharity.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.llFree.performClick()
        // Expects values to have an entry for every index of mainList, which holds when setTagView
        // has built both lists.
        for (index in mainList.indices) {
            values[index].isCheck = false
            mainList[index].isActive = false
        }

        binding.customTagView.isCheckAll(false)
        startDate = ""
        endDate = ""
        previousSelectedDate = null
        binding.tvEventStartDate.text = ""
        binding.tvEventEndDate.text = ""
        ageId = "1"
        selectedAge = "13+"

    }

    /**
     * Hold the picker's dob string as received, or stay empty when no date is chosen;
     * applyFilterAndExit sends them unchanged.
     */
    internal var startDate = ""
    internal var endDate = ""

    private fun showBottomSheetDialog(finalDob: String?, type: String) {

        val bottomSheetFragment: BottomSheetDatePickerFragment
        bottomSheetFragment = if (finalDob == null)
            BottomSheetDatePickerFragment("", type, "", "", false)
        else
            BottomSheetDatePickerFragment("", type, "", "", false)

        // setMyListener is called right after show; onSelectDob is reached only once this listener
        // is registered.
        bottomSheetFragment.show(BaseActivity.activity.supportFragmentManager, bottomSheetFragment.tag)
        bottomSheetFragment.setMyListener(this)
    }

    /**
     * Categories from the static data, sorted by name; each category's isActive is the selected
     * state sent back under "selected".
     */
    var mainList = arrayListOf<Category>()


    // The picked date arrives as year-month-day
    override fun onSelectDob(dob: String, type: String) {

        when (type) {

            "start" -> {
                // The raw dob is stored before it is formatted, so the result carries the picker's
                // string. The second part, in days, is reparsed to drop leading zeros and passed
                // to convertCountToMonth; the third part, in monthName, is reparsed and
                // zero-padded to two digits. For parts year, "03" and "7", days becomes "3" and
                // monthName "07", so the label is convertCountToMonth(3), then " 07, ", then the
                // year. A part that is not numeric makes toInt throw.
                startDate = dob
                val date = dob.split("-")
                val year = date[0]
                var days = date[1].toInt().toString()
                var monthName = date[2].toInt().toString()
                if (monthName.length == 1) {
                    monthName = "0$monthName"
                }

                binding.tvEventStartDate.text = convertCountToMonth(days.toInt()) + " " + monthName + ", " + year
            }
            "end" -> {
                // Same parsing as the start branch, but it writes endDate and the end label.
                endDate = dob
                val date = dob.split("-")
                val year = date[0]
                var days = date[1].toInt().toString()
                var monthName = date[2].toInt().toString()
                if (monthName.length == 1) {
                    monthName = "0$monthName"
                }
                binding.tvEventEndDate.text = convertCountToMonth(days.toInt()) + " " + monthName + ", " + year
            }
        }

    }
}
