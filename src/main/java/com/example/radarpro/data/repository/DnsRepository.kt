/*
 * Holds the Databases instance and declares no methods of its own.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.database.Databases

class DnsRepository(private val databases: Databases)
