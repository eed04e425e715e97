/*
 * Keeps two user values in SharedPreference: an int counter under "new_notification" and the
 * server settings, serialized to JSON with Gson, under "settings". Setting settings to null passes
 * null through to setString.
 */
package com.example.radarpro.utils

import com.example.radarpro.data.model.ResponseSettingsDto
import com.google.gson.Gson

class UserManagerApp(private val sharedPreference: SharedPreference) {
    var newNotification: Int
        get() = sharedPreference.getInt("new_notification")
        set(value) = sharedPreference.setInt("new_notification", value)

    /** The settings last fetched from the server, or null before the first fetch. */
    var settings: ResponseSettingsDto?
        get() = sharedPreference.getString("settings")?.let { Gson().fromJson(it, ResponseSettingsDto::class.java) }
        set(value) = sharedPreference.setString("settings", value?.let { Gson().toJson(it) })
}
