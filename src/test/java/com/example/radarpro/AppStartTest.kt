/*
 * Checks the main screen after a cold start under Robolectric: the bottom navigation is shown with
 * two items, and the nav host has opened the notification screen as its resumed primary fragment.
 */
package com.example.radarpro

import com.example.radarpro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import androidx.navigation.fragment.NavHostFragment
import android.view.View

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsBottomNavigationAndFirstDestination() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-thread tasks so navigation posted during setup has settled before the
        // asserts.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.binding.navigation.visibility)
        assertEquals(2, activity.binding.navigation.menu.size())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.NotificationFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment!!.isResumed)
    }
}
