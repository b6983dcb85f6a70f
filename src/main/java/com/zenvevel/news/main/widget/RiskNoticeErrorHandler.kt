/*
 * Maps any failure loading the membership notice to one fixed error code and message; the
 * throwable's details are not used.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class RiskNoticeErrorHandler(val fail: (String, String) -> Unit) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        fail("membership_notice", "会员提示获取失败，请稍后重试")
    }
}
