package com.zenvevel.news.qiday.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

/**
 * Empty contract: the view has only BaseListView's members, the model only IModel's.
 */
interface DayHoursContract {
    interface View: BaseListView {
    }

    interface Model: IModel {
    }
}
