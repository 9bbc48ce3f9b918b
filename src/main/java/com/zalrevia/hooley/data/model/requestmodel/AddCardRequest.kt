/*
 * Pairs a user id with a card token for adding a card.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class AddCardRequest(

    val userId: String,
    val token: String

)
