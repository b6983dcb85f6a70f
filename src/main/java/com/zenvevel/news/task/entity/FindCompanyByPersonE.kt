/*
 * Carries one company's id, name and a count; every field may be null.
 */
package com.zenvevel.news.task.entity

data class FindCompanyByPersonE(val companyid: Int? = null,
                                val companyname: String? = null,
                                val count: Int? = null,
                                val id: Int? = null)
