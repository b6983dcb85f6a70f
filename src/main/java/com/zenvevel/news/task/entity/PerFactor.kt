package com.zenvevel.news.task.entity

/**
 * Strips brackets and quotes: ["a","b"] becomes a,b; null or blank gives "".
 */
fun String?.jsonToStr(): String =
    if (this != null && !isBlank()) replace("[", "").replace("]", "").replace("\"", "") else ""
