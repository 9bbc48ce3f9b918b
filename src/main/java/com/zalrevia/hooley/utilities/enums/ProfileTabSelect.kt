/*
 * Maps each profile tab constant to a fixed integer code, numbered one through four.
 */
package com.zalrevia.hooley.utilities.enums

enum class ProfileTabSelect(val value: Int) {
    FRIENDS(1), FRIEND_REQUEST(2), BLOCKED(3), ADD_FRIEND(4)
}
