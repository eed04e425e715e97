/*
 * Reads and writes typed values in the private "radar_pro" preferences file. Writes go through
 * apply, so they are stored asynchronously.
 */
package com.example.radarpro.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreference(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("radar_pro", Context.MODE_PRIVATE)

    /**
     * Missing keys read as 0 (or the given default), null and false; a null setString value
     * removes the key.
     */
    fun getInt(key: String, default: Int = 0): Int = preferences.getInt(key, default)
    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
    fun getString(key: String): String? = preferences.getString(key, null)
    fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)
    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
