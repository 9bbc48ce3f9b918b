/*
 * Captures GetReportEventModel as a full runtime type for Gson deserialization.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel

class EventGalleryReportReasonsType : TypeToken<GetReportEventModel>()
