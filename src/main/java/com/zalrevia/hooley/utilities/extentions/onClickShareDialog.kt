/*
 * Two-method callback with no arguments that keeps onClickFacebook separate from onClickOthers.
 */
package com.zalrevia.hooley.utilities.extentions

interface onClickShareDialog {
    fun onClickFacebook()

    fun onClickOthers()
}
