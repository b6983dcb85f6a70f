package com.zenvevel.news.proinfo

/**
 * One industry name of the international bid filter; the industry list arrives as plain strings.
 */
typealias GuojiGetIndustry = String
