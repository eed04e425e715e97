/*
 * Reads the test's timings from JSON, by default 5 pings and 3 seconds each for download and
 * upload.
 */
package com.example.radarpro.services.speedtest.config

import org.json.JSONObject

/** How long and how often the test measures; a key left out keeps its default. */
class SpeedtestConfig(json: JSONObject) {
    val countPing: Int = json.optInt("count_ping", 5)
    val timeDlMax: Int = json.optInt("time_dl_max", 3)
    val timeUlMax: Int = json.optInt("time_ul_max", 3)
}
