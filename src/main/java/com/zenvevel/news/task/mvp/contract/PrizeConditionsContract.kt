/*
 * Empty model and view interfaces, so every member comes from IModel and BaseView.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface PrizeConditionsContract {
    interface Model: IModel {

    }
    interface View: BaseView{

    }
}
