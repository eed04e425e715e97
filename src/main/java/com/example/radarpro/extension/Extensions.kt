/*
 * Small stateless extensions shared by the screens; each wraps a single platform, navigation or
 * list call, and none depends on another being called first.
 */
package com.example.radarpro.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.radarpro.data.model.LocationDto
import com.example.radarpro.data.model.ResponseLocationDto
import com.example.radarpro.utils.PackageManagers
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The navigation argument "data": the game id the screen was opened with. */
val Fragment.data: Any?
    get() = arguments?.getString("data")

val Fragment.name: String
    get() = this::class.java.simpleName

fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

/** Loads the image at url into the view; a null, empty or unreadable url leaves it as it is. */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    // The fetch and decode run on Dispatchers.IO and setImageBitmap runs back on MainScope's main
    // dispatcher. A thrown exception becomes null and so does a body that BitmapFactory cannot
    // decode, and both leave the view unchanged.
    MainScope().launch {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                URL(url).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        bitmap?.let { setImageBitmap(it) }
    }
}

fun String.openUri(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
    // viewer. If no app handles the URI, startActivity throws.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun List<PackageManagers.PackageInfo>.toDataString(): String =
    joinToString("\n\n") { it.toDataString() }

/**
 * Only server_id, loc, domain, ping_ip and ping carry over, so dns1 and dns2 are left behind.
 */
fun List<LocationDto>.toResponseLocationDto(): List<ResponseLocationDto> =
    map { ResponseLocationDto(it.server_id, it.loc, it.domain, it.ping_ip, it.ping) }
