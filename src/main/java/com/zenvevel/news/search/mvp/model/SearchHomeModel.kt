/*
 * Implements SearchHomeContract.Model as a thin network layer: every method fetches a Retrofit
 * interface from the repository manager and returns its Observable without transforming it. Most
 * methods forward a body the caller built. The two StaffFanBody calls build their own body
 * instead, pairing the target id with the accountId value that DataHelper reads through
 * mApplication, so injection must finish before either is called. Requests go out only on
 * subscription.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.search.mvp.contract.SearchHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped, so Dagger reuses one instance within that fragment's component.
 */
@FragmentScope
class SearchHomeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchHomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    /**
     * Read only by uploadStaffFan and delStaffFan, as the Context passed to DataHelper for the
     * accountId lookup.
     */
    @Inject
    lateinit var mApplication: Application

    override fun queryCreationArticleView(body: PageBody): Observable<NetResponse<NetListExt<QueryLookE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryCreationArticleView(body)
    }

    override fun delCreationArticleView(body: DelLookBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delCreationArticleView(body)
    }

    override fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryAccountWithSubscribed(body)
    }

    /**
     * For example, with 42 passed in and 7 returned for accountId, the request body is
     * StaffFanBody(42, 7). The parameter always comes first and the stored id second.
     */
    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .uploadStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .delStaffFan(StaffFanBody(be_fan_account_id_union, DataHelper.getIntergerSF(mApplication, "accountId")))
    }

    override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
            .queryRelatedHotWord(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
