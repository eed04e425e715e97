/*
 * Three classes that keep their constructor dependencies and declare no members of their own.
 */
package com.example.radarpro.utils

import android.content.Context

class LocaleHelper(private val context: Context, private val sharedPreference: SharedPreference)

class NotificationUtil(private val context: Context, private val userManager: UserManagerApp)

class SecureUtil
