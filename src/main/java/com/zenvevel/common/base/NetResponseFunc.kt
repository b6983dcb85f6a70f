/*
 * RxJava mapper that unwraps a NetResponse. State OK returns ext, UNLOGIN throws UnLoginException
 * and LoginOff throws LoginOffException. Any other state throws ApiException with the matched
 * state and the server message, or a fixed text when the message is empty.
 */
package com.zenvevel.common.base

import com.zenvevel.common.view.entity.LoginE
import io.reactivex.functions.Function

class NetResponseFunc<T> : Function<NetResponse<T>, T> {
    override fun apply(httpResponse: NetResponse<T>): T {
        if (httpResponse.state == ServerStatus.OK.status) {
            return httpResponse.ext
        } else if (httpResponse.state == ServerStatus.UNLOGIN.status) {
            throw UnLoginException()
        } else if (httpResponse.state == ServerStatus.LoginOff.status) {
            // Only when ext is a NetListExt with a non-empty result is its first item cast to
            // LoginE and attached to the exception.
            val res:List<Any?>? = (httpResponse.ext as? NetListExt<*>)?.result
            if (res?.isNotEmpty() == true) throw LoginOffException(res[0] as LoginE)
            else throw LoginOffException()
        } else throw ApiException(
            httpResponse.matchServerState(),
            if (httpResponse.message.isNotEmpty()) httpResponse.message else "server state：error"
        )
    }
}
