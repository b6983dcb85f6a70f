package com.zenvevel.news.task.entity

import com.zenvevel.common.view.layer.SimpleString

/**
 * A null receiver yields an empty list, so callers never receive null.
 */
fun List<LevelE>?.toDialogList(): List<SimpleString> {
    val list = arrayListOf<SimpleString>()
    this?.forEach {
        list.add(SimpleString(it.string))
    }
    return list
}

fun List<String>?.toSimpleList(): List<SimpleString> {
    val list = arrayListOf<SimpleString>()
    this?.forEach {
        list.add(SimpleString(it))
    }
    return list
}
