/*
 * Data class holding user and card id strings, both mutable and non-null.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class DeleteCardModel(
        var userId: String,
        var cardId: String
)
