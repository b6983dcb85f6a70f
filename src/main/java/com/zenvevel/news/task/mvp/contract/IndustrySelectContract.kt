/*
 * Defines an industry picker whose list comes wrapped in Data, and that wrapper is removed before
 * setIndustryData, which takes the bare List.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.IndustryE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface IndustrySelectContract {
    interface View : BaseView {
        fun setIndustryData(list: List<IndustryE>)
    }

    interface Model : IModel {
        fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>>
    }
}
