package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * The download runs in FileDownUtil, so neither interface declares more than its base.
 */
interface DownloadFileContract {

    interface View : BaseView

    interface Model : IModel
}
