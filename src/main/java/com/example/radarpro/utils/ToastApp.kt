/*
 * Shows a string resource as a short toast, using the context given at construction.
 */
package com.example.radarpro.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

class ToastApp(private val context: Context) {
    fun show(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
