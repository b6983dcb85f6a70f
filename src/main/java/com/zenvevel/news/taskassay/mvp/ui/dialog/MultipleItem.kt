/*
 * Base for selectable rows: subclasses supply the label; isSelect starts false and is mutable.
 */
package com.zenvevel.news.taskassay.mvp.ui.dialog

abstract class MultipleItem(var isSelect: Boolean = false) {
    abstract val string: String
}
