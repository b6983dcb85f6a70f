/*
 * Declares empty Model and View interfaces, so this screen's types only inherit IModel and
 * BaseView.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface TalentHomeContract {
    interface Model : IModel {

    }

    interface View : BaseView {

    }
}
