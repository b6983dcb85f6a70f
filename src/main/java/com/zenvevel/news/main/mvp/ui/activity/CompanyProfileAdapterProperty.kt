/*
 * Exposes the adapter field of one CompanyProfileActivity as a mutable property reference, with
 * get and set reading and writing it straight on that bound receiver.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.news.main.mvp.ui.adapter.AdapterCompanyInfo
import kotlin.jvm.internal.MutablePropertyReference0Impl

class CompanyProfileAdapterProperty(activity: CompanyProfileActivity) : MutablePropertyReference0Impl(
    activity,
    CompanyProfileActivity::class.java,
    "adapter",
    "getAdapter()Lcom/zenvevel/news/main/mvp/ui/adapter/AdapterCompanyInfo;",
    0
) {

    override fun get(): Any {
        return (receiver as CompanyProfileActivity).adapter
    }

    /**
     * Any value that is not an AdapterCompanyInfo, including null, fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as CompanyProfileActivity).adapter = value as AdapterCompanyInfo
    }
}
