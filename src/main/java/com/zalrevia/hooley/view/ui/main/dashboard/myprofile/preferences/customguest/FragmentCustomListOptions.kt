/*
 * Shows the list title and three ways to add guests, each of which opens a child fragment on
 * R.id.container. The title and isFromEdit are put into the arguments bundle at construction and
 * read back in onCreate. When editing, or when the stored isFromManage flag is set, this fragment
 * becomes the child's target with a request code for that option. An OK result from any child is
 * then passed on as an empty intent to this fragment's own target, and one back-stack entry is
 * popped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentCustomListOptionBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class FragmentCustomListOptions(var title: String = "", var isFromEdit: Boolean = false) : BaseFragment() {
    lateinit var binding: FragmentCustomListOptionBinding
    /**
     * There is one code per option, but onActivityResult handles all three the same way.
     */
    private val REQUEST_CODE_ADD_GUEST_PAST = 100
    private val REQUEST_CODE_ADD_GUEST_CUSTOM = 200
    private val REQUEST_CODE_ADD_GUEST_HOOLEY = 300

    init {
        // Copying the constructor values into arguments lets onCreate restore them when the system
        // rebuilds the fragment through its default constructor. In that case both parameters fall
        // back to "" and false.
        arguments = Bundle().apply { putString("title", title); putBoolean("isFromEdit", isFromEdit) }
    }

    /**
     * Children are built once, on their first tap, from the title and isFromEdit set back from
     * the arguments in onCreate. The same instance is reused on every later tap.
     */
    val fragmentPastEvent: CustomPastGuestListFragment by lazy { CustomPastGuestListFragment(title, isFromEdit) }
    val fragmentCustomGuest: OldCustomGuestListFragment by lazy { OldCustomGuestListFragment(title, isFromEdit) }
    val fragmentHooleyUsers: CustomHooleyUsers by lazy { CustomHooleyUsers(title, isFromEdit) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! relies on init always putting title into the bundle.
        arguments?.let { title = it.getString("title")!!; isFromEdit = it.getBoolean("isFromEdit") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_list_option, container, false)
        binding.tvTitle.setText(title)
        binding.llBack.setOnClickListener {
            BaseActivity.getActivity().onBackPressed()
        }

        binding.rlPastGuest.setOnClickListener {
            // Both branches add the same lazily built instance. Only the first sets a target, so
            // in the plain add flow the child's result never reaches onActivityResult here.
            if (isFromEdit || ZalreVia.db.getBoolean("isFromManage")) {
                fragmentPastEvent.setTargetFragment(this, REQUEST_CODE_ADD_GUEST_PAST)
                this.addFragment(R.id.container, fragmentPastEvent, "CustomPastGuestListFragment");
            } else {
                this.addFragment(R.id.container, fragmentPastEvent, "CustomPastGuestListFragment");
            }
        }
        binding.rlExistingPastGuest.setOnClickListener {
            if (isFromEdit || ZalreVia.db.getBoolean("isFromManage")) {
                fragmentCustomGuest.setTargetFragment(this, REQUEST_CODE_ADD_GUEST_CUSTOM)
                this.addFragment(R.id.container, fragmentCustomGuest, "CustomPastGuestListFragment");
            } else {
                this.addFragment(R.id.container, fragmentCustomGuest, "CustomPastGuestListFragment");
            }
        }
        binding.rlHooleyUsers.setOnClickListener {
            if (isFromEdit || ZalreVia.db.getBoolean("isFromManage")) {
                fragmentHooleyUsers.setTargetFragment(this, REQUEST_CODE_ADD_GUEST_HOOLEY)
                this.addFragment(R.id.container, fragmentHooleyUsers, "CustomHooleyUsers");
            } else {
                this.addFragment(R.id.container, fragmentHooleyUsers, "CustomHooleyUsers");
            }
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each matched code passes a RESULT_OK intent up with targetRequestCode. In the manage
        // flow, FragmentAddCustomGuestListName receives code 200 and pops again, so the screens
        // unwind one level per fragment. targetFragment!! throws if this fragment was added
        // without a target.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == REQUEST_CODE_ADD_GUEST_PAST) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.getActivity().getSupportFragmentManager().popBackStackImmediate()
            } else if (requestCode == REQUEST_CODE_ADD_GUEST_CUSTOM) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.getActivity().getSupportFragmentManager().popBackStackImmediate()
            } else if (requestCode == REQUEST_CODE_ADD_GUEST_HOOLEY) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.getActivity().getSupportFragmentManager().popBackStackImmediate()
            }
        }
    }
}
