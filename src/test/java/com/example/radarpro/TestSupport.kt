/*
 * Shared helpers for Robolectric tests. They give access to the app, its component and the stub
 * servers. waitFor pumps the main looper while it polls a condition. await runs a suspend block on
 * an IO thread and waits for it through waitFor.
 */
package com.example.radarpro

import com.example.radarpro.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServers

val app: App get() = RuntimeEnvironment.getApplication() as App
val component: AppComponent get() = app.component
val stubServers: StubServers get() = StubServers.shared()

/** Runs the main looper until condition holds, waiting for background work; fails after 15 s. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // Advances the looper clock by 20 ms and runs what is due, so delayed main-thread posts
        // fire too.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** Gets a value computed by a coroutine off the main thread, running the main looper meanwhile. */
fun <T> await(block: suspend () -> T): T {
    var result: Result<T>? = null
    CoroutineScope(Dispatchers.IO).launch { result = runCatching { block() } }
    waitFor { result != null }
    // getOrThrow rethrows the block's exception on the test thread.
    return result!!.getOrThrow()
}
