/*
 * Sends one credit company search to QWApi. The presenter builds an RCreditCompany with every
 * filter, and the model spreads its fields into separate request arguments. It returns a paged,
 * mutable list wrapped in DataListExt.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qwcls.CreditCompanyE
import com.zenvevel.news.qwcls.RCreditCompany
import com.zenvevel.news.task.mvp.contract.CreditSisListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CreditSisListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        CreditSisListContract.Model {
    /**
     * Arguments are positional: the ten fields must stay in the exact order
     * QWApi.getCompanyByCredit declares them, or values land in the wrong request parameters;
     * swapping two String fields would still compile.
     */
    override fun getCompanyByCredit(r: RCreditCompany): Observable<NetResponse<DataListExt<MutableList<CreditCompanyE>>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).getCompanyByCredit(
                r.address,
                r.capital_money,
                r.provinceIds,
                r.sourceJsonArray,
                r.yearJsonArray,
                r.levelId,
                r.typeJsonArray,
                r.company_id,
                r.score,
                r.page.toString()
        )
    }
    /**
     * Injected by Dagger field injection.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
