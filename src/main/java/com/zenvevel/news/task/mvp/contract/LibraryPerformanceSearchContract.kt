/*
 * Declares a paged achievement search whose Model has seven query methods that all resolve to the
 * same DataListExt of GetAchievementE, so the View needs only the one setter, setAchievement. Two
 * of them take an RGetAchievement request object; the other five take a typed filter entity plus
 * companyId, page and uid.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LibraryPerformanceSearchContract {
    interface View : BaseListView {
        fun setAchievement(data: DataListExt<List<GetAchievementE>>)
    }

    interface Model : IModel {
        fun getAchievement(rGetAchievement: RGetAchievement): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        /**
         * The five filter methods share the argument order data, companyId, page, uid, with
         * companyId and page as Int and uid as String; only the type of the filter entity differs
         * between them.
         */
        fun getAchievementShuiLi(data: ShuiLiE, companyId: Int, page: Int, uid: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        fun getAchievementZJ(data: ZheJE, companyId: Int, page: Int, uid: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        fun getAchievementJS(data: JiangSuE, companyId: Int, page: Int, uid: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        fun getAchievementJX(data: JiangXE, companyId: Int, page: Int, uid: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        fun getAchievementCQ(data: ChongQE, companyId: Int, page: Int, uid: String): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
        fun getAchievementQG(rGetAchievement: RGetAchievement): Observable<NetResponse<DataListExt<List<GetAchievementE>>>>
    }
}
