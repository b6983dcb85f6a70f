/*
 * Holds a trade type; equality compares only online_trade_type.
 */
package com.zenvevel.common.view.entity

data class PayE(
        val online_trade_type: Int
) {
    override fun equals(other: Any?) = this === other || other is PayE && this.online_trade_type == other.online_trade_type
}
