/*
 * Stores log text and a numeric date as Room rows with generated ids.
 */
package com.example.radarpro.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class Logs(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val log: String,
    val date: Long
) : Serializable
