/*
 * Retrofit endpoints for the app's backend, each a suspend call that returns the raw Response so
 * the caller checks the HTTP status itself. Methods taking @Url call that full address instead of
 * the base URL, and the others resolve their path against it.
 */
package com.example.radarpro.remote

import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.ResponseKillSwitchDto
import com.example.radarpro.data.model.ResponseSettingsDto
import com.example.radarpro.data.model.ResponseUpdateDto
import com.example.radarpro.data.model.ResponseWGKeyConfigOldDto
import com.example.radarpro.data.model.ServersDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RemoteService {
    @GET
    suspend fun checkUpdate(@Url api: String): Response<ResponseUpdateDto>

    @GET
    suspend fun getSpeedTestServer(@Url url: String): Response<List<ServersDto>>

    @GET("api/settings")
    suspend fun getSettings(): Response<ResponseSettingsDto>

    @GET
    suspend fun killSwitch(@Url api: String): Response<ResponseKillSwitchDto>

    @GET("api/locations")
    suspend fun getLocations(): Response<List<LocationDto>>

    /**
     * serverId fills the path: 12 gives api/wireguard/12.
     */
    @GET("api/wireguard/{serverId}")
    suspend fun getKeyConfig(@Path("serverId") serverId: Int): Response<ResponseWGKeyConfigOldDto>
}
