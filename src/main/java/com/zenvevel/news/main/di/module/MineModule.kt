/*
 * Supplies the mine fragment's view and model, both cached once per fragment-scoped component.
 * Dagger builds MineModel and exposes it under the contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MineContract
import com.zenvevel.news.main.mvp.model.MineModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MineModule(private val view: MineContract.View) {
    @FragmentScope
    @Provides
    fun provideMineView(): MineContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model {
        return model
    }
}
