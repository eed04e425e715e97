/*
 * Static helper for binding expressions; GONE, unlike INVISIBLE, also frees the view's layout
 * space.
 */
package com.example.radarpro.ui.binding_adapter

import android.view.View

object BindingAdapterView {
    /** Shows the view, or hides it (GONE). */
    @JvmStatic
    fun visibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
