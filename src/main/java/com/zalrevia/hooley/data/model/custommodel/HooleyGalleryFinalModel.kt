/*
 * Holds one gallery entry: a category id, an int type, an image URL, a category name and a
 * selection flag. Its four constructors each fill a different subset of these fields and leave the
 * rest at their defaults.
 */
package com.zalrevia.hooley.data.model.custommodel

class HooleyGalleryFinalModel {
    var categoryid: String = ""
    var type: Int = 0
    var imageUrl: String = ""
    var categoryName: String = ""
    /**
     * No constructor sets this, so every new instance starts unselected.
     */
    var isSelected: Boolean = false

    constructor() {}

    constructor(categoryid: String, imageUrl: String, type: Int) {
        this.categoryid = categoryid
        this.type = type
        this.imageUrl = imageUrl
    }

    constructor(categoryid: String, type: Int, categoryName: String, imageUrl: String) {
        this.categoryid = categoryid
        this.type = type
        this.categoryName = categoryName
        this.imageUrl = imageUrl
    }

    constructor(categoryid: String, type: Int, categoryName: String) {
        this.categoryid = categoryid
        this.type = type
        this.categoryName = categoryName
    }

}
