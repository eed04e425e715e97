/*
 * Posts a speed-test result as the body to "speedtest", relative to this service's base URL.
 */
package com.example.radarpro.remote

import com.example.radarpro.data.model.RequestSpeedTestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteServiceST {
    @POST("speedtest")
    suspend fun sendSpeedTest(@Body model: RequestSpeedTestDto): Response<Boolean>
}
