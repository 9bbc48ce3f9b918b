/*
 * Request body carrying a user id together with a list of menu items.
 */
package com.zalrevia.hooley.data.model.requestmodel

import java.util.ArrayList

data class UpdateMenuRequestModel(

        val userId: String,

        val menu: ArrayList<MenuListItem>
)
