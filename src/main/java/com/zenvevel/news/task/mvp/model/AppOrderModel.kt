/*
 * Backs the app-order screen with three NewsApi calls: fetching an options tree, fetching online
 * prices, and uploading an order body. None of them uses another's result inside this model, so
 * any ordering between them is left to the caller. Each method gets the Retrofit service from the
 * repository manager held by BaseModel and returns the Observable without subscribing to it.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AppApplicationOptionsTreeE
import com.zenvevel.news.entity.OrderApplicationOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryAppApplicationOptionsTreeBody
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.task.mvp.contract.AppOrderContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AppOrderModel : BaseModel, AppOrderContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request body is always built from three zeros here, so callers cannot vary the query.
     * Changing it means adding parameters to this method.
     */
    override fun queryAppApplicationOptionsTree(): Observable<NetResponse<NetListExt<AppApplicationOptionsTreeE>>> {
        val service = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        return service.queryAppApplicationOptionsTree(QueryAppApplicationOptionsTreeBody(0,0,0))
    }

    override fun queryOrderApplicationOnlinePrice(): Observable<NetResponse<NetListExt<OrderApplicationOnlinePriceEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        return service.queryOrderApplicationOnlinePrice()
    }

    /**
     * The upload reply is typed as a list of OrderLectureEntity, so code reading the result must
     * work with that type.
     */
    override fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        val service = mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
        return service.uploadOrderApplication(body)
    }
}
