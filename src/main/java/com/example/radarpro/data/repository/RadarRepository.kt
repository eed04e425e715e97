/*
 * Reads games and server locations from the Room database. It fetches locations and key configs
 * from the first RemoteService as flows built by BaseRepository.call. Local lookups return null
 * when no row matches. Both setters keep a single flagged row by clearing every flag before
 * setting one.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.database.Databases
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.ResponseWGKeyConfigOldDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.remote.RemoteService
import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.UtilApp
import kotlinx.coroutines.flow.Flow

class RadarRepository(
    private val service: RemoteService,
    private val service2: RemoteService,
    private val databases: Databases,
    val log: Logger
) : BaseRepository(log) {

    suspend fun getGameById(id: String): GameDto? = databases.gameDao().getById(id)

    suspend fun getLastRunGame(): GameDto? = databases.gameDao().getLastRunGame()

    suspend fun localListLocation(): List<LocationDto> = databases.locationDao().getList()

    suspend fun getLastSelectLocation(): LocationDto? = databases.locationDao().getLastSelect()

    suspend fun getLocationById(serverId: Int): LocationDto? = databases.locationDao().getById(serverId)

    /**
     * The log line runs inside the request lambda, so it is written each time the flow is
     * collected, not when this function is called.
     */
    suspend fun remoteListLocation(): Flow<ResultModel<List<LocationDto>>> = call(request = {
        log.add("request list location")
        service.getLocations()
    })

    suspend fun getKeyConfig(serverId: Int): Flow<ResultModel<ResponseWGKeyConfigOldDto>> =
        call(request = {
            log.add("request key config $serverId")
            service.getKeyConfig(serverId)
        })

    /** Flags this location as the only last selected one. */
    suspend fun setLastSelectLocation(serverId: Int) {
        // Clearing first leaves at most one flagged row after both steps. Without it, earlier
        // selections would stay flagged.
        databases.locationDao().clearLastSelectLocation()
        databases.locationDao().setLastSelectLocation(serverId)
    }

    /** Flags this game as the only last run one and counts the run. */
    suspend fun setLastRunGame(id: String) {
        val gameDao = databases.gameDao()
        gameDao.clearLastRunGame()
        gameDao.setLastRunGame(id)
        // Rereads the row after flagging it, e.g. a run_count of 4 is written as 5 along with
        // UtilApp.timeLong. An unknown id skips the update.
        gameDao.getById(id)?.let { gameDao.updateCountRunGame(id, it.run_count + 1, UtilApp.timeLong) }
    }
}
