/*
 * String tag constants for invoice, address and sub-account list changes.
 */
package com.zenvevel.news.invoice

object ETag {

    /**
     * 发票变化
     */
    const val invoice_change = "invoice_change"

    /**
     * 收货地址变化
     */
    const val address_change = "address_change"

    /**
     * 子账号管理
     */
    const val sub_account_list = "sub_account_list"
}
