/*
 * Checks that starting the main activity fetches the server's location list and stores it in the
 * database.
 */
package com.example.radarpro

import com.example.radarpro.ui.main.MainActivity
import com.example.radarpro.utils.ServiceState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun startStoresTheServersLocationList() {
        stubServers
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = activity.viewModel.database.locationDao()
        // Polls until both stub locations are stored, since the fetch and the insert happen in
        // background work after setup.
        waitFor("locations stored") { await { dao.getList() }.size == 2 }
        assertEquals(listOf("Frankfurt", "New York"), await { dao.getList() }.map { it.loc }.sorted())
    }
}
