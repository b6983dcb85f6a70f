/*
 * RxJava mapper that returns the first result item and throws NoDataException when result is
 * empty.
 */
package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetAnyFunc<T> : Function<NetListExt<T>, T> {
    override fun apply(t: NetListExt<T>): T {
        return if (t.result?.isNotEmpty() == true) t.result[0]
        else throw NoDataException()
    }
}
