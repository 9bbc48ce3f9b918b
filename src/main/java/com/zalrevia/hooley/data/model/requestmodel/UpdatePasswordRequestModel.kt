/*
 * Bundles a user id with the old and new passwords as one immutable value.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdatePasswordRequestModel(val userId: Int, val oldPassword: String, val newPassword: String)
