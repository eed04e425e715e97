/*
 * Drives one WireGuard tunnel named "radar" and publishes its status as a StateFlow of
 * ServiceState. startConnect fetches the location and key config through RadarRepository, builds
 * and parses a WireGuard config text, and brings the tunnel up on the IO dispatcher. deactivate
 * and the backend's DOWN callback both return the state to Disconnect.
 */
package com.example.radarpro.services.wireguard

import android.content.Context
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.data.repository.RadarRepository
import com.example.radarpro.data.repository.WireGuardRepository
import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.PackageManagers
import com.example.radarpro.utils.PingUtil
import com.example.radarpro.utils.ServiceState
import com.example.radarpro.utils.UserManagerApp
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The WireGuard tunnel to a game server, through the WireGuard tunnel library's GoBackend. */
class WireGuardUtil(
    private val context: Context,
    private val userManager: UserManagerApp,
    private val wireGuardRepository: WireGuardRepository,
    private val radarRepository: RadarRepository,
    private val pingUtil: PingUtil,
    private val logger: Logger,
    private val sendStatusServer: SendStatusServer,
    private val packageManagers: PackageManagers
) {
    private val _state = MutableStateFlow<ServiceState>(ServiceState.Disconnect)
    val state: StateFlow<ServiceState> = _state

    /**
     * Built on first use, which here is always inside an IO dispatcher block.
     */
    private val backend by lazy { GoBackend(context) }

    private val tunnel = object : Tunnel {
        override fun getName() = "radar"

        override fun onStateChange(newState: Tunnel.State) {
            // Only DOWN is handled here; startConnect sets Connected itself once setState returns.
            if (newState == Tunnel.State.DOWN) _state.value = ServiceState.Disconnect
        }
    }

    /**
     * True while Connecting as well as Connected.
     */
    fun isActive(): Boolean = _state.value != ServiceState.Disconnect

    fun deactivate() {
        // The state drops to Disconnect at once, before the backend call. If bringing the tunnel
        // down fails, the failure is only logged and the state stays Disconnect.
        _state.value = ServiceState.Disconnect
        CoroutineScope(Dispatchers.IO).launch {
            try {
                backend.setState(tunnel, Tunnel.State.DOWN, null)
            } catch (e: Exception) {
                logger.add("wireguard down failed -> ${e.message}")
            }
        }
    }

    /**
     * Connecting, then the tunnel up to the server with its key config from the server and the
     * stored location's DNS: Connected and Success (the location and game are stored as the last
     * ones), or Disconnect and Error.
     */
    fun startConnect(
        scope: CoroutineScope,
        serverId: Int,
        gameId: String,
        callback: (ResultModel<Boolean>) -> Unit
    ) {
        _state.value = ServiceState.Connecting
        // Loading reaches the callback synchronously, before the coroutine starts; later results
        // arrive on the scope's dispatcher.
        callback(ResultModel.Loading)
        scope.launch {
            try {
                val location = radarRepository.getLocationById(serverId)
                    ?: throw IllegalStateException("no location $serverId")
                val key = radarRepository.getKeyConfig(serverId).first { it !is ResultModel.Loading }
                if (key !is ResultModel.Success) throw IllegalStateException("no key config: ${(key as ResultModel.Error).error}")
                val text = """
                    [Interface]
                    PrivateKey = ${key.data.private_key}
                    Address = ${key.data.ip}
                    DNS = ${listOf(location.dns1, location.dns2).filter { it.isNotEmpty() }.joinToString(", ")}
                    [Peer]
                    PublicKey = ${key.data.settings?.public_key}
                    ${key.data.psk?.let { "PresharedKey = $it" } ?: ""}
                    Endpoint = ${key.data.settings?.endpoint}
                    AllowedIPs = 0.0.0.0/0
                """.trimIndent()
                val config = Config.parse(text.byteInputStream())
                withContext(Dispatchers.IO) { backend.setState(tunnel, Tunnel.State.UP, config) }
                // The location and game are stored only after setState returns, so a failed
                // connect leaves the previous last ones in place.
                radarRepository.setLastSelectLocation(serverId)
                radarRepository.setLastRunGame(gameId)
                logger.add("wireguard connected -> $serverId")
                _state.value = ServiceState.Connected
                callback(ResultModel.Success(true))
            } catch (e: Throwable) {
                // Catching Throwable sends any failure above, including parse and backend errors,
                // to Disconnect and an Error carrying e.message.
                logger.add("wireguard connect failed -> ${e.message}")
                _state.value = ServiceState.Disconnect
                callback(ResultModel.Error(e.message))
            }
        }
    }
}
