/*
 * Sealed base with no members; it cannot be instantiated, only extended within this package and
 * module.
 */
package com.example.radarpro.ui.radarplus.radarplus_detail

sealed class RadarPlusDetailUiState
