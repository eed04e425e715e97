/*
 * Wraps suspending Retrofit calls as cold flows of ResultModel and logs every failure. call is
 * caller with an error hook that does nothing. The request runs only when the flow is collected,
 * and it runs again on each collection.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Turns a Retrofit call into Loading, then Success with the body, or Error for an unsuccessful
 * response or an exception.
 */
abstract class BaseRepository(private val log: Logger) {

    fun <T> call(request: suspend () -> Response<T>): Flow<ResultModel<T>> = caller(request) {}

    fun <T> caller(
        request: suspend () -> Response<T>,
        error: suspend (Any?) -> Unit
    ): Flow<ResultModel<T>> = flow {
        emit(ResultModel.Loading)
        val result = try {
            val response = request()
            val body = response.body()
            // A success code and a non-null body are both needed. Otherwise the Error holds the
            // code and the reason, e.g. "404 Not Found".
            if (response.isSuccessful && body != null) ResultModel.Success(body)
            else ResultModel.Error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            ResultModel.Error(e.message ?: e.toString())
        }
        if (result is ResultModel.Error) {
            log.add("request error -> ${result.error}")
            // The hook runs before Error is emitted, so its effects happen before collectors see
            // the error.
            error(result.error)
        }
        emit(result)
    }
}
