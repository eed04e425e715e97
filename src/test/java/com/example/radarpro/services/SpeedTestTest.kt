/*
 * Tests the speed-test flow end to end: a socket message from the stub servers starts a run
 * through SpeedTestService, whose handler posts ping, download and upload to the server. The other
 * tests build the service directly with its own SocketUtil and drive it by invoking the socket's
 * event callback. They use reflection to reach its private testPoint and speedTestHandler, and
 * they check SocketUtil's states from Disconnect through Connecting to Connected and back.
 */
package com.example.radarpro.services

import com.example.radarpro.await
import com.example.radarpro.component
import com.example.radarpro.data.enumType.ConnectStatus
import com.example.radarpro.remote.ClientConfigs
import com.example.radarpro.services.speedtest.SpeedTestHandler
import com.example.radarpro.services.speedtest.SpeedTestServer
import com.example.radarpro.services.speedtest.SpeedTestService
import com.example.radarpro.services.speedtest.serverSelector.TestPoint
import com.example.radarpro.stubServers
import com.example.radarpro.ui.main.MainActivity
import com.example.radarpro.utils.ServiceState
import com.example.radarpro.utils.socket.OnEventSocket
import com.example.radarpro.utils.socket.SocketUtil
import com.example.radarpro.waitFor
import com.example.radarpro.data.model.ResultModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {
    @Test
    fun socketOneRunsATestAndPostsTheResult() {
        // Earlier tests' screens may still be connecting: close each client as it shows up.
        waitFor("other clients gone") { stubServers.closeSockets(); stubServers.socketClients == 0 }
        // Counts the posts made so far, so only a post from this run satisfies the wait below.
        val before = stubServers.posted.size
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("socket connected") { stubServers.socketClients == 1 }
        // Makes the stub server send "1" to the socket, the message that starts a run.
        stubServers.triggerSpeedTest()
        waitFor("result posted") { stubServers.posted.size > before }
        val result = stubServers.posted.last()
        assertEquals(ClientConfigs.speedTestPoint, result.getString("server_name"))
        assertEquals(false, result.getBoolean("userRequest"))
        assertTrue(result.getInt("ping") >= 0)
        assertTrue(result.getInt("download") > 0)
        assertTrue(result.getInt("upload") > 0)
        // Tears the activity down, then waits until its socket client is gone, so later tests
        // start with none.
        controller.pause().stop().destroy()
        waitFor("listener stopped") { stubServers.socketClients == 0 }
    }

    /**
     * Builds a SpeedTestService around the given socket, reusing the wireGuardUtil of a
     * MainViewModel made by the component's factory.
     */
    private fun service(socket: SocketUtil): SpeedTestService {
        val wireGuard = component.viewModelFactory.create(com.example.radarpro.ui.main.MainViewModel::class.java).wireGuardUtil
        return SpeedTestService(wireGuard, SpeedTestServer(socket), component.speedTestRepositoryProvider.get(), component.loggerProvider.get())
    }

    @Test
    fun noRunWhileATestRunsOrTheTunnelIsUp() {
        stubServers
        val socket = SocketUtil(component.loggerProvider.get())
        val service = service(socket)
        var runs = 0
        service.start { runs++ }
        // The second message arrives while the first run is still going and is dropped, so runs
        // stays 1.
        socket.event!!.invoke(OnEventSocket.Message("1"))
        socket.event!!.invoke(OnEventSocket.Message("1"))
        assertEquals(1, runs)
        service.stop()

        val wireGuard = component.viewModelFactory.create(com.example.radarpro.ui.main.MainViewModel::class.java).wireGuardUtil
        val repository = component.radarRepositoryProvider.get()
        val locations = await { repository.remoteListLocation().toList() }.last() as ResultModel.Success
        await { component.databasesProvider.get().locationDao().insert(locations.data) }
        // Brings the tunnel to Connected with the server list stored; a message to a new service
        // must then start nothing.
        wireGuard.startConnect(MainScope(), 1, "g1") {}
        waitFor { wireGuard.state.value == ServiceState.Connected }
        val socket2 = SocketUtil(component.loggerProvider.get())
        service(socket2).start { runs++ }
        socket2.event!!.invoke(OnEventSocket.Message("1"))
        assertEquals(1, runs)
    }

    @Test
    fun aFailedPingOrTransferLetsTheNextRunStart() {
        for (point in listOf(
            TestPoint("Server", ClientConfigs.speedTestPoint, "download/test", "upload/server", "missing", "get-ip"),
            TestPoint("Server", ClientConfigs.speedTestPoint, "missing", "upload/server", "empty", "get-ip")
        )) {
            val socket = SocketUtil(component.loggerProvider.get())
            val service = service(socket)
            // Replaces the private testPoint by reflection. The two points differ in their later
            // paths so that, per the test name, one run fails at the ping and the other at a
            // transfer.
            SpeedTestService::class.java.getDeclaredField("testPoint").apply { isAccessible = true }.set(service, point)
            var runs = 0
            service.start { runs++ }
            // Sends a message on every poll, because messages that arrive during a run are
            // dropped; the loop ends once a second run has started after the failed first one.
            waitFor("a run after the failed one") { socket.event!!.invoke(OnEventSocket.Message("1")); runs == 2 }
            service.stop()
        }
    }

    @Test
    fun resultIsPeakTruncatedWithDefaults() {
        val service = service(SocketUtil(component.loggerProvider.get()))
        val handler = SpeedTestService::class.java.getDeclaredField("speedTestHandler")
            .apply { isAccessible = true }.get(service) as SpeedTestHandler
        val before = stubServers.posted.size
        // Ending with nothing measured posts the defaults: ping -1, download 0, upload 0.
        handler.onEnd()
        waitFor("defaults posted") { stubServers.posted.size > before }
        stubServers.posted.last().let {
            assertEquals(-1, it.getInt("ping"))
            assertEquals(0, it.getInt("download"))
            assertEquals(0, it.getInt("upload"))
        }
        service.measuredPing = 23.7
        // Download peaks at 48.9 and is cut to 48 rather than rounded; in the same way, ping 23.7
        // posts as 23 and upload 7.99 as 7.
        listOf(12.4, 48.9, 31.0).forEach { handler.onDownloadUpdate(it, 0.5) }
        handler.onUploadUpdate(7.99, 1.0)
        handler.onEnd()
        waitFor("peaks posted") { stubServers.posted.size > before + 1 }
        stubServers.posted.last().let {
            assertEquals(23, it.getInt("ping"))
            assertEquals(48, it.getInt("download"))
            assertEquals(7, it.getInt("upload"))
        }
    }

    @Test
    fun socketStartsOnlyFromDisconnectSendsOnlyWhenConnectedAndStopsOnFailure() {
        stubServers
        val socket = SocketUtil(component.loggerProvider.get())
        // Called while disconnected; per the test name, data is sent only when connected, so this
        // send is dropped.
        socket.sendData("ignored")
        val events = java.util.concurrent.CopyOnWriteArrayList<OnEventSocket>()
        val second = java.util.concurrent.CopyOnWriteArrayList<OnEventSocket>()
        socket.start(ClientConfigs.webSocketST, "test") { events.add(it) }
        assertEquals(ConnectStatus.Connecting, socket.state)
        // A start while Connecting is ignored: its URL and listener are never used, so second
        // stays empty.
        socket.start("ws://127.0.0.1:1/none", "test") { second.add(it) }
        waitFor("open") { socket.state == ConnectStatus.Connected }
        socket.sendData("hello")
        stubServers.triggerSpeedTest()
        waitFor("message") { events.contains(OnEventSocket.Message("1")) }
        assertTrue(second.isEmpty())
        socket.stop()
        assertEquals(ConnectStatus.Disconnect, socket.state)
        // The stopped connection's own close callbacks come first, so they can't reach the next start.
        waitFor("closed") { events.contains(OnEventSocket.Close) }

        val failed = java.util.concurrent.CopyOnWriteArrayList<OnEventSocket>()
        // This URL fails to connect, so the listener gets Failure and the state returns to
        // Disconnect.
        socket.start("ws://127.0.0.1:1/none", "test") { failed.add(it) }
        waitFor("failure") { failed.any { it is OnEventSocket.Failure } }
        assertEquals(ConnectStatus.Disconnect, socket.state)

        // Stops right after a start: the state must settle at Disconnect even once the pending
        // connection would have opened, and the one-second sleep gives it time to do so.
        socket.start(ClientConfigs.webSocketST, "test")
        socket.stop()
        Thread.sleep(1000)
        waitFor("stopped before it opened") { socket.state == ConnectStatus.Disconnect }
    }
}
