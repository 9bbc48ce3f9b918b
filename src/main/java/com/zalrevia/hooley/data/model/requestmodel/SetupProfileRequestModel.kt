/*
 * Bundles profile setup fields: birthday, phone with country details, location IDs as strings, and
 * an integer gender ID.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SetupProfileRequestModel(var userId: String,var birthday: String, var phoneNo: String,
                                    var countryCode: String, var countryISO: String,
                                    var countryId: String, var stateId: String, var cityId:String
                                    , var msisdn:String, var genderId:Int)
