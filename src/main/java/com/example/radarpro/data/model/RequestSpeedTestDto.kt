/*
 * Carries one speed test's ping, download and upload figures along with the server's name.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class RequestSpeedTestDto(
    val ping: Int,
    val download: Int,
    val upload: Int,
    val userRequest: Boolean,
    val server_name: String
) : Serializable
