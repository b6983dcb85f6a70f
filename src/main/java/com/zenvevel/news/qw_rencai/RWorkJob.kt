/*
 * Holds one job seeker's résumé as an immutable value with every field nullable and defaulting to
 * null, so callers and deserializers can fill any subset. The second group of fields repeats the
 * kinds of data in the first, for example both experience lists and both certificate lists, but
 * nothing here links or syncs the two groups.
 */
package com.zenvevel.news.qw_rencai

/**
 * Being a data class, equality, hashCode and copy cover every constructor field, including the
 * lists, so copy(field = value) is how one field changes.
 */
data class RWorkJob(
        val experienceList: List<Experience>? = null,//经验
        val certificateList: List<Certificate>? = null,//证书
        val docId: String? = null,//个人信息档号
        val userName: String? = null,//姓名
        val telephone: String? = null,//电话
        val birth: String? = null,//生日
        val gender: String? = null,//性别
        val workYears: Int? = null,//从业年限
        val longShortWork: String? = null,//工作性质
        val nowAddress: String? = null,//现居住地
        val nowLatLon: String? = null,//现居住地经纬度
        val expectedWorkAddress: String? = null,//期望工作地
        val expectPosition: String? = null,//期望岗位
        val settlementMethod: String? = null,//结算方式
        val expectedSalary: Int? = null,//期望薪资
        val personalProfile: String? = null,//个人简介
        val education: Int? = null,//最高学历
        val auditStatus: Int? = null,//审核状态
        val authentication: Int? = null,//实名认证状态
        val uid: String? = null,
        val imageUrl: String? = null,//头像
        // 发布找活表单所填字段
        val accountId: String? = null,
        val accountCaId: Int? = null,
        val contactName: String? = null,
        val contactPhone: String? = null,
        val birthday: String? = null,
        val sex: String? = null,
        val jobName: String? = null,
        val workAge: Int? = null,
        val jobContent: String? = null,
        val salaryTypeId: Int? = null,
        val eduInfoId: Int? = null,
        val currentAddress: String? = null,
        val locationLatLng: String? = null,
        val description: String? = null,
        val resumeEduList: List<Experience>? = null,
        val proCerList: List<Certificate>? = null,
        val logo: String? = null
)
