/*
 * Describes one applet record as an immutable data class. It holds text, an image and icon
 * references, a remote link and a name, plus integer id, order, status and type fields, with
 * generated equality and copy.
 */
package com.zenvevel.news.entity

data class AppAppletEntity(val applet_content: String /* 小程序简介*/,
                           val applet_content_url: String /* 小程序再介绍图片*/,
                           val applet_icon: String /* 小程序图标*/,
                           val applet_id: Int /* 小程序id*/,
                           val applet_link: String /* 小程序远程地址*/,
                           val applet_name: String /* 小程序名称*/,
                           val applet_order: Int /* 小程序排序*/,
                           val applet_status: Int /* 小程序状态*/,
                           val applet_type: Int /* 小程序分类id*/,
                           val applet_icon_file: String /* 小程序图标路径*/)
