/*
 * Declares a label-article query and two actions on an integer identifier, with matching View
 * callbacks. The View extends BaseListView rather than BaseView. Only the query result carries
 * data, so focusCancel and focusSuccess take no arguments, in line with the NetResponse<Any> that
 * delStaffFan and uploadStaffFan return.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchInformationContract {

    interface Model : IModel {

        fun queryLabelArticle(body:QueryLabelArticleBody):Observable<NetResponse<NetListExt<LabelArticleE>>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {
        fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>)
        fun focusCancel()
        fun focusSuccess()
    }
}
