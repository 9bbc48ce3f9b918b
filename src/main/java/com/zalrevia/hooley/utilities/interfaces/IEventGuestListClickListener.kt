/*
 * Click callbacks for guest list rows, each given the clicked item position; accepting a request
 * also carries a Boolean value chosen by the caller.
 */
package com.zalrevia.hooley.utilities.interfaces

interface IEventGuestListClickListener {
    fun onClickItem(position: Int)

    fun onClickAddFriend(position: Int)

    fun onClickFriendProfile(position: Int)

    fun onClickMyProfile(position: Int)

    fun onClickMessage(position: Int)

    fun onClickAcceptRequest(position: Int, value: Boolean)
}
