/*
 * Fetches achievement sources and paged achievement lists through the NewsApi Retrofit service,
 * which it obtains from the repository manager on each call. Each method only builds the
 * Observable, and no request is made until something subscribes.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveE
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.mvp.contract.AchieveContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AchieveModel @Inject constructor(repositoryManager: IRepositoryManager)//构造方法
    : BaseModel(repositoryManager), AchieveContract.Model {
    /**
     * These fields are filled by field injection after construction, so reading either lateinit
     * field in the constructor, or before injection, throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getAchieveSource(): Observable<NetResponse<Data<List<AchieveSourceE>>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .getAchieveSource()


    /**
     * Forwards every filter unchanged except for order, because the API takes page before key. For
     * example, key "a" with page 2 goes out as (sourceId, companyId, 2, "a", ...), so both
     * signatures must keep this mapping.
     */
    override fun getAchieve(sourceId: Int,
                            companyId: Int,
                            key: String,
                            page: Int,
                            submittime: String,
                            sectionlength: String,
                            contractprice: String,
                            name: String
    ): Observable<NetResponse<Data<DataListExt<List<AchieveE>>>>> = mRepositoryManager
            .obtainRetrofitService(NewsApi::class.java)
            .getAchieve(sourceId, companyId, page, key, submittime, sectionlength, contractprice, name)


    override fun onDestroy() {
        super.onDestroy()
    }
}
