/*
 * Maps a ZheJE filter object onto the named parameters of AssayApi.getCompanyListZJ, using the
 * Retrofit service from the repository manager. It returns the request as an Observable for the
 * presenter to subscribe to. Values from ZheJE are passed mostly as they are, with contain and
 * proContain turned into text by toString().
 */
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
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Always fetches the first page (0) of 20 items for the company id. A null source
    // becomes an empty string.
    override fun getKeys(data: ZheJE, id: Int): Observable<NetResponse<FactorE>> {
        // Named arguments bind each value by name, so reordering these lines is harmless. The id
        // goes in as an Int here, not as a string.
        return mRepositoryManager
            .obtainRetrofitService(AssayApi::class.java)
            .getCompanyListZJ(
                data.source ?: "",
                typeLevel = data.level,
                yeJiType = data.getProTypes(),
                contractPrice = data.price,
                submitTime = data.time,
                achievementCount = data.count,
                content = data.contentKey,
                condition = data.contain.toString(),
                projectType = data.proType,
                standard = data.proContain.toString(),
                roadbedSize = data.roadBed?.length,
                handleSize = data.roadBed?.area,
                roadbedType = data.roadSur?.list,
                roadArea = data.roadSur?.ar,
                structureType = data.zjsdgce?.list,
                tunnelLength = data.zjsdgce?.length,
                structureForm = data.zjhtgc,
                trafficLength = data.zjjtaq,
                wharfTonnage = data.zjnhgk,
                channelSize = data.zjnhhd,
                electromechanical = data.zjjdgc,
                bridgeType = data.zjqlgce?.list,
                bridgeLength = data.zjqlgce?.length,
                maxJump = data.zjqlgce?.max,
                coastalPort = data.zjyhgk,
                coastLength = data.zjyhhd,
                page = 0,
                pageSize = 20,
                companyId = id
            )
    }
}
