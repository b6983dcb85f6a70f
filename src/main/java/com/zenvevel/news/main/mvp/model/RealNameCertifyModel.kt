/*
 * Sends real-name certification requests through CommonApi: uploading a record, listing records
 * and verifying one. Each method obtains the service from the repository manager and returns the
 * Observable unsubscribed, so the presenter chooses threading and error handling. Results come
 * back as NetListExt inside NetResponse.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.common.view.request.RStaffCa
import com.zenvevel.common.view.request.RStaffNo
import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RealNameCertifyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RealNameCertifyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The reply payload is typed NetListExt<Any>, so callers can rely only on the NetResponse
     * envelope and not on the payload contents.
     */
    override fun uploadStaffCa(r: RStaffCa): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).uploadStaffCa(r)
    }

    override fun queryStaffCaList(r: RStaff): Observable<NetResponse<NetListExt<StaffCaE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryStaffCaList(r)
    }

    override fun verifyStaffCa(r: RStaffNo): Observable<NetResponse<NetListExt<StaffCaE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).verifyStaffCa(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
