/*
 * MVP contract for a paged list of followed companies. Unlike the other list contracts, the data
 * arrives wrapped as DataListExt<List<FocusCompanyE>>. Follow state changes are reported through a
 * single Boolean callback.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.personalcenter.entity.FocusCompanyE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompaniesFocusContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun getFocusList(data: DataListExt<List<FocusCompanyE>>)
        fun isFollowCompany(isFollow: Boolean)
    }

    interface Model : IModel {
        /**
         * Takes an explicit page size and user id, not just a page number.
         */
        fun findFocus(page: Int, pageSize: Int, uid: String): Observable<NetResponse<DataListExt<List<FocusCompanyE>>>>
        /**
         * Returns a Boolean payload, not Any. status and empty are plain Strings, and company_type
         * can be left out, in which case it defaults to null.
         */
        fun followCompany(uid: String, companyId: String, status: String, empty: String, company_type: String? = null): Observable<NetResponse<Boolean>>
    }
}
