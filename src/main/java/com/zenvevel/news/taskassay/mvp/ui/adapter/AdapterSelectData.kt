/*
 * Text to display and a mutable selection flag that AdapterSelect reads and toggles.
 */
package com.zenvevel.news.taskassay.mvp.ui.adapter

interface AdapterSelectData {
    val showStr: CharSequence
    var isSelect: Boolean
}
