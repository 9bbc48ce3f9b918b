/*
 * Callback that receives a whole list of image Uris in one call.
 */
package com.zalrevia.hooley.utilities.interfaces

import android.net.Uri

import java.util.ArrayList

interface ICallBackUriMultiple {
    fun imageUri(result: ArrayList<Uri>)
}
