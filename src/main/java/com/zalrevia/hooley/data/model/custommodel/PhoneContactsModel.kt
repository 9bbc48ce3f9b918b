/*
 * Holds one phone contact's id, name, raw and E.164 numbers and two nullable flags, and implements
 * Serializable.
 */
package com.zalrevia.hooley.data.model.custommodel

import java.io.Serializable

class PhoneContactsModel(var cnContactID: Long, cnName: String, contactNumber: String, contactE164Number: String, checked: Boolean?, alreadySend: Boolean?) : Serializable {
    var cnName = ""
    var contactNumber = ""
    var contactE164Number = ""
    var checked: Boolean? = null
    var alreadySend: Boolean? = null

    /**
     * Copies the plain constructor parameters into the mutable properties, because cnContactID is
     * the only one declared as a property in the header.
     */
    init {
        this.cnName = cnName
        this.contactNumber = contactNumber
        this.contactE164Number = contactE164Number
        this.checked = checked
        this.alreadySend = alreadySend
    }
}
