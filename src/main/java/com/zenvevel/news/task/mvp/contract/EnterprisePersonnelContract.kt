/*
 * Defines a model for company-name search, area lookup and achievement sources, with a view that
 * only handles the company search result or its failure.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.FindAreaE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterprisePersonnelContract {
    interface View: BaseView {
        /**
         * Takes a MutableList while getCompanyByName returns a List, so a mutable copy is needed
         * before this call.
         */
        fun setCompany(list: MutableList<GetCompanyByNameE>)
        fun setCompanyFail()
    }

    interface Model: IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        fun findArea(uid : String, type: String): Observable<NetResponse<List<FindAreaE>>>
        /**
         * mold is nullable and may be omitted, while type must be given.
         */
        fun getAchieveSource(type: String,mold:String?): Observable<NetResponse<List<AchieveSourceE>>>
    }
}
