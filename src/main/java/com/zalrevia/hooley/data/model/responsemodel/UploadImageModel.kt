package com.zalrevia.hooley.data.model.responsemodel

/**
 * Reply of SendMediaMessage. Its caller reads nothing from it.
 */
class UploadImageModel
