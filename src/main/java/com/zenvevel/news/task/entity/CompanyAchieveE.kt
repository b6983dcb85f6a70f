/*
 * Holds a project record as a data class of read-only, nullable fields, each defaulting to null,
 * so callers can omit any of them.
 */
package com.zenvevel.news.task.entity

data class CompanyAchieveE(
  val companyname: String? = null,
  val company_type: Int? = null,
  val contractprice: String? = null,
  val engineer: String? = null,
  val manager: String? = null,
  val project_id: Int? = null,
  val projectname: String? = null,
  val sectionlength: String? = null,
  val sectionname: String? = null,
  val submittime: String? = null,
  val type: String? = null
)
