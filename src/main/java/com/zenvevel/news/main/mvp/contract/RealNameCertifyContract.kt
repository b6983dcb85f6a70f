/*
 * Declares the real-name certification contract. Model uploads, lists and verifies staff
 * certification records. View gets a queried record, a bare success signal, or a failure that
 * carries a record.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.common.view.request.RStaffCa
import com.zenvevel.common.view.request.RStaffNo
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface RealNameCertifyContract {
    interface View : BaseView {
        fun query(r: StaffCaE)
        fun submitSuccessful()
        /**
         * Failure carries a single StaffCaE, so a NetListExt result from verifyStaffCa or
         * queryStaffCaList has to be narrowed to one record first.
         */
        fun submitFailed(r: StaffCaE)
    }

    interface Model : IModel {
        fun uploadStaffCa(r: RStaffCa): Observable<NetResponse<NetListExt<Any>>>

        fun queryStaffCaList(r: RStaff): Observable<NetResponse<NetListExt<StaffCaE>>>

        fun verifyStaffCa(r: RStaffNo): Observable<NetResponse<NetListExt<StaffCaE>>>
    }
}
