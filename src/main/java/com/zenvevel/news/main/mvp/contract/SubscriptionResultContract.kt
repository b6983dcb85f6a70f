/*
 * Declares the contract for subscription results. Model fetches projects, a second-level
 * subscription list, areas and industries, and View takes each result through its own callback.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.ProjectList
import com.zenvevel.news.main.entity.SecondSubListE
import com.zenvevel.news.main.entity.SubProjectE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface SubscriptionResultContract {
    interface View : BaseView {
        fun setProject(data: ProjectList<List<SubProjectE>>)

        fun setSecondSubList(data: ListPageCount<SecondSubListE>)
        fun setIndustryData(list: List<IndustryE>)

        fun setArea(data: List<AreaE>)

    }

    interface Model : IModel {
        /**
         * This method and getIndustryList wrap their payload in Data, a layer that the View
         * callbacks do not take. It is stripped before setProject or setIndustryData.
         */
        fun getProject(
            phone: String,
            page: Int,
            followId: Int
        ): Observable<NetResponse<Data<ProjectList<List<SubProjectE>>>>>

        /**
         * All four parameters are strings, page included. In getProject, by contrast, page is an
         * Int.
         */
        fun getSecondSubList(
            uid: String,
            subId: String,
            keyword: String,
            page: String
        ): Observable<NetResponse<ListPageCount<SecondSubListE>>>

        fun getArea(type: Int): Observable<NetResponse<List<AreaE>>>
        fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>>
    }
}
