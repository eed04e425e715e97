/*
 * Carries one crash report, its error text and the sending device and app details, all nullable.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class CrashReporterDto(
    val created : String?,
    val report : String?,
    val error : String?,
    var user_brand: String?,
    var app_version: String?,
    var user_sdk: String?,
    var user_release: String?,
    var user_model: String?,
) : Serializable
