/*
 * Keeps a user manager and a logger and declares no members.
 */
package com.example.radarpro.services.wireguard

import com.example.radarpro.utils.Logger
import com.example.radarpro.utils.UserManagerApp

class SendStatusServer(private val userManager: UserManagerApp, private val logger: Logger)
