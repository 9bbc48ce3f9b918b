package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import java.util.TimeZone

/**
 * Shows one event's detail card. It reads the static response held by EventDetailMainFragment and
 * also writes that fragment's static flags and toolbar views.
 */
class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {


    private var type: Int = 0
    lateinit var binding: FragmentEventDetailBinding
    /**
     * These three counters are copied from the response counts at the end of setData.
     */
    private var likeCount: Int = 0
    private var followCount: Int = 0
    private var attendCount: Int = 0
    /**
     * True only when checks.driveType is 1. It is left unchanged when checks is null.
     */
    private var isUserGoing = false
    /**
     * One instance lives per fragment, and setData fills it from the response geofence on
     * non-cancelled events.
     */
    private var geofenceModel: GeofenceModel = GeofenceModel()

    // Fills the detail screen from the event response loaded by EventDetailMainFragment.
    private fun setData() {

        // With no loaded response nothing is touched, and ivMore keeps its current enabled state.
        if (EventDetailMainFragment.objectResponse != null) {

            // Mirrors the attended and followed flags into the parent's static fields before
            // branching, so both the cancelled and the active paths update them.
            EventDetailMainFragment.attended = EventDetailMainFragment.objectResponse!!.checks!!.isAttended
            EventDetailMainFragment.followed = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
            // checks, basicInfo and name must all be non-null or !! throws here, before anything
            // else is filled.
            EventDetailMainFragment.fragmentEventDetailMainBinding.tvToolbarTitle.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!



            // A sponsor request wins over a co-host request, so when both flags are set only the
            // sponsor text shows.
            if (EventDetailMainFragment.objectResponse!!.checks!!.sponsorRequest) {
                binding.llSponsorCohost.visibility = View.VISIBLE
                binding.tvSponsorCohost.text = "Added you as a sponsor for this event."
            } else if (EventDetailMainFragment.objectResponse!!.checks!!.coHostRequest) {
                binding.llSponsorCohost.visibility = View.VISIBLE
                binding.tvSponsorCohost.text = "Added you as a cohost for this event."
            } else {
                binding.llSponsorCohost.visibility = View.GONE
            }

            // On a cancelled event, the slider tab's click is run before the tab and the card are
            // hidden. The screen then keeps only the host, the name, the bookmark, the attention
            // card and the cancel reason.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent) {
                EventDetailMainFragment.fragmentEventDetailMainBinding.llSlider.performClick()
                EventDetailMainFragment.fragmentEventDetailMainBinding.llSlider.visibility = View.GONE
                EventDetailMainFragment.fragmentEventDetailMainBinding.cardView.visibility = View.GONE

                binding.rlBookMark.visibility = View.GONE
                binding.ivMore.visibility = View.GONE

                binding.cvAnouncements.visibility = View.GONE
                binding.cvCoHosted.visibility = View.GONE
                binding.cvEventInfo.visibility = View.GONE
                binding.cvCoHosted.visibility = View.GONE
                binding.cvGuestList.visibility = View.GONE
                binding.cvManageEvent.visibility = View.GONE
                binding.cvEventDetail.visibility = View.GONE
                binding.llInteraction.visibility = View.GONE
                binding.cvAttention.visibility = View.VISIBLE
                binding.cvReason.visibility = View.VISIBLE
                binding.rlLive.visibility = View.GONE


                // Type 2 is the paid case in the type switch below, so the attention text shows
                // only for paid cancelled events.
                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.type == 2) {
                    binding.tvAttention.visibility = View.VISIBLE
                } else {
                    binding.tvAttention.visibility = View.GONE
                }
                // reasons must be non-null for a cancelled event.
                binding.tvCancelReason.text = EventDetailMainFragment.objectResponse!!.reasons!!.cancel
                if (EventDetailMainFragment.objectResponse!!.coverPhotos!= null && EventDetailMainFragment.objectResponse!!.coverPhotos!!.size > 0) {

                    initSlider()
                }
                if (EventDetailMainFragment.objectResponse!!.host != null) {
                    // When host is present, fullName, stateName, cityName and profilePic must all
                    // be non-null. The !! operator throws before TextUtils.isEmpty can handle a
                    // null.
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainFragment.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.stateName!!) &&
                            !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.cityName!!)) {
                        // Both parts must be non-empty, giving text like "Reno, NV". Otherwise
                        // tvHostLocation keeps its earlier text.
                        binding.tvHostLocation.text = EventDetailMainFragment.objectResponse!!.host!!.cityName!! + ", " +
                                EventDetailMainFragment.objectResponse!!.host!!.stateName!!
                    }
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_image_avatar))
                    }
                }
                if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!)) {
                    binding.tvEventName.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                }
                binding.ivBookmark.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked

            } else {

                // The gallery, who's-here and camera tabs are dimmed and disabled only for events
                // that are neither live nor past. The empty branch does not re-enable them.
                if (EventDetailMainFragment.objectResponse!!.checks!!.isLive || EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {

                } else {
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llGallery.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llGallery.alpha = .5f
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llWhosHere.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llWhosHere.alpha = .5f
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llCamera.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llCamera.alpha = .5f
                }


                // Sets the visibility of these sections explicitly, opposite to the cancelled
                // branch. Manage and live visibility are decided further down from checks.
                binding.rlBookMark.visibility = View.VISIBLE
                binding.ivMore.visibility = View.VISIBLE

                binding.cvAnouncements.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvEventInfo.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvGuestList.visibility = View.VISIBLE
                binding.cvEventDetail.visibility = View.VISIBLE
                binding.llInteraction.visibility = View.VISIBLE

                binding.cvAttention.visibility = View.GONE
                binding.cvReason.visibility = View.GONE

                //***** Geo fence data
                geofenceModel.city = EventDetailMainFragment.objectResponse!!.geofence!!.city!!
                geofenceModel.state = EventDetailMainFragment.objectResponse!!.geofence!!.state!!
                // On a non-cancelled event, geofence and its city, state and address must be
                // non-null or this throws. Radius is stored as the text from toString.
                geofenceModel.radius = EventDetailMainFragment.objectResponse!!.geofence!!.radius.toString()
                geofenceModel.address = EventDetailMainFragment.objectResponse!!.geofence!!.address!!

                // Copies each coordinate into a new GeoFenceModel.CoordinateList, appended after
                // whatever the list already holds.
                for (i in 0 until EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList.size) {
                    geofenceModel.coordinateList.add(GeoFenceModel.CoordinateList(
                            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[i].latitude,
                            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[i].longitude))
                }

                if (EventDetailMainFragment.objectResponse!!.coverPhotos!= null && EventDetailMainFragment.objectResponse!!.coverPhotos!!.size > 0) {

                    initSlider()
                }
                if (EventDetailMainFragment.objectResponse!!.host != null) {
                    // When host is present, fullName, stateName, cityName and profilePic must be
                    // non-null here too, because !! throws before the emptiness checks.
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainFragment.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.stateName!!) &&
                            !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainFragment.objectResponse!!.host!!.cityName!! + ", " +
                                EventDetailMainFragment.objectResponse!!.host!!.stateName!!
                    }
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_image_avatar))
                    }
                }

                //******* Co Hosts
                if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                    // The co-host card shows only with at least one co-host, overriding the
                    // VISIBLE set above.
                    binding.cvCoHosted.visibility = View.VISIBLE
                    setCoHostChild()
                } else {
                    binding.cvCoHosted.visibility = View.GONE
                }
                //******* Sponsors
                if (EventDetailMainFragment.objectResponse!!.sponsors != null && EventDetailMainFragment.objectResponse!!.sponsors!!.size > 0) {
                    binding.cvSponsors.visibility = View.VISIBLE
                    setSponsorChild()
                } else {
                    binding.cvSponsors.visibility = View.GONE
                }

                //*****************************************************************************************************************************************************************
                //*************************************************************  Event Basic Info  ********************************************************************************
                //*****************************************************************************************************************************************************************
                if (EventDetailMainFragment.objectResponse!!.geofence != null) {
                    // An empty address hides the whole location row. Otherwise the address text is
                    // shown.
                    if (EventDetailMainFragment.objectResponse!!.geofence!!.address!!.isEmpty())
                        binding.llEventLocation.visibility = View.GONE
                    else
                        binding.tvEventLocation.text = EventDetailMainFragment.objectResponse!!.geofence!!.address
                }

                // An event that is not public, not an invite and not the viewer's own shows only
                // "city, state" instead of the address, with the location disabled and the driver
                // button hidden. This must stay after the address step above, which it overwrites.
                if (!EventDetailMainFragment.objectResponse!!.checks!!.isPublic && !EventDetailMainFragment.objectResponse!!.checks!!.isInvite && !EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                    binding.tvEventLocation.text = EventDetailMainFragment.objectResponse!!.geofence!!.city + ", " + EventDetailMainFragment.objectResponse!!.geofence!!.state
                    binding.tvEventLocation.isEnabled = false
                    binding.btnBookDriver.visibility = View.GONE
                }

                if (EventDetailMainFragment.objectResponse!!.categories != null &&
                        EventDetailMainFragment.objectResponse!!.categories!!.size > 0) {
                    if (EventDetailMainFragment.objectResponse!!.optionalCategories != null &&
                            EventDetailMainFragment.objectResponse!!.optionalCategories!!.size > 0) {
                        // Required category names come first, then optional ones, joined with ",
                        // ", e.g. ["Music"] and ["Outdoor"] give "Music, Outdoor".
                        binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.categories!!.map { it.name }.joinToString() + ", " + EventDetailMainFragment.objectResponse!!.optionalCategories!!.joinToString()
                    } else {
                        binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.categories!!.map { it.name }.joinToString()
                    }
                } else {
                    // With no required categories, optionalCategories must be non-null here or !!
                    // throws.
                    binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.optionalCategories!!.joinToString()
                }

                if (EventDetailMainFragment.objectResponse!!.eventHashTags != null && EventDetailMainFragment.objectResponse!!.eventHashTags!!.size > 0) {
                    // Tags ["food", "art"] become "#food #art". With no tags, tvHashes keeps its
                    // layout text.
                    binding.tvHashes.text = "#" + EventDetailMainFragment.objectResponse!!.eventHashTags!!.joinToString(" #")
                }

                if (EventDetailMainFragment.objectResponse!!.friendArrayList != null && EventDetailMainFragment.objectResponse!!.friendArrayList!!.size > 0) {
                    // friendArrayList[0].count counts the named friend too. Count 2 gives "Name &
                    // 1 other friend are interested", count 5 gives "Name & 4 other friends are
                    // interested", and a count of 1 or less gives "Name is interested".
                    if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count == 2) {
                        binding.tvInterestedPeople.text = SpannableStringBuilder(HtmlCompat.fromHtml("<b>" +
                                getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!, "#FF6C00") + "</b>" +
                                getColoredSpanned(" & 1 ", "#FF6C00") +
                                (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned("other friend are interested", "#333333")) else
                                    getColoredSpanned("other friend are interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))

                    } else if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count > 2) {
                        var s = ""
                        // Builds the " & N " part from count minus one, e.g. a count of 7 gives "
                        // & 6 ".
                        s += " & " + (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count - 1) + " "
                        binding.tvInterestedPeople.text =
                                SpannableStringBuilder(HtmlCompat.fromHtml("<b>" + getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!, "#FF6C00") + "</b>" +
                                        getColoredSpanned(s, "#FF6C00") +
                                        (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned("other friends are interested", "#333333")) else
                                            getColoredSpanned("other friends are interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    } else {
                        Typeface.createFromAsset(BaseActivity.activity.assets, "fonts/roboto_bold.ttf")
                        Typeface.createFromAsset(BaseActivity.activity.assets, "fonts/Roboto_Regular.ttf")
                        binding.tvInterestedPeople.text =
                                SpannableStringBuilder(HtmlCompat.fromHtml("<b>" +
                                        getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!.trim { it <= ' ' }, "#FF6C00")
                                        + "</b>" +
                                        (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned(" is interested", "#333333")) else
                                            getColoredSpanned(" is interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    }
                } else {
                    // With no interested friends the whole row is hidden.
                    binding.llInterestedPeople.visibility = View.GONE
                }

                if (EventDetailMainFragment.objectResponse!!.basicInfo != null) {
                    if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) {
                        // Start and end are converted to local time first. With an end time the
                        // text is a range, otherwise only the start, both without the year.
                        // startTime must be non-null.
                        val strDate1 = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!)
                        val strDate2 = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!)
                        binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(strDate1, strDate2)
                    } else {
                        binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                    }

                    binding.tvEventTimeZone.visibility = View.VISIBLE
                    // Shows the device's default zone name, which is the zone the getLocalDate
                    // conversions above render times in, not a zone taken from the event.
                    binding.tvEventTimeZone.text = TimeZone.getDefault().displayName

                    if (EventDetailMainFragment.objectResponse!!.checks != null) {
                        // Scanning tickets is offered only to staff of a non-free event whose
                        // tickets are set up. Type 1 staff always get the plain text and no scan
                        // button.
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isStaff) {
                            binding.llStaff.visibility = View.VISIBLE
                            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.type == 1) {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            } else if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                binding.tvStaffText.text = "Added you to the event staff." + "\n" + "You are now able to scan tickets."
                                binding.btnScanTicket.visibility = View.VISIBLE
                            } else {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            }
                        } else {
                            binding.llStaff.visibility = View.GONE
                        }

                        if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                            binding.cvManageEvent.visibility = View.VISIBLE
                        } else {
                            binding.cvManageEvent.visibility = View.GONE
                        }

                        if (EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                            binding.rlLive.visibility = View.VISIBLE
                        } else {
                            binding.rlLive.visibility = View.GONE
                        }


                        if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                            binding.tvPublic.text = "Public Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_p_event)
                        } else {
                            binding.tvPublic.text = "Private Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_e_type)
                        }
                        binding.ivLike.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isLiked
                        binding.ivFollow.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                        binding.ivAttend.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isAttended

                        binding.ivBookmark.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked
                        // Drive type 1 marks the user as going.
                        isUserGoing = (EventDetailMainFragment.objectResponse!!.checks!!.driveType == 1)
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.detail)) {
                        binding.tvEventDetails.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.detail.toString()
                    } else {
                        // Empty or null detail shows the fixed "No Details" text.
                        binding.tvEventDetails.text = "No Details"
                    }
                    //******** Event Type ******//
                    when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {
                        // Type 1 is free, 2 is paid and 3 uses the charity row. Any other value
                        // leaves the price, ticket and PPV rows as laid out.
                        1 -> {
                            binding.tvEventPaid.text = "Free Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_free_event)
                        }
                        2 -> {
                            binding.ivEventType.setImageResource(R.drawable.ic_paid_event)
                            //***** My Event or Tickets Setup
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                                // For the owner of a paid event, the ticket and PPV rows are
                                // informational: llMyTickets is disabled and not clickable. The
                                // buy and donate buttons are always hidden.
                                binding.llTickets.visibility = View.GONE

                                // ***** Tickets Setup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.llMyTickets.isClickable = false
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isEnabled = false
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }

                                //***** PPV isSetup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
                                    // PPV setup also makes llTickets visible, even when tickets
                                    // are not set up.
                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isClickable = false

                                    binding.llMyTickets.isEnabled = false
                                }
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE


                            } else {

                                //***** Tickets Setup
                                if (EventDetailMainFragment
                                                .objectResponse!!
                                                .checks!!.isTicketSetup) {


                                    // Tickets are offered only to viewers who can see the event as
                                    // public or invited.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic || EventDetailMainFragment.objectResponse!!.checks!!.isInvite) {
                                        binding.llTickets.visibility = View.VISIBLE
                                        binding.btnBuyTicket.visibility = View.VISIBLE
                                    } else if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                                        binding.llTickets.visibility = View.VISIBLE
                                        binding.btnBuyTicket.visibility = View.VISIBLE
                                    } else {
                                        binding.llTickets.visibility = View.GONE
                                        binding.btnBuyTicket.visibility = View.GONE
                                    }


                                    // A past event keeps the buy button visible but greyed and
                                    // disabled.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyTicket.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                                        binding.btnBuyTicket.isEnabled = false
                                    }

                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }

                                //***** PPV isSetup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {

                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.btnBuyPPV.visibility = View.VISIBLE

                                    // A bought PPV greys out and disables the button. Otherwise it
                                    // is explicitly re-enabled.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased) {
                                        binding.btnBuyPPV.isEnabled = false
                                        binding.btnBuyPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                                    } else {
                                        binding.btnBuyPPV.isEnabled = true
                                    }

                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyPPV.isEnabled = true
                                    }

                                } else {
                                    binding.llPPV.visibility = View.GONE
                                    binding.btnBuyPPV.visibility = View.GONE
                                }
                            }

                        }
                        3 -> {
                            // Type 3 hides the paid row. The owner sees the charity row but never
                            // the donate button.
                            binding.llEventPaid.visibility = View.GONE

                            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                                binding.llCharity.visibility = View.VISIBLE
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE

                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.llMyTickets.isClickable = false
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isEnabled = false
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }
                            } else {

                                // Non-owners get a donate button only when charity is set up.
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup) {
                                    binding.llCharity.visibility = View.VISIBLE
                                    binding.btnDonate.visibility = View.VISIBLE
                                } else {
                                    binding.llCharity.visibility = View.GONE
                                    binding.btnDonate.visibility = View.GONE
                                }

                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {

                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE

                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyTicket.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                                        binding.btnBuyTicket.isEnabled = false
                                    }

                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }
                            }
                        }
                    }



                    // The venue pin is shown to public or invited viewers when the name is
                    // non-empty. For an invite with an empty name, llEventPin is left as it was.
                    if (EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName != null) {
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!)) {
                                binding.llEventPin.visibility = View.VISIBLE
                                binding.tvEventPin.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!
                            } else {
                                binding.llEventPin.visibility = View.GONE
                            }
                        } else if (EventDetailMainFragment.objectResponse!!.checks!!.isInvite) {
                            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!)) {
                                binding.llEventPin.visibility = View.VISIBLE
                                binding.tvEventPin.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!
                            }
                        } else {
                            binding.llEventPin.visibility = View.GONE
                        }
                    } else {
                        binding.llEventPin.visibility = View.GONE
                    }

                    // With no minimum age, tvMinAge keeps its layout text.
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.minimumAge)) {
                        binding.tvMinAge.text = "Minimum Age: " + EventDetailMainFragment.objectResponse!!.basicInfo!!.minimumAge
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!)) {
                        binding.tvEventName.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                    }
                }

                if (EventDetailMainFragment.objectResponse!!.counts != null) {
                    binding.tvInvited.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.invited) + " Invited"
                    binding.tvFollow.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.followers) + " Following"
                    binding.tvAttend.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.attend) + " Attending"
                    binding.tvInterested.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.interested) + " Interested"

                    // Exactly 1 uses the raw number and a singular label ("1 View"). Any other
                    // count goes through withSuffix with the plural label.
                    binding.tvEventViews.text = if (EventDetailMainFragment.objectResponse!!.counts!!.eventViews == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.eventViews.toString() + " View"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.eventViews) + " Views"

                    binding.tvLikeCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.likes == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.likes.toString() + " Like"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.likes) + " Likes"

                    binding.tvShareCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.share == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.share.toString() + " Share"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.share) + " Shares"
                    // Example: 3 announcements shows "(3)".
                    binding.tvAnnouncementCount.text = "(" + EventDetailMainFragment.objectResponse!!.counts!!.announcement + ')'
                    // Seeds the local counters from the server counts. They stay 0 when counts is
                    // null or the event is cancelled.
                    likeCount = EventDetailMainFragment.objectResponse!!.counts!!.likes
                    followCount = EventDetailMainFragment.objectResponse!!.counts!!.followers
                    attendCount = EventDetailMainFragment.objectResponse!!.counts!!.attend
                }
            }

            // Runs for both branches, so ivMore is enabled even when the cancelled branch has
            // hidden it.
            binding.ivMore.isEnabled = true
        }
    }


    override fun onStart() {
        super.onStart()
        // Receives EventBus events only while started. EventBus throws on a second register of the
        // same subscriber, so this must stay paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, the mirror of registering after super.onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
