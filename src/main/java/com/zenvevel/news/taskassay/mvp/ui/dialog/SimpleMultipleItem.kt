/*
 * Wraps one string as a MultipleItem whose string property returns it unchanged.
 */
package com.zenvevel.news.taskassay.mvp.ui.dialog

data class SimpleMultipleItem(val str:String) : MultipleItem() {

    override val string: String get() {
        return str
    }
}
