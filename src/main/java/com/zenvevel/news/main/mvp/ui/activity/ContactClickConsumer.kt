/*
 * Handles a tap on the company's contact entry. When isNotLand is true the user is sent to
 * Constans.landPage. Otherwise the contact is queried through the activity's presenter, at once
 * when isContact is 1 or 2, or else only after the free-view count is fetched and the user accepts
 * a dialog showing it.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.mvp.IView
import io.reactivex.functions.Consumer

class ContactClickConsumer(private val activity: CompanyProfileActivity) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        if (MyPermissionUtil.isNotLand(this.activity.baseContext)) {
            NavigateUtil.navigation(this.activity, Constans.landPage)
        } else if (1 <= this.activity.isContact && 2 >= this.activity.isContact) {
            val presenter = this.activity.getMPresenter()
            if (presenter != null) {
                // A null presenter means nothing is queried and no message is shown.
                presenter.queryContact(this.activity.company_id.toString())
            }
        } else {
            QwNet.getFreeCallCount(this.activity, 2, this.activity as IView) { integer ->
                if (integer != null) {
                    DialogUtil.showTellTip(
                        this@ContactClickConsumer.activity,
                        ("您今天免费查看电话次数还剩"
                                + integer
                                + "次\uFF0C用完每次查看将消耗50个积分\uFF0C是否确认查看\uFF1F")
                    ) {
                        // The presenter is read again when the user confirms, and the query is
                        // skipped if it is null then.
                        val presenter = this@ContactClickConsumer.activity.getMPresenter()
                        presenter?.queryContact(this@ContactClickConsumer.activity.company_id.toString())
                    }
                } else {
                    // A null count is treated as failure: only a toast is shown and no query is
                    // made.
                    ToastUtil.show(this@ContactClickConsumer.activity.baseContext, "获取电话失败")
                }
            }
        }
    }
}
