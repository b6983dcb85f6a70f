/*
 * Labels a city entry as its province and city joined by a dash, e.g. "A-B".
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.news.qw_rencai.CityE

internal object ProvinceCityLabel : (CityE) -> CharSequence {
    override fun invoke(city: CityE): CharSequence {
        return city.province + "-" + city.city
    }
}
