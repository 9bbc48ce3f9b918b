/*
 * Pairs each event-management role constant with a fixed integer code held in value.
 */
package com.zalrevia.hooley.utilities.enums

enum class ManageEvent(val value: Int) {
    CO_HOST(1), SPONSOR(2)
}
