package com.zalrevia.hooley.data.model.requestmodel

/**
 * Data class that represents forget password request.
 */
data class ForgetPasswordRequestModel(var email: String)
