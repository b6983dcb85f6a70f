/*
 * Exposes an industry name and id through SelectData as selectData and selectId.
 */
package com.zenvevel.news.task.entity

data class IndustryE(
    val industry: String,
    val industry_id: Int
) : SelectData {
    /**
     * Kept out of the constructor, so selection never affects equality or hashCode.
     */
    private var selected = false
    override var isSelect: Boolean get() {
        return selected
    }

    set(isSelect) {
        selected = isSelect
    }

    override val selectData: String get() {
        return industry
    }

    override val selectId: Int get() {
        return industry_id
    }
}
