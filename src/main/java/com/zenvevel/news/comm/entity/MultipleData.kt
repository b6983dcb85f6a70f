/*
 * Parcelable base for selectable items whose text comes from getString.
 */
package com.zenvevel.news.comm.entity

import android.os.Parcelable

abstract class MultipleData(
        var isSelect: Boolean = false
) : Parcelable {
        abstract fun getString(): String
}
