/*
 * Queries a page of WinMarkE entries from an RWinMark filter and a nullable String page. The
 * response uses DataListExt3, the same wrapper type setDataList takes.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt3
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.WinMarkE
import com.zenvevel.news.task.request.RWinMark
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WinMarkListContract {
    interface Model : IModel {
        fun queryWinList(data: RWinMark, page:String?): Observable<NetResponse<DataListExt3<List<WinMarkE>>>>
    }

    interface View : BaseListView {
        fun setDataList(data: DataListExt3<List<WinMarkE>>)
    }
}
