/*
 * Matches key-project category names against input after trimming generic suffixes, and lists
 * exact matches first.
 */
package com.zenvevel.news.proinfo.filter

object KeyProjectCategoryRules {
    fun query(value: String): String {
        var result = value.trim()
        // Each suffix is tried once, in this order, so 交通类型 becomes 交通 but 交通项目类 only loses 类.
        listOf("项目", "大类", "类型", "类").forEach { suffix ->
            if (result.endsWith(suffix)) result = result.removeSuffix(suffix).trim()
        }
        return result
    }

    fun matches(values: List<String>, input: String): List<String> {
        val keyword = query(input)
        val unique = values.filter { it.isNotBlank() }.distinct()
        if (keyword.isBlank()) return unique
        val matched = unique.filter { it.contains(keyword, ignoreCase = true) }
        // Case-insensitive exact matches come first, and the rest keep their order.
        return matched.filter { it.equals(keyword, ignoreCase = true) } +
            matched.filterNot { it.equals(keyword, ignoreCase = true) }
    }

    fun selection(values: List<String>, value: String): String =
        if (value in values) value else ""
}
