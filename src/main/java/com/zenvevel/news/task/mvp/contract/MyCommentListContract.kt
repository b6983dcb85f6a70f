/*
 * Declares a comment list contract: the Model's only argument is a QueryMyCreationCommentBody, and
 * it returns a NetListExt of MyCreationCommentE, which the BaseListView receives through
 * setCreationCommentList.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.MyCreationCommentE
import com.zenvevel.news.entity.QueryMyCreationCommentBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MyCommentListContract {
    interface View : BaseListView {
        fun setCreationCommentList(list: NetListExt<MyCreationCommentE>)
    }

    interface Model : IModel {
        fun queryMyCreationComment(body: QueryMyCreationCommentBody): Observable<NetResponse<NetListExt<MyCreationCommentE>>>
    }
}
