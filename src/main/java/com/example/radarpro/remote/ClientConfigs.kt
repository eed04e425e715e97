package com.example.radarpro.remote

object ClientConfigs {
    /**
     * The one setting for the app's addresses: the system property radarpro.stubs, host:port of
     * the stubs/ servers on this machine (e.g. 127.0.0.1:18080), points every address below at
     * them. Unset, the addresses stay as written.
     */
    private val stubs: String? = System.getProperty("radarpro.stubs")

    val webSocketUrl = if (stubs != null) "ws://$stubs/socket" else "wss://services.socket-host.example"
    private val BaseURL2 = if (stubs != null) "http://$stubs/gw" else "https://gw.gateway-host.example"
     var ServerURL2 = "$BaseURL2/"
    val ServerURLST = if (stubs != null) "http://$stubs/st/api/" else "http://203.0.113.10:8000/api/"
    val webSocketST = if (stubs != null) "ws://$stubs/st/socket" else "ws://203.0.113.11:3000"
    val speedTestServers = if (stubs != null) "http://$stubs/servers" else "https://server1.example/servers"
    val speedTestPoint = if (stubs != null) "http://$stubs/speedtest/" else "https://server1.speedtest-host.example"


    private var BaseURL = if (stubs != null) "http://$stubs/api/v1" else "https://apiv1.backend-host.example/api/v1"

    /**
     * Built once when the object is initialised, so later changes to BaseURL do not update it.
     */
    var ServerURL = "$BaseURL/"
}
