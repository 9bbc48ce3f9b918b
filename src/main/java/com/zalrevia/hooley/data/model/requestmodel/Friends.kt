package com.zalrevia.hooley.data.model.requestmodel

/**
 * Data class that represents friend data.
 */
data class Friends(val friendId:Int)
