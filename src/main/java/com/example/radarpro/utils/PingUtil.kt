/*
 * Times TCP connects to each location's ping_ip one after another on Dispatchers.IO, and writes
 * each result into the list's own objects.
 */
package com.example.radarpro.utils

import com.example.radarpro.data.model.ResponseLocationDto
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PingUtil(private val logger: Logger) {
    /**
     * Measures each location's ping_ip (the time to open a TCP connection, in ms; port 80 unless
     * the address names one) and sets its ping, null when unreachable; then calls done.
     */
    suspend fun getListPing(list: List<ResponseLocationDto>, done: () -> Unit) {
        withContext(Dispatchers.IO) {
            list.forEach { it.ping = ping(it.ping_ip) }
        }
        done()
    }

    private suspend fun ping(address: String): Double? {
        val uri = URI("tcp://$address")
        val start = System.nanoTime()
        return try {
            // A connect slower than 2000 ms fails, and the location gets null.
            Socket().use { it.connect(InetSocketAddress(uri.host, if (uri.port > 0) uri.port else 80), 2000) }
            (System.nanoTime() - start) / 1_000_000.0
        } catch (e: Exception) {
            logger.add("ping $address failed -> ${e.message}")
            null
        }
    }
}
