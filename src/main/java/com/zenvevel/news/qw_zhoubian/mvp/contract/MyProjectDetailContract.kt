/*
 * Empty MVP contract: View and Model add nothing to BaseView and IModel.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface MyProjectDetailContract {
    interface View : BaseView
    interface Model : IModel
}
