package com.zenvevel.news.entity

/**
 * Only message_status and is_like are var, so these two can change after the entity is built while
 * every other field stays fixed. Being a data class, equals and hashCode cover both, so changing
 * either alters the hash of an instance already used as a set member or map key.
 */
data class MsgMessageEntity(
    val account_id_union: Int,//号统一id
    val account_name: String,//账号名
    val account_nick_name: String,//用户名
    val account_pic: String,//头像url
    val article_id: Int,//文章ID
    val article_id_union: Int,//文章统一ID
    val article_type: Int,//文章类型
    val avatar_file: String,//头像文件
    val comment_content: String,//评论内容
    val comment_id: Int,//评论ID
    val comment_id_union: Int,//评论统一ID
    val main_comment_id: Int,//主评论ID
    val is_custom: Int,//是否自定义:0:否、1:是
    val message_content: String,//消息内容
    val message_content_url: String,//消息H5文件
    val message_id: Int,//信息ID
    val message_initiator_id: Int,//发起人号ID
    val message_redirect_link: String,//消息跳转链接
    var message_status: Int,//信息状态
    val message_subtitle: String,//信息二级标题
    val message_title: String,//信息一级标题
    val message_title_page_pic: String,//信息标题页图
    val message_title_page_pic_file: String,//信息标题页文件
    val message_type: Int,//信息类型
    val send_date_mark: Int,//发送日期标识号:0:当日、1:昨日、2:其他日期
    val send_time: String,//发送时间
    val send_time_mark: Int,//发送时间标识号:0:0点~6点、1:7点~12点:2:13点~18点、3:19点~24点
    val title: String,//文章标题
    val title_page_pic: String,//标题页面下载url
    val title_page_pic_files: List<String>,//标题页图文件
    val upper_comment_content: String,//上级评论内容
    var is_like: Int,  // 是否喜欢本评论: 0: 否、1：是',
    val comment_respond_account_pic: String,  // '评论响应者账号图:0:无效值',
    val comment_respond_account_name: String,  // '评论响应者账号名',
    val comment_respond_account_id_union: Int //评论响应者统一ID
)
