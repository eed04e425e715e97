/*
 * A request's state: Loading, Success holding data, or Error holding any error value.
 */
package com.example.radarpro.data.model

sealed class ResultModel<out T> {
    object Loading : ResultModel<Nothing>()
    data class Success<out T>(val data: T) : ResultModel<T>()
    data class Error(val error: Any?) : ResultModel<Nothing>()
}
