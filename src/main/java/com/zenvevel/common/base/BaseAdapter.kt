package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The project's list adapter: one item layout (or none, for multi-type subclasses) and its data.
 */
abstract class BaseAdapter<T>(layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    constructor(layoutResId: Int) : this(layoutResId, null)

    constructor(data: List<T>?) : this(0, data)
}
