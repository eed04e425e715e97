/*
 * Base view model with a progress flag for data binding.
 */
package com.example.radarpro.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    /** Whether a loading indicator shows; also reached as getProgress(), as the bindings do. */
    @get:JvmName("progressField")
    val progress: ObservableField<Boolean> = ObservableField(false)

    /**
     * Renaming the property getter avoids a JVM signature clash with this function.
     */
    fun getProgress(): ObservableField<Boolean> = progress
}
