package com.zalrevia.hooley.data.model.requestmodel

/**
 * Data class that represents like event request.
 */
data class LikeEventRequestModel(val eventId:String, val userId:String, val isLiked:Boolean)
