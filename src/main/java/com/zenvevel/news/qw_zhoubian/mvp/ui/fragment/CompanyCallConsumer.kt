/*
 * Handles a call-button click by passing the fragment a type-2 item that carries this company,
 * ignoring the click payload.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qwcls.ZhouBianItem
import io.reactivex.functions.Consumer

class CompanyCallConsumer(
    private val company: CompanyE,
    private val updater: CompanyInfoUpdater,
) : Consumer<Any> {

    override fun accept(t: Any) {
        updater.fragment.call(ZhouBianItem(type = 2, company = company), null)
    }
}
