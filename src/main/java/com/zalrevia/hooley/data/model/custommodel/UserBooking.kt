/*
 * Pairs a title with a selection flag, and equality compares both values.
 */
package com.zalrevia.hooley.data.model.custommodel

data class UserBooking constructor(val title: String,
                                   val isSelected: Boolean
                                )
