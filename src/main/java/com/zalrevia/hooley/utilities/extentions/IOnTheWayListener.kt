/*
 * Two-method callback reporting a yes or a no answer, with no arguments passed.
 */
package com.zalrevia.hooley.utilities.extentions

interface IOnTheWayListener {
    fun onMarkYes()

    fun onMarkNo()
}
