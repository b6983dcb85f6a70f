/*
 * Supplies the credit evaluation requests. Both methods get the DataApi Retrofit service from the
 * repository manager and return its call without transforming the response. The second method
 * unpacks an RCompanyVo filter object into separate request arguments.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.news.DataApi
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.mvp.contract.CreditEvalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * @Desc: 信誉评价
 */
@ActivityScope
class CreditEvalModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CreditEvalContract.Model {

    /**
     * Return type is inferred from DataApi.getCompanyCredit, so changing that signature changes
     * this contract override too.
     */
    override fun getCompanyCredit(map: Map<String, String>) =  mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyCredit(map)

    /**
     * Body fields are passed by position and must follow DataApi's parameter order; the page size
     * is always fixed at "20".
     */
    override fun getCompanyCredit2(company_id: String, body: RCompanyVo, page: String) =  mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyCredit2(company_id, body.levelArea, body.pubMan, body.cate,
        body.year, body.levelSortNew, body.score, page, "20")

    /**
     * Set by Dagger field injection, not by the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
