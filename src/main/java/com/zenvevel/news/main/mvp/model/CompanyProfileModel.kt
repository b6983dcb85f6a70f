/*
 * Gathers the company profile calls into one model: company info, several count queries,
 * following, the portrait and a contact lookup. Every method asks the repository manager for a
 * Retrofit service and forwards its arguments unchanged and in the same order. All calls go to
 * DataApi except bakuContact, which goes to QWApi. Each returns an Observable of NetResponse that
 * does nothing until subscribed, so any ordering between calls is left to the subscriber.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.main.entity.CompanyInfoCountE
import com.zenvevel.news.main.entity.CompanyInfoRiskCountE
import com.zenvevel.news.main.mvp.contract.CompanyProfileContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompanyProfileModel @Inject constructor(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), CompanyProfileContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * company_name and company_type are nullable here and in the methods below, and this class
     * passes them on as received without filling in defaults.
     */
    override fun getCompanyInfo(uid: String, companyId: String, company_name: String?, company_type: String?)
            : Observable<NetResponse<CompanyInfoE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfo(uid, companyId, company_name, company_type)

    override fun getCompanyInfoBasicCount(companyId: String, company_name: String?, company_type: String?)
            : Observable<NetResponse<CompanyInfoCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfoBasicCount(companyId, company_name, company_type)

    override fun getCompanyInfoRiskCount(companyId: String, company_name: String?, company_type: String?)
            : Observable<NetResponse<CompanyInfoRiskCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfoRiskCount(companyId, company_name, company_type)

    /**
     * This shares the CompanyInfoRiskCountE result type with the risk count, although it calls a
     * separate API method.
     */
    override fun getCompanyManagementCount(companyId: String, company_name: String?, company_type: String?)
            : Observable<NetResponse<CompanyInfoRiskCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyManagementCount(companyId, company_name, company_type)

    /**
     * Forwards uid, companyId, status and the argument named empty as received, so callers choose
     * every value. The result is a Boolean inside NetResponse.
     */
    override fun followCompany(uid: String, companyId: String, status: String, empty: String, company_type: String?)
            : Observable<NetResponse<Boolean>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .followCompany(uid, companyId, status, empty, company_type)

    override fun getCompanyPortrait(comId: String, company_name: String?, company_type: String?)
            : Observable<NetResponse<CompanyPortraitE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyPortrait(comId, company_name, company_type)

    /**
     * This is the only call here that uses QWApi rather than DataApi. It takes a uid and an id and
     * yields ContactBaKu.
     */
    override fun bakuContact(uid: String, id: String)
            : Observable<NetResponse<ContactBaKu>> = mRepositoryManager
            .obtainRetrofitService(QWApi::class.java)
            .bakuContact(uid, id)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These three count calls take a narrower argument list than the earlier counts. They pass
     * only the id, plus company_name for the Other variant, and no company_type.
     */
    override fun getCompanyInfoCountOther(company_id: String, company_name: String?): Observable<NetResponse<CompanyInfoCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfoCountOther(company_id, company_name)

    override fun getCompanyInfoCountPerson(company_id: String): Observable<NetResponse<CompanyInfoCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfoCountPerson(company_id)

    override fun getCompanyInfoCountProject(company_id: String): Observable<NetResponse<CompanyInfoCountE>> = mRepositoryManager
            .obtainRetrofitService(DataApi::class.java)
            .getCompanyInfoCountProject(company_id)
}
