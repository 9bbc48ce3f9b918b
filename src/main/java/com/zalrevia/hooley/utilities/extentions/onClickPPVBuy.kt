/*
 * Single-method callback with no arguments, declaring onClickBuyPPV for implementers to handle.
 */
package com.zalrevia.hooley.utilities.extentions

interface onClickPPVBuy {
    fun onClickBuyPPV()
}
