/*
 * Empty contract; its View extends BaseListView instead of BaseView.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface OperatingProjectListContract {
    interface View : BaseListView {
    }

    interface Model : IModel {
    }
}
