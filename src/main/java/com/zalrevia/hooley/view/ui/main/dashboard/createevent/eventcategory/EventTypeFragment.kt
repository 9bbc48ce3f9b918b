/*
 * Shows event categories as checkable tags, lets the user search them through an autocomplete
 * list, and turns unmatched text into removable custom labels. On creation the tag view is filled
 * from selectedList, or from the cached static data when that list is empty. After a one-second
 * delay the checked state is restored and labels are added for customEvents. Tag state is kept in
 * step with selectedList by index, so both lists must share the same sorted order. Done pops the
 * fragment and hands selectedList and customList to the target fragment through onActivityResult.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.Tag
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentEventTypeBinding
import com.zalrevia.hooley.utilities.helper.views.TagView
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory.adapter.AdapterAutoComplete
import java.io.Serializable
import java.util.Locale

/**
 * selectedList is changed in place: it may be filled, it is sorted, and its isActive flags are
 * edited before it is returned under "selected".
 */
@Suppress("UNCHECKED_CAST")
class EventTypeFragment(var selectedList: ArrayList<Category>, var customEvents: ArrayList<String>) : BaseFragment(), TagView.OnTagClickListener, TagView.OnTagDeleteListener, AdapterAutoComplete.IAutoClick, TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {
    lateinit var binding: FragmentEventTypeBinding
    /**
     * Holds one Tag per selectedList entry at the same index; onTagClick and findValueAndCheck
     * rely on that alignment.
     */
    var values = ArrayList<Tag>()
    var model = StaticDataModel()
    internal var gson = Gson()
    /**
     * Holds every category name as the search source, while mList is the filtered subset shown by
     * the autocomplete adapter.
     */
    var list = ArrayList<String>()
    var customEventTypes = ArrayList<String>()
    /**
     * customEventTypes keeps every custom type ever added, but customList is the one returned and
     * the one that label deletions shrink.
     */
    var customList = ArrayList<String>()
    private var intent: Intent? = null
    var mList = ArrayList<String>()
    private var adapter: AdapterAutoComplete? = null
    var typeAdded = false
    var customId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_type, container, false)
        setListener()
        setTagView()
        return binding.root
    }

    private fun setListener() {
        // The label uses IME_ACTION_SEND, and onEditorAction only acts on that action id.
        binding.edtSearch.setImeActionLabel("Add", EditorInfo.IME_ACTION_SEND)
        binding.edtSearch.setOnEditorActionListener(this)
        binding.tagView.setOnTagClickListener(this)
        binding.tagView.setOnTagDeleteListener(this)
        binding.edtSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
    }

    private fun setTagView() {
        if (selectedList.size == 0) {
            // Reads cached JSON stored under "static_model"; the !! throws if the cached model has
            // no categories.
            model = gson.fromJson(ZalreVia.db.getString("static_model"), StaticDataModel::class.java)
            selectedList.addAll(model.categories!!)
        }
        binding.tagView.visibility = View.INVISIBLE
        binding.pbLoader.visibility = View.VISIBLE

        // Sorting by name here gives values the same order, so index i means the same category in
        // both lists.
        if (selectedList.size > 1) {
            selectedList.sortBy {
                it.name
            }
        }
        mList.clear()
        for (i in 0 until selectedList.size) {
            values.add(Tag(selectedList[i].id!!, selectedList[i].name!!, false, false))
            list.add(selectedList[i].name!!)
            mList.addAll(list)
        }

        // values was built from the already sorted selectedList, so this sort keeps the order as
        // long as each tag text equals its category name.
        if (values.size > 1) {
            values.sortBy {
                it.text
            }
        }
        binding.tagView.addTags(values)
        // Restore the checked state once the tags have been laid out
        Handler().postDelayed({
            // Clears every check first, so only the isActive entries below end up checked.
            binding.tagView.isCheckAll(false)
            binding.tagView.visibility = View.VISIBLE
            binding.pbLoader.visibility = View.GONE
            if (selectedList.size > 0) {
                if (selectedList.size > 1) {
                    selectedList.sortBy {
                        it.name
                    }
                }
                for (i in 0 until selectedList.size) {
                    if (selectedList[i].isActive) {
                        // Tags are created unchecked, so this toggle turns each active entry's tag
                        // on.
                        values[i].isCheck = !values[i].isCheck
                        binding.tagView.isCheck(i, values[i].isCheck)
                    }
                }
            }
            // Custom labels are only added after the delay, once the tags are shown.
            setFrameLayout()
        }, 1000)
    }

    private fun setFrameLayout() {

        // Each passed-in custom event goes into customList, so it is returned again on Done unless
        // its label is deleted.
        if (customEvents.size > 0) {
            for (i in 0 until customEvents.size) {
                customEventTypes.add(customEvents[i])
                customList.add(customEvents[i])
                customId += 1
                binding.flowLayout.addView(buildLabel(customEvents[i]))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.ivAdd -> {
                if (binding.edtSearch.text.toString().isNotEmpty())
                    findValueAndCheck(binding.edtSearch.text.toString())
            }
            R.id.tvDone -> {
                Util.hideKeyboard(HooleyMain.mActivity)
                // The fragment pops itself before delivering the result; targetFragment must have
                // been set, or the !! throws.
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                intent = Intent()
                intent!!.putParcelableArrayListExtra("selected", selectedList)
                // customList is an ArrayList, so the Serializable cast holds at runtime.
                intent!!.putExtra("added", customList as Serializable)
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
        }
    }

    /**
     * Inflates a label with the given text and a delete control; deleting removes the view and the
     * matching text from customList, but customEventTypes keeps it.
     */
    private fun buildLabel(text: String): View {
        val inflater: LayoutInflater? = HooleyMain.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View = inflater!!.inflate(R.layout.custom_tagview_item, null)
        v.findViewById<TextView>(R.id.tv_tag_item_contain).text = text
        v.findViewById<TextView>(R.id.tv_tag_item_contain).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // dp values are scaled by screen density, e.g. 10dp becomes 20px at density 2.0.
        v.findViewById<TextView>(R.id.tv_tag_item_contain).setPadding(dpToPx(10f).toInt(), dpToPx(6f).toInt(), dpToPx(8f).toInt(), dpToPx(6f).toInt())
        v.findViewById<TextView>(R.id.tv_tag_item_contain).setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color))

        v.findViewById<View>(R.id.ll_tag_item_delete).setOnClickListener {
            // remove drops only the first equal string, so the same text added twice leaves one
            // copy behind.
            customList.remove(v.findViewById<TextView>(R.id.tv_tag_item_contain).text.toString())
            binding.flowLayout.removeView(v)
        }
        return v
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    override fun afterTextChanged(s: Editable?) {
        // Text present enables the add button and colours it; empty text disables it and skips the
        // search.
        if (s!!.isNotEmpty()) {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivAdd.isEnabled = false
        }
        if (s.isNotEmpty())
            searchAndAdd(s, mList, list)
    }

    /**
     * Refills mList with every name that contains the query, ignoring case, e.g. "mu" matches both
     * "Music" and "Community".
     */
    private fun searchAndAdd(s: Editable, mList: ArrayList<String>, mSearchList: ArrayList<String>) {
        if (s.isNotEmpty()) {
            mList.clear()
            if (mSearchList.size > 0) {
                for (i in 0 until mSearchList.size) {
                    if (mSearchList[i].toLowerCase(Locale.ROOT).contains(s.toString().toLowerCase(Locale.ROOT))) {
                        mList.add(mSearchList[i])
                    }
                }
            }
            // The adapter is created on the first search and holds mList itself, so later searches
            // only need a notify.
            if (adapter != null)
                adapter!!.notifyDataSetChanged()
            else
                setAdapter()
        } else {
            mList.clear()
            setAdapter()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Does a case-insensitive exact match against tag texts, e.g. "music" checks the "Music" tag
     * and sets the isActive flag on the same index in selectedList. A match always sets the check
     * to true rather than toggling it. Text with no match becomes a custom label, even when the
     * same text was added before.
     */
    private fun findValueAndCheck(text: String) {
        typeAdded = false
        if ((values.filter { it.text.toLowerCase(Locale.ROOT) == text.toLowerCase(Locale.ROOT) }).isNotEmpty()) {
            binding.tagView.isCheck(values.indexOf(values.filter { it.text.toLowerCase(Locale.ROOT) == text.toLowerCase(Locale.ROOT) }[0]), true)
            selectedList[values.indexOf(values.filter { it.text.toLowerCase(Locale.ROOT) == text.toLowerCase(Locale.ROOT) }[0])].isActive = true
            typeAdded = true
        }
        if (!typeAdded) {
            customEventTypes.add(text)
            customList.add(text)
            customId += 1
            binding.flowLayout.addView(buildLabel(text))
            binding.edtSearch.setText("")
        }
    }

    private fun setAdapter() {
        binding.rvAutoComplete.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapter = AdapterAutoComplete(mList)
        adapter!!.setListener(this)
        binding.rvAutoComplete.adapter = adapter
    }

    override fun onTagClick(position: Int, tag: Tag) {
        // Toggles the tag and mirrors the new state into selectedList at the same position.
        values[position].isCheck = !values[position].isCheck
        binding.tagView.isCheck(position, values[position].isCheck)
        selectedList[position].isActive = values[position].isCheck
    }

    override fun onTagDeleted(position: Int, tag: Tag) {
        // Only customList is touched; selectedList and the tag view state stay as they are.
        customList.remove(tag.text)
    }

    override fun onClickItem(position: Int) {
        // The suggestion is read before mList is cleared, and the cleared list empties the
        // dropdown once notified.
        findValueAndCheck(mList[position])
        binding.edtSearch.setText("")
        mList.clear()
        adapter!!.notifyDataSetChanged()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (binding.edtSearch.text.toString().isNotEmpty()) {
            if (actionId == EditorInfo.IME_ACTION_SEND)
                findValueAndCheck(binding.edtSearch.text.toString())
        }
        // Returns false, so the action is not consumed and the editor's default handling still
        // runs.
        return false

    }


}
