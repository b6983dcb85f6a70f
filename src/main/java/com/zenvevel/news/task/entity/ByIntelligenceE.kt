/*
 * Company record with a line-broken intelligence view.
 */
package com.zenvevel.news.task.entity

data class ByIntelligenceE(
    val address: String? = null,
    val capital_money: String? = null,
    val company_name: String? = null,
    val forid: Int? = null,
    val intelligence: String? = null,
    val logourl: String? = null
) {
    /**
     * Recomputed per read; null stays null, and each comma gains a following newline.
     */
    val intelligenceStr: String? get() = intelligence?.replace(",", ",\n")
}
