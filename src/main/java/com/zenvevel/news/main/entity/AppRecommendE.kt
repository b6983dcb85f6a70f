/*
 * Mutable data class pairing title and des strings with an Int resId.
 */
package com.zenvevel.news.main.entity

data class AppRecommendE(
    var title: String,
    var des: String,
    var resId: Int
)
