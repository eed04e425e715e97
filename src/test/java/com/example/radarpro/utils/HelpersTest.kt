/*
 * Checks the dialog, auto-start and package helpers inside Robolectric. Each dialog is shown in a
 * freshly built activity and then read back through the latest dialog that ShadowDialog has
 * recorded. Fake packages are registered in the shadow package manager so that the package lookups
 * and their text output have known data to work on.
 */
package com.example.radarpro.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.radarpro.R
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.data.model.ServersDto
import com.example.radarpro.extension.toDataString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * A getter, so every use reads the current Robolectric application rather than one captured
     * when the test class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new resumed activity and gives it the app theme before any dialog is
     * inflated in it.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_RadarPro) }

    /**
     * Root view of the most recently shown dialog; the !! fails the test at once if no dialog has
     * a window.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun dialogShowsChoicesAndReportsTheAnswer() {
        val dialog = DialogApp(context)
        val answers = ArrayList<Boolean>()
        dialog.show(activity(), "Title", "Message", "Yes", "No") { answers.add(it) }
        val view = dialogView()
        assertEquals("Title", view.findViewById<TextView>(R.id.dialogTitle).text)
        assertEquals("Message", view.findViewById<TextView>(R.id.dialogMessage).text)
        // Pressing back must leave the dialog showing, so only the two buttons can close it.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        view.findViewById<TextView>(R.id.negative).performClick()
        assertEquals(listOf(false), answers)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A null negative label hides that button, and the positive button then reports true.
        dialog.show(activity(), "T", "M", "Ok", null) { answers.add(it) }
        assertEquals(View.GONE, dialogView().findViewById<TextView>(R.id.negative).visibility)
        dialogView().findViewById<TextView>(R.id.positive).performClick()
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun selectListsGiveTheItemAndIndex() {
        val dialog = DialogApp(context)
        var picked: Pair<ServersDto, Int>? = null
        dialog.showSelectItem(activity(), "Pick", listOf(ServersDto("1", "u1", "One", "c"), ServersDto("2", "u2", "Two", "c"))) { item, i -> picked = item to i }
        val recycler = dialogView().findViewById<RecyclerView>(R.id.recycler)
        // Idling the looper lets the adapter's pending work run; the fixed 500 by 500 layout makes
        // the RecyclerView create its child rows, and without that layout getChildAt returns null.
        ShadowLooper.idleMainLooper()
        recycler.measure(0, 0); recycler.layout(0, 0, 500, 500)
        // Row 1 is the second item, so the callback must receive the "Two" server with index 1.
        recycler.getChildAt(1).performClick()
        assertEquals("Two" to 1, picked!!.first.name to picked!!.second)

        val shown = ShadowDialog.getLatestDialog()
        // A null list must open no new dialog, so the latest dialog is still the one from the
        // previous call.
        dialog.showSelectItemOld(activity(), "Old", null) { _, _ -> }
        assertTrue(ShadowDialog.getLatestDialog() === shown)
        dialog.showSelectItemOld(activity(), "Old", listOf("a", "b")) { item, i -> picked = item to i }
        val old = dialogView().findViewById<RecyclerView>(R.id.recycler)
        ShadowLooper.idleMainLooper()
        old.measure(0, 0); old.layout(0, 0, 500, 500)
        old.getChildAt(0).performClick()
        // Plain strings come back as items whose name is the string, here "a" at index 0.
        assertEquals("a" to 0, picked!!.first.name to picked!!.second)

        // dismiss closes the dialog that is currently open.
        dialog.showSelectItemOld(activity(), "Old", listOf("c")) { _, _ -> }
        dialog.dismiss()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun autoStartAsksOnceOnMakersWithAManager() {
        val activity = activity()
        val manager = AutoStartPermissionManager(context, DialogApp(context), SharedPreference(context), Logger(com.example.radarpro.component.databasesProvider.get()))
        var done = 0
        // The default Robolectric manufacturer has no auto-start screen, so the callback runs at
        // once and no dialog is shown.
        manager.request(activity) { done++ }
        assertEquals(1, done)

        // On this maker the callback waits for the positive button, and pressing it then opens the
        // maker's security app.
        org.robolectric.shadows.ShadowBuild.setManufacturer("Xiaomi")
        manager.request(activity) { done++ }
        assertEquals(1, done)
        dialogView().findViewById<TextView>(R.id.positive).performClick()
        assertEquals(2, done)
        assertEquals("com.miui.securitycenter", shadowOf(activity).nextStartedActivity.component!!.packageName)
        // A third request calls back at once and starts nothing, so the manager does not ask a
        // second time.
        manager.request(activity) { done++ }
        assertEquals(3, done)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Registers a package whose single signature serves as both the current signer and the past
     * signing certificate.
     */
    private fun install(name: String, label: String, signature: ByteArray) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = name
            versionName = "2.0"
            // The source path points at no file, which is why the expected HashFile text below is
            // empty.
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; publicSourceDir = "/nonexistent" }
            signingInfo = android.content.pm.SigningInfo().also {
                shadowOf(it).setSignatures(arrayOf(Signature(signature)))
                shadowOf(it).setPastSigningCertificates(arrayOf(Signature(signature)))
            }
        })
    }

    @Test
    fun packageManagersFindAndLaunchInstalledPackages() {
        install("com.example.one", "Game One", byteArrayOf(1, 2, 3))
        install("com.example.two", "Game Two", byteArrayOf(4, 5))
        val managers = PackageManagers(context)
        assertTrue(managers.isPackageExisted("com.example.one"))
        assertFalse(managers.isPackageExisted("com.example.none"))
        // The fake package registers no launch activity, so launching it reports false.
        assertFalse(managers.launchPackage("com.example.one"))

        val games = listOf(GameDto("a", "A", "com.example.none", "", "", "", ""), GameDto("b", "B", "com.example.two", "", "", "", ""))
        // Only games whose package is installed are kept, each one carrying its matching game
        // entry.
        val found = managers.getPackages(games)
        assertEquals(listOf("com.example.two"), found.map { it.packageName })
        assertEquals("b", found[0].game!!.id)
        assertTrue(managers.getPackages().any { it.packageName == "com.example.one" })
        assertEquals("Game Two", managers.getPackageByPackageName("com.example.two")!!.appName)
        assertNull(managers.getPackageByPackageName("com.example.none"))
        // The partial text "Two" is enough to find com.example.two.
        assertEquals("com.example.two", managers.getPackageByName("Two")!!.packageName)
        assertNull(managers.getPackageByName("Missing"))

        val one = managers.getPackageByPackageName("com.example.one")!!
        // The bytes 1, 2, 3 encode in Base64 as "AQID".
        assertEquals("AQID", one.signatureBase64)
        assertEquals("AppName: Game One\nPackageName: com.example.one\nHashFile: \nSignature: AQID", one.toDataString())
        // A list joins the text of its items with one blank line between them.
        assertEquals(one.toDataString() + "\n\n" + one.toDataString(), listOf(one, one).toDataString())
    }
}
