/*
 * Verify-code request; account and pic_code are required, verify defaults to 0 and send to 1.
 */
package com.zenvevel.common.view.request

data class RVerifyCode(
        val account: String,
        val pic_code: String,
        val verify: Int = 0,
        val send: Int = 1
)
