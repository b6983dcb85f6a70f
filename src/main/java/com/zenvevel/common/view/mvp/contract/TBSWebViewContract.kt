/*
 * Declares empty View and Model interfaces that add nothing to BaseView and IModel.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface TBSWebViewContract {

    interface View : BaseView {

    }

    interface Model : IModel {

    }
}
