/*
 * Each read of timeLong takes a fresh System.currentTimeMillis() reading.
 */
package com.example.radarpro.utils

object UtilApp {
    /** Now, in milliseconds. */
    val timeLong: Long
        get() = System.currentTimeMillis()
}
