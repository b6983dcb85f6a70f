/*
 * Builds a province-dash-city label for a city entry, the same format as ProvinceCityLabel.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.news.qw_rencai.CityE

internal object RegionLabel : (CityE) -> CharSequence {
    override fun invoke(city: CityE): CharSequence {
        return city.province + "-" + city.city
    }
}
