/*
 * Maps an event category to its name as a reusable function object; a null name throws
 * NullPointerException.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import kotlin.jvm.functions.Function1

internal object EventCategoryNameFunction : Function1<EditEventModel.EventCategory, String> {
    operator override fun invoke(it: EditEventModel.EventCategory): String {
        return it.name!!
    }
}
