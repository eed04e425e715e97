/*
 * Inherits call and caller from BaseRepository and keeps two RemoteService instances and a Logger;
 * it adds no members.
 */
package com.example.radarpro.data.repository

import com.example.radarpro.remote.RemoteService
import com.example.radarpro.utils.Logger

class MainRepository(
    private val service: RemoteService,
    private val service2: RemoteService,
    private val log: Logger
) : BaseRepository(log)
