/*
 * Opens the fragment's detail view for this company when the card is clicked; the click payload is
 * ignored.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.news.qw_zhoubian.CompanyE
import io.reactivex.functions.Consumer

class CompanyDetailConsumer(
    private val company: CompanyE,
    private val updater: CompanyInfoUpdater,
) : Consumer<Any> {

    override fun accept(t: Any) {
        updater.fragment.toCompanyDetail(company)
    }
}
