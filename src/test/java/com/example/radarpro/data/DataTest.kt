/*
 * Exercises the data layer against the stub servers and the app's database. It covers the logger's
 * ordering and clearing, the clear and last-selected rules of the location and game DAOs, each
 * repository's server calls and the results they emit, the HTTP client's certificate and hostname
 * checks, and how repository errors are reported. Objects come from the app's component, and every
 * suspend call goes through await.
 */
package com.example.radarpro.data

import com.example.radarpro.await
import com.example.radarpro.component
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.RequestSpeedTestDto
import com.example.radarpro.data.model.ResultModel
import com.example.radarpro.di.NetworkModule
import com.example.radarpro.stubServers
import kotlinx.coroutines.flow.toList
import okhttp3.internal.tls.OkHostnameVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * A getter rather than a stored value, so each use asks the provider again.
     */
    private val db get() = component.databasesProvider.get()

    @Before
    fun servers() {
        stubServers
    }

    /**
     * Builds a location keyed by id; only the id and the loc argument differ between calls.
     */
    private fun location(id: Int, loc: String = "L$id") = LocationDto(id, "1.1.1.1", "", "d$id", loc, "127.0.0.1:1")

    /**
     * Builds a game whose id also shapes its other text; for example, game("a") passes "Game a"
     * and "pkg.a".
     */
    private fun game(id: String) = GameDto(id, "Game $id", "pkg.$id", "i", "l", "b", "9")

    @Test
    fun loggerKeepsEntriesNewestFirstAndClears() {
        val logger = component.loggerProvider.get()
        // add and addEvent both append entries, and getList returns them newest first, so "second"
        // leads.
        await { logger.add("first"); logger.addEvent("second") }
        assertEquals(listOf("second", "first"), await { logger.getList() }.map { it.log })
        await { logger.clear() }
        assertTrue(await { logger.getList() }.isEmpty())
    }

    @Test
    fun locationClearKeepsOnlyListedAndLastSelectIsUnique() {
        val dao = db.locationDao()
        await { dao.insert(listOf(location(1), location(2), location(3))) }
        // clear(list) deletes rows whose ids are not listed but inserts nothing, so location 4
        // never appears and only 2 and 3 remain.
        await { dao.clear(listOf(location(2), location(3), location(4))) }
        assertEquals(listOf(2, 3), await { dao.getList() }.map { it.server_id }.sorted())
        val repository = component.radarRepositoryProvider.get()
        // Selecting 3 after 2 moves the single lastSelect flag rather than adding a second one.
        await { repository.setLastSelectLocation(2); repository.setLastSelectLocation(3) }
        assertEquals(3, await { repository.getLastSelectLocation() }?.server_id)
        assertEquals(1, await { dao.getList() }.count { it.lastSelect })
        // Clearing with an empty list removes every row, so no last selection is left.
        await { dao.clear(emptyList()) }
        assertNull(await { repository.getLastSelectLocation() })
    }

    @Test
    fun lastRunGameIsUniqueAndCountsRuns() {
        val repository = component.radarRepositoryProvider.get()
        await { db.gameDao().insert(listOf(game("a"), game("b"))) }
        // Running b twice after a gives b a run_count of 2 and clears a's last_run flag.
        await { repository.setLastRunGame("a"); repository.setLastRunGame("b"); repository.setLastRunGame("b") }
        val last = await { repository.getLastRunGame() }
        assertEquals("b", last?.id)
        assertEquals(2, last?.run_count)
        assertEquals(false, await { repository.getGameById("a") }?.last_run)
        // Game clear follows the same rule: only listed ids survive.
        await { db.gameDao().clear(listOf(game("a"))) }
        assertEquals(listOf("a"), await { db.gameDao().getGames() }.map { it.id })
    }

    @Test
    fun repositoriesCallTheServers() {
        val auth = component.authRepositoryProvider.get()
        // The update flow emits Loading before its Success; toList collects until the flow
        // completes.
        val update = await { auth.checkUpdate().toList() }
        assertEquals(ResultModel.Loading, update.first())
        assertEquals("1.1", (update.last() as ResultModel.Success).data.version_name)

        val wireGuard = component.wireGuardRepositoryProvider.get()
        val settings = await { wireGuard.getSettings().toList() }.last() as ResultModel.Success
        assertEquals("Website", settings.data.social_links!![0].name)
        val killSwitch = await { wireGuard.killSwitch().toList() }.last() as ResultModel.Success
        assertEquals(false, killSwitch.data.active)

        val speedTest = component.speedTestRepositoryProvider.get()
        assertEquals("Local", await { speedTest.getSpeedTestServer() }!![0].name)
        // The stub's last posted entry carries the values sent here, for example download 40 and
        // server name "Local".
        val sent = await { speedTest.sendSpeedTest(RequestSpeedTestDto(12, 40, 9, true, "Local")).toList() }
        assertEquals(ResultModel.Success(true), sent.last())
        val posted = stubServers.posted.last()
        assertEquals(40, posted.getInt("download"))
        assertEquals("Local", posted.getString("server_name"))

        val locations = await { component.radarRepositoryProvider.get().remoteListLocation().toList() }.last()
        assertEquals(listOf(1, 2), (locations as ResultModel.Success).data.map { it.server_id })
    }

    @Test
    fun httpClientChecksCertificatesAndHostNames() {
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideHttpClient())
        assertTrue(client.x509TrustManager!!.acceptedIssuers.isNotEmpty())
        // The verifier is the same instance as OkHttp's standard one, so host names are checked as
        // OkHttp does by default.
        assertSame(OkHostnameVerifier, client.hostnameVerifier)
    }

    @Test
    fun repositoryErrorsCallErrorAndEmitError() {
        val repository = component.radarRepositoryProvider.get()
        // Id 99 is unknown, so the flow ends in Error.
        val unknown = await { repository.getKeyConfig(99).toList() }
        assertTrue(unknown.last() is ResultModel.Error)
        var errors = 0
        val thrown = await {
            // The request throws here. caller is expected to call error exactly once, emit Error
            // carrying the exception's message, and write that message to the logger.
            repository.caller<Unit>(request = { throw java.io.IOException("offline") }, error = { errors++ }).toList()
        }
        assertEquals(ResultModel.Error("offline"), thrown.last())
        assertEquals(1, errors)
        assertTrue(await { component.loggerProvider.get().getList() }.any { it.log.contains("offline") })
    }
}
