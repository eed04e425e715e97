/*
 * Room entity for dns_table: a named pair of DNS servers, where a null id lets Room generate one
 * on insert.
 */
package com.example.radarpro.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "dns_table")
data class DnsDto(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val name: String,
    val dns1: String,
    val dns2: String
) : Serializable
