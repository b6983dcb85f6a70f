/*
 * Pairs a boolean flag with a list of company records.
 */
package com.zenvevel.news.task.entity

data class EnterpriseEventEntity(
    val b: Boolean,
    val list: List<DesignContactEntity>)
