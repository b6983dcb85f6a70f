/*
 * Declares empty view and model roles with no members beyond BaseView and IModel.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface EnterpriseMapDetailContract {
    interface View: BaseView{
    }
    interface Model: IModel{
    }
}
