/*
 * Runs speed tests on daemon threads with plain HttpURLConnection requests. start fetches the IP
 * info, then times repeated download and upload transfers, while pingTest times a series of small
 * requests on its own. selectedServer must be set before start. Every phase watches the shared
 * aborted flag, and a failure ends the run through onCriticalFailure unless the run was aborted.
 */
package com.example.radarpro.services.speedtest

import com.example.radarpro.services.speedtest.config.SpeedtestConfig
import com.example.radarpro.services.speedtest.config.TelemetryConfig
import com.example.radarpro.services.speedtest.serverSelector.TestPoint
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.random.Random

/**
 * Measures against a test point over HTTP: ping and jitter, then download and upload rates in
 * Mbit/s with progress, each phase for the configured time; the handlers get the results on a
 * background thread.
 */
class SpeedTest {
    private var config = SpeedtestConfig(org.json.JSONObject())
    private var telemetryConfig = TelemetryConfig(org.json.JSONObject())
    private val testPoints = ArrayList<TestPoint>()
    var selectedServer: TestPoint? = null

    @Volatile
    private var aborted = false

    fun setSpeedtestConfig(config: SpeedtestConfig) {
        this.config = config
    }

    fun setTelemetryConfig(config: TelemetryConfig) {
        telemetryConfig = config
    }

    fun addTestPoints(points: Array<TestPoint>) {
        testPoints.addAll(points)
    }

    fun pingTest(testPoint: TestPoint, handler: SpeedTestPingHandler) {
        thread(isDaemon = true) {
            try {
                val (ping, jitter) = ping(testPoint)
                if (!aborted) handler.onPingJitterUpdate(ping, jitter, 1.0)
            } catch (e: Exception) {
                if (!aborted) handler.onCriticalFailure(e.toString())
            }
        }
    }

    fun start(handler: SpeedTestHandler) {
        // Without a server this throws on the caller's thread, before any worker starts.
        val point = selectedServer ?: throw IllegalStateException("No server selected")
        thread(isDaemon = true) {
            try {
                handler.onIPInfoUpdate(request(point.url(point.getIpURL)) { it.inputStream.readBytes().decodeToString() })
                measure(config.timeDlMax, handler::onDownloadUpdate) { request(point.url(point.dlURL)) { c -> drain(c) } }
                measure(config.timeUlMax, handler::onUploadUpdate) { upload(point.url(point.ulURL)) }
                if (!aborted) handler.onEnd()
            } catch (e: Exception) {
                if (!aborted) handler.onCriticalFailure(e.toString())
            }
        }
    }

    fun abort() {
        aborted = true
    }

    /** Repeats transfer (giving bytes moved) for seconds, reporting the rate after each. */
    private fun measure(seconds: Int, update: (Double, Double) -> Unit, transfer: () -> Long) {
        // The deadline is checked before each transfer, so the last transfer can overrun it, which
        // is why progress is capped at 1.0. Example: 3,145,728 bytes after 2 s of a 3 s phase
        // gives 3,145,728 × 8 / 2 / 1,000,000 ≈ 12.58 Mbit/s at progress 0.67.
        val start = System.nanoTime()
        val end = start + seconds * 1_000_000_000L
        var bytes = 0L
        while (!aborted && System.nanoTime() < end) {
            bytes += transfer()
            val elapsed = (System.nanoTime() - start) / 1e9
            update(bytes * 8 / elapsed / 1_000_000, (elapsed / seconds).coerceAtMost(1.0))
        }
    }

    private fun ping(point: TestPoint): Pair<Double, Double> {
        val times = (1..config.countPing).map {
            val start = System.nanoTime()
            request(point.url(point.pingURL)) { drain(it) }
            (System.nanoTime() - start) / 1_000_000.0
        }
        // Jitter is the mean gap between neighbouring times: 20, 24 and 21 ms give gaps of 4 and
        // 3, so jitter is 3.5 and ping is 20. A single time leaves no gaps, so the NaN average
        // becomes 0.0. countPing must be at least 1, or the !! throws.
        val jitter = times.zipWithNext { a, b -> abs(a - b) }.average().takeIf { !it.isNaN() } ?: 0.0
        return times.minOrNull()!! to jitter
    }

    private fun upload(url: String): Long {
        val body = Random.nextBytes(1 shl 20)
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }
            check(connection.responseCode in 200..299) { "upload: HTTP ${connection.responseCode}" }
            drain(connection)
        } finally {
            connection.disconnect()
        }
        return body.size.toLong()
    }

    private fun <T> request(url: String, read: (HttpURLConnection) -> T): T {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            // Reading responseCode sends the request. A non-2xx code throws, and finally
            // disconnects even when read fails.
            check(connection.responseCode in 200..299) { "$url: HTTP ${connection.responseCode}" }
            return read(connection)
        } finally {
            connection.disconnect()
        }
    }

    private fun drain(connection: HttpURLConnection): Long {
        val buffer = ByteArray(64 * 1024)
        var total = 0L
        // The loop stops early on abort and returns the bytes read so far.
        connection.inputStream.use { input ->
            while (!aborted) {
                val n = input.read(buffer)
                if (n < 0) break
                total += n
            }
        }
        return total
    }
}
