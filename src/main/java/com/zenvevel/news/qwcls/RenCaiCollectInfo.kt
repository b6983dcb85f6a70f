/*
 * Holds one listing record, which may be a job-seeker, recruitment or team entry, and offers
 * display helpers that choose which fields to show. Each helper branches on a code of 1, 2 or 3
 * passed in by the caller; none of them reads the stored type field. Codes outside 1 to 3 give an
 * empty string or false.
 */
package com.zenvevel.news.qwcls

import com.zenvevel.common.util.defaultValue
import java.math.BigDecimal

/**
 * authentication is the only constructor parameter without a default, so every construction must
 * supply it. telephone and isContact are var, so they can change after construction.
 */
data class RenCaiCollectInfo(
    //队伍是否活跃
    val active: Boolean?=false,
    //实名
    val authen: String?=null,
    val authenName: String?=null,
    //招工用户组织名称
    val company_name: String?=null,
    //用户接受值距离
    val distance: BigDecimal?=null,
    //招工id，求职id
    val id: String?=null,
    //服务地址
    val service_address: String?=null,
    //队伍介绍
    val team_info: String?=null,
    //队伍照片
    val team_logo: String?=null,
    //队伍名称
    val team_name: String?=null,
    //队伍类型名称
    val team_type_name: String?=null,
    //工作类型
    val type_name: String?=null,
    val work_status: String?=null,
    //是否填写实名信息：1 - 是,0-否
    val authentication: Int,
    //权威认证文件id
    val docId: String?=null,
    //招工期望岗位
    val expectedPosition: String?=null,
    //招工福利待遇
    val fringeBenefits: String?=null,
    //招工规模
    val personForm: String?=null,
    //计价方式
    val pricingMethod: String?=null,
    //发布时间
    val pubTime: String?=null,
    //简介
    val recruitInfo: String?=null,
    //招工人数
    val recruitPersonNumber: String?=null,
    //招工薪资范围
    val salaryRange: String?=null,
    //工作地址
    val workAddress: String?=null,
    //经纬度
    val workLatLon: String?=null,
    var telephone:String?=null,
    //是否收藏 1已收藏 0未收藏
    var isContact:Int=0,
    //是否活跃
    val activity: Boolean?=false,
    //期望工资
    val expectedSalary: String?=null,
    //求职期望工作地点
    val expectedWorkAddress: String?=null,
    //求职性别
    val gender: String?=null,
    //个人描述
    val personalProfile: String?=null,
    //1：求职信息；2：招工信息；3：队伍信息
    val type: Int?=1,
    //求职用户昵称
    val userName: String?=null,
    val imageUrl: String?=null,
    //用户工作状态
    val workStatus: String?=null,
){
    fun getName(type:Int):String{
        var result = ""
        when(type){
            1->{
                result ="${defaultValue(userName,"")}"+"\u2003"+defaultValue(gender,"")
            }
            2->{
                result = defaultValue(recruitInfo,"")
            }
           3->{
               result =  defaultValue(team_name,"")
            }
        }
        return result
    }
    /**
     * Codes 1 and 2 treat authentication == 1 as verified and any other value as not verified.
     * Code 3 returns the authen text unchanged.
     */
    fun getShiMingStr(type: Int):String{
        when(type){
            1->{
                return if (authentication==1) "已实名" else  "未实名"
            }
            2->{
                return if (authentication==1) "已实名" else  "未实名"
            }
            3->{
                return defaultValue(authen,"")
            }
        }
        return ""

    }
    /**
     * For code 3 the result is true only when authen is exactly "已认证". Any other text, or null,
     * gives false, even if getShiMingStr shows that text.
     */
    fun showShiMing(type: Int):Boolean{
        return when(type){
            1->{
                return authentication==1
            }
            2->{
                return authentication==1
            }
            3->{
                return authen=="已认证"
            }
            else->false
        }

    }
    /**
     * Code 1 uses expectedWorkAddress, code 2 uses workAddress and code 3 uses service_address.
     */
    fun getAddress(type: Int):String{
        var result = ""
        when(type){
            1->{
                result = defaultValue(expectedWorkAddress,"")
            }
            2->{
                result = defaultValue(workAddress,"")
            }
            3->{
                result = defaultValue(service_address,"")
            }
        }
        return result
    }
    /**
     * Codes 1 and 3 read different flags, activity and active. Comparing with == true makes null
     * count as inactive.
     */
    fun getActive(type:Int):String{
        return when(type){
            1->{
                if (activity==true) "刚刚活跃" else  ""
            }
            //招工信息无活跃状态
            2->{
                ""
            }
            3->{
                if (active==true) "刚刚活跃" else  ""
            }
            else->""

        }
    }

    /**
     * Builds a new list on each call. The order is position, then salary, then each benefit; blank
     * position or salary values are skipped.
     */
    fun getLabels(): MutableList<String> {
        val list = mutableListOf<String>()
        if (!expectedPosition.isNullOrBlank()) {
            list.add(expectedPosition)
        }
        if (!salaryRange.isNullOrBlank()) {
            list.add(salaryRange)
        }
        if (!fringeBenefits.isNullOrBlank()) {
            // The split keeps spaces and empty pieces, so "a,,b" adds "a", "" and "b".
            list.addAll(fringeBenefits.split(","))
        }
        return list
    }
}
