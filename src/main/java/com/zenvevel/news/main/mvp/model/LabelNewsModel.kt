/*
 * Fetches labelled articles for an activity by forwarding a ready-made QueryLabelArticleBody to
 * NewsApi. Unlike FocusNewsModel, which builds the body itself, it leaves page size, account and
 * device token to the caller.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.main.mvp.contract.LabelNewsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LabelNewsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LabelNewsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The body is sent as received, so any field the caller leaves unset goes out with the body's
    // own value.
    override fun queryLabelArticle(body: QueryLabelArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryLabelArticle(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
