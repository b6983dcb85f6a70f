/*
 * Activity-scoped data layer that sends a QueryMyCreationCommentBody to the queryMyCreationComment
 * endpoint of the NewsApi Retrofit service. It returns the Observable of a paged NetListExt of
 * MyCreationCommentE without subscribing to it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.MyCreationCommentE
import com.zenvevel.news.entity.QueryMyCreationCommentBody
import com.zenvevel.news.task.mvp.contract.MyCommentListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MyCommentListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyCommentListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Takes a typed body object rather than the string map used by the neighbouring models, and
    // hands that same object to the service without checking its fields.
    override fun queryMyCreationComment(body: QueryMyCreationCommentBody): Observable<NetResponse<NetListExt<MyCreationCommentE>>> {
        return mRepositoryManager!!.obtainRetrofitService(NewsApi::class.java).queryMyCreationComment(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
