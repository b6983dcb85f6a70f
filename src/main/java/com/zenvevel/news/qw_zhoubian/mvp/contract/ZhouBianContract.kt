/*
 * MVP contract for ZhouBian with six View callbacks, covering company pages and lists, a single
 * company, contacts, map points and a price, and Model queries that each return an Observable of
 * NetResponse. getCompany, getCompanyMap and getAchievementMap2 share nullable latitude and
 * longitude bounds, centre and user-position arguments that default to null, so callers name only
 * what they set.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.ContactBaKu1
import com.zenvevel.news.qwcls.MaterialPrice
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZhouBianContract {
    interface View : BaseView {
        fun updateCompanyData(data: ListPageCount<CompanyE>?)
        /**
         * Takes the contact together with an Int position, while CompanyDetailContract's
         * updateContact takes the contact alone.
         */
        fun updateContact(contact: ContactBaKu?, pos: Int)
        fun updateCompanyDataMap(data: List<CompanyE>)
        fun updateMapData(data: List<AchievementMapE2>)
        fun updateCompanyInfo(company: CompanyE)
        fun updatePrice(price: MaterialPrice)

    }

    interface Model : IModel {
        /**
         * type and page have no default, so every call must pass them; the other parameters may be
         * left out and stay null.
         */
        fun getCompany(
            topLatitude: String? = null,
            leftLongitude: String? = null,
            bottomLatitude: String? = null,
            rightLongitude: String? = null,
            centerLat: String? = null,
            centerLon: String? = null,
            userLat: String? = null,
            userLon: String? = null,
            type: Int,
            key: String? = null,//筛选
            minMoney: String? = null,
            maxMoney: String? = null,
            score: String? = null,
            time: String? = null,
            identityId: Int? = null,
            page: Int
        ): Observable<NetResponse<ListPageCount<CompanyE>>>

        /**
         * Same parameters as getCompany minus page, yet it still returns a ListPageCount, while
         * the View's updateCompanyDataMap takes a plain List of CompanyE.
         */
        fun getCompanyMap(
            topLatitude: String? = null,
            leftLongitude: String? = null,
            bottomLatitude: String? = null,
            rightLongitude: String? = null,
            centerLat: String? = null,
            centerLon: String? = null,
            userLat: String? = null,
            userLon: String? = null,
            type: Int,
            key: String? = null,//筛选
            minMoney: String? = null,
            maxMoney: String? = null,
            score: String? = null,
            time: String? = null,
            identityId: Int? = null,
        ): Observable<NetResponse<ListPageCount<CompanyE>>>

        /**
         * Looks up by a single id but returns a ListPageCount, whereas updateCompanyInfo takes one
         * CompanyE.
         */
        fun getCompanyInfo(id: String): Observable<NetResponse<ListPageCount<CompanyE>>>


        fun bakuContact(uid: String, id: String): Observable<NetResponse<ContactBaKu>>
        /**
         * Same arguments as bakuContact; only the body type differs, ContactBaKu1.
         */
        fun bakuContact1(uid: String, id: String): Observable<NetResponse<ContactBaKu1>>

        /**
         * Takes only the bounds, centre, user-position and key arguments plus a nullable
         * build_status, with no type or page, and returns a plain list matching updateMapData.
         */
        fun getAchievementMap2(
            topLatitude: String? = null,
            leftLongitude: String? = null,
            bottomLatitude: String? = null,
            rightLongitude: String? = null,
            centerLat: String? = null,
            centerLon: String? = null,
            userLat: String? = null,
            userLon: String? = null,
            key: String? = null,
            build_status: Int? = null

        ): Observable<NetResponse<List<AchievementMapE2>>>

        fun getPrice(): Observable<NetResponse<MaterialPrice>>
    }
}
