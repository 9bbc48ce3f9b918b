/*
 * Bundles one media item's optional Uri with its video, add-media, compressing and id fields.
 */
package com.zalrevia.hooley.data.model.custommodel

import android.net.Uri

class ItemPostMedia(var mediaUri: Uri?, var isVideo: Boolean, var isAddMedia: Boolean, var isCompressing: Boolean, var id: String)
