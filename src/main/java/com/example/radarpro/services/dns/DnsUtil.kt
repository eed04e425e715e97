/*
 * Holds one in-memory flag, which isActive reads and deactivate clears. The constructor's context,
 * repository, ping helper and toast are only kept.
 */
package com.example.radarpro.services.dns

import android.content.Context
import com.example.radarpro.data.repository.DnsRepository
import com.example.radarpro.utils.PingUtil
import com.example.radarpro.utils.ToastApp

/** The app's DNS mode; nothing in this app turns it on, so it stays off. */
class DnsUtil(
    private val context: Context,
    private val dnsRepository: DnsRepository,
    private val pingUtil: PingUtil,
    private val toast: ToastApp
) {
    private var active = false

    fun isActive(): Boolean = active

    fun deactivate() {
        active = false
    }
}
