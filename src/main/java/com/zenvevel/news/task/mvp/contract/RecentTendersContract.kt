/*
 * Empty model. The view's setCount takes a vararg of Ints, so it accepts zero or more counts.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface RecentTendersContract {
    interface Model: IModel {

    }
    interface View: BaseView{
        fun setCount(vararg count: Int)
    }
}
