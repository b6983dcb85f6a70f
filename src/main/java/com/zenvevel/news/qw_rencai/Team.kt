/*
 * Holds one team listing record, where only the id is required and every other field is nullable
 * with a null default. Two computed properties turn the stored distance and founding years into
 * display strings.
 */
package com.zenvevel.news.qw_rencai

import com.zenvevel.common.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

/**
 * Implements java.io.Serializable, so every field type, including BigDecimal, must itself be
 * serializable.
 */
data class Team(
    val active: Boolean? = null,
    val audit_status: String? = null,
    val authen: String? = null,
    val authenName: String? = null,
    val collec: Int? = null,
    val year: Int? = null,//成立年数
    val company_id: Int? = null,
    val company_name: String? = null,
    val contacts_person: String? = null,
    val data_status: Int? = null,
    val distance: BigDecimal? = null,//距离
    val establishment_time: String? = null,
    val failure_reason: String? = null,
    val id: String,
    val isContact: Int? = null,//是否有联系方式
    val now_address: String? = null,//所在地
    val now_lat_lon: String? = null,//所在地经纬度
    val person_scale: String? = null,
    val project: Int? = null,
    val pub_time: String? = null,
    val service_address: String? = null,//服务地址
    val team_info: String? = null,//简介
    val team_logo: String? = null,//logo
    val team_name: String? = null,
    val team_type_name: String? = null,
    val telephone: String? = null,//手机号
    val type_name: String? = null,
    val uid: Int? = null,
    val work_status: String? = null//工作状态
) : Serializable {


    /**
     * stripTrailingZeros removes padding and toPlainString avoids exponent form, so 3.200 renders
     * as "距您3.2km".
     */
    val showDistance: String
        get() = "距您" + distance.orZero().stripTrailingZeros().toPlainString() + "km"

    /**
     * Only null falls back to "暂无"; a year of 0 still yields "已成立0年".
     */
    val showWorkYears: String
        get() = if (year != null) "已成立" + year + "年" else "暂无"
}
