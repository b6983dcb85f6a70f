package com.zenvevel.common.base

/**
 * A list screen: loadListData asks for the current page, loadListError ends a failed load.
 */
interface BaseListView : BaseView {
    fun loadListData()

    fun loadListError()
}
