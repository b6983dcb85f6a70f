package com.zenvevel.news.proinfo

import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.SelectData

data class Country(
    val country_cn:String = "")
    : SelectData {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it and copies start
     * unselected.
     */
    private var isSelect: Boolean = false

    override fun isSelect(): Boolean = this.isSelect
    override fun setSelect(select: Boolean) {
        this.isSelect = select
    }

    override fun getSelectData(): String = defaultValue(country_cn,"")
    override fun getSelectId(): Int = 0
}
