/*
 * Carries one required consignee id that can't be null.
 */
package com.zenvevel.news.invoice

data class VipConsigneeR(
    val consignee_id: Int
)
