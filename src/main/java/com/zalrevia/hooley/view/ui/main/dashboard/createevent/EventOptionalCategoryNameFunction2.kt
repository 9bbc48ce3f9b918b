/*
 * Does the same as EventOptionalCategoryNameFunction: returns the optional category's name and
 * throws NullPointerException when it is null.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import kotlin.jvm.functions.Function1

internal object EventOptionalCategoryNameFunction2 : Function1<EditEventModel.EventOptionalCategory, String> {
    operator override fun invoke(it: EditEventModel.EventOptionalCategory): String {
        return it.categoryName!!
    }
}
