/*
 * Defines a comment thread with liking, deleting and posting. Each action's model call returns an
 * untyped NetResponse<Any>, and its success reaches the view through likeSuccess, deleteSuccess or
 * commentSuccess, none of which carries data.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface JJSJAllReplayContract {
    interface View : BaseView {
        fun likeSuccess()
        fun deleteSuccess()
        fun commentSuccess()
        /**
         * Takes one JJSJCommentListE, which queryPmDataPdComment returns inside a NetListExt
         * wrapper that must be removed first.
         */
        fun updateCommentList(entity: JJSJCommentListE)
    }

    interface Model : IModel {
        //获取评论列表
        fun queryPmDataPdComment(body: RJJSJCommentList): Observable<NetResponse<NetListExt<JJSJCommentListE>>>

        //点赞事件
        fun uploadPmDataPdCommentLike(body: RUploadJJSJCommentLike): Observable<NetResponse<Any>>

        //删除评论
        fun delPmDataPdCommentTree(body: DelPmDataPdComment): Observable<NetResponse<Any>>

        //发送评论
        fun uploadPmDataPdComment(body: RUploadJJSJComment): Observable<NetResponse<Any>>
    }
}
