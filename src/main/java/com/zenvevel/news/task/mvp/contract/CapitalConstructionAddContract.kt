/*
 * Contract for adding an entry, in which the Model looks up companies by a key and uploads a
 * multipart form, and the View receives the matches through setListData and success through
 * addSuc.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CapitalConstructionAddContract {
    interface View : BaseView {
        fun setListData(list: List<GetCompanyByNameE>)
        fun addSuc()
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        /**
         * Text fields travel as RequestBody values keyed by field name, and files travel as
         * separate MultipartBody.Part entries.
         */
        fun addProjectCheck(params: HashMap<String, RequestBody>, pic: List<MultipartBody.Part>): Observable<NetResponse<DataListExt<List<Any>>>>
    }
}
