/*
 * Backs a game detail screen that loads saved locations, pings them and hands them to a spinner,
 * then connects through WireGuard to the chosen location and opens the game's package once
 * connected. Every loader reads gameId through getGame(), so init must run first. The location
 * property is the shared state: its setter mirrors each list into a flow for observers, and the
 * ping, connect and spinner steps all read it. Progress is reported through the base class flag
 * and through progressLaunch.
 */
package com.example.radarpro.ui.radarplus.radarplus_detail

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.example.radarpro.R
import com.example.radarpro.adapter.PowerSpinnerAdapter
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.ResponseLocationDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.data.repository.RadarRepository
import com.example.radarpro.data.repository.WireGuardRepository
import com.example.radarpro.extension.toResponseLocationDto
import com.example.radarpro.services.dns.DnsUtil
import com.example.radarpro.services.wireguard.WireGuardUtil
import com.example.radarpro.ui.BaseViewModel
import com.example.radarpro.utils.PackageManagers
import com.example.radarpro.utils.PingUtil
import com.example.radarpro.utils.ToastApp
import com.example.radarpro.utils.UserManagerApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadarPlusDetailViewModel @Inject constructor(
    private val wireGuardRepository: WireGuardRepository,
    val radarRepository: RadarRepository,
    val userManager: UserManagerApp,
    val dnsUtil: DnsUtil,
    val wireGuardUtil: WireGuardUtil,
    private val pingUtil: PingUtil,
    private val packageManagers: PackageManagers,
    private val toast: ToastApp
) : BaseViewModel(), LifecycleObserver {

    private val _uiState = MutableSharedFlow<RadarPlusDetailUiState>()
    val uiState: SharedFlow<RadarPlusDetailUiState> = _uiState.asSharedFlow()

    val progressLaunch: ObservableField<Boolean> = ObservableField(false)
    var powerSpinnerAdapter: PowerSpinnerAdapter? = null
    var gameId = ""
    /**
     * A property initializer writes the backing field without calling the setter, so
     * _locationFlow, declared later, is not touched during construction.
     */
    var location: List<ResponseLocationDto> = arrayListOf()
        set(value) {
            field = value
            // A StateFlow skips a value equal to its current one, so assigning an equal list emits
            // nothing new.
            _locationFlow.value = value
        }
    private val _locationFlow = MutableStateFlow<List<ResponseLocationDto>>(emptyList())

    /** Each new non-empty list of locations, for the spinner. */
    val locationFlow: Flow<List<ResponseLocationDto>> = _locationFlow.filter { it.isNotEmpty() }
    val searchText = ObservableField("")
    var showNoData = ObservableField(false)

    var isShowGameLauncher = ObservableField(false)
    val isFavorite = ObservableField(false)

    /**
     * Stores the id first, because the loaders launched below read gameId through getGame().
     */
    fun init(gameId: String) {
        this.gameId = gameId
        // Each of these three calls launches its own coroutine, so their work may finish in any
        // order.
        getListLocationLocal()
        getSettings()
        showGameLauncher()
    }

    private fun showGameLauncher() {
        viewModelScope.launch {
            isShowGameLauncher.set(
                packageManagers.isPackageExisted(
                    getGame()?.package_name ?: ""
                )
            )
        }
    }

    suspend fun getGame(): GameDto? {
        return radarRepository.getGameById(gameId)
    }

    private fun getSettings() {
        viewModelScope.launch {
            // Only Success results update the settings; any other result is ignored, and
            // collecting continues for as long as the flow emits.
            wireGuardRepository.getSettings().collect {
                if (it is ResultModel.Success) userManager.settings = it.data
            }
        }
    }

    private fun getListLocationLocal() {
        viewModelScope.launch {
            // The ping runs only after this assignment, so it measures the newly loaded list.
            location = radarRepository.localListLocation().toResponseLocationDto()
            getPing()
        }
    }

    private fun getListLocationServer() {
        viewModelScope.launch {
            // Loading turns progress on and every other result turns it off; the list is replaced
            // only on Success. A null payload becomes an empty list, which locationFlow filters
            // out, although the spinner still receives it after the ping.
            radarRepository.remoteListLocation().collect { value ->
                when (value) {
                    is ResultModel.Loading -> {
                        showProgress(true)
                    }

                    is ResultModel.Success -> {
                        showProgress(false)
                        location = value.data.orEmpty().toResponseLocationDto()
                        getPing()
                    }

                    is ResultModel.Error -> {
                        showProgress(false)
                    }

                    else -> {
                        showProgress(false)
                    }
                }
            }
        }
    }

    fun disconnect() {
        wireGuardUtil.deactivate()
    }

    fun connect() {
        // Uses the spinner's selected index, or 0 when no adapter is set; with no location at that
        // index there is no server to connect to.
        val server = location.getOrNull(powerSpinnerAdapter?.index ?: 0)
        if (server == null) {
            toast.show(R.string.please_select_server)
            return
        }
        // Progress stays on until the callback reports Success or Error; a Loading result leaves
        // it unchanged.
        showProgress(true)
        wireGuardUtil.startConnect(
            viewModelScope, server.server_id, gameId
        ) { result ->
            when (result) {
                is ResultModel.Loading -> {
                }

                is ResultModel.Success -> {
                    showProgress(false)
                    launchGame()
                }

                is ResultModel.Error -> {
                    // On Error, progress is cleared inside a new coroutine on viewModelScope,
                    // while Success clears it directly.
                    viewModelScope.launch {
                        showProgress(false)
                    }
                }
            }
        }
    }

    fun refreshLocation() {
        getListLocationServer()
    }

    private fun getPing() {
        viewModelScope.launch {
            getProgress().set(true)
            // The callback reads location when it runs, so if a refresh replaced the list in the
            // meantime, the spinner gets the newer list.
            pingUtil.getListPing(location) {
                getProgress().set(false)
                powerSpinnerAdapter?.submitList(location)
            }
        }
    }

    // hàm mở game
    fun launchGame() {
        viewModelScope.launch {
            // getGame and launchPackage both run on the main dispatcher; a missing game passes a
            // blank package name.
            withContext(Dispatchers.Main) {
                packageManagers.launchPackage(getGame()?.package_name ?: "")
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // getPing sets only the base flag, so progressLaunch tracks just the refresh and connect
        // work.
        getProgress().set(show)
        progressLaunch.set(show)
    }
}
