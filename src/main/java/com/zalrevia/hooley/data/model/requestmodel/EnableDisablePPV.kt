/*
 * Request value in which a null isEnable stays distinct from false.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class EnableDisablePPV(val eventId: String? = null,
                            val isEnable: Boolean? = null,
                            val userId: String? = null)
