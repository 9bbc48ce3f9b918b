/*
 * Click handler that saves the previewed event as unpublished after a yes/no confirmation. When
 * the user confirms, it sets the shared isPublish flag to false. It then calls updateEvent if an
 * edit model exists, and otherwise calls createEventService with every field taken from
 * PreviewEventFragment's shared static state.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent

import android.view.View

import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment

internal class UnpublishClickListener(private val fragment: PreviewEventFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        YesNoDialog(BaseActivity.activity, "Are you sure you want to save this event as unpublished?",
            "No", object : onClickDialog {
            override fun onClickYes() {
                // The flag is set first, so the isPublish argument read further down passes false
                // to createEventService.
                PreviewEventFragment.isPublish = false
                if (PreviewEventFragment.editEventModel != null) {

                    // When editEventModel is set, updateEvent receives the cover list, that model,
                    // CreateEventFragment.eId, false and the string "true".
                    fragment.updateEvent(PreviewEventFragment.eventCoverList, PreviewEventFragment.editEventModel!!, CreateEventFragment.eId, false, "true")
                } else {
                    // Every argument is read from the static fields when Yes is clicked, so they
                    // must already be filled; isUpdate!! throws if it is still null.
                    fragment.createEventService(
                        PreviewEventFragment.eventCoverList,
                        PreviewEventFragment.eventName,
                        PreviewEventFragment.eventType,
                        PreviewEventFragment.eventDetail,
                        PreviewEventFragment.eventHashes,
                        PreviewEventFragment.eventStartTime,
                        PreviewEventFragment.eventEndTime,
                        PreviewEventFragment.isPublic,
                        PreviewEventFragment.isBusinessProfile,
                        PreviewEventFragment.isPublish,
                        PreviewEventFragment.optionalCat,
                        PreviewEventFragment.coHOstList,
                        PreviewEventFragment.catList,
                        PreviewEventFragment.geofenceModel,
                        PreviewEventFragment.ageId,
                        PreviewEventFragment.isUpdate!!,
                        PreviewEventFragment.timeZoneOffset,
                        PreviewEventFragment.timeZoneStandard,
                        PreviewEventFragment.timezoneId,
                        PreviewEventFragment.isSearchable
                    )
                }
            }
        })
    }
}
