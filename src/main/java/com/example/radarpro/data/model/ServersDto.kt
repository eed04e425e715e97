/*
 * A selectable server, shown by name in AdapterSelectItem.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class ServersDto(
    val id: String,
    val url: String,
    val name: String,
    val country: String
) : Serializable
