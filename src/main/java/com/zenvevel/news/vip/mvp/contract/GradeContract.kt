/*
 * Each Model call returns an RxJava Observable of a NetResponse wrapping a NetListExt, and each
 * View method is a callback for pushing one kind of result to the screen. The results are sign
 * reminder and sign outcome as booleans, the seven-day record and own ranking as plain lists, and
 * grade-earning methods as the full NetListExt.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.entity.Day7Sign
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.R7DaySign
import com.zenvevel.news.vip.request.RGetGradeMethod
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RSignRemind
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 等级与签到
 * </pre>
 */
interface GradeContract {

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        fun query7Day(body: R7DaySign): Observable<NetResponse<NetListExt<Day7Sign>>>
        /**
         * Sign-in sends no request body, and its reply payload is untyped.
         */
        fun vipSign(): Observable<NetResponse<NetListExt<Any>>>
        fun signRemind(body: RSignRemind): Observable<NetResponse<NetListExt<Any>>>
        /**
         * The View's counterpart keeps the NetListExt wrapper instead of unwrapping it to a list.
         */
        fun queryGetGradeMethod(body: RGetGradeMethod): Observable<NetResponse<NetListExt<GetGradeMethodE>>>
    }

    interface View : BaseView {
        fun setSignRemind(isRemind: Boolean)
        fun setSignResult(isSign: Boolean)
        fun set7Day(data: List<Day7Sign>)
        fun setSelfData(data: List<RankingE>)//个人的排名信息
        fun setGetGradeMethod(data: NetListExt<GetGradeMethodE>)
    }
}
