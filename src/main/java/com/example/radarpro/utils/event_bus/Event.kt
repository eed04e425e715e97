/*
 * Sealed event base carrying a type string; only nested subclasses can construct it.
 */
package com.example.radarpro.utils.event_bus

sealed class Event private constructor(
    val type: String
)
