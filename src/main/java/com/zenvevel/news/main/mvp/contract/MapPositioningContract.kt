/*
 * Empty contract: View and Model add nothing to BaseView and IModel.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface MapPositioningContract {
    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
