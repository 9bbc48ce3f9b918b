/*
 * Holds the details of one ticket as mutable fields. The no-argument constructor leaves every
 * field at an empty string, zero or false. The full constructor sets all nine fields at once.
 */
package com.zalrevia.hooley.data.model.custommodel

class TicketDetailModel {
    var ticketCategory: String = ""
    var giftedName: String = ""
    var qrCode: String = ""
    var isGifted: Boolean = false
    var isRefundAllow: Boolean = false
    var id: Int = 0
    var friendId: Int = 0
    var isValid: Boolean = false
    var isCatShow: Boolean = false

    constructor()

    /**
     * Copies each argument into its matching field. Note that qrCode comes after the two ids in
     * the argument order, so positional callers must not follow the field order.
     */
    constructor(ticketCategory: String, giftedName: String, isGifted: Boolean, isRefundAllow: Boolean, id: Int, friendId: Int, qrCode: String, isValid: Boolean, isCatShow: Boolean) {
        this.ticketCategory = ticketCategory
        this.giftedName = giftedName
        this.isGifted = isGifted
        this.isRefundAllow = isRefundAllow
        this.id = id
        this.friendId = friendId
        this.qrCode = qrCode
        this.isValid = isValid
        this.isCatShow = isCatShow
    }
}
