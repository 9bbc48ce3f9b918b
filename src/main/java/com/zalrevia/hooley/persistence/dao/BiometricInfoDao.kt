/*
 * Room data-access interface for a biometric table that is read one row at a time: read the first
 * row, insert or replace a row, overwrite the credentials, or clear the table.
 */
package com.zalrevia.hooley.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrevia.hooley.persistence.tables.BiometricInfoModel

@Dao
interface BiometricInfoDao{

    @Query("SELECT * FROM BiometricInfoModel LIMIT 1")
    fun getAllBiometricInfoData(): BiometricInfoModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllBiometricInfo(obj: BiometricInfoModel)

    /**
     * Has no WHERE clause, so every row in the table gets the given email and password.
     */
    @Query("UPDATE BiometricInfoModel SET email=:email, password=:password")
    fun updateBiometricData(email: String, password: String)


    @Query("DELETE FROM BiometricInfoModel")
    fun deleteAll()

}
