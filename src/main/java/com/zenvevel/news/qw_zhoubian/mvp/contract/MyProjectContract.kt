/*
 * The Model requests one page of MyProject items by page number as a ListPageCount inside
 * NetResponse, and the list View receives that ListPageCount through updateData.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.MyProject
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MyProjectContract {
    interface View : BaseListView {
        fun updateData(data: ListPageCount<MyProject>)
    }

    interface Model : IModel {
        fun getMyProject(page: Int): Observable<NetResponse<ListPageCount<MyProject>>>
    }
}
