package com.example.radarpro.data.model

import com.example.radarpro.remote.ClientConfigs
import java.io.Serializable

data class ResponseLocationOldDto (
    var dns: List<String>?,
    var domain: String?,
    var loc: String?,
    var ping_ip: String?
) :Serializable {
    // Falls back to the configured server URL when no domain is set.
    fun getDomainData(): String? {
        // An empty string counts as unset like null; any other value, even whitespace, is returned
        // unchanged.
        return if (domain.isNullOrEmpty()) {
            ClientConfigs.ServerURL
        } else domain.toString()
    }
}
