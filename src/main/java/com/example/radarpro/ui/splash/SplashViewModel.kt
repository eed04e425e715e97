/*
 * A view model with no body of its own: it keeps its four passed-in helpers as public read-only
 * properties and inherits everything else from BaseViewModel.
 */
package com.example.radarpro.ui.splash

import com.example.radarpro.data.repository.AuthRepository
import com.example.radarpro.services.dns.DnsUtil
import com.example.radarpro.services.wireguard.WireGuardUtil
import com.example.radarpro.ui.BaseViewModel
import com.example.radarpro.utils.UserManagerApp

class SplashViewModel(
    val repository: AuthRepository,
    val dnsUtil: DnsUtil,
    val wireGuardUtil: WireGuardUtil,
    val userManager: UserManagerApp
) : BaseViewModel()
