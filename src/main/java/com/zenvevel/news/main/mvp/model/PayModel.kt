/*
 * Sends the requests for buying lectures: uploadOrderLecture posts an article id and
 * queryPrePayInfo posts an order number, and both return a paged NetListExt of OrderLectureEntity.
 * Each wraps its plain argument in its request body type and returns the Retrofit Observable
 * unsubscribed.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.main.mvp.contract.PayContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PayContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The Int is wrapped in ArticleIdUnion as is, with no range check, so zero or a negative id is
     * sent unchanged.
     */
    override fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderLecture(ArticleIdUnion(articleId))

    }

    /**
     * The order number is wrapped in OrderNum without checking, so an empty string is sent as is.
     */
    override fun queryPrePayInfo(orderNum: String): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryPrePayInfo(OrderNum(orderNum))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
