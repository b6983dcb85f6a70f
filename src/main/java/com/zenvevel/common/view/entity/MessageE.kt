/*
 * Holds an optional id and conversation id with a mutable list of Message entries.
 */
package com.zenvevel.common.view.entity

data class MessageE(
        val id:String?=null,
        val conversationId:String?=null,
        val message:MutableList<Message>
        )
