package com.zalrevia.hooley.view.ui.guest

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.spans.CustomTypefaceSpan
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso

/**
 * This is the guest view of an event. It draws everything from the shared
 * EventDetailMainGuests.objectResponse rather than from arguments, so that response must be loaded
 * before setData runs.
 */
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterEventSliderPager.IItemListener {

    lateinit var binding: FragmentEventDetailBinding
    lateinit var type: String
    private var geofenceModel = GeofenceModel()

    /**
     * These fields are filled only at the end of setData, from counts.
     */
    private var likeCount: Int = 0
    private var followCount: Int = 0
    private var attendCount: Int = 0

    // Fills the guest event detail screen from the cached event response: visibility, text,
    // images, counts and switches for each section.
    private fun setData() {

        // Nothing is drawn while the cached response is null. binding must already be set, since
        // it is lateinit and reading it earlier throws. checks and basicInfo must be non-null on
        // both paths.
        if (EventDetailMainGuests.objectResponse != null) {

            // A cancelled event hides every interactive card and shows only the cover, host, name
            // and cancel reason. The other branch sets these same views back to VISIBLE, so both
            // branches must keep listing the same views.
            if (EventDetailMainGuests.objectResponse!!.checks!!.isCanceledEvent) {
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

                // Type 2 is paid, going by the mapping further down. The attention text shows only
                // when a cancelled event was paid.
                if (EventDetailMainGuests.objectResponse!!.basicInfo!!.type == 2) {
                    binding.tvAttention.visibility = View.VISIBLE
                } else {
                    binding.tvAttention.visibility = View.GONE
                }
                binding.tvCancelReason.setText(EventDetailMainGuests.objectResponse!!.reasons!!.cancel)

                // The slider is built only when there is at least one cover photo.
                if (EventDetailMainGuests.objectResponse!!.coverPhotos != null && EventDetailMainGuests.objectResponse!!.coverPhotos!!.size > 0) {
                    initSlider()
                }

                if (EventDetailMainGuests.objectResponse!!.host != null) {
                    // The !! runs before isEmpty, so fullName must be non-null. Only an empty name
                    // is tolerated, and it leaves the layout's text in place.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainGuests.objectResponse!!.host!!.fullName!!
                    }

                    // The location shows only when both parts are non-empty, as "City, State", for
                    // example "Springfield, IL". A null cityName or stateName throws.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainGuests.objectResponse!!.host!!.cityName!! + ", " + EventDetailMainGuests.objectResponse!!.host!!.stateName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_image_avatar))
                    }
                }

                if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!)) {
                    binding.tvEventName.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                }

                // The bookmark state is still applied even though its container is hidden on this
                // path.
                binding.ivBookmark.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked

            } else {

                if (EventDetailMainGuests.objectResponse!!.checks!!.isLive || EventDetailMainGuests.objectResponse!!.checks!!.isPastEvent) {
                }

                // These reset what the cancelled path hid. Later sections may hide some of them
                // again, so this block has to stay ahead of them.
                binding.rlBookMark.visibility = View.VISIBLE
                binding.ivMore.visibility = View.GONE
                binding.cvAnouncements.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvEventInfo.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvGuestList.visibility = View.VISIBLE
                binding.cvEventDetail.visibility = View.VISIBLE
                binding.llInteraction.visibility = View.VISIBLE
                binding.cvAttention.visibility = View.GONE
                binding.cvReason.visibility = View.GONE

                // On a non-cancelled event, geofence and its city, state and address must be
                // non-null. A null here throws before the null check further down is reached.
                geofenceModel.city = EventDetailMainGuests.objectResponse!!.geofence!!.city!!
                geofenceModel.state = EventDetailMainGuests.objectResponse!!.geofence!!.state!!
                // The request model keeps the radius as a String, so it is converted here.
                geofenceModel.radius = EventDetailMainGuests.objectResponse!!.geofence!!.radius.toString()
                geofenceModel.address = EventDetailMainGuests.objectResponse!!.geofence!!.address!!

                // Each response coordinate is copied into a new CoordinateList in the request
                // model, keeping list order. Entries are appended to the existing list.
                for (i in 0 until EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.size) {
                    geofenceModel.coordinateList.add(
                            GeoFenceModel.CoordinateList(
                                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList[i].latitude,
                                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList[i].longitude))
                }


                if (EventDetailMainGuests.objectResponse!!.coverPhotos != null && EventDetailMainGuests.objectResponse!!.coverPhotos!!.size > 0) {
                    initSlider()
                }

                if (EventDetailMainGuests.objectResponse!!.host != null) {
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainGuests.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainGuests.objectResponse!!.host!!.cityName!! + ", " + EventDetailMainGuests.objectResponse!!.host!!.stateName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_image_avatar))
                    }
                }


                // This overrides the VISIBLE set above. The co-host card shows only when there is
                // at least one co-host.
                if (EventDetailMainGuests.objectResponse!!.coHosts != null && EventDetailMainGuests.objectResponse!!.coHosts!!.size > 0) {
                    binding.cvCoHosted.visibility = View.VISIBLE
                    setCoHostChild()
                } else {
                    binding.cvCoHosted.visibility = View.GONE
                }

                if (EventDetailMainGuests.objectResponse!!.sponsors != null && EventDetailMainGuests.objectResponse!!.sponsors!!.size > 0) {
                    binding.cvSponsors.visibility = View.VISIBLE
                    setSponsorChild()
                } else {
                    binding.cvSponsors.visibility = View.GONE
                }

                if (EventDetailMainGuests.objectResponse!!.geofence != null) {
                    // An empty address hides the location row. A null address throws.
                    if (EventDetailMainGuests.objectResponse!!.geofence!!.address!!.length == 0) {
                        binding.llEventLocation.visibility = View.GONE
                    } else {
                        binding.tvEventLocation.text = EventDetailMainGuests.objectResponse!!.geofence!!.address
                    }

                }

                // For an event that is not public, not an invite and not the viewer's own, the
                // location row is hidden. The row stays hidden even though its text is set to
                // "City, State".
                if (!EventDetailMainGuests.objectResponse!!.checks!!.isPublic && !EventDetailMainGuests.objectResponse!!.checks!!.isInvite && !EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                    binding.tvEventLocation.text = EventDetailMainGuests.objectResponse!!.geofence!!.city + ", " + EventDetailMainGuests.objectResponse!!.geofence!!.state
                    binding.llEventLocation.visibility = View.GONE
                }


                if (EventDetailMainGuests.objectResponse!!.categories != null && EventDetailMainGuests.objectResponse!!.categories!!.size > 0) {
                    if (EventDetailMainGuests.objectResponse!!.optionalCategories != null && EventDetailMainGuests.objectResponse!!.optionalCategories!!.size > 0) {
                        // joinToString uses ", " by default. Categories named Music and Food plus
                        // the optional "Outdoor" give "Music, Food, Outdoor". Optional categories
                        // are joined by their own toString.
                        binding.tvCategory.text = EventDetailMainGuests.objectResponse!!.categories!!.map { it.name }.joinToString() + ", " + EventDetailMainGuests.objectResponse!!.optionalCategories!!.joinToString()

                    } else {

                        binding.tvCategory.text = EventDetailMainGuests.objectResponse!!.categories!!.map { it.name }.joinToString()
                    }
                }


                if (EventDetailMainGuests.objectResponse!!.eventHashTags != null && EventDetailMainGuests.objectResponse!!.eventHashTags!!.size > 0) {
                    // Tags ["live", "jazz"] become "#live #jazz". The tags are assumed to carry no
                    // leading "#".
                    binding.tvHashes.text = EventDetailMainGuests.objectResponse!!.eventHashTags!!.joinToString(prefix = "#", separator = " #")
                }


                // A null or empty friend list hides the whole interested-people row.
                if (EventDetailMainGuests.objectResponse!!.friendArrayList != null && EventDetailMainGuests.objectResponse!!.friendArrayList!!.size > 0) {
                    // A list of exactly 2 gives "Name & 1 other friend is interested". A list of
                    // more than 2 gives "Name & n-1 other friends are interested". A single friend
                    // gives "Name is interested". Only the first friend is named, and that
                    // friend's fullName must be non-null.
                    if (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size == 2) {
                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val typeface2: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")

                        val text1 = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName!!

                        // type_theme 1 draws the trailing words in dark grey and any other value
                        // draws them in white. The name and count are always orange.
                        val text = "<b>" + getColoredSpanned(text1, "#FF6C00") + "</b>" + getColoredSpanned(" & 1 ", "#FF6C00") + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned("other friend is interested", "#333333") else
                            getColoredSpanned("other friend is interested", "#FFFFFF")


                        // The span offsets below are counted on the plain text left after fromHtml
                        // removes the tags, so they only line up when the name comes through the
                        // HTML parse unchanged. A name holding "<" or "&" can shift them. With a
                        // 3-character name the string is 34 characters long and the spans cover
                        // 0–3, 3–8 and 9–33.
                        val result = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take that
                        // span's typeface. Text inserted at its start does not.
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, text1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", typeface2), text1.length, text1.length + " & 1 ".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", typeface2), text1.length + " & 1 ".length + 1, text1.length + " & 1 other friend is interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    } else if (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size > 2) {
                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val typeface2: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")
                        val text1 = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName

                        // The count shown leaves out the named friend. With 4 friends this is " &
                        // 3 ", and with a 3-character name the third span runs from 9 to 35 of a
                        // 36-character string.
                        val text = " & " + (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size - 1) + " "
                        val text2 = "<b>" + getColoredSpanned(text1!!, "#FF6C00") + "</b>" + getColoredSpanned(text, "#FF6C00") + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned("other friends are interested", "#333333") else
                            getColoredSpanned("other friends are interested", "#FFFFFF")

                        val result = HtmlCompat.fromHtml(text2, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, text1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", typeface2), text1.length, text1.length + text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", typeface2), text1.length + text.length + 1, text1.length + text.length + "other friends are interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    } else {

                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val typeface2: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")

                        val text1 = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName!!

                        val text2 = "<b>" + getColoredSpanned(text1, "#FF6C00") + "</b>" + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned(" is interested", "#333333")
                        else getColoredSpanned(" is interested", "#FFFFFF")


                        val result = HtmlCompat.fromHtml(text2, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, text1.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        // " is interested" is 14 characters, so with a 3-character name the
                        // regular typeface covers 3–16 of a 17-character string.
                        SS.setSpan(CustomTypefaceSpan("", typeface2), text1.length, text1.length + " is interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    }
                } else {
                    binding.llInterestedPeople.visibility = View.GONE
                }


                if (EventDetailMainGuests.objectResponse!!.basicInfo != null) {
                    if (EventDetailMainGuests.objectResponse!!.basicInfo!!.endTime != null) {
                        // With an end time the date shows as a start–end range, and without one it
                        // shows the start alone. Both forms drop the year. startTime must be
                        // non-null.
                        binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.startTime!!),
                                DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.endTime!!))
                    } else {
                        binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.startTime!!))
                    }

                    if (EventDetailMainGuests.objectResponse != null && EventDetailMainGuests.objectResponse!!.checks != null) {
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isStaff) {
                            binding.llStaff.visibility = View.VISIBLE
                            // Staff of a free event never get the scan button. For any other type,
                            // scanning is offered only once ticketing is set up.
                            if (EventDetailMainGuests.objectResponse!!.basicInfo!!.type == 1) {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            } else {
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.tvStaffText.text = "Added you to the event staff. You are now able to scan tickets."
                                    binding.btnScanTicket.visibility = View.VISIBLE
                                } else {
                                    binding.tvStaffText.text = "Added you to the event staff."
                                    binding.btnScanTicket.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.llStaff.visibility = View.GONE
                        }

                        // The manage card is shown only on the viewer's own event.
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                            binding.cvManageEvent.visibility = View.VISIBLE
                        } else {
                            binding.cvManageEvent.visibility = View.GONE
                        }


                        if (EventDetailMainGuests.objectResponse!!.checks!!.isLive) {
                            binding.rlLive.visibility = View.VISIBLE
                        } else {
                            binding.rlLive.visibility = View.GONE
                        }


                        if (EventDetailMainGuests.objectResponse!!.checks!!.isPublic) {
                            binding.tvPublic.text = "Public Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_p_event)
                        } else {
                            binding.tvPublic.text = "Private Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_e_type)
                        }


                        binding.ivLike.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isLiked
                        binding.ivFollow.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isFollow
                        binding.ivAttend.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isAttended
                        binding.ivBookmark.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked

                    }


                    // An empty or null detail is shown as "No Details".
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.detail)) {
                        binding.tvEventDetails.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.detail.toString()
                    } else {
                        binding.tvEventDetails.text = "No Details"
                    }

                    // 1 = free, 2 = paid, 3 = charity
                    when (EventDetailMainGuests.objectResponse!!.basicInfo!!.type) {

                        1 -> {
                            binding.tvEventPaid.text = "Free Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_free_event)
                        }

                        2 -> {
                            binding.tvEventPaid.text = "Paid Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_paid_event)

                            // The host of a paid event sees the ticket row only when ticketing is
                            // set up, and never sees the buy, pay-per-view or donate buttons.
                            if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {

                                binding.llTickets.visibility = View.GONE
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }

                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE
                            } else {
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvSetup) {
                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.btnBuyPPV.visibility = View.VISIBLE
                                    // A bought pay-per-view keeps its button visible but disabled
                                    // and greyed.
                                    if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvPurchased) {
                                        binding.btnBuyPPV.isEnabled = false
                                        binding.btnBuyPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                                    } else {
                                        binding.btnBuyPPV.isEnabled = true
                                    }
                                } else {
                                    binding.llPPV.visibility = View.GONE
                                    binding.btnBuyPPV.visibility = View.GONE
                                }
                            }
                        }

                        3 -> {
                            // A charity event hides the paid/free row entirely. The charity and
                            // ticket rows are then chosen from the setup flags.
                            binding.llEventPaid.visibility = View.GONE

                            if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                                binding.llCharity.visibility = View.VISIBLE
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE
                            } else {

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isCharitySetup) {
                                    binding.llCharity.visibility = View.VISIBLE
                                    binding.btnDonate.visibility = View.VISIBLE
                                } else {
                                    binding.llCharity.visibility = View.GONE
                                    binding.btnDonate.visibility = View.GONE
                                }

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // A null venue hides the pin row. An empty string leaves the row as it was.
                    if (EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName != null) {
                        if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName!!)) {
                            binding.llEventPin.visibility = View.VISIBLE
                            binding.tvEventPin.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName!!
                        }
                    } else {
                        binding.llEventPin.visibility = View.GONE
                    }

                    // An empty minimum age leaves the layout's own text in tvMinAge.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.minimumAge)) {
                        binding.tvMinAge.text = "Minimum Age: " + EventDetailMainGuests.objectResponse!!.basicInfo!!.minimumAge
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!)) {
                        binding.tvEventName.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                    }
                }

                // With no counts block, every count label and the cached counters below keep their
                // previous values.
                if (EventDetailMainGuests.objectResponse!!.counts != null) {
                    binding.tvInvited.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.invited) + " Invited"
                    binding.tvFollow.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.followers) + " Following"
                    binding.tvAttend.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.attend) + " Attending"
                    binding.tvInterested.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.interested) + " Interested"
                    // Only a count of exactly 1 takes the singular and skips withSuffix. Zero and
                    // all other values use the plural, for example "0 Views".
                    binding.tvEventViews.text = if (EventDetailMainGuests.objectResponse!!.counts!!.eventViews == 1) EventDetailMainGuests.objectResponse!!.counts!!.eventViews.toString() + " View" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.eventViews) + " Views"
                    binding.tvLikeCount.text = if (EventDetailMainGuests.objectResponse!!.counts!!.likes == 1) EventDetailMainGuests.objectResponse!!.counts!!.likes.toString() + " Like" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.likes) + " Likes"
                    binding.tvShareCount.text = if (EventDetailMainGuests.objectResponse!!.counts!!.share == 1) EventDetailMainGuests.objectResponse!!.counts!!.share.toString() + " Share" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.share) + " Shares"
                    // The announcement count is shown raw in brackets, for example "(3)".
                    binding.tvAnnouncementCount.text = "(" + EventDetailMainGuests.objectResponse!!.counts!!.announcement + ")"

                    // These are copied from the server counts on each render. They stay 0 until a
                    // response with counts arrives.
                    likeCount = EventDetailMainGuests.objectResponse!!.counts!!.likes
                    followCount = EventDetailMainGuests.objectResponse!!.counts!!.followers
                    attendCount = EventDetailMainGuests.objectResponse!!.counts!!.attend
                }
            }
        }
    }

}
