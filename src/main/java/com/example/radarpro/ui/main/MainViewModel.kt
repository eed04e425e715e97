/*
 * Holds the observable fields a bound layout reads for the main screen and drives them from
 * repository and service calls. The notification badge starts from the stored count when the view
 * model is created. initVpnState turns each ServiceState into the radar-game visibility flags, and
 * once connected it fills in the last run game's name. The remaining methods start location
 * loading or pass speed-test start and stop straight to SpeedTestService.
 */
package com.example.radarpro.ui.main

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.example.radarpro.data.database.Databases
import com.example.radarpro.data.repository.RadarRepository
import com.example.radarpro.services.speedtest.SpeedTestService
import com.example.radarpro.services.wireguard.WireGuardUtil
import com.example.radarpro.ui.BaseViewModel
import com.example.radarpro.utils.ServiceState
import com.example.radarpro.utils.UserManagerApp
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    val radarRepository: RadarRepository,
    private val speedTestService: SpeedTestService,
    val wireGuardUtil: WireGuardUtil,
    val userManager: UserManagerApp,
    val database: Databases
) : BaseViewModel() {
    private val _uiState = MutableSharedFlow<MainUiState>()
    val uiState: SharedFlow<MainUiState> = _uiState.asSharedFlow()

    val showSocketState: ObservableField<Boolean> = ObservableField(false)
    val textSquadFinderVoiceChat: ObservableField<String> = ObservableField("")
    val showSquadFinderVoiceChat: ObservableField<Boolean> = ObservableField(false)
    val notificationBadgeCount: ObservableField<Int> = ObservableField(0)
    val textRadarGameState: ObservableField<String> = ObservableField("")
    val showRadarGame: ObservableField<Boolean> = ObservableField(false)
    val showRadarGameConnected: ObservableField<Boolean> = ObservableField(false)
    init {
        // Start the badge at the stored count of new notifications
        notificationBadgeCount.set(userManager.newNotification)
    }

    /**
     * Connecting shows the radar game as not yet connected, Connected shows it as connected, and
     * every other state hides both flags.
     */
    fun initVpnState(state: ServiceState) {
        when (state) {
            ServiceState.Connecting -> {
                showRadarGame.set(true)
                showRadarGameConnected.set(false)
            }
            ServiceState.Connected -> {
                showRadarGame.set(true)
                showRadarGameConnected.set(true)
                // The name lookup runs in a coroutine, so the text is set after both flags; it
                // becomes an empty string when no last game is found.
                viewModelScope.launch {
                    textRadarGameState.set(radarRepository.getLastRunGame()?.name ?: "")
                }
            }
            else -> {
                showRadarGame.set(false)
                showRadarGameConnected.set(false)
            }
        }
    }

    fun getListLocation() {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            radarRepository.remoteListLocation().collect(ListLocationCollector(this@MainViewModel))
        }
    }

    fun startSpeedTestService(start: () -> Unit) {
        // The start callback is handed to the service unchanged.
        speedTestService.start(start)
    }

    fun stopSpeedTestService() {
        speedTestService.stop()
    }
}
