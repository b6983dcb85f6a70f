/*
 * Opens the map chooser at this company's coordinates on a navigation click, labelled with its
 * address through defaultValue(""). A null latLng makes the click do nothing.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.qw_zhoubian.CompanyE
import io.reactivex.functions.Consumer

class CompanyMapConsumer(
    private val company: CompanyE,
    private val updater: CompanyInfoUpdater,
) : Consumer<Any> {

    override fun accept(t: Any) {
        company.latLng?.apply {
            GPSUtils.showMapChooseView(
                updater.fragment.requireContext(),
                this,
                false,
                "${company.address.defaultValue("")}"
            )
        }
    }
}
