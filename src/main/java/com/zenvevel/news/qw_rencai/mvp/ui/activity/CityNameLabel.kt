/*
 * Turns a city entry into a label holding only its city name.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.news.qw_rencai.CityE

internal object CityNameLabel : (CityE) -> CharSequence {
    override fun invoke(city: CityE): CharSequence {
        return city.city
    }
}
