/*
 * Names a friend by numeric id and lists the bought-ticket ids to send.
 */
package com.zalrevia.hooley.data.model.requestmodel

import java.util.ArrayList

data class SendTicketGiftRequestModel(var friendId: Int,
                                      var userId: String,
                                      var buyTicketId: ArrayList<Int>)
