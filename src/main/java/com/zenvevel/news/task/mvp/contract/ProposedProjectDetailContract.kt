/*
 * Loads one key project's detail by id and uid, and posts a collect request built from a string
 * map. The payload of each Observable matches one view callback: KeyProjectDetailE for
 * setKeyProjectDetail and Any for collectSucc.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.KeyProjectDetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProposedProjectDetailContract {
    interface Model : IModel {
        fun getKeyProjectDetail(id: String, uid: String)
                : Observable<NetResponse<KeyProjectDetailE>>

        fun collect(map: Map<String, String>): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        fun setKeyProjectDetail(data: KeyProjectDetailE)

        fun collectSucc(data: Any)
    }
}
