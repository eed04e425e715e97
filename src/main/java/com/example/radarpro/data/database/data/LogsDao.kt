/*
 * Gives Room access to the logs table: it adds entries, lists them newest first by id, and deletes
 * them all.
 */
package com.example.radarpro.data.database.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.example.radarpro.data.model.Logs

@Dao
interface LogsDao {

    @Insert
    suspend fun add(log: Logs)

    @Query("SELECT * FROM logs ORDER BY id DESC")
    suspend fun getList(): List<Logs>

    @Query("DELETE FROM logs")
    suspend fun clear()
}
