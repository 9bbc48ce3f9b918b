package com.zalrevia.hooley.data.model.requestmodel

/**
 * Data class that represents logout request.
 */
data class LogoutRequestModel(var userId: String)
