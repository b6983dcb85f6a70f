/*
 * Contract for a company performance summary: three map-driven queries return paged lists, two of
 * CompanyAchieveE and one of ZidProjectE, while the View takes only two Int counts.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ZidProjectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CorporatePerformanceContract {
    interface View : BaseView {
        fun setCount(count1: Int,count2:Int)
    }

    interface Model : IModel {
        /**
         * getCompanyAchieve and getCompanyAchieveWater share both signature and result type and
         * differ only in name.
         */
        fun getCompanyAchieve(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
        fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>
        fun getCompanyAchieveWater(map: Map<String, String>): Observable<NetResponse<DataListExt<List<CompanyAchieveE>>>>
    }
}
