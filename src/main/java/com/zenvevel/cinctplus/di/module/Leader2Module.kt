/*
 * Binds Leader2Contract.View to the view given at construction and Leader2Contract.Model to
 * Leader2Model; the fragment scope makes one component hand out a single instance of each.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.Leader2Contract
import com.zenvevel.cinctplus.mvp.model.Leader2Model
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class Leader2Module(private val view: Leader2Contract.View) {
    @FragmentScope
    @Provides
    fun provideLeader2View(): Leader2Contract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideLeader2Model(model: Leader2Model): Leader2Contract.Model {
        return model
    }
}
