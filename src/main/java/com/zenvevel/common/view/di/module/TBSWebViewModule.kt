/*
 * Dagger module that exposes the View passed to its constructor and binds the TBSWebView
 * contract's Model interface to TBSWebViewModel, each held once per activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.TBSWebViewContract
import com.zenvevel.common.view.mvp.model.TBSWebViewModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class TBSWebViewModule(private val view: TBSWebViewContract.View) {
    @ActivityScope
    @Provides
    fun provideTBSWebViewView(): TBSWebViewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTBSWebViewModel(model: TBSWebViewModel): TBSWebViewContract.Model {
        return model
    }
}
