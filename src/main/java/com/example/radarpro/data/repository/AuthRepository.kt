/*
 * Asks the remote service whether an app update exists and returns the answers as a Flow of
 * ResultModel. It logs the request, gets its answers from the base repository's caller helper and
 * passes each one on.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.model.ResponseUpdateDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.utils.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuthRepository @Inject constructor(
    private val service: RemoteService,
    private val service2: RemoteService,
    private val log: Logger
) : BaseRepository(log) {

    suspend fun checkUpdate(): Flow<ResultModel<ResponseUpdateDto>> = flow {
        log.add("request checkUpdate")
        val responseFlow = caller(
            request = {
                service.checkUpdate(
                    api = "api/apk/app_vpn_manager/check_update",
                )
            },
            error = {
            },
        )
        // Nothing runs until the returned flow is collected, and each result from caller is
        // re-emitted in order.
        responseFlow.collect {
            emit(it)
        }
    }
}
