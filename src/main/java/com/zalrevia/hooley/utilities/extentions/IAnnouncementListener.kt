/*
 * Single-method callback that receives an event id as a String, unlike the Int ids in
 * IEventInterface.
 */
package com.zalrevia.hooley.utilities.extentions

interface IAnnouncementListener {

    fun onClickViewEvent(eId: String)
}
