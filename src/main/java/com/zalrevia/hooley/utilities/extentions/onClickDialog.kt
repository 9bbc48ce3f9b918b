/*
 * Single-method callback interface whose onClickYes takes no arguments and returns Unit.
 */
package com.zalrevia.hooley.utilities.extentions

interface onClickDialog {
    fun onClickYes()
}
