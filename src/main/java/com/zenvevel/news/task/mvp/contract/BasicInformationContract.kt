/*
 * Declares view and model interfaces that add no methods to BaseView and IModel.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface BasicInformationContract {
    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
