package com.zenvevel.news.taskassay.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.AssayApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.mvp.contract.JiangXContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class JiangXModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JiangXContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Named arguments keep each field mapped regardless of the parameter order in
    // getCompanyListJX. Each sub-filter group (lj, lm, qlgc, sdgc, lh, jtaq, jdgc) that is absent
    // sends all of its fields as null. contentKey goes out as content, while the id argument
    // fills companyId. Page 0, 20 rows.
    override fun getKeys(data: JiangXE, id:Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
                .getCompanyListJX(source = data.source?:"", property = data.types, typeLevel = data.level, contractPrice = data.price?:null, submitTime = data.time, achievementCount = data.count, content = data.contentKey,
                        condition = data.contain.toString(), projectType = data.projectType, standard = data.proContain.toString(), length = data.lj?.length, count = data.lj?.count,
                        roadLength = data.lm?.length, roadCount = data.lm?.count, roadbedType = data.lm?.roadType, roadArea = data.lm?.area,
                        bridgeType = data.qlgc?.typ, structureType = data.qlgc?.typ2, bridgeLength = data.qlgc?.length, maxJump = data.qlgc?.max,
                        bridgeCount = data.qlgc?.count, tunnelType = data.sdgc?.typ, tunnelStructure = data.sdgc?.typ2, tunnelLength = data.sdgc?.length,
                        tunnelCount = data.sdgc?.count, greenLength = data.lh?.length, greenCount = data.lh?.count, trafficLength = data.jtaq?.length,
                        trafficCount = data.jtaq?.count, electromechanical = data.jdgc?.length, eleCount = data.jdgc?.count, page = 0, pageSize = 20,companyId = id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
