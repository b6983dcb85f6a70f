/*
 * Covers the custom-order flow: submitting design, lecture or application orders, and cancelling
 * or deleting an existing order. Each method turns its input into a request body where needed and
 * returns the NewsApi Observable unsubscribed. The class holds no state of its own. The three
 * submit calls share one response shape, a paged wrapper of OrderLectureEntity.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderCustomModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderCustomContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun cancelOrder(orderNum: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .cancelOrder(OrderNum(orderNum))
    }

    override fun accountDeleteOrder(orderNum: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .accountDeleteOrder(OrderNum(orderNum))
    }

    /**
     * The body is sent exactly as the caller built it, and nothing is filled in here.
     */
    override fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadOrderDesign(uploadOrderDesignBody)
    }

    /**
     * A bare article id is wrapped in ArticleIdUnion, so callers never build that body themselves.
     */
    override fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadOrderLecture(ArticleIdUnion(articleId))
    }

    /**
     * This matches OrderAppDesignModel.uploadOrderApplication, so both screens call the same
     * endpoint with the same body type.
     */
    override fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadOrderApplication(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
