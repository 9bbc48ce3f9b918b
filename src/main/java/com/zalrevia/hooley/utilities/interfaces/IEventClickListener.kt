/*
 * Click callbacks for follow, attend, share, interested people and like, each given the clicked
 * item position.
 */
package com.zalrevia.hooley.utilities.interfaces

interface IEventClickListener {

    fun onClickFollow(position: Int)

    fun onClickAttend(position: Int)

    fun onClickShare(position: Int)

    fun onClickInterestedPoeople(position: Int)

    fun onClickLike(position: Int)
}
