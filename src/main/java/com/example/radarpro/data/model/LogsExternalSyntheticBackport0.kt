/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.example.radarpro.data.model

class LogsExternalSyntheticBackport0 {
}
