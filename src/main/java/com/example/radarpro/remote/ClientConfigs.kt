package com.example.radarpro.remote

object ClientConfigs {
    const val webSocketUrl = "wss://services.socket-host.example"
    private const val BaseURL2 = "https://gw.gateway-host.example"
     var ServerURL2 = "$BaseURL2/"
    const val ServerURLST = "http://203.0.113.10:8000/api/"
    const val webSocketST = "ws://203.0.113.11:3000"


    private var BaseURL = "https://apiv1.backend-host.example/api/v1"

    /**
     * Built once when the object is initialised, so later changes to BaseURL do not update it.
     */
    var ServerURL = "$BaseURL/"
}
