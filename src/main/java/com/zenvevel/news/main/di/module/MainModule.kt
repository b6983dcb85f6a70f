/*
 * Provides the main activity's view, its model under the contract type, and five fragments, each
 * built through its own newInstance() factory. With @ActivityScope every provider runs at most
 * once per component, so repeated injections of a fragment type within one activity get the same
 * fragment object.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MainContract
import com.zenvevel.news.main.mvp.model.MainModel
import com.zenvevel.news.main.mvp.ui.fragment.DataFragment
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideMainFragment(): MainFragment {
        // A new activity component builds new fragments; the cached ones are never carried over
        // from an earlier component.
        return MainFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideDataFragment(): DataFragment {
        return DataFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideProInfoFragment(): ProInfoGuoNeiFragment {
        return ProInfoGuoNeiFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideMineFragment(): MineFragment {
        return MineFragment.newInstance()
    }

    @ActivityScope
    @Provides
    fun provideReportFragment(): ResearchReportFragment {
        // Unlike the other fragments, this one is created with an argument, true, which
        // ResearchReportFragment.newInstance interprets.
        return ResearchReportFragment.newInstance(true)
    }
}
