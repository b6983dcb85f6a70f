/*
 * The Model's getPersonSK takes one RPersonAnalysis request object and returns a DataListExt page
 * of ComPersonE, the same row type that PerSonListContract uses, which the BaseListView receives
 * through updateData.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonAnalysisListContract {
    interface View : BaseListView {
        fun updateData(data: DataListExt<List<ComPersonE>>)
    }

    interface Model : IModel {
        fun getPersonSK(r: RPersonAnalysis): Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
