package com.zalrevia.hooley.model

/**
 * A user found by the gallery's people search: name, picture, one media file and the user's id.
 */
class Contacts(var firstName: String?, var lastName: String?, var profilePic: String?, var mediaUrl: String?, var rawUserId: Int) {

    /**
     * The user's id as the server's calls take it.
     */
    var userId: String? = rawUserId.toString()
}
