/*
 * Both interfaces are empty and add nothing to BaseView or IModel.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface DataMainContract {
    interface View : BaseView {

    }

    interface Model : IModel {
    }
}
