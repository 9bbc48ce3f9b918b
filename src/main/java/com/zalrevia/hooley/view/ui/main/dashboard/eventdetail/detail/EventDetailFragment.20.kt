package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineRequestModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.enums.ManageEvent
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener,
    ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener,
    AdapterEventSliderPager.IItemListener, onClickPPVBuy {
    lateinit var binding: FragmentEventDetailBinding

    lateinit var setupCardFragment: SetupCardFragment
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    private val CARD_SETUP_CODE = 101

    companion object {

        var isGuest = false
        lateinit var instance: EventDetailFragment
        lateinit var eventId: String

        fun newInstance(eId: String, guest: Boolean): EventDetailFragment {
            // These values live in the companion object, so every instance shares them and each
            // newInstance call overwrites the event id and guest flag.
            instance = EventDetailFragment()
            eventId = eId
            isGuest = guest
            return instance
        }
    }

    fun toNextFrag() {
        // The stored wallet flag picks the screen: the wallet when it is already set up, otherwise
        // card setup.
        if (ZalreVia.db.getBoolean("IS_WALLET_SETUP")) {
            hooleyWalletFragment = HooleyWalletFragment.newInstance(false, 0, true)
            // The root parent fragment, not this one, is the target, so the CARD_SETUP_CODE result
            // goes there.
            hooleyWalletFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            this.addFragment(R.id.container, this.hooleyWalletFragment, "hooleyWalletFragment")
        } else {
            setupCardFragment = SetupCardFragment.newInstance(false, false, 0)
            setupCardFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            this.addFragment(R.id.container, this.setupCardFragment, "setupCardFragment")
        }
    }

    private var isUserGoing: Boolean = false

    override fun onClickBuyPPV() {
        toNextFrag()
    }

    /**
     * A status of true accepts and false declines. This needs objectResponse and its checks to be
     * loaded first.
     */
    private fun callAcceptDeclineRequest(status: Boolean) {

        showLoader(BaseActivity.activity)
        RestCaller(
            this,
            ZalreVia.restClient.acceptDeclineRequest(
                AcceptDeclineRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    eventId,
                    if (EventDetailMainFragment.objectResponse!!.checks!!.sponsorRequest) ManageEvent.SPONSOR.value else ManageEvent.CO_HOST.value,
                    status
                )
            ),
            11
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {
            // A -1 entry is a denied permission. If any one is denied, the calendar entry is
            // skipped and permission is asked again.
            if (grantResults.toList().contains(-1)) {
                showToastMessage(BaseActivity.activity, "Permissions Rejected")

                if (!Permissions.checkPermission(BaseActivity.activity)) {
                    Permissions.requestPermission(BaseActivity.activity)
                }

            } else {
                // The calendar entry is added only when every requested permission was granted.
                addToGoogleCalender()
            }
        }
    }

    override fun onMarkYes() {
        // The flag is set before the on-the-way call and before the map opens.
        isUserGoing = true

        markOnTheWay()

        // Both map handlers use the first geofence coordinate, so the geofence needs at least one
        // point.
        openMap(
            BaseActivity.activity,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude
        )

    }

    /**
     * Declining still opens the map, but without marking the user as on the way.
     */
    override fun onMarkNo() {
        openMap(
            BaseActivity.activity,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude
        )
    }

    // Shows one indicator dot per cover photo and fills the dot of the current page.
    private fun setTab(position: Int) {

        // With 3 photos, position 3 maps back to 0, so the first dot is filled.
        val count = EventDetailMainFragment.objectResponse!!.coverPhotos!!.size

        var pos = position

        if (pos == count) {
            pos = 0
        }

        // Dots change only when there is more than one photo. Counts above 4 leave dot visibility
        // as it was, and positions above 3 leave every dot image unchanged.
        if (count > 1) {
            binding.llTabs.visibility = View.VISIBLE

            when (count) {
                2 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.GONE
                    binding.tb4.visibility = View.GONE
                }

                3 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.VISIBLE
                    binding.tb4.visibility = View.GONE
                }

                4 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.VISIBLE
                    binding.tb4.visibility = View.VISIBLE
                }
            }

            when (pos) {

                0 -> {
                    binding.tb1.setImageResource(R.drawable.filled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                1 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.filled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                2 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.filled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                3 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.filled_circle)
                }
            }
        }
    }

}
