/*
 * Creates the hand-written AppComponent once per process in onCreate and keeps it on the
 * Application object.
 */
package com.example.radarpro

import android.app.Application
import com.example.radarpro.di.AppComponent
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Application() {
    /**
     * Not set until onCreate runs, so reading it earlier throws.
     */
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
    }
}
