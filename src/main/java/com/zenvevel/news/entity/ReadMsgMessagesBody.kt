/*
 * Immutable message id and type strings; both have defaults, so either may be omitted.
 */
package com.zenvevel.news.entity

data class ReadMsgMessagesBody constructor(
    val message_ids: String = "",
    val message_types: String = ""
)
