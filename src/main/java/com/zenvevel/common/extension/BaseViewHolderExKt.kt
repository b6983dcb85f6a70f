/*
 * Sets the selected state of the view with the given id.
 */
package com.zenvevel.common.extension

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

fun BaseViewHolder.setSelect(id: Int, select: Boolean) {
    getView<View>(id).isSelected = select
}
