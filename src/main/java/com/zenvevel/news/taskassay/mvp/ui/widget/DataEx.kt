/*
 * Extension functions that turn a RecyclerView's adapter list into one comma-joined string and
 * rebuild the list from such a string, so a multi-select list can be stored as a single field and
 * shown again. The get functions return null instead of an empty string when nothing is selected,
 * and the bind functions do nothing for blank input or an adapter of another type.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.extension.convertList
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.task.mvp.ui.adapter.AdapterKey
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem

/**
 * Yields null when the adapter is not an AdapterDelItem or its list is empty; items "a" and "b"
 * give "a,b".
 */
fun RecyclerView.getMultipleItemString(): String? {
    val adapter = adapter as? AdapterDelItem<MultipleItem>
    return adapter?.data?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.string }
}

fun RecyclerView.getMultipleDataString(): String? {
    val adapter = adapter as? AdapterDelData<*>
    return adapter?.data?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.getString() }
}

/**
 * Entries whose key is null or blank are dropped and the rest are trimmed, so keys " x ", "" and
 * "y" give "x,y"; if no key is left the result is null.
 */
fun RecyclerView.getKeysString(): String? {
    return (adapter as? AdapterKey)?.data
        ?.filter { !it.key.isNullOrBlank() }?.takeIf { it.isNotEmpty() }
        ?.joinToString(",") { it.key.toString().trim() }
}

fun RecyclerView.bindMultipleItemString(data: String?) {
    if (!data.isNullOrBlank()) {
        // The string is split on every comma, so "a,b" becomes two items; the adapter gets new
        // data only when the converted list is not null.
        val list = data.split(",").convertList { SimpleMultipleItem(it) }
        (adapter as? AdapterDelItem<MultipleItem>)?.apply {
            this.showEdl = false
            list?.let { setNewData(it.toMutableList<MultipleItem>()) }
        }
    }
}

fun RecyclerView.bindMultipleDataString(data: String?) {
    if (!data.isNullOrBlank()) {
        val list = data.split(",").convertList { SimpleMultipleData(it) }
        (adapter as? AdapterDelData<SimpleMultipleData>)?.apply {
            this.showEdl = false
            list?.let { setNewData(it) }
        }
    }
}
