package com.zenvevel.news.config

/**
 * Codes jump from 4 to 8; 5 to 7 are not defined.
 */
object LonelyPageSingleType {
    const val single = 1//普通的frg
    const val subscribe = 2//订阅的界面
    const val aboutUs = 3//关于我们
    const val privacyPolicy = 4//隐私政策
    const val highEndData = 8//高端数据
    const val competitiveAnalysis = 9//竞争力分析
    const val dataAnalysis = 10//数据概览
}
