/*
 * Adds no members of its own beyond BaseViewModel's progress flag.
 */
package com.example.radarpro.ui.crash_handler

import com.example.radarpro.ui.BaseViewModel

class CrashHandlerViewModel : BaseViewModel()
