/*
 * Connection states; their ordinals follow the order Disconnect, Connecting, Connected.
 */
package com.example.radarpro.data.enumType

enum class ConnectStatus {
    Disconnect, Connecting, Connected
}
