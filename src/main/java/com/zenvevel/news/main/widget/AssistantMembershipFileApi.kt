/*
 * Retrofit endpoint that POSTs a string map to the QueryFile operation and emits the wrapped list
 * of file rows as an RxJava Observable.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AssistantMembershipFileApi {
    @POST("JiJianTong?op=QueryFile")
    fun query(
        @Body body: Map<String, String>,
    ): Observable<NetResponse<NetListExt<AssistantMembershipFile>>>
}
