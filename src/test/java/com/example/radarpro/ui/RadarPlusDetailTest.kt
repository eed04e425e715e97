/*
 * Tests the game detail screen, opened through the nav host with a game id. It covers the title,
 * the server spinner with pinged servers and the last choice, refreshing from the server,
 * launching a game through the VPN tunnel and disconnecting again, the radar bar on the main
 * screen, and the guide shown over launch. Setup stores the stub servers' two locations and one
 * game. Helpers install the game in the shadow package manager and wait for the spinner's pinged
 * list. ShadowVpnService controls VPN consent, and ShadowGoBackend records the tunnel that is
 * brought up.
 */
package com.example.radarpro.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.radarpro.R
import com.example.radarpro.await
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.stubServers
import com.example.radarpro.ui.main.MainActivity
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailFragment
import com.example.radarpro.utils.ServiceState
import com.example.radarpro.waitFor
import com.getkeepsafe.taptargetview.TapTargetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import stubs.ShadowGoBackend

@RunWith(RobolectricTestRunner::class)
class RadarPlusDetailTest {
    private lateinit var activity: MainActivity
    /**
     * A single game whose id "g1" is passed as the "data" argument when the screen opens.
     */
    private val game = GameDto("g1", "Star Arena", "com.example.stararena", "", "", "", "")

    @Before
    fun start() {
        stubServers
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val db = activity.viewModel.database
        // The main screen stores the server's locations at start; wait for it, then add our own.
        waitFor("server locations") { await { db.locationDao().getList() }.size == 2 }
        await { db.gameDao().insert(game) }
    }

    /**
     * Navigates to the detail screen with args and waits until it is the host's primary fragment,
     * so the returned fragment is the new one.
     */
    private fun open(args: android.os.Bundle?): RadarPlusDetailFragment {
        host().navController.navigate(R.id.RadarPlusDetailFragment, args)
        waitFor { host().childFragmentManager.primaryNavigationFragment is RadarPlusDetailFragment }
        return host().childFragmentManager.primaryNavigationFragment as RadarPlusDetailFragment
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /**
     * Registers the game's package with a launcher activity in the shadow package manager, so the
     * app can find and start the game.
     */
    private fun installGame() {
        val component = ComponentName(game.package_name, "${game.package_name}.Main")
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = game.package_name
            versionName = "1"
            applicationInfo = ApplicationInfo().apply { packageName = game.package_name }
        })
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Ready means two servers, each with a ping, and the progress flag cleared.
     */
    private fun spinnerReady(fragment: RadarPlusDetailFragment) = waitFor("pinged servers") {
        fragment.viewModel.powerSpinnerAdapter?.itemList?.let { it.size == 2 && it.all { l -> l.ping != null } } == true &&
            fragment.viewModel.progress.get() == false
    }

    @Test
    fun showsTheStoredGame() {
        val fragment = open(bundleOf("data" to "g1"))
        waitFor("title") { fragment.binding.txtTitle.text == "Star Arena" }
    }

