/*
 * Sealed, memberless base for notification UI states; only same-package, same-module subclasses
 * can extend it.
 */
package com.example.radarpro.ui.notification

sealed class NotificationUiState
