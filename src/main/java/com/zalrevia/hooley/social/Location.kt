/*
 * Gson-mapped pair of a name and an id, both kept as strings.
 */
package com.zalrevia.hooley.social

import com.google.gson.annotations.SerializedName

data class Location(@SerializedName("name") val name: String, @SerializedName("id") val id: String)
