/*
 * Empty View and Model pair, adding no members to BaseView and IModel.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface CompetitiveAssay2Contract {
    interface View : BaseView {

    }

    interface Model : IModel {

    }
}
