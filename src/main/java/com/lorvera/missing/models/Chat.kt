/*
 * Mutable chat message record holding sender and receiver ids, read state, text, file URLs and
 * mandate, animal and item references.
 */
package com.lorvera.missing.models

/**
 * Numeric ids default to -1, status to 1 and timestamp to 0, so every field can be omitted.
 */
data class Chat(
    var chatId: String = "",
    var userImage: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var mandateId: Int = -1,
    var animalId: Int = -1,
    var itemId: Int = -1,
    var senderId: Int = -1,
    var receiverId: Int = -1,
    var status: Int = 1,
    var isRead: Boolean = false,
    var file_type: String ="",
    var fileUrl: String ="",
    var thumbUrl: String ="",
    var mandateRandomId: String = "",
    var animalRandomId: String = "",
    var itemRandomId: String = "",
    var message: String = "",
    var animalType: String = "",
    var type: String = "",
    var timestamp: Long = 0
)
