/*
 * Forwards map-area queries and related lookups to three Retrofit services. DataApi serves
 * achievement markers, BaKuApi serves company searches, and QWApi serves contacts and prices. The
 * area is given as a bounding box, a center and a user position. The BaKuApi calls add the
 * accountId stored in shared preferences themselves, so callers never pass it. Every call runs
 * only when its Observable is subscribed.
 */
package com.zenvevel.news.qw_zhoubian.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.qw_zhoubian.BaKuApi
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.ContactBaKu1
import com.zenvevel.news.qwcls.MaterialPrice
import com.zenvevel.news.task.entity.AchievementMapE2
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment-scoped, so one instance lives per fragment component rather than per activity.
 */
@FragmentScope
class ZhouBianModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ZhouBianContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All ten nullable arguments pass straight through to DataApi, and no account id is added.
     */
    override fun getAchievementMap2(topLatitude: String?, leftLongitude: String?, bottomLatitude: String?, rightLongitude: String?, centerLat: String?, centerLon: String?, userLat: String?, userLon: String?, key: String?, build_status: Int?): Observable<NetResponse<List<AchievementMapE2>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getAchievementMap2(topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, key, build_status)
    }

    /**
     * The Int page becomes a string, so page 1 is sent as "1". The accountId read from preferences
     * is passed as a raw Int, unlike the text form MyProjectModel sends.
     */
    override fun getCompany(topLatitude: String?, leftLongitude: String?, bottomLatitude: String?, rightLongitude: String?, centerLat: String?, centerLon: String?, userLat: String?, userLon: String?, type: Int, key: String?, minMoney: String?, maxMoney: String?, score: String?, time: String?, identityId: Int?, page: Int): Observable<NetResponse<ListPageCount<CompanyE>>> {
        return mRepositoryManager.obtainRetrofitService(BaKuApi::class.java).run {
            getCompany(DataHelper.getIntergerSF(mApplication, "accountId"), topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, type, key, minMoney, maxMoney, score, time, identityId, page.toString())
        }
    }

    /**
     * Takes the same filters as getCompany without the page and returns the same ListPageCount
     * wrapper.
     */
    override fun getCompanyMap(topLatitude: String?, leftLongitude: String?, bottomLatitude: String?, rightLongitude: String?, centerLat: String?, centerLon: String?, userLat: String?, userLon: String?, type: Int, key: String?, minMoney: String?, maxMoney: String?, score: String?, time: String?, identityId: Int?): Observable<NetResponse<ListPageCount<CompanyE>>> {
        return mRepositoryManager.obtainRetrofitService(BaKuApi::class.java).run {
            getCompanyMap(DataHelper.getIntergerSF(mApplication, "accountId"), topLatitude, leftLongitude, bottomLatitude, rightLongitude, centerLat, centerLon, userLat, userLon, type, key, minMoney, maxMoney, score, time, identityId)
        }
    }

    override fun bakuContact(uid: String, id: String): Observable<NetResponse<ContactBaKu>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).bakuContact(uid, id)
    }

    /**
     * Takes the same uid and id pair as bakuContact but calls a separate QWApi method that returns
     * ContactBaKu1.
     */
    override fun bakuContact1(uid: String, id: String): Observable<NetResponse<ContactBaKu1>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).bakuContact1(uid, id)
    }

    override fun getPrice(): Observable<NetResponse<MaterialPrice>> {
        return mRepositoryManager.obtainRetrofitService(QWApi::class.java).getPrice()
    }

    /**
     * Looks up by id with the stored accountId added.
     */
    override fun getCompanyInfo(id: String): Observable<NetResponse<ListPageCount<CompanyE>>> {
        return mRepositoryManager.obtainRetrofitService(BaKuApi::class.java).run {
            getCompanyInfo(DataHelper.getIntergerSF(mApplication, "accountId"), id)
        }
    }

}
