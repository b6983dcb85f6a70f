/*
 * Request body that AppOrderApi.uploadVipAppOrder posts to order one app.
 */
package com.zenvevel.news.apporder

data class VipAddOrder(
        val app_order_app_id_un: Int,
        val order_money: String,
        val app_order_contact: String,
        val app_order_mobile: String,
        val app_order_company: String
)
