package com.zenvevel.news.task.entity

data class IndustryE(
    val industry: String,
    val industry_id: Int
) : SelectData {
    /**
     * Kept out of the constructor, so selection never affects equals or hashCode.
     */
    private var selected = false
    override fun isSelect(): Boolean {
        return selected
    }

    override fun setSelect(isSelect: Boolean) {
        selected = isSelect
    }

    override fun getSelectData(): String {
        return industry
    }

    override fun getSelectId(): Int {
        return industry_id
    }
}
