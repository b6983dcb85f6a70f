/*
 * Gets the bidding date of the first tender plan section as text, with a dash form for display.
 */
package com.zenvevel.news.main.entity

object TenderPlanDate {

    /**
     * A null or empty list, a null date, or the text "null" after trimming all give an empty
     * string.
     */
    fun first(sections: List<TenderPlanSection>?): String {
        return sections
            ?.firstOrNull()
            ?.bidding_date
            ?.trim()
            .takeIf { it != "null" }
            .orEmpty()
    }

    fun detail(sections: List<TenderPlanSection>?): String {
        return first(sections).ifBlank { "-" }
    }
}
