package com.zalrevia.hooley.data.model.custommodel

/**
 * One chip of a TagView: the id of what it stands for, its text, whether it is checked and
 * whether it shows a delete mark.
 */
class Tag(var id: Int, var text: String, var isCheck: Boolean, var isDeletable: Boolean)
