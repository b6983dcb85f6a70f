/*
 * Loads one overseas tender record by id and table name, adding the stored account id as the first
 * argument of QWApi.getGuoWaiDetail. It is activity-scoped, and mApplication must be injected
 * before the first call.
 */
package com.zenvevel.news.qw_biaoxun.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract
import com.zenvevel.news.qwcls.GuoWaiItem
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class GuoWaiDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GuoWaiDetailContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getGuoWaiDetail(id: String?, table_name: String?): Observable<NetResponse<GuoWaiItem>> {
        // The integer saved under "accountId" is read through DataHelper and sent as text, so a
        // stored 42 goes out as "42".
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).getGuoWaiDetail(accountId.toString(), id, table_name)
    }
}
