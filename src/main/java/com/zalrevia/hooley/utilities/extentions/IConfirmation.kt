/*
 * Single-method confirmation callback that passes a type string back to its implementer.
 */
package com.zalrevia.hooley.utilities.extentions

interface IConfirmation {
    fun onClickYes(type: String)
}
