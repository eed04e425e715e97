/*
 * Chooses between a one-time dialog and running the callback at once, keyed on the device maker
 * and a stored flag. Every path in request ends by calling then.
 */
package com.example.radarpro.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.example.radarpro.R

/**
 * On makers whose phones hold back apps from starting on their own, asks once (through DialogApp)
 * to allow it and opens the maker's auto-start settings; then, and everywhere else at once, runs
 * then.
 */
class AutoStartPermissionManager(
    private val context: Context,
    private val dialogApp: DialogApp,
    private val sharedPreference: SharedPreference,
    private val logger: Logger
) {
    /**
     * Maps a lower-case Build.MANUFACTURER value to that maker's settings activity; a maker not
     * listed here skips the dialog.
     */
    private val managers = mapOf(
        "xiaomi" to ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        "oppo" to ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        "vivo" to ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        "huawei" to ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        "letv" to ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    )

    fun request(activity: Activity, then: () -> Unit) {
        // An exact match after lowercase, so a value with extra words or spaces finds no entry.
        val manager = managers[Build.MANUFACTURER.lowercase()]
        if (manager == null || sharedPreference.getBoolean("auto_start_asked")) {
            then()
            return
        }
        dialogApp.show(
            activity,
            context.getString(R.string.app_name),
            context.getString(R.string.message_enable_auto_start),
            context.getString(R.string.ok),
            context.getString(R.string.cancel1)
        ) { accepted ->
            sharedPreference.setBoolean("auto_start_asked", true)
            // The flag is already saved whichever button was pressed, so the dialog does not come
            // back after one answer.
            if (accepted) {
                try {
                    // If startActivity throws, for example when the component does not exist on
                    // this device, the error is logged and then still runs.
                    activity.startActivity(Intent().setComponent(manager))
                } catch (e: Exception) {
                    Logger.e("AutoStart", e.toString())
                }
            }
            then()
        }
    }
}
