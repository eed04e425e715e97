/*
 * Collects MainViewModel's location-list results. It reaches the DAO through viewModel.database
 * and the log through viewModel.radarRepository, so it holds no state of its own.
 */
package com.example.radarpro.ui.main

import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.ResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Brings the stored locations in line with the server's list: drops the missing ones, inserts the
 * new ones and updates the rest. Other states are only logged.
 */
class ListLocationCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<ResultModel<List<LocationDto>>> {
    override suspend fun emit(value: ResultModel<List<LocationDto>>) {
        // Error only logs and Loading does nothing, so stored rows stay as they are until a
        // Success arrives.
        when (value) {
            is ResultModel.Success -> {
                val dao = viewModel.database.locationDao()
                dao.clear(value.data)
                dao.insert(value.data)
                value.data.forEach {
                    dao.update(it.server_id, it.dns1, it.dns2, it.domain, it.loc, it.ping_ip, it.ping)
                }
            }

            is ResultModel.Error -> viewModel.radarRepository.log.add("Error list location -> ${value.error}")

            is ResultModel.Loading -> {}
        }
    }
}
