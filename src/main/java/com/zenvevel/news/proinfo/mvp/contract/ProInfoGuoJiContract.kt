/*
 * Declares an empty MVP view and model pair; neither interface adds any method.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ProInfoGuoJiContract {
    interface View : BaseView {

    }

    interface Model : IModel {

    }

}
