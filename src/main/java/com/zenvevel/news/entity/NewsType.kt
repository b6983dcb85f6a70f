/*
 * Maps each message category to the string code it carries, and joins several categories into one
 * comma-separated code string through the companion helper.
 */
package com.zenvevel.news.entity

/**
 * Codes are not contiguous: nothing uses 12 to 19.
 */
enum class NewsType(val value: String) {
    SYS("1"),                   //系统消息
    OFFICIAL("2"),              //官方消息
    ACCOUNT_FOLLOW("3"),        //账号被关注
    ARTICLE_RECOMMEND("4"),     //文章被推荐
    ARTICLE_COLLECTION("5"),    //文章被收藏
    ARTICLE_COMMENT("6"),       //文章被评论
    COMMENT_REPLY("7"),         //评论被回复
    COMMENT_PRAISE("8"),        //评论被赞
    PRAISE_REPLY("9"),
    EXAMINE("10"),
    ARTICLEFOLLOW("11"),        // 订阅消息推送
    //招标
    PROJECTSUBSCRIPTION("20"),  //项目订阅消息推送
    Grade("21"),                // 升级通知
    Grade2("22"),               // 升级通知
    WinMark("23"),              //中标提醒
    ArticlePush("24"),          //投标文件逾期
    ReportPush("25"),           //中标报告归档逾期
    Discount("26"),             //特价优惠
    Sign("27"),                 //会员签约
    Welcome("28"),              //欢迎方案
    VipExpire("29"),            //会员过期
    //攻略
    ZGGL("30"),                //职称攻略
    GRZH("31"),                //个人账号
    BZZH("32"),                //班组账号
    QYRZ("33"),                //企业认证
    SJRZ("34"),                //设计认证
    RCDY("35");                //日常答疑

    companion object {
        /**
         * Appends each code followed by a comma, then removes the last one, so (SYS, OFFICIAL)
         * gives "1,2"; duplicates are kept in argument order.
         */
        fun getMsgType(vararg newsType: NewsType): String {
            val buffer = StringBuffer()
            newsType.forEach {
                buffer.append(it.value)
                buffer.append(",")
            }
            // With no arguments the buffer stays empty, this check fails, and an empty string is
            // returned.
            if (buffer.endsWith(",")) {
                buffer.deleteCharAt(buffer.lastIndex)
            }
            return buffer.toString()
        }
    }
}
