/*
 * Builds and keeps one Room database file, hooley.db, holding only the biometric table; callers
 * reach it through getDatabase and get its DAO from biometricInfoDao.
 */
package com.zalrevia.hooley.persistence.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalrevia.hooley.persistence.dao.BiometricInfoDao
import com.zalrevia.hooley.persistence.tables.BiometricInfoModel

@Database(entities = [BiometricInfoModel::class], version = 1)
abstract class HooleyDatabase : RoomDatabase() {

    abstract fun biometricInfoDao(): BiometricInfoDao

    companion object {

        @Volatile
        private var INSTANCE: HooleyDatabase? = null

        fun getDatabase(context: Context): HooleyDatabase {

            // Returns the volatile cached instance when it is already set; otherwise it builds the
            // database while holding a lock on the companion object and caches the result.
            return INSTANCE ?: synchronized(HooleyDatabase) {

                val appContext = context.applicationContext
                // Uses the application context so that no Activity is held by the database; with
                // destructive fallback, Room drops and recreates the tables when the version
                // changes and no migration is given.
                val instance = Room.databaseBuilder(appContext, HooleyDatabase::class.java, "hooley.db").fallbackToDestructiveMigration().build()
                INSTANCE = instance
                INSTANCE!!
            }
        }
    }

}
