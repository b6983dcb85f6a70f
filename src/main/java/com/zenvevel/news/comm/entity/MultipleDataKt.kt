@file:JvmName("MultipleDataKt")

package com.zenvevel.news.comm.entity

fun String.toMultipleData() = SimpleMultipleData(this)

/**
 * Keeps input order; an empty list yields a new empty ArrayList.
 */
fun List<String>.toMultipleData(): ArrayList<SimpleMultipleData> {
        val list = ArrayList<SimpleMultipleData>()
        forEach {
                list.add(it.toMultipleData())
        }
        return list
}
