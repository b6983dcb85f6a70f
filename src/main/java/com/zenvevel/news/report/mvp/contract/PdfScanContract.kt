/*
 * View and Model here add no methods to their base types.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface PdfScanContract {
    interface View : BaseView
    interface Model : IModel
}
