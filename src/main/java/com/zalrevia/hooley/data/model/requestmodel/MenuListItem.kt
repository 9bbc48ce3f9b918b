/*
 * Immutable data class for a menu entry: id, name, position, active flag.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class MenuListItem(val id: Int, val name: String, val position: Int, val isActive: Boolean)
