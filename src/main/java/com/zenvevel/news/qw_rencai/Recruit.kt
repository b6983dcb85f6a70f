/*
 * Holds one recruitment listing as mostly nullable fields. It also derives two display forms of
 * the publish time and a map coordinate from the stored location text, all recomputed on each
 * read.
 */
package com.zenvevel.news.qw_rencai

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.util.TimeUtil
import java.math.BigDecimal

/**
 * Only docId and authentication must be supplied; telephone and isContact are var, so they can be
 * changed after construction.
 */
data class Recruit(
    val docId: String, //id
    val recruitInfo: String? = null, //招聘信息
    val workAddress: String? = null, //工作地点
    val workLatLon: String? = null, //工作地点经纬度
    val pubTime: String? = null, //发布时间
    val authentication: Int, //是否认证
    val expectedPosition: String? = null, //职位
    val pricingMethod: String? = null, //计价方式
    val fringeBenefits: String?=null, //福利待遇
    val personForm: String?=null, //工种
    val personFormId: Int?=null, //工种id
    val recruitPersonNumber: String? = null, //招聘人数
    val recruitPersonNumberId: Int?=null, //招聘人数id
    val salaryRange: String? = null, //薪资范围
    var telephone: String? = null, //联系方式
    var isContact: Int = 0, //是否查看过号码
    val salaryRangeId: Int?=null, //薪资范围id
    val employer: String? = null, //雇主
    val employerId: Int?=null, //雇主id
    val contactsPerson: String? = null, //联系人
    val projectData: String? = null, //项目名称
    val isCollect: Int?=null, //是否收藏
    val auditStatus: Int?= null, //审核状态
    val distance: BigDecimal? = null, //距离
    val failureReason: String?=null, //失败原因
    val uid:String?=null,

    ) {
    /**
     * Reformats pubTime from "yyyy-MM-dd HH:mm:ss" into month, day and time of day, dropping the
     * year; it is null when pubTime is null.
     */
    val showTime: String?
        get() = pubTime?.let { TimeUtil.changeTimeFormat(it, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm") }
    /**
     * Keeps only the date, with the year and dot separators, and drops the clock time.
     */
    val showDetailTime: String?
        get() = pubTime?.let { TimeUtil.changeTimeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") }

    // "lat,lon" string to LatLng; null when blank or incomplete
    val latLng: LatLng? get() =
        if(workLatLon.isNullOrBlank()){
            null
        }else{
            // The text is split twice, once for this check and again below; with fewer than two
            // parts the result is null.
            if(workLatLon.split(",").size<2){
                null
            }else{
                val list = workLatLon.split(",")
                // Any parts after the second are ignored, so "31.2,121.5,8" gives LatLng(31.2,
                // 121.5).
                LatLng(list[0].toDouble(),list[1].toDouble())
            }
        }
}
