package com.zenvevel.news.entity

/**
 * The label ids that the account subscribes to, in the order the user arranged them.
 */
data class ConfigSubscriptionAccountLabelBody(
    val label_ids: IntArray
)
