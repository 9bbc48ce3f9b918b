/*
 * Holds one preference record: an id, a name and a count. It also holds fixed numeric ids, each
 * paired with a visibility or alert boolean or with a who-can string choice and its position.
 */
package com.zalrevia.hooley.data.model.custommodel

class PreferenceModelList {
    var id: Int = 0
    var name: String = ""
    var count: Int = 0
    /**
     * Each field ending in Id defaults to a distinct number from 1 to 13.
     */
    var contactVisibleId: Int = 2
    var isContactVisible: Boolean = false
    var personalVisibleId: Int = 4
    var socialVisibleId: Int = 3
    var ageVisibleId: Int = 1
    var enableMessageId: Int = 5
    var enableEventId: Int = 6
    var enableMediaId: Int = 7
    var friendMediaId: Int = 8
    var liveIndicatorId: Int = 13
    var isPersonalVisible: Boolean = false
    var isSocialVisible: Boolean = false
    var isAgeGroupVisible: Boolean = false
    var isMessageAlert: Boolean = false
    var isEventAlert: Boolean = false
    var isMediaAlert: Boolean = false
    var isFriendRequestAlert: Boolean = false
    var isLiveIndicator: Boolean = false
    /**
     * Each who-setting pairs an id with a chosen String and an Int position, and the position
     * starts at 0.
     */
    var whoMessageId: Int = 9
    var whoMessage: String = ""
    var whoMessagePos: Int = 0
    var whoFriendRequestId: Int = 10
    var whoFriendRequest: String = ""
    var whoFriendRequestPos: Int = 0
    var whoDownloadMediaId: Int = 11
    var whoDownloadMedia: String = ""
    var whoDownloadMediaPos: Int = 0
    var whoViewProfileId: Int = 12
    var whoViewProfile: String = ""
    var whoViewProfilePos: Int = 0
}
