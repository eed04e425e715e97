/*
 * addItem queues targets and returns the helper so calls can chain; show hands the queued chain to
 * TapTargetSequence and empties the queue.
 */
package com.example.radarpro.utils

import android.app.Activity
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import javax.inject.Inject

/**
 * Builds a chain of tap targets and shows it once per screen name, over the TapTargetView library.
 */
class TapTargetViewHelper @Inject constructor() {
    private val targets = ArrayList<TapTarget>()
    /**
     * Names passed to show, kept in memory for this helper's life. show adds a name without
     * checking, so callers test isShowing first.
     */
    private val showing = HashSet<String>()

    fun isShowing(name: String): Boolean = name in showing

    fun addItem(view: View, title: String, description: String): TapTargetViewHelper {
        targets.add(TapTarget.forView(view, title, description).cancelable(true).transparentTarget(true))
        return this
    }

    fun show(activity: Activity, name: String) {
        showing.add(name)
        val sequence = ArrayList(targets)
        targets.clear()
        // continueOnCancel moves the sequence on to the next target after one is dismissed.
        TapTargetSequence(activity).targets(sequence).continueOnCancel(true).start()
    }
}
