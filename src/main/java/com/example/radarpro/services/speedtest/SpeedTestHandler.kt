/*
 * Callbacks for SpeedTest.start, all made on its worker thread: onIPInfoUpdate first, then
 * repeated download and upload updates, then onEnd or onCriticalFailure.
 */
package com.example.radarpro.services.speedtest

abstract class SpeedTestHandler {
    abstract fun onDownloadUpdate(dl: Double, progress: Double)
    abstract fun onUploadUpdate(ul: Double, progress: Double)
    abstract fun onIPInfoUpdate(ipInfo: String)
    abstract fun onPingJitterUpdate(ping: Double, jitter: Double, progress: Double)
    abstract fun onTestIDReceived(id: String, shareURL: String)
    abstract fun onEnd()
    abstract fun onCriticalFailure(err: String)
}
