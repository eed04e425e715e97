/*
 * Room DAO for DNS data; it declares no queries or methods.
 */
package com.example.radarpro.data.database.data

import androidx.room.Dao

@Dao
interface DnsDao
