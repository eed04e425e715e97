/*
 * The tunnel's three states; WireGuardUtil starts at Disconnect.
 */
package com.example.radarpro.utils

sealed class ServiceState {
    object Disconnect : ServiceState()
    object Connecting : ServiceState()
    object Connected : ServiceState()
}
