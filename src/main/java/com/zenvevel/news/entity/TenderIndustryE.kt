/*
 * Immutable pair of strings whose two property names differ only in letter case.
 */
package com.zenvevel.news.entity

data class TenderIndustryE(val INDUSTRY: String,
                           val industry: String)
