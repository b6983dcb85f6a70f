/*
 * One home entry: name, Int icon, a mutable optional count and an optional Intent.
 */
package com.zenvevel.news.entity

import android.content.Intent

data class HomeItem(
        val name: String,
        val icon: Int,
        var num: Int? = null,
        val intent: Intent? = null
)
