/*
 * Holds its text and flag in constructor properties; since selectStatus is one, toggling selection
 * changes equals and hashCode.
 */
package com.zenvevel.news.taskassay.mvp.ui.adapter

data class SimpleSelectData(
    val showText: CharSequence,
    var selectStatus: Boolean = false
) : AdapterSelectData {
    override val showStr: CharSequence
        get() = showText
    override var isSelect: Boolean
        get() = selectStatus
        set(value) {
            selectStatus = value
        }
}
