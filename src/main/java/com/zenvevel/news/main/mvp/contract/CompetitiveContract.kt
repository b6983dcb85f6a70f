/*
 * Requests single-page entries of one numeric type. After NetResponse is unwrapped, the
 * NetListExt<LonelyPageSingleEntity> has the same type that setData takes.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompetitiveContract {
    interface View : BaseView{
        fun setData(netListExt: NetListExt<LonelyPageSingleEntity>)
    }
    interface Model : IModel{
        fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>>
    }
}
