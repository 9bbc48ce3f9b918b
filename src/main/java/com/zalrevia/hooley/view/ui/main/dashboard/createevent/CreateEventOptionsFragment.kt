/*
 * Shows a two-step chooser before creating an event. First the user picks the personal or the
 * business profile panel, then a free, paid or charity option. That option writes a type code into
 * the shared Constants.EVENT_TYPE and opens CreateEventFragment with the chosen profile flag.
 * onCreateView inflates the binding, wires the click listeners and fills the profile cards from
 * values read out of ZalreVia.db. The isBussiness field carries the profile choice from the first
 * step to the second, so a profile click must come before an option click for the flag to be
 * right.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentCreateEventOptionsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment

class CreateEventOptionsFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentCreateEventOptionsBinding
    /**
     * Set only by the profile clicks and passed as the third argument to
     * CreateEventFragment.newInstance; it stays false unless the user picked the business profile.
     */
    private var isBussiness = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_event_options,
            container,
            false
        )
        // Listeners are wired before setUiData, and both must run after the binding is assigned,
        // since it is lateinit and any earlier access would throw.
        setListener()
        setUiData()
        return binding.root
    }

    private fun setUiData() {
        // The personal icon is set from gender whatever the business state; a gender value other
        // than "1", "2" or "3" leaves the layout's default image.
        setPersonalGender()
        // The dot is only ever made visible, here and in onResume, never hidden, so once a
        // positive count has been seen it stays shown while this view exists.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }

        val isBusinessProfile = ZalreVia.db.getBoolean("IS_BUSINESS_PROFILE_CREATED")
        // Without a business profile the business card shows a placeholder label in the border
        // colour and the no-business icon, and clicks on that card are ignored in this state.
        if (!isBusinessProfile) {
            setNoBusinessGender()
            binding.tvPersonalName.text = ZalreVia.db.getString("full_name")
            binding.tvBusinessName.text = "Business Account"
            binding.tvBusinessName.setTextColor(
                ContextCompat.getColor(
                    HooleyMain.mActivity,
                    R.color.et_border_color
                )
            )
        } else {
            setBusinessGender()
            binding.tvPersonalName.text = ZalreVia.db.getString("full_name")
            binding.tvBusinessName.text = ZalreVia.db.getString("full_business_name")

        }

        // Matches checkAndBack: from the options panel it returns to the profiles panel; from the
        // profiles panel it leaves through the activity's back handling.
        binding.llBack.setOnClickListener {
            if (binding.llCreateOptions.visibility == View.VISIBLE) {
                binding.llProfiles.visibility = View.VISIBLE
                binding.llCreateOptions.visibility = View.GONE
            } else {
                BaseActivity.activity.onBackPressed()
            }
        }
    }

    private fun setListener() {
        binding.llSearch.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)
        binding.llPersonal.setOnClickListener(this)
        binding.llBusiness.setOnClickListener(this)
        binding.llFree.setOnClickListener(this)
        binding.llPaid.setOnClickListener(this)
        binding.llCharity.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // view!! throws if the callback is given a null view.
        when (view!!.id) {
            R.id.llCharity -> {
                // Charity writes "3", free "1" and paid "2" into the global Constants.EVENT_TYPE
                // before CreateEventFragment is created, so the type reaches that screen through
                // shared state rather than its arguments.
                Constants.EVENT_TYPE = "3"
                callFragment(
                    R.id.container,
                    CreateEventFragment.newInstance(false, "", isBussiness, false),
                    "CreateEventFragment"
                )
            }
            R.id.llFree -> {
                Constants.EVENT_TYPE = "1"
                callFragment(
                    R.id.container,
                    CreateEventFragment.newInstance(false, "", isBussiness, false),
                    "CreateEventFragment"
                )
            }
            R.id.llHome -> {
                // Home replaces the container content with no tag, while notification and search
                // add on top of it with a tag.
                callFragmentWithReplace(
                    R.id.container,
                    NearByEventsFragment(),
                    null
                )
            }
            R.id.llNotification -> {
                addFragment(
                    R.id.container,
                    NotificationMainFragment(),
                    "NotificationMainFragment"
                )
            }
            R.id.llPaid -> {
                Constants.EVENT_TYPE = "2"
                callFragment(
                    R.id.container,
                    CreateEventFragment.newInstance(false, "", isBussiness, false),
                    "CreateEventFragment"
                )
            }
            R.id.llSearch -> {
                addFragment(
                    R.id.container,
                    SearchFragment(),
                    "SearchFragment"
                )
            }
            R.id.ll_business -> {
                // The stored flag is checked again at click time, so a user without a business
                // profile stays on the profiles panel.
                if (ZalreVia.db.getBoolean("IS_BUSINESS_PROFILE_CREATED")) {
                    binding.llProfiles.visibility = View.GONE
                    isBussiness = true
                    binding.llCreateOptions.visibility = View.VISIBLE
                }
            }
            R.id.ll_personal -> {
                binding.llProfiles.visibility = View.GONE
                isBussiness = false
                binding.llCreateOptions.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The three gender helpers share the same "1"/"2"/"3" mapping to male, female and gay artwork;
     * this one and setBusinessGender both target ivGenderBusiness, and setUiData calls exactly one
     * of them.
     */
    private fun setNoBusinessGender() {
        when (ZalreVia.db.getString("gender")) {
            "1" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_male_no_business
                    )
                )
            }
            "2" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_female_no_business
                    )
                )
            }
            "3" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_gay_no_business
                    )
                )
            }
        }
    }

    private fun setPersonalGender() {
        when (ZalreVia.db.getString("gender")) {
            "1" -> {
                binding.ivGenderPersonal.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_male_personal
                    )
                )
            }
            "2" -> {
                binding.ivGenderPersonal.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_female_personal
                    )
                )
            }
            "3" -> {
                binding.ivGenderPersonal.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_gay_perosnal
                    )
                )
            }
        }
    }

    private fun setBusinessGender() {
        when (ZalreVia.db.getString("gender")) {
            "1" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_male_business
                    )
                )
            }
            "2" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_female_business
                    )
                )
            }
            "3" -> {
                binding.ivGenderBusiness.setImageDrawable(
                    ContextCompat.getDrawable(
                        HooleyMain.mActivity,
                        R.drawable.ic_gay_business
                    )
                )
            }
        }
    }

    // Returns true when the caller should perform the normal back navigation
    fun checkAndBack(): Boolean {
        // Example: with the options visible, the call swaps the panels and returns false, so the
        // caller stays on this screen; a second call then finds the options hidden and returns
        // true.
        if (binding.llCreateOptions.visibility == View.VISIBLE) {
            binding.llProfiles.visibility = View.VISIBLE
            binding.llCreateOptions.visibility = View.GONE
        } else {
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The count is read again on each resume, so a count that became positive while another
        // fragment was on top shows the dot on return.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
    }

}
