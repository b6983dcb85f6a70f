/*
 * Serves the followed-accounts screen by searching subscribed accounts, following or unfollowing
 * an account, and paging through the current user's list. The follow, unfollow and list calls read
 * the user's own id from DataHelper under the key accountId, using the injected Application, on
 * every call. Those calls therefore depend on that value having been stored earlier. Each method
 * returns the Retrofit Observable without subscribing.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.QueryStaffFanBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MyFocusModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyFocusContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryAccountWithSubscribed(body)
    }

    /**
     * This builds the same body as delStaffFan, and only the endpoint differs. The target id goes
     * first and the stored account id second.
     */
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    /**
     * fan_or_be_fan is fixed at 1 here, so callers can change only the page.
     */
    override fun queryStaffFan(page: Int): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryStaffFan(QueryStaffFanBody(DataHelper.getIntergerSF(mApplication, "accountId"), fan_or_be_fan = 1, page = page))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
