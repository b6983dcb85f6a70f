/*
 * Exposes the winning bid notice view passed to the constructor, and the injected model, under
 * their contract interfaces for fragment-scoped injection.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract
import com.zenvevel.news.main.mvp.model.WinningBidNoticeModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class WinningBidNoticeModule(private val view: WinningBidNoticeContract.View) {
    /**
     * Because this binding is scoped, repeated requests within one component share a single
     * result.
     */
    @FragmentScope
    @Provides
    fun provideWinningBidNoticeView(): WinningBidNoticeContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideWinningBidNoticeModel(model: WinningBidNoticeModel): WinningBidNoticeContract.Model {
        return model
    }
}
