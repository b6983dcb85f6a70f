/*
 * Wraps the network calls for a project detail screen: tunnel details come from DataApi, and
 * listing, posting, liking and deleting comments go through NewsApi. Each method fetches the
 * Retrofit service from the repository manager and returns its Observable unsubscribed, leaving
 * scheduling and disposal to the caller. The delete, post and like calls are typed
 * NetResponse<Any>, so callers can depend only on the response wrapper, not on a typed payload.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract
import com.zenvevel.news.task.entity.TunnelDetailE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OperatingProjectDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OperatingProjectDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * All three arguments are nullable and passed on unchanged, so a missing project id or
     * location reaches DataApi as null with no check here.
     */
    override fun getTunnelInfo(
            project_id: String?,
            locLatitude: String?,
            locLongitude: String?
    ): Observable<NetResponse<TunnelDetailE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
                .getTunnelInfo(project_id, locLatitude, locLongitude)
    }

    /**
     * This call and the list, post and like calls below all forward the caller's request object as
     * built, adding no fields or paging of their own.
     */
    override fun delPmDataPdCommentTree(body: DelPmDataPdComment): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .delPmDataPdCommentTree(body)
    }

    /**
     * This is the only comment call with a typed result: a paged NetListExt of JJSJCommentListE.
     */
    override fun queryPmDataPdComment(body: RJJSJCommentList): Observable<NetResponse<NetListExt<JJSJCommentListE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryPmDataPdComment(body)
    }

    override fun uploadPmDataPdComment(body: RUploadJJSJComment): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadPmDataPdComment(body)
    }

    override fun uploadPmDataPdCommentLike(body: RUploadJJSJCommentLike): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadPmDataPdCommentLike(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
