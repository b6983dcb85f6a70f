/*
 * Immutable record of an integer type, original and discounted prices as strings, and content
 * text.
 */
package com.zenvevel.news.main.entity

data class FreeAndDiscountE(
        val type: Int,
        val originalPrice: String,
        val discountPrice: String,
        val content: String
)
