/*
 * Fetches the list of speed-test servers from the configured URL and sends speed-test results
 * through a second service. The server list is returned directly, while sending goes through the
 * base class's call helper and yields a Flow of ResultModel.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.model.RequestSpeedTestDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.data.model.ServersDto
import com.example.radarpro.remote.ClientConfigs
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.remote.RemoteServiceST
import com.example.radarpro.utils.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SpeedTestRepository @Inject constructor(
    private val service: RemoteService,
    private val serviceST: RemoteServiceST,
    private val log: Logger
) : BaseRepository(log) {
    suspend fun getSpeedTestServer(): List<ServersDto>? {
        log.add("request get SpeedTest Server")
        val response = service.getSpeedTestServer(url = ClientConfigs.speedTestServers)

        // Null covers both a failed response and an empty or missing body, so callers never get an
        // empty list.
        return if (response.isSuccessful && response.body()?.isNotEmpty() == true) response.body()
        else null
    }

    suspend fun sendSpeedTest(model: RequestSpeedTestDto): Flow<ResultModel<Boolean>> =
        call(request = {
            log.add("request send Speed Test")
            serviceST.sendSpeedTest(model)
        })
}
