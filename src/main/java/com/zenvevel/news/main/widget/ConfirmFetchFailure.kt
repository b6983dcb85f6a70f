/*
 * Error consumer for the confirmation-time quote refetch that reports membership_unavailable
 * through the listener's fail callback.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class ConfirmFetchFailure(private val owner: ConfirmDialogListener) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        owner.fail("membership_unavailable",
            AssistantOrderFailurePolicy.message(e, "会员信息暂未获取，请重试"))
    }
}
