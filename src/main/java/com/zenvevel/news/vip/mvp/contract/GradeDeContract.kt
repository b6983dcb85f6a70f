/*
 * Pairs a Model that fetches grade-detail records as an Observable with a list View built on
 * BaseListView. Its setListData receives the whole NetListExt wrapper rather than a bare list.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.request.RGradeDetail
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 等级明细
 * </pre>
 */
interface GradeDeContract {

    interface Model : IModel {
        fun queryGradeDetailList(body: RGradeDetail): Observable<NetResponse<NetListExt<GradeDetailE>>>

    }

    interface View : BaseListView {
        fun setListData(data: NetListExt<GradeDetailE>)
    }
}
