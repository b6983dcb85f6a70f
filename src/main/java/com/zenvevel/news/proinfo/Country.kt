/*
 * Wraps a country_cn string as a SelectData item that carries a mutable selection flag.
 */
package com.zenvevel.news.proinfo

import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.SelectData

data class Country(
    val country_cn:String = "")
    : SelectData {
    override var isSelect: Boolean = false

    /**
     * Passes country_cn with an empty string as the fallback to defaultValue.
     */
    override val selectData: String get() = defaultValue(country_cn,"")
    /**
     * Every instance returns 0, so this id cannot tell countries apart.
     */
    override val selectId: Int get() = 0
}
