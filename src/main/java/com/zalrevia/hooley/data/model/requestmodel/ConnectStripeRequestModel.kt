package com.zalrevia.hooley.data.model.requestmodel

/**
 * model class use for connect stripe request
 * +userId:String
 * +code:String
 */
data class ConnectStripeRequestModel(var userId: String, var code: String)
