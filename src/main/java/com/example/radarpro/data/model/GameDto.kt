/*
 * Room entity for game_table, keyed by a string id. ColumnInfo stores each property under a
 * different column name, e.g. name is kept as game_name. The last three fields default to a game
 * that has never run: not last run, zero runs and zero run time.
 */
package com.example.radarpro.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "game_table")
data class GameDto(
    @PrimaryKey @ColumnInfo(name = "game_id") val id: String,
    @ColumnInfo(name = "game_name") val name: String,
    @ColumnInfo(name = "game_package") val package_name: String,
    @ColumnInfo(name = "game_icon") val image: String,
    @ColumnInfo(name = "game_logo") val logo: String,
    @ColumnInfo(name = "game_banner") val banner: String,
    @ColumnInfo(name = "game_911") val image_911: String,
    @ColumnInfo(name = "last_run") val last_run: Boolean = false,
    @ColumnInfo(name = "run_count") val run_count: Int = 0,
    @ColumnInfo(name = "RunTime") val run_time: Long = 0
) : Serializable
