/*
 * Logs the outcome of sending a speed test result to the server into the owning SpeedTestService's
 * log.
 */
package com.example.radarpro.services.speedtest

import com.example.radarpro.data.model.ResultModel
import kotlinx.coroutines.flow.FlowCollector

class SpeedTestSendCollector(
    private val service: SpeedTestService,
) : FlowCollector<ResultModel<Boolean>> {
    override suspend fun emit(value: ResultModel<Boolean>) {
        // Only Success and Error add a log entry; Loading and any other result are ignored.
        when (value) {
            is ResultModel.Success -> {
                service.log.add("Success send Speed Test To Server")
            }

            is ResultModel.Loading -> {}

            is ResultModel.Error -> {
                service.log.add("Error send Speed Test To Server -> ${value.error}")
            }

            else -> {}
        }
    }
}
