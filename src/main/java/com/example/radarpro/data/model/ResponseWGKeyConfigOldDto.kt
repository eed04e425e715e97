/*
 * Holds an ip, a private key, a psk, two ids and a nested endpoint and public key block, all
 * nullable.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class ResponseWGKeyConfigOldDto (
    var ip: String?,
    var private_key: String?,
    var psk: String?,
    var settings: Settings?,
    var uid: String?,
    var wgid : Int?
) : Serializable {
    data class Settings (
        var endpoint: String?,
        var public_key: String?
    ): Serializable
}
