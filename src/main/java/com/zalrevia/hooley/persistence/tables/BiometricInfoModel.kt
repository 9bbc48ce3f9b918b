package com.zalrevia.hooley.persistence.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The sign-in that biometric login replays: one row, the email and password last stored.
 */
@Entity
class BiometricInfoModel(var email: String, var password: String) {

    /**
     * Always 1, so an insert replaces the stored row instead of adding a second one.
     */
    @PrimaryKey
    var id: Int = 1
}
