/*
 * Handles a tap that leads to the company's year-report dialog, gated first by isNotLand and then
 * by VIP status. Users failing the first check go to Constans.landPage. Non-VIP users get a dialog
 * whose confirm sends them to bind a phone if none is bound, else to GradeExchangeActivity. VIP
 * users see CompanyYearReportDialog for the current company_id.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.dialog.CompanyYearReportDialog
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import io.reactivex.functions.Consumer

class ReportClickConsumer(private val activity: CompanyProfileActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        if (MyPermissionUtil.isNotLand(activity.baseContext)) {
            // Navigation here passes baseContext, unlike ContactClickConsumer, which passes the
            // activity itself.
            NavigateUtil.navigation(activity.baseContext, Constans.landPage)
        } else {
            if (!MyPermissionUtil.isVip(activity.baseContext)) {
                DialogUtil.showAskDialog(
                    activity,
                    "开通基建通vip账号,可以进行操作",
                    object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            // The phone check runs only when the user confirms, so a user without
                            // a phone reaches BindPhoneActivity before GradeExchangeActivity.
                            if (!MyPermissionUtil.havePhone(activity.baseContext)) {
                                ToastUtil.show(activity, activity.getString(R.string.news_need_bind_phone))
                                activity.launchActivity(BindPhoneActivity.newsIntent(activity, "typePhone"))
                            } else {
                                activity.launchActivity(GradeExchangeActivity::class.java)
                            }
                        }
                    })
            } else {
                val report = CompanyYearReportDialog(activity.company_id.toString())
                // The tag year_report names the dialog fragment in the support fragment manager.
                report.show(activity.supportFragmentManager, "year_report")
            }
        }
    }
}
