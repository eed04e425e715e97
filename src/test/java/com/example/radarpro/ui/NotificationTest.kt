/*
 * Tests the notification screen. It covers the social links taken from stored settings and what a
 * tap on one opens. It also covers the hidden developer mode, where five taps on the news title
 * within three seconds switch the list to the logger's entries, with reload and copy. Helpers
 * reach the screen through the nav host's primary fragment and its data binding.
 */
package com.example.radarpro.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.example.radarpro.R
import com.example.radarpro.adapter.AdapterLogger
import com.example.radarpro.await
import com.example.radarpro.component
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.stubServers
import com.example.radarpro.ui.main.MainActivity
import com.example.radarpro.ui.notification.NotificationFragment
import com.example.radarpro.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Each call builds a new MainActivity, so a test can start the app twice.
     */
    private fun startApp() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun notificationFragment(activity: MainActivity): NotificationFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as NotificationFragment
    }

    /**
     * Looks up the binding attached to the fragment's root view; !! fails the test if there is
     * none.
     */
    private fun binding(fragment: NotificationFragment) =
        fragment.requireView().let { androidx.databinding.DataBindingUtil.getBinding<com.example.radarpro.databinding.NotificationFragmentBinding>(it)!! }

    @Test
    fun settingsFetchedOnGameScreenGiveTheSocialLinksThatOpen() {
        stubServers
        val first = startApp()
        // The detail screen is opened for "g1", so that game is stored first.
        await { first.viewModel.database.gameDao().insert(GameDto("g1", "Star Arena", "p", "", "", "", "")) }
        val host = first.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.RadarPlusDetailFragment, bundleOf("data" to "g1"))
        // Opening the game screen fetches the settings and stores them in userManager; the wait
        // ends once they are there.
        waitFor("settings stored") { first.viewModel.userManager.settings != null }

        // A second start reads the stored settings and shows their two social links.
        val activity = startApp()
        val social = binding(notificationFragment(activity)).recyclerSocial
        waitFor { social.visibility == View.VISIBLE && social.childCount == 2 }
        social.getChildAt(0).performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/radar", opened.dataString)
    }

    @Test
    fun emptyLinkIsIgnored() {
        val activity = startApp()
        val fragment = notificationFragment(activity)
        // Replaces the adapter list with a single link whose URL is empty.
        fragment.viewModel.adapterSocialLink.list =
            listOf(com.example.radarpro.data.model.ResponseSocialLinkDataDto("Empty", ""))
        val social = binding(fragment).recyclerSocial
        social.visibility = View.VISIBLE
        waitFor { social.childCount == 1 }
        social.getChildAt(0).performClick()
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }

    /**
     * Clicks the news title the given number of times, running main-thread work after each click
     * so tap handling and toasts complete.
     */
    private fun tap(fragment: NotificationFragment, times: Int) = repeat(times) {
        binding(fragment).txtLastNews.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun developerModeShowsTheLogReloadsAndCopies() {
        val activity = startApp()
        val fragment = notificationFragment(activity)
        val logger = component.loggerProvider.get()
        await { logger.add("first line") }
        // Five quick taps turn developer mode on, shown by a toast and by the logger adapter on
        // the recycler.
        tap(fragment, 5)
        assertEquals(activity.getString(R.string.developer_mode), ShadowToast.getTextOfLatestToast())
        val recycler = binding(fragment).recycler
        assertTrue(recycler.adapter is AdapterLogger)
        waitFor("log shown") { recycler.childCount > 0 }

        await { logger.add("second line") }
        // onRefresh reloads the log, and the newest entry, "second line", comes first.
        fragment.onRefresh()
        waitFor("reloaded") { (recycler.getChildAt(0) as android.widget.TextView).text == "second line" }
        val newest = recycler.getChildAt(0) as android.widget.TextView
        // A long press copies that entry's text to the clipboard.
        newest.performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("second line", clipboard.primaryClip!!.getItemAt(0).text)

        // Three seconds pass, so the next taps start a fresh count; five more turn developer mode
        // back off.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        tap(fragment, 5)
        assertFalse(fragment.viewModel.developerMode)
    }

    @Test
    fun tapsCountOnlyWithinThreeSeconds() {
        val fragment = notificationFragment(startApp())
        // Worked count: after 4 taps, 3 seconds pass, so the fifth tap starts a new count of 1.
        // Four more taps make 5 within the window, and developer mode turns on.
        tap(fragment, 4)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        tap(fragment, 1)
        assertFalse(fragment.viewModel.developerMode)
        tap(fragment, 4)
        assertTrue(fragment.viewModel.developerMode)
    }
}
