/*
 * Opens a map chooser for the company's location on each click, building the point from its
 * latitude and longitude and passing its detail address, or an empty string when absent.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.CompanyInfoE
import io.reactivex.functions.Consumer

class CompanyInfoMapConsumer(
    private val companyInfo: CompanyInfoE,
    private val activity: CompanyProfileActivity
) : Consumer<Any> {
    /**
     * The click value is ignored; only the company and activity given at construction are used.
     */
    @Throws(Exception::class)
    override fun accept(clicked: Any) {
        GPSUtils.showMapChooseView(
            this.activity,
            LatLng(companyInfo.latitude.orZero(), companyInfo.longitude.orZero()),
            false,
            companyInfo.detail_address.defaultValue("")
        )
    }
}
