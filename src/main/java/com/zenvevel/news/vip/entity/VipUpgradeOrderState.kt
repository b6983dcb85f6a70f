/*
 * Reads a server's report on a VIP upgrade order through two strict checks. A default instance
 * passes neither.
 */
package com.zenvevel.news.vip.entity

data class VipUpgradeOrderState(
    val found: Boolean = false,
    val status: String = "unknown",
    val purchase_id: Int = 0,
    val order_online_status: Int = 0,
    val safe_to_retry: Boolean = false,
) {
    fun applied(): Boolean =
        found && purchase_id > 0 && status == "applied" && order_online_status == 4

    /**
     * Needs safe_to_retry plus either a found, closed order with online status 2 or 3, or no order
     * with id 0 and status expired_not_created.
     */
    fun released(): Boolean =
        safe_to_retry && (
            found && purchase_id > 0 && status == "closed" && order_online_status in listOf(2, 3) ||
                !found && purchase_id == 0 && status == "expired_not_created"
            )
}
