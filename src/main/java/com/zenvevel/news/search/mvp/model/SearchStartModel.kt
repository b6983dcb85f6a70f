/*
 * Implements SearchStartContract.Model by handing each method to one of three Retrofit interfaces,
 * NewsApi, QWApi and DataApi, obtained from the repository manager at call time. Results come back
 * as unsubscribed Observables, so the caller chooses threads and handles failures. Apart from the
 * two StaffFanBody calls, which read accountId through mApplication, the methods keep no state and
 * can be called in any order. It repeats SearchHomeModel's calls and adds text filtering and a
 * company lookup.
 */
package com.zenvevel.news.search.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.FilterWord
import com.zenvevel.news.qwcls.FilterWordR
import com.zenvevel.news.search.mvp.contract.SearchStartContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped, so one instance serves the whole activity component rather than a single
 * fragment.
 */
@ActivityScope
class SearchStartModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchStartContract.Model {
    @Inject
    lateinit var mGson: Gson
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
     * Example: uploadStaffFan(42) with 7 returned for accountId sends StaffFanBody(42, 7), and
     * delStaffFan builds the identical body.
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

    /**
     * The raw content string is wrapped in FilterWordR unchanged, and trimming or rejecting empty
     * text is left to the caller.
     */
    override fun filterWord(content: String): Observable<NetResponse<NetListExt<FilterWord>>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java)
            .filterSensitiveWord(FilterWordR(content))
    }

    /**
     * Argument order matters here: key goes first and uid second, matching getCompanyByName's
     * parameters.
     */
    override fun queryCom(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getCompanyByName(key, uid)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
