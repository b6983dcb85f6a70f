/*
 * Pairs a required integer liar_action_id with optional liar_action text that defaults to null.
 */
package com.zenvevel.news.qwcls

data class CheaterActionE(
    val liar_action: String? = null,
    val liar_action_id: Int
)
