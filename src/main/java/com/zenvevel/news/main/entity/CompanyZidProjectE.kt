/*
 * Holds one project record as sixteen read-only text fields, with no behavior beyond what a data
 * class generates.
 */
package com.zenvevel.news.main.entity

/**
 * Every value, including money and pub_time, is a non-null String, so numbers and times stay
 * unparsed; the generated equals compares all sixteen fields, not id alone.
 */
data class CompanyZidProjectE(val area: String,
                              val owner: String,
                              val summary: String,
                              val city_c: String,
                              val manager: String,
                              val bid_company: String,
                              val author: String,
                              val pub_time: String,
                              val title: String,
                              val table_id: String,
                              val table_name: String,
                              val url: String,
                              val trade: String,
                              val money: String,
                              val id: String,
                              val section: String)
