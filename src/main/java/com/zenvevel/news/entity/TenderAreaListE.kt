/*
 * Wraps TenderAreaE entries in a single list field.
 */
package com.zenvevel.news.entity

data class TenderAreaListE(
    val list: List<TenderAreaE>,
)
