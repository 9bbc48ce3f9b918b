/*
 * Listener for like, favourite and delete click actions, none taking arguments.
 */
package com.zalrevia.hooley.utilities.interfaces

interface ICheckListener {

    fun onLikeClicked()

    fun onFavClicked()

    fun onDeleteClicked()


}
