/*
 * Holds one speed-test server's base and paths; url joins them.
 */
package com.example.radarpro.services.speedtest.serverSelector

/** A test point: its base address and the paths, under it, of each measurement. */
class TestPoint(
    val name: String,
    val server: String,
    val dlURL: String,
    val ulURL: String,
    val pingURL: String,
    val getIpURL: String
) {
    /**
     * Inserts a slash only when neither side has one: "s" with "dl" gives "s/dl".
     */
    fun url(path: String): String =
        if (server.endsWith("/") || path.startsWith("/")) server + path else "$server/$path"
}
