/*
 * Declares an empty View and Model pair for the Text screen.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface TextContract {

    interface View : BaseView {
    }

    interface Model : IModel {


    }

}
