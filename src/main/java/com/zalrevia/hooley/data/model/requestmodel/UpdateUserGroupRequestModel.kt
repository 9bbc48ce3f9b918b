/*
 * Carries the group ids and name, plus the member user ids as integers.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdateUserGroupRequestModel(val userId : String , val groupId : String , val name : String , val userList : ArrayList<Int>)
