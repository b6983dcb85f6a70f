/*
 * Reuses the RWinMark filter to list ZidProjectE entries for a company. companyId and page are
 * nullable Strings, and setList takes the same DataListExt page type the model returns.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.request.RWinMark
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WinMarkListDetailContract {
    interface Model : IModel {
        fun queryList(body: RWinMark, companyId: String?, page: String?)
                : Observable<NetResponse<DataListExt<List<ZidProjectE>>>>
    }

    interface View : BaseListView {
        fun setList(data: DataListExt<List<ZidProjectE>>)
    }
}
