/*
 * Supplies an AdapterAppList to Dagger from the AppOrderModule, calling provideAdapterAppList1 on
 * every get() and rejecting null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterAppList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOrderModule_ProvideAdapterAppList1Factory implements Factory<AdapterAppList> {

    private final AppOrderModule module;

    public AppOrderModule_ProvideAdapterAppList1Factory(AppOrderModule module) {
        this.module = module;
    }

    @Override
    public AdapterAppList get() {
        // Each get() calls the module again; whether that returns a new adapter depends on the
        // module.
        return provideAdapterAppList1(module);
    }

    public static AppOrderModule_ProvideAdapterAppList1Factory create(AppOrderModule module) {
        return new AppOrderModule_ProvideAdapterAppList1Factory(module);
    }

    public static AdapterAppList provideAdapterAppList1(AppOrderModule instance) {
        // Throws NullPointerException with this message on null.
        return Preconditions.checkNotNull(
                instance.provideAdapterAppList1(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
