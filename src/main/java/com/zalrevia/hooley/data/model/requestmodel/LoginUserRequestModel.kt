package com.zalrevia.hooley.data.model.requestmodel

/**
 * Data class that represents login request model.
 */
data class LoginUserRequestModel(var email:String, var password:String, var deviceToken:String, var deviceType:String, var deviceInfo: DeviceInfo)
