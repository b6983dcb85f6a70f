/*
 * Holds one team record as an immutable data class in which every property is nullable and
 * defaults to null, so a record can be built from any subset of fields.
 */
package com.zenvevel.news.qw_rencai

import java.math.BigDecimal

/**
 * Being a data class, equality, hashCode and copy use all properties, including both project
 * lists. Only team_logo is a var, so it alone can be reassigned after construction. The projects
 * list may contain null elements, while proList may not.
 */
data class RTeamJob(
    val projects: List<TeamProject?>? = null,
    val id: String? = null,//团队id
    var team_logo: String? = null,
    val team_name: String? = null,
    val type_name: String? = null,
    val service_address: String? = null, // 可服务地区;
    val authen: String? = null,
    val authenName: String? = null,
    val company_name: String? = null,
    val company_id: Int? = null,
    val contacts_person: String? = null, // 联系人
    val distance: BigDecimal? = null,//距离
    val team_info: String? = null,
    val team_type_name: String? = null,
    val now_address: String? = null,
    val now_lat_lon: String? = null,
    val data_status: Int? = null, // 状态
    val audit_status: String? = null, // 审核状态
    val failure_reason: String? = null,// 失败原因
    val work_status: String? = null,
    val telephone: String? = null,  //联系电话
    val isContact: Int? = null,  //是否可以联系
    val person_scale: String? = null,
    val establishment_time: String? = null,
    val pub_time: String? = null,
    val uid: String? = null,
    val collec: Int? = null,//收藏状态
    // 发布找活(班组)表单所填字段
    val accountId: String? = null,
    val ccId: Int? = null,
    val ccName: String? = null,
    val teamName: String? = null,
    val leaderName: String? = null,
    val leaderPhone: String? = null,
    val teamSize: String? = null,
    val estYear: String? = null,
    val address: String? = null,
    val locationLatLng: String? = null,
    val intro: String? = null,
    val proList: List<TeamProject>? = null,
    val logo: String? = null
)
