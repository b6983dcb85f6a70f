/*
 * Serves a chain of credit rating filter lookups from DataApi. Each query takes the arguments of
 * the one before it plus one more: source needs le, type adds types, year adds the optional cate,
 * and level and the name list add year. Every method returns the Retrofit Observable directly, so
 * the caller has to supply each earlier selection before it can ask for the next list.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.LevelE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CreditRatingContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CreditRatingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        CreditRatingContract.Model {
    /**
     * The single le argument is the only filter at the start of the chain.
     */
    override fun querySource(le: String): Observable<NetResponse<List<SourceE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).querySource(le)
    }
    override fun queryType(le: String, types: String): Observable<NetResponse<List<TypesE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryTypes(le, types)
    }
    /**
     * cate is nullable here and in the later queries, and is forwarded as null when no category
     * has been chosen.
     */
    override fun queryYear(le: String, types: String, cate: String?): Observable<NetResponse<List<YearsE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryYears(le, types, cate)
    }
    override fun queryLevel(le: String, types: String, cate: String?, year: String): Observable<NetResponse<List<LevelE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryLevel(le, types, cate, year)
    }
    /**
     * Delegates to DataApi.queryCNM, not a method named queryRNM, and unlike the other lookups it
     * yields bare strings instead of entity objects.
     */
    override fun queryRNM(le: String, types: String, cate: String?, year: String): Observable<NetResponse<List<String>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).queryCNM(le, types, cate, year)
    }
    /**
     * Lateinit fields set by Dagger after construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
