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
    // sends all of its fields as null. contentKey goes out as companyIds, while the id argument
    // fills companyId. type is fixed at 2. Page 0, 20 rows.
    override fun getKeys(data: JiangXE, id:Int): Observable<NetResponse<FactorE>> {
        return mRepositoryManager.obtainRetrofitService(AssayApi::class.java)
                .getCompanyListJX(source = data.source?:"", types = data.types, level = data.level, price = data.price?:null, time = data.time, count = data.count, companyIds = data.contentKey,
                        contain = data.contain.toString(), projectType = data.projectType, proContain = data.proContain.toString(), lubed_l = data.lj?.length, lubed_count = data.lj?.count,
                        asphaltMix_l = data.lm?.length, asphaltMix_count = data.lm?.count, asphaltMix_gradeType = data.lm?.roadType, asphaltMix_type = data.lm?.area,
                        bridge_heightLevel = data.qlgc?.typ, bridge_type = data.qlgc?.typ2, bridge_l = data.qlgc?.length, bridge_l_max = data.qlgc?.max,
                        bridge_count = data.qlgc?.count, tunnel_l_heightLevel = data.sdgc?.typ, tunnel_type = data.sdgc?.typ2, tunnel_l = data.sdgc?.length,
                        tunnel_count = data.sdgc?.count, greening_l = data.lh?.length, greening_count = data.lh?.count, safeFacility_l = data.jtaq?.length,
                        safeFacility_count = data.jtaq?.count, electricMechanic_l = data.jdgc?.length, electricMechanic_count = data.jdgc?.count, page = 0, pageSize = 20,companyId = id.toString(),type = 2)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
