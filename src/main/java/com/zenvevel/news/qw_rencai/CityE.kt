/*
 * Pairs a province and city and formats them as one display string.
 */
package com.zenvevel.news.qw_rencai

data class CityE constructor(val province: String, val city: String) {

    fun getProvinceCity(split: String = "-"): String {
        // "全国" yields an empty string, and a blank city leaves only the province.
        return if (province == "全国") ""
        else if (city.isBlank()) province
        else "$province$split$city"
    }
}
