/*
 * Neither View nor Model adds anything to BaseView or IModel.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface JudicialRiskContract {
    interface View : BaseView {
    }

    interface Model : IModel {

    }
}
