package com.zenvevel.news.entity

/**
 * Holds one creation article as flat fields. Flags such as article_deleted and is_custom are Int
 * codes, not Boolean. Every property is non-null, so each value must be supplied. Data class
 * equality and copy cover all fields, including both file lists.
 */
data class CreationArticleE (
    val account_id_union: Int,//发布人id
    val account_name: String,//发布人
    val appendix: String,//附件地址
    val article_deleted: Int,//是否删除
    val article_extra_status: Int,//扩展状态
    val article_id: Int,//文章ID
    val article_order: Int,//排序
    val article_status: Int,//发布状态
    val article_type: Int,//文章类型
    val comment_count: Int,//评论数量
    val content: String,//正文内容
    val creation_label_names: String,//创作人标签名称
    val external_link: String,//外链地址
    val favorite_count: Int,//收藏数量
    val is_custom: Int,//是否自定义发布人
    val lecture_kind: Int,
    val lecture_type: Int,
    val menu_names: String,//所属栏目
    val prise_count: Int,//点赞数量
    val publish_date_mark: Int,//发布日期精度
    val publish_time: String,//发布时间
    val publish_time_mark: Int,//发布时间精度
    val review_date_mark: Int,//审核日期精度
    val review_time: String,//审核时间
    val review_time_mark: Int,//审核时间精度
    val reviewer_id_union: Int,//审核人id
    val signature: String,//作者签名
    val source: String,//文章来源
    val subscription_label_names: String,//订阅人标签名称
    val summary: String,//摘要
    val title: String,//标题
    val title_page_pic: String,//标题配图地址
    val title_page_pic_type: Int,//标题配图类型
    val video: String,//视频地址
    val video_duration: String,//视频格式化后的时间
    val view_total: Int,//总浏览量
    val title_page_pic_files: List<String>,
    val video_files: List<String>

)
