package com.zenvevel.news.entity

// 查询相似讲堂
data class QuerySimilarLectureBody(
    val count: Int,
    val lecture_define_id_union: Int
)
