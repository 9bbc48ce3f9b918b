/*
 * Lets the user edit profile interests as removable tags in a flow layout and send the whole list
 * back to the server. setViews seeds customList and the tags from the model's interest list.
 * insertInterest and each tag's delete handler keep customList and the visible tags in step, and
 * both enable Save. savePressed rebuilds the model's interest list from customList and posts it
 * through RestCaller with this fragment as handler. On success the fragment posts an "update"
 * event, pops itself and shows a toast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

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

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditInterestBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

/**
 * Edits the interests of the given profile as removable tags; Save stays disabled until a tag is
 * added or removed. The profile is also kept in the arguments as JSON, and a fragment restored by
 * the system sets its own copy back from there in onCreateView.
 */
class EditInterestFragment(var model: GetUserProfilesModel = GetUserProfilesModel()) : BaseFragment(), ResponseHandler, View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Assigned in onCreateView before setListeners and setViews run; those and every listener
     * touch it, so that order must hold.
     */
    lateinit var binding: FragmentEditInterestBinding
    var customId = 0
    private var size = 0
    var customEventTypes: ArrayList<String> = ArrayList()
    var customEvents: ArrayList<String> = ArrayList()
    /**
     * Names of the tags on screen, in the order they were added; savePressed reads only this list,
     * so it must mirror the flow layout.
     */
    var customList: ArrayList<String> = ArrayList()

    init {
        // The constructor model goes into the arguments as JSON because arguments are kept when
        // the fragment is recreated, which onCreateView relies on.
        arguments = Bundle().apply { putString("model", Gson().toJson(model)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only when there is saved state; a fresh fragment keeps the model it was built with.
        if (savedInstanceState != null) arguments?.let { model = Gson().fromJson(it.getString("model"), GetUserProfilesModel::class.java) }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_interest, container, false)
        setListeners()
        setViews()
        return binding.root
    }

    private fun setViews() {
        binding.edtSearch.setImeActionLabel("Add", EditorInfo.IME_ACTION_SEND)
        // Requires model.generalProfile and every interest name to be non-null; otherwise the !!
        // throws while the view is built.
        size = model.generalProfile!!.userInterestList.size
        if (model.generalProfile!!.userInterestList.size > 0) {
            for (i in 0 until model.generalProfile!!.userInterestList.size) {
                customList.add(model.generalProfile!!.userInterestList[i].name!!)
                binding.flowLayout.addView(buildLabel(model.generalProfile!!.userInterestList[i].name!!))
            }
            binding.edtSearch.setText("")
        }
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.edtSearch.setOnEditorActionListener(this)
        binding.edtSearch.addTextChangedListener(this)
    }

    private fun insertInterest(text: String) {
        // Save turns orange and is enabled on every add or delete; nothing in this class disables
        // it again.
        binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.tvSave.isEnabled = true
        // No duplicate check: adding "Music" twice gives two tags and two list entries.
        customList.add(text)
        binding.flowLayout.addView(buildLabel(text))
        binding.edtSearch.setText("")
    }

    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        // The event is posted before the pop so that screens listening for "update" can reload the
        // profile.
        EventBus.getDefault().post(MessageEvent("update"))
        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
        HooleyMain.mActivity.showToastMessage("Profile updated successfully")
    }

    /**
     * The loader is dismissed and the user stays on this screen. savePressed has already rewritten
     * the model's interest list, so the model matches customList.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    private fun buildLabel(text: String): View {
        // Inflated with a null parent, so the tag gets its layout params only when flowLayout adds
        // it.
        val tagItem = (HooleyMain.mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_tagview_item, null)

        val itemTxt = tagItem.findViewById<TextView>(R.id.tv_tag_item_contain)
        itemTxt.text = text
        itemTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The dp values become pixels and toInt truncates. At density 2.0, 16dp gives 32px left
        // and right, and 6dp gives 12px top and bottom.
        itemTxt.setPadding(dpToPx(16f).toInt(), dpToPx(6f).toInt(), dpToPx(16f).toInt(), dpToPx(6f).toInt())
        itemTxt.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color))

        val deleteItem = tagItem.findViewById<LinearLayout>(R.id.ll_tag_item_delete)

        deleteItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvSave.isEnabled = true
                // Matches by the label's text. With duplicate names, one tap removes the first
                // model entry and the first customList entry only, but it removes this exact tag
                // view. If no entry matches, firstOrNull yields null and the model is left
                // unchanged.
                model.generalProfile!!.userInterestList.remove(model.generalProfile!!.userInterestList.firstOrNull({ it.name == itemTxt.text.toString() }))
                customList.remove(itemTxt.text.toString())
                binding.flowLayout.removeView(tagItem)
            }
        })

        return tagItem
    }

    private fun dpToPx(dp: Float): Float {
        // applyDimension multiplies dp by the display density; resources needs the fragment to be
        // attached.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            // The empty check runs before trimming.
            R.id.ivAdd -> if (binding.edtSearch.text.isNotEmpty()) insertInterest(binding.edtSearch.text.toString().trim())
            R.id.tvSave -> savePressed()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (binding.edtSearch.text.isNotEmpty() && actionId == EditorInfo.IME_ACTION_SEND)
            insertInterest(binding.edtSearch.text.toString().trim())
        // Returning false leaves the editor's default handling of the action in place.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The Add icon is orange and clickable only while the box has text; an empty box greys it
        // out and disables it.
        if (s!!.isNotEmpty()) {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivAdd.isEnabled = false
        }
    }

    private fun savePressed() {
        // The list is cleared and rebuilt from customList, with each id set to its position. For
        // example, ["Music","Art"] becomes ids "0" and "1".
        model.generalProfile!!.userInterestList.clear()
        for (i in 0 until customList.size) {
            val tempMdl = PersonalProfileModel.myObject()
            tempMdl.id = (i.toString())
            tempMdl.name = customList[i]
            model.generalProfile!!.userInterestList.add(tempMdl)
        }
        model.generalProfile!!.userInterestList.distinct()
        // This list stays empty, so the multipart request carries only the text body.
        val filePart = ArrayList<MultipartBody.Part>()

        // The whole model is serialised with "Interest" as the section argument, then sent as a
        // text/plain body.
        val addPersonalProfile = ApiRequestJson.instance.updatePersonalProfile(model, "Interest")
        val body = addPersonalProfile.toRequestBody("text/plain".toMediaTypeOrNull())
        val addPersonalProfileCall = ZalreVia.restClient.updatePersonalProfile(filePart, body)
        // Request code 2; the outcome is delivered to this fragment's onSuccess, onFailure,
        // onApiCrash or onTokenExpire.
        RestCaller(this, addPersonalProfileCall, 2)
    }
}
