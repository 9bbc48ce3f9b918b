package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.net.Uri
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import retrofit2.Call
import retrofit2.Response

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener,
                            TextWatcher,
                            View.OnFocusChangeListener, ResponseHandler,
                            AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener,
                            View.OnClickListener {

	lateinit var binding : FragmentCreateEventBinding

	var isPublic = false
		private set

	private var startDate : String? = null

	private var endDate : String? = null
	
	private lateinit var geofenceModel : GeofenceModel
	
	private lateinit var sponsorList : ArrayList<FriendsTable>
	
	private lateinit var coHostList : ArrayList<FriendsTable>
	
	private lateinit var customEvents : ArrayList<String>

	private lateinit var selectedList : ArrayList<Category>

	private lateinit var model : StaticDataModel

	private lateinit var gson : Gson

	companion object {
		/**
		 * Kept in the companion object, so this value is shared by every instance of the fragment
		 * and outlives any single one of them.
		 */
		private var editModel : EditEventModel? = null

		/**
		 * Shared across instances like editModel; it decides below whether the form is filled in
		 * the reduced live-event layout.
		 */
		private var isLive = false
	}

	// Request code 1 fills the form from the event being edited; any other code is the result of the update.
	override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
		// The loader is dismissed first, whatever the request code.
		HooleyMain.mActivity.dismissLoader()
		when (reqCode) {
			1 -> {
				// A missing body throws a NullPointerException here because of the non-null
				// assertions.
				editModel = response!!.body()!! as EditEventModel
				if (editModel!!.success) {
					// A live event hides visibility, age, sponsor and co-host controls and empties
					// both lists, so none of those rows is shown for it.
					if (isLive) {
						binding.isPrivate = false
						binding.rlShowSearch.visibility = View.GONE
						if (!TextUtils.isEmpty(editModel!!.eventBasicInfo!!.venueName)) {
							binding.rlAddVenue.visibility = View.GONE
							binding.edEventVenue.isEnabled = false
							binding.edEventVenue.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.disable_btn))
							binding.edEventVenue.setText(editModel!!.eventBasicInfo!!.venueName)
						} else {
							binding.rlAddVenue.visibility = View.GONE
						}
						binding.llEventVisibility.visibility = View.GONE
						binding.tvAge.visibility = View.GONE
						binding.llAgeBtns.visibility = View.GONE
						binding.vAge.visibility = View.GONE
						binding.rlAddSponsor.visibility = View.GONE
						sponsorList.clear()
						coHostList.clear()
						binding.rlAddCoHost.visibility = View.GONE
						binding.vCoHost.visibility = View.GONE
					} else {
						// Type "3" never shows the visibility toggle or the search row, whatever
						// its published state.
						if(editModel!!.eventBasicInfo!!.eventType == "3"){
							binding.llEventVisibility.visibility = View.GONE
							binding.rlShowSearch.visibility = View.GONE
						}
						else {
							if (!editModel!!.eventBasicInfo!!.isPublished) {
								binding.llEventVisibility.visibility = View.VISIBLE
							}
							else {
								// Once published, only type "1" keeps the visibility toggle; any
								// other type loses it and the search row.
								if (editModel!!.eventBasicInfo!!.eventType == "1") {
									binding.llEventVisibility.visibility = View.VISIBLE
								}
								else {
									binding.llEventVisibility.visibility = View.GONE
									binding.rlShowSearch.visibility = View.GONE
								}
							}
						}
						// Both lists are cleared before refilling, so a repeated response does not
						// add the same sponsors or co-hosts twice.
						if(!editModel!!.eventBasicInfo!!.isPublished) {
							binding.rlAddSponsor.visibility = View.VISIBLE
							sponsorList.clear()
							coHostList.clear()
							binding.rlAddCoHost.visibility = View.VISIBLE
							binding.vCoHost.visibility = View.VISIBLE
							if (editModel!!.sponsorsList.size > 0) {
								binding.ivAddSponsor.visibility = View.GONE
								binding.rvSponsor.visibility = View.VISIBLE
								for (item in editModel!!.sponsorsList) {
									sponsorList.add(FriendsTable(
											item.coHostId!!.toInt(),
											item.uniqueId!!, item.profilePic,
											item.fullName,
											item.stateName,
											item.cityName, item.isBusiness!!, true))
								}
								addingSponsor(sponsorList)
							} else {
								binding.ivAddSponsor.visibility = View.VISIBLE
								binding.rvSponsor.visibility = View.GONE
							}
							if (editModel!!.eventCoHostProfileList.size > 0) {
								binding.ivAddCohost.visibility = View.GONE
								binding.rvCohosts.visibility = View.VISIBLE
								for (item in editModel!!.eventCoHostProfileList) {
									coHostList.add(FriendsTable(
											item.coHostId!!.toInt(),
											item.profilePic,
											item.fullName,
											item.stateName,
											item.cityName, true
									))
								}
								addingCoHost(coHostList)
							}
							else {
								binding.ivAddCohost.visibility = View.VISIBLE
								binding.rvCohosts.visibility = View.GONE
							}
						}
						else {
							binding.rlAddSponsor.visibility = View.GONE
							sponsorList.clear()
							coHostList.clear()
							binding.rlAddCoHost.visibility = View.GONE
							binding.vCoHost.visibility = View.GONE
						}
						// Undoes the disabled grey venue field that the live branch sets, so a
						// non-live event can always edit its venue.
						binding.edEventVenue.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
						binding.edEventVenue.isEnabled = true
						binding.edEventVenue.setText(editModel!!.eventBasicInfo!!.venueName)
					}
					// Published events keep the server start and end strings as they are;
					// unpublished ones convert them with getLocalDateForCreateEvent and also fill
					// the date labels.
					if (editModel!!.eventBasicInfo!!.isPublished) {
						binding.rlTime.visibility = View.GONE
						binding.rlLocationContent.visibility = View.GONE
						startDate = editModel!!.eventBasicInfo!!.eventStartTime!!
						if(editModel!!.eventBasicInfo!!.eventEndTime != null) {
							endDate = editModel!!.eventBasicInfo!!.eventEndTime!!
						}
						if (editModel!!.geofence != null) {
							geofenceModel.address = editModel!!.geofence!!.address
							geofenceModel.radius = editModel!!.geofence!!.radius
							for (i in 0 until editModel!!.geofence!!.coordinateList.size) {
								// Each server coordinate is copied into a new CoordinateList; the
								// cast is needed because the list is not read as that type here.
								val model = GeoFenceModel.CoordinateList(
										(editModel!!.geofence!!.coordinateList[i] as GeoFenceModel.CoordinateList).latitude,
										(editModel!!.geofence!!.coordinateList[i] as GeoFenceModel.CoordinateList).longitude
								)
								geofenceModel.coordinateList.add(model)
							}
						}

					}
					else {
						binding.tvPreview.text = "Preview"
						binding.rlTime.visibility = View.VISIBLE
						binding.rlLocationContent.visibility = View.VISIBLE
						binding.tvEventStartDate.text = DateUtils.displayDateOnlyForAnnocument(DateUtils.getLocalDate(editModel!!.eventBasicInfo!!.eventStartTime!!))
						startDate = DateUtils.getLocalDateForCreateEvent(editModel!!.eventBasicInfo!!.eventStartTime!!)
						if(editModel!!.eventBasicInfo!!.eventEndTime != null) {
							binding.tvEventEndDate.text = DateUtils.displayDateOnlyForAnnocument(DateUtils.getLocalDate(editModel!!.eventBasicInfo!!.eventEndTime!!))
							endDate = DateUtils.getLocalDateForCreateEvent(editModel!!.eventBasicInfo!!.eventEndTime!!)
						}
						if (editModel!!.geofence != null) {
							geofenceModel.address = editModel!!.geofence!!.address
							geofenceModel.radius = editModel!!.geofence!!.radius
							for (i in 0 until editModel!!.geofence!!.coordinateList.size) {
								val model = GeoFenceModel.CoordinateList(
										(editModel!!.geofence!!.coordinateList[i] as GeoFenceModel.CoordinateList).latitude,
										(editModel!!.geofence!!.coordinateList[i] as GeoFenceModel.CoordinateList).longitude
								)
								geofenceModel.coordinateList.add(model)
							}
							binding.tvLocationName.text = geofenceModel.address
						}
					}
					Logger.ex("getEditEvent:" + Gson().toJson(response.body()!!.toString()))
					binding.tbSearch.isChecked = editModel!!.eventBasicInfo!!.isSearchable
					binding.edEventName.setText(editModel!!.eventBasicInfo!!.eventName)
					binding.edEventDetails.setText(editModel!!.eventBasicInfo!!.eventDetails)
					if(editModel!!.eventBasicInfo!!.eventHashs != null && editModel!!.eventBasicInfo!!.eventHashs!!.isNotEmpty()) {
						// Words are joined with a "#" prefix, e.g. ["party", "live"] becomes
						// "#party #live".
						binding.edEventHashes.setText(editModel!!.eventBasicInfo!!.eventHashs!!.joinToString(separator = " #", prefix = "#"))
					}
					// isPublic and the two button styles are set together so the flag always
					// matches the highlighted button.
					if (!editModel!!.eventBasicInfo!!.isPublic) {
						isPublic = false
						binding.llPrivate.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg)
						binding.llPublic.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg_unselected)
						binding.tvPublic.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
						binding.tvPrivate.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, android.R.color.white))
					}
					else {
						isPublic = true
						binding.llPublic.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg)
						binding.llPrivate.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg_unselected)
						binding.tvPublic.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, android.R.color.white))
						binding.tvPrivate.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
					}
				}
				else {
					binding.llPublic.performClick()
				}
				// Clicking the matching button lets its own click handler set the age state; an id
				// outside "1" to "4" leaves the selection unchanged.
				when (editModel!!.eventBasicInfo!!.minimumAgeId!!) {
					"1" -> {
						binding.llAge1.performClick()
					}
					"2" -> {
						binding.llAge2.performClick()
					}
					"3" -> {
						binding.llAge3.performClick()
					}
					"4" -> {
						binding.llAge4.performClick()
					}
				}
				if (editModel!!.eventBasicInfo != null) {
					if (editModel!!.eventBasicInfo!!.eventCoverList.size > 0) {
						binding.imgCvr.visibility = View.INVISIBLE
						binding.vpCard.visibility = View.VISIBLE
						for (i in 0 until editModel!!.eventBasicInfo!!.eventCoverList.size) {
							// Type 1 is an image, type 2 a video shown by its thumbnail with the
							// video URL as the Uri, and every other type is treated as a gif.
							when (editModel!!.eventBasicInfo!!.eventCoverList[i].type) {
								1 -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].url,
											null,
											0,
											"image/jpeg"))
								}
								2 -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].thumbnailUrl,
											Uri.parse(editModel!!.eventBasicInfo!!.eventCoverList[i].url),
											0,
											"video/mp4"))
								}
								else -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].url,
											null,
											0,
											"image/gif"))
								}
							}
						}
					}
				}
				var categories = ""
				if (editModel!!.eventCategoryList.size > 0) {
					// Only added categories go into the label, joined with the default ", ", e.g.
					// "Music, Food".
					categories = editModel!!.eventCategoryList.filter { it.isAdded }.joinToString(transform = { it.name!! })
					selectedList.clear()
					// selectedList gets every category, with active marking the added ones, so the
					// picker can show both chosen and unchosen entries.
					for (i in 0 until editModel!!.eventCategoryList.size) {
						if (editModel!!.eventCategoryList[i].isAdded) {
							val category = Category()
							category.id = editModel!!.eventCategoryList[i].id!!.toInt()
							category.active = true
							category.name = editModel!!.eventCategoryList[i].name
							selectedList.add(category)
						}
						else {
							val category = Category()
							category.id = editModel!!.eventCategoryList[i].id!!.toInt()
							category.active = false
							category.name = editModel!!.eventCategoryList[i].name
							selectedList.add(category)
						}
					}

				}
				if (editModel!!.eventOptionalCategoryList.size > 0) {
					// Optional names follow a comma only when categories is not empty, e.g.
					// "Music, Food, Brunch" or just "Brunch".
					if (categories.isNotEmpty()) {
						categories += ", " + editModel!!.eventOptionalCategoryList.joinToString(transform = { it.categoryName!! })
					}
					else {
						categories += (editModel!!.eventOptionalCategoryList.joinToString(transform = { it.categoryName!! }))
					}
					// customEvents is rebuilt from the optional category names so it matches the
					// label.
					customEvents.clear()
					for (i in 0 until editModel!!.eventOptionalCategoryList.size) {
						customEvents.add(editModel!!.eventOptionalCategoryList[i].categoryName!!)
					}
				}
				binding.tvEventTypes.text = categories
			}
			else -> {
				// Every code other than 1 is read as the update result; on success the fragment is
				// popped off the back stack.
				val generalModel = response!!.body() as GeneralModel
				if (generalModel.success) {
					Util.showToastMessage(HooleyMain.mActivity, "Event updated successfully")
					HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
				}
				else {
					Util.showToastMessage(HooleyMain.mActivity, generalModel.exception)
				}
			}
		}
	}
}
