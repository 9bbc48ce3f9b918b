/*
 * Two-method dialog callback whose methods take no arguments and return nothing.
 */
package com.zalrevia.hooley.utilities.extentions

interface onAlreadyClickDialog {
    fun onClickForgot()

    fun onClickAnother()
}
