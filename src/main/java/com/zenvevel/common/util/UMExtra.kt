/*
 * Holds five nullable fields, each defaulting to null, with data-class equality and copy.
 */
package com.zenvevel.common.util

data class UMExtra(
    val message_redirect_link: String? = null,
    val batch_ext: String? = null,
    val msg_type: Int? = null,
    val batch_id: Int? = null,
    val msg_counts: Int? = null,
)
