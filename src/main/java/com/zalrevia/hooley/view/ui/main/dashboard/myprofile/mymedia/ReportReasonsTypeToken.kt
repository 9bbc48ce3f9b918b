/*
 * A Gson TypeToken subclass that keeps GetReportEventModel as its generic type at runtime for
 * deserialization.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel

public class ReportReasonsTypeToken : TypeToken<GetReportEventModel>() {
}
