/*
 * The README's run, not a test: starts the stubs/ servers, starts the app under Robolectric with
 * its addresses pointed at them (radarpro.stubs, set in pom.xml), stores the data file's games,
 * and saves the main screen and the game screen as PNG files in target/.
 */
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.example.radarpro.R
import com.example.radarpro.data.model.GameDto
import com.example.radarpro.ui.main.MainActivity
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val games = Gson().fromJson(StubServers.shared().data.getJSONArray("games").toString(), Array<GameDto>::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking(Dispatchers.IO) { activity.viewModel.database.gameDao().insert(games.toList()) }
        settle()
        save(activity, "target/screen-main.png")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.RadarPlusDetailFragment, bundleOf("data" to games[0].id))
        settle()
        save(activity, "target/screen-game.png")
    }

    private fun settle() {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun save(activity: MainActivity, path: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $path")
    }
}
