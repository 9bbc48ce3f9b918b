/*
 * Carries registration input (names, email, password, profile picture and social login fields) as
 * mutable data-class properties with value equality, copy and toString.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class RegisterRequestModel(var firstName: String,
                                var lastName: String,
                                var email: String,
                                var password: String,
                                var profilePic: String,
                                var loginMedia: String,
                                var isEmailFound: Boolean,
                                var socialId: String,
                                var socialToken: String
)
