/*
 * Declares the contract for a project detail screen that shows tunnel information with a comment
 * list. Model fetches the tunnel detail and the comments, and sends comment, like and delete-tree
 * requests. View has one callback per outcome, each write reported by an argument-free success
 * method.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.task.entity.TunnelDetailE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OperatingProjectDetailContract {
    interface View : BaseListView {
        fun updateCommentList(listExt: NetListExt<JJSJCommentListE>)
        fun updateTunnelInfo(data: TunnelDetailE)
        fun likeSuccess()
        fun commentSuccess()
        fun deleteSuccess()
    }

    interface Model : IModel {
        /**
         * All three arguments default to null, so getTunnelInfo() with no arguments is a legal
         * call. Kotlin keeps defaults declared on an interface method for every implementation.
         */
        fun getTunnelInfo(project_id: String? = null, locLatitude: String? = null, locLongitude: String? = null): Observable<NetResponse<TunnelDetailE>>
        fun queryPmDataPdComment(body: RJJSJCommentList): Observable<NetResponse<NetListExt<JJSJCommentListE>>>
        fun uploadPmDataPdComment(body: RUploadJJSJComment): Observable<NetResponse<Any>>
        fun uploadPmDataPdCommentLike(body: RUploadJJSJCommentLike): Observable<NetResponse<Any>>
        fun delPmDataPdCommentTree(body: DelPmDataPdComment): Observable<NetResponse<Any>>
    }
}
