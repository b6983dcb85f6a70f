/*
 * Turns an RWinMark filter and a page into one call to DataApi.queryWinMarkList for an
 * activity-scoped list screen and returns its Observable untouched.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt3
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.WinMarkE
import com.zenvevel.news.task.mvp.contract.WinMarkListContract
import com.zenvevel.news.task.request.RWinMark
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WinMarkListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WinMarkListContract.Model{
    override fun queryWinList(data: RWinMark, page: String?): Observable<NetResponse<DataListExt3<List<WinMarkE>>>> {
        val api = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        // uid and area are passed as given, without the blank check applied to the fields below,
        // so an empty area reaches the API as an empty string rather than null.
        val uid = data.uid
        val area = data.area
        val bidTime = if (data.bidTime.isNullOrBlank()) null  else data.bidTime
        val money = if (data.money.isNullOrBlank()) null  else data.money
        // bidCompany is sent as source and manager as category; blank or whitespace-only values
        // become null.
        val source = if (data.bidCompany.isNullOrBlank()) null  else data.bidCompany
        val category = if (data.manager.isNullOrBlank()) null  else data.manager
        val key = if (data.keyword.isNullOrBlank()) null else data.keyword
        // noPublic is passed raw, unlike the detail model, which maps it to "1" or "0".
        val selType = data.noPublic

        return api.queryWinMarkList(uid, area, bidTime, money, source, category, key, selType, page)
    }

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