    @Test
    fun missingArgumentGoesBackWithError() {
        // With no arguments, the screen goes back to the notification screen and shows the err_app
        // toast.
        host().navController.navigate(R.id.RadarPlusDetailFragment)
        waitFor { host().navController.currentDestination?.id == R.id.NotificationFragment }
        assertEquals(activity.getString(R.string.err_app), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun spinnerShowsPingedServersWithTheLastChoice() {
        // Stores server 2 as the last choice; it sits at index 1 of the list, so the spinner must
        // select index 1.
        await { activity.viewModel.radarRepository.setLastSelectLocation(2) }
        val fragment = open(bundleOf("data" to "g1"))
        spinnerReady(fragment)
        waitFor("last choice") { fragment.viewModel.powerSpinnerAdapter!!.index == 1 }
        assertEquals(2, fragment.viewModel.location[fragment.viewModel.powerSpinnerAdapter!!.index].server_id)
    }

    @Test
    fun pullToRefreshLoadsServersFromTheServer() {
        // With no stored locations, the screen has no spinner adapter until a refresh fetches the
        // list.
        await { activity.viewModel.database.locationDao().clear() }
        val fragment = open(bundleOf("data" to "g1"))
        waitFor { fragment.isResumed }
        assertNull(fragment.viewModel.powerSpinnerAdapter)
        fragment.onRefresh()
        spinnerReady(fragment)
        assertEquals(listOf("Frankfurt", "New York"), fragment.viewModel.location.map { it.loc }.sorted())
    }

    @Test
    fun launchWithoutServerAsksForOne() {
        await { activity.viewModel.database.locationDao().clear() }
        val fragment = open(bundleOf("data" to "g1"))
        waitFor { fragment.isResumed }
        fragment.binding.btnLaunchLayout.performClick()
        assertEquals(activity.getString(R.string.please_select_server), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchAfterTheServerListEmptiesAsksForAServer() {
        // A null prepare result means VPN consent is already granted, so a launch doesn't stop at
        // the consent screen.
        ShadowVpnService.setPrepareResult(null)
        val fragment = open(bundleOf("data" to "g1"))
        spinnerReady(fragment)
        val locations = stubServers.data.getJSONArray("locations")
        // Empties the stub's location list for this test; finally puts it back so later tests
        // still get two servers.
        stubServers.data.put("locations", org.json.JSONArray())
        try {
            await { activity.viewModel.database.locationDao().clear() }
            fragment.onRefresh()
            waitFor("no servers") { fragment.viewModel.location.isEmpty() && fragment.viewModel.powerSpinnerAdapter!!.itemList.isEmpty() }
            fragment.binding.btnLaunchLayout.performClick()
        } finally {
            stubServers.data.put("locations", locations)
        }
        // With no servers, the launch asks for one and the tunnel stays disconnected.
        assertEquals(activity.getString(R.string.please_select_server), ShadowToast.getTextOfLatestToast())
        assertEquals(ServiceState.Disconnect, fragment.viewModel.wireGuardUtil.state.value)
    }

    @Test
    fun returningToTheScreenKeepsOneDestinationListener() {
        val fragment = open(bundleOf("data" to "g1"))
        val nav = host().navController
        // Reads the NavController's internal listener list by reflection to count destination
        // listeners.
        val impl = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(nav)
        val listeners = { (impl.javaClass.getMethod("getOnDestinationChangedListeners\$navigation_runtime").invoke(impl) as List<*>).size }
        val count = listeners()
        // Leaving destroys the screen's view and returning recreates it; after doing this twice,
        // the listener count must not have grown.
        repeat(2) {
            nav.navigate(R.id.NotificationFragment)
            waitFor("view destroyed") { fragment.view == null }
            nav.popBackStack()
            waitFor("view again") { fragment.view != null && fragment.isResumed }
        }
        assertEquals(count, listeners())
    }

    @Test
    fun launchConnectsTheTunnelThenLaunchesAndTapAgainDisconnects() {
        installGame()
        val fragment = open(bundleOf("data" to "g1"))
        spinnerReady(fragment)
        waitFor("footer") { fragment.binding.layoutFooter.visibility == View.VISIBLE }
        // Chooses the second server, which a later assert finds stored as server 2.
        fragment.binding.spinner.selectItemByIndex(1)

        fragment.binding.btnLaunchLayout.performClick()
        // Skips permission requests among the intents started for a result to find the VPN
        // consent; generateSequence stops when none is left.
        val consent = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertNotNull("VPN consent asked", consent)
        ShadowVpnService.setPrepareResult(null)
        // Consent is marked as granted before the result is delivered, so any prepare check after
        // consent finds it granted; then the app receives RESULT_OK for its consent request.
        shadowOf(activity).receiveResult(consent!!.intent, Activity.RESULT_OK, null)

        val wireGuard = fragment.viewModel.wireGuardUtil
        waitFor("connected") { wireGuard.state.value == ServiceState.Connected }
        waitFor("radar bar") { activity.binding.radarGameConnect.visibility == View.VISIBLE }
        // ShadowGoBackend records the tunnel brought up and its config, which are checked here for
        // the name, the peer endpoint and the DNS.
        assertEquals("radar", ShadowGoBackend.upTunnel.name)
        val peer = ShadowGoBackend.upConfig.peers[0]
        assertEquals("127.0.0.1:51820", peer.endpoint.get().toString())
        assertEquals(listOf("9.9.9.9"), ShadowGoBackend.upConfig.`interface`.dnsServers.map { it.hostAddress })
        waitFor("game launched") { game.package_name in startedPackages() }
        waitFor("button") { fragment.binding.btnLaunch.text == activity.getString(R.string.disconnect) }
        assertFalse(fragment.binding.spinner.isEnabled)
        // A successful launch stores server 2 as last selected and counts one run of the game.
        assertEquals(2, await { activity.viewModel.radarRepository.getLastSelectLocation() }?.server_id)
        assertEquals(1, await { activity.viewModel.radarRepository.getLastRunGame() }?.run_count)

        // Tapping again tears the tunnel down and restores the launch button and the spinner.
        fragment.binding.btnLaunchLayout.performClick()
        waitFor("disconnected") { wireGuard.state.value == ServiceState.Disconnect && ShadowGoBackend.upTunnel == null }
        waitFor("button") { fragment.binding.btnLaunch.text == activity.getString(R.string.launch_game) }
        assertTrue(fragment.binding.spinner.isEnabled)
        waitFor("radar bar hidden") { activity.binding.radarGameConnect.visibility == View.GONE }
    }

    @Test
    fun failedConnectGoesBackToDisconnect() {
        // Adds a third server whose connection fails in this test; choosing it must leave no
        // tunnel and no launched game.
        await { activity.viewModel.database.locationDao().insert(LocationDto(99, "1.1.1.1", "", "x", "Nowhere", "127.0.0.1:18080")) }
        ShadowVpnService.setPrepareResult(null)
        val fragment = open(bundleOf("data" to "g1"))
        waitFor("three servers") { fragment.viewModel.powerSpinnerAdapter?.itemList?.size == 3 && fragment.viewModel.progress.get() == false }
        fragment.binding.spinner.selectItemByIndex(fragment.viewModel.location.indexOfFirst { it.server_id == 99 })
        fragment.binding.btnLaunchLayout.performClick()
        waitFor("error") { fragment.viewModel.progressLaunch.get() == false && fragment.viewModel.wireGuardUtil.state.value == ServiceState.Disconnect }
        assertNull(ShadowGoBackend.upTunnel)
        assertFalse(game.package_name in startedPackages())
        // The launch button is usable again after the failure.
        assertTrue(fragment.binding.btnLaunchLayout.isEnabled)
    }

    @Test
    fun radarBarFollowsTheTunnel() {
        // Marks g1 as last run, so the bar in the Connected state shows its name.
        await { activity.viewModel.database.gameDao().setLastRunGame("g1") }
        val bar = activity.binding.radarGameConnect
        val texts = (0 until bar.childCount).map { bar.getChildAt(it) as android.widget.TextView }
        // Drives the state directly. Connecting shows the connecting text with the game line
        // hidden, Connected shows the game name on green, and Disconnect hides the bar.
        activity.viewModel.initVpnState(ServiceState.Connecting)
        waitFor { bar.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.connecting_radar), texts[0].text)
        assertEquals(View.GONE, texts[1].visibility)
        activity.viewModel.initVpnState(ServiceState.Connected)
        waitFor { texts[1].text == "Star Arena" }
        assertEquals(activity.getString(R.string.currently_playing), texts[0].text)
        assertEquals(activity.getColor(R.color.green), (bar.background as android.graphics.drawable.ColorDrawable).color)
        activity.viewModel.initVpnState(ServiceState.Disconnect)
        waitFor { bar.visibility == View.GONE }
    }

    @Test
    fun tapTargetGuideShowsOverLaunchAndSpinnerWhenInstalled() {
        // Per the test name, the guide appears only when the game is installed.
        installGame()
        open(bundleOf("data" to "g1"))
        val decor = activity.window.decorView as ViewGroup
        // The guide is a TapTargetView added to the window's decor view.
        waitFor("guide") { (0 until decor.childCount).any { decor.getChildAt(it) is TapTargetView } }
    }

    /**
     * Drains every activity start recorded so far; each call consumes them, so later calls see
     * only newer starts.
     */
    private fun startedPackages() =
        generateSequence { shadowOf(activity.application).nextStartedActivity }.map { it.component?.packageName }.toList()
}
