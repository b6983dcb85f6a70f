/*
 * MVP pair for the GuoNei list screen: the Model returns RxJava Observables of NetResponse-wrapped
 * results, and the View declares callbacks that take those results unwrapped.
 */
package com.zenvevel.news.qw_biaoxun.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.GradeInfo
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GuoNeiBiaoXunContract {

    interface View : BaseListView {
        /**
         * Receives the same ListPageCount of GuoNeiItem that getGuoNei emits inside its
         * NetResponse.
         */
        fun updateData(data: ListPageCount<GuoNeiItem>)
        /**
         * Takes a count alongside the GradeInfo that getGrade emits.
         */
        fun updateGradeInfo(count: Int, gradeInfo: GradeInfo)
        fun exportSuc()
        fun finishListLoading()

    }

    interface Model : IModel {
        fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>>
        fun getGrade(): Observable<NetResponse<GradeInfo>>
        /**
         * All three arguments are strings and the response body is typed Any, matching exportSuc,
         * which takes no arguments.
         */
        fun export(condition: String, count: String, email: String): Observable<NetResponse<Any>>
    }

}
