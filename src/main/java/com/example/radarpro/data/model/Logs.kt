package com.example.radarpro.data.model

import java.io.Serializable

/**
 * Only id may be null; the log text and date are always required.
 */
data class Logs(
    val id: Long?,
    val log: String,
    val date: Long
) : Serializable
