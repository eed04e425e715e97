/*
 * Thin wrapper over SocketUtil. start opens the socket at ClientConfigs.webSocketST under the tag
 * "SpeedTestServer" and hands every event to the callback, and stop closes it.
 */
package com.example.radarpro.services.speedtest

import com.example.radarpro.remote.ClientConfigs
import com.example.radarpro.utils.socket.OnEventSocket
import com.example.radarpro.utils.socket.SocketUtil

/** The speed-test WebSocket: the server sends "1" when it wants a test run. */
class SpeedTestServer(private val socketUtil: SocketUtil) {
    fun start(event: (OnEventSocket) -> Unit) {
        socketUtil.start(ClientConfigs.webSocketST, "SpeedTestServer", event)
    }

    fun stop() {
        socketUtil.stop()
    }
}
