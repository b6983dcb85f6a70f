/*
 * Declares a paged company list fed by seven query methods that all return a DataListExt of
 * GetCompanyListE, which the View takes through its single setter, setCompanyList. getCompanyList4
 * takes loose parameters, getCompanyListQG takes a String map, and the other five take a typed
 * filter entity with uid, sourceId and page.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetCompanyListE
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceScreenListContract {
    interface View : BaseListView {
        fun setCompanyList(data: DataListExt<List<GetCompanyListE>>)
    }

    interface Model : IModel {
        /**
         * Only source and uid lack defaults: page defaults to 1, pageSize to 20 and everything
         * else to null. uid comes after the defaulted page and pageSize, so a call such as
         * getCompanyList4(src, uid = id) must name uid; it then asks for page 1 of size 20 with
         * every filter null. Implementations cannot change these defaults.
         */
        fun getCompanyList4(source: String, content: String? = null, condition: String? = null,
                            page: Int = 1, pageSize: Int = 20, uid: String, engineeringUse: String? = null,
                            buildType: String? = null, projectType: String? = null, achievementType: String? = null, totalArea: Double? = null,
                            totalFund: Double? = null, bidMoney: Double? = null, area: Double? = null, length: Double? = null, span: Double? = null,
                            bidTime: String? = null, achievementCount: Int? = null, companyId: Int? = null, startTime: String? = null,
                            endTime: String? = null, plateType: List<Int>? = null): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>

        fun getCompanyListQG(map: Map<String, String>): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
        /**
         * These five share the argument order data, uid, sourceId, page, which differs from
         * LibraryPerformanceSearchContract, where companyId comes before page and uid comes last.
         */
        fun getCompanyListShuiLi(data: ShuiLiE, uid: String, sourceId: String, page: Int): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
        fun getCompanyListZJ(data: ZheJE, uid: String, sourceId: String, page: Int): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
        fun getCompanyListJS(data: JiangSuE, uid: String, sourceId: String, page: Int): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
        fun getCompanyListJX(data: JiangXE, uid: String, sourceId: String, page: Int): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
        fun getCompanyListChQ(data: ChongQE, uid: String, sourceId: String, page: Int): Observable<NetResponse<DataListExt<List<GetCompanyListE>>>>
    }
}
