/*
 * Three request values, none nullable and none defaulted, so each must be passed.
 */
package com.zenvevel.common.view.request

data class RVerifyCodeE(
        val account_id: Int,
        val sms_code: String,
        val exist: Int
)
