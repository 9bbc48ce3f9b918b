/*
 * Click callbacks for adding, accepting or opening a contact by position.
 */
package com.zalrevia.hooley.utilities.interfaces

interface IFriendContactClickListener {

    fun onClickAddFriend(position: Int)

    fun onClickAcceptFriend(position: Int)

    fun onClickItem(position: Int)
}
