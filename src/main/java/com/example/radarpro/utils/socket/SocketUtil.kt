/*
 * Wraps one OkHttp WebSocket connection, tracking its status in `state` and passing open, text,
 * failure and close callbacks to the optional `event` handler. start() moves Disconnect to
 * Connecting and runs startSocket on the IO dispatcher, which builds a fresh client and opens the
 * socket. onOpen sets Connected, which sendData requires. Failure, closing and close reset to
 * Disconnect, and a failure also calls stop() so a later start() can reconnect.
 */
package com.example.radarpro.utils.socket

import com.example.radarpro.data.enumType.ConnectStatus
import com.example.radarpro.utils.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketUtil @Inject constructor(private val log: Logger) {

    private var webSocket: WebSocket? = null
    private val baseTag = "BaseSocket"
    private var tag = ""
    private val normalClosureStatus = 1000
    private var client: OkHttpClient = OkHttpClient()

    /**
     * Only Disconnect lets start() proceed, and only Connected lets sendData() send.
     */
    var state: ConnectStatus = ConnectStatus.Disconnect

    /**
     * In seconds; the periodic ping lets a dead peer surface as onFailure.
     */
    private val pingInterval = 5L
    private val connectTimeout = 20L
    private val readWriteTimeout = 20L

    var event: ((OnEventSocket) -> Unit)? = null

    /**
     * OkHttp calls these on its own threads, not on the caller's.
     */
    val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            state = ConnectStatus.Connected
            Logger.i(baseTag, "$tag -> Open -> ${response.message}")
            event?.invoke(OnEventSocket.Open)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Logger.i(baseTag, "$tag -> Message -> $text")
            event?.invoke(OnEventSocket.Message(text))
        }

        // Binary frames are only logged and never reach `event`.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Logger.i(baseTag, "$tag -> Message bytes -> $bytes")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            state = ConnectStatus.Disconnect
            Logger.i(baseTag, "$tag -> Failure -> ${t.message}")
            event?.invoke(OnEventSocket.Failure(t))
            // state is already Disconnect here; stop() closes the socket and nulls the reference.
            stop()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            state = ConnectStatus.Disconnect
            Logger.i(baseTag, "$tag -> Closing")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            state = ConnectStatus.Disconnect
            Logger.i(baseTag, "$tag -> Closed")
            event?.invoke(OnEventSocket.Close)
        }
    }

    fun sendData(data: String?) {
        // Data sent while not yet open, or null or empty data, is silently dropped.
        if (webSocket != null && state == ConnectStatus.Connected) {
            if (!data.isNullOrEmpty())
                webSocket?.send(data)
        }
    }

    fun start(url: String, tag: String, event: ((OnEventSocket) -> Unit)? = null) {
        // A repeat call while Connecting or Connected is ignored and keeps the earlier tag and
        // handler.
        if (state != ConnectStatus.Disconnect) return
        state = ConnectStatus.Connecting
        this.event = event
        this.tag = tag
        // After a remote close, the old socket is still referenced until this cancel.
        webSocket?.cancel()
        CoroutineScope(Dispatchers.IO).launch {
            startSocket(url)
        }
    }

    @Synchronized
    fun stop() {
        state = ConnectStatus.Disconnect
        // 1000 is the WebSocket normal-closure code; onClosed may still fire later and report
        // Close.
        webSocket?.close(normalClosureStatus, "Disconnect")
        webSocket = null
        Logger.i(baseTag, "socket stop -> Disconnect")
    }

    @Synchronized
    private fun startSocket(url: String) {
        // A stop() since start() leaves nothing to connect.
        if (state != ConnectStatus.Connecting) return
        // Shares the lock with stop(), so the two cannot interleave.
        val request = Request.Builder()
            .url(url)
            .build()
        client = OkHttpClient()
            .newBuilder()
            .pingInterval(pingInterval, TimeUnit.SECONDS)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .readTimeout(readWriteTimeout, TimeUnit.SECONDS)
            .build()
        webSocket = client.newWebSocket(request, listener)
        // The executor stops accepting new tasks, so each connection gets its own client.
        client.dispatcher.executorService.shutdown()
    }

}
