/*
 * Pairs View callbacks with Model requests that each return an RxJava Observable of a NetResponse.
 * getAchieve's payload, once NetResponse and Data are unwrapped, has the same
 * DataListExt<List<AchieveE>> type that setListData takes.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveE
import com.zenvevel.news.main.entity.AchieveSourceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveContract {
    interface View : BaseView {
        fun setListData(data: DataListExt<List<AchieveE>>)
        fun setAchieveSource(data: List<AchieveSourceE>)
    }

    interface Model : IModel {
        /**
         * Takes a source id, a company id, a keyword and a page number, plus four filter values
         * passed as strings: submittime, sectionlength, contractprice and name.
         */
        fun getAchieve(
            sourceId: Int,
            companyId: Int,
            key: String,
            page: Int,
            submittime: String,
            sectionlength: String,
            contractprice: String,
            name: String
        ): Observable<NetResponse<Data<DataListExt<List<AchieveE>>>>>

        /**
         * Takes no arguments. The list type matches View.setAchieveSource.
         */
        fun getAchieveSource(): Observable<NetResponse<Data<List<AchieveSourceE>>>>
    }
}
