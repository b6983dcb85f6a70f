/*
 * Handles an order's application-design details: loading them, submitting an application, and
 * cancelling or deleting the order. Every method forwards its argument to NewsApi, wrapping it
 * where needed, and returns the unsubscribed Retrofit Observable. No state is held, so each call
 * stands alone and the presenter decides the order of calls and any retries.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ApplicationId
import com.zenvevel.news.entity.OrderApplicationDetailEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderAppDesignModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderAppDesignContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * ApplicationId arrives already built and is sent as the body unchanged.
     */
    override fun queryOrderApplicationDetail(applicationId: ApplicationId): Observable<NetResponse<NetListExt<OrderApplicationDetailEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryOrderApplicationDetail(applicationId)
    }

    override fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadOrderApplication(body)
    }

    /**
     * Cancel and delete take the same bare order number and wrap it in OrderNum the same way, so
     * only the endpoint tells them apart. OrderCustomModel repeats both methods.
     */
    override fun cancelOrder(orderNum: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .cancelOrder(OrderNum(orderNum))
    }

    override fun accountDeleteOrder(orderNum: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .accountDeleteOrder(OrderNum(orderNum))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
