/*
 * On a click, builds the address of a company web page from a fixed path and the company's fields,
 * then opens it in RecCaiWebActivity through the profile activity.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.common.util.addUrlFix
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.task.entity.CompanyInfoE
import io.reactivex.functions.Consumer
import java.net.URLEncoder

class CompanyInfoWebConsumer(
    private val companyInfo: CompanyInfoE,
    private val activity: CompanyProfileActivity
) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(clicked: Any) {
        // The path ends with ? and every added parameter starts with &, so they follow whatever
        // addUrlFix appends. Only company_name, detail_address and legal go through URLEncoder;
        // capital_money, credit_code and company_id are appended as they are.
        val resultUrl =
            addUrlFix(
                "/html/hrm/index.html#/pagesIn/companyAuth/addCompany?",
                this.activity.baseContext,
                0
            ) + "&isAppClick=1&company_name=" + URLEncoder.encode(
                companyInfo.company_name
            ) + "&detail_address=" + URLEncoder.encode(
                companyInfo.detail_address
            ) + "&legal=" + URLEncoder.encode(companyInfo.legal) + "&capital_money=" + companyInfo.capital_money + "&credit_code=" + companyInfo.credit_code + "&company_id=" + companyInfo.company_id
        // The empty string is passed as the second argument, with true as the last.
        activity.launchActivity(RecCaiWebActivity.newIntent(this.activity, "", resultUrl, true))
    }
}
