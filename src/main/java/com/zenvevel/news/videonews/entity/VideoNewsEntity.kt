/*
 * Holds one video news item as a Kotlin data class, so equals, hashCode, copy and toString are
 * generated from its constructor properties; every property has a default, so it can be built with
 * no arguments.
 */
package com.zenvevel.news.videonews.entity

/**
 * Only price is var and can be reassigned after construction; counts and flags such as
 * collectCount and isPraise are strings defaulting to "0", and picturesNum is the only Int.
 */
data class VideoNewsEntity(
      var price: String = "3.46亿",
      val collectCount: String = "0",
      val commCount: String = "0",
      val headlogourl: String = "http://www.newsportal.example/image/archdaily_pic/20180626203035738.jpg",
      val id: String = "32434",
      val isCollect: String = "0",
      val isFocus: String = "0",
      val logourl: String = "http://www.newsportal.example/image/thumbnail/20200330164850599.png",
      val nickname: String = "NewsUser",
      val title: String = "俯瞰气势恢宏六冲河特大桥，横跨峡谷傲视苍穹",
      val transpond: String = "0",
      val uid: String = "-3",
      val video: String = "http://media.newsportal.example/image/video/20200330164850600.mp4",
      val add_Time: String="2020.04.01",
      val description: String="六冲河特大桥是一座位于中国贵州省织金县的斜拉桥，跨越六冲河峡谷，于2013年开通",
      val picturesNum: Int=0,
      val long_time: String="1'18''",
      val s_price: String="",
      val t_price: String="",
      val sum_price: String="3.46亿元",
      val type: String="基础设施",
      val type_id: String="3",
      val isPraise: String="0",
      val praiseCount: String="0"

)
