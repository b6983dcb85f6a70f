/*
 * Declares the MVP pair for picking a country: the model fetches a region list filtered by an
 * optional key, and the view receives the countries along with two maps and a letter list.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.Country
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import java.util.HashMap

interface CountrySelectContract {

    interface View : BaseView {
        fun updateData(
            list: List<Country>,
            hashMap: HashMap<String, HashMap<String, Int>>,
            letterList: List<String>,
            pHashMap: HashMap<String, Int>
        )
    }

    interface Model : IModel {
        fun getInterRegion(
            key: String?,
        ): Observable<NetResponse<List<Country>>>
    }
}
