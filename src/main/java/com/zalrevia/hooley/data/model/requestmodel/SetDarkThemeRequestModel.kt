/*
 * Holds a user id and whether the dark theme is on.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SetDarkThemeRequestModel(var userId: String,
                                    var isDark: Boolean)
