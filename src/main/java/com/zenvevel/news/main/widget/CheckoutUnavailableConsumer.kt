/*
 * Error consumer for the quote fetch that turns any throwable into a membership_unavailable
 * failure, with a policy-derived message and a fallback text.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class CheckoutUnavailableConsumer(
    private val fail: CheckoutFailure
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        fail(
            "membership_unavailable",
            AssistantOrderFailurePolicy.message(e, "会员信息暂未获取，请重试")
        )
    }
}
