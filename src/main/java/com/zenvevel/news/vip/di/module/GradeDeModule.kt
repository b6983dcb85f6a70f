/*
 * Feeds a fragment-scoped Dagger component: the view passed in at construction answers requests
 * for GradeDeContract.View, and GradeDeModel answers requests for its Model.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.GradeDeContract
import com.zenvevel.news.vip.mvp.model.GradeDeModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class GradeDeModule(private val view: GradeDeContract.View) {
    @FragmentScope
    @Provides
    fun provideGradeDeView(): GradeDeContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideGradeDeModel(model: GradeDeModel): GradeDeContract.Model{
        return model
    }
}
