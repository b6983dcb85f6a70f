/*
 * Immutable message values; message_id may be null and defaults to null, message_types is
 * required.
 */
package com.zenvevel.news.entity

data class ReadMsgMessageBody constructor(
    val message_id: Int? = null,
    val message_types: String
)
