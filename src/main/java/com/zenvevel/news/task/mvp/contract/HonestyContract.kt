/*
 * Defines area options and company-name suggestions for a view.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonestyContract {
    interface View : BaseView {
        fun setArea(data: MutableList<FindAreaInfoE>)
        /**
         * Takes plain strings while searchComName returns GetCompanyByNameE objects, so the names
         * must be pulled out first, and setArea likewise needs a MutableList copy of findArea's
         * List.
         */
        fun setComName(data: MutableList<String>)
    }
    interface Model : IModel {
        fun findArea(): Observable<NetResponse<List<FindAreaInfoE>>>
        fun searchComName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
    }
}
