/*
 * Supplies the data layer for a comment screen. Each method gets the NewsApi Retrofit service from
 * the repository manager and returns that service's Observable unchanged. It covers four requests:
 * paging comments, posting a comment, deleting a comment tree and posting a like. Nothing is
 * parsed, cached or retried here, and nothing subscribes, so the caller decides threading and when
 * each request runs.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Scoped to the activity component, so one instance is shared by everything injected within a
 * single activity's graph.
 */
@ActivityScope
class JJSJAllReplayModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JJSJAllReplayContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The result wraps the page of JJSJCommentListE items in NetListExt inside NetResponse; the
    // caller unwraps both layers.
    override fun queryPmDataPdComment(body: RJJSJCommentList): Observable<NetResponse<NetListExt<JJSJCommentListE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPmDataPdComment(body)
    }

    override fun uploadPmDataPdComment(body: RUploadJJSJComment): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadPmDataPdComment(body)
    }

    // Forwards the whole DelPmDataPdComment body to the tree-delete endpoint; which comments go is
    // decided by that body, not here.
    override fun delPmDataPdCommentTree(body: DelPmDataPdComment): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delPmDataPdCommentTree(body)
    }

    override fun uploadPmDataPdCommentLike(body: RUploadJJSJCommentLike): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadPmDataPdCommentLike(body)
    }
}
