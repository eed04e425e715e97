/*
 * Represents one chat message with its ids, sender, recipient, room, content, creation time and
 * read and deleted flags.
 */
package com.example.radarpro.data.model

import java.io.Serializable

data class Messages  (
    val id: Long?,
    val localId: String?,
    val remoteId: String?,
    val fromId: String?,
    val toId: String?,
    val roomId: String?,
    val content: String?,
    val created: Long?,
    val isRead: Boolean?,
    val isDeleted: Boolean?,
):Serializable{
    /**
     * Builds a new message with no database id, marked unread and not deleted.
     */
    constructor(
        localId: String?,
        remoteId: String?,
        fromId: String?,
        toId: String?,
        roomId: String?,
        content: String?,
        created: Long?
    ) : this(
        null, localId, remoteId, fromId, toId, roomId, content, created, false, false
    )

}
