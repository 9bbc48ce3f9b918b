/*
 * Holds a user's string id and business flag.
 */
package com.zalrevia.hooley.data.model.custommodel

class UserModel(var id: String, var isBusiness: Boolean) {
    /**
     * Starts empty because it is not a constructor parameter, so it is set only by assignment
     * after construction.
     */
    var uniqueId: String = ""
}
