/*
 * Collects a name for a new custom guest list and passes it to FragmentCustomListOptions, which
 * opens on R.id.container. When the stored flag isFromManage is set, this fragment becomes the
 * options fragment's target under request code 200. An OK result from that fragment is then passed
 * up to this fragment's own target, and one back-stack entry is popped. Each resume empties the
 * shared selection lists in Constants, so a list begun here starts with no users, events or groups
 * chosen.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentAddCustomGuestsNameBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class FragmentAddCustomGuestListName : BaseFragment(), TextWatcher {

    lateinit var binding: FragmentAddCustomGuestsNameBinding
    lateinit var fragmentCustomListOptions: FragmentCustomListOptions
    /**
     * The only request code that onActivityResult acts on; it is given to the options fragment in
     * the manage flow.
     */
    private val REQUEST_CODE_ADD_LIST_MANAGE = 200

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_custom_guests_name, container, false)
        binding.llBack.setOnClickListener {
            BaseActivity.getActivity().onBackPressed()
        }

        binding.etListName.addTextChangedListener(this)
        binding.tvNext.setOnClickListener {
            if (binding.etListName.text.toString().length > 0) {
                hideKeyboard(BaseActivity.getActivity())
                // In the manage flow the options fragment must report back, so it gets this
                // fragment as its target. Otherwise it is added with no target, and no result
                // returns here.
                if (ZalreVia.db.getBoolean("isFromManage")) {
                    fragmentCustomListOptions = FragmentCustomListOptions(binding.etListName.text.toString(), false)
                    fragmentCustomListOptions.setTargetFragment(this, REQUEST_CODE_ADD_LIST_MANAGE)
                    this.addFragment(R.id.container, fragmentCustomListOptions, "FragmentCustomListOptions");
                } else {
                    this.addFragment(R.id.container, FragmentCustomListOptions(binding.etListName.text.toString().trim(), false), "FragmentCustomListOptions");
                }
            } else {
                showToastMessage(BaseActivity.getActivity(), "Please add a name for list")
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the user comes back from the options fragment, so choices made there
        // are dropped.
        Constants.selectedUsers.clear()
        Constants.eventList.clear()
        Constants.groupList.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes and request codes are ignored. The forwarded Intent is new and empty,
        // so no data from the child goes up. targetFragment!! throws if this fragment was added
        // with no target.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == REQUEST_CODE_ADD_LIST_MANAGE) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.getActivity().getSupportFragmentManager().popBackStackImmediate()
            }
        }
    }


    override fun afterTextChanged(s: Editable?) {
        // Only a lone space that makes up the whole text is cleared, so a name can't start with a
        // space typed into an empty field. The setText call runs this method again with empty
        // text, which the length check skips.
        if (binding.etListName.text.toString().length == 1) {
            if (binding.etListName.text.toString() == " ") {
                binding.etListName.setText("")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
