/*
 * Declares the screen's UI states, where Error wraps any exception value.
 */
package com.example.radarpro.ui.main

sealed class MainUiState {
    data class Error(val exception: Any): MainUiState()
}
