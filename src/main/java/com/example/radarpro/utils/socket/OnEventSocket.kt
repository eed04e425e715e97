/*
 * The closed set of events a socket listener receives: open, a text message, close and failure.
 */
package com.example.radarpro.utils.socket

sealed class OnEventSocket {
    object Open : OnEventSocket()
    data class Message(val message: String) : OnEventSocket()
    object Close : OnEventSocket()
    data class Failure(val t: Throwable) : OnEventSocket()
}
