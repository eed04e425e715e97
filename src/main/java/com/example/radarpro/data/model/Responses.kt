/*
 * Bodies of the update, kill switch and settings responses. Every field is nullable, so callers
 * must handle a null in any of them.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class ResponseUpdateDto(
    val version_code: Int?,
    val version_name: String?,
    val url: String?,
    val force: Boolean?
) : Serializable

data class ResponseKillSwitchDto(
    val active: Boolean?,
    val message: String?
) : Serializable

data class ResponseSettingsDto(
    val social_links: List<ResponseSocialLinkDataDto>?
) : Serializable

data class ResponseSocialLinkDataDto(
    val name: String?,
    val link: String?
) : Serializable
