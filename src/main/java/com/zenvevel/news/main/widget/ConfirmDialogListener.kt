/*
 * Handles confirmation of the risk dialog. It checks that the account still matches the quote,
 * shows progress, then refetches the quote on an IO thread and delivers the result on the main
 * thread to ConfirmQuoteRefresh or ConfirmFetchFailure. Both consumers read this listener's
 * checkout, draft, result and fail fields to continue or abort the order.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.view.layer.DialogUtil
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** 确认后重新获取报价，校验通过再下单。 */
class ConfirmDialogListener internal constructor(
    internal val checkout: AssistantMembershipCheckout,
    private val quote: AssistantMembershipCheckout.Quote,
    internal val fail: (String, String) -> Unit,
    internal val draft: AssistantMembershipCheckout.Draft,
    internal val result: MethodChannel.Result
) : DialogUtil.ConfirmListener {
    override fun onConfirm() {
        // An account switch between quoting and confirming aborts before any progress is shown or
        // any fetch starts.
        if (!checkout.sameAccount(quote)) {
            fail("membership_changed", "登录账号已变更"); return
        }
        checkout.showProgress()
        val observable: Observable<AssistantMembershipCheckout.Quote> = try {
            checkout.fetch(
                draft.account,
                draft.type,
                draft.quoteId
            )
        } catch (e: Exception) {
            // If fetch throws while building the observable, this is reported with the same code
            // and text as the account check above.
            fail("membership_changed", "登录账号已变更"); return
        }
        // The subscription is added to checkout.requests, and success and failure each go to their
        // own consumer.
        checkout.requests.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConfirmQuoteRefresh(this),
                ConfirmFetchFailure(this)
            ))
    }
}
