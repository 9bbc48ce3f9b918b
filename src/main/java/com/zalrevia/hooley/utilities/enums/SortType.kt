/*
 * Pairs each sort constant with a string key held in value, and for every constant that key
 * differs from the constant's own name.
 */
package com.zalrevia.hooley.utilities.enums

enum class SortType(val value: String) {
    ATOZ(""), AGEGROUP("agegroup"), CURRENTCITY("currentcity"), HOMETOWN("hometown"), OCCUPATION("occupation"), HOOLEYFRIEND("hooleyfriends"), SHAREPREFRENCE("intrest")
}
