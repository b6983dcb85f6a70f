/*
 * The Model returns a NetResponse holding a NetListExt of StaffE, while View.updateData takes a
 * plain List of StaffE. The list therefore has to be taken out of NetListExt before it reaches the
 * View.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.StaffE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentMyEnterpriseContract {
    interface Model : IModel {

        fun queryStaffCcList(): Observable<NetResponse<NetListExt<StaffE>>>

    }

    interface View : BaseListView {

        fun updateData(data: List<StaffE>)

    }
}
