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

/**
 * For lists read from JSON without an element type: each element is shown by its text.
 */
@JvmName("toMultipleDataOf")
fun toMultipleData(list: List<*>): ArrayList<SimpleMultipleData> = list.map { it.toString() }.toMultipleData()
