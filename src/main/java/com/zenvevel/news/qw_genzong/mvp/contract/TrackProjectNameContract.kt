/*
 * MVP contract for tracking by project name: the model loads industries and keywords for a name.
 */
package com.zenvevel.news.qw_genzong.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetContentE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface TrackProjectNameContract {
    interface Model : IModel {
        fun getIndustry(): Observable<NetResponse<List<String>>>
        fun getKeyWord(name: String): Observable<NetResponse<List<GetContentE>>>
    }

    interface View : BaseView {

        fun setIndustrySuc(t: List<String>)
        /**
         * The name is passed back with its keyword list, which may be null.
         */
        fun updateKeyWord(name: String, keyWord: List<String>?)
    }
}
