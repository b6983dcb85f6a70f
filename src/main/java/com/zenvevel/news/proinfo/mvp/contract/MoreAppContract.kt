/*
 * Declares an empty MVP view and model pair; neither adds methods.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface MoreAppContract {

    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
