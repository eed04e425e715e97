/*
 * Runs a speed test against one fixed test point when the socket from SpeedTestServer sends "1",
 * then reports the result to the backend. A "1" message leads to startTest, which builds a fresh
 * SpeedTest and runs its ping test. On a ping update it starts the full test with
 * speedTestHandler, which gathers download and upload samples. When the test ends, the peak values
 * go to speedTestRepository, and SpeedTestSendCollector logs what comes back. isTestRunning blocks
 * a second test while one is in progress.
 */
package com.example.radarpro.services.speedtest

import android.util.Log
import com.example.radarpro.data.model.RequestSpeedTestDto
import com.example.radarpro.data.repository.SpeedTestRepository
import com.example.radarpro.remote.ClientConfigs
import com.example.radarpro.services.speedtest.config.SpeedtestConfig
import com.example.radarpro.services.speedtest.config.TelemetryConfig
import com.example.radarpro.services.speedtest.serverSelector.TestPoint
import com.example.radarpro.services.wireguard.WireGuardUtil
import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.socket.OnEventSocket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SpeedTestService @Inject constructor(
    private val wireGuardUtil: WireGuardUtil,
    private val speedTestServer: SpeedTestServer,
    val speedTestRepository: SpeedTestRepository,
    val log: Logger,
) {
    val tag = "SpeedTestService"
    /**
     * Set by startTest and cleared by stop, stopTest, a ping failure, the end callback or the
     * critical failure callback.
     */
    private var isTestRunning = false

    // Runs the callback when the socket sends "1", no tunnel is active and no test is running.
    fun start(start: () -> Unit) {
        speedTestServer.start {
            when (it) {
                is OnEventSocket.Message -> {
                    if (it.message == "1") {
                        if (!wireGuardUtil.isActive() && !isTestRunning) {
                            startTest()
                            start()
                        }
                    }
                }

                is OnEventSocket.Open -> {}

                is OnEventSocket.Close -> {}

                is OnEventSocket.Failure -> {}
            }
        }
    }

    fun stop() {
        isTestRunning = false
        speedTestServer.stop()
        stopTest()
    }

    /**
     * The only test point used, for every test; onEnd sends its server name "Server" as
     * server_name.
     */
    private var testPoint =
        TestPoint(
            "Server",
            ClientConfigs.speedTestPoint,
            "download/test",
            "upload/server",
            "empty",
            "get-ip"
        )

    private var speedTest: SpeedTest? = null

    /**
     * Stays -1.0 until the first ping update of a test, and startTest resets it.
     */
    var measuredPing = -1.0
    /**
     * startTest swaps in new lists so samples from one test never mix with the next.
     */
    var downloadSamples = ArrayList<Double>()
    var uploadSamples = ArrayList<Double>()

    private val speedTestHandler: SpeedTestHandler = object : SpeedTestHandler() {
        override fun onDownloadUpdate(dl: Double, progress: Double) {
            downloadSamples.add(dl)
            Log.i(tag, "onDownloadUpdate-> dl=$dl - progress=$progress")
        }

        override fun onUploadUpdate(ul: Double, progress: Double) {
            uploadSamples.add(ul)
            Log.i(tag, "onUploadUpdate-> ul=$ul - progress=$progress")
        }

        override fun onIPInfoUpdate(ipInfo: String) {
        }

        override fun onPingJitterUpdate(ping: Double, jitter: Double, progress: Double) {
        }

        override fun onTestIDReceived(id: String, shareURL: String) {
        }

        // Sends the peak of each direction cut to Int; for example, download samples 12.4, 30.9
        // and 28.1 give 30, and no samples give 0. userRequest is sent as false.
        override fun onEnd() {
            isTestRunning = false
            Log.i(tag, "onEnd-> end")
            val ping = measuredPing.toInt()
            val dl = (downloadSamples.maxOrNull() ?: 0.0).toInt()
            val ul = (uploadSamples.maxOrNull() ?: 0.0).toInt()
            sendSpeedTestToServer(ping, dl, ul, false, testPoint.server)
        }

        // Only clears the running flag; nothing is sent to the server.
        override fun onCriticalFailure(err: String) {
            isTestRunning = false
            Log.i(tag, "onCriticalFailure-> $err")
        }
    }

    private fun startTest() {
        isTestRunning = true
        measuredPing = -1.0
        downloadSamples = ArrayList<Double>()
        uploadSamples = ArrayList<Double>()
        // If initServerTest fails, speedTest stays null and the let block below is skipped.
        initServerTest()

        speedTest?.let {
            it.pingTest(testPoint, object : SpeedTestPingHandler {

                override fun onPingJitterUpdate(ping: Double, jitter: Double, progress: Double) {
                    // The full test starts in a new IO coroutine, after the ping is stored and a
                    // 100 ms delay, not directly inside the ping callback.
                    CoroutineScope(Dispatchers.IO).launch {
                        log.add("socket Speed start background")

                        measuredPing = ping

                        delay(100)
                        speedTest?.start(speedTestHandler)
                    }

                }

                // Clearing the flag lets a later "1" message start a new test.
                override fun onCriticalFailure(err: String) {
                    isTestRunning = false
                }

            })
        }


    }

    /**
     * Aborts any running test and drops the instance; the next startTest builds a new one.
     */
    private fun stopTest() {
        isTestRunning = false
        speedTest?.abort()
        speedTest = null
    }

    /**
     * Sets up a new SpeedTest with empty JSON configs and the single test point already chosen as
     * its server; any Throwable is printed and leaves speedTest null.
     */
    private fun initServerTest() {
        try {
            speedTest = SpeedTest()

            speedTest?.setSpeedtestConfig(SpeedtestConfig(JSONObject("{}")))
            speedTest?.setTelemetryConfig(TelemetryConfig(JSONObject("{}")))
            speedTest?.addTestPoints(arrayOf(testPoint))
            speedTest?.selectedServer = testPoint
        } catch (e: Throwable) {
            System.err.println(e)
            speedTest = null

        }

    }

    /**
     * Returns at once; each result the repository's flow emits goes to SpeedTestSendCollector on
     * an IO coroutine.
     */
    fun sendSpeedTestToServer(
        ping: Int,
        download: Int,
        upload: Int,
        userRequest: Boolean,
        server_name: String,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            speedTestRepository.sendSpeedTest(RequestSpeedTestDto(
                ping,
                download,
                upload,
                userRequest,
                server_name
            )).collect(SpeedTestSendCollector(this@SpeedTestService))
        }
    }
}
