/*
 * Implements the design-order model by forwarding each call to the NewsApi Retrofit service,
 * obtained from the injected repository manager, and returns that service's Observable unchanged.
 */
package com.zenvevel.news.videonews.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.OrderDesignOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.videonews.mvp.contract.MadeOrderContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MadeOrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MadeOrderContract.Model {
    /**
     * These fields are injected after construction, so they must be set before use; reading a
     * lateinit field earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Passes the body through as is, and the request runs only when the returned Observable is
     * subscribed.
     */
    override fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadOrderDesign(uploadOrderDesignBody)
    }

    override fun queryOrderDesignOnlinePrice(): Observable<NetResponse<NetListExt<OrderDesignOnlinePriceEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryOrderDesignOnlinePrice()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
