/*
 * Declares the Room database that holds four tables, one for each entity class, and gives out one
 * DAO per table. Room compares the version number with the schema stored on the device, so any
 * change to an entity needs a new version.
 */
package com.example.radarpro.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.example.radarpro.data.database.data.DnsDao
import com.example.radarpro.data.database.data.GameDao
import com.example.radarpro.data.database.data.LocationDao
import com.example.radarpro.data.database.data.LogsDao
import com.example.radarpro.data.model.DnsDto
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.Logs

@Database(
    entities = [GameDto::class, Logs::class, LocationDto::class, DnsDto::class],
    version = 7
)
abstract class Databases : RoomDatabase() {
    abstract fun gameDao(): GameDao
    abstract fun logDao(): LogsDao
    abstract fun locationDao(): LocationDao
    abstract fun dnsDao(): DnsDao

}
