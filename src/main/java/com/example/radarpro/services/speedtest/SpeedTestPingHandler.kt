/*
 * Receives SpeedTest.pingTest's single result, or its error, on a background thread.
 */
package com.example.radarpro.services.speedtest

interface SpeedTestPingHandler {
    fun onPingJitterUpdate(ping: Double, jitter: Double, progress: Double)
    fun onCriticalFailure(err: String)
}
