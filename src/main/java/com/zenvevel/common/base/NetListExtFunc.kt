package com.zenvevel.common.base

import io.reactivex.functions.Function

/**
 * Yields the result entries of a page; a missing result gives an empty list.
 */
class NetListExtFunc<T> : Function<NetListExt<T>, MutableList<T>> {
    override fun apply(t: NetListExt<T>): MutableList<T> {
        return t.result?.toMutableList() ?: mutableListOf()
    }
}
