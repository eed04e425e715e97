/*
 * Room entity for location_table with one row per server_id. ping is mutable and null by default.
 * lastSelect flags the chosen server, and RadarRepository keeps that flag on a single row.
 */
package com.example.radarpro.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "location_table")
data class LocationDto(
    @PrimaryKey val server_id: Int,
    val dns1: String,
    val dns2: String,
    val domain: String,
    val loc: String,
    val ping_ip: String,
    var ping: Double? = null,
    val lastSelect: Boolean = false
) : Serializable
