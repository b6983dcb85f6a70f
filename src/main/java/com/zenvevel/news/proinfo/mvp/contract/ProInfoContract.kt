/*
 * Declares the MVP pair for a project-info screen: the model loads industry names, areas for a
 * user and type, and key-search entries, each as an Observable of NetResponse. The view takes back
 * areas tagged with their type and the industry names; getKeySearch has no matching view callback
 * here.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.GetKeySearchE
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProInfoContract {

    interface View : BaseView {
        fun setAreaSuc(type: String, t: List<AreaE>)
        fun setIndustrySuc(t: List<String>)
    }

    interface Model : IModel {
        fun getIndustry(): Observable<NetResponse<List<String>>>

        fun findArea(uid: String, type: String): Observable<NetResponse<List<AreaE>>>

        fun getKeySearch(
            type: String?,
            cate_id: String?,
            uid: String?
        ): Observable<NetResponse<List<GetKeySearchE>>>

    }
}
