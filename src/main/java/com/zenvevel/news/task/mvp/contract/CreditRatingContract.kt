/*
 * Defines five credit-rating lookups that all take the le argument, paired with a view that adds
 * no callbacks beyond BaseView.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.LevelE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditRatingContract {
    interface View: BaseView

    interface Model: IModel {
        /**
         * queryLevel and queryRNM take the same four arguments, so one filter state can drive
         * both, and only cate may be null.
         */
        fun queryLevel(le: String, types: String, cate: String?, year: String): Observable<NetResponse<List<LevelE>>>
        fun queryRNM(le: String, types: String, cate: String?, year: String): Observable<NetResponse<List<String>>>
        fun querySource(le: String): Observable<NetResponse<List<SourceE>>>
        fun queryType(le: String, types: String): Observable<NetResponse<List<TypesE>>>
        fun queryYear(le: String, types: String, cate: String?): Observable<NetResponse<List<YearsE>>>
    }
}
