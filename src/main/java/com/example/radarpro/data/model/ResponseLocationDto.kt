/*
 * A server's spinner entry; PowerSpinnerAdapter shows its text form.
 */
package com.example.radarpro.data.model

import java.io.Serializable

/** A server as the spinner shows it; ping is filled in by PingUtil. */
data class ResponseLocationDto(
    val server_id: Int,
    val loc: String,
    val domain: String,
    val ping_ip: String,
    var ping: Double? = null
) : Serializable {
    /**
     * Example: loc "Paris" with ping 23.7 reads "Paris  23 ms". toInt truncates, and two spaces
     * separate the parts.
     */
    override fun toString(): String = if (ping == null) loc else "$loc  ${ping!!.toInt()} ms"
}
