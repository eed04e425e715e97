/*
 * Exposes two remote requests, settings and kill switch, each as a Flow of ResultModel built on
 * the base repository's helpers. getSettings goes through call, while killSwitch builds its own
 * flow that collects caller's flow and re-emits each result.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.model.ResponseKillSwitchDto
import com.example.radarpro.data.model.ResponseSettingsDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.utils.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WireGuardRepository @Inject constructor(
    private val service: RemoteService,
    private val service2: RemoteService,
    private val log: Logger
) : BaseRepository(log) {

    suspend fun getSettings(): Flow<ResultModel<ResponseSettingsDto>> = call(request = {
        log.add("request getSettings")
        service.getSettings()
    })

    suspend fun killSwitch(): Flow<ResultModel<ResponseKillSwitchDto>> {
        // This is logged as soon as killSwitch is called, before the flow is collected, whereas
        // getSettings logs inside its request lambda.
        log.add("request killSwitch")
        return flow {
            val responseFlow = caller(
                request = {
                    service.killSwitch(api = "api/vpn/kill_switch_account/1")
                },
                error = {
                },
            )
            responseFlow.collect {
                emit(it)
            }
        }
    }
}
