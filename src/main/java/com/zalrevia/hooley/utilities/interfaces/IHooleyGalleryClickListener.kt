/*
 * Callback for a gallery image click, with selection state and positions.
 */
package com.zalrevia.hooley.utilities.interfaces

import java.util.ArrayList

interface IHooleyGalleryClickListener {

    fun onClickImage(imageUrl: String, isSelect: Boolean, imgPositions: ArrayList<Int>)
}
