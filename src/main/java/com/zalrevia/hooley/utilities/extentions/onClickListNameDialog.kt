/*
 * Single-method callback that hands its implementer a name string through onClickYes.
 */
package com.zalrevia.hooley.utilities.extentions

interface onClickListNameDialog {
    fun onClickYes(name: String)
}
