package com.zenvevel.news.qiday.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * Declares no members; both sides add nothing to BaseView and IModel.
 */
interface DayHoursDetailContract {
    interface View: BaseView {
    }

    interface Model: IModel {
    }
}
