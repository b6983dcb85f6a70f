/*
 * Runs between quoting and confirming: once the notice list loads, it stops with an error if the
 * account changed, hides progress, and then either shows the first announcement in a RiskDialog or
 * goes straight to checkout.confirm. On the dialog path, confirm runs from onFinish, so checkout
 * waits until the dialog finishes.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.dialog.RiskDialog
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.jess.arms.utils.DataHelper
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer

internal class RiskNoticeHandler(
    val checkout: AssistantMembershipCheckout, val q: AssistantMembershipCheckout.Quote,
    val fail: (String, String) -> Unit, val draft: AssistantMembershipCheckout.Draft,
    val result: MethodChannel.Result
) : Consumer<List<NotifyAnnounceE>> {
    override fun accept(list: List<NotifyAnnounceE>) {
        if (!checkout.sameAccount(q)) {
            fail("membership_changed", "登录账号已变更"); return
        }
        checkout.hideProgress()
        val e = list.firstOrNull()
        // Show the notice unless this announcement was already acknowledged
        if (e != null && (e.announce_avaliable == 4 ||
            DataHelper.getIntergerSF(checkout.host, "RiskDialogVip") != e.announce_id)
        ) {
            val frame = checkout.host.supportFragmentManager
            RiskDialog.newInstance().apply {
                title = e.announce_title; content = e.announce
                onFinish = {
                    if (e.announce_avaliable == 1) DataHelper.setIntergerSF(checkout.host, "RiskDialogVip", e.announce_id)
                    else DataHelper.removeSF(checkout.host, "RiskDialogVip")
                    checkout.confirm(q, draft, result, fail)
                }
            }.show(frame, "RiskDialog")
        } else checkout.confirm(q, draft, result, fail)
    }
}
