/*
 * Provides the personal home screen with two NewsApi requests: one changes the background picture
 * and one loads creator home content. Both return the Retrofit Observable as it is, leaving
 * subscription, threading and error handling to the presenter.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.BeFanAccountIdUnionBody
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract
import com.zenvevel.news.request.RUpdateBackgroundPic
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MineHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineHomeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun updateBackgroundPic(r: RUpdateBackgroundPic): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .updateBackgroundPic(r)
    }

    /**
     * The single Int is wrapped in BeFanAccountIdUnionBody before sending. The result is a
     * paged-list wrapper of CreatorHomeE, even though no page is passed.
     */
    override fun queryCreatorAppHome(beFanAccountIdUnion: Int): Observable<NetResponse<NetListExt<CreatorHomeE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryCreatorAppHome(BeFanAccountIdUnionBody(beFanAccountIdUnion))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
