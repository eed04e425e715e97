/*
 * Holds one telemetry level string read from JSON; SpeedTest keeps it through setTelemetryConfig.
 */
package com.example.radarpro.services.speedtest.config

import org.json.JSONObject

/** Whether results are reported to a telemetry server; off unless the JSON says otherwise. */
class TelemetryConfig(json: JSONObject) {
    val telemetryLevel: String = json.optString("telemetry_level", "disabled")
}
