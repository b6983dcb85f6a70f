/*
 * Describes one application record as an immutable data class. It holds a name, a description, a
 * remote address, icon and background references and picture paths for the app, web and
 * mini-program detail pages, plus integer id, order and status. Three string lists, app_list,
 * web_list and mini_program_list, sit beside the single-string picture fields.
 */
package com.zenvevel.news.entity

/**
 * Generated equals compares the three lists by content, so two instances whose lists hold equal
 * items in the same order are equal.
 */
data class AppApplicationEntity(val app_list: List<String>,
                                val application_app_pics: String /* app应用轮播图*/,
                                val application_background: String /* 应用背景图*/,
                                val application_background_url: String /* 应用路径背景图地址*/,
                                val application_content: String /* 应用远程地址*/,
                                val application_content_url: String /* app应用详情页图片路径*/,
                                val application_desc: String /* 应用描述*/,
                                val application_icon: String /* 应用图标*/,
                                val application_icon_file: String /* 应用图标路径*/,
                                val application_id: Int /* 应用id*/,
                                val application_mini_program_pics: String /* 小程序应用详情页图片路径*/,
                                val application_name: String /* 应用名称*/,
                                val application_order: Int /* 应用排序*/,
                                val application_status: Int /* 应用状态*/,
                                val application_web_pics: String /* web应用详情页图片路径*/,
                                val mini_program_list: List<String>,
                                val web_list: List<String>)
