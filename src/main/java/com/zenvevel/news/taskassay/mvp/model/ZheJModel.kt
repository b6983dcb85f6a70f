package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.contract.ZheJContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ZheJModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZheJContract.Model {
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    // Always fetches the first page (0) of 20 items and sends the id as a string. A null source
    // becomes an empty string.
    override fun getKeys(data: ZheJE, id: Int): Observable<NetResponse<FactorE>> {
        // The second API parameter keeps its default value
        return mRepositoryManager
            .obtainRetrofitService(AssayApi::class.java)
            .getCompanyListZJ(
                data.source ?: "",
                level = data.level,
                proTypes = data.proTypes,
                price = data.price,
                time = data.time,
                count = data.count,
                contentKey = data.contentKey,
                contain = data.contain.toString(),
                proType = data.proType,
                proContain = data.proContain.toString(),
                roadBedLength = data.roadBed?.length,
                roadBedArea = data.roadBed?.area,
                roadSurList = data.roadSur?.list,
                roadSurAr = data.roadSur?.ar,
                zjsdgceList = data.zjsdgce?.list,
                zjsdgceLength = data.zjsdgce?.length,
                zjhtgc = data.zjhtgc,
                zjjtaq = data.zjjtaq,
                zjnhgk = data.zjnhgk,
                zjnhhd = data.zjnhhd,
                zjjdgc = data.zjjdgc,
                zjqlgceList = data.zjqlgce?.list,
                zjqlgceLength = data.zjqlgce?.length,
                zjqlgceMax = data.zjqlgce?.max,
                zjyhgk = data.zjyhgk,
                zjyhhd = data.zjyhhd,
                page = 0,
                pageSize = 20,
                id = id.toString()
            )
    }
}
