/*
 * Gives Room access to location_table for ping-ordered reads, inserts that skip existing keys,
 * field updates, and a last-selected flag. The flag marks a single server only if
 * clearLastSelectLocation runs before setLastSelectLocation. clear(data) prunes rows that are not
 * in a new list.
 */
package com.example.radarpro.data.database.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.example.radarpro.data.model.LocationDto

@Dao
interface LocationDao {
    /**
     * Sorts by lowest ping first. In SQLite's ascending order, rows with a null ping come before
     * all others.
     */
    @Query("SELECT * FROM location_table ORDER BY ping asc")
    suspend fun getList(): List<LocationDto>

    @Query("SELECT * FROM location_table WHERE server_id = :server_id")
    suspend fun getById(server_id: Int): LocationDto?

    @Query("Update location_table set lastSelect =:select")
    suspend fun clearLastSelectLocation(select: Boolean = false)

    /**
     * Sets the flag only on the matching server_id and leaves the flags on other rows as they are.
     */
    @Query("Update location_table set lastSelect =:select where server_id = :serverId")
    suspend fun setLastSelectLocation(serverId: Int, select: Boolean = true)

    @Query("Select * From location_table Where lastSelect =:select")
    suspend fun getLastSelect(select: Boolean = true): LocationDto?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(locations: LocationDto)

    /**
     * IGNORE keeps existing rows with the same key, so changed fields must be written through
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(locations: List<LocationDto>)

    @Query("Delete From location_table WHERE server_id = :server_id")
    suspend fun deleteById(server_id: Int)

    /**
     * ping is nullable, so passing null clears the stored ping.
     */
    @Query("UPDATE location_table SET dns1 = :dns1, dns2 = :dns2 ,domain = :domain ,loc = :loc ,ping_ip = :ping_ip ,ping = :ping Where server_id == :server_id")
    suspend fun update(
        server_id: Int,
        dns1: String,
        dns2: String,
        domain: String,
        loc: String,
        ping_ip: String,
        ping: Double?
    )

    @Query("DELETE FROM location_table")
    suspend fun clear()

    // Removes every stored location whose server id is not present in the given list
    @Transaction
    suspend fun clear(data: List<LocationDto>) {
        // Reads every row, then deletes each server_id that is missing from data, all inside one
        // transaction. An empty data list removes every location.
        val allLocation = getList()
        allLocation.forEach {
            if (!data.any { item -> item.server_id == it.server_id }) {
                deleteById(it.server_id)
            }
        }
    }
}
