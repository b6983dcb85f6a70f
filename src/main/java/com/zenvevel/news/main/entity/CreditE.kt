/*
 * Carries seven non-null String fields; year and pubtime stay text, so comparing them compares
 * characters.
 */
package com.zenvevel.news.main.entity

data class CreditE(val area: String,
                   val pubman: String,
                   val cate: String,
                   val year: String,
                   val level: String,
                   val pubtime: String,
                   val company_name: String)
