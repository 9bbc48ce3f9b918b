/*
 * Lets the user edit an event's list of custom hashtags and send the result to the server. The
 * event id and starting tags go into the fragment arguments in init, and onCreateView reads them
 * back, wires the listeners and draws one removable chip per starting tag. customList mirrors the
 * chips: the add icon or the keyboard's send action appends to both, and a chip's delete control
 * removes from both. Done posts customList with the event id and the stored user auth id, and a
 * successful reply pops this fragment off the back stack.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentHashtagsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * Every constructor parameter has a default, so the class can also be created with no arguments.
 */
class HashtagsFragment(var eventId: Int = 0, var customEvents: ArrayList<String> = ArrayList()) : BaseFragment(), ResponseHandler, TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {

    /**
     * The add icon is enabled and tinted only while the field holds text, so taps on it are
     * ignored when the field is empty.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!!.isNotEmpty()) {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivAdd.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivAdd -> {
                if (binding.edtSearch.text.toString().length > 0) {
                    findValueAndCheck(binding.edtSearch.text.toString())
                }
            }
            R.id.tvDone -> {
                HooleyMain.mActivity.showLoader()
                // The stored "user_auth_id" string is parsed with toInt, which throws if it is not
                // numeric. Request code 2 is passed, but none of the handlers below check it.
                RestCaller(this, ZalreVia.restClient.addUpdateManageEvent(AddUpdateManageRequestModel(ZalreVia.db.getString("user_auth_id").toInt(),
                        eventId, null, null, null,null,customList)), 2)
            }
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        // Only success leaves the screen. Failure, a crash and token expiry just hide the loader,
        // so on failure or a crash the edits stay on screen for another try.
        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onTokenExpire() {
        HooleyMain.mActivity.dismissLoader()
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Returns false, so the editor's default handling of the action still runs. Text is added only
     * for IME_ACTION_SEND with a non-empty field.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (binding.edtSearch.text.toString().length > 0) {
            if (actionId == EditorInfo.IME_ACTION_SEND)
                findValueAndCheck(binding.edtSearch.text.toString())
        }
        return false
    }

    private fun setFlowLayout() {
        // Each starting tag is added to customList and to the layout, which keeps the two in step
        // from the start.
        if (customEvents.size > 0) {
            for (i in 0 until customEvents.size) {
                customList.add(customEvents[i])
                binding.flowLayout.addView(buildLabel(customEvents[i]))
            }

        }
    }

    lateinit var binding: FragmentHashtagsBinding

    init {
        // onCreateView reads these values back from arguments rather than from the constructor
        // properties.
        arguments = Bundle().apply { putInt("eventId", eventId); putStringArrayList("customEvents", customEvents) }
    }

    var customList = arrayListOf<String>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the list key is missing. init always puts it.
        arguments?.let { eventId = it.getInt("eventId"); customEvents = it.getStringArrayList("customEvents")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hashtags, container, false)
        setListener()
        setFlowLayout()
        return binding.root
    }

    private fun setListener() {
        binding.edtSearch.setImeActionLabel("Add", EditorInfo.IME_ACTION_SEND)
        binding.edtSearch.setOnEditorActionListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
    }

    private fun buildLabel(text: String): View {
        val inflaterService = Context.LAYOUT_INFLATER_SERVICE
        val layoutInflater = HooleyMain.mActivity
                .getSystemService(inflaterService) as LayoutInflater

        // Inflating with a null parent means the chip gets its layout params from the flow layout
        // when addView attaches it.
        val tag = layoutInflater.inflate(
                R.layout.custom_tagview_item, null)


        val tvDynamicLabel = tag
                .findViewById(R.id.tv_tag_item_contain) as TextView

        tvDynamicLabel.text = text
        tvDynamicLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        // Margins in dp are converted to pixels for the screen density. At a density of 2.0, the
        // left 10dp becomes 20px.
        tvDynamicLabel.setPadding(dpToPx(10F).toInt(), dpToPx(6F).toInt(), dpToPx(8F).toInt(), dpToPx(6F).toInt())
        tvDynamicLabel.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color))
        val llDelete = tag
                .findViewById(R.id.ll_tag_item_delete) as LinearLayout
        llDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // remove drops only the first entry equal to the chip's text. With two "party"
                // chips, one delete leaves one "party" in the list and one chip on screen, so the
                // list stays in step.
                customList.remove(tvDynamicLabel.text.toString())
                binding.flowLayout.removeView(tag)
            }
        })

        return tag
    }

    private fun dpToPx(dp: Float): Float {
        // Uses the fragment's resources, so it needs the fragment to be attached to its activity.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }


    private fun findValueAndCheck(name: String) {
        // The name is not trimmed or checked for duplicates. Clearing the field afterwards fires
        // afterTextChanged, which disables the add icon again.
        customList.add(name)
        binding.flowLayout.addView(buildLabel(name))
        binding.edtSearch.setText("")
    }

}
